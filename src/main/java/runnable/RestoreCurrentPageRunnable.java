/*
 * Defers the main screen's page restore. It holds the fragment and its binding until run, then
 * passes both to the static MainFragment.onRestoreCurrentPage on whichever queue it was posted to.
 */
package runnable;

import com.garterix.social.downloader.databinding.MainFragmentBinding;
import com.garterix.social.downloader.function.main.MainFragment;

/** Posted by the main screen to reopen its saved page once the pager is laid out. */
public final class RestoreCurrentPageRunnable implements Runnable {
    private final MainFragment fragment;
    private final MainFragmentBinding binding;

    public RestoreCurrentPageRunnable(MainFragment fragment, MainFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void run() {
        MainFragment.onRestoreCurrentPage(fragment, binding);
    }
}
