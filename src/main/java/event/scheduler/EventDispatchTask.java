/*
 * Runs on the scheduler's executor and hands one event to its backend. It looks up the backend
 * named by the TransportContext and lets that backend decorate the payload. It then stores and
 * schedules the result through StoreAndScheduleTask under the scheduler's SynchronizationGuard.
 * The callback receives null on success or the exception that stopped the work.
 */
package event.scheduler;

import java.util.Objects;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.backends.TransportBackend;

/** A {@link Runnable} that stores an event and schedules it. */
public final class EventDispatchTask implements Runnable {
  public final EventScheduler scheduler;
  public final TransportContext event;
  public final TransportScheduleCallback callback;
  public final EventInternal payload;

  public EventDispatchTask(EventScheduler scheduler,
                           TransportContext event,
                           TransportScheduleCallback callback,
                           EventInternal payload) {
    this.scheduler = scheduler;
    this.event = event;
    this.callback = callback;
    this.payload = payload;
  }

  @Override
  public final void run() {
    EventScheduler scheduler = this.scheduler;
    TransportContext event = this.event;
    TransportScheduleCallback callback = this.callback;
    EventInternal payload = this.payload;
    Objects.requireNonNull(scheduler);
    try {
      TransportBackend backend = scheduler.backendRegistry.get(event.getBackendName());
      // For an unregistered backend name, the callback gets an IllegalArgumentException, and
      // nothing is stored or scheduled.
      if (backend == null) {
        String logMsg = String.format("Transport backend '%s' is not registered", event.getBackendName());
        EventScheduler.logger.warning(logMsg);
        callback.onSchedule(new IllegalArgumentException(logMsg));
        return;
      }

      // The payload is decorated before storing, so the stored event is the decorated one.
      payload = backend.decorate(payload);
      scheduler.syncRunner.runCriticalSection(new StoreAndScheduleTask(scheduler, event, payload));
      // Success is reported only after both persisting and scheduling have returned inside the
      // critical section.
      callback.onSchedule(null);
    } catch (Exception exception) {
      EventScheduler.logger.warning(new StringBuilder("Error scheduling event ")
              .append(exception.getMessage()).toString());
      callback.onSchedule(exception);
    }
  }
}
