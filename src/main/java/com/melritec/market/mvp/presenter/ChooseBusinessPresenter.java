/*
 * Presenter for choosing an industry or a board: loadIndustries asks the model for one of two
 * lists by type and hands a non-empty result to the view, while filterIndustries narrows an
 * already loaded list by a case-insensitive substring without any request. Progress shown when a
 * load starts is dismissed when the request finishes or when the presenter is destroyed.
 */
package com.melritec.market.mvp.presenter;

import android.text.TextUtils;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.network.RequestCall;
import com.melritec.market.mvp.model.entity.Industries;
import com.melritec.market.mvp.ui.utils.ExpressionActionListener;

import app.market.contract.IndustryContract;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import callback.RequestCallback2;

public class ChooseBusinessPresenter extends BasePresenter<IndustryContract.IndustryListPresenter, IndustryContract.IndustryListView> {

    /**
     * Values for the type argument of loadIndustries; each one picks a different model request.
     */
    public static final int TYPE_BUSINESS = 1;
    public static final int TYPE_BOARD = 2;

    public ChooseBusinessPresenter(IndustryContract.IndustryListPresenter mModel) {
        super(mModel);
    }

    public boolean isSameText(String query, String source) {
        return ExpressionActionListener.isMatch(query, source);
    }

    /**
     * Builds a new list and leaves the input untouched. query must not be null, since toUpperCase
     * runs before the empty check, and each item's name must be non-null; an empty query keeps
     * every item. Example: "ban" becomes "BAN", which keeps "Banks" and drops "Retail".
     */
    public List<Industries> filterIndustries(String query, List<Industries> industriesList) {
        List<Industries> list = new ArrayList<>();
        query = query.toUpperCase();
        boolean isEmpty = TextUtils.isEmpty(query);
        for (Industries industries : industriesList) {
            String name = industries.getName().toUpperCase();
            if (isEmpty || name.contains(query)) {
                list.add(industries);
            }
        }
        return list;
    }

    public void loadIndustries(@IndustryType int type, final String query) {
        if (isViewAttach()) {
            mView.showProgress();
        }
        RequestCall<FPageResult<Industries>> postRequest = null;
        // A type other than the two constants leaves postRequest null, and the method returns
        // below without a request.
        if (type == ChooseBusinessPresenter.TYPE_BUSINESS) {
            postRequest = mModel.getBusinessList(query);

        } else if (type == ChooseBusinessPresenter.TYPE_BOARD) {
            postRequest = mModel.getBoardList(query);
        }
        if (postRequest == null) {
            return;
        }
        postRequest.bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<FPageResult<Industries>>() {

                    @Override
                    public void onReqFinish() {
                        mView.dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(FPageResult<Industries> stringFPageResult) {

                        List<Industries> list = stringFPageResult.getList();
                        // A null or empty list changes nothing in the view.
                        if (!hasItems(list)) {
                            return;
                        }
                        // Both view methods receive the same list, whichever type was requested.
                        mView.showBoardList(list);
                        mView.showBusinessList(list);
                    }

                    @Override
                    public void onReqFailed(int code, String message) {

                    }
                });
    }

    /**
     * connectName must be non-empty, or substring throws. In Chinese the first character goes
     * through toSpelling before upper-casing; otherwise "banks" gives "B".
     */
    public String getFirstLetter(String connectName) {
        if (LanguageUtils.isChinese()) {
            return ExpressionActionListener.toSpelling(connectName.substring(0, 1)).toUpperCase();
        } else {
            return connectName.substring(0, 1).toUpperCase();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any progress still showing before the base teardown runs.
        if (isViewAttach()) {
            mView.dismissProgress();
        }
        super.onDestroy();
    }

    private boolean hasItems(List list) {
        return list != null && list.size() > 0;
    }

    /**
     * Source-only marker for the type argument of loadIndustries; it declares no allowed values,
     * so the compiler accepts any int there.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IndustryType {

    }
}
