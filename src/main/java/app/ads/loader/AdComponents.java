/*
 * Bundles eight loader collaborators taken from a builder's positional slots and uses them to
 * start or stop ad loading. startLoading notifies the ad listeners and then the banner listeners,
 * and stopLoading detaches the loader's delegate.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

public class AdComponents {
	public final AdConfiguration sessionInfo;
	public final AdConfig requestInfo;
	public final LoaderConfig loaderConfig;
	public final ListenerSet adsLoader;
	@Nullable
	public final ConsentState consentState;
	public final MediaConfig mediaConfig;
	public final AdKeyStore keyStore;
	public final BannerConfig bannerConfig;

	/**
	 * Each builder slot is cast in a fixed order, so a slot holding the wrong type fails here with
	 * ClassCastException. Only the fifth slot may be null.
	 */
	public AdComponents(ComponentBuilder builder) {
		sessionInfo = (AdConfiguration) builder.first;
		requestInfo = (AdConfig) builder.second;
		loaderConfig = (LoaderConfig) builder.third;
		adsLoader = (ListenerSet) builder.fourth;
		consentState = (ConsentState) builder.fifth;
		mediaConfig = (MediaConfig) builder.sixth;
		keyStore = (AdKeyStore) builder.seventh;
		bannerConfig = (BannerConfig) builder.eighth;
	}

	public void startLoading() {
		adsLoader.forEachListener(AdEventListener::onEvent);
		// Ad listeners get onEvent first, and then the banner config receives an adapter that
		// wraps this instance.
		bannerConfig.forEachListener(new DispatchingAdapter(this));
	}

	/**
	 * Clearing the delegate is the only teardown step here; every field is final and stays set.
	 */
	public void stopLoading() {
		loaderConfig.setDelegate(null);
	}
}
