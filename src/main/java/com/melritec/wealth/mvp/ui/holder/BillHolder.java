/*
 * Row holder exposing a name TextView and a container View, both assigned from the row view when
 * the holder is built.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;

public class BillHolder extends BaseViewHolder {
    @BindView(9611)
    public TextView mTvName;

    @BindView(10026)
    public View mViewContainer;

    public BillHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
