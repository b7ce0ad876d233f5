// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.os.IInterface;

public interface ISettingManager extends IInterface {
}
