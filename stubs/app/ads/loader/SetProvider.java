// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import java.util.List;

public class SetProvider<T> extends Provider<T> {
    public SetProvider(List p0, List p1) {}
    public static int DEFAULT_SIZE;
}
