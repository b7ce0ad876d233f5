// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class MessageBuilder<M, B> {
    public boolean built;
    public boolean isBuilt;
    public Object instance;
    public MessageBuilder(Object p0) {}
    public void copyOnWrite() {}
    public Object build() { return null; }
}
