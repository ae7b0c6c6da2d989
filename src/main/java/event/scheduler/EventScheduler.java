/*
 * Implements the datatransport Scheduler by handing each schedule call to an executor as an
 * EventDispatchTask. The caller returns before any work is done and learns the outcome through its
 * callback. The fields are read by the tasks: backendRegistry for the backend lookup, syncRunner
 * to guard storage, eventStore to persist and jobScheduler to queue the later job.
 */
package event.scheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.scheduling.Scheduler;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class EventScheduler implements Scheduler {

	/**
	 * Keyed to TransportRuntime's class name, so warnings appear under that logger.
	 */
	public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

	/**
	 * Its threads run every dispatch task, so the executor decides which thread invokes the
	 * callbacks.
	 */
	public final Executor executor;

	public final BackendRegistry backendRegistry;

	public final WorkScheduler jobScheduler;

	public final EventStore eventStore;

	/**
	 * Runs StoreAndScheduleTask, so persisting and scheduling an event happen together as one
	 * critical section.
	 */
	public final SynchronizationGuard syncRunner;

	public EventScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler jobScheduler, EventStore eventStore, SynchronizationGuard syncRunner) {
		this.executor = executor;
		this.backendRegistry = backendRegistry;
		this.jobScheduler = jobScheduler;
		this.eventStore = eventStore;
		this.syncRunner = syncRunner;
	}

	@Override
	public void schedule(TransportContext transportEvent, EventInternal eventPayload, TransportScheduleCallback transportCallback) {
		// Hands the work off to the executor, so schedule itself returns at once.
		executor.execute(new EventDispatchTask(this, transportEvent, transportCallback, eventPayload));
	}
}
