/*
 * Adapter for a popup list of selectable options: each row shows the option's display text,
 * aligned by the gravity given at construction, and shows a check mark only when the option is
 * marked selected. Each new view holder gets a pressed-state background whose colours depend on
 * whether the account service reports dark mode. The selected value is read back by scanning the
 * same list that was passed to the constructor.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;

import java.util.List;

public class TechnicalPopupListAdapter extends BaseQuickAdapter<PopupListItemBean, BaseViewHolder> {

    private final List<PopupListItemBean> items;
    /**
     * The constructor always overwrites this default, so the gravity argument passed in decides
     * the text alignment.
     */
    private int gravity = 4;

    public TechnicalPopupListAdapter(int layoutResId, @Nullable List<PopupListItemBean> data, int gravity) {
        super(layoutResId, data);
        this.items = data;
        this.gravity = gravity;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        BaseViewHolder baseViewHolder = super.createBaseViewHolder(parent, layoutResId);
        if (accountService.isDarkMode()) {
            baseViewHolder.itemView.setBackground(ShapeDrawables.INSTANCE.createStateGradientDrawable(R.color.front_bg_color, R.color.line_color, 0F, ShapeDrawables.ViewState.PRESS));
        } else {
            baseViewHolder.itemView.setBackground(ShapeDrawables.INSTANCE.createStateGradientDrawable(R.color.front_bg_color_1, R.color.tag_bg_color, 0F, ShapeDrawables.ViewState.PRESS));
        }
        return baseViewHolder;
    }

    /**
     * Field initializers run before the constructor body, so this service is already set when the
     * first view holder is created, even though it is declared below the method that uses it.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PopupListItemBean item) {
        ImageView iv_checked = helper.getView(R.id.iv_checked);
        TextView tvGrade = helper.getView(R.id.tv_grade);
        tvGrade.setGravity(gravity);
        tvGrade.setText(item.getDisplayStr());
        if (item.isSelect()) {
            iv_checked.setVisibility(View.VISIBLE);
        } else {
            iv_checked.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the value of the first selected option in list order, or -1 when the list is null,
     * empty or has nothing selected; if several options are selected, the later ones are ignored.
     */
    public int getSelectedValue() {
        if (!CollectionUtils.isEmpty(items)) {
            for (PopupListItemBean bean : items) {
                if (bean.isSelect()) {
                    return bean.getValue();
                }
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
