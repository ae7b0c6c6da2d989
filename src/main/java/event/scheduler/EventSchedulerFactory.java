/*
 * Supplies EventScheduler instances built from five other providers. Each get call asks every
 * provider again and builds a new scheduler. Whether two schedulers share an executor, store or
 * guard therefore depends on what those providers return.
 */
package event.scheduler;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventSchedulerFactory implements Provider<EventScheduler> {
	public final Provider<Executor> executorProvider;

	public final Provider<BackendRegistry> backendRegistryProvider;

	public final Provider<WorkScheduler> jobSchedulerProvider;

	public final Provider<EventStore> eventStoreProvider;

	public final Provider<SynchronizationGuard> syncRunnerProvider;

	public EventSchedulerFactory(Provider<Executor> executorProvider, Provider<BackendRegistry> backendRegistryProvider, Provider<WorkScheduler> jobSchedulerProvider, Provider<EventStore> eventStoreProvider, Provider<SynchronizationGuard> syncRunnerProvider) {
		this.executorProvider = executorProvider;
		this.backendRegistryProvider = backendRegistryProvider;
		this.jobSchedulerProvider = jobSchedulerProvider;
		this.eventStoreProvider = eventStoreProvider;
		this.syncRunnerProvider = syncRunnerProvider;
	}

	@Override
	public EventScheduler get() {
		// The providers are asked in this fixed order. If one throws, the later ones are not asked
		// and no scheduler is built.
		Executor executor = executorProvider.get();
		BackendRegistry backendRegistry = backendRegistryProvider.get();
		WorkScheduler jobScheduler = jobSchedulerProvider.get();
		EventStore eventStore = eventStoreProvider.get();
		SynchronizationGuard syncRunner = syncRunnerProvider.get();
		// The values are passed in the order the EventScheduler constructor expects: executor,
		// registry, job scheduler, store, guard.
		return new EventScheduler(executor, backendRegistry, jobScheduler, eventStore, syncRunner);
	}
}
