/*
 * Factory that, on each get call, reads the current listener-entry set from its provider and wraps
 * it in a new SignalListenerSet.
 */
package app.ads.loader;

import java.util.Set;

/**
 * 由监听器集合构建 {@link SignalListenerSet} 的工厂。
 *
 */

public final class EventSetProvider implements ValueFactory {
  public final Provider<Set<ListenerEntry<SignalListener>>> provider;

  @Override
  public final Object get() {
        // The cast requires the provider to be a SetFactory; any other Provider fails here with
        // ClassCastException.
        return new SignalListenerSet(((SetFactory) this.provider).get());
    }

  public EventSetProvider(final Provider<Set<ListenerEntry<SignalListener>>> provider) {
        this.provider = provider;
    }
}
