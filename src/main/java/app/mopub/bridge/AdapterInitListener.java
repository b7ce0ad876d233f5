package app.mopub.bridge;

import androidx.annotation.NonNull;

import com.mopub.common.AdapterConfiguration;
import com.mopub.common.OnNetworkInitializationFinishedListener;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;

/**
 * Receives the initialization results of the ad network adapters.
 */
public interface AdapterInitListener extends OnNetworkInitializationFinishedListener {
	/**
	 * Called when an ad network finished initializing, with the resulting error code.
	 */
	@Override
	void onNetworkInitializationFinished(@NonNull final Class<? extends AdapterConfiguration> adapterClass,
			@NonNull final MoPubErrorCode errorCode);

	/**
	 * Called when adapter configurations have been initialized.
	 */
	void onAdapterConfigurationsInitialized(@NonNull final Map<String, AdapterConfiguration> adapters);
}
