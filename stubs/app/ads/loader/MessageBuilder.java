// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class MessageBuilder {
    public boolean built;
    public Object instance;
    public void copyOnWrite() {}
    public Object build() { return null; }
}
