/*
 * Shows a list of tag strings, one text view per row, by setting each row's text to its tag; the
 * holder binds tvTags through ButterKnife in its constructor.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.market.R;
import com.melritec.market.R2;

import java.util.List;

public class ConstituentStockInnerTagAdapter extends BaseQuickAdapter<String, ConstituentStockInnerTagAdapter.ConstituentStockViewHolder> {
    private final Context context;

    public ConstituentStockInnerTagAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.market_item_constituent_stock_inner_tag, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull ConstituentStockViewHolder holder, String tag) {
        holder.tvTags.setText(tag);
    }

    /**
     * ButterKnife.bind resolves tvTags by its R2 id and must run in the constructor, before
     * convert reads the field.
     */
    static class ConstituentStockViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_tags)
        TextView tvTags;


        public ConstituentStockViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
