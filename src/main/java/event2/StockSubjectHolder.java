/*
 * Mutable wrapper around one StockSubject given at construction.
 */
package event2;

import com.melritec.market.mvp.model.entity.StockSubject;

public class StockSubjectHolder {
    public StockSubject subject;

    public StockSubjectHolder(StockSubject subject) {
        this.subject = subject;
    }


}
