// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import com.google.android.gms.internal.ads.zzxu;
import java.util.List;

public class PlayerState {
    public List<zzxu> formats;
    public int playbackState;
    public PlayerError error;
}
