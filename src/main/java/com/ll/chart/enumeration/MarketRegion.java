package com.ll.chart.enumeration;

/*
 *0:US,
 *1:HK,
 *2:SG,
 *3:CN,
 *4:JP,
 *5:UK,
 *6:DE,
 *7:AU
 * */


public enum MarketRegion {

    US(0), HK(1), SG(2), CN(3), JP(4), UK(5), DE(6), AU(7);

    /**
     * Same as the ordinal.
     */
    final int nativeInt;

    MarketRegion(int value) {
        this.nativeInt = value;
    }
}
