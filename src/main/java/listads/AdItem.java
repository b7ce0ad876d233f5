/*
 * A plain holder of one ad row's fixed settings, plus two fields the list fills in later.
 * DefaultAdController inflates adContent from layoutId the first time it places the row, then
 * reuses it.
 */
package listads;

import android.content.Context;

import nativeads.AdContent;

/**
 * One native ad row of a list: viewType is the layout of the row (a frame the ad goes in, also
 * its view type), layoutId the ad's own layout, position the list item it goes before (past the
 * end: after the last item).
 */
public final class AdItem {
    /**
     * A static counter: the first AdItem made in the process gets id 1 and the next gets 2, across
     * all lists.
     */
    private static int lastId;

    public final int id;
    public final Context context;
    public final int viewType;
    public final int layoutId;
    public final int position;
    /** Set by the list: which form of the list the ad is in (the list's own meaning). */
    public int type;
    /** The ad's view, made when the row is first shown. */
    public AdContent adContent;

    public AdItem(Context context, int viewType, int layoutId, int position) {
        this.id = ++lastId;
        this.context = context;
        this.viewType = viewType;
        this.layoutId = layoutId;
        this.position = position;
    }
}
