/*
 * Provider whose kind selects the value: 0 builds a new AdSignals on every call, and any other
 * kind returns the shared background executor, throwing NullPointerException with a message when
 * that executor is null.
 */
package app.ads.loader;

import java.util.Objects;

public final class SignalsProvider implements InstanceFactory {

    public final int kind;

    public SignalsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new AdSignals(com.google.android.gms.internal.ads.f0_2.SIGNALS,
                        com.google.android.gms.internal.ads.f0_2.RENDERER);
            default:
                return Objects.requireNonNull(
                        ExecutorHolder.backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
