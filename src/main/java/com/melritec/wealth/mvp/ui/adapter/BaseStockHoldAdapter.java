/*
 * Abstract list adapter base for holding rows that adds one shared check: a missing counter id
 * makes the row unusable, so the check shows a dialog saying the stock is unknown and reports true
 * so subclasses can stop handling the tap. The dialog's right button depends on whether privacy
 * terms are accepted, as reported by the router's service: before acceptance it only closes the
 * dialog, after acceptance it also opens customer support.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.wealth.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public abstract class BaseStockHoldAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {


    public BaseStockHoldAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseStockHoldAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseStockHoldAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns true only for a null or empty id, and by then the dialog is already shown on
     * mContext, so callers should simply return; any non-empty id returns false with no UI.
     */
    protected boolean isCounterIdInvalid(String counterId) {
        if (TextUtils.isEmpty(counterId)) {
            CommonDialog dialog = CommonDialog.createFromResources(R.string.wealth_stock_unknown_title, R.string.wealth_stock_unknown_content);
            dialog.setLeftBtn(com.melritec.common.R.string.comm_cancel, v -> {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            if (!RouterTable.INSTANCE.openLongPortService().navigation().get().isPrivacyAccepted()) {
                dialog.setRightBtn(R.string.common_i_know_2, v -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                dialog.setRightBtn(R.string.common_contract_service, v -> {
                    QiyukfHelper.openSupport(mContext);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            dialog.show(mContext);
            return true;
        }
        return false;
    }
}
