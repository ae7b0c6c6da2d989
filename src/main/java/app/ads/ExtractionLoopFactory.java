/*
 * Creates a new ExtractionLoop on each a() call. Seven providers are resolved right away, in the
 * order session store, dispatcher, channel, scheduler, coordinator, lock, cleaner. The data-source
 * provider is instead wrapped with e9.a0_2.b and passed on as an e9.y_2.
 */
package app.ads;

public final class ExtractionLoopFactory implements e9.b0_2 {
   public final e9.b0_2<ExtractionChannel> channelProvider;
   public final e9.b0_2<ExtractionCleaner> cleanerProvider;
   public final e9.b0_2<ExtractionCoordinator> coordinatorProvider;
   public final e9.b0_2<PackDataSource> dataProvider;
   public final e9.b0_2<VideoThumbnails> dispatcherProvider;
   public final e9.b0_2<ExtractionLock> lockProvider;
   public final e9.b0_2<ExtractionScheduler> schedulerProvider;
   public final e9.b0_2<SessionStore> sessionStoreProvider;

   @Override
   public final Object a() {
      Object sessionStore = this.sessionStoreProvider.a();
      e9.y_2 dataSource = e9.a0_2.b(this.dataProvider);
      Object dispatcher = this.dispatcherProvider.a();
      Object channel = this.channelProvider.a();
      Object scheduler = this.schedulerProvider.a();
      Object coordinator = this.coordinatorProvider.a();
      Object lock = this.lockProvider.a();
      Object cleaner = this.cleanerProvider.a();
      // Every provider's result arrives as Object, so a provider of the wrong type surfaces only
      // as a ClassCastException at these casts.
      return new ExtractionLoop((SessionStore)sessionStore, dataSource, (VideoThumbnails)dispatcher, (ExtractionChannel)channel, (ExtractionScheduler)scheduler, (ExtractionCoordinator)coordinator, (ExtractionLock)lock, (ExtractionCleaner)cleaner);
   }

   /**
    * This parameter order differs from the field order above, and callers must follow it; swapping
    * two providers of the same declared type would not be caught by the compiler.
    */
   public ExtractionLoopFactory(e9.b0_2<SessionStore> sessionStoreProvider, e9.b0_2<PackDataSource> dataProvider, e9.b0_2<VideoThumbnails> dispatcherProvider, e9.b0_2<ExtractionChannel> channelProvider, e9.b0_2<ExtractionScheduler> schedulerProvider, e9.b0_2<ExtractionCoordinator> coordinatorProvider, e9.b0_2<ExtractionLock> lockProvider, e9.b0_2<ExtractionCleaner> cleanerProvider) {
      this.sessionStoreProvider = sessionStoreProvider;
      this.dataProvider = dataProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.channelProvider = channelProvider;
      this.schedulerProvider = schedulerProvider;
      this.coordinatorProvider = coordinatorProvider;
      this.lockProvider = lockProvider;
      this.cleanerProvider = cleanerProvider;
   }
}
