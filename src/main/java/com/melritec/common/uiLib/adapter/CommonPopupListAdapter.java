/*
 * Renders PopupItemBean rows: each row shows the item's text, an optional icon at its right edge,
 * and a separator line that is hidden on the last row. Holders are CommonPopupViewHolder, whose
 * fields ButterKnife fills when the holder is constructed.
 */
package com.melritec.common.uiLib.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.R2;
import com.melritec.common.global.entity.PopupItemBean;

import java.util.List;

public class CommonPopupListAdapter extends BaseQuickAdapter<PopupItemBean, CommonPopupListAdapter.CommonPopupViewHolder> {

    public CommonPopupListAdapter(int layoutResId, @Nullable List<PopupItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull CommonPopupViewHolder helper, PopupItemBean item) {
        helper.tvName.setText(item.getDisplayStr());
        helper.tvName.setVisibility(View.VISIBLE);
        // An icon resource id of 0 or less means no icon; the else branch clears any drawable a
        // reused holder still carries.
        if (item.getIconRes() > 0) {
            // The id goes through SkinCompatResources so that the current skin's resource is used.
            helper.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, skin.support.content.res.SkinCompatResources.getSkinResId(mContext, item.getIconRes()), 0);
        } else {
            helper.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Compares the layout position with the last data index, so only the final row drops its
        // separator.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.line.setVisibility(View.GONE);
        } else {
            helper.line.setVisibility(View.VISIBLE);
        }
    }

    static class CommonPopupViewHolder extends BaseViewHolder {
        @BindView(R2.id.line)
        View line;
        @BindView(R2.id.tv_name)
        TextView tvName;

        public CommonPopupViewHolder(View view) {
            super(view);
            // Fills line and tvName through the matching ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
