/*
 * Tells the service that a session failed. a() sends a Bundle holding session_id, the owner's
 * package name and default options over the service connection, with a ServiceCallback built with
 * a null int array for the reply. A RemoteException is logged and not rethrown.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

public final class SessionFailedTask extends e9.e_2 {
   public final MediaItem owner;
   public final int sessionId;
   public final p2.b_2 callback;

   @Override
   public final void a() {
      try {
         Bundle args = new Bundle();
         args.putInt("session_id", this.sessionId);
         this.owner.serviceConnection.k.q0(this.owner.packageName, args, MediaItem.defaultOptions(), new ServiceCallback<>(this.owner, this.callback, (int[]) null));
      } catch (RemoteException e) {
         MediaItem.LOG.f(e, "notifySessionFailed");
      }

   }

   public SessionFailedTask(MediaItem owner, p2.b_2 task, int sessionId, p2.b_2 callback) {
      super(task);
      this.owner = owner;
      this.sessionId = sessionId;
      this.callback = callback;
   }
}
