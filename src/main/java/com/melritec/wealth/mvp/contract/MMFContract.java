/*
 * MVP contract for the MMF page: each Model method returns its result through an IDataCallback,
 * and a matching View method shows the summary, the info or the chart values.
 */
package com.melritec.wealth.mvp.contract;

import com.melritec.common.global.entity.MMFSummary;
import com.melritec.common.mvp.IDataCallback;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;
import com.melritec.wealth.mvp.model.entity.MMFInfo;

/**
 * MMF页面
 */

public interface MMFContract {

    interface Model extends IModel {
        void getMineMMF(IDataCallback<MMFSummary> iDataCallback);

        /**
         * MMFModel sends this second argument to the API as the currency.
         */
        void getMMFInfo(String counterId, String profitRate, IDataCallback<MMFInfo> iDataCallback);

        void getMMFIncomeData(String counterId, String profitRate, IDataCallback<double[]> iDataCallback);
    }

    interface View extends IView {
        void showSummary(MMFSummary summary);

        void showMMFInfo(MMFInfo mmfInfo);

        void showMMFChart(double[] chartData);
    }
}
