/*
 * Adapter that lists a fund's PDF documents by name, using its own view holder that finds the name
 * text view once when the holder is built, so convert only sets the text.
 */
package com.melritec.market.mvp.ui.adapter.fund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.FundDealInfo;

public class FundFileAdapter extends BaseQuickAdapter<FundDealInfo.Pdf, FundFileAdapter.FileViewHolder> {

    public FundFileAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull FileViewHolder helper, FundDealInfo.Pdf item) {
        helper.nameView.setText(item.getName());
    }

    static class FileViewHolder extends BaseViewHolder {
        /**
         * This view is looked up by R.id.tv_name, so the layout passed to the adapter constructor
         * must contain that id.
         */
        TextView nameView;

        public FileViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
        }
    }
}
