/*
 * Full-screen text page that shows the string passed under EXTRA_PURPOSES, with the title bar's
 * left button closing it.
 */
package com.melritec.market.mvp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.R2;

@Route(path = "/market/ipo/rec_purposes")
public class IPORecPurposesActivity extends FBaseActivity {

    /**
     * Public key callers use to supply the text shown in tvContent.
     */
    public static final String EXTRA_PURPOSES = "Purposes";

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar mCustomTitleBar;

    @BindView(R2.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_ipo_rec_purposes;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        mCustomTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
        });
        // Reads the extra from the starting intent's extras bundle on each creation.
        tvContent.setText(getIntent().getExtras().getString(EXTRA_PURPOSES));
    }
}
