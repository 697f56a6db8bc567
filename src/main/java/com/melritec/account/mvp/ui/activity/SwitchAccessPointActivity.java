/*
 * Lists the access points from ChangeDomainHelper with an extra auto item and stores the user's
 * choice. An empty id means automatic: the auto item selects "" and is checked whenever the stored
 * id is empty, while a list row is checked only when its id equals the stored id. Each selection
 * saves the id, redraws the rows and the auto checkbox, and then asks the helper to refresh
 * domains. Without access point data, no adapter is set and checked states are not refreshed.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.mvp.presenter.LogoutPresenter;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.global.entity.AccessPoint;
import com.melritec.common.global.entity.AccessPointsData;
import com.melritec.common.manager.ChangeDomainHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 切换接入点页面
 */
public class SwitchAccessPointActivity extends SettingBaseActivity<LogoutPresenter> {
    @BindView(9044)
    RecyclerView recyclerView;
    @BindView(8184)
    CommonListItemView itemAuto;

    private AccessPointAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_switch_access_point;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        getTitleBar().getTitleBarRightBtn().setTextColor(SkinCompatResources.getColor(this, R.color.common_color_new_brand));
        setTitleRes(R.string.account_switch_access_point);
        itemAuto.setOnClickListener(v -> {
            selectAccessPoint("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // With no data the page returns early; the auto item still saves its choice, but
        // refreshAutoCheckState exits because the adapter is null.
        AccessPointsData accessPointsData = ChangeDomainHelper.instance.getAccessPointData();
        if (accessPointsData == null) {
            return;
        }

        adapter = new AccessPointAdapter(this, accessPointsData.getAccessPointList());
        recyclerView.setAdapter(adapter);
        refreshAutoCheckState();
    }


    /**
     * Saves the id first so that the refresh and the domain refresh both see the new value.
     */
    public void selectAccessPoint(String id) {
        com.melritec.common.manager.ChangeDomainHelper helper = com.melritec.common.manager.ChangeDomainHelper.instance;
        helper.setAccountAccessPoint(id);
        refreshAutoCheckState();
        helper.refreshDomains(true);
    }

    /**
     * 刷新自动检测选中状态
     */
    public void refreshAutoCheckState() {
        // The null check also skips updating the auto checkbox, not just redrawing the list.
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        itemAuto.getCheckBox().setChecked(TextUtils.isEmpty(com.melritec.common.manager.ChangeDomainHelper.instance.getAccountAccessPoint()));
    }

    /**
     * An inner, non-static class, so row clicks can call the activity's selectAccessPoint.
     */
    class AccessPointAdapter extends BaseQuickAdapter<AccessPoint, BaseViewHolder> {

        public AccessPointAdapter(Context context, @Nullable List<AccessPoint> data) {
            super(R.layout.account_item_switch_point, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccessPoint item) {
            CommonListItemView listView = helper.getView(com.melritec.account.R.id.item);
            listView.setText(item.getTitleByLanguage());
            // A row is checked only when the stored id is non-empty and equal to the row's id. For
            // example, stored "a2" checks the row with id "a2", and stored "" checks no row.
            boolean checked = !TextUtils.isEmpty(com.melritec.common.manager.ChangeDomainHelper.instance.getAccountAccessPoint()) && com.melritec.common.manager.ChangeDomainHelper.instance.getAccountAccessPoint().equals(item.getId());
            listView.getCheckBox().setChecked(checked);
            // The checked row is disabled, so tapping the current choice again does nothing.
            listView.setEnabled(!checked);
            listView.setOnClickListener(v -> onItemClick(item, v));
        }

        @SensorsDataInstrumented
        private void onItemClick(AccessPoint item, View v) {
            selectAccessPoint(item.getId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SwitchAccessPointActivity.class);
        context.startActivity(intent);
    }
}
