package com.ll.chart.compat;

import java.util.Observable;

/**
 * Observable that marks itself as changed before every notification,
 * so callers don't have to call setChanged.
 **/
public class ChangeNotifyingObservable extends Observable {

    @Override
    public void notifyObservers(Object data) {
        this.setChanged();
        super.notifyObservers(data);
    }

    @Override
    public void notifyObservers() {
        this.setChanged();
        super.notifyObservers();
    }
}
