// Stand-in for Firebase's com.google.firebase.storage.FirebaseStorage (not served). No network.
package com.google.firebase.storage;

public class FirebaseStorage {
    /**
     * Null here; the SDK returns the root reference.
     */
    public StorageReference getReference() {
        return null;
    }
}
