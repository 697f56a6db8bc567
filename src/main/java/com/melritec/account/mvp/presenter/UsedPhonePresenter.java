/*
 * Keeps a paged list of the account's devices and binds it to a RecyclerView and an optional
 * SmartRefreshLayout. The list and the adapter exist from construction onward. loadDevices
 * replaces the list when lastTime is empty and appends to it otherwise. Refresh and load-more
 * gestures call loadDevices with the page size and a cursor taken from the last item's
 * last_login_at. A delete removes an item once the server confirms it, and updateDeviceOs patches
 * one item in place. Gestures and loading indicators work only after setupRecyclerView has been
 * given a layout.
 */
package com.melritec.account.mvp.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.api.AccountApi;
import callback.RequestCallback2;

import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.DevicesInfo;
import com.melritec.account.mvp.model.entity.DevicesList;
import com.melritec.account.mvp.ui.adapter.UsedPhoneListAdapter;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.DeviceListContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UsedPhonePresenter extends BasePresenter<DeviceListContract.Model, DeviceListContract.View> {
    /**
     * Number of items requested for each page. A page that returns fewer items than this turns
     * load-more off.
     */
    public static final int PAGE_SIZE = 40;
    /**
     * The same list instance is shared with the adapter and handed to the view. It is changed in
     * place and is not reassigned after initAdapter.
     */
    private List<DevicesInfo> devices;
    private UsedPhoneListAdapter adapter;
    /**
     * Null until setupRecyclerView receives a layout, and every use of it checks for null.
     */
    private SmartRefreshLayout refreshLayout;

    public UsedPhonePresenter() {
        initAdapter();
    }

    private void initAdapter() {
        devices = new java.util.ArrayList<>();
        adapter = new UsedPhoneListAdapter(devices);
        adapter.setDeleteListener(this::onDeleteClick);
    }

    private void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // An empty cursor makes loadDevices clear the list before adding the first page.
        loadDevices(PAGE_SIZE, "");
    }

    private void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // With no last item there is no cursor, so load-more does nothing.
        if (CollectionUtils.isEmpty(devices)) {
            return;
        }
        // The cursor is the last item's last_login_at as text. For example, 12345 becomes "12345".
        loadDevices(PAGE_SIZE, String.valueOf(devices.get(devices.size() - 1).last_login_at));
    }

    public void onDeleteClick(View v, DevicesInfo device) {
        // The button is disabled while the request runs and re-enabled on either outcome, which
        // blocks a second delete of the same item.
        v.setEnabled(false);
        AccountApi.api.deleteDevice(device.id)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        ToastUtils.showTopToastText(msg);
                        v.setEnabled(true);
                    }

                    @Override
                    public void onReqSuccess(Object resp) {
                        v.setEnabled(true);
                        ToastUtils.showTopToastSimpleRes(R.string.account_delete_success);
                        // The item is removed locally only after the server confirms, and
                        // List.remove finds it through equals.
                        devices.remove(device);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void loadDevices(int size, String lastTime) {
        AccountApi.api.getDevices(String.valueOf(size), lastTime)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<DevicesList>() {
                    @Override
                    public void onReqSuccess(DevicesList resp) {
                        // A null body still ends the loading indicators but leaves the list
                        // untouched.
                        if (resp == null) {
                            stopLoading();
                            return;
                        }
                        // An empty lastTime marks a first page or a refresh, so old items are
                        // dropped. Otherwise the new page is appended.
                        if (TextUtils.isEmpty(lastTime)) {
                            devices.clear();
                        }
                        devices.addAll(resp.devices);
                        mView.showDevices(devices);
                        adapter.notifyDataSetChanged();
                        if (refreshLayout != null) {
                            // Load-more stays on only after a full page. For example, 40 items
                            // enable it and 39 disable it.
                            refreshLayout.setEnableLoadMore(CollectionUtils.sizeOf(resp.devices) >= PAGE_SIZE);
                        }
                        stopLoading();
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        mView.showLoadError();
                        stopLoading();
                    }
                });
    }

    private void stopLoading() {
        if(refreshLayout != null){
            // Both are finished because the same callbacks serve refresh and load-more.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void setEditable(boolean editable) {
        adapter.setEditMode(editable);
    }

    public void setupRecyclerView(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if(smartRefreshLayout != null){
            refreshLayout = smartRefreshLayout;
            // Refresh, auto load-more and load-more all start disabled. loadDevices turns
            // load-more on later, after a full page arrives.
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableAutoLoadMore(false);
            smartRefreshLayout.setOnRefreshListener(this::onRefresh);
            smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    public void updateDeviceOs(DevicesInfo device){
        for (DevicesInfo deviceInfo: devices){
            // Matches by id and skips items whose id is null. Only the first match is changed.
            if (deviceInfo.id == null || !deviceInfo.id.equals(device.id)){
                continue;
            }
            deviceInfo.os = device.os;
            adapter.notifyDataSetChanged();
            break;
        }
    }
}
