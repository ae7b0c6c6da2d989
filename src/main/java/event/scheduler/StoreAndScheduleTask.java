package event.scheduler;

import runtime.EventPayload;
import runtime.TransportEvent;

import sync.SyncRunner;

/** Synchronously stores a {@link TransportEvent} and enqueues a job. */
public final class StoreAndScheduleTask implements SyncRunner.Task<Void> {
  public final EventScheduler scheduler;

  public final TransportEvent event;

  public final EventPayload payload;

  public StoreAndScheduleTask(EventScheduler scheduler, TransportEvent event, EventPayload payload) {
    this.scheduler = scheduler;
    this.event = event;
    this.payload = payload;
  }

  @Override
  public final Void storeAndSchedule() {
    EventScheduler scheduler = this.scheduler;
    TransportEvent event = this.event;
    EventPayload payload = this.payload;
    scheduler.eventStore.store(event, payload);
    scheduler.jobScheduler.schedule(event, 1);
    return null;
  }
}
