/*
 * Holds one logged HTTP exchange as a request string, a response string and a millisecond
 * timestamp, and can be written to and rebuilt from an Android Parcel. The no-argument constructor
 * leaves the timestamp at 0 and both strings null until the setters run. The two-string
 * constructor stamps the current time.
 */
package com.melritec.core.network;

import android.os.Parcel;
import android.os.Parcelable;

public class HttpLogBlock implements Parcelable {
    private long timestamp;
    private String response;
    private String request;

    public HttpLogBlock() {
    }

    public String getResponse() {
        return response;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getRequest() {
        return request;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is timestamp, request, response. The Parcel constructor that CREATOR calls reads
        // in this same order, and any mismatch shifts values into the wrong fields.
        dest.writeLong(this.timestamp);
        dest.writeString(this.request);
        dest.writeString(this.response);
    }

    public HttpLogBlock(String request, String response) {
        // Wall-clock milliseconds at construction, not the time of the request or response
        // themselves.
        this.timestamp = System.currentTimeMillis();
        this.request = request;
        this.response = response;
    }

    protected HttpLogBlock(Parcel in) {
        this.timestamp = in.readLong();
        this.request = in.readString();
        this.response = in.readString();
    }

    public static final Creator<HttpLogBlock> CREATOR = new Creator<HttpLogBlock>() {
        @Override
        public HttpLogBlock createFromParcel(Parcel source) {
            return new HttpLogBlock(source);
        }

        @Override
        public HttpLogBlock[] newArray(int size) {
            return new HttpLogBlock[size];
        }
    };
}
