/*
 * Shows one market index as a vertical tile of name, last price and change percentage. The public
 * setters all call refreshView, which uses the quote passed in, or else the one QuoteDataCenter
 * has cached for the index's counter id. It colours price and change by direction with the account
 * service's rise and fall colours and reports an exposure while the index's show flag is still
 * false. The name is written after layout so its text size can be fitted to the measured width.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import helper.ViewHelper;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockIndex;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.R2;

import skin.support.content.res.SkinCompatResources;

/**
 * @ClassName : MarketAllIndexItemView .
 */

public class MarketAllIndexItemView extends LinearLayout {
    /**
     * Upper and lower bounds in pixels, converted once from 13sp and 10sp, that are handed to
     * fitTextSize when the name is shrunk to fit.
     */
    private final float nameMaxSize = DensityUtils.sp2px(13.0F);
    private final float nameMinSize = DensityUtils.sp2px(10.0F);
    private AccountService accountService;
    @BindView(R2.id.tv_name)
    TextView nameTv;
    @BindView(R2.id.tv_price)
    TextView priceTv;
    @BindView(R2.id.tv_rate)
    TextView rateTv;

    public MarketAllIndexItemView(Context context) {
        this(context, null);
    }

    public MarketAllIndexItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MarketAllIndexItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        accountService = RouterTable.INSTANCE.openAccountService().get();
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_market_all_index_item, this, true);
        // Fills the @BindView fields from the inflated layout, so it has to run after inflate and
        // before the text views are touched on the next lines.
        ButterKnife.bind(this, this);
        setOrientation(LinearLayout.VERTICAL);
        priceTv.getPaint().setFakeBoldText(true);
        TextViewHelper.setBoldStroke(nameTv);
    }

    /**
     * Returns true when any part of the view is unclipped on screen, according to
     * getLocalVisibleRect; refreshView uses it to decide whether a refresh counts as an exposure.
     */
    private boolean isViewVisible(View view) {
        Rect rect = new Rect();
        return view.getLocalVisibleRect(rect);
    }

    private void updateNameText(String text) {
        // The width given is the measured width minus the right compound padding, which includes
        // the delay icon when one is set, so the name is fitted to the space left beside that
        // icon.
        nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewHelper.fitTextSize(nameTv.getMeasuredWidth() - nameTv.getCompoundPaddingRight(),
                text,
                nameMaxSize,
                nameMinSize));
        nameTv.setText(text);
    }

    /**
     * 设置指数数据
     *
     * @param index indexData
     * @param stock StockData
     */
    public void setIndexWithStock(StockIndex index, Stock stock) {
        refreshView(index, false, stock);
    }

    public void setIndexWithFlag(StockIndex index, boolean forceReportTrack) {
        refreshView(index, forceReportTrack, null);
    }

    public void refreshView(StockIndex data, boolean forceReportTrack, Stock stock) {
        String nameStr = data.getName();
        String counter_id = data.getCounter_id();

        // A quote passed in takes priority over the cache; when neither exists, the code falls
        // through to the placeholder branch further down.
        if (stock == null) {
            stock = QuoteDataCenter.getInstance().getCachedStock(counter_id);
        }

        if (stock != null) {
            if (stock.isLatency()) {
                nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, SkinCompatResources.getTargetResId(getContext(), R.mipmap.market_all_qoute_delay), 0);
            } else {
                nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            String last_done = stock.getLast_done();
            if (!TextUtils.isEmpty(last_done)) {
                priceTv.setText(last_done);
            } else {
                priceTv.setText(R.string.market_text_placeholder);
            }
            String prev_close = stock.getPrev_close();
            // rate holds the difference last_done minus prev_close, and change is that difference
            // divided by prev_close, so a last price of 105 against a close of 100 gives rate 5
            // and change 0.05.
            String rate = String.valueOf(DecimalUtils.subtractStrings(last_done, prev_close));
            double change = DecimalUtils.divideStrings(rate, prev_close);
            int color;
            // A zero change uses the neutral skin text colour; otherwise price and rate both take
            // the rise colour for a positive change and the fall colour for a negative one.
            if (change != 0) {
                boolean isUp = change > 0;
                int colorUp = accountService.getRiseColor();
                color = accountService.getFallColor();
                color = isUp ? colorUp : color;
            } else {
                color = SkinCompatResources.getColor(getContext(), R.color.text_color_2);
            }
            rateTv.setTextColor(color);
            priceTv.setTextColor(color);
            rateTv.setText(StockMarketUtils.formatSignedPercent2(change));

            // The flag is stored on the StockIndex, so a given index reports through here only
            // while its flag is false, and only when the tile is on screen or the caller forces
            // it.
            if (!data.isShow() && (isViewVisible(this) || forceReportTrack)) {
                data.setShow(true);
                LbTrackerManager.reportExposureWithValue("20117", 6, counter_id);
            }
        } else if (StringUtils.isEmpty(priceTv.getText().toString())) {
            priceTv.setText(R.string.market_text_placeholder);
            rateTv.setText(R.string.market_text_placeholder);
            nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (!TextUtils.isEmpty(nameStr)) {
            // Posted so that it runs after layout, when getMeasuredWidth is no longer zero and the
            // delay icon set above already counts in the compound padding.
            nameTv.post(() -> updateNameText(nameStr));
        } else {
            nameTv.setText(R.string.market_text_placeholder);
        }
    }

    public void setData(StockIndex data) {
        refreshView(data, false, null);
    }
}
