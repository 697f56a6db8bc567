/*
 * Singleton that stores two lists of Long ping values, cnPings and hkPings, which setPingValue
 * replaces together by reference.
 */
package com.melritec.common.tracker;

import java.util.ArrayList;

public enum PingManager {
    INSTANCE;
    public ArrayList<Long> cnPings;
    public ArrayList<Long> hkPings;

    public void refresh() {

    }
    public void setPingValue(ArrayList<Long> cnPings,ArrayList<Long> hkPings){
        this.cnPings = cnPings;
        this.hkPings = hkPings;
    }
}
