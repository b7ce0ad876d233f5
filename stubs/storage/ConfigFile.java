// Stand-in for a Firebase SDK internal type (not served): a Remote Config file.
package storage;

import android.content.Context;

public class ConfigFile {
    public Context context;
    public String fileName;
}
