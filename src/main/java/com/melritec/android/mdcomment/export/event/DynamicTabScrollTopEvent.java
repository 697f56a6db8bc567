/*
 * Holds one of four int event codes plus an active flag, and setters can change both after
 * construction.
 */
package com.melritec.android.mdcomment.export.event;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DynamicTabScrollTopEvent {
    /**
     * SOURCE retention means only lint checks that passed ints are among the four codes; at run
     * time any int is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            EventType.EVENT_UP_ANIM,
            EventType.EVENT_DOWN_ANIM,
            EventType.EVENT_SCROLL_TOP_REFRESH,
            EventType.EVENT_TOP
    })
    public @interface EventType {
        int EVENT_UP_ANIM = 1;
        int EVENT_DOWN_ANIM = 2;
        int EVENT_SCROLL_TOP_REFRESH = 3;
        int EVENT_TOP = 4;
    }

    private int eventType;
    /**
     * Starts false because the constructor sets only the event type.
     */
    private boolean active;

    public DynamicTabScrollTopEvent(@EventType int eventType) {
        this.eventType = eventType;
    }


    public
    @EventType
    int getEventType() {
        return eventType;
    }

    public boolean isActive() {
        return active;
    }

    public void setEventType(@EventType int eventType) {
        this.eventType = eventType;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
