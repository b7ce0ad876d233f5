// Stand-in for the matrixad native ad library's ad renderer (not served).
package nativeui;

import android.view.View;

public interface NativeAdRenderer {
    View render(NativeAdViewHolder holder);
}
