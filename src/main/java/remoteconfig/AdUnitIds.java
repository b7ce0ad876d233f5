/*
 * Loads key/value pairs from an XML resource into a static map and serves them by key. init parses
 * the whole file into a local map and only then swaps it into the shared map under its lock, so
 * readers see either the old set or the new one, never a half-read set. getString takes the same
 * lock.
 */
package remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.allvideodownloader.snapsave.videohd4k.R;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * The ad config values (ad units, trigger settings) by key. They come from the defaults the app
 * ships in res/xml/remote_config_defaults.xml, in the remote config defaults form
 * (defaultsMap/entry/key, value); init reads them once at start.
 */
public final class AdUnitIds {
    private static final Map<String, String> values = new HashMap<>();

    private AdUnitIds() {
    }

    public static void init(Context context) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults)) {
            String tag = null;
            String key = null;
            String value = null;
            // Walks every parser event; only key and value text inside an entry is kept.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    // Cleared at every end tag, so whitespace text between tags is never taken as
                    // a key or a value.
                    tag = null;
                    if ("entry".equals(parser.getName())) {
                        // An entry without a key is dropped, and a missing value becomes empty.
                        // Both are trimmed, and a repeated key keeps its last entry.
                        if (key != null) read.put(key.trim(), value == null ? "" : value.trim());
                        key = null;
                        value = null;
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or resource failure aborts init and leaves the previous values in place.
            throw new IllegalStateException("Cannot read the ad config defaults", e);
        }
        synchronized (values) {
            values.clear();
            values.putAll(read);
        }
    }

    /** A key with no value (or read before init) gives "", as remote config does. */
    public static String getString(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value == null ? "" : value;
        }
    }
}
