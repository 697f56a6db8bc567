/*
 * Describes one query parameter: its name, its kind (single value, list or map), whether it is
 * already encoded and whether it is required. Map values are copied into a TreeMap so their
 * entries iterate in key order; a non-map value given for the map kind becomes an empty TreeMap.
 */
package com.melritec.core.network;

import java.util.Map;
import java.util.TreeMap;

public class QueryParam {
    public static int TYPE_VALUE = 0;
    public static int TYPE_LIST = 1;
    public static int TYPE_MAP = 2;

    private final String name;
    private final int type;
    private boolean encoded = false;
    private boolean required = true;

    private Object value;

    QueryParam(String name, Object value, boolean alreadyEncoded, int type, boolean required) {
        this.name = name;
        this.encoded = alreadyEncoded;
        this.required = required;
        this.type = type;
        // A type other than the three constants leaves value null.
        if (type == TYPE_VALUE) {
            this.value = value;
        } else if (type == TYPE_LIST) {
            this.value = value;
        } else if (type == TYPE_MAP) {
            if (value instanceof Map) {
                // Because of the copy, later changes to the caller's map are not seen here; for
                // example {b=2, a=1} is stored as {a=1, b=2}.
                TreeMap treeMap = new TreeMap((Map) value);
                this.value = treeMap;
            } else {
                this.value = new TreeMap();
            }
        }
    }

    public String getName() {
        return name;
    }

    /** The parameter's name, the key it is sent under. */
    public String getKey() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isEncoded() {
        return encoded;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
