/*
 * Shows the user's stock price alerts as a list and lets them turn alert push and its sound on or
 * off. Each onResume reloads the first page of 20 alert configs; the response sets both switches
 * and decides which views are visible, and any later page continues from the id of the last loaded
 * item. The stockPriceList field is handed to the adapter, and every change to it is followed by
 * notifyDataSetChanged. Switch changes go straight to the server: the push switch changes the
 * screen only once the server reports success, while the sound switch is set back if its request
 * fails.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.StockPriceNotify;
import com.melritec.account.mvp.model.entity.re.RePriceNotifyConfigList;
import com.melritec.account.mvp.ui.adapter.NotificationStockPriceAdapter;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.account.api.AccountApi;
import callback.RequestCallback2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/account/notification_stock_list")
public class NotificationStockListActivity extends FBaseActivity {
    /**
     * Obtained through the router when the activity is constructed; here it is read only to choose
     * the day or night background of the list.
     */
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().get();

    /**
     * The alert rows shown by the adapter, in server order; loadPriceNotifyList clears it on
     * refresh and appends each page, and onStockItemClick reads it by the clicked position.
     */
    private final List<StockPriceNotify> stockPriceList = new ArrayList<>();
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.item_push_channel)
    CommonListItemView commonListItemView;
    @BindView(R2.id.account_rv_notify_detail_setting)
    RecyclerView recyclerView;
    @BindView(R2.id.market_refreshLayout_stock_news)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.item_push_voice)
    CommonListItemView itemPushVoice;
    @BindView(R2.id.empty_view)
    TextView emptyView;
    private NotificationStockPriceAdapter stockPriceAdapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, NotificationStockListActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_notify_stock_list;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        SystemUiUtils.applyInsets(findViewById(R.id.ll_root), true);
        // The title bar gets the status bar height as top padding because setFitsSystemWindows is
        // overridden to do nothing.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this::onBackClick);
        customTitleBar.getTitleBarRightBtn().setVisibility(View.VISIBLE);
        customTitleBar.getTitleBarRightBtn().setText(R.string.commont_edit);
        customTitleBar.setPadding(0, QMUIStatusBarHelper.getStatusBarHeight(this), 0, 0);
        customTitleBar.getTitleBarRightBtn().setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Flips the adapter's edit mode, relabels the button to match the new mode, and
                // rebinds every row so each row redraws for the new mode.
                stockPriceAdapter.setEditMode(!stockPriceAdapter.isEditMode());
                customTitleBar.getTitleBarRightBtn().setText(stockPriceAdapter.isEditMode() ? R.string.common_finish : R.string.commont_edit);
                stockPriceAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        commonListItemView.getSwitch().setOnCheckedChangeListener(this::onPushChannelChecked);
        itemPushVoice.getSwitch().setOnCheckedChangeListener(this::onPushVoiceChecked);
        if (accountService.isDarkMode()) {
            refreshLayout.setBackgroundResource(R.drawable.common_front_bg_color_1_r2_night);
        } else {
            refreshLayout.setBackgroundResource(R.drawable.common_front_bg_color_1_r2);
        }
        // Both the pull-to-refresh and load-more gestures start disabled, yet their listeners are
        // still registered, so onRefresh and onLoadMore only run if something turns the gestures
        // on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        stockPriceAdapter = new NotificationStockPriceAdapter(stockPriceList, this);
        stockPriceAdapter.setOnItemClickListener(this::onStockItemClick);
        recyclerView.setAdapter(stockPriceAdapter);
        emptyView.setText(R.string.no_custom_price_alert);

    }

    /**
     * Reloads from the first page every time the screen comes back into view, so changes made on
     * the alert setting screen appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadPriceNotifyList(true);
    }

    private void loadPriceNotifyList(final boolean refresh) {
        // Paging continues from the id of the last loaded item
        int nextId = 0;
        // On refresh, or when nothing is loaded yet, nextId stays 0; otherwise a list ending with
        // id 57 asks for the 20 items that follow 57.
        if (!refresh && !CollectionUtils.isEmpty(stockPriceList)) {
            nextId = stockPriceList.get(stockPriceList.size() - 1).id;
        }
        AccountApi.api.getPriceNotifyConfigsFrom(nextId, 20).bindLifecycle(this).enqueue(new RequestCallback2<RePriceNotifyConfigList>() {
            @Override
            public void onReqSuccess(RePriceNotifyConfigList reStockPriceAlertList) {
                // The switches take the server's values only on a refresh, so a later page does
                // not overwrite what the user has set since.
                if (refresh) {
                    commonListItemView.getSwitch().setChecked(reStockPriceAlertList.switcher);
                    itemPushVoice.getSwitch().setChecked(reStockPriceAlertList.alter);
                }
                // When push is off, the sound item, the notification text, the list and the empty
                // view are all hidden; the empty-state check below then shows the list or the
                // empty view again.
                if (reStockPriceAlertList.switcher) {
                    itemPushVoice.setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_open_notification).setVisibility(View.VISIBLE);
                } else {
                    hideAlertViews();
                }
                if (refresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (refresh) {
                    // The old rows are cleared only once the new first page has arrived, so the
                    // list stays filled while the request runs.
                    stockPriceList.clear();
                }
                // A page shorter than the page size means there is nothing more to load
                if (reStockPriceAlertList.list.size() < 20) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    refreshLayout.setNoMoreData(false);
                }
                stockPriceList.addAll(reStockPriceAlertList.list);
                // After the merge, an empty list hides the list and shows the empty text instead,
                // e.g. a refresh that returns 0 items.
                if (!CollectionUtils.isEmpty(stockPriceList)) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                stockPriceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                // On failure only the loading indicator stops; the list, the switches and the
                // visibility of the views keep their previous state.
                if (refresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Used whenever push is off, both after loading and after the push switch succeeds.
     */
    private void hideAlertViews() {
        itemPushVoice.setVisibility(View.GONE);
        findViewById(R.id.tv_open_notification).setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }


    /**
     * Left empty; window insets are handled in initViews through applyInsets on the root view and
     * the title bar padding.
     */
    @Override
    protected void setFitsSystemWindows() {

    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPushChannelChecked(CompoundButton button, boolean checked) {
        updatePushSwitch(checked);
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    @SensorsDataInstrumented
    private void onPushVoiceChecked(CompoundButton button, boolean checked) {
        updateVoiceSwitch(checked);
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    private void onRefresh(RefreshLayout layout) {
        loadPriceNotifyList(true);
    }

    private void onLoadMore(RefreshLayout layout) {
        loadPriceNotifyList(false);
    }

    private void onStockItemClick(BaseQuickAdapter adapter, View view, int position) {
        StockPriceNotify item = this.stockPriceList.get(position);
        // The alert is identified to the setting screen by its counter_id and name.
        RouterTable.INSTANCE.openStockPriceNotificationSetting(item.counter_id, item.name, false).navigate();

    }

    private void updatePushSwitch(final boolean checked) {
        AccountApi.api.setPriceNotifySwitch(checked).bindLifecycle(this).enqueue(new RequestCallback2<Map<String, Boolean>>() {
            @Override
            public void onReqSuccess(Map<String, Boolean> response) {
                // A missing body or a success entry that is absent or false leaves the screen
                // unchanged, while the switch keeps the position the user gave it.
                if (response == null) {
                    return;
                }
                final Boolean success = response.get("success");
                if (success == null || !success) {
                    return;
                }
                commonListItemView.getSwitch().setChecked(checked);
                if (checked) {
                    itemPushVoice.setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_open_notification).setVisibility(View.VISIBLE);
                    // Turning push on shows the list again if it has rows, or the empty text if it
                    // has none.
                    if (stockPriceList == null || stockPriceList.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    hideAlertViews();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                // Only the error text is shown; the push switch is not set back, unlike the sound
                // switch.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showTopToastText(errorMsg);
                }
            }
        });
    }

    /**
     * Sends the sound switch. On failure the switch is set back to its previous state and the
     * error message, if any, is shown.
     */
    private void updateVoiceSwitch(final boolean checked) {
        AccountApi.api.setPriceAlertSwitch(checked).bindLifecycle(this).enqueue(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String s) {
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                // The listener is removed before setting the switch back and restored afterwards;
                // without this the revert would fire onPushVoiceChecked and send the reverted
                // value to the server.
                itemPushVoice.getSwitch().setOnCheckedChangeListener(null);
                itemPushVoice.getSwitch().setChecked(!checked);
                itemPushVoice.getSwitch().setOnCheckedChangeListener(NotificationStockListActivity.this::onPushVoiceChecked);
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showTopToastText(errorMsg);
                }
            }
        });
    }
}
