/*
 * Shows stock cards with a banner image, a bold name and a description. Margins depend on the
 * layout position: odd positions get a narrow start margin and a wide end margin, even positions
 * the reverse, and the first two positions get a larger top margin. Each holder sets the cover
 * width once, when it is created, from the screen width.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import java.util.List;

public class LiteItemAdapter extends BaseQuickAdapter<Stock, LiteItemAdapter.MarketAllSubjectItemViewHolder> {


    public LiteItemAdapter(@Nullable List<Stock> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull MarketAllSubjectItemViewHolder helper, Stock item) {
        // Fake bold is applied to the paint on every bind, since the holder may be reused.
        helper.marketTvName.getPaint().setFakeBoldText(true);
        helper.marketTvName.setText(item.getName());
        helper.marketTvDesc.setText(item.getDescription());
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.marketRoot.getLayoutParams();
        // Position 3 is odd, so it gets 4dp start and 16dp end; position 2 gets 16dp start and 4dp
        // end.
        if (helper.getLayoutPosition() % 2 == 1) {
            //奇数
            lp.setMarginStart(DensityUtils.dp2px(4f));
            lp.setMarginEnd(DensityUtils.dp2px(16f));
        } else {
            //偶数
            lp.setMarginEnd(DensityUtils.dp2px(4f));
            lp.setMarginStart(DensityUtils.dp2px(16f));
        }
        // Only positions 0 and 1 get the 10dp top margin; every later position gets 8dp.
        if (helper.getLayoutPosition() == 0 || 1 == helper.getLayoutPosition()) {
            lp.topMargin = DensityUtils.dp2px(10f);
        } else {
            lp.topMargin = DensityUtils.dp2px(8f);
        }
        // The params are written back on every bind, so a holder that moves between odd and even
        // positions gets both margins replaced.
        helper.marketRoot.setLayoutParams(lp);
        ImageLoader2.loadImage(helper.marketIvCover, item.getBanner_url());

    }


    static class MarketAllSubjectItemViewHolder extends BaseViewHolder {
        @BindView(10714)
        ImageView marketIvCover;
        @BindView(10864)
        TextView marketTvName;
        @BindView(10836)
        TextView marketTvDesc;
        @BindView(10776)
        RelativeLayout marketRoot;

        public MarketAllSubjectItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Half of the screen width minus 40dp. For example, a 1080px screen at density 3 gives
            // (1080 - 120) / 2 = 480px.
            int width = (DensityUtils.getScreenWidth(view.getContext()) - DensityUtils.dp2px(40f)) / 2;
            ViewGroup.LayoutParams cover = marketIvCover.getLayoutParams();
            cover.width = width;
            marketIvCover.setLayoutParams(cover);
        }
    }

}
