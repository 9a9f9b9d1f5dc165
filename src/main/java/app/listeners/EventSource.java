package app.listeners;

import java.util.EventListener;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base for a switchable action with a list of listeners.
 */
public abstract class EventSource {

    /**
     * Thread-safe list of {@link EventListener} objects attached to this source.
     */
    public CopyOnWriteArrayList<EventListener> listeners;

    /**
     * Whether this {@link EventSource} is currently enabled.
     */
    public boolean enabled;

    public EventSource(boolean enabled) {
        // Copy-on-write lets listeners be iterated while others are added or removed.
        this.listeners = new CopyOnWriteArrayList<>();
        // The starting enabled state comes from the caller.
        this.enabled = enabled;
    }

    /**
     * Runs the action of this source.
     */
    public abstract void execute();

}
