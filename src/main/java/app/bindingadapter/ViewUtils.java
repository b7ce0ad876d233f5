/*
 * Stateless static helpers for screens, bindings and the player. The window setup comes as a pair:
 * prepareWindow goes before setContentView and finishWindowSetup after. Both of these and the
 * system bar helpers go through the insets controller and skip their work when none is returned.
 * The other helpers work only on the Context, View or model object passed in.
 */
package app.bindingadapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.download.DownloadInfo;
import kotlin.Pair;
import kotlin.Unit;
import media.CatchInfo;
import share.AppShareItem;

/**
 * View and window helpers shared by the screens, the bindings and the player.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Lets the content draw behind the system bars; called before setContentView, the layouts then
     * pad themselves with the insets (BindingAdapters.setSystemInsetPadding).
     */
    public static void prepareWindow(Activity activity) {
        // Passing false stops the window from fitting the content inside the bars, so a layout
        // without inset padding draws under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    /** Makes the system bars transparent, with dark icons on a light theme, after setContentView. */
    public static void finishWindowSetup(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // uiMode is masked down to its night bits. Night mode gets light icons, and any other mode
        // gets dark icons.
        boolean night = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (controller != null) {
            controller.setAppearanceLightStatusBars(!night);
            controller.setAppearanceLightNavigationBars(!night);
        }
    }

    /**
     * Sizes a card dialog's window once it is attached: half the screen's width in landscape, 90%
     * otherwise, on a transparent background so only the layout's card shows.
     */
    public static void fitDialogWindow(Dialog dialog, boolean landscape) {
        Window w = dialog.getWindow();
        if (w == null) {
            return;
        }
        // The width comes from the screen's pixel width: on a screen 1080 px wide, that is 972 px,
        // or 540 px when landscape is true. landscape is the caller's flag and is not checked
        // against the display. The height wraps the content.
        int width = (int) ((landscape ? 0.5 : 0.9) * dialog.getContext().getResources().getDisplayMetrics().widthPixels);
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The text of the clipboard's first item, or null when the clipboard holds none. */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // Only the first item is read. It has no text when it holds just a URI or an intent, and
        // that also gives null.
        CharSequence text = clip.getItemAt(0).getText();
        return text == null ? null : text.toString();
    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by the display density and the cast drops the fraction: 10 dp
        // at density 2.75 gives 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(View view, float dp) {
        return dpToPx(view.getContext(), dp);
    }

    public static LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    public static void hideKeyboard(Context context, View view) {
        // Only the view's window token is used, so any view in the window will do. A missing input
        // service leaves the keyboard as it is.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Fullscreen: hides the status and navigation bars until the user swipes them back. */
    public static void hideSystemUi(Activity activity) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (controller != null) {
            // With this behaviour a swipe shows the bars for a short while, and they hide again on
            // their own.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }
    }

    public static void showSystemUi(Activity activity) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (controller != null) {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    /** A byte count for people: 1536 gives "1.5 KB", 5242880 gives "5.0 MB". */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // Each step divides by 1024 and stops at TB: 5242880 is divided twice, to 5.0, and unit 1
        // is MB. size is at least 1024 here, so the loop runs at least once and unit is never -1.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot in every device language. %.1f rounds, so 1600
        // gives "1.6 KB".
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * A content URI for a file of the app, served by ShareFileProvider (authority: the package
     * name + ".provider", as in the manifest), for handing the file to other apps.
     */
    public static Uri getFileUri(Context context, String path) {
        // FileProvider throws IllegalArgumentException for a file outside the paths the provider
        // declares.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    /**
     * The apps that take a shared video, then the "show_more" item (ShareAppsLoader); it asks the
     * package manager, so callers run it off the main thread.
     */
    @SuppressWarnings("unchecked")
    public static List<AppShareItem> loadShareApps(Activity activity) {
        // Calls ShareAppsLoader's body at once on the caller's thread, with no continuation, and
        // casts its result to the list.
        return (List<AppShareItem>) new ShareAppsLoader(activity, null).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The title and subtitle shown for a caught video: its title over its author; without a title
     * the author stands as the title, and without either the video id.
     */
    public static Pair<String, String> titleAndSubtitle(CatchInfo info) {
        // A title of only spaces counts as missing, and the author then moves up to the title line
        // with an empty subtitle.
        if (info.title != null && !info.title.trim().isEmpty()) {
            return new Pair<>(info.title, info.userName == null ? "" : info.userName);
        }
        if (info.userName != null && !info.userName.trim().isEmpty()) {
            return new Pair<>(info.userName, "");
        }
        return new Pair<>(info.videoId, "");
    }

    /** The download's file on the device (where it is, or will be once finished). */
    public static File resolvePath(DownloadInfo downloadInfo) {
        // Builds a File from the output's absolute path without touching the disk, so the file may
        // not exist yet.
        return new File(downloadInfo.output.absolutePath);
    }

    /** A caught video has no file yet: its title stands for it. */
    public static File resolveCatchPath(CatchInfo catchInfo) {
        return new File(catchInfo.title);
    }
}
