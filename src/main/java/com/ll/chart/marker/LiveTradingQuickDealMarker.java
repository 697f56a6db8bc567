package com.ll.chart.marker;

import android.content.Context;

/**
 * The live trading room's quick-deal price tag: the highlight's price tag ({@link PriceMarker}),
 * holding the room (context) it is shown in.
 */
public class LiveTradingQuickDealMarker extends PriceMarker {
    public Context context;
}
