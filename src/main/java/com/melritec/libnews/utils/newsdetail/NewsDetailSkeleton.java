/*
 * Shows a placeholder layout over a target view while the news detail page loads and hides it
 * later. showSkeleton must run first, because hideSkeleton does nothing while no layer exists.
 */
package com.melritec.libnews.utils.newsdetail;

import android.view.View;

import com.melritec.android.libui.skeleton.SkeletonBuilder;
import com.melritec.android.libui.skeleton.SkeletonLayer;
import com.melritec.common.manager.PageLoadTracker;
import com.melritec.libnews.R;

public class NewsDetailSkeleton {

    private SkeletonLayer skeleton;

    public void hideSkeleton() {
        if (skeleton == null) {
            return;
        }
        skeleton.hide();
        // The page-load report happens only when a skeleton had been shown. The view is also set
        // to GONE so it stops taking layout space.
        PageLoadTracker.getInstance().onPageLoaded("NewsDetailActivity");
        if (skeleton.getSkeletonView() != null) {
            skeleton.getSkeletonView().setVisibility(View.GONE);
        }
    }

    public void showSkeleton(View targetView) {
        skeleton = SkeletonBuilder.bind(targetView)
                .load(R.layout.market_activity_news_detail_skeleton)
                .duration(1000)
                .angle(0)
                .show();
    }
}
