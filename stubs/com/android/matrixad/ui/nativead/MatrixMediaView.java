// Stand-in for the matrixad native ad library's media (image or video) slot view (not served); layouts inflate it.
package com.android.matrixad.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MatrixMediaView extends FrameLayout {
    public MatrixMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
