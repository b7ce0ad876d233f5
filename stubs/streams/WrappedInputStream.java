// Stand-in for a Firebase Cloud Messaging internal type (not served).
package streams;

import java.io.FilterInputStream;
import java.io.InputStream;

public class WrappedInputStream extends FilterInputStream {
    public WrappedInputStream(InputStream p0) {
        super(p0);
    }
}
