// Stand-in for com.android.matrixad.ui.nativead.MatrixSponsoredView of the Matrix ad library (not
// served): the "Ad" label of a native ad layout, with the badge and ad-choices slots beside it.
// Only the members the app calls.
package com.android.matrixad.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MatrixSponsoredView extends LinearLayout {
    public final TextView labelView;
    public final View badgeView;
    public final FrameLayout adChoicesContainer;

    public MatrixSponsoredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelView = new TextView(context);
        labelView.setText("Ad");
        badgeView = new View(context);
        badgeView.setVisibility(GONE);
        adChoicesContainer = new FrameLayout(context);
        addView(labelView);
        addView(badgeView);
        addView(adChoicesContainer);
    }
}
