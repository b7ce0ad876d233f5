// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public abstract class RemoteTask {
    public abstract Object initialize();
    public abstract Object createRemoteProxy();
    public abstract Object useRemote(RemoteCreator p0);
}
