/*
 * Pins the text that BindingAdapters.setDuration writes and the case in which it hides the view.
 * One TextView is shared by the calls, so each call overwrites the previous text.
 */
package app.bindingadapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersTest {
    private final TextView view = new TextView(RuntimeEnvironment.getApplication());

    private String duration(long millis) {
        BindingAdapters.setDuration(view, millis);
        return view.getText().toString();
    }

    @Test
    public void durationIsWrittenInHoursMinutesAndSeconds() {
        assertEquals("45s", duration(45_000));
        assertEquals("2m 5s", duration(125_000));
        // Once hours show, minutes stay even at zero: 3 605 000 ms is 3605 s, one hour and five
        // seconds, written 1h 0m 5s.
        assertEquals("1h 0m 5s", duration(3_605_000));
        assertEquals("1h 2m 5s", duration(3_725_000));
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void unknownDurationHidesTheView() {
        // A negative duration such as -1 hides the view instead of writing text.
        BindingAdapters.setDuration(view, -1);
        assertEquals(View.GONE, view.getVisibility());
    }
}
