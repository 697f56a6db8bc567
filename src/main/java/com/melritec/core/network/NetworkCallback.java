/*
 * Callbacks for a request's start, its success with raw and wrapped responses, or its failure;
 * clone allows copies.
 */
package com.melritec.core.network;

import okhttp3.Request;
import okhttp3.Response;

public interface NetworkCallback {

    void onStart();

    void onSuccess(Request request, Response network, ApiResponse2 response, long t1, long length);

    void onFailure(Request request, Throwable t);

    NetworkCallback clone();
}
