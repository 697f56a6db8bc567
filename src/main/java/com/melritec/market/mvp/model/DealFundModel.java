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

/**
 * Fund order model; every method returns an unsent request from the market API or the shared API
 * service.
 */
public class DealFundModel extends BaseModel implements FundOrderContract.FundOrderPresenter {

    @Override
    public RequestCall<String> estimateFundFee(String symbol, String amount, String type) {
        return MarketApi2.instance.estimateFundFee(symbol,amount,type);
    }

    @Override
    public RequestCall<AllEstimatedCost> getAllEstimatedCost(String exchangeRateNum) {
        return MarketApi2.instance.getAllEstimatedCost(exchangeRateNum);
    }

    @Override
    public RequestCall<FundDealInfo> getFundDealInfo(String market) {
        return MarketApi2.instance.getFundDealInfo(market);
    }

    @Override
    public RequestCall<AvailableWithdraw> getAvailableWithdraw(String currency, String fundCode) {
        // The argument order is swapped: the callee takes the fund code first, then the currency.
        return ApiService.api.getAvailableWithdraw(fundCode, currency);
    }

    @Override
    public RequestCall<FundOrderResult> submitFundOrder(String market, String purchase_account, String symbol, String amount, String price, String applyType, String limit, String expiry, String orderType, String tag, String side, String subTag, boolean isAllNumber) {
        // All thirteen arguments are passed in the same order; keep this matched to the API
        // signature.
        return MarketApi2.instance.submitFundOrder(market, purchase_account, symbol, amount, price, applyType, limit, expiry, orderType, tag, side, subTag, isAllNumber);
    }

    @Override
    public RequestCall<FundOrderValidate> validateFundOrder(String market, String purchase_account, String fundCode, String amount, String price, String applyType, String limit, String expiry) {
        return MarketApi2.instance.validateFundOrder(market, purchase_account, fundCode, amount, price, applyType, limit, expiry);
    }
}
