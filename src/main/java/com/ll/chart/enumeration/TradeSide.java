/*
 * Trade sides with integer codes: sell, buy, and a combined transaction.
 */
package com.ll.chart.enumeration;

/*
0:SELL
1:BUY
2:TRANSACT
* */
public enum TradeSide {

    SELL(0), BUY(1), TRANSACT(2);

    final int nativeInt;

    TradeSide(int value) {
        this.nativeInt = value;
    }
}
