/*
 * Adapter for the milestone list, with one item_live_trading_important row per KlineMilestone.
 * convert splits the overview text at its line breaks: the first line becomes the title, and the
 * remaining lines, joined with spaces, become the content. The holder binds its two TextViews
 * through ButterKnife when it is created.
 */
package com.melritec.market.mvp.ui.widget.liveTrading;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.melritec.market.R;
import com.melritec.market.R2;

import java.util.ArrayList;
import java.util.List;

public class LvImportantEventAdapter extends BaseQuickAdapter<KlineMilestone, LvImportantEventAdapter.LvImportantEventViewHolder> {
    private List<KlineMilestone> data = new ArrayList<>();
    private List<KlineMilestone> displayList = new ArrayList<>();
    private boolean enabled = true;

    public LvImportantEventAdapter(@Nullable List<KlineMilestone> data) {
        super(R.layout.item_live_trading_important, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull final LvImportantEventViewHolder helper, final KlineMilestone item) {
        // For example, "A\nB\nC" gives the title "A" and the content "B C ", with a space after
        // every part. An overview of only line breaks splits into an empty array, so neither text
        // is set and a reused holder keeps its earlier text.
        String[] split = item.overview.split("\n");
        if (split.length > 0) {
            helper.tvTitle.setText(split[0]);
            String text = "";
            for (int i = 1; i < split.length; i++) {
                text += split[i] + " ";
            }
            helper.tvContent.setText(text);
        }
    }


    public void setDisplayList(List<KlineMilestone> displayList) {
        this.displayList = displayList;
    }

    static class LvImportantEventViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_content)
        TextView tvContent;

        /**
         * ButterKnife fills tvTitle and tvContent from the item view here, before convert uses
         * them.
         */
        public LvImportantEventViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
