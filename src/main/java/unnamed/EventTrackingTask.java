/*
 * Wraps an EventRequest as a ManagerTask for an EventManager: id generation is delegated to the
 * manager's id generator for this event, and cancelling sets the event's result to null.
 */
package unnamed;

public final class EventTrackingTask extends ManagerTask {
    public final EventManager manager;
    public final EventRequest event;

    public EventTrackingTask(EventManager delegate, EventRequest event) {
        super(delegate, true);
        this.manager = delegate;
        this.event = event;
    }

    @Override
    public final void generateEventId() {
        this.manager.idGenerator.generateEventId(this.event);
    }

    @Override
    public final void cancelEvent() {
        this.event.setResult(null);
    }
}
