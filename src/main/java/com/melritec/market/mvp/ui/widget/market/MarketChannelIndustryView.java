/*
 * Shows one industry channel as a rounded banner card with the channel name, its top stock's name
 * and that stock's change percentage. setData stores the ChannelIndustry and updateUi redraws from
 * it. applySkin also calls updateUi, so the banner switches between its dark and light image and
 * the rate colour follows the theme. The change comes from the quote QuoteDataCenter has cached
 * for the top counter id at the moment of the redraw, so the card does not update by itself when
 * that quote changes.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.ChannelIndustry;

import global.longbridge.libpierui.widget.RoundImageView;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatRelativeLayout;

public class MarketChannelIndustryView extends SkinCompatRelativeLayout {
    @BindView(R2.id.iv_background)
    RoundImageView ivBackground;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_rate)
    TextView tvRate;
    private final AccountService accountService;
    /**
     * Null until setData is called; while it is null, updateUi returns without drawing.
     */
    private ChannelIndustry channelIndustry;

    public MarketChannelIndustryView(Context context) {
        this(context, null);
    }

    public MarketChannelIndustryView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MarketChannelIndustryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.accountService = RouterTable.INSTANCE.openAccountService().get();
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_market_channel_industry, this, true);
        ButterKnife.bind(this, this);
        ivBackground.setRadius(DensityUtils.dp2px(4.0F));
        tvType.getPaint().setFakeBoldText(true);
    }

    private void updateUi() {
        if (channelIndustry == null) {
            return;
        }
        String emptyPlaceholder = getContext().getString(R.string.market_text_placeholder);
        // Starts as the flat colour, which is kept for a zero change and when no quote is cached.
        int textColor = accountService.getFlatColor();

        ImageLoader2.loadWithPlaceholderAndRadius(ivBackground,
                accountService.isDarkMode() ? channelIndustry.getBanner_img_dark() : channelIndustry.getBanner_img_light(),
                SkinCompatResources.getTargetResId(getContext(), R.mipmap.common_place_holder_banner2),
                4);
        tvType.setText(channelIndustry.getName());
        tvName.setText(channelIndustry.getTop_name());
        Stock stock = QuoteDataCenter.getInstance().getCachedStock(channelIndustry.getTop_counter_id());
        if (stock != null) {
            String last_done = stock.getLast_done();
            String prev_close = stock.getPrev_close();
            // Only the sign of the scaled change chooses between the rise and fall colours, and
            // the same value is formatted as the signed percentage.
            double rate = StockMarketUtils.getScaledChange(prev_close, last_done);
            if (rate != 0) {
                textColor = rate > 0 ? accountService.getRiseColor() : accountService.getFallColor();
            }
            tvRate.setTextColor(textColor);
            tvRate.setText(StockMarketUtils.formatSignedPercent2(rate));
        } else {
            // Without a cached quote, the rate shows the placeholder in the flat colour.
            tvRate.setText(emptyPlaceholder);
            tvRate.setTextColor(textColor);
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        updateUi();
    }

    public void setData(ChannelIndustry channelIndustry) {
        this.channelIndustry = channelIndustry;
        updateUi();
    }
}
