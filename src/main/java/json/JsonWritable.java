/*
 * Contract for objects that write themselves into a JsonArrayCodec, paired with a reader that
 * rebuilds them.
 */
package json;

public interface JsonWritable {
    void writeTo(JsonArrayCodec codec);

    interface JsonValueReader<T> {
        T read(JsonArrayCodec codec);
    }
}
