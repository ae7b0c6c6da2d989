/*
 * Reports that a module finished for a session. a() packs session_id and module_name into a Bundle
 * and sends it with the owner's package name and default options over the service connection. An
 * AdShowHolder carrying callback, session, module and resultCode handles the reply. A
 * RemoteException is logged and not rethrown.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

public final class ModuleCompletedTask extends e9.e_2 {
   public final MediaItem owner;
   public final int sessionId;
   public final String moduleName;
   public final p2.b_2 callback;
   public final int resultCode;

   @Override
   public final void a() {
      try {
         Bundle args = new Bundle();
         args.putInt("session_id", this.sessionId);
         args.putString("module_name", this.moduleName);
         this.owner.serviceConnection.k.g3(this.owner.packageName, args, MediaItem.defaultOptions(), new AdShowHolder(this.owner, this.callback, this.sessionId, this.moduleName, this.resultCode));
      } catch (RemoteException e) {
         MediaItem.LOG.f(e, "notifyModuleCompleted");
      }

   }

   public ModuleCompletedTask(MediaItem owner, p2.b_2 task, int sessionId, String moduleName, p2.b_2 callback, int resultCode) {
      super(task);
      this.owner = owner;
      this.sessionId = sessionId;
      this.moduleName = moduleName;
      this.callback = callback;
      this.resultCode = resultCode;
   }
}
