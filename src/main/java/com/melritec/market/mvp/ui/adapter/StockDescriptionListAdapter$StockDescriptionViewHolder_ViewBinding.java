/*
 * Binds the description holder's cover image and title to iv_cover and tv_title under the source
 * view, and fails when the holder is built if either is missing or of another type. unbind clears
 * the holder reference and both fields; a second call throws because the reference is already
 * null.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDescriptionListAdapter$StockDescriptionViewHolder_ViewBinding implements Unbinder {
    private StockDescriptionListAdapter.StockDescriptionViewHolder holder;

    @UiThread
    public StockDescriptionListAdapter$StockDescriptionViewHolder_ViewBinding(StockDescriptionListAdapter.StockDescriptionViewHolder holder, View source) {
        this.holder = holder;
        holder.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDescriptionListAdapter.StockDescriptionViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.ivCover = null;
        holder.tvTitle = null;
    }
}
