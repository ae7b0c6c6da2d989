/*
 * Holds the collaborators for extraction plus a stopped flag that starts false. handleError marks
 * the session's state status as 5 while holding the store's lock. It then has the store run a
 * FailSessionAction for that session through runLocked. An ExtractionException from either step is
 * caught and logged instead of propagating.
 */
package app.ads;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractionLoop {
   public static final w4.b_2 LOG = new w4.b_2("ExtractorLooper");
   public final ExtractionChannel channel;
   public final ExtractionCleaner cleaner;
   public final ExtractionCoordinator coordinator;
   public final VideoThumbnails dispatcher;
   public final ExtractionLock lock;
   public final ExtractionScheduler scheduler;
   public final AtomicBoolean stopped;
   public final SessionStore sessionStore;
   public final e9.y_2<PackDataSource> stateProvider;

   public ExtractionLoop(SessionStore sessionStore, e9.y_2<PackDataSource> stateProvider, VideoThumbnails dispatcher, ExtractionChannel channel, ExtractionScheduler scheduler, ExtractionCoordinator coordinator, ExtractionLock lock, ExtractionCleaner cleaner) {
      this.sessionStore = sessionStore;
      this.stateProvider = stateProvider;
      this.dispatcher = dispatcher;
      this.channel = channel;
      this.scheduler = scheduler;
      this.coordinator = coordinator;
      this.lock = lock;
      this.cleaner = cleaner;
      this.stopped = new AtomicBoolean(false);
   }

   /**
    * The steps run in order: if getSession throws ExtractionException the status stays unchanged,
    * the fail action is skipped and the catch below logs it.
    */
   public final void handleError(int sessionId, Exception error) {
      try {
         SessionStore store = this.sessionStore;
         Objects.requireNonNull(store);

         try {
            store.lock.lock();
            store.getSession(sessionId).state.status = 5;
         } finally {
            store.lock.unlock();
         }

         store = this.sessionStore;
         Objects.requireNonNull(store);
         store.runLocked(new FailSessionAction(store, sessionId));
      } catch (ExtractionException e) {
         w4.b_2 log = LOG;
         Object[] args = new Object[]{error.getMessage()};
         log.a(6, "Error during error handling: %s", args);
      }

   }
}
