/*
 * Binds a course banner list item: the layout id names the item layout, and bindView fills its
 * rounded cover image and title from a CourseBanner. The corner radius and placeholder resource
 * come from the constructor and are applied again on every bind, and the item's height comes from
 * a fixed 144 dp value converted to pixels.
 */
package com.melritec.libnews.uiLib;

import app.adapter.ItemViewBinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.entity.CourseBanner;

import global.longbridge.libpierui.widget.RoundImageView;

public class CourseBannerHolder implements ItemViewBinder<CourseBanner> {

    private int radius;
    private int imagePlaceholder;
    private boolean titleVisible = false;
    /**
     * Converted once per holder instance from 144 dp to pixels; bindView applies it only while it
     * is positive.
     */
    private int bannerHeight = DensityUtils.dp2px(144.0F);
    private int heightOverride = -1;

    public CourseBannerHolder(int defaultRadius, int defaultPlaceholder, boolean defaultVisible) {
        this.radius = defaultRadius;
        this.imagePlaceholder = defaultPlaceholder;
        this.titleVisible = defaultVisible;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_course_banner_item;
    }

    @Override
    public void bindView(View itemView, CourseBanner item, int position, int count) {
        RoundImageView mIvCover = itemView.findViewById(R.id.banner_image);
        // The radius is set on every bind, before the image load, so the configured corners apply
        // on each load.
        mIvCover.setRadius(radius);
        ImageLoader2.loadPlaceholderRes(mIvCover, item.getCover(), imagePlaceholder);

        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // A zero or negative value leaves the height already in the item's layout params
        // untouched.
        if (bannerHeight > 0) {
            params.height = bannerHeight;
        }
        TextView mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvTitle.setText(item.getTitle());
    }
}
