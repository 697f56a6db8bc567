/*
 * Lists the devices an account has used, with a tap on a row opening that device's detail screen.
 * An edit mode flag, changed through setEditMode, rebinds every row so arrows hide and delete
 * icons appear on devices other than the local one. A tap on the end area reports a delete to the
 * listener only while that row's delete icon is visible; in edit mode a row tap is tracked but
 * opens nothing. Row views come from UsedPhoneViewHolder.
 */
package com.melritec.account.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.DevicesInfo;
import com.melritec.account.mvp.ui.activity.UsedPhoneDetailActivity;
import com.melritec.core.uitls.DateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class UsedPhoneListAdapter extends BaseQuickAdapter<DevicesInfo, UsedPhoneListAdapter
        .UsedPhoneViewHolder> {

    private OnDeleteClickListener deleteListener;
    private boolean editMode;

    public UsedPhoneListAdapter(@Nullable List<DevicesInfo> data) {
        super(R.layout.account_item_list_used_phone2, data);
    }

    @Override
    protected void convert(UsedPhoneViewHolder helper, DevicesInfo item) {
        // The local device never shows a delete icon, even in edit mode, so it cannot be reported
        // for deletion.
        if (item.is_local) {
            helper.ivDelete.setVisibility(View.GONE);
            helper.lineNowPhone.setVisibility(View.VISIBLE);
            helper.tvNowPhone.setVisibility(View.VISIBLE);
            helper.ivArrow.setVisibility(editMode ? View.GONE : View.VISIBLE);
        } else {
            helper.ivDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
            helper.ivArrow.setVisibility(editMode ? View.GONE : View.VISIBLE);
            helper.tvNowPhone.setVisibility(View.GONE);
            helper.lineNowPhone.setVisibility(View.GONE);
        }
        helper.tvName.setText(item.os);
        helper.tvInfo.setText(item.device_model);

        // Listeners are set again on each bind so a recycled row acts on its current item rather
        // than the one it showed before.
        helper.llEndImage.setOnClickListener((view) -> {
            onDeleteClicked(helper, item, view);
        });

        boolean isLast = helper.getLayoutPosition() == (mData.size() - 1);
        if (isLast) {
            helper.line.setVisibility(View.GONE);
        } else {
            helper.line.setVisibility(View.VISIBLE);
        }

        helper.itemView.setOnClickListener((view) -> onItemClicked(item, view));
    }

    @SensorsDataInstrumented
    private void onDeleteClicked(UsedPhoneViewHolder helper, DevicesInfo item, View view) {
        // Visibility is the gate: only a non-local row in edit mode has a visible icon, so taps
        // elsewhere report nothing.
        if (helper.ivDelete.getVisibility() == View.VISIBLE) {
            if (deleteListener != null) {
                deleteListener.onDelete(view, item);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onItemClicked(DevicesInfo item, View view) {
        if (editMode) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Context context = view.getContext();
        String name = item.os;
        String uuid = item.id;
        String model = item.device_model;
        // timestamps are in seconds
        String lastLogin = item.last_login_at <= 0 ? "" :
                DateUtils.formatDateTime(item.last_login_at * 1000);
        String lastUse = item.last_use_at <= 0 ? "" :
                DateUtils.formatDateTime(item.last_use_at * 1000);

        UsedPhoneDetailActivity.start(context, name, uuid, model, lastLogin, lastUse);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // A full refresh is needed because edit mode changes the icons on every row, not on one
        // item.
        notifyDataSetChanged();
    }

    public void setDeleteListener(OnDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteClickListener {
        void onDelete(View view, DevicesInfo item);
    }

    static
    class UsedPhoneViewHolder extends BaseViewHolder {

        /**
         * R2 ids are used because annotation values must be constants; the holder fields are
         * package-visible so the binding class can assign them.
         */
        @BindView(R2.id.iv_delete)
        ImageView ivDelete;
        @BindView(R2.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_now_phone)
        TextView tvNowPhone;
        @BindView(R2.id.tv_info)
        TextView tvInfo;
        @BindView(R2.id.line)
        View line;
        @BindView(R2.id.line_now_phone)
        View lineNowPhone;
        @BindView(R2.id.ll_end_image)
        View llEndImage;


        public UsedPhoneViewHolder(View view) {
            super(view);
            // Fills the annotated fields at construction, so they are set before convert reads
            // them.
            ButterKnife.bind(this, view);
        }
    }
}
