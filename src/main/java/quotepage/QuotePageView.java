package quotepage;

import android.content.Context;

import com.melritec.common.global.entity.StockDetail;

/**
 * The stock detail page as its quote presenters (StockPresenter, WarrantPresenter ...) see it:
 * they hand it the template, the loaded detail and the error codes of the detail request.
 */
public interface QuotePageView {

    void onTplLoaded(boolean showTab, int tplId, boolean newTemplate, boolean usOverViewAlignTAB);

    void onStockDetailUpdate(StockDetail stockDetail);

    void onDetailError(int code);

    Context getHostContext();
}
