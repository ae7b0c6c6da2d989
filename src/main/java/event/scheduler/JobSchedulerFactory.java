package event.scheduler;

import android.content.Context;

import inject.Provider;

import jobs.JobScheduler;
import jobs.JobSchedulerImpl;
import jobs.SchedulingConfig;

import store.EventStore;

import time.Clock;

/**
 * Builds a new JobSchedulerImpl on every get() from the context, event store and scheduling config
 * fetched at that moment.
 */
public final class JobSchedulerFactory implements Provider<JobScheduler> {
	public final Provider<Context> contextProvider;

	public final Provider<EventStore> eventStoreProvider;

	public final Provider<SchedulingConfig> creatorProvider;

	public final Provider<Clock> clockProvider;

	public JobSchedulerFactory(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider, Provider<SchedulingConfig> creatorProvider, Provider<Clock> clockProvider) {
		this.contextProvider = contextProvider;
		this.eventStoreProvider = eventStoreProvider;
		this.creatorProvider = creatorProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public JobScheduler get() {
		Context context = contextProvider.get();
		EventStore eventStore = eventStoreProvider.get();
		SchedulingConfig schedulingConfigCreator = creatorProvider.get();
		Clock clock = clockProvider.get();
		return new JobSchedulerImpl(context, eventStore, schedulingConfigCreator);
	}
}
