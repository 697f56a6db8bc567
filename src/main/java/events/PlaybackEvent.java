package events;

/** The live player's notification changed: 1 playing, 2 paused, 3 closed. */
public class PlaybackEvent {
    private final int state;

    public PlaybackEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
