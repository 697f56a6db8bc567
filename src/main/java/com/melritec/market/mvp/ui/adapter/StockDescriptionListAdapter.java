/*
 * Shows stock description entries as rows of a rounded cover image and a title, using
 * market_item_stock_description_list. The holder binds its two views once when it is created, and
 * convert only sets their content for each item.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.core.image.ImageLoader2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.StockDescription;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class StockDescriptionListAdapter extends BaseQuickAdapter<StockDescription, StockDescriptionListAdapter.StockDescriptionViewHolder> {

    public StockDescriptionListAdapter(@Nullable List<StockDescription> data) {
        super(R.layout.market_item_stock_description_list, data);
    }

    @Override
    protected void convert(@NonNull StockDescriptionListAdapter.StockDescriptionViewHolder helper, StockDescription item) {
        // The placeholder id is resolved through the skin resources, so the current skin's version
        // of the banner placeholder is passed to the loader.
        int defaultDrawable = SkinCompatResources.getTargetResId(mContext, R.mipmap.common_place_holder_banner);
        // The cover URL comes straight from the item, and 6 is passed through as the rounding
        // value.
        ImageLoader2.loadPlaceholderRounded(helper.ivCover, item.getCover(), defaultDrawable, 6);
        helper.tvTitle.setText(item.getTitle());
    }

    static class StockDescriptionViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public StockDescriptionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
