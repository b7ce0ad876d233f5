// Stand-in for the matrixad native ad library's "sponsored" label slot view (not served); layouts inflate it.
package com.android.matrixad.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MatrixSponsoredView extends FrameLayout {
    public MatrixSponsoredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
