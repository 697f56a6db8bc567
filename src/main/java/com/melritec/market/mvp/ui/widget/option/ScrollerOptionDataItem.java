/*
 * Horizontally scrolling strip of option value cells for one strike row. It inflates a container
 * of OptionValueItemViewCustom children into itself, and bindOptions gives each visible child one
 * field from OptionFieldSortManager, hiding the rest. setSelectItem only stores the selected
 * counter id; bindOptions passes it to every child before binding, so setSelectItem must be called
 * first to show in that pass.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.OptionFieldSortBean;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ScrollerOptionDataItem extends OptionSyncHorizontalScrollView {

    @BindView(R.id.group_container)
    DividerLinearLayout groupContainer;

    private String selectCounterId;
    /**
     * Inflates into itself and binds views, so the layout must contain group_container. The
     * dispatch callback does nothing with the event. Content aligns to the end edge when
     * horizontal mirroring is enabled and to the start edge otherwise.
     */
    public ScrollerOptionDataItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_option_data, this, true);
        ButterKnife.bind(this, this);

        setDispatchCall(new Function1<MotionEvent, Unit>() {
            @Override
            public Unit invoke(MotionEvent motionEvent) {
                return null;
            }
        });

        if (isMirrorHoriEnable()) {
            groupContainer.setGravity(Gravity.END);
        } else {
            groupContainer.setGravity(Gravity.START);
        }

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
    }

    /**
     * Two-sided rows use the visible field list and single-sided rows the reversed shown list.
     * Child i gets field i: with 5 fields and 8 children, children 5 to 7 are hidden, and with 10
     * fields only 8 are shown. Each child is cast to OptionValueItemViewCustom, so the container
     * must hold only that type.
     */
    public void bindOptions(OptionChainItem node, boolean twoSided, int mode, String currentOption, StockDetail stockDetail) {
        List<OptionFieldSortBean> fields = new ArrayList<>();
        if (twoSided) {
            fields = OptionFieldSortManager.getInstance().getVisibleFields();
        } else {
            fields = OptionFieldSortManager.getInstance().getReversedShownFields();
        }
        if (!CollectionUtils.isEmpty(fields)) {
            int visibleCount = fields.size();

            int count = groupContainer.getChildCount();
            for (int index = 0; index < count; ++index) {
                OptionValueItemViewCustom dataView = (OptionValueItemViewCustom) groupContainer.getChildAt(index);
                if (index < visibleCount) {
                    dataView.setVisibility(VISIBLE);
                    OptionFieldSortBean model = fields.get(index);
                    dataView.setSelectCounterId(selectCounterId);
                    dataView.bindData(node, model, twoSided, mode, currentOption, stockDetail);
                    int measuredWidth = dataView.getMeasuredWidth();
                    int fidId = CommonConst.OptionField.getOptionFieldCode(fields.get(index).key);
                    // Codes 1023 and 1024 get 70dp cells and all others 60dp. Layout params are
                    // replaced only when the measured width differs, so cells already at the right
                    // width do not request layout again.
                    if (fidId == 1023 || fidId == 1024) {

                        if (measuredWidth == 0 || measuredWidth != DensityUtils.dp2px(70)) {
                            DividerLinearLayout.LayoutParams mllLayoutParams = (DividerLinearLayout.LayoutParams) dataView.getLayoutParams();
                            mllLayoutParams.width = DensityUtils.dp2px(70);
                            dataView.setLayoutParams(mllLayoutParams);
                        }

                    } else {
                        if (measuredWidth == 0 || measuredWidth != DensityUtils.dp2px(60)) {
                            DividerLinearLayout.LayoutParams mllLayoutParams = (DividerLinearLayout.LayoutParams) dataView.getLayoutParams();
                            mllLayoutParams.width = DensityUtils.dp2px(60);
                            dataView.setLayoutParams(mllLayoutParams);
                        }
                    }
                } else {
                    dataView.setVisibility(GONE);
                }
            }
        } else {
            int count = groupContainer.getChildCount();
            for (int index = 0; index < count; ++index) {
                OptionValueItemViewCustom dataView = (OptionValueItemViewCustom) groupContainer.getChildAt(index);
                dataView.setVisibility(GONE);
            }
        }
    }

    public void setSelectItem(String counterId) {
        selectCounterId = counterId;
    }
}
