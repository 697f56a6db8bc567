/*
 * Renders a horizontal strip of section sub-tabs as checkable text, with the tab at
 * selectedPosition checked and drawn in bold. Callers move the selection through
 * setSelectedPosition, which rebinds every row so the old tab is unchecked and the new one
 * checked. Margins give the strip 20dp at both ends and 5dp gaps between tabs.
 */
package com.melritec.libnews.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.mdnews.export.entity.NewsSection;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;

import java.util.List;

/**
 * @Description: 快讯子页面的subTab adapter
 */
public class FLashNewsSubPageTabAdapter extends BaseQuickAdapter<NewsSection, FLashNewsSubPageTabAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first tab is checked before any call to setSelectedPosition; the value
     * is not range-checked.
     */
    private int selectedPosition;

    public FLashNewsSubPageTabAdapter(List<NewsSection> data) {
        super(R.layout.news_item_sub_tab, data);
    }

    @Override
    protected void convert(@NonNull ViewHolder viewHolder, NewsSection newsSection) {
        int position = viewHolder.getLayoutPosition();

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
        // A list with a single tab gets 20dp on both sides, because that row is both first and
        // last.
        if (position == 0) {
            layoutParams.leftMargin = DensityUtils.dp2px(20.0F);
        } else {
            layoutParams.leftMargin = DensityUtils.dp2px(5.0F);
        }
        if (position == getItemCount() - 1) {
            layoutParams.rightMargin = DensityUtils.dp2px(20.0F);
        } else {
            layoutParams.rightMargin = 0;
        }
        String title = newsSection.getTitle();
        // The localized title replaces the plain title whenever title_locales is present.
        title = (newsSection.getTitle_locales() != null) ?
                newsSection.getTitle_locales().getTitleByLanguage() :
                title;
        viewHolder.ctvSubTab.setText(title);
        boolean isChecked = viewHolder.getAdapterPosition() == selectedPosition;
        viewHolder.ctvSubTab.setChecked(isChecked);
        // Fake bold is set from the checked state read back from the view, so text weight and
        // check state match after every bind.
        viewHolder.ctvSubTab.getPaint().setFakeBoldText(viewHolder.ctvSubTab.isChecked());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind is needed because both the previously selected row and the newly selected
        // row change.
        notifyDataSetChanged();
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.ctv_sub_tab)
        CheckedTextView ctvSubTab;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
