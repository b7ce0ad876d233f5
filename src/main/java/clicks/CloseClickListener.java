/*
 * Lets one click listener class serve three view holders. Each constructor stores its holder
 * together with a kind number, and onClick casts the holder back by that number and calls the
 * holder's static handler with the clicked view.
 */
package clicks;

import android.view.View;

import com.garterix.social.downloader.function.home.adapter.HeaderViewHolder;
import com.garterix.social.downloader.function.home.adapter.StateItemViewHolder;
import com.garterix.social.downloader.function.home.adapter.TutorialViewHolder;

/**
 * Same pattern as DownloadClickListener and ShowMoreClickListener: the constructor fixes kind to
 * match the type of controller, and onClick casts controller back by kind.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object controller;
    /**
     * Kind is 0 for HeaderViewHolder, 1 for StateItemViewHolder and 2 for TutorialViewHolder. Only
     * the constructors set it, so each cast in onClick matches the holder that was stored.
     */
    public final int kind;

    public CloseClickListener(HeaderViewHolder controller) {
        this.kind = 0;
        this.controller = controller;
    }

    public CloseClickListener(StateItemViewHolder controller) {
        this.kind = 1;
        this.controller = controller;
    }

    public CloseClickListener(TutorialViewHolder controller) {
        this.kind = 2;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HeaderViewHolder.onPasteLinkClick((HeaderViewHolder) controller, view);
                break;
            case 1:
                StateItemViewHolder.onTryAgainClick((StateItemViewHolder) controller, view);
                break;
            // Kind 2 arrives here, and so would any other value.
            default:
                TutorialViewHolder.onTutorialStateClick((TutorialViewHolder) controller, view);
        }
    }
}
