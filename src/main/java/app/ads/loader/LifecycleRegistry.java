/*
 * Keyed registry of child playback sources that passes the composite source's lifecycle on to each
 * child. register stores a source with a key-bound caller and a ForwardingListener, attaches event
 * and DRM listeners through the shared handler, and prepares the source; start, stop and release
 * then walk the entries map. Timeline updates from a child reach the abstract dispatch together
 * with that child's key. handler must be set before any register call, or the null check fails.
 */
package app.ads.loader;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Objects;

/**
 * 生命周期注册与回调分发组件。
 *
 * <p>维护子数据源的注册，并通过Handler机制为其挂接事件监听器。
 * 支持启用、停用、释放等标准生命周期操作。</p>
 *
 * @param <T> 注册条目的键类型，用于标识不同的资源注册
 */
public abstract class LifecycleRegistry<T> extends SourceBase {

  /**
   * One entry per registered key; release detaches every child and then clears the map.
   */
  public final HashMap<T, RegisteredSource> entries = new HashMap<>();

  @Nullable
  public Handler handler;

  @Nullable
  public TransferMonitor sessionManager;

  /**
   * 为注册键对应的子源调整周期标识。
   *
   * @param registryKey 源的注册键
   * @param media 子源的周期标识
   * @return 调整后的周期标识，可能为null
   */
  @Nullable
  public abstract PeriodId adjust(T registryKey, PeriodId media);

  /**
   * 子源时间线更新时调用。
   *
   * <p>子类需实现具体的分发逻辑。</p>
   *
   * @param registryKey 源的注册键
   * @param media 发出更新的子源
   * @param action 更新后的时间线
   */
  public abstract void dispatch(T registryKey, PlaybackSource media, MediaTimeline action);

  /**
   * 启用所有已注册的子源。
   */
  @Override
  @CallSuper
  public final void start() {
    for (RegisteredSource entry : entries.values()) {
      entry.source.enable(entry.caller);
    }
  }

  /**
   * 停用所有已注册的子源，但不移除注册。
   */
  @Override
  @CallSuper
  public final void stop() {
    for (RegisteredSource entry : entries.values()) {
      entry.source.disable(entry.caller);
    }
  }

  /**
   * 释放所有已注册的子源。
   *
   * <p>依次释放每个子源并移除其事件监听器，然后清空注册表。</p>
   */
  @Override
  @CallSuper
  public void release() {
    for (RegisteredSource entry : entries.values()) {
      entry.source.releaseSource(entry.caller);
      entry.source.removeEventListener(entry.listener);
    }
    entries.clear();
  }

  /**
   * 注册子源。
   *
   * <p>为子源挂接回调和监听器并准备该子源；当前未启用时随即停用它。</p>
   *
   * @param registryKey 注册键，用于后续引用和管理
   * @param source 数据源实例
   */
  public final void register(T registryKey, PlaybackSource source) {
    com.google.android.gms.internal.ads.d_2.e(!entries.containsKey(registryKey));
    // The lambda captures registryKey so dispatch knows which child produced a timeline.
    SourceCaller callback = (source1, media) -> dispatch(registryKey, source1, media);
    ForwardingListener mediaSourceAndListener = new ForwardingListener(this, registryKey);
    entries.put(registryKey, new RegisteredSource(source, callback, mediaSourceAndListener));
    Handler h = handler;
    Objects.requireNonNull(h);
    source.addEventListener(h, mediaSourceAndListener);
    h = handler;
    Objects.requireNonNull(h);
    source.addDrmEventListener(h, mediaSourceAndListener);
    source.prepare(callback, sessionManager);
    // When no caller has enabled this registry, the newly prepared child is disabled at once so it
    // stays idle until start.
    if (enabledCallers.isEmpty()) {
      source.disable(callback);
    }
  }

}
