// Stand-in for a Firebase SDK internal type (not served): a Remote Config container.
package storage;

import org.json.JSONArray;

public class ConfigContainer {
    public JSONArray experiments;
}
