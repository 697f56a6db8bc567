package event;

/**
 * EventBus event: web pages whose URL contains (or ends with) one of urls close themselves.
 */
public class CloseWebUrlEvent {
    public String[] urls;

    public CloseWebUrlEvent(String... urls) {
        this.urls = urls;
    }
}
