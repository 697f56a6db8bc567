/*
 * Callback with one hook for a failed data fetch; it carries no error details.
 */
package com.melritec.wealth.service;

public interface DataFetchListener {
    void onDataFetchFail();
}
