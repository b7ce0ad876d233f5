// Stand-in for the matrixad native ad library's view binder (not served).
package nativead;

import nativeui.NativeAdRenderer;

public interface NativeAdBinder {
    void bind(NativeAdRenderer renderer);
}
