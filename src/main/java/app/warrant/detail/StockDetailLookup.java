/*
 * Contract to find a stock detail by its id and to refresh an existing detail object.
 */
package app.warrant.detail;

import com.melritec.common.global.entity.StockDetail;

public interface StockDetailLookup {
    StockDetail findStockDetail(String stockId);
    StockDetail refreshStockDetail(StockDetail stockDetail);
}
