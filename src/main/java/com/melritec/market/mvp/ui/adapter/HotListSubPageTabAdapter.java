/*
 * Renders a row of selectable sub-tabs, one checked text view per tag title, with a single
 * selected position that is shown checked and bold. Padding and text size are kept in pixels,
 * defaulting to 14 dp left and right, 4 dp top and bottom and 12 sp text, and are applied on every
 * bind.
 */
package com.melritec.market.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.router.RouterTable;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.HotRankTagBeanNew;

import java.util.List;

public class HotListSubPageTabAdapter extends BaseQuickAdapter<HotRankTagBeanNew, HotListSubPageTabAdapter.ViewHolder> {

    private float textSize;
    private int paddingTop;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    /**
     * Adapter position of the checked tab, 0 at start; it is not checked against the data size.
     */
    private int selectedPosition;
    private Drawable tabBackground;

    public HotListSubPageTabAdapter(@Nullable List<HotRankTagBeanNew> data) {
        super(R.layout.news_item_sub_tab, data);
        this.selectedPosition = 0;
        this.textSize = DensityUtils.sp2px(12);
        this.paddingTop = DensityUtils.dp2px(4);
        this.paddingBottom = DensityUtils.dp2px(4);
        this.paddingLeft = DensityUtils.dp2px(14);
        this.paddingRight = DensityUtils.dp2px(14);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, HotRankTagBeanNew item) {
        // The first row gets a 19 dp left margin and the rest get 8 dp; the cast requires the
        // row's layout params to be margin params.
        int position = helper.getLayoutPosition();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        if (position == 0) {
            params.leftMargin = DensityUtils.dp2px(19);
        } else {
            params.leftMargin = DensityUtils.dp2px(8);
        }
        String text = item.getTitle();
        helper.ctvSubTab.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        helper.ctvSubTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        helper.ctvSubTab.setText(text);
        // Checked state compares the adapter position, while the margin above uses the layout
        // position.
        helper.ctvSubTab.setChecked(helper.getAdapterPosition() == selectedPosition);
        helper.ctvSubTab.getPaint().setFakeBoldText(helper.ctvSubTab.isChecked());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setTabBackground(Drawable tabBackground) {
        this.tabBackground = tabBackground;
    }

    /**
     * Rebinds every row so the old tab unchecks and the new one becomes checked.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Arguments come left, right, top, bottom, unlike View.setPadding. Neither this nor
     * setTextSize rebinds, so rows change only on their next bind.
     */
    public void setPadding(int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    /**
     * Takes pixels, since convert() applies the size with COMPLEX_UNIT_PX.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @SuppressLint("NonConstantResourceId")
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ctv_sub_tab)
        CheckedTextView ctvSubTab;

        /**
         * The background follows dark mode as read when the holder is created, so existing holders
         * keep their old background.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ctvSubTab.setBackground(ContextCompat.getDrawable(ctvSubTab.getContext(),
                    RouterTable.INSTANCE.openAccountService().get().isDarkMode() ? R.drawable.labels_selector_sub_tab_night : R.drawable.labels_selector_sub_tab));
        }
    }
}
