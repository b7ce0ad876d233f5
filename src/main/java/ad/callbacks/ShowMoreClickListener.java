/*
 * A second constructor-selected click dispatcher, covering twelve kinds. Each constructor stores
 * its argument as an Object and sets kind, and onClick casts back according to that kind. Screen
 * and view-holder kinds call static handlers on the stored object with the clicked view. Dialog
 * kinds act inline: running a confirm callback, recording disclaimer agreement in shared
 * preferences, or simply dismissing. Several types also appear in DownloadClickListener with
 * different actions. ConfirmDialog, for example, is kind 5 there, which only dismisses, and kind 6
 * here, which runs onConfirm and then dismisses.
 */
package ad.callbacks;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.mopub.mobileads.FullscreenAdController;
import com.garterix.social.catcher.facebook.screen.newfeed.FacebookNewFeedFragment;
import com.garterix.social.catcher.facebook.screen.post.FBPostDialog;
import com.garterix.social.catcher.facebook.screen.stories.grid.StoriesGridFragment;
import com.garterix.social.catcher.facebook.screen.watch.FacebookWatchFragment;
import com.garterix.social.downloader.function.dialog.catcher.CatchVideoInfoDialog;
import com.garterix.social.downloader.function.dialog.share.adapter.ShowMoreItemViewHolder;
import com.garterix.social.downloader.function.home.adapter.StateItemViewHolder;
import com.garterix.social.downloader.ui.ButtonBottomSheetDialog;

import app.bindingadapter.AppPrefs;
import kotlin.Unit;
import confirm.ConfirmDialog;
import disclaimer.DisclaimerDialog;
import kotlin.jvm.functions.Function0;
import rate.RateAppDialog;

public final class ShowMoreClickListener implements View.OnClickListener {
    /**
     * Holds the constructor argument without its type; each cast in onClick relies on kind
     * matching the constructor used.
     */
    public final Object controller;
    public final int kind;
    /**
     * Kind 0 repeats the FullscreenAdController b(a, d) call found in the other click listeners.
     */
    public ShowMoreClickListener(FullscreenAdController controller) {
        this.kind = 0;
        this.controller = controller;
    }
    public ShowMoreClickListener(FacebookNewFeedFragment controller) {
        this.kind = 1;
        this.controller = controller;
    }
    public ShowMoreClickListener(FBPostDialog controller) {
        this.kind = 2;
        this.controller = controller;
    }
    public ShowMoreClickListener(StoriesGridFragment controller) {
        this.kind = 3;
        this.controller = controller;
    }
    public ShowMoreClickListener(FacebookWatchFragment controller) {
        this.kind = 4;
        this.controller = controller;
    }
    public ShowMoreClickListener(CatchVideoInfoDialog controller) {
        this.kind = 5;
        this.controller = controller;
    }
    public ShowMoreClickListener(ConfirmDialog controller) {
        this.kind = 6;
        this.controller = controller;
    }
    public ShowMoreClickListener(DisclaimerDialog controller) {
        this.kind = 7;
        this.controller = controller;
    }
    public ShowMoreClickListener(RateAppDialog controller) {
        this.kind = 8;
        this.controller = controller;
    }
    public ShowMoreClickListener(ShowMoreItemViewHolder controller) {
        this.kind = 9;
        this.controller = controller;
    }
    public ShowMoreClickListener(StateItemViewHolder controller) {
        this.kind = 10;
        this.controller = controller;
    }
    public ShowMoreClickListener(ButtonBottomSheetDialog controller) {
        this.kind = 11;
        this.controller = controller;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FullscreenAdController ad = (FullscreenAdController)controller;
                ad.b(ad.a, ad.d);
                break;
            case 1:
                FacebookNewFeedFragment.onButtonClick((FacebookNewFeedFragment)controller, view);
                break;
            case 2:
                FBPostDialog.onButtonClick((FBPostDialog)controller, view);
                break;
            case 3:
                StoriesGridFragment.onButtonClick((StoriesGridFragment)controller, view);
                break;
            case 4:
                FacebookWatchFragment.onTryAgainClick((FacebookWatchFragment)controller, view);
                break;
            case 5:
                CatchVideoInfoDialog.onCancelClicked((CatchVideoInfoDialog)controller, view);
                break;
            case 6:
                ConfirmDialog finisher = (ConfirmDialog)controller;
                // onConfirm may be null. The dialog is dismissed either way, after the callback
                // when one is set.
                Function0<Unit> onResultFunc = finisher.onConfirm;
                if (onResultFunc != null) {
                    onResultFunc.invoke();
                }
                finisher.dismiss();
                break;
            case 7:
                Dialog agreer = (DisclaimerDialog)controller;
                agreer.dismiss();
                // AppPrefs.sharedPreferences must already be assigned, or this line throws after
                // the dialog has closed. apply updates the in-memory preferences at once and
                // writes IS_AGREE_DISCLAIMER to disk in the background.
                SharedPreferences preferences = AppPrefs.sharedPreferences;
                preferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true).apply();
                break;
            case 8:
                // Unlike DownloadClickListener's two RateAppDialog kinds, this one dismisses
                // without running the callback or logging an event.
                Dialog rater = (RateAppDialog)controller;
                rater.dismiss();
                break;
            case 9:
                ShowMoreItemViewHolder.onShowMoreItemClick((ShowMoreItemViewHolder)controller, view);
                break;
            case 10:
                StateItemViewHolder.onLoginClick((StateItemViewHolder)controller, view);
                break;
            // Kind 11 and any unexpected value reach here and are cast to ButtonBottomSheetDialog.
            default:
                ButtonBottomSheetDialog.onCloseClick((ButtonBottomSheetDialog)controller, view);
                break;
        }
    }
}
