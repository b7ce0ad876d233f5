/*
 * Binding adapters that set a download status label and show or hide views by testing a state's
 * bit code against a mask given in the layout. The label adapter picks its text by enum position,
 * and the other three adapters each apply the same bit test to a different state type.
 */
package app.bindingadapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.allvideodownloader.snapsave.videohd4k.R;

import com.garterix.social.downloader.function.home.adapter.DownloadItemState;
import com.garterix.social.downloader.function.home.adapter.DownloadItemState2;

import animation.VideoState;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonBindingAdapters {
    @BindingAdapter("textDownloadStatus")
    public static final void setTextDownloadStatus(TextView view, DownloadItemState downloadItemState) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
        // The branches use the enum's declaration position, so reordering DownloadItemState
        // constants changes which text is shown; positions beyond 2 hide the label.
        int ordinal = downloadItemState.ordinal();
        if (ordinal == 0) {
            view.setText(R.string.home_fragment_downloading);
            // Clears any warning icon that an earlier failed state left on the same view.
            view.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        } else if (ordinal == 1) {
            view.setText(R.string.home_fragment_pause);
            view.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        } else if (ordinal != 2) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(R.string.home_fragment_download_failed);
            // Failed is the only state that shows an icon, spaced 6 dp from the text.
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_warning_icon, 0, 0, 0);
            view.setCompoundDrawablePadding(ViewUtils.dpToPx(view, 6.0f));
        }
    }

    @BindingAdapter({"catchState", "catchValidFlag"})
    public static final void setCatchState(View view, DownloadItemState downloadItemState, int i) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(downloadItemState, "state");
        // Visible when the state code and the mask share any bit: code 4 with mask 6 shows the
        // view, and mask 0 always hides it.
        view.setVisibility((downloadItemState.code & i) != 0 ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"downloadState", "downloadValidFlag"})
    public static final void setDownloadState(View view, DownloadItemState2 downloadState, int i) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(downloadState, "state");
        // Same bit test as catchState, applied to the second download state type.
        view.setVisibility((downloadState.code & i) != 0 ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"videoState", "videoValidFlag"})
    public static final void setVideoState(View view, VideoState videoState, int i) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(videoState, "state");
        // Same bit test, reading the video state's value field.
        view.setVisibility((videoState.value & i) != 0 ? View.VISIBLE : View.GONE);
    }
}
