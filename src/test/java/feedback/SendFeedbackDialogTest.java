/*
 * Clicks from MainActivity's more button through the rate dialog's sad button into
 * SendFeedbackDialog, then checks the mail intent that its send button starts. setUp turns ads
 * off, stores the disclaimer as agreed and registers the system chooser for Robolectric's activity
 * check; tearDown turns ads back on. Each step idles the main looper so posted work runs, and the
 * started intents are read back in order from the shadow application.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Looper;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.activity.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import adsettings.AdsSettings;
import app.bindingadapter.AppPrefs;
import rate.RateAppDialog;

/** The rate dialog's sad button: the feedback form, its preset reasons, and the email it sends. */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // AdsSettings.instance is static, so tearDown must restore it for later tests.
        AdsSettings.instance.enabled = false;
        // commit() writes at once, so the flag is stored before any activity is built.
        AppPrefs.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true).commit();
        // Activities start only where an installed app takes them: here the system's chooser.
        shadowOf(app).checkActivities(true);
        // Without this entry the chooser intent would fail the check with
        // ActivityNotFoundException.
        install(new Intent(Intent.ACTION_CHOOSER), "android", "com.android.internal.app.ChooserActivity");
    }

    @After
    public void tearDown() {
        AdsSettings.instance.enabled = true;
    }

    private void install(Intent intent, String packageName, String activity) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = activity;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms of the paused clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** From the home tab's menu: rate, then the sad button. */
    private static SendFeedbackDialog openFeedback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.more_button).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_app_txt).performClick();
        RateAppDialog rate = (RateAppDialog) ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.sad_btn).performClick();
        idle();
        // The rate dialog must be gone before the latest dialog is taken as the feedback one.
        assertFalse(rate.isShowing());
        SendFeedbackDialog feedback = (SendFeedbackDialog) ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        return feedback;
    }

    @Test
    public void twoReasonsAreMailedWithTheDeviceLines() {
        SendFeedbackDialog feedback = openFeedback();
        feedback.binding.cantDownloadTxt.performClick();
        feedback.binding.lowVideoTxt.performClick();
        // Two picks are joined in click order with a comma and a space.
        String reasons = app.getString(R.string.feedback_cant_download) + ", " + app.getString(R.string.feedback_low_video);
        assertEquals(reasons, feedback.binding.desEdt.getText().toString());

        // No Gmail: the mail goes through the chooser.
        feedback.binding.sendFeedBackBtn.performClick();
        assertFalse(feedback.isShowing());
        // Takes the oldest started intent off the queue, which here is the chooser started by
        // send.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        // Reasons, a blank line and a dashed line come first, then model, the locale's country
        // name, SDK level and version, each line ending in a newline.
        assertEquals(reasons + "\n\n-----------------------------\n"
                + "Model : " + Build.MODEL + "\n"
                + "Locale : " + app.getResources().getConfiguration().locale.getDisplayCountry() + "\n"
                + "Android : " + Build.VERSION.SDK_INT + "\n"
                + "Version : 2.0.4\n", mail.getStringExtra(Intent.EXTRA_TEXT));
        // getInt gives 0 when the key is absent, so 204 shows that the send stored it.
        assertEquals(204, AppPrefs.sharedPreferences.getInt("rate_in_version", 0));

        // With Gmail installed it goes straight to Gmail.
        install(new Intent(Intent.ACTION_SEND).setType("message/rfc822").setPackage("com.google.android.gm"),
                "com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        // The first dialog closed on send, so a fresh activity and dialog are opened.
        feedback = openFeedback();
        feedback.binding.downloadSlowTxt.performClick();
        feedback.binding.sendFeedBackBtn.performClick();
        mail = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gm", mail.getPackage());
        // A single reason has no comma and runs straight into the blank line and the dashes.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.feedback_download_slow) + "\n\n---"));
    }
}
