// Stand-in for the matrixad native ad library's holder of a native ad layout's views (not served).
package nativeui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.matrixad.ui.nativead.MatrixMediaView;
import com.android.matrixad.ui.nativead.MatrixSponsoredView;

public class NativeAdViewHolder {
    public final View rootView;
    public MatrixMediaView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public Button callToActionView;
    public MatrixMediaView mediaView;
    public MatrixSponsoredView sponsoredView;

    public NativeAdViewHolder(View rootView, Object extras) {
        this.rootView = rootView;
    }
}
