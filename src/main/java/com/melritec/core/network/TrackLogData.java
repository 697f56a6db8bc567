package com.melritec.core.network;

/**
 * What a request reports to the tracking log besides its own timing: the data the caller picked
 * from the response.
 */
public class TrackLogData {

    private String responseUploadData;

    public String getResponseUploadData() {
        return responseUploadData;
    }

    public void setResponseUploadData(String responseUploadData) {
        this.responseUploadData = responseUploadData;
    }
}
