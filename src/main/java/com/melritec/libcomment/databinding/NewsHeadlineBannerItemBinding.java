/*
 * Binds the news_headline_banner_item layout, a RelativeLayout root with a RoundImageView and two
 * TextViews, through plain view binding with no data binding. Both inflate methods feed the
 * inflated root into bind. That method looks up the three children in a fixed order and either
 * builds the binding or throws, naming the first view it cannot find.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class NewsHeadlineBannerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final RoundImageView bannerImage;
    @NonNull
    public final TextView tvBannerTime;
    @NonNull
    public final TextView tvBannerTitle;

    private NewsHeadlineBannerItemBinding(@NonNull RelativeLayout root, @NonNull RoundImageView bannerImage,
            @NonNull TextView tvBannerTime, @NonNull TextView tvBannerTitle) {
        this.root = root;
        this.bannerImage = bannerImage;
        this.tvBannerTime = tvBannerTime;
        this.tvBannerTitle = tvBannerTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static NewsHeadlineBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsHeadlineBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; attaching
        // is done on the next line, and only when asked.
        View root = inflater.inflate(R.layout.news_headline_banner_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsHeadlineBannerItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps out of this block with id still holding the missing view's id;
        // for example, a root with no market_tv_banner_time child breaks at the second check.
        missingId: {
            id = R.id.banner_image;
            RoundImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.market_tv_banner_time;
            TextView tvBannerTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTime == null) {
                break missingId;
            }

            id = R.id.market_tv_banner_title;
            TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTitle == null) {
                break missingId;
            }

            // The cast requires rootView to be the RelativeLayout this layout declares as its
            // root; any other type throws ClassCastException.
            return new NewsHeadlineBannerItemBinding((RelativeLayout) rootView, bannerImage,
                    tvBannerTime, tvBannerTitle);
        }
        // getResourceName gives the full "package:type/entry" name, which makes the exception
        // message point to the exact id in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
