// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import client.Client;
import java.util.concurrent.ScheduledExecutorService;

public class Notifier {
    public Notifier(ScheduledExecutorService p0, Client p1) {}
}
