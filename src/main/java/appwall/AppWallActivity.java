/*
 * Sets up the app wall screen. It makes the window titleless and wires the back button. It reads
 * the content list, an optional action bar color and an optional title from the intent's "bundle"
 * extra. It then hands the list to AppWallAdapter, or calls finishActivity when no list arrives.
 */
package appwall;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.android.library.adfamily.loader.AdFamilyContent;

import java.util.ArrayList;

import ads.config.ScreenController;

public class AppWallActivity extends ScreenController  {
    public ListView contentList;
    public View actionBar;
    public TextView titleView;

    public AppWallActivity(Activity container) {
        super(container);
    }

    @Override
    public void init() {
        ((Activity) container).overridePendingTransition(0, 0);
        ((Activity) container).requestWindowFeature(Window.FEATURE_NO_TITLE);
        setLayoutByName("ad_family_app_wall_layout");
        contentList = (ListView) findViewByName("ad_family_app_wall_list_content");

        actionBar = findViewByName("ad_family_app_wall_action_bar");
        titleView = (TextView) findViewByName("ad_family_app_wall_action_bar_title");
        View backButton = findViewByName("ad_family_app_wall_action_bar_back_button");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        ArrayList<AdFamilyContent> contents = null;
        Bundle bundle = ((Activity) container).getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            contents = bundle.getParcelableArrayList("extra_app_wall");

            // -1 marks "no color given". Opaque white is also the int -1, so passing white leaves
            // the bar's default color in place.
            int abColor = bundle.getInt("action_bar_color", -1);
            if (abColor != -1) {
                actionBar.setBackgroundColor(abColor);

                {
                    float[] hsv = new float[3];
                    Color.colorToHSV(abColor, hsv);
                    // Darkens the status bar by lowering the HSV value by 0.2, floored at 0: a
                    // value of 0.9 becomes 0.7, while 0.15 becomes 0.
                    hsv[2] = (hsv[2] > 0.2f) ? (hsv[2] - 0.2f) : 0f;
                    int statusBarColor = Color.HSVToColor(hsv);

                    Window window = ((Activity) container).getWindow();
                    // The window must draw the system bar backgrounds itself for the status bar
                    // color to show.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(statusBarColor);
                }
            }

            String title = bundle.getString("action_bar_title");
            if (!TextUtils.isEmpty(title)) titleView.setText(title);
        }

        // A missing bundle or list closes the screen. An empty list still opens it, with no rows.
        if (contents != null) {
            AppWallAdapter adapter = new AppWallAdapter((Activity) container, contents);
            contentList.setAdapter(adapter);
        }
        else {
            finishActivity();
        }
    }
}
