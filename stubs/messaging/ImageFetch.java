// Stand-in for a Firebase Cloud Messaging internal type (not served).
package messaging;

import java.io.InputStream;
import java.net.URL;

public class ImageFetch {
    public URL url;
    public InputStream stream;
}
