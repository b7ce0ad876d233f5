/*
 * A callback-only interface: implementers keep any state, and neither method returns a result.
 */
package ke;

import share.AppShareItem;

/** What the share dialog's rows report: an app picked, or "show more" for the system chooser. */
public interface AppShareListener {
    void onShareData(AppShareItem appShareItem);

    void onShowMore();
}
