/*
 * Scroll-change listener that forwards each event to a weakly held delegate, so the view tree
 * observer does not keep the delegate alive. Once the delegate has been collected, the next scroll
 * event unregisters this wrapper from the observer returned by currentObserver, if that observer
 * is non-null.
 */
package app.ads.loader;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * 弱引用滚动监听器。
 *
 * <p>实现了OnScrollChangedListener接口的弱引用版本，用于监听ViewTreeObserver的滚动事件。
 * 避免直接持有监听器的强引用，防止内存泄漏。内部使用WeakReference存储实际的监听器，
 * 当监听器被GC回收时，自动从ViewTreeObserver中移除。</p>
 *
 */
public final class WeakScrollListener extends ViewTreeAttachment
        implements ViewTreeObserver.OnScrollChangedListener {

    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    /**
     * 构造函数。
     *
     * @param view 关联的视图
     * @param listener 实际的滚动监听器
     */
    public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * 滚动事件回调。
     *
     * <p>当滚动事件发生时，首先尝试通过弱引用获取实际的监听器：</p>
     * <p>1. 如果监听器仍然存在，调用其onScrollChanged方法</p>
     * <p>2. 如果监听器已被回收，从ViewTreeObserver中移除自身</p>
     */
    @Override
    public void onScrollChanged() {
        final ViewTreeObserver.OnScrollChangedListener listener = listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
        } else {
            // With no current observer there is nothing to detach from, so this event is simply
            // dropped.
            final ViewTreeObserver observer = currentObserver();
            if (observer != null) {
                observer.removeOnScrollChangedListener(this);
            }
        }
    }
}
