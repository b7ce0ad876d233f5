// Stand-in for a shrunk ExoPlayer type com.google.android.exoplayer2.source.k (in no served ExoPlayer jar,
// which keep the real names; no member used names the real one): a is a role TaskAdapter takes.
package com.google.android.exoplayer2.source;

public class k_2 {
    public interface a_2 {
    }
}
