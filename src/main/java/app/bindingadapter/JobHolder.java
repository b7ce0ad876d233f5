/*
 * Holds the most recently launched coroutine so the observers sharing it can cancel it.
 */
package app.bindingadapter;

public final class JobHolder {
    public kotlinx.coroutines.Job job;

    public JobHolder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
