/*
 * Extends AdLoader with two public flags, isLoading and isDestroyed, that start false. Nothing in
 * this class changes or reads them, so any update happens in code that holds the loader.
 */
package ad.callbacks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mopub.common.AdFormat;
import com.mopub.network.AdLoader;

public class CustomAdLoader extends AdLoader
{
    public boolean isLoading;
    public boolean isDestroyed;
    public CustomAdLoader(@NonNull String adUnitId, @NonNull AdFormat adFormat, @NonNull String keywords,
                    @NonNull Context context, @NonNull AdLoader.Listener listener) {
        super(adUnitId, adFormat, keywords, context, listener);
        isLoading = false;
        isDestroyed = false;
    }
}
