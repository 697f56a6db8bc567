/*
 * Settings screen for one notification group. It lists the group's delivery channels and, while
 * any channel is blocked, the group's personal config options. Group data comes from the launching
 * intent or, when both lists are empty, from getUserConfig through ApiCache, matched by groupId.
 * Each switch toggle or config change writes the current lists into the activity result and posts
 * every enabled channel code and config value with updatePushChannel; switch toggles also
 * recompute config visibility. If system notifications are off for the app, a dialog is shown
 * instead and closing it finishes the screen.
 */
package com.melritec.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;
import callback.RequestCallback3;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.NotifycationChannel;
import com.melritec.account.mvp.model.entity.NotifycationGroupSetting;
import com.melritec.account.mvp.model.entity.NotifycationGroupSettingEntry;
import com.melritec.account.mvp.model.entity.NotifycationPersonalConfig;
import com.melritec.account.mvp.ui.adapter.NotifyConfigAdapter;
import com.melritec.account.mvp.ui.adapter.NotifySettingAdapter;
import com.melritec.account.utils.NotificationChannels;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.api.AccountApi;

import appcontext.AppContextHolder;

/**
 * 消息通知组别设置页面
 *
 */
@Route(path = "/mine/account/notification_detail_setting")
public class NotificationDetailSettingActivity extends FBaseTrackActivity implements CompoundButton.OnCheckedChangeListener, NotifyConfigAdapter.OnConfigChangedListener {

    public static final String EXTRA_GROUP_ID = "group_id";
    public static final String EXTRA_GROUP_NAME = "group_name";
    public static final String EXTRA_CHANNELS = "channels";
    public static final String EXTRA_CONFIGS = "configs";
    /**
     * Request code used by startForResult when it launches this screen.
     */
    public static final int REQUEST_CODE = 1000;
    @Autowired(name = EXTRA_GROUP_ID)
    public int groupId;
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.account_rv_notify_detail_setting)
    RecyclerView rvNotifySetting;
    @BindView(R2.id.account_rv_notify_config_setting)
    RecyclerView rvConfigSetting;
    private String groupName;
    /**
     * The same list instances are handed to the adapters and later read by setResultData and
     * savePushSettings.
     */
    private ArrayList<NotifycationChannel> channels;
    private ArrayList<NotifycationPersonalConfig> configs;
    private NotifySettingAdapter channelAdapter;
    private NotifyConfigAdapter configAdapter;


    /**
     * Loads the user's notification config through ApiCache's default strategy. fromCache is not
     * checked, so cached and network results are handled the same way.
     */
    private void fetchGroupSettings() {
        ApiCache.loadWithDefaultStrategy(AccountApi.api.getUserConfig().bindLifecycle(this), new RequestCallback3<NotifycationGroupSettingEntry>() {
            @Override
            public void onReqSuccess(boolean fromCache, NotifycationGroupSettingEntry entry) {
                if (entry == null || entry.getList() == null) {
                    return;
                }
                // Rebuilds the adapters for each group whose id equals groupId; if none matches,
                // nothing is shown and the fields keep their earlier values.
                for (NotifycationGroupSetting setting : entry.getList()) {
                    if (setting.getGroupId() == groupId) {
                        groupName = setting.getGroupName();
                        channels = (ArrayList<NotifycationChannel>) setting.getAvailableChannel();
                        configs = (ArrayList<NotifycationPersonalConfig>) setting.getPersonalConfigs();
                        setupAdapters();
                    }
                }
            }

            @Override
            public void onReqFailed(int errorCode, String error) {
                // The server error text is shown as a short toast, and the lists stay unchanged.
                Toast.makeText(NotificationDetailSettingActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds both adapters over the current lists and registers this activity with them, so switch
     * toggles reach onCheckedChanged and config edits reach onConfigChanged. The title is set
     * again because groupName may have just come from the server.
     */
    private void setupAdapters() {
        customTitleBar.getTitleBarTitle().setText(groupName);

        channelAdapter = new NotifySettingAdapter(R.layout.account_item_notify_channel_setting, groupId, channels);
        rvNotifySetting.setAdapter(channelAdapter);
        channelAdapter.setCheckedListener(this);

        // Only the config list gets its layout manager here; the channel list's was set once in
        // initViews, before any adapter was attached.
        rvConfigSetting.setLayoutManager(new LinearLayoutManager(this));
        configAdapter = new NotifyConfigAdapter(this, configs);
        rvConfigSetting.setAdapter(configAdapter);
        configAdapter.setChangeListener(this);

        updateConfigVisibility();
    }

    /**
     * Config options are visible only while NotificationChannels reports at least one blocked
     * channel in channels; otherwise GONE removes them from the layout.
     */
    private void updateConfigVisibility() {
        if (NotificationChannels.hasBlockedChannel(this, channels)) {
            rvConfigSetting.setVisibility(View.VISIBLE);
        } else {
            rvConfigSetting.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every change, so whenever the screen finishes, the caller receives RESULT_OK with
     * groupId and the latest lists.
     */
    private void setResultData() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putParcelableArrayListExtra(EXTRA_CHANNELS, channels);
        intent.putParcelableArrayListExtra(EXTRA_CONFIGS, configs);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Passes only the id and name, so getParcelableArrayListExtra returns null for both lists in
     * initParams.
     */
    public static void start(Activity activity, int groupId, String groupName) {
        Intent intent = new Intent(activity, NotificationDetailSettingActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_GROUP_NAME, groupName);
        activity.startActivity(intent);
    }

    /**
     * Passes the caller's lists so the screen can render without a request, and launches with
     * REQUEST_CODE so the caller receives the data set by setResultData.
     */
    public static void startForResult(Activity activity, int groupId, String groupName, ArrayList<NotifycationChannel> channels, ArrayList<NotifycationPersonalConfig> configs) {
        Intent intent = new Intent(activity, NotificationDetailSettingActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_GROUP_NAME, groupName);
        intent.putParcelableArrayListExtra(EXTRA_CHANNELS, channels);
        intent.putParcelableArrayListExtra(EXTRA_CONFIGS, configs);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_notify_detail_set;
    }

    @Override
    protected void initParams() {
        // Intent values override the injected groupId. A missing group id becomes -1, and missing
        // lists become null.
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getIntExtra(EXTRA_GROUP_ID, -1);
            groupName = intent.getStringExtra(EXTRA_GROUP_NAME);
            channels = intent.getParcelableArrayListExtra(EXTRA_CHANNELS);
            configs = intent.getParcelableArrayListExtra(EXTRA_CONFIGS);
        }
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        customTitleBar.getTitleBarTitle().setText(groupName);

        rvNotifySetting.setLayoutManager(new LinearLayoutManager(this));

        // When notifications are disabled for the whole app, an explanation dialog is shown and
        // loading is skipped; dismissing the dialog finishes the activity.
        if (!NotificationManagerCompat.from(AppContextHolder.getContext()).areNotificationsEnabled()) {
            CommonDialog dialog = CommonDialog.createFromResources(R.string.account_tip,
                    R.string.account_notification_stock_price_manager_info);
            dialog.setCancelable(true);
            dialog.setLeftBtn(R.string.account_confirm, view -> {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            dialog.setDismissListener(() -> finish());
            dialog.show(this);
            return;
        }

        // Goes to the network only when both lists are empty. If either list was passed in, the
        // adapters are built from the intent data, even when the other list is empty.
        if (CollectionUtils.isCollectionEmpty(channels) && CollectionUtils.isCollectionEmpty(configs)) {
            fetchGroupSettings();
        } else {
            setupAdapters();
        }
    }

    @Override
    public String getPageId() {
        return "40015";
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The result intent is refreshed first, then visibility is recomputed from the current
        // channel states, and then the whole group is saved. The boolean argument is not read; the
        // lists carry the state.
        setResultData();
        updateConfigVisibility();
        savePushSettings(groupId, channels, configs);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    /**
     * 保存通知推送配置
     *
     * @param groupId  组ID
     * @param channels 通道
     * @param configs  个性化配置
     */
    public void savePushSettings(int groupId, ArrayList<NotifycationChannel> channels, ArrayList<NotifycationPersonalConfig> configs) {
        // Keeps the codes of non-null channels whose isEnabled is true. For example, three
        // channels with the second one disabled give a two-element array.
        List<String> filteredChannels = new ArrayList<>();
        if (channels != null) {
            for (NotifycationChannel channel : channels) {
                if (channel != null && channel.isEnabled()) {
                    filteredChannels.add(channel.getCode());
                }
            }
        }

        String[] pushChannels = filteredChannels.toArray(new String[0]);
        Object[] personalConfigs = new Object[0];
        if (configs != null) {
            // The array matches configs in size and order. A null entry leaves null at that index
            // instead of being dropped, so configs [A, null] becomes [map of A, null].
            personalConfigs = new Object[configs.size()];
            for (int i = 0; i < configs.size(); i++) {
                NotifycationPersonalConfig personalConfig = configs.get(i);
                if (personalConfig != null) {
                    String code = personalConfig.getCode();
                    // Each config is sent as a map with the keys code and values, where values is
                    // its list converted to an Integer array.
                    Integer[] values = personalConfig.getValues().toArray(new Integer[0]);
                    Map<String, Object> configMaps = new HashMap<>();
                    configMaps.put("code", code);
                    configMaps.put("values", values);
                    personalConfigs[i] = configMaps;
                }
            }
        }

        AccountApi.api.updatePushChannel(groupId, pushChannels, personalConfigs)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2() {
                    @Override
                    public void onReqSuccess(Object o) {
                        // A successful save is reported for this page, with the group id as the
                        // detail and both lists serialized to JSON. A failure leaves the screen
                        // and its result unchanged.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("channels", JsonUtils.objectToJson(channels));
                        map.put("configs", JsonUtils.objectToJson(configs));
                        LbTrackerManager.reportBehaviorMap(getPageId(), 1, String.valueOf(groupId), map);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String error) {

                    }
                });
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public void onConfigChanged(String groupCode, List<Integer> selectValues, int index) {
        setResultData();
        savePushSettings(groupId, channels, configs);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the channel rows each time the screen resumes. The adapter is null until
        // setupAdapters has run, for example while the dialog is showing or a fetch is pending.
        if (channelAdapter != null) {
            channelAdapter.notifyDataSetChanged();
        }
    }
}
