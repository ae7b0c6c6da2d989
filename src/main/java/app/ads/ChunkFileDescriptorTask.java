/*
 * Runs one remote request for a chunk's file descriptor. a() sends the owner's package name, the
 * arguments MediaItem.chunkArgs builds from session, module, file and chunk, and the default
 * options over the service connection, with a ChunkFileDescriptorCallback for the reply. A
 * RemoteException is logged at level 6 with those identifiers and handed to callback wrapped in a
 * RuntimeException.
 */
package app.ads;

import android.os.RemoteException;

public final class ChunkFileDescriptorTask extends e9.e_2 {
   public final MediaItem owner;
   public final int sessionId;
   public final String moduleName;
   public final String fileName;
   public final int chunkId;
   public final p2.b_2 callback;

   @Override
   public final void a() {
      try {
         this.owner.serviceConnection.k.n1(this.owner.packageName, MediaItem.chunkArgs(this.sessionId, this.moduleName, this.fileName, this.chunkId), MediaItem.defaultOptions(), new ChunkFileDescriptorCallback(this.owner, this.callback));
      } catch (RemoteException e) {
         MediaItem.LOG.a(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.moduleName, this.fileName, this.chunkId, this.sessionId});
         this.callback.i(new RuntimeException(e));
      }

   }

   public ChunkFileDescriptorTask(MediaItem owner, p2.b_2 task, int sessionId, String moduleName, String fileName, int chunkId, p2.b_2 callback) {
      super(task);
      this.owner = owner;
      this.sessionId = sessionId;
      this.moduleName = moduleName;
      this.fileName = fileName;
      this.chunkId = chunkId;
      this.callback = callback;
   }
}
