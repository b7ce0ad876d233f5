/*
 * Keeps the ordered list of source entries that make up a playlist and builds a concatenated
 * timeline over them. Each entry's firstWindowIndex is the sum of the window counts of the entries
 * before it; adding or removing shifts later entries through updateOffsets. After prepare(), every
 * added entry is prepared at once and gets a SourceBinding in holderByHandle. An entry is released
 * only when it is both removed and has no period ids left. enabledHolders lists entries still
 * enabled, and disableUnusedSources disables those without periods.
 */
package app.ads.loader;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

public final class MediaSourceList 
{
  @Nullable
  public DataTransferListener mediaTransferListener;
  public final PlaylistListener listener;
  public PlayOrder shuffleOrder;
  /**
   * IdentityHashMap compares period handles by reference, so two equal but distinct handles map
   * separately.
   */
  public final IdentityHashMap<PeriodHandle, SourceEntry> mediaSourceByPeriod;
  public final Map<Object, SourceEntry> mediaSourceByUid;
  public final List<SourceEntry> mediaSourceHolders;
  public final PeriodScratch period;
  public final TimelineSnapshot timelineSnapshot;
  
  public MediaSourceList(PlaylistListener listener) 
  {
    this.listener = listener;
    this.shuffleOrder = new PlayOrder(new int[0], new Random());
    this.mediaSourceByPeriod = new IdentityHashMap();
    this.mediaSourceByUid = new HashMap();
    this.mediaSourceHolders = new ArrayList();
    this.period = new PeriodScratch();
    this.timelineSnapshot = new TimelineSnapshot();
    this.holderByHandle = new HashMap();
    this.enabledHolders = new HashSet();
  }
  
  public final int getSize()
  {
    return this.mediaSourceHolders.size();
  }
  
  public final void prepare(@Nullable DataTransferListener transferListener)
  {
    com.google.android.gms.internal.ads.d_2.n(!this.prepared);
    this.mediaTransferListener = transferListener;
    // Prepares and enables every current entry; entries added afterwards are prepared in
    // addMediaSourcesAt because prepared is then true.
    for (int i = 0; i < this.mediaSourceHolders.size(); i++)
    {
      SourceEntry holder = this.mediaSourceHolders.get(i);
      prepareChildSource(holder);
      this.enabledHolders.add(holder);
    }
    this.prepared = true;
  }
  
  public boolean prepared;
  public final Set<SourceEntry> enabledHolders;
  public final void releasePeriod(PeriodHandle mediaPeriod)
  {
    // requireNonNull throws a NullPointerException if the period was never mapped here or was
    // already released.
    SourceEntry holder = this.mediaSourceByPeriod.remove(mediaPeriod);
    Objects.requireNonNull(holder);

    holder.source.releasePeriod(mediaPeriod);
    holder.periodIds.remove(((WrappedPeriod)mediaPeriod).periodId);

    // Unused sources are disabled only while other periods are still mapped; then the entry is
    // released if it was already removed and has no periods left.
    if (!this.mediaSourceByPeriod.isEmpty()) {
      disableUnusedSources();
    }
    releaseChildSource(holder);
  }
  
  public final PlaylistTimeline createTimeline()
  {
    if (this.mediaSourceHolders.isEmpty()) {
      return PlaylistTimeline.EMPTY;
    }
    // Recompute each holder's first window index from the window counts before it.
    int windowIndex = 0;
    for (int i = 0; i < this.mediaSourceHolders.size(); i++)
    {
      SourceEntry holder = this.mediaSourceHolders.get(i);
      holder.firstWindowIndex = windowIndex;
      windowIndex += holder.source.timeline.getWindowCount();
    }
    // The timeline wraps the live entry list and the current shuffle order.
    return new ConcatenatedTimeline(this.mediaSourceHolders, this.shuffleOrder, null);
  }
  
  public final PlaylistTimeline addMediaSources(List<SourceEntry> holders, PlayOrder order)
  {
    // Replaces the whole playlist: after removing everything, the size is 0, so the new entries
    // are appended from index 0.
    removeRange(0, this.mediaSourceHolders.size());
    return addMediaSourcesAt(this.mediaSourceHolders.size(), holders, order);
  }
  
  public final PlaylistTimeline addMediaSourcesAt(int index, List<SourceEntry> holders, PlayOrder order)
  {
    if (!holders.isEmpty())
    {
      this.shuffleOrder = order;
      // i walks the target positions index to index plus count minus 1. For example, index 2 with
      // three holders fills positions 2, 3 and 4, and if the entry at 1 starts at window 3 with 2
      // windows, the holder at 2 starts at 5.
      for (int i = index; i < holders.size() + index; i++)
      {
        SourceEntry holder = holders.get(i - index);
        if (i > 0)
        {
          SourceEntry previous = this.mediaSourceHolders.get(i - 1);
          holder.firstWindowIndex = (previous.firstWindowIndex + previous.source.timeline.getWindowCount());
          holder.removed = false;
          holder.periodIds.clear();
        }
        else
        {
          holder.firstWindowIndex = 0;
          holder.removed = false;
          holder.periodIds.clear();
        }
        // Runs before the insert, so it shifts the entries now at i and beyond, which will follow
        // the new one, by its window count.
        updateOffsets(i, holder.source.timeline.getWindowCount());
        this.mediaSourceHolders.add(i, holder);
        this.mediaSourceByUid.put(holder.uid, holder);
        if (this.prepared)
        {
          prepareChildSource(holder);
          // With no periods mapped the new entry stays enabled; otherwise it is disabled right
          // after preparing, through the binding that prepareChildSource just stored.
          if (this.mediaSourceByPeriod.isEmpty()) {
            this.enabledHolders.add(holder);
          } else {
            SourceBinding binding = this.holderByHandle.get(holder);
            if (binding != null) {
              binding.source.disable(binding.caller);
            }
          }
        }
      }
    }
    return createTimeline();
  }
  
  public final PlaylistTimeline removeMediaSourceRange(int fromIndex, int toIndex, PlayOrder order)
  {
    // The condition passed is 0 <= fromIndex <= toIndex <= size; an empty range such as 3 to 3
    // removes nothing but still installs the new order.
    com.google.android.gms.internal.ads.d_2.e(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= getSize());
    this.shuffleOrder = order;
    removeRange(fromIndex, toIndex);
    return createTimeline();
  }
  
  public final PlaylistTimeline clear(int count)
  {
    com.google.android.gms.internal.ads.d_2.e(getSize() >= 0);
    // The new empty order's Random is seeded from the old order's next long.
    this.shuffleOrder = new PlayOrder(new int[0], new Random(this.shuffleOrder.random.nextLong()));
    removeRange(0, getSize());
    return createTimeline();
  }
  
  public final PlaylistTimeline setShuffleOrder(PlayOrder order)
  {
    int size = getSize();
    PlayOrder newOrder = order;
    // A length mismatch builds a fresh order instead; for example, size 4 with a 3-element order
    // calls withInsertedRange(0, 4) on an empty order seeded from order.random.
    if (order.indices.length != size)
    {
      long seed = order.random.nextLong();
      newOrder = new PlayOrder(new int[0], new Random(seed)).withInsertedRange(0, size);
    }
    this.shuffleOrder = newOrder;
    return createTimeline();
  }
  
  public final HashMap<SourceEntry, SourceBinding> holderByHandle;
  public final void disableUnusedSources()
  {
    // Removal goes through the iterator, since removing from the set directly while iterating
    // would throw ConcurrentModificationException.
    Iterator<SourceEntry> iterator = this.enabledHolders.iterator();
    while (iterator.hasNext())
    {
      SourceEntry holder = iterator.next();
      if (holder.periodIds.isEmpty())
      {
        SourceBinding binding = this.holderByHandle.get(holder);
        if (binding != null) {
          binding.source.disable(binding.caller);
        }
        iterator.remove();
      }
    }
  }
  
  public final void removeRange(int fromIndex, int toIndex)
  {
    // Removes from the end backwards so lower indices stay valid; each removal then shifts the
    // entries that moved into position i and after down by the removed window count.
    for (int i = toIndex - 1; i >= fromIndex; i--)
    {
      SourceEntry holder = this.mediaSourceHolders.remove(i);
      this.mediaSourceByUid.remove(holder.uid);
      updateOffsets(i, -holder.source.timeline.getWindowCount());
      // Marking removed lets releaseChildSource free the entry now or, if periods remain, in a
      // later releasePeriod.
      holder.removed = true;
      if (this.prepared) {
        releaseChildSource(holder);
      }
    }
  }
  
  public final void updateOffsets(int startIndex, int windowOffset)
  {
    while (startIndex < this.mediaSourceHolders.size())
    {
      SourceEntry holder = this.mediaSourceHolders.get(startIndex);
      holder.firstWindowIndex += windowOffset;
      startIndex++;
    }
  }
  
  /**
   * The binding is stored before prepareSource is called, so forwarded events and disable calls
   * made during preparation can find it. Both handlers use the current thread's looper, and the
   * forwarder is registered as the event listener and on the secondary dispatcher.
   */
  public final void prepareChildSource(SourceEntry holder)
  {
    SourceBase source = holder.source;
    SourceCaller caller = new SourceCaller(this);
    SourceEventForwarder forwarder = new SourceEventForwarder(this, holder);
    this.holderByHandle.put(holder, new SourceBinding(source, caller, forwarder));
    Handler eventHandler = new Handler(Util.currentLooper(), null);
    source.addEventListener(eventHandler, forwarder);
    Handler secondaryHandler = new Handler(Util.currentLooper(), null);
    source.secondaryDispatcher.listeners.add(new HandlerAndListener(secondaryHandler, forwarder));
    source.prepareSource(caller, this.mediaTransferListener);
  }
  
  public final void releaseChildSource(SourceEntry holder)
  {
    // An entry that is removed but still has periods stays bound until its last period goes
    // through releasePeriod.
    if ((holder.removed) && (holder.periodIds.isEmpty()))
    {
      SourceBinding binding = this.holderByHandle.remove(holder);
      Objects.requireNonNull(binding);
      SourceBase source = binding.source;
      source.releaseSource(binding.caller);
      source.removeEventListener(binding.eventListener);
      this.enabledHolders.remove(holder);
    }
  }
  
  public final boolean isPrepared()
  {
    return this.prepared;
  }
}
