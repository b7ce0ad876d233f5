// Stand-in for a Firebase Crashlytics internal type (not served).
package requests;

import android.content.Context;

import java.io.File;

public class RequestQueue {
    public RequestQueue(Context p0, int p1) {}

    public File getFilesDir() { return null; }
}
