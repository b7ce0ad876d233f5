// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import java.util.Map;

public interface MessageHandler<T> {
    void handle(Object p0, Map p1);
}
