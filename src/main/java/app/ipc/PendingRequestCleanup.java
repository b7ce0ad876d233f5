/*
 * Runs when a request's task finishes, on success or failure: it removes the request id from the
 * client's a while holding a's lock, then calls cancel(false) on the scheduled future, so a task
 * already running is not interrupted.
 */
package app.ipc;

import java.util.concurrent.ScheduledFuture;

public final class PendingRequestCleanup implements tasks.CompletionListener {
  public final com.google.android.gms.cloudmessaging.a_2 client;
  public final String requestId;
  public final ScheduledFuture timeoutFuture;

  @Override
  public final void onComplete(tasks.PendingResult task) {
    com.google.android.gms.cloudmessaging.a_2 owner = this.client;
    String str = this.requestId;
    ScheduledFuture scheduledFuture = this.timeoutFuture;
    synchronized (owner.a) {
      owner.a.remove(str);
    }
    scheduledFuture.cancel(false);
  }

  public PendingRequestCleanup(com.google.android.gms.cloudmessaging.a_2 client, String str, ScheduledFuture scheduledFuture) {
    this.client = client;
    this.requestId = str;
    this.timeoutFuture = scheduledFuture;
  }
}
