/*
 * Base activity that turns on the trade-token check and reports null for both control value and
 * page id, leaving subclasses to supply the presenter.
 */
package com.melritec.wealth.activity;

import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.mvp.IPresenter;

public abstract class TokenInvalidWatcherBaseActivity<P extends IPresenter> extends FBaseTrackActivity<P> {

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    protected boolean needCheckTradeToken() {
        return true;
    }

    @Override
    public String getPageId() {
        return null;
    }
}
