// Stand-in for com.android.matrixad.ui.nativead.MatrixMediaView of the Matrix ad library (not
// served): the slot of a native ad layout that holds the ad's media. Only the members the app calls.
package com.android.matrixad.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MatrixMediaView extends FrameLayout {
    public MatrixMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(View mediaView) {
        removeAllViews();
        addView(mediaView);
    }
}
