/*
 * Photo-choice dialog extended with a default-avatar entry placed first in its item list. Tapping
 * that entry opens the default avatar picker through the router, and other entries go to
 * selectItem. The dialog is registered on EventBus from onCreate to onDestroy. An
 * AvatarSelectedEvent, delivered on the main thread, passes the avatar to the listener and closes
 * the dialog 200 ms later.
 */
package com.melritec.account.ui.dialog;

import android.os.Bundle;
import android.view.View;

import account.AvatarSelectedEvent;

import appcontext.AppContextHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.R;
import com.melritec.common.global.entity.ChangQiaoAvatar;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.SelectPhotosDialog;
import com.melritec.core.concurrent.TaskExecutor;

import global.longbridge.libpierui.dialog.DialogItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectAvatarDialog extends SelectPhotosDialog {
    private SelectAvatarDialog.AvatarSelectListener listener;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DialogItem item = getDialogItems().get(position);
        // item id 2 is the "default avatar" entry added in onCreate
        if (item.getItemId() == 2) {
            RouterTable.INSTANCE.openDefaultAvatarSelect().navigate();
        } else {
            this.selectItem(item.getItemId());
        }
    }

    public void setAvatarListener(SelectAvatarDialog.AvatarSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        DialogItem item = (new DialogItem()).withItemId(2);
        item.setText(AppContextHolder.getContext().getString(R.string.account_default_avatar_title));
        // Inserting at 0 shifts every existing item down by one; onItemClick reads items back by
        // position from this same list, so the two stay aligned.
        this.getDialogItems().add(0, item);
        this.setOnItemClickListener(this::onItemClick);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onDefaultAvatarSelect(AvatarSelectedEvent event) {
        if (listener != null && event.getAvatar() != null) {
            listener.onAvatarSelected(event.getAvatar());
        }

        // The dialog is closed even when the avatar is null or no listener is set. The isAdded
        // check skips the dismiss if the dialog was already removed, and dismissAllowingStateLoss
        // avoids failing after state has been saved.
        TaskExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SelectAvatarDialog.this.isAdded()) {
                    return;
                }

                SelectAvatarDialog.this.dismissAllowingStateLoss();

            }
        }, 200L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public interface AvatarSelectListener {
        void onAvatarSelected(ChangQiaoAvatar avatar);
    }
}
