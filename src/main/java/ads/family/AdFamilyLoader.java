/*
 * Extends BaseAdState and holds the picked content and the ad screen's duration. AdFamilyLoadTask
 * calls pickContent off the main thread and stores the result in content. Once eventListener is
 * added to AdFamilyEvents, it maps the ad screen's opened, clicked and closed events onto
 * adController. The contents file is read and parsed again on every pick.
 */
package ads.family;

import android.content.Context;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.android.library.adfamily.AdFamilyActivity;
import com.android.library.adfamily.loader.AdFamilyContent;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import ads.config.BaseAdState;
import ads.config.LoadStateListener;
import registry.AdFamilyEvents;

/**
 * Loads one ad family content for the interstitial (AdFamilyLoadTask runs the load) and relays
 * the shown ad's events to adController. The contents are the list the app ships in
 * res/raw/ad_family_contents.json; each load takes the next one in turn.
 */
public class AdFamilyLoader extends BaseAdState {
    public final Context context;
    public AdFamilyContent content;
    /** Seconds before the ad screen can be closed. */
    public int duration;

    /** Added to AdFamilyEvents while this loader's ad shows; removes itself once the ad closes. */
    public final AdFamilyEvents.Listener eventListener = new AdFamilyEvents.Listener() {
        @Override
        public void onEvent(int event) {
            if (event == AdFamilyEvents.CLOSED) {
                // The shared listeners list is locked while this listener removes itself. This
                // runs before the adController check, so the listener is removed even when no
                // adController is set.
                synchronized (AdFamilyEvents.getInstance().listeners) {
                    AdFamilyEvents.getInstance().listeners.remove(this);
                }
            }
            LoadStateListener listener = adController;
            if (listener == null) return;
            if (event == AdFamilyEvents.OPENED) {
                listener.onAdOpened();
            } else if (event == AdFamilyEvents.CLICKED) {
                // A click is reported as both a click and leaving the app, in that order.
                listener.onAdClicked();
                listener.onAdLeftApplication();
            } else if (event == AdFamilyEvents.CLOSED) {
                listener.onAdClosed();
            }
        }
    };

    public AdFamilyLoader(Context context) {
        super(context);
        this.context = context.getApplicationContext();
    }

    /** The contents list the app ships; null when it cannot be read. */
    public static ArrayList<AdFamilyContent> readContents(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.ad_family_contents)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the raw resource into memory in 4096-byte chunks until read returns no more
            // bytes.
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            ArrayList<AdFamilyContent> contents = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                contents.add(AdFamilyContent.fromJson(array.getJSONObject(i)));
            }
            return contents;
        } catch (Exception e) {
            // Any failure, whether an unreadable resource, bad JSON or a throwing fromJson, gives
            // null rather than a partial list.
            return null;
        }
    }

    /** Picks the content for the next ad: the list taken in turn as ad screens are shown; null if there is none. */
    public AdFamilyContent pickContent() {
        ArrayList<AdFamilyContent> contents = readContents(context);
        if (contents == null || contents.isEmpty()) return null;
        // The shared AdFamilyActivity.counter picks the entry modulo the list size: with 3
        // contents, counter 7 gives index 1. The list is known to be non-empty here, so the modulo
        // has a nonzero divisor.
        return contents.get(AdFamilyActivity.counter % contents.size());
    }
}
