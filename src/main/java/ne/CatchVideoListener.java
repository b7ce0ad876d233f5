/*
 * A callback interface; the tapped view is passed along with the id and the item.
 */
package ne;

import android.view.View;

import media.CatchMediaItem;

/** Told which resolution of which caught video (by its id) was tapped. */
public interface CatchVideoListener {
    void onClick(View view, String resourceId, CatchMediaItem item);
}
