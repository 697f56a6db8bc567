package com.melritec.core.network;

/**
 * The envelope of a JSON response: {"code": 0, "message": "...", "data": {...}}. data holds the
 * "data" member as JSON text; code 0 is success.
 */
public class ReResult {

    public int code;
    public String message;
    public String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
