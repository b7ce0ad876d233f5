/*
 * Receives loaded contents and stores them in the shared AppWallState. It tells the state's
 * listener whether loading succeeded or failed and, on success, starts preloading images.
 */
package appwall;

import com.android.library.adfamily.loader.AdFamilyContent;

import ads.family.AdFamilyCallback;
import app.media.ImageLoader;

import java.util.ArrayList;

public class ContentLoadCallback implements AdFamilyCallback {
    public final AppWallState state;

    public ContentLoadCallback(AppWallState state) {
        this.state = state;
    }

    @Override
    public void onContentLoaded(ArrayList<AdFamilyContent> adFamilyContents) {
        // The list is stored even when it is null, so a failed load clears earlier contents.
        // loaded keeps any earlier true value.
        state.contents = adFamilyContents;
        if (adFamilyContents != null) {
            state.loaded = true;
            if (state.loadListener != null) state.loadListener.onLoaded();

            for (int i = 0; i < state.contents.size(); i++) {
                AdFamilyContent content = state.contents.get(i);
                // Only the first content also preloads its main image; every other content
                // preloads just its icon.
                if (i == 0) {
                    ImageLoader.getInstance().preload(content.iconUrl);
                    ImageLoader.getInstance().preload(content.mainImageUrl);
                }
                else {
                    ImageLoader.getInstance().preload(content.iconUrl);
                }
            }
        }
        else {
            if (state.loadListener != null) state.loadListener.onLoadFailed();
        }
    }
}
