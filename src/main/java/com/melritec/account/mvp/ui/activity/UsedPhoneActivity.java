/*
 * Shows the user's device list with an edit toggle in the title bar, while the presenter does the
 * loading and list handling. initViews styles the right title button and wires it to flip
 * isEditing and pass the new state to the presenter. It then sets up the list and starts the first
 * load. The presenter reports back through onDevicesLoaded. Device changes posted on the event bus
 * are forwarded to the presenter on the main thread.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.DevicesInfo;
import com.melritec.account.mvp.presenter.UsedPhonePresenter;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.core.uitls.CollectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

import contract.DeviceListContract;

/**
 * 常用手机管理
 */
@BindEventBus
@Route(path = "/mine/deviceList")
public class UsedPhoneActivity extends SettingBaseActivity<UsedPhonePresenter> implements DeviceListContract.View {
    /**
     * Mirrored into the button text (complete while editing, edit otherwise) and into
     * mPresenter.setEditable every time it changes.
     */
    private boolean isEditing = false;

    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_used_phone;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_commonly_used_phone);
        getTitleBar().getTitleBarRightBtn().setTextColor(SkinCompatResources.getColor(this, R.color.common_color_new_brand));
        getTitleBar().getTitleBarRightBtn().setOnClickListener(v -> {
            isEditing = !isEditing;
            getTitleBar().getTitleBarRightBtn().setText(isEditing ? R.string.account_complete : R.string.account_edit);
            mPresenter.setEditable(isEditing);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mPresenter.setupRecyclerView(refreshLayout, recyclerView);
        mPresenter.loadDevices(40, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(DevicesInfo devicesInfo) {
        mPresenter.updateDeviceOs(devicesInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter may not be set yet; when it exists, a full refresh redraws the rows on each
        // return to the screen.
        if (null != recyclerView.getAdapter()) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setupComponent() {
        // initViews and the view callbacks call through mPresenter, so it must be set before they
        // run.
        mPresenter = new UsedPhonePresenter();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, UsedPhoneActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onDevicesLoaded(List<DevicesInfo> list) {
        // Editing is only offered when there is more than one device
        if (!CollectionUtils.isEmpty(list) && list.size() != 1) {
            getTitleBar().getTitleBarRightBtn().setText(isEditing ? R.string.account_complete : R.string.account_edit);
            getTitleBar().getTitleBarRightBtn().setVisibility(View.VISIBLE);
        } else {
            getTitleBar().getTitleBarRightBtn().setVisibility(View.GONE);
            isEditing = false;
            // For example, a one-device or empty list hides the button, sets isEditing to false,
            // resets the text to edit and turns editing off in the presenter, so a later longer
            // list starts out of edit mode.
            getTitleBar().getTitleBarRightBtn().setText(isEditing ? R.string.account_complete : R.string.account_edit);
            mPresenter.setEditable(isEditing);
        }
    }

    @Override
    public void hideTitleBarRightBtn() {
        getTitleBar().getTitleBarRightBtn().setVisibility(View.GONE);
    }
}
