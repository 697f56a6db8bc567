/*
 * A closable bar that checkVisible shows only when WealthDataManager reports visible and has
 * orders and AppConfigManager reports isHkMarketLevelZero; otherwise it is GONE. Closing hides the
 * bar and stores visible as false in WealthDataManager, so later checkVisible calls keep it
 * hidden.
 */
package com.melritec.wealth.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melritec.common.manager.AppConfigManager;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.service.wealthdata.WealthDataManager;

import skin.support.widget.SkinCompatRelativeLayout;

public class LatencyView extends SkinCompatRelativeLayout {

    public LatencyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wealth_view_latency, this, true);
        // Binding here wires the close image's click to onCloseClick.
        ButterKnife.bind(this, this);
    }

    public void checkVisible() {
        if (WealthDataManager.getInstance().isVisible() && AppConfigManager.getInstance().isHkMarketLevelZero()
                && WealthDataManager.getInstance().hasOrders()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @OnClick(R2.id.image_close)
    public void onCloseClick() {
        setVisibility(GONE);
        WealthDataManager.getInstance().setVisible(false);
    }
}
