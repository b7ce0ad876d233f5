// Stand-in for a Firebase Storage internal type (not served): holds the storage instance.
package remote.storage;

import com.google.firebase.storage.FirebaseStorage;

public class StorageHolder {
    public FirebaseStorage firebaseStorage;
}
