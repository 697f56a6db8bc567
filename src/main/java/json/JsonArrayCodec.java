/*
 * Writes values in order into a JSONArray and reads them back through a moving cursor, so reads
 * must follow the same type order as the writes. The no-argument constructor starts an empty array
 * for writing, and the string constructor parses one for reading. A read past the end returns a
 * default (0, false or null) instead of throwing.
 */
package json;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayCodec {
    private JSONArray array;

    /**
     * The no-argument constructor leaves size at 0, so any read on a writer returns the default.
     */
    private int size;
    private int position = 0;

    public JsonArrayCodec() {
        this.array = new JSONArray();
    }
    public JsonArrayCodec(String jsonArray) throws JSONException {
        this.array = new JSONArray(jsonArray);
        this.position = 0;
        this.size = array.length();
    }

    public final int readInt() throws JSONException {
        return position < size ? array.getInt(position++) : 0;
    }
    public final long readLong() throws JSONException {
        return position < size ? array.getLong(position++) : 0L;
    }
    public final String readString() throws JSONException {
        return position < size ? array.getString(position++) : null;
    }
    public final boolean readBoolean() throws JSONException {
        return position < size ? array.getBoolean(position++) : false;
    }
    // A null entry marks a null list; otherwise the element count is followed by the elements.
    public final <T extends JsonSerializable> void readList(JsonSerializable.JsonStringFactory<T> factory, List<T> list) throws JSONException {
        // An exhausted array or a JSON null slot skips one slot and leaves the list untouched, so
        // no elements are added.
        if (position >= size || array.isNull(position)) {
            ++position;
            return;
        }
        final int count = array.getInt(position++);
        for (int i = 0; i < count; ++i) {
            // Once the array runs out, the remaining elements are added as null, so the list still
            // gains count entries.
            T object = position < size ? factory.create(array.getString(position++)) : null;
            list.add(object);
        }
    }
    public final <T extends JsonSerializable> void writeList(List<T> list) {
        if (list == null) {
            array.put(null);
        } else {
            array.put(list.size());
            for (T item : list) {
                array.put(item.toJsonString());
            }
        }
    }
    public final void writeInt(int val) {
        array.put(val);
    }
    public final void writeLong(long val) {
        array.put(val);
    }
    public final void writeBoolean(boolean val) {
        array.put(val);
    }
    public final void writeString(String val) {
        array.put(val);
    }
    public final String toJson() {
        return array != null ? array.toString() : "";
    }
}
