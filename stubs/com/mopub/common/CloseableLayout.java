// Stand-in for MoPub's com.mopub.common.CloseableLayout (not served).
package com.mopub.common;

public class CloseableLayout {
    public interface OnCloseListener {
        void onClose();
    }
}
