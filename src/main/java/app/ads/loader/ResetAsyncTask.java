/*
 * Background task that, when run, clears the inherited handler's activeRequest reference and
 * returns null as its result.
 */
package app.ads.loader;

/**
 * 重置异步任务实现。
 *
 * <p>在后台清除处理器当前持有的请求引用。</p>
 *
 */
public final class ResetAsyncTask extends BackgroundTask {
    public ResetAsyncTask(FailureHandler failureHandler) {
        super(failureHandler);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        handler.activeRequest = null;
        return null;
    }
}
