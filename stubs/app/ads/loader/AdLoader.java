// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.content.Context;
import support.ModeSetting;

public class AdLoader {
    public Object listener;
    public Object loader;
    public Object namedFactories;
    public Object namedLoaders;
    public Object parser;
    public Object reporter;
    public Object tracker;
    public IOverlayCreator overlayCreator;
    public ISettingsCreator settingsCreator;
    public AdLoader() {}
    public AdLoader(AppComponent p0) {}
    public AdLoader(AdManagerFactory p0, AdLoaderFactory p1, NativeAdFactory p2, RewardedAdFactory p3, ModeSetting p4, VideoAdFactory p5, AdPreloadFactory p6) {}
    public static void report(Context p0, String p1) {}
}
