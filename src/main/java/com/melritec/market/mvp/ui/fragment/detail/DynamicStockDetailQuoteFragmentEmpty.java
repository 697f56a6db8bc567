/*
 * A placeholder quote tab that inflates an empty layout and does nothing in setup; newInstance
 * accepts a counterId but stores only an empty bundle, so the argument is discarded.
 */
package com.melritec.market.mvp.ui.fragment.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melritec.common.base.FBaseFragment;
import com.melritec.market.R;

public class DynamicStockDetailQuoteFragmentEmpty extends FBaseFragment {

    public static DynamicStockDetailQuoteFragmentEmpty newInstance(String counterId) {
        DynamicStockDetailQuoteFragmentEmpty fragment = new DynamicStockDetailQuoteFragmentEmpty();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quote_empty;
    }

    @Override
    protected void initParams(@Nullable Bundle args) {

    }

    @Override
    protected void initViews() {

    }
}
