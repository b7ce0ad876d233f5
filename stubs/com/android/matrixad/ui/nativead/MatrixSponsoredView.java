// Stand-in for the matrixad native ad library's "sponsored" label slot view (not served); layouts inflate it.
// It holds a label marked "Ad", a badge and a container for the network's ad choices view.
package com.android.matrixad.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MatrixSponsoredView extends FrameLayout {
    public final TextView labelView;
    public final View badgeView;
    public final FrameLayout adChoicesContainer;

    public MatrixSponsoredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        labelView = new TextView(context);
        labelView.setText("Ad");
        badgeView = new View(context);
        adChoicesContainer = new FrameLayout(context);
        row.addView(labelView);
        row.addView(badgeView);
        row.addView(adChoicesContainer);
        addView(row);
    }

    public void setAdChoicesView(View adChoicesView) {
    }

    public void setSponsoredLabel(String label) {
    }
}
