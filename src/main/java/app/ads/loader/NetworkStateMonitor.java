/*
 * Tracks the device network type and passes changes on to weakly held listeners. The constructor
 * registers a ConnectivityReceiver for connectivity-change broadcasts. updateNetworkType records a
 * new type under the lock and, only if it differs, notifies each live listener on the calling
 * thread, dropping references whose listener was collected.
 */
package app.ads.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络状态监听器。
 *
 * <p>该类注册连接变化广播接收器，并在网络类型变化时通知注册的监听器。
 * 已被回收的监听器会从列表中移除。
 *
 * @see NetworkTypeListener
 */
public final class NetworkStateMonitor {
  @Nullable
  public static NetworkStateMonitor instance;
  public final Handler mainHandler;
  /**
   * The copy-on-write list lets entries be removed during iteration without
   * ConcurrentModificationException, because the iterator walks a snapshot.
   */
  public final CopyOnWriteArrayList<WeakReference<NetworkTypeListener>> listeners;
  public final Object lock;

  @GuardedBy("networkTypeLock")
  public int networkType;

  public NetworkStateMonitor(final Context context) {
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.listeners = new CopyOnWriteArrayList<>();
    this.lock = new Object();
    this.networkType = 0;
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    Object receiver = new ConnectivityReceiver(this);
    context.registerReceiver((BroadcastReceiver) receiver, filter);
  }

  public static void updateNetworkType(final NetworkStateMonitor instance, final int newNetworkType) {
    synchronized (instance.lock) {
      // An equal value returns early, so repeated broadcasts of the same type notify nobody;
      // listeners are called after the lock is released.
      if (instance.networkType == newNetworkType) return;
      instance.networkType = newNetworkType;
    }
    final Iterator iter = instance.listeners.iterator();
    while (iter.hasNext()) {
      final Object ref = iter.next();
      final NetworkTypeListener listener = (NetworkTypeListener) ((WeakReference<?>) ref).get();
      if (listener != null) listener.onNetworkTypeChanged(newNetworkType);
      else instance.listeners.remove(ref);
    }
  }

}
