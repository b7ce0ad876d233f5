// Stand-in for a Firebase SDK internal type (not served): Remote Config's client; fetchedStore is its cache of fetched values.
package config;

import experiments.ExperimentsException;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;
import java.util.Map;

import storage.CachedConfigStore;

public class ConfigClient {
    public CachedConfigStore fetchedStore;
    public ExperimentTracker experimentTracker;

    public static List<Map<String, String>> parseExperiments(JSONArray experiments) throws JSONException {
        return null;
    }

    public interface ExperimentTracker {
        void replaceExperiments(List<Map<String, String>> experiments) throws ExperimentsException;
    }
}
