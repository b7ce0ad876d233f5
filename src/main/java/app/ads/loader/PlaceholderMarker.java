/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.ads.loader;

public interface PlaceholderMarker {}
