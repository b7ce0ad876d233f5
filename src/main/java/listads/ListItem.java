/*
 * An immutable row value. Item rows have ad and renderer null, ad rows have item null, and
 * DefaultAdController tells them apart by the sign of position.
 */
package listads;

import nativeads.AdRenderer;

/** A row of an ad list: a list item at its position, or an ad (position -1) with its renderer. */
public final class ListItem<T> {
    public final T item;
    public final int position;
    public final AdItem ad;
    /** Null while the ad has not loaded. */
    public final AdRenderer renderer;

    public ListItem(T item, int position, AdItem ad, AdRenderer renderer) {
        this.item = item;
        this.position = position;
        this.ad = ad;
        this.renderer = renderer;
    }
}
