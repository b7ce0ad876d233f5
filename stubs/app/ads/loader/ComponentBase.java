// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import common.Encoder;
import common.Throttler;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public abstract class ComponentBase {
    public abstract Scheduler scheduler();
    public abstract SubComponent createComponent(SubModule p0);
    public abstract ComponentFactory createFactory();
    public abstract RequestLoader loader();
    public abstract Executor executor();
    public abstract ScheduledExecutorService scheduledExecutor();
    public abstract Dispatcher dispatcher();
    public abstract Notifier notifier();
    public abstract Cache cache();
    public abstract AppRuntime runtime();
    public abstract BasicBuilder basicBuilder();
    public abstract VariantBuilder primaryVariantBuilder();
    public abstract SlotBuilder secondarySlotBuilder();
    public abstract SlotBuilder primarySlotBuilder();
    public abstract ModeBuilder primaryModeBuilder();
    public abstract AdLoader adLoader();
    public abstract VariantBuilder secondaryVariantBuilder();
    public abstract ExtraBuilder extraBuilder();
    public abstract SlotBuilder tertiarySlotBuilder();
    public abstract ModeBuilder secondaryModeBuilder();
    public abstract ComponentFactory createSecondaryFactory();
    public abstract Throttler throttler();
    public abstract Encoder encoder();
    public abstract AppLog appLog();
    public abstract Reporter<Report> reporter();
}
