/*
 * Lets the user pick whether rising prices show in green or in red. initViews checks one of the
 * two list items to match the stored preference. A click on either item stores the new choice in
 * AccountManager, posts UpDownColorEvent, sends the choice to the server through RequestHelper and
 * closes the screen. The two items are assigned by the ButterKnife binding before initViews runs.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.utils.RequestHelper;
import com.melritec.android.libui.item.CommonListItemView;

import org.greenrobot.eventbus.EventBus;

import event.UpDownColorEvent;

@Route(path = "/mine/account/rise_fall_setting")
public class RiseFallSettingActivity extends SettingBaseActivity {

    @BindView(R2.id.item_red_rise)
    CommonListItemView itemRedRise;
    @BindView(R2.id.item_green_rise)
    CommonListItemView itemGreenRise;

    public static void start(Context context) {
        Intent intent = new Intent(context, RiseFallSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_rise_fall_setting;
    }

    /**
     * No intent extras are read; the screen depends only on the stored preference.
     */
    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_raise_and_fall_color);
        // Exactly one of the two checkboxes ends up checked.
        if (AccountManager.getInstance().isGreenUpRedDown()) {
            itemGreenRise.getCheckBox().setChecked(true);
            itemRedRise.getCheckBox().setChecked(false);
        } else {
            itemGreenRise.getCheckBox().setChecked(false);
            itemRedRise.getCheckBox().setChecked(true);
        }
    }

    @OnClick({R2.id.item_red_rise, R2.id.item_green_rise})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The id decides which option was chosen, since both items share this handler.
        if (id == R.id.item_red_rise) {
            itemRedRise.setEnabled(false);
            itemGreenRise.setEnabled(true);
            itemRedRise.getCheckBox().setChecked(true);
            itemGreenRise.getCheckBox().setChecked(false);
            // The preference is stored before the event is posted, so subscribers that read
            // AccountManager see the new value.
            AccountManager.getInstance().setStockColorGreenUp(false);
        } else if (id == R.id.item_green_rise) {
            itemRedRise.setEnabled(true);
            itemGreenRise.setEnabled(false);
            itemRedRise.getCheckBox().setChecked(false);
            itemGreenRise.getCheckBox().setChecked(true);
            AccountManager.getInstance().setStockColorGreenUp(true);
        }
        EventBus.getDefault().post(new UpDownColorEvent());
        // The request value follows the green checkbox: green checked sends "green_up", otherwise
        // "red_up".
        applyColorPreference(itemGreenRise.getCheckBox().isChecked());
        // The screen closes right after a choice, so the item enable states above only last until
        // it finishes.
        finish();
    }

    private void applyColorPreference(boolean greenUp) {
        RequestHelper.sendRequest("stock_color_preference", greenUp ? "green_up" : "red_up");
    }
}
