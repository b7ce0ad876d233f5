/*
 * Holds the outcome of one catch: an error type, a message, and the list of caught videos.
 */
package catching;

import com.garterix.social.catcher.CatchErrorType;

import java.util.List;

import media.CatchInfo;

/**
 * Result of one catch: either the videos found or an error type with its message.
 */
public final class CatchResult {
    public final CatchErrorType errorType;
    public final String message;
    public final List<CatchInfo> data;

    /**
     * Kotlin's default-argument form: each set bit of mask (1 errorType, 2 message, 4 data) makes
     * that argument take its default (no error, empty message, no data) instead of the value given.
     */
    public CatchResult(CatchErrorType errorType, String message, List<CatchInfo> data, int mask) {
        // For example, mask 6 keeps errorType, sets message to "" and sets data to null. Mask 0
        // keeps all three values as given.
        this.errorType = (mask & 1) != 0 ? null : errorType;
        this.message = (mask & 2) != 0 ? "" : message;
        this.data = (mask & 4) != 0 ? null : data;
    }
}
