/*
 * Loads stock or index detail through the model's request calls, each bound to the lifecycle
 * owner, and passes the result to the view. Both loaders dismiss the view's progress indicator on
 * success and on failure, and they skip the view when it is no longer attached by the time a
 * response arrives.
 */
package com.melritec.market.mvp.presenter;

import callback.RequestCallback2;

import app.market.contract.StockDetailContract;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.LogUtils2;

public class StockDetailPresenter extends BasePresenter<StockDetailContract.StockDetailPresenter, StockDetailContract.StockDetailView> {
    /**
     * Holds the call most recently started by loadStockDetail; each load overwrites it.
     */
    private RequestCall<StockDetail> stockDetailCall;

    public StockDetailPresenter(StockDetailContract.StockDetailPresenter model) {
        super(model);
    }

    public void loadIndexDetail(String counterId) {
        // The index detail result is passed to showStockDetail. A failure only dismisses progress
        // and is not logged.
        mModel.getIndexDetail(counterId).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<StockDetail>() {
            @Override
            public void onReqSuccess(StockDetail stockDetail) {
                if (mView != null) {
                    mView.dismissProgress();
                    mView.showStockDetail(stockDetail);
                }

            }

            @Override
            public void onReqFailed(int code, String message) {
                if (mView != null) {
                    mView.dismissProgress();
                }
            }
        });

    }

    public void loadStockDetail(String counterId) {
        stockDetailCall = mModel.getStockDetail(counterId).bindLifecycle(getLifecycleOwner());
        // The stock detail result is passed to showIndexDetail. A failure dismisses progress and
        // also writes the message to the log.
        stockDetailCall.enqueue(new RequestCallback2<StockDetail>() {
            @Override
            public void onReqSuccess(StockDetail stockDetail) {
                if (mView != null) {
                    mView.dismissProgress();
                    mView.showIndexDetail(stockDetail);
                }
            }

            @Override
            public void onReqFailed(int code, String message) {
                if (mView != null) {
                    mView.dismissProgress();
                }
                LogUtils2.log(message);
            }
        });
    }

}
