/*
 * Receives AudioTrack stream events and forwards them to the renderer's data request callback, but
 * only when the owning sink has a listener and is playing. Both callbacks run the same
 * check-and-forward path.
 */
package app.ads.loader;

import android.media.AudioTrack;

import androidx.annotation.NonNull;

public final class AudioTrackEventListener extends AudioTrack.StreamEventCallback {
    public final StreamEventHandler owner;

    public AudioTrackEventListener(StreamEventHandler handler, AudioTrackSink sink) {
        this.owner = handler;
    }

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int n) {
        com.google.android.gms.internal.ads.d_2.n(audioTrack == this.owner.sink.audioTrack);
        // The sink is read through the owner on every event instead of being cached, so a sink
        // replaced on the handler is picked up.
        AudioTrackSink sink = this.owner.sink;
        SinkListener listener = sink.listener;
        // Events are dropped while the sink is not playing or has no listener, and also when the
        // renderer has no callback set.
        if (listener != null && sink.playing) {
            DataRequestCallback callback = listener.renderer.dataRequestCallback;
            if (callback != null) {
                callback.onDataRequested();
            }
        }
    }

    @Override
    public final void onTearDown(@NonNull AudioTrack audioTrack) {
        // Handled exactly like onDataRequest.
        com.google.android.gms.internal.ads.d_2.n(audioTrack == this.owner.sink.audioTrack);
        AudioTrackSink sink = this.owner.sink;
        SinkListener listener = sink.listener;
        if (listener != null && sink.playing) {
            DataRequestCallback callback = listener.renderer.dataRequestCallback;
            if (callback != null) {
                callback.onDataRequested();
            }
        }
    }
}
