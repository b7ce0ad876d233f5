// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import android.database.sqlite.SQLiteDatabase;

public class AdDatabaseHelper {
    public SQLiteDatabase getWritableDatabase() { return null; }
}
