/*
 * Mutable key and value pair posted as an event payload, so subscribers to the one message class
 * can tell events apart by key.
 */
package app.events;

public class EventMessage<T> {
    private String key;
    private T value;

    /**
     * Key-only messages leave value null, and the value-only constructor below leaves key null.
     */
    public EventMessage(String key) {
        this.key = key;
    }

    public EventMessage(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public EventMessage(T value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
