/*
 * Contract for objects that render themselves to a JSON string, paired with a factory that
 * rebuilds them from one.
 */
package json;

public interface JsonSerializable {
    String toJsonString();

    interface JsonStringFactory<T> {
        T create(String jsonString);
    }

}
