/*
 * Runnable that, when run, hands a wrapped remote object to the mediation server's adapter and
 * logs instead of throwing if the remote call fails. The mode chosen at construction selects a
 * switch branch, and both branches bind the same way.
 */
package app.ads.loader;

import android.os.RemoteException;

import app.ads4.AdLog;
import app.dynamic.RemoteObjectHandle;

public final class RemoteCallRunnable implements Runnable {
   public final int mode;
   public final MediationServer server;
   public final RemoteObjectHandle runnable;
   public RemoteCallRunnable(MediationServer server, RemoteObjectHandle runnable, int mode) {
      this.mode = mode;
      // Every mode stores the same two fields; mode matters only in run.
      switch(mode) {
         default:
            this.server = server;
            this.runnable = runnable;
            return;
         case 1:
            this.server = server;
            this.runnable = runnable;
      }
   }

   @Override
   public final void run()
   {
      switch (this.mode)
      {
         case 0:
            // delegate must be a RemoteAdapter, or the cast throws ClassCastException, which the
            // catch does not handle.
            MediationServer adServer = this.server;
            try
            {
               ((RemoteAdapter) adServer.delegate).bind(RemoteObjects.wrap(this.runnable));
            }
            catch (RemoteException r)
            {
               AdLog.errorWithCause("#007 Could not call remote method.", r);
            }
            break;
         default:
            MediationServer adServer2 = this.server;
            try
            {
               ((RemoteAdapter) adServer2.delegate).bind(RemoteObjects.wrap(this.runnable));
            }
            catch (RemoteException r2)
            {
               AdLog.errorWithCause("#007 Could not call remote method.", r2);
            }
      }
   }
}
