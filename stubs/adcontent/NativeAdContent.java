// Stand-in for a Google Mobile Ads SDK internal type (not served): a native ad's content; Image is one of its images.
package adcontent;

import android.graphics.drawable.Drawable;

public abstract class NativeAdContent {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
