/*
 * Contract for loaders that first test a request and configuration, then load asynchronously.
 */
package app.ads.loader;

public interface AdLoader2<AdT> {
    boolean canLoad(AdRequest request, AdConfig configuration);

    Future2<AdT> load(AdRequest request, AdConfig configuration);

}
