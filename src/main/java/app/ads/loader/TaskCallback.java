package app.ads.loader;

/**
 * 任务回调接口。
 *
 * <p>无参数、无返回值的回调。</p>
 */
public interface TaskCallback {
    /**
     * 执行回调。
     */
    void invoke();
}
