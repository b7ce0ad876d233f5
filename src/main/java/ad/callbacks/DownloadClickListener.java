/*
 * Routes a view click to one of fifteen handlers, picked by the constructor that built the
 * listener. Each constructor stores its argument as an untyped Object and fixes kind, and onClick
 * casts the object back according to that kind. Most kinds delegate to a static handler on the
 * stored screen or view holder, passing the clicked view. The others act inline: dismissing
 * dialogs, running a dialog callback, opening the Facebook app, or opening the app's store
 * listing. Keeping kind and cast paired is what keeps every cast valid.
 */
package ad.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.mopub.mobileads.FullscreenAdController;
import com.garterix.social.catcher.facebook.screen.stories.detail.StoryDetailFragment;
import com.garterix.social.downloader.activity.SplashActivity;
import com.garterix.social.downloader.function.dialog.catcher.CatchVideoInfoDialog;
import com.garterix.social.downloader.function.download.adapter.NormalItemViewHolder;
import com.garterix.social.downloader.function.home.HomeFragment;
import com.garterix.social.downloader.function.home.adapter.HeaderViewHolder;
import com.garterix.social.downloader.function.home.adapter.StateItemViewHolder;
import com.garterix.social.downloader.function.home.adapter.TutorialViewHolder;
import com.garterix.social.downloader.ui.ButtonBottomSheetDialog;

import analytics.EventLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import confirm.ConfirmDialog;
import disclaimer.DisclaimerDialog;
import kotlin.jvm.functions.Function0;
import rate.RateAppDialog;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * Declared as Object because the constructors accept unrelated types. Only the kind set with
     * it says which cast in onClick is valid.
     */
    public final Object controller;
    public final int kind;
    /**
     * Kind numbers follow constructor order. A new constructor needs an unused number and a
     * matching case; otherwise its object reaches the default branch and is cast to
     * ButtonBottomSheetDialog.
     */
    public DownloadClickListener(FullscreenAdController controller) {
        this.kind = 0;
        this.controller = controller;
    }
    public DownloadClickListener(StoryDetailFragment controller) {
        this.kind = 1;
        this.controller = controller;
    }
    /**
     * Any Context selects kind 2 when that is its static type. An argument whose static type is
     * SplashActivity resolves to the more specific SplashActivity overload at compile time and
     * gets kind 3 instead.
     */
    public DownloadClickListener(Context controller) {
        this.kind = 2;
        this.controller = controller;
    }
    public DownloadClickListener(SplashActivity controller) {
        this.kind = 3;
        this.controller = controller;
    }
    public DownloadClickListener(CatchVideoInfoDialog controller) {
        this.kind = 4;
        this.controller = controller;
    }
    public DownloadClickListener(ConfirmDialog controller) {
        this.kind = 5;
        this.controller = controller;
    }
    public DownloadClickListener(RateAppDialog controller) {
        this.kind = 6;
        this.controller = controller;
    }
    public DownloadClickListener(DisclaimerDialog controller) {
        this.kind = 7;
        this.controller = controller;
    }
    /**
     * The DefaultConstructorMarker argument is never read. It only separates this signature from
     * the plain RateAppDialog constructor, so the same dialog can get kind 6 or kind 8.
     */
    public DownloadClickListener(RateAppDialog controller, DefaultConstructorMarker admanager) {
        this.kind = 8;
        this.controller = controller;
    }
    public DownloadClickListener(NormalItemViewHolder controller) {
        this.kind = 9;
        this.controller = controller;
    }
    public DownloadClickListener(HomeFragment controller) {
        this.kind = 10;
        this.controller = controller;
    }
    public DownloadClickListener(HeaderViewHolder controller) {
        this.kind = 11;
        this.controller = controller;
    }
    public DownloadClickListener(StateItemViewHolder controller) {
        this.kind = 12;
        this.controller = controller;
    }
    public DownloadClickListener(TutorialViewHolder controller) {
        this.kind = 13;
        this.controller = controller;
    }
    public DownloadClickListener(ButtonBottomSheetDialog controller) {
        this.kind = 14;
        this.controller = controller;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FullscreenAdController ad = (FullscreenAdController)controller;
                // Passes the controller's own a and d fields back into its b method. The same call
                // appears in FullscreenClickListener and in ShowMoreClickListener kind 0.
                ad.b(ad.a, ad.d);
                break;
            case 1:
                StoryDetailFragment.onDownloadClicked((StoryDetailFragment)controller, view);
                break;
            case 2:
                Context context = (Context)controller;
                try {
                    // getLaunchIntentForPackage returns null for a package with no launch
                    // activity. The broad catch turns any failure of this launch into a short
                    // toast instead of letting it escape onClick.
                    context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.facebook.katana"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, context.getString(R.string.fb_tutorial_app_not_installed), Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                SplashActivity.onSkipClicked((SplashActivity)controller, view);
                break;
            case 4:
                CatchVideoInfoDialog.onDeleteClicked((CatchVideoInfoDialog)controller, view);
                break;
            case 5:
                Dialog finisher = (ConfirmDialog)controller;
                finisher.dismiss();
                break;
            case 6:
                RateAppDialog rater1 = (RateAppDialog)controller;
                // The callback is optional; when it is set, it runs before the dialog is
                // dismissed.
                Function0<?> onDismissFunc = rater1.callback;
                if (onDismissFunc != null) {
                    onDismissFunc.invoke();
                }
                rater1.dismiss();
                break;
            case 7:
                Dialog agreer = (DisclaimerDialog)controller;
                agreer.dismiss();
                break;
            case 8:
                Dialog rater = (RateAppDialog)controller;
                // The event is logged before either launch is tried, so it is recorded even if no
                // store activity can be opened.
                EventLogger.logEvent(204);
                Context context1 = rater.getContext();
                try {
                    // The market: scheme is tried first, built from the application context's
                    // package name. If no activity handles it, the same id is opened as an https
                    // store page. dismiss runs only after one of the two launches returns
                    // normally.
                    context1.startActivity((new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context1.getApplicationContext().getPackageName()))));
                } catch (ActivityNotFoundException notFound) {
                    context1.startActivity((new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context1.getApplicationContext().getPackageName()))));
                }

                rater.dismiss();
                break;
            case 9:
                NormalItemViewHolder.onRightButtonClick((NormalItemViewHolder)controller, view);
                break;
            case 10:
                HomeFragment.onMoreButtonClick((HomeFragment)controller, view);
                break;
            case 11:
                HeaderViewHolder.onDownloadClick((HeaderViewHolder)controller, view);
                break;
            case 12:
                StateItemViewHolder.onAgreeClick((StateItemViewHolder)controller, view);
                break;
            case 13:
                TutorialViewHolder.onTutorialGroupClick((TutorialViewHolder)controller, view);
                break;
            // Kind 14 and any other value land here, so the cast assumes a
            // ButtonBottomSheetDialog.
            default:
                ButtonBottomSheetDialog.onTouchOutsideClick((ButtonBottomSheetDialog)controller, view);
        }
    }
}
