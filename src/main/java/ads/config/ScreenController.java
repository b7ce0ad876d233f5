/*
 * Holds one container whose type the chosen constructor decides: a reuse queue of up to 20 items,
 * a usage set, or an Activity. The queue backs obtainItem and recycleItem, the set backs
 * trackUsage with its onActive and onInactive events, and the Activity backs the view, layout and
 * finish helpers. Each group casts container to its own type, so it works only with the matching
 * constructor.
 */
package ads.config;

import android.app.Activity;
import android.view.View;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;

import s2.j_2;

import z1.k_2;

public abstract class ScreenController {
    public final Object container;

    /**
     * Any mode other than 2 selects queue mode with an initial capacity of 20; exactly 2 selects
     * set mode.
     */
    public ScreenController(int mode) {
        if (mode != 2) {
            // 队列模式
            char[] chars = j_2.a_5;
            container = new ArrayDeque<>(20); // 初始容量
        } else {
            // 集合模式
            container = new HashSet<>();
        }
    }

    // 初始化（Activity模式构造时调用）
    public abstract void init();

    public boolean canRecycle() {
        return true;
    }

    /**
     * Returns null by default, so obtainItem on an empty queue yields null unless a subclass
     * overrides this.
     */
    public k_2 createItem() { return null; }

    @SuppressWarnings("unchecked")
    public k_2 obtainItem() {
        // 尝试从队列中获取可复用对象
        k_2 item = ((Queue<k_2>) container).poll();
        if (item == null) {
            // 队列空则创建新对象
            item = createItem();
        }
        return item;
    }

    /**
     * Items offered once 20 are already queued are dropped, so the pool never grows past 20.
     */
    @SuppressWarnings("unchecked")
    public void recycleItem(k_2 item) {
        if (((Queue<k_2>) container).size() < 20) {
            // 未满时放入队列
            ((Queue<k_2>) container).offer(item);
        }
    }

    // 即集合模式 - 事件
    public void onActive() {}
    public void onInactive() {}

    /**
     * The size is read before the change so that only edges fire events: adding to an empty set
     * fires onActive once, and removing the last held instance fires onInactive. Re-adding a held
     * instance or removing an absent one fires nothing.
     */
    @SuppressWarnings("unchecked")
    public void trackUsage(Object instance, boolean isUsing) {
        // 智能状态切换：只在状态真正改变时触发事件
        int prevCount = ((HashSet)container).size();
        if (isUsing) {
            ((HashSet)container).add(instance);
            if (prevCount == 0) {
                // 0→1使用中，触发启动
                onActive();
            }
        } else {
            if (((HashSet)container).remove(instance) && prevCount == 1) {
                // 1→0无使用，触发停止
                onInactive();
            }
        }
    }


    // 即Activity模式
    public ScreenController(Activity activity) {
        // init runs inside this constructor after container is set, so a subclass's own field
        // initialisers have not yet run when init is called.
        container = activity;
        init();
    }

    /**
     * The id is resolved from its resource name in the app's own package at runtime; an unknown
     * name gives id 0.
     */
    public View findViewByName(String idName) {
        Activity activity = (Activity)container;
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", ((Activity)container).getPackageName()));
    }

    public void finishActivity() {
        ((Activity)container).finish();
    }

    public void setLayoutByName(String layoutIdName) {
        Activity activity = (Activity)container;
        activity.setContentView(activity.getResources().getIdentifier(layoutIdName, "layout", ((Activity)container).getPackageName()));
    }

    // 可由子类覆盖的生命周期函数
    public void onResume() {}
    public void onStart() {}
    public void onStop() {}
}
