/*
 * Supplies WorkScheduler instances, the type held by EventScheduler's jobScheduler field.
 */
package event.scheduler;

import android.content.Context;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Builds a new JobInfoScheduler on every get() from the context, event store and scheduling config
 * fetched at that moment.
 */
public final class JobSchedulerFactory implements Provider<WorkScheduler> {
	public final Provider<Context> contextProvider;

	public final Provider<EventStore> eventStoreProvider;

	/**
	 * Supplies the SchedulerConfig passed to each JobInfoScheduler.
	 */
	public final Provider<SchedulerConfig> creatorProvider;

	public final Provider<Clock> clockProvider;

	public JobSchedulerFactory(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider, Provider<SchedulerConfig> creatorProvider, Provider<Clock> clockProvider) {
		this.contextProvider = contextProvider;
		this.eventStoreProvider = eventStoreProvider;
		this.creatorProvider = creatorProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public WorkScheduler get() {
		Context context = contextProvider.get();
		EventStore eventStore = eventStoreProvider.get();
		SchedulerConfig schedulingConfigCreator = creatorProvider.get();
		Clock clock = clockProvider.get();
		// Nothing is cached, so two get calls return two separate schedulers, even if the
		// providers return the same parts.
		return new JobInfoScheduler(context, eventStore, schedulingConfigCreator);
	}
}
