/*
 * Backs the fund order flow by returning request calls for fee estimates, estimated cost, deal
 * info, withdrawable amount, order validation and order submission. All but getAvailableWithdraw
 * go through MarketApi2.instance, and getAvailableWithdraw goes through ApiService.api. Each
 * method passes its arguments through unchanged and in the same order.
 */
package com.melritec.market.mvp.model;

import com.melritec.common.global.entity.AllEstimatedCost;
import com.melritec.common.global.entity.AvailableWithdraw;
import com.melritec.common.mvp.BaseModel;
import com.melritec.core.network.RequestCall;
import com.melritec.market.api.MarketApi;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.FundDealInfo;
import com.melritec.market.mvp.model.entity.FundOrderResult;
import com.melritec.market.mvp.model.entity.FundOrderValidate;

import app.market.contract.FundOrderContract;
import app.model.ApiService;

public class DealFundModel extends BaseModel implements FundOrderContract.FundOrderPresenter {

    @Override
    public RequestCall<String> estimateFundFee(String counterId, String action, String amount) {
        return MarketApi2.instance.estimateFundFee(counterId, action, amount);
    }

    @Override
    public RequestCall<AllEstimatedCost> getAllEstimatedCost(String currency) {
        return MarketApi2.instance.getAllEstimatedCost(currency);
    }

    @Override
    public RequestCall<FundDealInfo> getFundDealInfo(String counterId) {
        return MarketApi2.instance.getFundDealInfo(counterId);
    }

    @Override
    public RequestCall<AvailableWithdraw> getAvailableWithdraw(String fundCode, String currency) {
        // The presenter passes the fund code first, then the currency, as the callee takes them.
        return ApiService.api.getAvailableWithdraw(fundCode, currency);
    }

    @Override
    public RequestCall<FundOrderResult> submitFundOrder(String counterId, String action, String currency, String amount, String switchInId, String fundSource, String dividendOption, String units, String declaration, String termCondition, String authToken, String accountChannel, boolean sellAll) {
        // Thirteen parameters go through by position, and most are Strings, so swapping two would
        // still compile; keep the order matched to MarketApi2.submitFundOrder.
        return MarketApi2.instance.submitFundOrder(counterId, action, currency, amount, switchInId, fundSource, dividendOption, units, declaration, termCondition, authToken, accountChannel, sellAll);
    }

    @Override
    public RequestCall<FundOrderValidate> validateFundOrder(String counterId, String action, String fundSource, String dividendOption, String amount, String currency, String units, String accountChannel) {
        // The order differs from submitFundOrder: here fundSource and dividendOption come before
        // amount and currency.
        return MarketApi2.instance.validateFundOrder(counterId, action, fundSource, dividendOption, amount, currency, units, accountChannel);
    }
}
