package event.scheduler;

import java.util.Objects;

import transport.TransportCallback;

import runtime.EventPayload;
import runtime.TransportEvent;

import backend.TransportBackend;

import util.LogTextBuilder;

/** A {@link Runnable} that stores an event and schedules it. */
public final class EventDispatchTask implements Runnable {
  public final EventScheduler scheduler;
  public final TransportEvent event;
  public final TransportCallback callback;
  public final EventPayload payload;

  public EventDispatchTask(EventScheduler scheduler,
                           TransportEvent event,
                           TransportCallback callback,
                           EventPayload payload) {
    this.scheduler = scheduler;
    this.event = event;
    this.callback = callback;
    this.payload = payload;
  }

  @Override
  public final void run() {
    EventScheduler scheduler = this.scheduler;
    TransportEvent event = this.event;
    TransportCallback callback = this.callback;
    EventPayload payload = this.payload;
    Objects.requireNonNull(scheduler);
    try {
      TransportBackend backend = scheduler.backendRegistry.get(event.getTransportName());
      if (backend == null) {
        String logMsg = String.format("Transport backend '%s' is not registered", event.getTransportName());
        EventScheduler.logger.warning(logMsg);
        callback.onResult(new IllegalArgumentException(logMsg));
        return;
      }

      // The store task receives the payload as prepared by the backend, not the caller's original.
      payload = backend.prepare(payload);
      scheduler.syncRunner.execute(new StoreAndScheduleTask(scheduler, event, payload));
      callback.onResult(null);
    } catch (Exception exception) {
      EventScheduler.logger.warning(LogTextBuilder.newBuilder("Error scheduling event ")
              .append(exception.getMessage()).toString());
      callback.onResult(exception);
    }
  }
}
