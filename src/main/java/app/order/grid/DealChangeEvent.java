/*
 * Event object carrying a single deal record in a public, mutable field.
 */
package app.order.grid;

import com.melritec.android.mdtrade.export.entity.DealInfoBean;

public class DealChangeEvent {

    public DealInfoBean deal;

    public DealChangeEvent(DealInfoBean deal) {
        this.deal = deal;
    }
}
