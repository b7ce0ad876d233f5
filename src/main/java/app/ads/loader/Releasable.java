package app.ads.loader;

/**
 * 可释放资源接口。
 */
public interface Releasable {
    /**
     * 释放对象占用的资源。
     */
    void release();
}
