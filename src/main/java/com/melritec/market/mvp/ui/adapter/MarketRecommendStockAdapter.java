/*
 * Binds RecommendStock entries to cards showing name and code, a day change rate, a follow button
 * and an optional comment. The rate view is bound to the counter id and calls back with the value
 * it shows. That callback tints the card root with one of three gradient backgrounds built once in
 * the constructor. Which of the two direction tints marks a rise or a fall depends on the account
 * service's new-user flag.
 */
package com.melritec.market.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.RecommendStock;
import com.melritec.market.mvp.ui.widget.StockFollowView;

import java.util.List;

public class MarketRecommendStockAdapter extends BaseQuickAdapter<RecommendStock, MarketRecommendStockAdapter.MarketAllChannelCardViewHolder> {


    /**
     * Index 0 is the neutral tint and 1 and 2 are the two direction tints; the same drawable
     * objects are set on every card.
     */
    private Drawable[] backgrounds = new Drawable[3];


    private boolean showComment;
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    public MarketRecommendStockAdapter(@Nullable List<RecommendStock> data) {
        super(R.layout.market_item_recommend_stock_card_new, data);
        // Each of the four corners needs an x and a y radius, hence eight equal 8dp entries per
        // background.
        float radius = DensityUtils.dp2px(8.0F);
        ShapeDrawables tools = ShapeDrawables.INSTANCE;
        backgrounds[0] = tools.createGradientDrawableFromRes(R.color.transparent, R.color.market_color_AFB3B6_p10, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, GradientDrawable.Orientation.LEFT_RIGHT);
        backgrounds[1] = tools.createGradientDrawableFromRes(R.color.transparent, R.color.market_color_FF5000_p10, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, GradientDrawable.Orientation.LEFT_RIGHT);
        backgrounds[2] = tools.createGradientDrawableFromRes(R.color.transparent, R.color.market_color_00B99A_p10, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, GradientDrawable.Orientation.LEFT_RIGHT);
    }

    /**
     * Picks the background from value alone.
     */
    private void updateRateBackground(MarketAllChannelCardViewHolder holder, Stock stock, Double value, Integer state) {
        // A null value, such as a rate not yet known, gets the neutral tint just like zero.
        if (value == null || value == 0) {
            holder.root.setBackground(backgrounds[0]);
        } else if (value > 0) {
            // For a value of 1.5, a new user gets backgrounds[1] and anyone else gets
            // backgrounds[2]; a negative value swaps the two.
            holder.root.setBackground(backgrounds[accountService.isNewUser() ? 1 : 2]);
        } else {
            holder.root.setBackground(backgrounds[accountService.isNewUser() ? 2 : 1]);
        }
    }

    @Override
    protected void convert(@NonNull MarketAllChannelCardViewHolder helper, RecommendStock data) {
        String unknown = mContext.getString(R.string.market_text_placeholder);
        String code = data.counter_id;
        helper.tvDesc.setText(data.comment);
        // With showComment off, the description is always hidden; with it on, only a non-empty
        // comment is shown.
        if (showComment) {
            helper.tvDesc.setVisibility(!TextUtils.isEmpty(data.comment) ? View.VISIBLE : View.GONE);
        } else {
            helper.tvDesc.setVisibility(showComment ? View.VISIBLE : View.GONE);
        }
        // The lambda captures this holder, so the background update lands on the card bound here.
        helper.tvRate.bindStockFull(code, CommonChgTextView.RateType.RATE_TYPE_DAY, true, false,
                (stock, value, state) -> updateRateBackground(helper, stock, value, state));
        helper.btnFollow.bindCounter(code, data.name, false, true,"看了这支股票还喜欢");
        // Falls back to the placeholder text when the name is empty.
        helper.nameCodeView.setStockInfo(StringHelper2.isEmpty(data.name) ? unknown : data.name, code, true, "", false, null);
    }

    /**
     * Takes effect on the next bind, since no refresh is triggered here.
     */
    public void setShowComment(boolean showComment) {
        this.showComment = showComment;
    }

    static class MarketAllChannelCardViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_desc)
        TextView tvDesc;

        @BindView(R2.id.tv_rate)
        CommonChgTextView tvRate;

        @BindView(R2.id.root)
        View root;

        @BindView(R2.id.name_code_view)
        CommonStockNameCodeView nameCodeView;

        @BindView(R2.id.btn_follow)
        StockFollowView btnFollow;

        public MarketAllChannelCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
