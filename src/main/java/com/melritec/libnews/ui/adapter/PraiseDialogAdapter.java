/*
 * Shows a list of Number values as rows inflated from news_item_praise, one holder per row.
 * onCreateDefViewHolder builds each ItemViewHolder, whose constructor binds tvBeiLi through
 * ButterKnife. The base adapter then calls convert for each position, which writes that position's
 * number into the row's text.
 */
package com.melritec.libnews.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;

import java.util.List;

public class PraiseDialogAdapter extends BaseQuickAdapter<Number, PraiseDialogAdapter.ItemViewHolder> {

    public PraiseDialogAdapter(@Nullable List<Number> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull ItemViewHolder helper, Number item) {
        helper.showNumber(item);
    }

    @Override
    protected ItemViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.news_item_praise, parent, false);
        return new ItemViewHolder(view);
    }

    public static class ItemViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_bl)
        TextView tvBeiLi;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null item leaves the text untouched, so a recycled row keeps the number it showed
         * before.
         */
        public void showNumber(Number number) {
            if (number != null) {
                tvBeiLi.setText(number.toString());
            }
        }
    }

}
