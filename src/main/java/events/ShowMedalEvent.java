package events;

/**
 * Posted on EventBus when a web page asks the app to show a medal; data is the page's JSON.
 */
public class ShowMedalEvent {
    private final String data;

    public ShowMedalEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
