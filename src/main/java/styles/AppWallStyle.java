package styles;

import androidx.annotation.ColorRes;

/** How the app wall screen looks. */
public class AppWallStyle {
    /** The colour resource of the status bar while the app wall shows; 0 keeps the app's own. */
    @ColorRes
    public int statusBarColor;
}
