/*
 * Shows stock cards with a banner, name and description, setting side margins by layout position:
 * 5dp start and 20dp end for odd positions, and the reverse for even ones. The top margin and
 * cover size are left as the layout gives them. Banners load with a placeholder resolved through
 * the current skin.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class LiteSubjectItemAdapter extends BaseQuickAdapter<Stock, LiteSubjectItemAdapter.MarketAllSubjectItemViewHolder> {


    public LiteSubjectItemAdapter(@Nullable List<Stock> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull MarketAllSubjectItemViewHolder helper, Stock item) {
        helper.marketTvName.setText(item.getName());
        helper.marketTvDesc.setText(item.getDescription());
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.marketRoot.getLayoutParams();
        // Position 1 gets 5dp start and 20dp end; position 0 gets 20dp start and 5dp end.
        if (helper.getLayoutPosition() % 2 == 1) {
            //奇数
            lp.setMarginStart(DensityUtils.dp2px(5f));
            lp.setMarginEnd(DensityUtils.dp2px(20f));
        } else {
            //偶数
            lp.setMarginEnd(DensityUtils.dp2px(5f));
            lp.setMarginStart(DensityUtils.dp2px(20f));
        }
        // The params are written back on every bind, because a reused holder may move between odd
        // and even positions.
        helper.marketRoot.setLayoutParams(lp);
        // The placeholder id is mapped through the skin resources, so it follows the active skin;
        // mContext comes from BaseQuickAdapter.
        int defaultResId = SkinCompatResources.getTargetResId(mContext, R.mipmap.common_placeholder_head);
        ImageLoader2.loadPlaceholderRes(helper.marketIvCover, item.getBanner_url(), defaultResId);

    }


    static class MarketAllSubjectItemViewHolder extends BaseViewHolder {
        @BindView(10714)
        ImageView marketIvCover;
        @BindView(10864)
        TextView marketTvName;
        @BindView(10836)
        TextView marketTvDesc;
        @BindView(10776)
        LinearLayout marketRoot;

        public MarketAllSubjectItemViewHolder(View view) {
            super(view);
            // Only binds the fields; unlike LiteItemAdapter's holder, it does not resize the
            // cover.
            ButterKnife.bind(this, view);
        }
    }

}
