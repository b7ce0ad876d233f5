// Stand-in for a Firebase SDK internal type (not served): Remote Config's cached values and their file.
package storage;

import async.AsyncResult;

public class CachedConfigStore {
    public AsyncResult cachedResult;
    public ConfigFile storageFile;
}
