/*
 * Contract for fetching stock, warrant and option detail records, each keyed by a symbol string
 * and returned directly from the call.
 */
package app.warrant.detail;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.entity.WarrantDetail;

import lb.quote.gateway.OptionDetailResponseOuterClass;

public interface DetailProvider {
    StockDetail getStockDetail(String symbol);

    WarrantDetail getWarrantDetail(String symbol);

    OptionDetailResponseOuterClass.OptionDetailResponse getOptionDetail(String symbol);
}
