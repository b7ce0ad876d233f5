/*
 * ListenerEvent that captures a PlayerState and a kind number and, when invoked, acts according to
 * kind. Kind 1 passes the playback state to the target host's event listener. Kind 2 calls
 * PlaybackNotifier.notifyChanged. Any kind other than 0, 1 or 2 sends the player error as
 * "onPlayerError". Listener calls are skipped when the host has no listener.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.zzxu;

import java.util.List;

public final class PlayerEventNotifier implements ListenerEvent {
    public final int kind;
    public final PlayerState player;

    public PlayerEventNotifier(PlayerState player, int kind) {
        this.kind = kind;
        // Every branch stores the same player, so kind only changes behaviour in invoke.
        switch(kind) {
            case 0: {
                this.player = player;
                return;
            }
            case 1:  {
                this.player = player;
                return;
            }
            case 2:  {
                this.player = player;
                return;
            }
            case 3:  {
                this.player = player;
                return;
            }
            default: {
                this.player = player;
                return;
            }
        }
    }

    @Override
    public final void invoke(Object target) {
        switch(kind) {
            case 0:  {
                List<zzxu> formats = this.player.formats;
                return;
            }
            case 1:  {
                int index = this.player.playbackState;
                // For kinds 1 and above 2 the target must be a PlayerHost, or the cast throws.
                PlayerEventListener listener = ((PlayerHost) target).eventListener;
                if (listener != null) {
                    listener.onPlaybackStateChanged(index);
                }
                return;
            }
            case 2:  {
                PlaybackNotifier.notifyChanged(this.player);
                return;
            }
            default:  {
                PlayerError error = this.player.error;
                PlayerEventListener listener = ((PlayerHost) target).eventListener;
                if (listener != null) {
                    listener.sendEvent("onPlayerError", error);
                }
                return;
            }
        }
    }
}
