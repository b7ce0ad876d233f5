/*
 * Can only be constructed with the shared EMPTY_TAG instance; any other tag, even one with equal
 * contents, throws AssertionError.
 */
package tracing;

import storage.Storage;

public class PerfMarkBase {
	public static final Tag EMPTY_TAG = new Tag("", Long.MIN_VALUE);
    public final static Storage EMPTY_STORAGE = new Storage(Long.MIN_VALUE);

    public PerfMarkBase(final Tag dummy) {
		if (dummy != EMPTY_TAG) {
			throw new AssertionError("nope");
		}
	}
}
