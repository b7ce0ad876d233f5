// Stand-in for Firebase encoders' JSON data encoder (not served).
package json;

import java.io.IOException;
import java.io.Writer;

import encoding.EncodingFailure;

public class JsonEncoder {
    /**
     * Writes nothing to writer here, unlike the Firebase JSON encoder, which writes value to it as
     * JSON.
     */
    public void encode(Object value, Writer writer) throws EncodingFailure, IOException {
    }
}
