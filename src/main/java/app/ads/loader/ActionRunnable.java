/*
 * Runnable that, when run, reads the owner host's current event listener and fires one relay
 * callback chosen by kind: 0 fires onReady, 1 fires onPlaying, and any other value, such as 2,
 * fires onCompleted. The listener is read at run time, not at construction, so a listener set or
 * cleared after posting is honored, and a null listener makes the run a no-op.
 */
package app.ads.loader;

/**
 * 任务执行Runnable。
 *
 * <p>根据构造时给定的类型，调用宿主当前监听器的对应回调；
 * 监听器为空时不做任何事。</p>
 */
public final class ActionRunnable implements Runnable {
    public final MediaViewHost owner;
    public final int kind;

    public ActionRunnable(MediaViewHost contextWrapper, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                owner = contextWrapper;
                return;
            case 2:
                owner = contextWrapper;
                return;
            default:
                owner = contextWrapper;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MediaEventListener attribution;
                if ((attribution = owner.eventListener) != null) {
                    ((MediaEventRelay) attribution).onReady();
                }
                return;
            case 1:
                if ((attribution = owner.eventListener) != null) {
                    ((MediaEventRelay) attribution).onPlaying();
                }
                return;
            default:
                if ((attribution = owner.eventListener) != null) {
                    ((MediaEventRelay) attribution).onCompleted();
                }
        }
    }
}
