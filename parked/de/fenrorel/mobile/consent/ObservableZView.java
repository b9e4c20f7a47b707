/*
 * Keeps a set of listeners for a view. Attach adds a listener and detach removes it.
 */
package de.fenrorel.mobile.consent;

import Hi.q_2;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ObservableZView<ListenerType> extends ZView {
    /**
     * A LinkedHashSet keeps listeners in the order they were added and stores a listener added
     * twice only once.
     */
    private final Set<ListenerType> _listeners = new LinkedHashSet();

    public final void attachListener(ListenerType listenerInterface) {
        this._listeners.add(listenerInterface);
    }

    public final void detachListener(ListenerType listenerInterface) {
        this._listeners.remove(listenerInterface);
    }

    public final Set<ListenerType> getListeners() {
        return q_2.L0(this._listeners);
    }
}
