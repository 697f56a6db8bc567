/*
 * Builds a header row of option field titles inside a horizontal scroll view. The constructor
 * inflates a layout whose container holds a fixed set of text cells, binds that container, and
 * aligns it to the end or start according to the mirror setting. setData then fills the leading
 * cells with field names from OptionFieldSortManager, taking either the visible list or the
 * reversed list. It sizes each filled cell and hides the cells left over.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.OptionFieldSortBean;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollerOptionTitleItem extends OptionSyncHorizontalScrollView {
    @BindView(R.id.group_container)
    DividerLinearLayout groupContainer;

    public ScrollerOptionTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_option_title, this, true);
        // Binding has to follow inflation, because the required lookup of group_container fails if
        // the layout is not yet attached.
        ButterKnife.bind(this, this);
        if (isMirrorHoriEnable()) {
            groupContainer.setGravity(Gravity.END);
        } else {
            groupContainer.setGravity(Gravity.START);
        }
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * isLeftFixed picks which ordering of the fields the cells show.
     */
    public void setData(boolean isLeftFixed) {
        List<OptionFieldSortBean> shownFields = new ArrayList<>();
        if (isLeftFixed) {
            shownFields = OptionFieldSortManager.getInstance().getVisibleFields();
        } else {
            shownFields = OptionFieldSortManager.getInstance().getReversedShownFields();
        }
        // A null or empty field list falls to the else branch, which hides every cell.
        if (!CollectionUtils.isEmpty(shownFields)) {
            int showSize = shownFields.size();
            int childCount = groupContainer.getChildCount();
            // The loop runs over the existing cells, not over the fields. With 8 cells and 5
            // fields, cells 0 to 4 show and cells 5 to 7 hide. With 10 fields, only the first 8
            // fields appear.
            for (int i = 0; i < childCount; i++) {
                // The cast assumes every child of the container is an AppCompatTextView.
                AppCompatTextView textView = (AppCompatTextView) groupContainer.getChildAt(i);
                if (i < showSize) {
                    textView.setVisibility(VISIBLE);
                    textView.setText(OptionFieldSortManager.getFieldName(getContext(), shownFields.get(i).key));
                    // The measured width comes from the last layout pass, so it is 0 before the
                    // first measure, and the width is then always assigned.
                    int width = textView.getMeasuredWidth();
                    int id = CommonConst.OptionField.getOptionFieldCode(shownFields.get(i).key);
                    //字段 1023、1024 宽度为70dp，其他为60dp
                    if (id == 1023 || id == 1024) {
                        // Layout params are reassigned only when the width differs from the
                        // target, since setLayoutParams requests a new layout.
                        if (width == 0 || width != DensityUtils.dpToPx(70.0F)) {
                            DividerLinearLayout.LayoutParams lp = (DividerLinearLayout.LayoutParams) textView.getLayoutParams();
                            lp.width = DensityUtils.dpToPx(70.0F);
                            textView.setLayoutParams(lp);
                        }
                    } else {
                        if (width == 0 || width != DensityUtils.dpToPx(60.0F)) {
                            DividerLinearLayout.LayoutParams lp = (DividerLinearLayout.LayoutParams) textView.getLayoutParams();
                            lp.width = DensityUtils.dpToPx(60.0F);
                            textView.setLayoutParams(lp);
                        }
                    }
                } else {
                    // Unused cells are cleared as well as hidden, so names from an earlier call do
                    // not linger.
                    textView.setVisibility(GONE);
                    textView.setText("");
                }
            }
        } else {
            int childCount = groupContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                AppCompatTextView textView = (AppCompatTextView) groupContainer.getChildAt(i);
                textView.setVisibility(GONE);
                textView.setText("");
            }
        }
    }

}
