// Stand-in for the host's event bus: greenrobot EventBus 2.4, whose onEventMainThread convention
// the screens use.
package com.jh.eventControler;

import de.greenrobot.event.EventBus;

public class EventControler {
    private static final EventControler DEFAULT = new EventControler();
    private final EventBus bus = EventBus.getDefault();

    public static EventControler getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }
}
