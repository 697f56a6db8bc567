/*
 * Fills the nine view fields of a TopicViewHolder from its item view and clears them again on
 * unbind. The constructor looks each required child up by id in the source and casts it to the
 * field's type. Unbind first swaps out the stored target, so a holder is released once and a
 * second call fails.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketAllHotTopicView$MarketAllTopicAdapter$TopicViewHolder_ViewBinding implements Unbinder {
    private MarketAllHotTopicView.MarketAllTopicAdapter.TopicViewHolder target;

    @UiThread
    public MarketAllHotTopicView$MarketAllTopicAdapter$TopicViewHolder_ViewBinding(MarketAllHotTopicView.MarketAllTopicAdapter.TopicViewHolder target, View source) {
        this.target = target;
        // Each lookup throws when the id is absent from the source, so the card layout must
        // contain every one of these children.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.stockLargeView = Utils.findRequiredViewAsType(source, R.id.stock_large_view, "field 'stockLargeView'", MarketTopicStockLargeView.class);
        target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.recyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'recyclerViewTag'", RecyclerView.class);
        target.recyclerViewSubTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_sub_tag, "field 'recyclerViewSubTag'", RecyclerView.class);
        target.llSub = Utils.findRequiredViewAsType(source, R.id.ll_sub, "field 'llSub'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketAllHotTopicView.MarketAllTopicAdapter.TopicViewHolder target = this.target;
        // A null target means unbind already ran; the exception makes a repeated unbind visible
        // rather than silent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the holder stop referencing the item's child views once it is
        // unbound.
        target.tvName = null;
        target.tvDescription = null;
        target.stockLargeView = null;
        target.tvNews = null;
        target.tvSubTitle = null;
        target.recyclerViewTag = null;
        target.recyclerViewSubTag = null;
        target.llSub = null;
        target.llContent = null;
    }
}
