// Stand-in for Firebase's com.google.firebase.storage.StorageReference (not served). No network.
package com.google.firebase.storage;

/**
 * Both methods give null here; the SDK returns a child reference and a download task.
 */
public class StorageReference {
    public StorageReference child(String pathString) {
        return null;
    }

    public StreamDownloadTask getStream() {
        return null;
    }
}
