/*
 * Lazily creates one Timer on the first getInstance call and returns that same instance to every
 * later caller, so all scheduled tasks share one timer thread.
 */
package com.melritec.market.mvp.ui.utils;

import java.util.Timer;

public class SharedTimer extends Timer {

    private static SharedTimer instance;

    private SharedTimer() {
    }

    public static SharedTimer getInstance() {
        if (instance == null) {
            instance = new SharedTimer();
        }
        return instance;
    }

}
