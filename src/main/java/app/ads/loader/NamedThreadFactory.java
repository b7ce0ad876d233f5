/*
 * Creates threads named by a mode fixed at construction. Modes 0 and 1 give each thread one fixed
 * name. Mode 2 numbers threads from a shared counter.
 */
package app.ads.loader;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

  public final int mode;
  public final Object nameSource;

  public NamedThreadFactory(final int mode) {
    this.mode = mode;
    switch (mode) {
      default:
        this.nameSource = "Loader:ExtractorMediaPeriod";
        break;
      case 1:
        this.nameSource = "ExoPlayer:Loader:ProgressiveMediaPeriod";
        break;
      case 2:
        this.nameSource = new AtomicInteger(1);
        break;
    }
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    switch (mode) {
      case 0: {
        final String name = (String) nameSource;
        Thread thread = new Thread(runnable, name);
        return (Thread) thread;
      }
      case 1: {
        final String name = (String) this.nameSource;
        Thread thread = new Thread(runnable, name);
        return (Thread) thread;
      }
      default: {
        // getAndIncrement keeps numbers unique across concurrent callers: the first thread is
        // "AdWorker(NG) #1", the next "#2".
        int andIncrement = ((AtomicInteger) this.nameSource).getAndIncrement();
        // 25 is only the initial capacity, and longer names still grow the builder.
        String name = new StringBuilder(25).append("AdWorker(NG) #").append(andIncrement).toString();
        return new Thread(runnable, name);
      }
    }
  }
}
