/*
 * Shows one switch row per notification channel and keeps each channel's enabled flag in step with
 * its switch. Whether system notifications are allowed is read once at construction: when they are
 * off, app channel rows are hidden and no row draws a divider. Toggling goes through
 * onSwitchChanged, which either applies the change at once through setChannelEnabled or, for mode
 * 6 with the disclaimer feature on, shows a prompt whose callback applies or reverts it.
 * setChannelEnabled then passes the new state to the listener set with setCheckedListener.
 */
package com.melritec.account.mvp.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.NotifycationChannel;
import com.melritec.account.utils.FragmentManagerProvider;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.libui.widget.BaseSettingWarningViewForTradeNotify;
import com.melritec.common.manager.ConfigManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appcontext.AppContextHolder;

public class NotifySettingAdapter extends BaseQuickAdapter<NotifycationChannel, BaseViewHolder> {
    private final int mode;
    /**
     * A snapshot; a change to the system setting is not seen until a new adapter is built.
     */
    private final boolean notificationsEnabled;
    private String label;

    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public NotifySettingAdapter(int layoutResId, int modelType, @Nullable List<NotifycationChannel> data) {
        super(layoutResId, data);
        mode = modelType;
        notificationsEnabled = NotificationManagerCompat.from(AppContextHolder.getContext()).areNotificationsEnabled();
        label = label;
    }

    @SensorsDataInstrumented
    private void onSwitchChanged(CommonListItemView view, NotifycationChannel channel, CompoundButton buttonView, boolean isChecked) {
        // turning off a mode 6 channel may require confirming the disclaimer first
        if (mode == 6
                && !isChecked
                && ConfigManager.getInstance().isFeatureEnabled("trade_notification_disclaimer")) {
            String title = mContext.getString(R.string.risk_disclosure_statement);
            String content = ConfigManager.getInstance().getLocalizedText("trade_notification_disclaimer_text");
            String cancel = mContext.getString(R.string.comm_cancel);
            String comfirm = mContext.getString(R.string.comm_continue);
            String comfirmwarning = mContext.getString(R.string.receive_notification_bear_responsibilities);
            BaseSettingWarningViewForTradeNotify.newInstance(title, content, cancel, comfirm, comfirmwarning, true, FragmentManagerProvider.INSTANCE.getFragmentManager(view)
                    , new NotifySettingAdapter$SwitchWarningCallback(this, view, channel, isChecked));
        } else {
            setChannelEnabled(view, channel, isChecked);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Updates the switch, then the channel model, then the outside listener, so the listener sees
     * the model already changed.
     */
    public void setChannelEnabled(CommonListItemView view, NotifycationChannel channel, boolean isChecked) {
        view.getSwitch().setCheckedSilent(isChecked);
        channel.setEnabled(isChecked);
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(view.getSwitch(), isChecked);
        }
        Map<String, String> map = new HashMap<>();
        map.put("notice_state", isChecked ? "应用开启" : "未开启");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NotifycationChannel item) {
        CommonListItemView view = helper.getView(R.id.item_push_channel);
        // The early return hides the row and skips all later setup, including the switch listener.
        if (NotifycationChannel.isApp(item.getCode()) && !notificationsEnabled) {
            view.setVisibility(View.GONE);
            return;
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // mode -2 shows the channel text without the notify suffix
        if (mode == -2) {
            view.setText(item.getText());
        } else {
            view.setText(mContext.getString(R.string.account_notify, item.getText()));
        }

        // CompoundButton.setChecked calls the current listener; a recycled view still holds the
        // lambda for its previous item, so it is cleared first to keep the new item's state from
        // being applied to the old one.
        view.getSwitch().setOnCheckedChangeListener(null);
        view.getSwitch().setChecked(item.isEnabled());
        view.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(view, item, buttonView, isChecked));
        if (!notificationsEnabled) {
            view.setLineVisiable(false);
        } else {
            // With three rows, positions 0 and 1 show the divider and position 2 does not.
            boolean isLast = helper.getLayoutPosition() == mData.size() - 1;
            view.setLineVisiable(!isLast);
        }
    }

    public void setCheckedListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }
}
