/*
 * Binds popup menu entries to rows that show each entry's display text, a checked state and an
 * optional end arrow. Selected entries are bold and checked. Text colours come from the setters
 * when they are set and otherwise from the current skin. Gravity is fixed at construction and
 * applied to every row, while the colour and margin setters affect rows bound after they are
 * called.
 */
package com.melritec.mdtrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.widget.CheckableLinearLayout;
import com.melritec.android.mdmarket.export.entity.PopupListItemBean2;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.trade.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class SimplePopupListAdapter extends BaseQuickAdapter<PopupListItemBean2, BaseViewHolder> {

    private final Context context;
    private final List<PopupListItemBean2> items;
    private int gravity;

    private boolean marginEnabled;
    /**
     * 0 means no override for both colours, and convert then uses the skin colour. A colour value
     * of exactly 0 therefore cannot be chosen through the setters.
     */
    private int selectedTextColor = 0;
    private int normalTextColor = 0;

    public SimplePopupListAdapter(Context context, int layoutResId, @Nullable List<PopupListItemBean2> data, int gravity) {
        super(layoutResId, data);
        this.context = context;
        this.items = data;
        this.gravity = gravity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PopupListItemBean2 item) {
        TextView tvType = helper.getView(R.id.tv_grade);
        View viewLine = helper.getView(R.id.view_line);
        CheckableLinearLayout ll_container = helper.getView(R.id.ll_container);

        // Every visual property is set in both branches below because rows are recycled and would
        // otherwise keep the previous entry's bold, colour or checked state.
        tvType.setGravity(gravity);
        tvType.setText(item.getDisplayStr());
        if (item.isSelect()) {
            tvType.getPaint().setFakeBoldText(true);
            if (selectedTextColor != 0) {
                tvType.setTextColor(selectedTextColor);
            } else {
                tvType.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
            }
            ll_container.setChecked(true);
        } else {
            tvType.getPaint().setFakeBoldText(false);
            if (normalTextColor != 0) {
                tvType.setTextColor(normalTextColor);
            } else {
                tvType.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement));
            }
            ll_container.setChecked(false);
        }
        if (item.isShowArrow()) {
            tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_arrow_right), 0);
        } else {
            tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        ViewGroup.LayoutParams layoutParams = viewLine.getLayoutParams();
        // The 8 dp side margins are set only when margins are enabled and the line's layout params
        // support margins. The line is then hidden with INVISIBLE, so it still takes up its space
        // in the row.
        if (marginEnabled && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
            lp.leftMargin = DimenUtils.dp2px(8.0F);
            lp.rightMargin = DimenUtils.dp2px(8.0F);
        }
        viewLine.setVisibility(View.INVISIBLE);
    }

    public void setMarginEnabled(boolean marginEnabled) {
        this.marginEnabled = marginEnabled;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }
}
