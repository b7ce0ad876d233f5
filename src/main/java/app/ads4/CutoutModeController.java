/*
 * On activity creation, if the cutout flag is on, no cutout setting has been saved and the
 * activity is not in multi-window mode, switches the window to cutout mode 1 and installs an
 * insets listener. setCutoutMode writes the window attributes only when the mode actually changes.
 */
package app.ads4;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import adcore.Flag;
import adcore.FlagSettings;
import adcore.Flags;

public final class CutoutModeController extends ExtendedCompat {

    @Override
    public final void onActivityCreated(Activity act) {
        Flag<Boolean> key = Flags.CUTOUT_MODE_ENABLED;
        if (FlagSettings.instance.flags.get(key).booleanValue()) {
            AdPreferences storage = (AdPreferences) core.AdServices.instance.preferences.get();
            if (storage.getSavedCutout() != null) {
                return;
            }
            if (!act.isInMultiWindowMode()) {
                setCutoutMode(true, act);
                act.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(this, act));
            }
        }
    }

    /**
     * true selects mode 1 and false selects mode 2. Calling it with false on a window already in
     * mode 2 skips setAttributes.
     */
    public static final void setCutoutMode(boolean enabled, Activity activit) {
        Window real = activit.getWindow();
        WindowManager.LayoutParams layoutMgr = real.getAttributes();
        // 1: short edges, 2: never
        int aTrue = 1;
        int trueL = aTrue;
        if (true != enabled) {
            trueL = 2;
        }
        if (trueL != layoutMgr.layoutInDisplayCutoutMode) {
            layoutMgr.layoutInDisplayCutoutMode = trueL;
            real.setAttributes(layoutMgr);
        }
    }
}
