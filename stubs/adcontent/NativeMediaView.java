// Stand-in for a Google Mobile Ads SDK internal type (not served): a native ad's media view.
package adcontent;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeMediaView extends FrameLayout {
    public NativeMediaView(Context context) {
        super(context);
    }
}
