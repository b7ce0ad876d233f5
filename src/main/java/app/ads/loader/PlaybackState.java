/*
 * Holds volatile state and position fields, initialised to 1 and 0, and a lock object for callers
 * to synchronise on.
 */
package app.ads.loader;

import app.ads.common.PlayerHost;

/**
 * 播放状态持有类。
 *
 * <p>以volatile字段保存状态与位置信息，并提供一个锁对象。</p>
 */
public final class PlaybackState {
    public final Object lock = new Object();

    public volatile int state;
    public volatile long position;

    public PlaybackState(PlayerHost player) {
        this.state = 1;
        this.position = 0L;
    }
}
