/*
 * Success and failure callbacks matching NetworkCallback's, without onStart or clone.
 */
package com.melritec.core.network;

import okhttp3.Request;
import okhttp3.Response;

public interface RequestListener {

    void onSuccess(Request okRequest, Response network, ApiResponse2 response, long t1, long length);

    void onFailure(Request okRequest, Throwable t);

}
