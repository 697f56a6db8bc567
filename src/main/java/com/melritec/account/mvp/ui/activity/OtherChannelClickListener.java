/*
 * Opens a dialog of extra third-party login channels when the "more" button is tapped, with the
 * debounce coming from the parent class. The channel list is shared with WelcomeActivity, which
 * refills it in onThirdLoginShown, so the dialog shows whatever the list holds at click time. Item
 * taps reuse the listener of the inline ThirdLoginGroupView.
 */
package com.melritec.account.mvp.ui.activity;

import android.app.Activity;
import android.view.View;

import com.melritec.account.R;
import com.melritec.account.ui.ThirdLoginGroupView;
import com.melritec.account.ui.dialog.ThirdLoginDialog;

import common.view.widget.DebouncedClickListener;

import java.util.List;

class OtherChannelClickListener extends DebouncedClickListener {
    final WelcomeActivity activity;
    final List channels;
    final ThirdLoginGroupView loginView;

    OtherChannelClickListener(WelcomeActivity activity, List channels, ThirdLoginGroupView loginView) {
        this.activity = activity;
        this.channels = channels;
        this.loginView = loginView;
    }

    @Override
    public void onViewClick(View v) {
        Activity context = activity.hostActivity != null ? activity.hostActivity : activity;
        ThirdLoginDialog dialog = new ThirdLoginDialog(context);
        dialog.setTitle(R.string.account_login_other_channel_title);
        dialog.setCancelButtonVisible(false).setShowCloseButton(true);
        dialog.setThirdItems(channels
                , loginView.getListener());
        dialog.show();
    }
}
