/*
 * Declares the stock detail screen contract. The presenter fetches StockDetail records either by
 * symbol or by index code. The view shows them through separate stock and index methods, and it
 * also displays a company action item.
 */
package app.market.contract;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;
import com.melritec.core.network.RequestCall;
import com.melritec.market.mvp.model.entity.CompanyActItem;

/**
 * Stock detail mvp contract
 */
public interface StockDetailContract {
    interface StockDetailView extends IView {
        void showStockDetail(StockDetail stockDetail);

        void showIndexDetail(StockDetail stockDetail);


        /**
         * show company info
         *
         * @param companyActItem company info
         */
        void showCompanyAct(CompanyActItem companyActItem);

    }


    interface StockDetailPresenter extends IModel {
        RequestCall<StockDetail> getStockDetail(String symbol);

        RequestCall<StockDetail> getIndexDetail(String indexCode);
    }
}
