/*
 * Builds the exit confirmation dialog once, in the constructor, and keeps it for the caller to
 * show.
 */
package admanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.allvideodownloader.snapsave.videohd4k.R;

/** The main screen's back press: an exit dialog that asks before the activity is finished. */
public class BackPressHandler {
    public final Activity activity;
    public final Dialog dialog;

    public BackPressHandler(Activity activity) {
        this.activity = activity;
        // Confirming finishes the activity kept here. Cancel has no listener, so it only dismisses
        // the dialog and the activity stays.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.ad_exit_message)
                .setPositiveButton(R.string.ad_exit, (d, which) -> activity.finish())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
