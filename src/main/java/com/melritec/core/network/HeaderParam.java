/*
 * Holds one header name and value, created by ParamApplier.HeaderApplier; the value stays an
 * Object and both fields can be replaced through the setters.
 */
package com.melritec.core.network;

public class HeaderParam {

    private String name;
    private Object value;

    HeaderParam(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
