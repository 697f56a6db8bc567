/*
 * Shows a list of SimpleLabel items, with each row's tv_label holding the label's text for the
 * current language.
 */
package com.melritec.libcomment.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.SimpleLabel;
import com.melritec.libcomment.R;

import java.util.List;

public class SimpleLabelAdapter extends BaseQuickAdapter<SimpleLabel, BaseViewHolder> {

    public SimpleLabelAdapter(List<SimpleLabel> mDataList) {
        super(R.layout.item_simple_label, mDataList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SimpleLabel item) {
        // The text is read again on every bind rather than stored in the adapter.
        String text = item.getTextByLanguage();

        helper.setText(R.id.tv_label, text);
    }
}
