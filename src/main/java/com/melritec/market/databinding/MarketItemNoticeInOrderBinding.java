/*
 * Binds the market_item_notice_in_order layout, whose root is itself a NoticeItemView, to typed
 * references for an image, a LinearLayout container, a LinkTextView title and a time text. The
 * inflate overloads create the tree and pass the root to bind. bind looks up the four children in
 * order and throws with the missing id's resource name if any one is absent. The root is exposed
 * twice, through getRoot and through the public noticeItemView field, and both refer to the same
 * object.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.LinkTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.NoticeItemView;

/**
 * {@link ViewBinding} 用于 {@code market_item_notice_in_order.xml} 文件布局。
 */
public final class MarketItemNoticeInOrderBinding implements ViewBinding {
    /**
     * Same object as noticeItemView; it is kept private and handed out only through getRoot.
     */
    @NonNull
    private final NoticeItemView rootView;

    @NonNull
    public final ImageView ivPortAi;

    @NonNull
    public final LinearLayout llDecItems;

    @NonNull
    public final LinkTextView title;

    @NonNull
    public final TextView time;

    @NonNull
    public final NoticeItemView noticeItemView;

    private MarketItemNoticeInOrderBinding(@NonNull NoticeItemView rootView, @NonNull ImageView ivPortAi,
                                           @NonNull LinearLayout llDecItems, @NonNull LinkTextView title, @NonNull TextView time,
                                           @NonNull NoticeItemView noticeItemView) {
        this.rootView = rootView;
        this.ivPortAi = ivPortAi;
        this.llDecItems = llDecItems;
        this.title = title;
        this.time = time;
        this.noticeItemView = noticeItemView;
    }

    @Override
    @NonNull
    public NoticeItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemNoticeInOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemNoticeInOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; it must be non-null when attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.market_item_notice_in_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemNoticeInOrderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below with id still naming the absent view; only the
        // four child lookups can cause that break.
        missingId: {
            id = R.id.iv_portai;
            ImageView ivPortAi = ViewBindings.findChildViewById(rootView, id);
            if (ivPortAi == null) {
                break missingId;
            }

            id = R.id.ll_dec_items;
            LinearLayout llDecItems = ViewBindings.findChildViewById(rootView, id);
            if (llDecItems == null) {
                break missingId;
            }

            id = R.id.market_tv_stock_notice_item_title;
            LinkTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.market_tv_stock_notice_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a NoticeItemView
            // throws ClassCastException instead of the missing-id error.
            NoticeItemView noticeItemView = (NoticeItemView) rootView;

            return new MarketItemNoticeInOrderBinding((NoticeItemView) rootView, ivPortAi, llDecItems,
                    title, time, noticeItemView);
        }
        // For example, if market_tv_stock_notice_time is absent, the first three lookups pass, id
        // is left at that value, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
