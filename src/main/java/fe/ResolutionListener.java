/*
 * Single-method callback, so callers can pass a lambda.
 */
package fe;

import media.CatchMediaItem;

/** Told which resolution of a caught video the user picked in the catch dialog. */
public interface ResolutionListener {
    void onDownloadClicked(CatchMediaItem videoResolution);
}
