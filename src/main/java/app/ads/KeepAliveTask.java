/*
 * Sends one keep-alive call over the owner's keep-alive connection with the package name, default
 * options and a KeepAliveCallback wrapping callback; a RemoteException is only logged and not
 * rethrown.
 */
package app.ads;

import android.os.RemoteException;

public final class KeepAliveTask extends e9.e_2 {
   public final MediaItem owner;
   public final p2.b_2 callback;

   @Override
   public final void a() {
      try {
         this.owner.keepAliveConnection.k.t2(this.owner.packageName, MediaItem.defaultOptions(), new KeepAliveCallback(this.owner, this.callback));
      } catch (RemoteException e) {
         MediaItem.LOG.f(e, "keepAlive");
      }

   }

   public KeepAliveTask(MediaItem owner, p2.b_2 task, p2.b_2 callback) {
      super(task);
      this.owner = owner;
      this.callback = callback;
   }
}
