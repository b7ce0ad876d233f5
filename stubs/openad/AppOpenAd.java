// Stand-in for an app open ad SDK's loaded ad (shrunk into openad, not served). show puts up a
// full-screen placeholder marked "Ad" that a tap or back closes, telling the callback shown, then dismissed.
package openad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AppOpenAd {
    public boolean isReady() {
        return true;
    }

    public void show(Activity activity, FullScreenCallback callback) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32f);
        label.setGravity(Gravity.CENTER);
        label.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(label);
        dialog.setOnDismissListener(d -> callback.onAdDismissed());
        dialog.show();
        callback.onAdShown();
    }
}
