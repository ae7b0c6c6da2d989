/*
 * Creates a new ExtractionCoordinator on each a() call. The extractor, session store and cleaner
 * are taken directly from their providers. The data source and executor providers go through
 * e9.a0_2.b, so the coordinator gets e9.y_2 values instead of resolved objects.
 */
package app.ads;

import java.util.concurrent.Executor;

public final class ExtractionCoordinatorFactory implements e9.b0_2 {
   public final e9.b0_2<PackCleaner> cleanerProvider;
   public final e9.b0_2<PackDataSource> dataProvider;
   public final e9.b0_2<Executor> executorProvider;
   public final e9.b0_2<PackExtractor> extractorProvider;
   public final e9.b0_2<SessionStore> sessionProvider;

   @Override
   public final Object a() {
      Object extractor = this.extractorProvider.a();
      e9.y_2 dataSource = e9.a0_2.b(this.dataProvider);
      Object sessionStore = this.sessionProvider.a();
      e9.y_2 executor = e9.a0_2.b(this.executorProvider);
      Object cleaner = this.cleanerProvider.a();
      // a() returns Object, so a provider yielding the wrong type fails here with
      // ClassCastException.
      return new ExtractionCoordinator((PackExtractor)extractor, dataSource, (SessionStore)sessionStore, executor, (PackCleaner)cleaner);
   }

   public ExtractionCoordinatorFactory(e9.b0_2<PackExtractor> extractorProvider, e9.b0_2<PackDataSource> dataProvider, e9.b0_2<SessionStore> sessionProvider, e9.b0_2<Executor> executorProvider, e9.b0_2<PackCleaner> cleanerProvider) {
      this.extractorProvider = extractorProvider;
      this.dataProvider = dataProvider;
      this.sessionProvider = sessionProvider;
      this.executorProvider = executorProvider;
      this.cleanerProvider = cleanerProvider;
   }
}
