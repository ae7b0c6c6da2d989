/*
 * Runs as one critical section inside the scheduler's SynchronizationGuard. It persists the event
 * to the event store and then asks the job scheduler to schedule work for the event's context.
 */
package event.scheduler;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Synchronously stores a {@link TransportContext} and enqueues a job. */
public final class StoreAndScheduleTask implements SynchronizationGuard.CriticalSection<Void> {
  public final EventScheduler scheduler;

  public final TransportContext event;

  public final EventInternal payload;

  public StoreAndScheduleTask(EventScheduler scheduler, TransportContext event, EventInternal payload) {
    this.scheduler = scheduler;
    this.event = event;
    this.payload = payload;
  }

  @Override
  public final Void execute() {
    EventScheduler scheduler = this.scheduler;
    TransportContext event = this.event;
    EventInternal payload = this.payload;
    // Persisting comes first, so the event is already stored before any job is scheduled for it.
    scheduler.eventStore.persist(event, payload);
    scheduler.jobScheduler.schedule(event, 1);
    return null;
  }
}
