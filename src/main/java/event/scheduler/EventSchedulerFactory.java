package event.scheduler;

import java.util.concurrent.Executor;

import inject.Provider;

import backend.BackendRegistry;

import jobs.JobScheduler;

import store.EventStore;

import sync.SyncRunner;

/**
 * Builds a new EventScheduler on every get(). Each dependency is fetched from its provider at that
 * moment, and nothing is cached here.
 */
public final class EventSchedulerFactory implements Provider<EventScheduler> {
	public final Provider<Executor> executorProvider;

	public final Provider<BackendRegistry> backendRegistryProvider;

	public final Provider<JobScheduler> jobSchedulerProvider;

	public final Provider<EventStore> eventStoreProvider;

	public final Provider<SyncRunner> syncRunnerProvider;

	public EventSchedulerFactory(Provider<Executor> executorProvider, Provider<BackendRegistry> backendRegistryProvider, Provider<JobScheduler> jobSchedulerProvider, Provider<EventStore> eventStoreProvider, Provider<SyncRunner> syncRunnerProvider) {
		this.executorProvider = executorProvider;
		this.backendRegistryProvider = backendRegistryProvider;
		this.jobSchedulerProvider = jobSchedulerProvider;
		this.eventStoreProvider = eventStoreProvider;
		this.syncRunnerProvider = syncRunnerProvider;
	}

	@Override
	public EventScheduler get() {
		// Whether each dependency is a shared or a fresh instance depends entirely on its
		// provider.
		Executor executor = executorProvider.get();
		BackendRegistry backendRegistry = backendRegistryProvider.get();
		JobScheduler jobScheduler = jobSchedulerProvider.get();
		EventStore eventStore = eventStoreProvider.get();
		SyncRunner syncRunner = syncRunnerProvider.get();
		return new EventScheduler(executor, backendRegistry, jobScheduler, eventStore, syncRunner);
	}
}
