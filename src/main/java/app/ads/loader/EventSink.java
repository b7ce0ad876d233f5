/*
 * Declares an empty marker interface with no members at all.
 */
package app.ads.loader;

public interface EventSink {}
