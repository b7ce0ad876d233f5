/*
 * Opens AdFamilyActivity with an app wall bundle and checks the AppWallActivity screen it hosts:
 * the title taken from action_bar_title, the list layout and the back button. A second test shows
 * that a bundle with no contents makes the screen finish at once.
 */
package appwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.library.adfamily.AdFamilyActivity;
import com.android.library.adfamily.loader.AdFamilyContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import ads.family.AdFamilyLoader;

@RunWith(RobolectricTestRunner.class)
public class AppWallActivityTest {

    @Test
    public void wallListsTheShippedContentsUnderItsTitle() {
        // Uses the contents the app ships, read by AdFamilyLoader, so the expected headlines come
        // from the same data the wall shows.
        ArrayList<AdFamilyContent> contents = AdFamilyLoader.readContents(RuntimeEnvironment.getApplication());
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra_app_wall", contents);
        bundle.putString("action_bar_title", "Our apps");
        // The extras sit inside a nested Bundle stored under the key bundle, and the activity
        // finds them there.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdFamilyActivity.class).putExtra("bundle", bundle);
        AdFamilyActivity activity = Robolectric.buildActivity(AdFamilyActivity.class, intent).setup().get();

        // The activity's screen field holds the app wall for this bundle; the cast fails if any
        // other screen was chosen.
        AppWallActivity wall = (AppWallActivity) activity.screen;
        assertEquals("Our apps", wall.titleView.getText().toString());
        ListView list = wall.contentList;
        // first content as the big row, then the header, then one row of the small items
        assertEquals(3, list.getAdapter().getCount());
        // Each row view keeps its holder as its tag, so the bound texts can be read without
        // knowing the layout's ids.
        View big = list.getAdapter().getView(0, null, list);
        assertEquals(contents.get(0).headline, ((AppWallAdapter.BigItemHolder) big.getTag()).headline.getText().toString());
        View small = list.getAdapter().getView(2, null, list);
        AppWallAdapter.SmallRowHolder row = (AppWallAdapter.SmallRowHolder) small.getTag();
        // The first small item is the second content, because the first one went to the big row.
        assertEquals(contents.get(1).headline, row.items.get(0).headline.getText().toString());

        // The back button's id is resolved by name in the app's package, and clicking it must
        // finish the activity.
        activity.findViewById(activity.getResources().getIdentifier("ad_family_app_wall_action_bar_back_button", "id", activity.getPackageName())).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallWithoutContentsClosesItself() {
        Bundle bundle = new Bundle();
        // A null list under extra_app_wall means there are no contents.
        bundle.putParcelableArrayList("extra_app_wall", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdFamilyActivity.class).putExtra("bundle", bundle);
        AdFamilyActivity activity = Robolectric.buildActivity(AdFamilyActivity.class, intent).setup().get();
        // The activity finishes during setup instead of showing an empty wall.
        assertTrue(activity.isFinishing());
    }
}
