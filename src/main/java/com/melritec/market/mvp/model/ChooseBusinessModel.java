/*
 * Supplies the two industry-list requests by returning the RequestCall that MarketApi2 builds for
 * the given type, with nothing cached or changed here.
 */
package com.melritec.market.mvp.model;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.mvp.BaseModel;
import com.melritec.core.network.RequestCall;
import com.melritec.market.api.MarketApi;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.Industries;

import app.market.contract.IndustryContract;

public class ChooseBusinessModel extends BaseModel implements IndustryContract.IndustryListPresenter {

    @Override
    public RequestCall<FPageResult<Industries>> getBoardList(String type) {
        return MarketApi2.instance.getBoardList(type);
    }

    @Override
    public RequestCall<FPageResult<Industries>> getBusinessList(String type) {
        // The business list comes from the industry filter endpoint, not from the board endpoint
        // that getBoardList uses.
        return MarketApi2.instance.getIndustryFilterList(type);
    }

}
