/*
 * Abstract base holding a load-state callback and a loaded flag; the constructor ignores its
 * context.
 */
package ads.config;

import android.content.Context;

// 广告状态基类：持有加载状态回调与加载标记
public abstract class BaseAdState {
    // 加载状态回调
    public LoadStateListener adController = null;

    // 已加载
    public boolean loaded = false;

    public BaseAdState(Context context) {
    }
}
