/*
 * Groups a service's config, client and callback in final fields, so they travel together as one
 * value.
 */
package app.ads.loader;

public final class ServiceBundle {
	public final ServiceConfig config;
	public final ServiceClient client;
	public final ServiceCallback callback;

	public ServiceBundle(ServiceConfig config, ServiceClient client, ServiceCallback callback) {
		this.config = config;
		this.client = client;
		this.callback = callback;
	}
}
