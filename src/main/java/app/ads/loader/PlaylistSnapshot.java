/*
 * Immutable record of an entry list, a play order, an index and a timestamp. The list reference is
 * stored as given, so later changes to that list show through. The static accessors just read the
 * fields.
 */
package app.ads.loader;

import java.util.List;

public final class PlaylistSnapshot
{
  public final List<SourceEntry> mediaSourceHolders;
  public final PlayOrder shuffleOrder;
  public final int index;
  public final long timestamp;
  
  public PlaylistSnapshot(List mediaSourceHolders, PlayOrder shuffleOrder, int index, long timestamp)
  {
    this.mediaSourceHolders = mediaSourceHolders;
    this.shuffleOrder = shuffleOrder;
    this.index = index;
    this.timestamp = timestamp;
  }
  
  public static int getIndex(PlaylistSnapshot snapshot)
  {
    return snapshot.index;
  }
  
  public static List getItems(PlaylistSnapshot snapshot)
  {
    return snapshot.mediaSourceHolders;
  }
  
  public static PlayOrder getShuffleOrder(PlaylistSnapshot snapshot)
  {
    return snapshot.shuffleOrder;
  }
  
  public static long getTimestamp(PlaylistSnapshot snapshot)
  {
    return snapshot.timestamp;
  }
}
