// Stand-in for Firebase's com.google.firebase.storage.StreamDownloadTask (not served): a download that never runs.
package com.google.firebase.storage;

public class StreamDownloadTask {
    /**
     * Drops the listener; the SDK calls it on success.
     */
    public StreamDownloadTask addOnSuccessListener(Object listener) {
        return this;
    }

    public StreamDownloadTask addOnFailureListener(Object listener) {
        return this;
    }
}
