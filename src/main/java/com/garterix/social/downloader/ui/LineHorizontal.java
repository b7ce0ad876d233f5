/*
 * Scroll listener that toggles one divider view by the list's scroll position.
 */
package com.garterix.social.downloader.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the line under the top bar while the list is scrolled away from its top, and hides it
 * when the list is back at the top.
 */
public final class LineHorizontal extends RecyclerView.OnScrollListener {
    private final View line;

    public LineHorizontal(View line) {
        this.line = line;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(-1) is true while content lies above the top edge; INVISIBLE keeps
        // the line's space, so the layout does not shift.
        line.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
    }
}
