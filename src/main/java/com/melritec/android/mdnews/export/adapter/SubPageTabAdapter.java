/*
 * Renders a list of tab entries as checkable text items, one of which is marked as selected.
 * convert styles each row from the adapter's current settings: margin by position, localized
 * title, padding, text size, and checked and bold state. It then picks the background and the text
 * color, each from a resource id, an explicit object or a built-in default. The style setters only
 * store values that the next bind reads; setSelectedPosition alone triggers a rebind of all rows.
 * Row views are found through ButterKnife in the nested ViewHolder, which the adapter creates in
 * createBaseViewHolder.
 */
package com.melritec.android.mdnews.export.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.mdnews.export.R;
import com.melritec.android.mdnews.export.entity.BaseTabData;
import com.melritec.common.utils.ColorUtil;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DensityUtils;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class SubPageTabAdapter<T extends BaseTabData> extends BaseQuickAdapter<T, SubPageTabAdapter.ViewHolder> {
    /**
     * 选中的index
     */
    private int selectedPosition;

    /**
     * Defaults are in pixels, converted when the adapter is constructed: 12sp text, 4dp vertical
     * padding and 14dp horizontal padding.
     */
    private float titleTextSize = DensityUtils.spToPx(12f);
    private int paddingTop = DensityUtils.dpToPx(4f);
    private int paddingBottom = DensityUtils.dpToPx(4f);
    private int paddingLeft = DensityUtils.dpToPx(14f);
    private int paddingRight = DensityUtils.dpToPx(14f);

    /**
     * -1 means unset. Resource ids are positive, so convert treats only values above 0 as set and
     * otherwise falls back to background or textColor.
     */
    private int backgroundRes = -1;
    private int textColorRes = -1;

    private Drawable background;
    private ColorStateList textColor;

    public SubPageTabAdapter(@Nullable List<T> data) {
        super(R.layout.news_item_sub_tab, data);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, T item) {
        int position = helper.getLayoutPosition();
        // The cast needs the parent to supply margin layout params. The first row gets a 19dp left
        // margin and every other row 8dp. Both branches assign the margin because holders are
        // reused across positions.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        if (position == 0) {
            params.leftMargin = DensityUtils.dpToPx(19f);
        } else {
            params.leftMargin = DensityUtils.dpToPx(8f);
        }
        String title = item.getTitle();
        // Prefers the locale-specific title when it is non-empty; otherwise the plain title stays.
        if (item.getTitle_locales() != null) {
            if (!TextUtils.isEmpty(item.getTitle_locales().getTitleByLanguage())) {
                title = item.getTitle_locales().getTitleByLanguage();
            }
        }
        helper.ctvSubTab.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        helper.ctvSubTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        helper.ctvSubTab.setText(title);
        // Selection is compared against the adapter position. Bold text follows the checked state,
        // so only the selected tab is bold.
        boolean isSelected = (helper.getAdapterPosition() == selectedPosition);
        helper.ctvSubTab.setChecked(isSelected);
        helper.ctvSubTab.getPaint().setFakeBoldText(helper.ctvSubTab.isChecked());
        helper.ctvSubTab.setFocusable(isSelected);
        // Background precedence is the resource id, then the supplied Drawable, then a default
        // state drawable with different checked and unchecked shapes.
        if (backgroundRes > 0) {
            helper.ctvSubTab.setBackgroundResource(backgroundRes);
        } else if (background != null) {
            Drawable.ConstantState state = background.getConstantState();
            // Each row gets its own copy from the constant state, because one Drawable shared by
            // several views would share bounds and state. Without a constant state, the shared
            // instance is used.
            helper.ctvSubTab.setBackground(state != null ? state.newDrawable().mutate() : background);
        } else {
            Drawable checkBG = ShapeDrawables.INSTANCE.createSolidDrawable(
                    R.color.tag_bg_color, 100f,
                    R.color.tag_bg_color, 3f);
            Drawable uncheckBG = ShapeDrawables.INSTANCE.createSolidDrawable(
                    R.color.front_bg_color_1, 100f,
                    R.color.line_color, 3f);
            helper.ctvSubTab.setBackground(ShapeDrawables.INSTANCE.createStateDrawable(checkBG, uncheckBG, ShapeDrawables.ViewState.CHECK));
        }
        // Text color follows the same precedence, with the resource resolved through
        // SkinCompatResources.
        if (textColorRes > 0) {
            helper.ctvSubTab.setTextColor(SkinCompatResources.getColorStateList(helper.ctvSubTab.getContext(), textColorRes));
        } else if (textColor != null) {
            helper.ctvSubTab.setTextColor(textColor);
        } else {
            helper.ctvSubTab.setTextColor(ColorUtil.INSTANCE.createThemedColorStateList(
                    R.color.text_color_2, R.color.text_color_1,
                    ColorUtil.ColorState.CHECK, true)
            );
        }
    }

    @Override
    protected ViewHolder createBaseViewHolder(View view) {
        return new ViewHolder(view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setBackgroundRes(@DrawableRes int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /**
     * Rebinds every row, so both the old and the new selected tab update.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Argument order is left, right, top, bottom, unlike View.setPadding. No rebind is triggered,
     * so rows already shown keep the old padding until they are bound again.
     */
    public void setPadding(int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    public void setTextColorRes(@ColorRes int textColorRes) {
        this.textColorRes = textColorRes;
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
    }

    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    @SuppressLint("NonConstantResourceId")
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ctv_sub_tab)
        CheckedTextView ctvSubTab;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
