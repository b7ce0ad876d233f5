/*
 * Reads one JSON object into a params string and a Bundle of string signals. The "params" member
 * supplies params, each pair inside "signal_dictionary" becomes a Bundle string, and any other
 * member is skipped.
 */
package signals;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SignalParamsReader {
    public final String params;
    public Bundle signalBundle = new Bundle();
    public String extraString;

    /**
     * The reader must be positioned at the start of an object; nextString accepts only string or
     * number values and throws IllegalStateException for anything else.
     */
    public SignalParamsReader(JsonReader jsonReader) throws IOException {
        Map<String, String> map = new HashMap<>();
        jsonReader.beginObject();
        String str = "";
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null name is replaced before the switch, because switching on a null String throws
            // NullPointerException.
            String name = nextName != null ? nextName : "";
            switch (name) {
                case "params":
                    str = jsonReader.nextString();
                    break;
                case "signal_dictionary":
                    // If a key repeats, the last one wins: a second "signal_dictionary" replaces
                    // the earlier map, and a second "params" overwrites str.
                    map = new HashMap<>();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        map.put(jsonReader.nextName(), jsonReader.nextString());
                    }
                    jsonReader.endObject();
                    break;
                default:
                    // Unknown members are skipped whole, including any nested objects or arrays.
                    jsonReader.skipValue();
            }
        }
        // If "params" never appears, params keeps the initial empty string.
        params = str;
        jsonReader.endObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Entries whose key or value is null are left out of the bundle.
            if (entry.getKey() != null) {
                if (entry.getValue() != null) {
                    signalBundle.putString(entry.getKey(), entry.getValue());
                }
            }
        }
    }
}
