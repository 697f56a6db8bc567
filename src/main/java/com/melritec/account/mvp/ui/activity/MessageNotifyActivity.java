/*
 * Shows the notification settings screen: a row for whether the system allows the app's
 * notifications, then grouped rows for each notification group that the presenter loads. Each
 * resume rereads the system permission, shows progress and asks the presenter to reload. The
 * presenter answers through showSettings, which caches the entry and rebuilds all rows, and
 * through onLoadFinished, which ends the refresh and the progress. groupByTitle turns the entry
 * into ordered sections, renderGroups inflates them, and ViewHolder.bind writes each row's
 * summary. Tapping a row opens another screen, and a result from it is merged back into the cached
 * groups in onActivityResult.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.mvp.model.NotificationSettingModel;
import com.melritec.account.mvp.model.entity.NotifycationChannel;
import com.melritec.account.mvp.model.entity.NotifycationGroupModel;
import com.melritec.account.mvp.model.entity.NotifycationGroupSetting;
import com.melritec.account.mvp.model.entity.NotifycationGroupSettingEntry;
import com.melritec.account.mvp.model.entity.NotifycationPersonalConfig;
import com.melritec.account.mvp.presenter.NotificationSettingPresenter;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.PageOpener;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.SpannableUtils;
import com.melritec.common.utils.AppNotificationUtils;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

import app.event.ModelTag;

import contract.NotificationSettingContract;

import app.events.EventBusHelper;

import appcontext.AppContextHolder;

@Route(path = "/settings/notification")
public class MessageNotifyActivity extends FBaseTrackActivity<NotificationSettingPresenter> implements NotificationSettingContract.View {

    @BindView(R.id.custom_title_bar)
    CustomTitleBar mTitleBar;
    @BindView(R.id.account_message_notifications_guide_tv)
    TextView mTvMessageNotificationsGuide;
    @BindView(R.id.item_app_push)
    CommonListItemView itemAppPush;
    @BindView(R.id.ll_notify_content)
    LinearLayout llNotifyContent;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    /**
     * The group list of the last entry passed to showSettings; onActivityResult updates these
     * objects in place before redrawing.
     */
    private List<NotifycationGroupSetting> groupSettings;

    /**
     * The last non-null entry received. refreshPushState and onActivityResult redraw from it, and
     * it stays null until the first load, so those redraws do nothing before then.
     */
    private NotifycationGroupSettingEntry entry;

    /**
     * Counts resumes so that only the first reload passes true to the presenter.
     */
    private int resumeCount = 0;
    /**
     * Cached result of the system notification check. isAppChannelBlocked and ViewHolder.bind read
     * it, so it must be refreshed before rows are drawn if they are to match the current
     * permission.
     */
    private boolean appPushEnabled;

    /**
     * Set by any group tap and consumed on the next resume, which then posts a ModelTag event
     * once.
     */
    private boolean refreshOnResume = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageNotifyActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_message_notify;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        mTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads with false, the same flag that every resume after the first
        // passes.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.loadAllNotificationSetting(false);
        });
        showGuide();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request code 1000 that carries data is applied; any other result
        // leaves the list as it is.
        if (requestCode != 1000 || resultCode != RESULT_OK || data == null) {
            return;
        }
        // A missing group id reads as -1, which then matches only a group whose id is -1.
        final int groupId = data.getIntExtra("group_id", -1);
        final ArrayList<NotifycationChannel> availableChannels = data.getParcelableArrayListExtra("channels");
        final ArrayList<NotifycationPersonalConfig> personalConfigs = data.getParcelableArrayListExtra("configs");
        // Without a cached entry that has groups or sections, there is nothing to merge into or
        // redraw.
        if (entry == null || (CollectionUtils.isEmpty(entry.getList()) && CollectionUtils.isEmpty(entry.getSection()))) {
            return;
        }
        // Every group with the returned id is updated, not just the first, and the screen is
        // redrawn from the same cached entry rather than reloaded.
        for (NotifycationGroupSetting group : groupSettings) {
            if (group == null || group.getGroupId() != groupId) {
                continue;
            }
            group.setAvailableChannel(availableChannels);
            group.setPersonalConfigs(personalConfigs);
        }
        showSettings(entry);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission is read before the reload is requested, so rows redrawn from the cached
        // entry already use the current value.
        refreshPushState();
        showProgress("");
        // The post-increment makes the argument true only on the first resume: count 0 gives true
        // and leaves 1, and every later call passes false.
        mPresenter.loadAllNotificationSetting(resumeCount++ == 0);
        if (refreshOnResume) {
            refreshOnResume = false;
            EventBusHelper.post(new ModelTag());
        }
    }

    @Override
    public String getPageId() {
        return "40021";
    }

    /**
     * Reads whether the system allows notifications for the app and sets the top row to match.
     * When they are allowed, the row shows the open text and has no tap action; when they are not,
     * it shows a prompt and opens the system notification settings on tap. It then redraws the
     * groups from the cached entry, because row visibility and summaries depend on appPushEnabled.
     */
    private void refreshPushState() {
        appPushEnabled = NotificationManagerCompat.from(AppContextHolder.getContext()).areNotificationsEnabled();
        if (appPushEnabled) {
            itemAppPush.setAccessoryType(0);
            itemAppPush.setInfoText(getString(R.string.account_app_push_open));
            itemAppPush.setInfoTextColor(SkinCompatResources.getColor(this, R.color.text_color_2));
            // Clearing the listener matters when permission was granted after an earlier resume
            // set one.
            itemAppPush.setOnClickListener(null);
        } else {
            itemAppPush.setAccessoryType(1);
            itemAppPush.setInfoText(getString(R.string.account_go_to_open));
            itemAppPush.setInfoTextColor(SkinCompatResources.getColor(this, R.color.common_color_new_brand));
            itemAppPush.setChevronDrawable(R.mipmap.app_arrow_right_new);
            itemAppPush.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    AppNotificationUtils.openNotificationSettings(MessageNotifyActivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        showSettings(entry);
    }

    @Override
    public void setupComponent() {
        mPresenter = new NotificationSettingPresenter(new NotificationSettingModel());
    }

    /**
     * Ends both the pull-to-refresh and the progress shown in onResume; the enabled flag is not
     * used.
     */
    @Override
    public void onLoadFinished(boolean enabled) {
        refreshLayout.finishRefresh();
        dismissProgress();
    }

    @Override
    public void onChannelsLoaded(List<NotifycationChannel> notifycationChannels) {

    }

    @Override
    public void showSettings(NotifycationGroupSettingEntry notifycationGroupSettingEntry) {
        // A null entry keeps the rows and cache already shown.
        if (notifycationGroupSettingEntry == null) {
            return;
        }

        groupSettings = notifycationGroupSettingEntry.getList();
        entry = notifycationGroupSettingEntry;

        LinkedHashMap<String, List<NotifycationGroupSetting>> group = groupByTitle(notifycationGroupSettingEntry);
        renderGroups(group);
    }

    /**
     * Builds an ordered map from section title to groups. Groups are indexed by the string form of
     * their id because sections list ids as strings. Ids that match no group are skipped, and a
     * section with no ids yields an empty list. Sections keep their order, but two sections with
     * the same title share one key, and the later list replaces the earlier. With no sections, the
     * whole group list goes under an empty title. For example, groups 1 and 2 with one section
     * titled T listing "2" and "9" give {T: [group 2]}.
     */
    private LinkedHashMap<String, List<NotifycationGroupSetting>> groupByTitle(
            NotifycationGroupSettingEntry groupSetting
    ) {
        LinkedHashMap<String, List<NotifycationGroupSetting>> result = new LinkedHashMap<>();
        Map<String, NotifycationGroupSetting> notifycationGroupSettingMap = new HashMap<>();
        if (groupSetting == null || CollectionUtils.isEmpty(groupSetting.getList())) {
        } else {
            for (NotifycationGroupSetting group : groupSetting.getList()) {
                if (group == null) {
                    continue;
                }
                // If two groups share an id, the later one wins.
                notifycationGroupSettingMap.put(String.valueOf(group.getGroupId()), group);
            }
        }
        if (!CollectionUtils.isEmpty(groupSetting.getSection())) {
            for (NotifycationGroupModel category : groupSetting.getSection()) {
                if (category != null) {
                    List<NotifycationGroupSetting> oneGroupSetting = new ArrayList<>();
                    if (CollectionUtils.isEmpty(category.getGroup_ids())) {
                    } else {
                        for (String id : category.getGroup_ids()) {
                            if (notifycationGroupSettingMap.get(id) != null) {
                                oneGroupSetting.add(notifycationGroupSettingMap.get(id));
                            }
                        }
                    }
                    result.put(category.getTitle(), oneGroupSetting);
                }
            }
        } else {
            result.put("", groupSetting.getList());
        }
        return result;
    }

    /**
     * Returns true when a group row should be hidden: a null group, a null channel list, a null
     * first channel, or a group whose only channel is the app channel while system notifications
     * are off. A group with the app channel plus another channel is still shown.
     */
    private boolean isAppChannelBlocked(NotifycationGroupSetting setting) {
        if (setting == null) {
            return true;
        }
        List<NotifycationChannel> availableChannel = setting.getAvailableChannel();
        if (availableChannel == null) {
            return true;
        }
        // An empty channel list has no app-only channel, so the row stays visible.
        if (availableChannel.isEmpty()) {
            return false;
        }
        NotifycationChannel channel = availableChannel.get(0);
        if (channel == null) {
            return true;
        }
        return availableChannel.size() == 1 && NotifycationChannel.isApp(channel.getCode()) && !appPushEnabled;
    }

    /**
     * Replaces all section views with new ones built from the map, in the map's order.
     */
    private void renderGroups(LinkedHashMap<String, List<NotifycationGroupSetting>> group) {
        llNotifyContent.removeAllViews();
        for (String title : group.keySet()) {
            // Each section is inflated with no parent and has its own inner container. The local
            // llNotifyContent below names that container and shadows the field.
            View titleView = LayoutInflater.from(this).inflate(R.layout.account_item_message_notify_group, null);
            TextView tvTitle = titleView.findViewById(R.id.tv_account_message_notify_content);
            LinearLayout llNotifyContent = titleView.findViewById(R.id.ll_notify_content);
            tvTitle.setText(title);

            List<NotifycationGroupSetting> settings = group.get(title);
            // Every group gets a view and a bound ViewHolder, but only groups that
            // isAppChannelBlocked lets through are added, so hidden rows still build their
            // summaries.
            for (NotifycationGroupSetting item : settings) {
                View view = LayoutInflater.from(this).inflate(R.layout.account_item_message_notify, null);
                // 未开启推送且只有一个应用推送通道时不显示
                if (!isAppChannelBlocked(item)) {
                    llNotifyContent.addView(view);
                }
                MessageNotifyActivity.ViewHolder viewHolder = new MessageNotifyActivity.ViewHolder(view);
                viewHolder.bind(item);
                viewHolder.setListener(this::onGroupSettingClick);
            }
            // A section whose rows were all hidden is still added, but its title is hidden.
            if (llNotifyContent.getChildCount() > 0) {
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            // The last visible row of each section hides its divider line.
            if (llNotifyContent.getChildCount() > 0) {
                CommonListItemView itemView = llNotifyContent.getChildAt(llNotifyContent.getChildCount() - 1)
                        .findViewById(R.id.item_stock_change);
                itemView.setLineVisiable(false);
            }
            // The section goes into the screen's own container, reached through this. because of
            // the shadowing local.
            this.llNotifyContent.addView(titleView);
        }
    }

    /**
     * Handles a row tap. The flag set first makes the next resume post a ModelTag event. A group
     * id of -1 opens the stock list screen. Any other id opens the detail screen for a result and
     * reports the tap under the page id with the group name.
     */
    private void onGroupSettingClick(int groupId, String groupName, ArrayList<NotifycationChannel> availableChannels, ArrayList<NotifycationPersonalConfig> personalConfigs) {
        refreshOnResume = true;
        // 自选股
        if (groupId == -1) {
            NotificationStockListActivity.startActivity(this);
        } else {
            // When system notifications are off, app channels are removed from the list handed to
            // the detail screen, so [app, other] becomes [other]. With notifications on, or with
            // an empty list, the list passes unchanged.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled() && !CollectionUtils.isEmpty(availableChannels)) {
                for (Iterator<NotifycationChannel> it = availableChannels.iterator(); it.hasNext(); ) {
                    if (NotifycationChannel.isApp(it.next().getCode())) {
                        it.remove();
                    }
                }
            }

            NotificationDetailSettingActivity.startForResult(this, groupId, groupName, availableChannels,
                    personalConfigs);
            LbTrackerManager.reportBehaviorWithDetail(
                    "40021", 1, groupName
            );
        }
    }

    /**
     * Wraps one inflated group row. bind stores the group and fills in its name and channel
     * summary, and a tap forwards the group's id, name, channels and configs to the listener. It
     * is an inner class so it can read appPushEnabled and the activity's strings.
     */
    public class ViewHolder {

        @BindView(R.id.item_stock_change)
        CommonListItemView itemStockChange;

        private NotifycationGroupSetting setting;
        private GroupSettingListener listener;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            itemStockChange.setOnClickListener(this::onItemClick);
        }

        @SensorsDataInstrumented
        private void onItemClick(View view) {
            // A tap before both bind and setListener have run does nothing beyond the analytics
            // call.
            if (listener != null && setting != null) {
                listener.onSettingClick(setting.getGroupId(), setting.getGroupName(),
                        (ArrayList<NotifycationChannel>) setting.getAvailableChannel(), (ArrayList<NotifycationPersonalConfig>) setting.getPersonalConfigs());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        void setListener(GroupSettingListener listener) {
            this.listener = listener;
        }

        void bind(NotifycationGroupSetting setting) {
            this.setting = setting;

            itemStockChange.setText(setting.getGroupName());

            List<NotifycationChannel> availableChannel = setting.getAvailableChannel() == null
                    ? new ArrayList<>() : setting.getAvailableChannel();
            StringBuilder desc = new StringBuilder();

            boolean enableAny = false;
            int channelEnabledCount = 0;
            // A null channel list is bound as empty; isAppChannelBlocked already treats that case
            // as hidden, but the row is still bound.
            int availableChannelCount = availableChannel.size();
            // Counts only the enabled channels that can deliver: an enabled app channel is skipped
            // while system notifications are off. The text of each counted channel is joined with
            // 、.
            for (NotifycationChannel channelEntry : availableChannel) {
                if (channelEntry.isEnabled()) {
                    if (!(NotifycationChannel.isApp(channelEntry.getCode()) && !appPushEnabled)) {
                        desc.append(channelEntry.getText()).append("、");
                        enableAny = true;
                        channelEnabledCount++;
                    }
                }
            }
            // The trailing separator is dropped, so "A、B、" becomes "A、B". The joined text is then
            // wrapped in a template when the language uses one, and group -2 gets its own
            // template.
            if (desc.length() > 0) {
                desc.deleteCharAt(desc.length() - 1);
                if (LanguageUtils.useTemplateNotifyText()) {
                    desc = setting.getGroupId() == -2 ?
                            new StringBuilder(getString(R.string.account_app_push_open_start, desc.toString())) :
                            new StringBuilder(getString(R.string.account_notify, desc.toString()));
                }
            }
            String descStr;
            // The joined names are shown only when the group has exactly one channel. With several
            // channels, the text says whether all or only part are on; for example, two channels
            // with one counted give the part text.
            if (availableChannelCount == 1) {
                if (enableAny) {
                    descStr = desc.toString();
                } else {
                    descStr = getString(R.string.account_notice_not_open);
                }
            } else {
                descStr = getString(
                        channelEnabledCount < availableChannelCount ? R.string.account_notice_open_part : R.string.account_notice_open_all);
            }

            // When no channel was counted, the not-open text overrides every case. This includes
            // an empty list, where 0 < 0 is false and would otherwise give the all text.
            if (channelEnabledCount == 0) {
                descStr = getString(R.string.account_notice_not_open);
            }

            itemStockChange.setInfoText(descStr);
        }
    }

    /**
     * Shows the guide line only when the remote config value under this key is non-empty, and
     * makes its trailing part a link that opens that value as a page.
     */
    private void showGuide() {
        String key = "Notification_To_New_Message_Action";
        String url = ConfigManager.getInstance().getStringValue(key);
        if (TextUtils.isEmpty(url)) {
            mTvMessageNotificationsGuide.setVisibility(View.GONE);
            return;
        }
        // A space is added only for languages that separate words, and the link span starts right
        // after it. For example, a message of length 10 gives a span from 10 to 10 plus the guide
        // length.
        String notificationMsg = getString(R.string.account_new_message_notify) + (LanguageUtils.needsSpaceBetweenWords() ? " " : "");
        String operationGuide = getString(R.string.account_operation_guide);
        SpannableStringBuilder builder = new SpannableStringBuilder(notificationMsg);
        builder.append(operationGuide);
        SpannableUtils.setClickableSpan(null, getContext(), builder,
                notificationMsg.length(), notificationMsg.length() + operationGuide.length(),
                R.color.link_text_color, v -> PageOpener.openCurrentPageUrl(url));
        mTvMessageNotificationsGuide.setVisibility(View.VISIBLE);
        mTvMessageNotificationsGuide.setText(builder);
        // LinkMovementMethod is needed for the clickable span to receive taps.
        mTvMessageNotificationsGuide.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Callback from a row to the activity; renderGroups passes onGroupSettingClick.
     */
    interface GroupSettingListener {
        void onSettingClick(int groupId, String groupName, ArrayList<NotifycationChannel> availableChannels,
                            ArrayList<NotifycationPersonalConfig> configs);
    }

    @Override
    public String getControlValue() {
        return null;
    }

}
