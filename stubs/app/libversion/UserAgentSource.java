// Stand-in for Firebase's UserAgentPublisher (under app.libversion, not served).
package app.libversion;

public interface UserAgentSource {
    String getUserAgent();
}
