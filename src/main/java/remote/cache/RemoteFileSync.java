/*
 * Keeps local copies of remote files in the app's remote directory and downloads missing ones from
 * Firebase Storage. The constructor empties that directory whenever the given version code differs
 * from the one saved in shared preferences. getFile maps a crc to a file name through nameMapper.
 * downloadFiles goes through the crc keys of cachedFiles and fetches each mapped file that is
 * absent or empty.
 */
package remote.cache;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.storage.StorageReference;

import remote.storage.FileUploadRequest;
import remote.storage.NameMapper;
import remote.storage.ResultCallback;
import remote.storage.StorageHolder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RemoteFileSync {

    public final Application application;
    public final SharedPreferences preferences;
    public final Map<String, File> cachedFiles = new HashMap<>();

    public final StorageHolder        storage    = new StorageHolder();
    public final NameMapper           nameMapper = new NameMapper(this::getFile);


    public RemoteFileSync(Application application, int versionCode) {
        this.application = application;
        this.preferences = application.getSharedPreferences("inject_config", 0);

        // On a first run this reads 0, so any nonzero version code clears the directory.
        int oldVersionCode = preferences.getInt("old_version_code", 0);

        // Drop the stored files whenever the version code changes.
        if (oldVersionCode != versionCode) {
            File[] files = CacheFiles.getRemoteDir(application).listFiles();

            // listFiles returns null if the directory is absent or unreadable, and then nothing is
            // deleted.
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }

            preferences.edit()
                       .putInt("old_version_code", versionCode)
                       .apply();
        }
    }

    public final File getFile(String crc) {
        String name = nameMapper.lookup.getName(crc);

        if (!TextUtils.isEmpty(name)) {
            return new File(CacheFiles.getRemoteDir(application), name);
        } else {
            return null;
        }
    }

    public void downloadFiles() {
        for (String crc : cachedFiles.keySet()) {
            File file = getFile(crc);

            // A null file means no name is mapped, so that crc is skipped; a file that exists and
            // is non-empty is kept.
            if (file != null && !CacheFiles.isValidFile(file)) {
                String path = nameMapper.lookup.getName(crc);

                StorageReference reference = storage.firebaseStorage.getReference().child("inject/" + path);
                reference.getStream().addOnSuccessListener(new FileUploadRequest(file))
                         .addOnFailureListener(ResultCallback.INSTANCE);
            }
        }
    }
}
