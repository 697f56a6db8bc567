/*
 * Shows each string as one tag by setting it on the tv_tag text of a row built from the layout
 * passed in, which must contain that id. tags is the same list given to the base adapter.
 */
package com.melritec.market.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.market.R;

import java.util.List;

public class IPOTimelineTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final List<String> tags;

    public IPOTimelineTagAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.tags = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView textView_tag = helper.getView(R.id.tv_tag);
        textView_tag.setText(item);
    }

}
