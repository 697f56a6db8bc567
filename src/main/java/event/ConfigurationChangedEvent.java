package event;

/**
 * Posted on the EventBus when the stock detail page's configuration (orientation, size) changed.
 */
public class ConfigurationChangedEvent {
}
