/*
 * Single-method callback that accepts a JSON string.
 */
package net.calranix;

public interface StringConsumer {
    void accept(String json);
}
