// Stand-in for the matrixad native ad library's media (image or video) slot view (not served); layouts inflate it.
// setMediaUrl keeps the address only: the stand-in loads no picture.
package com.android.matrixad.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MatrixMediaView extends FrameLayout {
    public String mediaUrl;

    public MatrixMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaUrl(String url) {
        mediaUrl = url;
    }

    public void setMediaView(View mediaView) {
    }
}
