/*
 * Launches the app's launcher activity under Robolectric and prints a timeline of the texts on
 * screen, and of any dialog over them, once per simulated second. Each round describes the current
 * activity and prints that description only when it has changed. If the current activity has
 * started another one, that one is built and followed in its place. Each round both sleeps in real
 * time and advances the main looper, so waits counted on either clock make progress.
 */
package com.garterix.social.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a launcher would and prints what the screen shows as the app moves on:
 * mvn -q test -Dtest=StartApp -Dstart.seconds=10   (README). Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launcher intent: " + intent);
        // Integer.getInteger reads a JVM system property, so -Dstart.seconds sets it, falling back
        // to 10 when it is absent or not a number; with 10 the loop runs 11 rounds, seconds 0
        // through 10.
        int seconds = Integer.getInteger("start.seconds", 10);
        long start = System.nanoTime();
        Activity activity = launch(intent);
        // Starting from the empty string means the first description is always printed, because
        // every description holds at least the class name.
        String shown = "";
        for (int second = 0; second <= seconds; second++) {
            String now = describe(activity);
            if (!now.equals(shown)) {
                System.out.println(at(start) + now);
                shown = now;
            }
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // followed only once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println(at(start) + "starts " + next.getComponent().getClassName()
                        + (activity.isFinishing() ? ", " + activity.getClass().getSimpleName() + " finishes" : ""));
                // The previous activity is not torn down here; from now on only the new one is
                // described and watched.
                activity = launch(next);
            }
            // Some waits of the app count real time (delay() in launchWhenResumed), others the looper's.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static String at(long start) {
        // Elapsed wall time in seconds with one decimal: 2,500,000,000 ns since start prints "[2.5
        // s] ".
        return String.format("[%.1f s] ", (System.nanoTime() - start) / 1e9);
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name a component class, which is loaded by name here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // setup drives create, start, resume and visible, so the returned activity is already on
        // screen.
        return controller.setup().get();
    }

    private static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        String shown = activity.getClass().getSimpleName() + " shows " + texts;
        // Only the most recent dialog is looked at, so an older dialog still showing beneath it is
        // not reported.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            shown += ", over it a dialog: " + dialogTexts;
        }
        return shown;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone is skipped together with its whole subtree, so hidden
        // texts never reach the output.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are gathered depth-first in child order, and empty texts are dropped.
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
