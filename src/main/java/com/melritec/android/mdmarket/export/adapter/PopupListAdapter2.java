/*
 * Binds popup list rows: each row's tv_grade text gets the item's display string, the gravity
 * fixed at construction, a color chosen by selection state and an optional trailing arrow
 * drawable. When setDividerVisible(true) has been called before binding, convert also sets 8dp
 * side margins on view_line and shows it on every row except the last. The data field keeps the
 * list reference passed to the constructor, and getSelectedValue scans that list, while the
 * divider check takes its size from getData().
 */
package com.melritec.android.mdmarket.export.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.mdmarket.export.R;
import com.melritec.android.mdmarket.export.entity.PopupListItemBean2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class PopupListAdapter2 extends BaseQuickAdapter<PopupListItemBean2, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Used to resolve skin-aware colors and drawable IDs in convert.
     */
    private final Context context;
    private final List<PopupListItemBean2> data;
    private boolean dividerVisible;
    /**
     * Gravity constant applied to every row's text view; set once by the constructor.
     */
    private int gravity;

    public PopupListAdapter2(Context context, int layoutResId, @Nullable List<PopupListItemBean2> data, int gravity) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        this.gravity = gravity;
    }

    /**
     * Both branches of the selection check and of the arrow check set a value, so a recycled row
     * never keeps the previous item's color or arrow.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, PopupListItemBean2 item) {
        TextView tvName = (TextView) holder.getView(R.id.tv_grade);
        View viewLine = (holder.getView(R.id.view_line));
        tvName.setGravity(gravity);
        tvName.setText(item.getDisplayStr());
        if (item.isSelect()) {
            tvName.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        } else {
            tvName.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2));
        }
        if (item.isShowArrow()) {
            // getTargetResId maps the arrow to the resource ID of the active skin before it is
            // placed at the end side of the text.
            tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_arrow_right),0);
        } else {
            tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        ViewGroup.LayoutParams layoutParams = viewLine.getLayoutParams();
        if (dividerVisible) {
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = DensityUtils.dpToPx(8.0F);
                ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = DensityUtils.dpToPx(8.0F);
            }
            // Line visibility depends on the item's position parity and whether it is the last one
            if (holder.getLayoutPosition() % 2 > 0) {
                // Example with four rows: position 3 is odd and equals size - 1, so its line is
                // hidden, while positions 0, 1 and 2 show it. With three rows, even position 2
                // meets >= 2 and is hidden.
                if (holder.getLayoutPosition() == getData().size() - 1) {
                    viewLine.setVisibility(View.INVISIBLE);
                    return;
                }
                viewLine.setVisibility(View.VISIBLE);
            } else {
                if (holder.getLayoutPosition() >= getData().size() - 1) {
                    viewLine.setVisibility(View.INVISIBLE);
                    return;
                }
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    // Value of the first selected item, or -1 if none is selected
    public Object getSelectedValue() {
        if (!CollectionUtils.isEmpty(data)) {
            for (PopupListItemBean2 datum : data) {
                if (datum.isSelect()) {
                    return datum.getValue();
                }
            }
        }
        // An empty list, or one with no selected item, yields the boxed Integer -1.
        return -1;
    }

    /**
     * Read only in convert, so the change shows on rows bound after this call; no refresh is
     * triggered here.
     */
    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }
}
