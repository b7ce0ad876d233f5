/*
 * Single-method interface for objects that hand out a SignalClient.
 */
package app.ads.loader;

public interface SignalProvider {
    SignalClient getClient();
}
