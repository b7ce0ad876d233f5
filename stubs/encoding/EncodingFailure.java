// Stand-in for Firebase encoders' EncodingException (not served).
package encoding;

public class EncodingFailure extends Exception {
}
