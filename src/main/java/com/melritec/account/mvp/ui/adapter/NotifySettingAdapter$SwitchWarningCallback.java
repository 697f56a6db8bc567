/*
 * Holds the row view, channel and new switch state from one disclaimer prompt and applies the
 * user's answer to that row. On confirm the channel is set to the opposite of shouldStoreChoice;
 * on cancel the switch goes back to the opposite of the captured state.
 */
package com.melritec.account.mvp.ui.adapter;

import com.melritec.account.mvp.model.entity.NotifycationChannel;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.libui.widget.BaseSettingWarningViewForTradeNotify;

class NotifySettingAdapter$SwitchWarningCallback implements BaseSettingWarningViewForTradeNotify.TradeNotifyCallback {

    final NotifySettingAdapter adapter;
    final CommonListItemView view;
    final NotifycationChannel channel;
    /**
     * The state the user toggled to; the prompt is only shown when turning a channel off, so this
     * is false there.
     */
    final boolean checked;

    NotifySettingAdapter$SwitchWarningCallback(NotifySettingAdapter adapter, CommonListItemView view,
            NotifycationChannel channel,
            boolean checked) {
        this.adapter = adapter;
        this.view = view;
        this.channel = channel;
        this.checked = checked;
    }

    @Override
    public void onConfirm(boolean shouldStoreChoice) {
        adapter.setChannelEnabled(view, channel, !shouldStoreChoice);
    }

    @Override
    public void onCancel() {
        // With checked false this puts the switch back on, undoing the user's toggle.
        view.getSwitch().setCheckedSilent(!checked);
    }
}
