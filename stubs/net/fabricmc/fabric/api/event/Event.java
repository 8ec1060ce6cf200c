// Stand-in for Fabric API (stubs/).
package net.fabricmc.fabric.api.event;

import java.util.*;

public final class Event<T> {
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }
}
