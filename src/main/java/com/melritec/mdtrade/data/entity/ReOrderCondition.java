/*
 * Wraps a single conditional order under the engine property, with a getter and setter.
 */
package com.melritec.mdtrade.data.entity;

public class ReOrderCondition {

    private OrderCondition engine;

    public OrderCondition getEngine() {
        return engine;
    }

    public void setEngine(OrderCondition engine) {
        this.engine = engine;
    }
}
