/*
 * Fans each load callback out through the inherited listener set, which also gets the notifier
 * registered at construction to run on the given executor. Each callback is wrapped as an event
 * that dispatch applies to listeners.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.zzazm;

import java.util.Set;
import java.util.concurrent.Executor;

public final class CompositeAdListener extends ListenerSet<AdLoadListener> implements AdLoadListener {

  public CompositeAdListener(AdLoadNotifier closeListener, Set<ListenerEntry<AdLoadListener>> set, Executor executor)  {
    super(set);
    addListener(closeListener, executor);
  }

  @Override
  public final void onAdEvent() {
    dispatch(AdLoadListener::onAdEvent);
  }

  @Override
  public final void onAdFailedToLoad(zzazm error) {
    dispatch(new LoadFailureEvent(error, 0));
  }

  @Override
  public final void onAdRequested(RequestEvent event) {
    dispatch(new DispatchingAdapter(event));
  }
}
