// Stand-in for a Firebase SDK internal type (not served): a Crashlytics analytics event handler.
package handlers;

public interface EventHandler {
}
