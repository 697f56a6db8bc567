/*
 * Renders JsPopupItemBean rows with optional text, an optional icon set up by
 * JsApiHandler.IconHelper, and a separator line that is hidden on the last row. Each part is set
 * on every bind because BaseQuickAdapter reuses holders between rows.
 */
package com.melritec.common.uiLib.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.R2;
import com.melritec.common.global.entity.js.JsPopupItemBean;
import com.melritec.common.webview.JsApiHandler;

import java.util.List;

public class JsPopupListAdapter extends BaseQuickAdapter<JsPopupItemBean, JsPopupListAdapter.PopupViewHolder> {

    public JsPopupListAdapter(int layoutResId, @Nullable List<JsPopupItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull PopupViewHolder helper, JsPopupItemBean item) {
        // TextUtils.isEmpty covers both null and empty text; either case hides tvName.
        if (!TextUtils.isEmpty(item.getDisplayStr())) {
            helper.tvName.setText(item.getDisplayStr());
            helper.tvName.setVisibility(View.VISIBLE);
        } else {
            helper.tvName.setVisibility(View.GONE);
        }
        if (JsApiHandler.IconHelper.isIconConfigEmpty(item.getIconConfig())) {
            helper.ivIcon.setVisibility(View.GONE);

        } else {
            // convert only ever hides ivIcon, so in this branch the icon's visibility is left to
            // bindIcon, which gets both ivIcon and tvName.
            JsApiHandler.IconHelper.bindIcon(helper.ivIcon, helper.tvName
                    , item.getIconConfig(), 0);

        }

        // Compares the layout position with the last data index, so only the final row drops its
        // separator.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.line.setVisibility(View.GONE);
        } else {
            helper.line.setVisibility(View.VISIBLE);
        }
    }

    static class PopupViewHolder extends BaseViewHolder {
        @BindView(R2.id.line)
        View line;
        @BindView(R2.id.iv_icon)
        ImageView ivIcon;
        @BindView(R2.id.tv_name)
        TextView tvName;

        public PopupViewHolder(View view) {
            super(view);
            // The fields are filled through PopupViewHolder's ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
