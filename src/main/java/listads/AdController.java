/*
 * In DefaultAdController, toItems keeps only the rows that isAdItem rejects, which gives back the
 * items insertAds received.
 */
package listads;

import java.util.List;

/** Puts ad rows among a list's items and takes them out again. */
public interface AdController<T> {
    List<ListItem<T>> insertAds(List<T> items);

    List<T> toItems(List<ListItem<T>> rows);

    boolean isAdItem(ListItem<T> row);
}
