package event.scheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import transport.TransportCallback;

import runtime.EventPayload;
import runtime.SecurityQue2Binding;
import runtime.TransportEvent;

import backend.BackendRegistry;

import jobs.JobScheduler;

import store.EventStore;

import sync.SyncRunner;

/**
 * schedule() returns at once. Lookup, preparation and storing run on executor through
 * EventDispatchTask, and the outcome reaches the caller only through the callback.
 */
public class EventScheduler implements EventDispatcher {

	/**
	 * Keyed to SecurityQue2Binding's class name, so warnings appear under that logger.
	 */
	public static final Logger logger = Logger.getLogger(SecurityQue2Binding.class.getName());

	public final Executor executor;

	public final BackendRegistry backendRegistry;

	public final JobScheduler jobScheduler;

	public final EventStore eventStore;

	public final SyncRunner syncRunner;

	public EventScheduler(Executor executor, BackendRegistry backendRegistry, JobScheduler jobScheduler, EventStore eventStore, SyncRunner syncRunner) {
		this.executor = executor;
		this.backendRegistry = backendRegistry;
		this.jobScheduler = jobScheduler;
		this.eventStore = eventStore;
		this.syncRunner = syncRunner;
	}

	@Override
	public void schedule(TransportEvent transportEvent, EventPayload eventPayload, TransportCallback transportCallback) {
		// EventDispatchTask takes the callback before the payload, the reverse of this method's
		// parameters.
		executor.execute(new EventDispatchTask(this, transportEvent, transportCallback, eventPayload));
	}
}
