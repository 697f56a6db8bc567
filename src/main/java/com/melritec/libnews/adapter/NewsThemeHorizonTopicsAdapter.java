/*
 * Binds news topics into a horizontal list. Each item shows a cover image with a skin-aware
 * placeholder and a title, is a quarter of the screen width wide and has an 8dp right gap. The
 * width is computed on the first non-null bind and reused afterwards.
 */
package com.melritec.libnews.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.NewsTopic;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libnews.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 横向topics列表
 */
public class NewsThemeHorizonTopicsAdapter
        extends BaseQuickAdapter<NewsTopic, BaseViewHolder> {

    private int itemWidth = 0;

    public NewsThemeHorizonTopicsAdapter(
            @Nullable List<NewsTopic> topics) {
        super(R.layout.item_news_topic, topics);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,
                           NewsTopic topic) {
        if (topic != null) {
            // itemWidth stays 0 until the first bind. For example, a 1080 px wide screen gives 270
            // px per item, so four items span the screen.
            if (itemWidth < 1) {
                itemWidth = DensityUtils.getScreenWidth(mContext) / 4;
            }

            int placeHolderId = SkinCompatResources.getTargetResId(mContext,
                    R.mipmap.bg_top_theme_placeholder);
            ImageLoader2.loadPlaceholderRes(((ImageView) helper.getView(R.id.riv_topic)), topic.getCover(), placeHolderId);

            helper.setText(R.id.tv_topic, topic.getTitle());

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();

            layoutParams.rightMargin = DensityUtils.dp2px(8.0F);
            layoutParams.width = itemWidth;
        }

        // This runs even for a null topic: cover_view is hidden on the first row and shown on
        // every other row.
        helper.getView(R.id.cover_view).setVisibility(helper.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
    }


}
