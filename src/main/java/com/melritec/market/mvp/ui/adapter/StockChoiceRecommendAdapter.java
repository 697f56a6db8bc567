/*
 * Shows recommended stocks as cards in two layouts, chosen per item from the length of its name,
 * and both filled by the same bindStock. The constructor calls finishInitialize, which sets up the
 * provider registration. registerItemProvider maps view type 3 to item_chose_stock_recommend and
 * type 2 to item_chose_stock_recommend_line2. getViewType then sends long names to type 2 and the
 * rest to type 3. Each card's size is fixed when its holder is built, and a tap hands the Stock to
 * the OnStockClickListener if one is set.
 */
package com.melritec.market.mvp.ui.adapter;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.melritec.common.global.entity.Stock;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import appcontext.AppContextHolder;

public class StockChoiceRecommendAdapter extends MultipleItemRvAdapter<Stock, StockChoiceRecommendAdapter.ViewHolder> {
    public StockChoiceRecommendAdapter(@Nullable List<Stock> data) {
        super(data);
        // Without this call the providers are not registered, and no view type is mapped to a
        // layout.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        // The two providers differ only in view type and layout; both bind through bindStock, so a
        // change to the card content belongs there.
        mProviderDelegate.registerProvider(new BaseItemProvider<Stock, ViewHolder>() {
            @Override
            public void convert(@NonNull ViewHolder helper, Stock item, int position) {
                bindStock(helper, item);
            }

            @Override
            public int viewType() {
                return 3;
            }

            @Override
            public int layout() {
                return R.layout.item_chose_stock_recommend;
            }
        });
        mProviderDelegate.registerProvider(new BaseItemProvider<Stock, ViewHolder>() {
            @Override
            public void convert(@NonNull ViewHolder helper, Stock item, int position) {
                bindStock(helper, item);
            }

            @Override
            public int viewType() {
                return 2;
            }

            @Override
            public int layout() {
                return R.layout.item_chose_stock_recommend_line2;
            }
        });
    }
    @Override
    protected int getViewType(Stock item) {
        // In Chinese, a name longer than 6 characters, or with more than 4 characters left after
        // NumberUtils.filterDigits, gets type 2. In other languages only the length counts, so a
        // 12-character name gets 2 and an 11-character one gets 3. The name must not be null.
        if (LanguageUtils.isChinese()) {
            String numStr = NumberUtils.filterDigits(item.getName());
            if (item.getName().length() > 6 || numStr.length() > 4) {
                return 2;
            } else {
                return 3;
            }
        } else {
            if (item.getName().length() > 11) {
                return 2;
            } else {
                return 3;
            }
        }
    }
    private void bindStock(@NonNull ViewHolder helper, final Stock item) {
        helper.mTvType.setText(item.getRelation());
        helper.mTvName.setText(item.getName());
        // Joins code and market with a dot, so code "600000" and market "SH" show as "600000.SH".
        helper.mTvNum.setText(item.getCode() + "." + item.getMarket());
        // listener is read when the click happens, so a listener set after binding still receives
        // the tap.
        helper.mLlRoot.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStockClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.ll_root)
        LinearLayout mLlRoot;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Cards are sized in code from the screen width, not from the layout. For example, a
            // 1080px screen at density 3 gives 1080 - 72 = 1008, so each card is 336px wide and
            // 336 * 178 / 236 = 253px high, using integer division. Three cards then fill the
            // width less 24dp.
            DisplayMetrics dm = AppContextHolder.getResources().getDisplayMetrics();
            int windowWidth = dm.widthPixels - DensityUtils.dp2px(24f);
            int itemWidth = windowWidth / 3;
            mLlRoot.getLayoutParams().width = itemWidth;
            mLlRoot.getLayoutParams().height = itemWidth * 178 / 236;
        }
    }

    public interface OnStockClickListener {
        void onStockClick(Stock item);
    }
    /**
     * Public, so it can be set directly or through setListener; when null, a tap is only tracked.
     */
    public OnStockClickListener listener;
    public void setListener(OnStockClickListener listener) {
        this.listener = listener;
    }
}
