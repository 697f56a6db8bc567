/*
 * Shows the chat and interaction panel of one live room, with a two-position switch that moves
 * between the full message list and a second list. The second list holds questions for a room
 * manager and the host's messages for everyone else. The two lists live in two adapters, and
 * tabIndex picks which one the RecyclerView shows. LiveMessagePresenter loads messages and calls
 * back through the LiveMessageView methods. WebSocket callbacks, pull-to-refresh and tab switches
 * start new loads. setupLive may run before the views exist: it stores the room data and returns,
 * and initViews runs it again once viewsReady is set. Red-packet tasks (book, follow, message,
 * question, share) are started from the red-packet dialog, and their outcome is reported to a
 * RedPacketDoTaskViewModel shared with the host activity.
 */
package com.melritec.libnews.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.android.mdnews.export.entity.LiveMetaEntity;
import com.melritec.common.base.LazyBaseFragment;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.LiveSocketEntity;
import com.melritec.common.global.entity.User;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.UserAvatarImageView;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.RecyclerViewLocationUtil;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.oldws.LiveWSManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.timer.CountdownTimer;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.dialog.LiveDetailInputSpeakDialog;
import com.melritec.libnews.dialog.LiveDraftStore;
import com.melritec.libnews.dialog.LiveRedPacketDialog;
import com.melritec.libnews.dialog.SpeakTipHelper;
import com.melritec.libnews.entity.LiveMessagesEntity;
import com.melritec.libnews.entity.RedPacketEntity;
import com.melritec.libnews.entity.RedPacketTaskEntity;
import com.melritec.libnews.feature.live.model.LiveProfile;
import com.melritec.libnews.mvp.presenter.LiveFollowPresenter;
import com.melritec.libnews.mvp.presenter.LiveMessagePresenter;
import com.melritec.libnews.ui.activity.NewsLiveDetailPlayerActivity;
import com.melritec.libnews.ui.activity.SendRedEnvelopeActivity;
import com.melritec.libnews.ui.adapter.NewsLiveInteractiveAdapter;
import com.melritec.libnews.ui.newslive.GlobalLiveTimer;
import com.melritec.libnews.ui.newslive.LiveReminderHelper;
import com.melritec.libnews.ui.newslive.LiveShareUtil;
import com.melritec.libnews.uiLib.LiveInteractiveView;
import com.melritec.libnews.uiLib.LiveRefreshHeader;
import com.melritec.libnews.uiLib.LiveSystemNoticeView;
import com.melritec.libnews.viewmodel.LiveBehaviorViewModel;
import com.melritec.libnews.viewmodel.LiveEntityModel;
import com.melritec.libnews.viewmodel.RedPacketDoTaskViewModel;
import com.melritec.libsocial.core.model.ShareResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.dialog.AlertBottomSheetDialog;
import global.longbridge.libpierui.widget.SwitchButton;

import liveview.LiveMessageView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import event.LiveShareEvent;

import org.greenrobot.eventbus.EventBus;

import sharestate.ShareStateListener;

import skin.support.content.res.SkinCompatResources;

import follow.OnFollowResultListener;

import appcontext.AppContextHolder;

/**
 * Acts both as the presenter's view and as the switch listener, so every list change, whether from
 * the presenter or from a tab change, goes through getCurrentAdapter and touches only the adapter
 * of the visible tab.
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class NewsLiveMessageFragment extends LazyBaseFragment<LiveMessagePresenter> implements LiveMessageView, SwitchButton.OnSwitchChangeListener {
    // Views bound by resource id; methods that can run outside the view's lifetime, such as
    // presenter callbacks and posted runnables, null-check the views they touch.
    @BindView(8642)
    LinearLayout rlSubscribe;
    @BindView(9233)
    TextView tvSubscribeCountDown;
    @BindView(7390)
    TextView btnSubscribe;
    @BindView(8621)
    RelativeLayout rlEnvelope;
    @BindView(9275)
    TextView tvUnreadMessage;
    @BindView(9063)
    TextView tvEnvelopeCount;
    // Pull-down refresh host; a refresh is finished by renderMessages or onMoreMessages, or by the
    // 10-second fallback posted in onRefresh.
    @BindView(8080)
    SmartRefreshLayout smartRefreshLayout;
    // Shows whichever adapter getCurrentAdapter returns; onPositionChanged swaps the adapter when
    // the tab changes.
    @BindView(8566)
    RecyclerView recycleView;
    @BindView(8957)
    View topSticker;
    // Holds at most one LiveInteractiveView, found by the id live_detail_top_view_id;
    // showTopMessage removes the old one before adding a new one.
    @BindView(7735)
    LinearLayout flTopView;
    // Empty-state panel whose image and text are set by updateEmptyView.
    @BindView(8116)
    View llAuthorEmpty;
    // Entry point to the input dialog; its enabled state and hint follow the mute flags, and its
    // text shows the saved draft.
    @BindView(9212)
    TextView tvSpeakNavigate;
    @BindView(8657)
    View rootView;
    @BindView(7954)
    ImageView ivMore;
    @BindView(7977)
    ImageView ivRedEnvelope;
    @BindView(8083)
    LiveSystemNoticeView liveNoticeView;
    // Position 0 is the all-messages tab; position 1 is labelled questions for managers and anchor
    // for everyone else, as set in setupSwitch.
    @BindView(8408)
    SwitchButton switchButton;
    @BindView(7315)
    UserAvatarImageView avatar;

    @BindView(8425)
    TextView nickName;

    // Created only when red packets are supported in the region, so each task update checks it for
    // null first.
    private RedPacketDoTaskViewModel redPacketTaskViewModel;
    // Obtained once views are ready, scoped to the host context; it records shares and speaking
    // behaviour and gates the automatic envelope opening.
    private LiveBehaviorViewModel behaviorViewModel;
    private String liveId;
    private LiveProfile profile;
    // Room type 1 is the only value treated as a booking room: it sets isBookLive, shows the
    // subscribe bar and hides the switch.
    private int roomType;
    private boolean questionEnabled;
    private LiveEntity liveEntity;
    private boolean isManager;
    private boolean isAnchorSelf;
    private boolean isBookLive;
    // Stays false until initViews; before that, setupLive only stores fields so that initViews can
    // replay it with the stored values.
    private boolean viewsReady = false;
    // Mirrors the switch position: 0 selects messageAdapter and any other value selects
    // anchorAdapter.
    private int tabIndex = 0;
    // Only one red-packet dialog exists at a time; it is set back to null on dismiss so the next
    // packet creates a fresh dialog.
    private LiveRedPacketDialog redPacketDialog;
    // Room mute takes precedence over user mute in updateMuteState and in the task checks of
    // handleTask.
    private boolean isUserMuted;
    private boolean isRoomMuted;
    // Makes the first top message start shrunk and expand after a delay; once true, later top
    // messages skip that step, and a remote pin sets it so the reloaded message is not shrunk
    // again.
    private boolean topViewShown = false;
    // Read from the region check in setupLive; it gates the task view model, the envelope bar, the
    // send-envelope button and clicks on top red-packet messages.
    private boolean redPacketEnabled = false;
    private RecyclerViewLocationUtil locationUtil = new RecyclerViewLocationUtil(true, true, false);
    // Created lazily and then reused, so that removeCallbacks can cancel the same instance that
    // postDelayed scheduled.
    private Runnable unreadCheckTask;
    // Set in onStop when the app is not visible, so that the next onStart scrolls to the newest
    // message.
    private boolean scrollOnStart = false;
    private NewsLiveInteractiveAdapter messageAdapter;
    private NewsLiveInteractiveAdapter anchorAdapter;
    // Kept so onDestroy can remove the pending delayed call from flTopView.
    private Runnable hideTopViewTask;
    // Reacts to task status changes from the shared view model: status 2 shows the packet carried
    // by the task and then clears the task so it is not handled twice, and status -1 dismisses any
    // open dialog.
    private final Observer<RedPacketTaskEntity> redPacketTaskObserver = new Observer<RedPacketTaskEntity>() {
        @Override
        public void onChanged(RedPacketTaskEntity taskEntity) {
            if (taskEntity == null) return;
            // The null check on the view model is needed because clearTask is called on it right
            // after the packet is shown.
            if (taskEntity.getTaskStatus() == 2 && redPacketTaskViewModel != null) {
                showRedPacket(taskEntity.getRedPacketEntity());
                redPacketTaskViewModel.clearTask();
                return;
            }
            if (taskEntity.getTaskStatus() == -1 && redPacketDialog != null) {
                redPacketDialog.dismiss();
            }
        }
    };

    // Called by the dialog when a packet is opened; the presenter updates its stored state, then
    // the whole current list is redrawn because the changed item's position is not known here.
    private void onRedPacketOpened(RedPacketEntity red) {
        if (red == null) return;
        mPresenter.updateRedPacketState(red);
        getCurrentAdapter().notifyDataSetChanged();
    }

    // Dismiss listener of the dialog: it drops the reference so showRedPacket builds a new dialog
    // next time, and reloads the room's red packets.
    private void resetRedPacketDialog() {
        redPacketDialog = null;
        mPresenter.loadRedPackets(liveId);
    }

    // Long-press on the pinned top view; passing false makes the menu offer the unpin action, and
    // its first menu position then sends action 3.
    private void showMessageMenu(LiveMessagesEntity.Message msg) {
        showMessageActions(msg, false);
    }

    // Runs after the delay posted by showTopMessage; the view is looked up again by id because a
    // newer top message may have replaced the one that existed when the task was posted.
    private void hideTopView() {
        LiveInteractiveView interactiveView = flTopView.findViewById(R.id.live_detail_top_view_id);
        if (interactiveView != null) {
            interactiveView.setTextShrink(false);
        }
    }

    // Fills the second tab for managers from the presenter's system messages and jumps to the last
    // item. With fewer than 5 messages, for example 3, it asks for later messages to fill the
    // list.
    private void loadAnchorHistory() {
        ArrayList<LiveMessagesEntity.Message> msgs = mPresenter.getSystemMessages();
        anchorAdapter.setMessages(msgs);
        if (msgs.size() > 0) {
            recycleView.scrollToPosition(anchorAdapter.getItemCount() - 1);
        }
        // ListUtils.size is used for the threshold, while the size check above calls size on the
        // list directly.
        if (ListUtils.size(msgs) < 5) {
            mPresenter.loadLaterMessages(liveId);
        }
    }

    // Jumps to the next staff message after the highest message id seen so far; an index outside
    // the adapter's range, including -1, leaves the list where it is.
    @SensorsDataInstrumented
    private void onUnreadAtClick(View view) {
        if (messageAdapter == null) {
            // Each exit path reports the click to the analytics helper, so a click is tracked even
            // when nothing else happens.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int index = mPresenter.findNextStaffMessageIndex(messageAdapter.getMaxMessageId());
        if (index >= 0 && index < messageAdapter.getItemCount()) {
            // locationUtil is told the target before the smooth scroll starts.
            locationUtil.scrollToItem(index, recycleView);
            recycleView.smoothScrollToPosition(index);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onUnreadClick(View view) {
        if (messageAdapter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int index = messageAdapter.getItemCount() - 1;
        locationUtil.scrollToItem(index, recycleView);
        recycleView.smoothScrollToPosition(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Posted 100 ms after refreshUnreadBar decides the badge is needed; the guard covers the
    // fragment having been detached while the call was pending.
    private void showUnreadBadge() {
        if (isDetached() || !isAdded()) {
            return;
        }
        tvUnreadMessage.setVisibility(View.VISIBLE);
    }

    // Follows the activity-scoped LiveEntityModel, so entity changes published by other parts of
    // the same activity update the subscribe button and adapter flags here. It also listens for
    // subscribe events and draft changes on the event bus.
    private void observeLiveEntity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Bound to the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        new ViewModelProvider(activity).get(LiveEntityModel.class).getEntityLiveData().observe(getViewLifecycleOwner(), new Observer<LiveEntity>() {
            @Override
            public void onChanged(LiveEntity entity) {
                if (entity != null) {
                    liveEntity = entity;
                    updateSubscribeButton(entity.isBooked());
                    refreshAdapterState(entity);
                }
            }
        });
        // Subscribe events for other rooms are filtered out in onSubscribeEvent by comparing ids.
        LiveEventBusUtils.observeEvent(getViewLifecycleOwner(), "news_live_subscribe", LiveEntity.class, this::onSubscribeEvent);
        LiveEventBusUtils.observeEvent(getViewLifecycleOwner(), "news_live_draft_change", Spannable.class, this::onDraftChanged);
    }

    // Applies a new list with the smallest notification it can. If the new list is longer and
    // holds every old message, the extra items are assumed to sit at the front. For example, old
    // size 3 and new size 5 gives inc 2: rows 0 and 1 are inserted and row 2, the former first
    // item, is refreshed. Any other change replaces the whole list.
    private void updateAdapter(NewsLiveInteractiveAdapter adapter, ArrayList<LiveMessagesEntity.Message> newMsgs) {
        // A null adapter, an empty new list or a list with the same ids in the same order leaves
        // the adapter untouched.
        if (adapter == null || CollectionUtils.isEmpty(newMsgs) || isSameMessages(newMsgs, adapter.getMessages())) {
            return;
        }
        int newSize = newMsgs.size();
        int oldSize = adapter.getItemCount();
        if (newSize > oldSize && newMsgs.containsAll(adapter.getMessages())) {
            int inc = newSize - oldSize;
            adapter.replaceMessages(newMsgs);
            adapter.notifyItemRangeInserted(0, inc);
            // inc equals the new size only when the old list was empty; then there is no former
            // first row to refresh.
            if (inc != newMsgs.size()) {
                adapter.notifyItemChanged(inc);
            }
        } else {
            adapter.setMessages(newMsgs);
        }
    }

    // For booking rooms, shows the subscribe bar with the current booking state and registers a
    // countdown observer on the global timer that writes the formatted remaining time into the
    // bar.
    private void setupSubscribe() {
        if (liveEntity == null) {
            return;
        }
        // Only booking rooms (room type 1) show the subscribe bar.
        if (!isBookLive) {
            rlSubscribe.setVisibility(View.GONE);
            return;
        }
        updateSubscribeButton(liveEntity.isBooked());
        GlobalLiveTimer.addObserver(new CountdownTimer.CountDownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer can tick after the view is gone, so the bound TextView is checked
                // first.
                if (tvSubscribeCountDown == null) return;
                tvSubscribeCountDown.setText(LiveReminderHelper.formatCountdown(millisUntilFinished));
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    // The switch appears only in non-booking rooms. Its right label depends on the manager flag,
    // and for managers in English the switch is widened to 90 dp.
    private void setupSwitch() {
        if (isBookLive) {
            switchButton.setVisibility(View.GONE);
            return;
        }
        switchButton.setVisibility(View.VISIBLE);
        switchButton.setChecked(tabIndex);
        switchButton.setOnSwitchChangeListener(this);
        switchButton.setLeftText(getString(R.string.news_live_detail_tab_all));
        if (isManager) {
            switchButton.setRightText(getString(R.string.news_live_detail_tab_question));
            if (LanguageUtils.isEnglish()) {
                ViewGroup.LayoutParams layoutParams = switchButton.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(90.0F);
                switchButton.setLayoutParams(layoutParams);
            }
        } else {
            switchButton.setRightText(getString(R.string.news_live_detail_tab_anchor));
        }
    }

    // Any text other than the fixed text compared here posts a LiveShareEvent on the default
    // EventBus; that fixed text is treated as a cancelled share.
    private void handleShareText(String type) {
        if ("取消".equals(type)) {
            return;
        }
        EventBus.getDefault().post(new LiveShareEvent());
    }

    // Wires one adapter's item callbacks to this fragment. Both adapters get the same handlers, so
    // the behaviour is the same on either tab.
    private void bindAdapter(NewsLiveInteractiveAdapter adapter) {
        adapter.setLongClickListener(this::onAdapterLongPress);
        adapter.setSpeakListener(this::sendMessage);
        adapter.setShareListener(this::onShareClick);
        adapter.setFollowListener(this::onFollowClick);
        adapter.setBookListener(this::onBookClick);
        adapter.setRedPacketListener(this::onTopMessageClick);
        // Only the whole-set onChanged callback is overridden, so the empty view follows
        // notifyDataSetChanged but not the range notifications sent by updateAdapter.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateEmptyView(adapter.getItemCount() == 0);
            }
        });
    }

    // Takes the initial mute state from the room's metadata; with no metadata the current flags
    // stay as they are.
    private void applyMuteMeta(LiveMetaEntity meta) {
        if (meta == null) {
            return;
        }
        updateMuteState(meta.isCurrentMuted(), meta.isRoomMuted());
    }

    // Only works when the host is NewsLiveDetailPlayerActivity; in any other host nothing happens.
    // showMore turns on the extra share option, and poster sharing and reporting are always
    // enabled.
    private void showShareDialog(boolean showMore, ShareListener shareListener, ShareStateListener stateListener) {
        if (getActivity() instanceof NewsLiveDetailPlayerActivity) {
            NewsLiveDetailPlayerActivity activity = (NewsLiveDetailPlayerActivity) getActivity();
            new LiveShareUtil.Builder(activity, liveEntity).withPosterShare(true).withLiveReport(true).withLbShare(showMore).withClickPlatformListener(shareListener).withShareStateListener(stateListener).build().shareDefault();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showTopToastText(msg);
    }

    @Override
    public void onRedPacketReceived(RedPacketEntity red) {
        showRedPacket(red);
    }

    // Re-enables the subscribe button disabled in onSubscribeClick or onCancelSubscribeConfirm and
    // reports the booking task with status -1.
    @Override
    public void onBookFailed(String msg) {
        if (btnSubscribe != null) {
            btnSubscribe.setEnabled(true);
        }
        if (redPacketTaskViewModel != null) {
            redPacketTaskViewModel.updateTaskStatus("book_live", -1);
        }
    }

    // Schedules the system notice to hide after delayMill, then re-evaluates the unread bar 100 ms
    // later, once the notice's space has been freed.
    public void showTopNotice(long delayMill) {
        if (liveNoticeView != null) {
            liveNoticeView.hideDelayed(delayMill);
            liveNoticeView.postDelayed(this::refreshUnreadBarDelayed, delayMill + 100);
        }
    }

    // Replaces the pinned message view with a new one for msg, carrying the room's follow, booking
    // and role flags. Nothing is shown without a room entity that has a user.
    @Override
    public void showTopMessage(LiveMessagesEntity.Message msg) {
        if (msg == null || liveEntity == null || liveEntity.user == null) {
            return;
        }
        if (flTopView == null) {
            return;
        }
        View view = flTopView.findViewById(R.id.live_detail_top_view_id);
        if (view != null) {
            flTopView.removeView(view);
        }
        LiveInteractiveView interactiveView = new LiveInteractiveView(getContext());
        interactiveView.setId(R.id.live_detail_top_view_id);
        interactiveView.setMaxLinesOnShrink(1);
        interactiveView.setFollowed(liveEntity.user.isFollower());
        interactiveView.setBooked(liveEntity.isBooked());
        interactiveView.setIsManager(isManager);
        interactiveView.setAnchorSelf(isAnchorSelf);
        interactiveView.setLiveBookStatus(isBookLive);
        interactiveView.setViewData(msg);
        interactiveView.showTopText();
        interactiveView.setOnLongClickListener(this::showMessageMenu);
        if (this.switchButton.getVisibility() == View.GONE) {
            flTopView.setPadding(0, 0, 0, 0);
        } else {
            flTopView.setPadding(0, 0, 0, 0);
        }
        flTopView.addView(interactiveView);
        flTopView.setVisibility(View.VISIBLE);
        if (!topViewShown) {
            topViewShown = true;
            interactiveView.setTextShrink(true);
            hideTopViewTask = this::hideTopView;
            // The shrink-then-expand step runs only for the first top message; the delay is 6000
            // ms while the system notice is visible and 3000 ms otherwise.
            flTopView.postDelayed(hideTopViewTask, liveNoticeView.getVisibility() == View.VISIBLE ? 6000 : 3000);
        }
    }

    // Presenter callback with a fresh page of messages. Managers see extraChats and everyone else
    // sees chats, and the list is kept pinned to the bottom if it was already there.
    @Override
    public void renderMessages(ArrayList<LiveMessagesEntity.Message> chats, ArrayList<LiveMessagesEntity.Message> extraChats) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        // Managers never get the empty view from this path; for others it follows whether chats is
        // empty.
        updateEmptyView(!isManager && CollectionUtils.isEmpty(chats));
        NewsLiveInteractiveAdapter adapter = getCurrentAdapter();
        if (adapter == null || recycleView == null) {
            return;
        }
        ArrayList<LiveMessagesEntity.Message> currentMsgs = isManager ? extraChats : chats;
        // An empty source clears the adapter instead of going through updateAdapter, which ignores
        // empty lists.
        if (CollectionUtils.isEmpty(currentMsgs)) {
            adapter.setMessages(new ArrayList<>());
            return;
        }
        updateAdapter(adapter, currentMsgs);
        // canScrollVertically(1) is false when the list is already at its end, so new messages
        // only pull the view down for a user who was at the bottom.
        if (!recycleView.canScrollVertically(1)) {
            scrollToBottom();
        }
    }

    // Takes the room and its type (1 to 5). The fields it stores are needed even before the views
    // exist, because initViews calls this method again with them. Once views are ready it creates
    // the view models, works out the roles, wires the header and starts the first loads.
    public void setupLive(@IntRange(from = 1, to = 5) int type, LiveEntity entity) {
        if (entity == null) {
            return;
        }
        // The region flag is read each time, before the early return, so it is ready when
        // initViews replays this call.
        redPacketEnabled = RouterTable.INSTANCE.openLongPortService().getProvider().get().isSupportedRegion();
        this.liveEntity = entity;
        this.liveId = entity.id;
        this.roomType = type;
        this.questionEnabled = entity.enableQuestion();
        this.isBookLive = this.roomType == 1;
        // Before initViews, only the fields above are set; everything below touches views or the
        // view lifecycle owner.
        if (!this.viewsReady) {
            return;
        }
        if (redPacketTaskViewModel == null && redPacketEnabled) {
            // The cast assumes the fragment's context is a ViewModelStoreOwner, such as the host
            // activity, so the task view model is shared with other screens of that activity.
            redPacketTaskViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(RedPacketDoTaskViewModel.class);
            redPacketTaskViewModel.getTaskLiveData().observe(getViewLifecycleOwner(), redPacketTaskObserver);
        }
        if (behaviorViewModel == null) {
            behaviorViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(LiveBehaviorViewModel.class);
        }
        // Both roles must be known before setupSwitch and refreshAdapterState, which read them.
        isManager = LiveMessagePresenter.isOwnLive(entity);
        isAnchorSelf = LiveFollowPresenter.isSelfLive(entity);
        setupSubscribe();
        setupSwitch();
        observeLiveEntity();
        refreshAdapterState(entity);
        applyMuteMeta(liveEntity.meta);
        ivMore.setVisibility(View.VISIBLE);
        ivMore.setOnClickListener(this::onMoreClick);
        mPresenter.loadTeacherMessage(liveId);
        // Initial messages are only requested when the presenter holds none, so a replay of
        // setupLive does not reload a list it already has.
        if (mPresenter.isMessagesEmpty()) {
            mPresenter.loadInitialMessagesAsync(liveId);
        }
        rootView.setVisibility(View.VISIBLE);
        updateRedEnvelopeButton();
        mPresenter.loadRedPackets(liveId);
    }

    // Shows the envelope bar when count is above 0 and red packets are enabled; the number badge
    // appears only above 1. For example, a count of 1 shows the bar without a number. The bar
    // opens itself once when the presenter reports isTodayFirstEnter as false and
    // behaviorViewModel is not yet enabled. Enabling it afterwards keeps later count updates from
    // opening it again.
    @Override
    public void updateEnvelopeCount(int count) {
        rlEnvelope.setVisibility(count > 0 && redPacketEnabled ? View.VISIBLE : View.GONE);
        tvEnvelopeCount.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        tvEnvelopeCount.setText(String.valueOf(count));
        rlEnvelope.setOnClickListener(this::onRedEnvelopeClick);
        if (!mPresenter.isTodayFirstEnter(liveId) && !behaviorViewModel.isEnabled()) {
            rlEnvelope.performClick();
        }
        behaviorViewModel.setEnabled(true);
    }

    // A sent message of type 2 completes the question task; any other type completes the message
    // task.
    @Override
    public void onSpeakTypeSent(int type) {
        if (redPacketTaskViewModel != null) {
            redPacketTaskViewModel.updateTaskStatus(type == 2 ? "question" : "message", 2);
        }
    }

    public void hideRootView() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    // Stores both flags and sets the speak entry. A muted room disables it with the room hint, a
    // muted user disables it with the user hint, and otherwise it is enabled with the normal hint.
    public void updateMuteState(boolean isUserMuted, boolean isRoomMuted) {
        this.isUserMuted = isUserMuted;
        this.isRoomMuted = isRoomMuted;
        if (isRoomMuted) {
            tvSpeakNavigate.setHint(R.string.news_live_status_disable_speak);
            tvSpeakNavigate.setEnabled(false);
        } else if (isUserMuted) {
            tvSpeakNavigate.setHint(R.string.news_live_user_disable_speak);
            tvSpeakNavigate.setEnabled(false);
        } else {
            tvSpeakNavigate.setEnabled(true);
            tvSpeakNavigate.setHint(R.string.news_live_detail_input_hint);
        }
        // Must come after the enabled state is set, because updateSpeakHint clears the draft text
        // when the entry is disabled.
        updateSpeakHint();
    }

    @Override
    protected int getLayoutId() {
        return com.melritec.libnews.R.layout.news_fragment_live_interactive;
    }

    @Override
    protected void initParams(@Nullable Bundle bundle) {
        // Resets the first-show flag so a re-created fragment runs the top message's shrink step
        // again.
        topViewShown = false;
    }

    // The order matters: the adapters must exist before setupLive reaches refreshAdapterState, and
    // viewsReady must be true before that replay, or setupLive would return early again.
    @Override
    protected void initViews() {
        initRefresh();
        initRecycleView();
        tvSpeakNavigate.setOnClickListener(this::onSpeakClick);
        btnSubscribe.setOnClickListener(this::onSubscribeClick);
        registerWsCallbacks();
        viewsReady = true;
        setupLive(roomType, liveEntity);
        // Replays a profile that arrived before the views were bound; setLiveProfile stored it
        // without drawing.
        setLiveProfile(profile);
    }

    // Presenter callback with all message groups. Tab 0 shows chats, and tab 1 shows unanswered
    // questions for managers and system messages for others. Unless useBottom forces a jump, a
    // user who has scrolled up or a fragment that is not resumed gets the unread bar instead of a
    // scroll.
    @Override
    public void updateMessageList(boolean useBottom, ArrayList<LiveMessagesEntity.Message> chats, ArrayList<LiveMessagesEntity.Message> questionChats, ArrayList<LiveMessagesEntity.Message> systemChats, ArrayList<LiveMessagesEntity.Message> unansweredChats) {
        // Read before the adapter's data changes, so it reflects where the user was and not the
        // new content.
        boolean isScrollPosition = recycleView.canScrollVertically(1);
        NewsLiveInteractiveAdapter adapter = getCurrentAdapter();
        if (adapter == null || switchButton == null) {
            return;
        }
        if (switchButton.getCheckPostion() == 0) {
            adapter.setMessages(chats);
            updateEmptyView(CollectionUtils.isEmpty(chats));
        } else {
            ArrayList<LiveMessagesEntity.Message> current = isManager ? unansweredChats : systemChats;
            adapter.setMessages(current);
            updateEmptyView(CollectionUtils.isEmpty(current));
        }
        if (!useBottom && (isScrollPosition || getLifecycle().getCurrentState() != Lifecycle.State.RESUMED)) {
            refreshUnreadBar();
        } else {
            scrollToBottom();
            // The presenter's state is cleared only after jumping to the bottom, because at that
            // point nothing is unread.
            mPresenter.clearState();
        }
    }

    // Removes the pending top-view task so it cannot run after the fragment is destroyed.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (flTopView != null && hideTopViewTask != null) {
            flTopView.removeCallbacks(hideTopViewTask);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshUnreadBar();
        // Each resume recomputes the unread bar and hides the system notice after 3 seconds.
        showTopNotice(3000);
    }

    // Finishes the deferred scroll requested by onStop; an empty list gives index -1 and is
    // skipped.
    @Override
    public void onStart() {
        super.onStart();
        if (scrollOnStart) {
            scrollOnStart = false;
            int index = messageAdapter.getItemCount() - 1;
            if (index >= 0) {
                locationUtil.scrollToItem(index, recycleView);
                recycleView.smoothScrollToPosition(index);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only a stop while the whole app is not visible schedules the catch-up scroll; stops
        // caused by other screens of the app do not.
        scrollOnStart = !AppLifecycleWatcher.appVisible;
    }

    // Switch callback: it stores the new tab and swaps the adapter, then reloads that tab's
    // content from the presenter. On the second tab it hides the unread bar, which
    // refreshUnreadBar only handles on tab 0.
    @Override
    public void onPositionChanged(int position) {
        tabIndex = position;
        recycleView.setAdapter(getCurrentAdapter());
        if (position == 0) {
            loadLatestMessages();
        } else {
            if (isManager) {
                loadAnchorHistory();
            } else {
                loadAnchorMessages();
            }
            tvUnreadMessage.setVisibility(View.GONE);
            updateEmptyView(false);
        }
        // Flags are reapplied because refreshAdapterState updates only the adapter that was
        // current when it last ran.
        refreshAdapterState(liveEntity);
    }

    // Share-state callback: only a successful result records the share and completes the share
    // task.
    private void onShareResult(Activity activity, ShareResult result) {
        if (result != null && result.state == ShareResult.STATE_SUCCESS) {
            if (behaviorViewModel != null) {
                behaviorViewModel.recordShare(String.valueOf(liveId));
            }
            if (redPacketTaskViewModel != null) {
                redPacketTaskViewModel.updateTaskStatus("share_live", 2);
            }
        }
    }

    @Override
    public void showMessages(ArrayList<LiveMessagesEntity.Message> messages) {
        NewsLiveInteractiveAdapter adapter = getCurrentAdapter();
        if (adapter != null) {
            adapter.setMessages(messages);
        }
    }

    @Override
    public void setupComponent() {
        mPresenter = new LiveMessagePresenter();
    }

    @Override
    public void onFollowFailed() {
        if (redPacketTaskViewModel != null) {
            redPacketTaskViewModel.updateTaskStatus("follow_teacher", -1);
        }
    }

    // Handles message actions, reached from the WebSocket channels and from the presenter. Type 1
    // removes the message and hides the top view if it shows that message, type 2 reloads the
    // pinned message without the first-show shrink, and type 3 hides the top view.
    @Override
    public void onMessageAction(int type, long msgId) {
        if (type == 1) {
            mPresenter.hideMessage(msgId);
            LiveInteractiveView view = flTopView.findViewById(R.id.live_detail_top_view_id);
            // The id is compared so that removing another message does not hide an unrelated
            // pinned one.
            if (view != null && view.getVisibility() == View.VISIBLE && view.getMessage() != null && view.getMessage().getId() == msgId) {
                view.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            topViewShown = true;
            mPresenter.loadTeacherMessage(liveId);
        } else if (type == 3) {
            View view2 = flTopView.findViewById(R.id.live_detail_top_view_id);
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
        }
    }

    // The id is not used; the whole current list is redrawn.
    @Override
    public void refreshAdapter(long msgId) {
        RecyclerView.Adapter adapter = getCurrentAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Merges an extra page through updateAdapter, which inserts rows at the front when the page
    // extends the current list.
    @Override
    public void onMoreMessages(ArrayList<LiveMessagesEntity.Message> messages) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        updateAdapter(getCurrentAdapter(), messages);
    }

    // Applies a booking result. It shows the calendar reminder dialog, flips the booked flag and
    // adjusts the count, then publishes the entity through LiveEntityModel. For example,
    // book_count 10 with status true becomes 11, and with false becomes 9.
    @Override
    public void onBookResult(boolean status) {
        if (liveEntity != null) {
            FragmentActivity activity = getActivity();
            LiveEntity entity = liveEntity;
            LiveReminderHelper.showCalendarReminderDialog(activity, entity.title, entity.started_at, status);
            liveEntity.setBooked(status);
            int size = liveEntity.book_count;
            liveEntity.book_count = status ? size + 1 : size - 1;
            // The LiveEntityModel is obtained with this fragment as its owner.
            new ViewModelProvider(this).get(LiveEntityModel.class).getEntityLiveData().setValue(liveEntity);
        }
        if (btnSubscribe != null) {
            btnSubscribe.setEnabled(true);
        }
        // Only a successful booking (status true) completes the booking task.
        if (redPacketTaskViewModel != null && status) {
            redPacketTaskViewModel.updateTaskStatus("book_live", 2);
        }
    }

    // Builds the fragment with no arguments; room data arrives later through setupLive and
    // setLiveProfile.
    public static NewsLiveMessageFragment newInstance() {
        return new NewsLiveMessageFragment();
    }


    // An empty adapter gives -1 and is skipped.
    private void scrollToBottom() {
        int size = getCurrentAdapter().getItemCount() - 1;
        if (size >= 0) {
            recycleView.smoothScrollToPosition(size);
        }
    }

    // Runs the action for a red-packet task chosen in the dialog. Kinds are matched after
    // lower-casing, and unknown kinds are ignored.
    private void handleTask(RedPacketTaskEntity taskEntity) {
        if (taskEntity == null || taskEntity.getKind() == null) {
            return;
        }
        switch (taskEntity.getKind().toLowerCase()) {
            case "book_live":
                // false is the value onSubscribeClick passes for a new booking; the cancel
                // confirmation passes true.
                mPresenter.bookLive(liveId, false);
                break;
            case "follow_teacher":
                // Without a room user there is no one to follow, so the task is silently skipped.
                if (liveEntity != null && liveEntity.user != null) {
                    mPresenter.toggleFollow(getActivity(), liveEntity, String.valueOf(liveEntity.user.getMember_id()), liveEntity.user.isFollower(), this::onFollowResult);
                    break;
                }
                break;
            // A muted room or muted user gets an error toast instead of the input dialog.
            case "message":
                if (isRoomMuted) {
                    ToastUtils.showErrorToastRes(R.string.news_live_status_disable_speak);
                } else if (isUserMuted) {
                    ToastUtils.showErrorToastRes(R.string.news_live_user_disable_speak);
                } else {
                    showSpeakDialog(false);
                }
                break;
            // Checks run in order: room mute, user mute, questions disabled, then asking one's own
            // room. Only when all pass does the question dialog open.
            case "question":
                if (isRoomMuted) {
                    ToastUtils.showErrorToastRes(R.string.news_live_status_disable_speak);
                } else if (isUserMuted) {
                    ToastUtils.showErrorToastRes(R.string.news_live_user_disable_speak);
                } else if (!questionEnabled) {
                    ToastUtils.showErrorToastRes(R.string.news_live_detail_red_packet_task_disable_question);
                } else if (isAnchorSelf) {
                    ToastUtils.showErrorToastRes(R.string.news_live_cant_ask_self);
                } else {
                    showSpeakDialog(true);
                }
                break;
            case "share_live":
                showShareDialog(false, new ShareListener() {
                    @Override
                    public void share(String message) {
                        if (redPacketTaskViewModel == null) return;
                        // The fixed text is treated as a cancelled share and marks the share task
                        // -1.
                        if ("取消".equals(message)) {
                            redPacketTaskViewModel.updateTaskStatus("share_live", -1);
                            return;
                        }
                        // For the platforms CommonConst flags, the task is completed 1.5 seconds
                        // later and the share recorded at once. Other successes are completed
                        // through onShareResult.
                        if (CommonConst.isOverseasSharePlatform(message)) {
                            TaskExecutor.runDelayed(this::reportShareTask, 1500L);
                            if (behaviorViewModel != null) {
                                behaviorViewModel.recordShare(String.valueOf(liveId));
                            }
                        }
                        handleShareText(message);
                    }

                    private void reportShareTask() {
                        redPacketTaskViewModel.updateTaskStatus("share_live", 2);
                    }
                }, this::onShareResult);
                break;
        }
    }

    // Fills tab 0 from the presenter's message list and jumps to the end; once the list is at the
    // end, the unread bar is hidden.
    private void loadLatestMessages() {
        ArrayList<LiveMessagesEntity.Message> msgs = mPresenter.getMessages2();
        messageAdapter.setMessages(msgs);
        if (msgs.size() > 0) {
            recycleView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
        tvUnreadMessage.setVisibility(View.GONE);
    }

    // Returns messageAdapter for tab 0 and anchorAdapter otherwise; both are null until
    // initRecycleView has run.
    private NewsLiveInteractiveAdapter getCurrentAdapter() {
        return tabIndex == 0 ? messageAdapter : anchorAdapter;
    }

    // Fills the non-manager second tab with the host's messages. With fewer than 5 messages it
    // asks for earlier ones.
    private void loadAnchorMessages() {
        ArrayList<LiveMessagesEntity.Message> msgs = mPresenter.getTeacherMessages();
        anchorAdapter.setMessages(msgs);
        if (msgs.size() > 0) {
            recycleView.scrollToPosition(anchorAdapter.getItemCount() - 1);
        }
        if (ListUtils.size(msgs) < 5) {
            mPresenter.loadEarlierMessages(liveId);
        }
    }

    // The profile is stored even when the views are not bound yet, so initViews can draw it later.
    private void setLiveProfile(LiveProfile profile) {
        if (profile == null ) return;
        this.profile = profile;
        if(avatar ==null ||nickName ==null ) return;
        avatar.setVisibility(View.VISIBLE);
        ImageLoader2.loadImage(avatar, profile.getSafeAvatar());
        nickName.setVisibility(View.VISIBLE);
        nickName.setText(String.format("%s %s", profile.getSafeName(), nickName.getContext().getString(com.melritec.libnews.R.string.news_live_detail_join_room)));
    }

    // Long-press handling for a message. Certain kinds skip the menu: someone else's message opens
    // the input dialog mentioning its author, and one's own does nothing. Managers get pin or
    // unpin, delete, and mention (mention only for others' messages). Other users mention others
    // directly or may only delete their own.
    private void showMessageActions(LiveMessagesEntity.Message msg, boolean isTeacher) {
        if (msg == null) {
            return;
        }
        AccountService accountService = RouterTable.INSTANCE.openAccountService().getProvider().get();
        // The message's member id, converted to text, is compared with the value returned by
        // accountService.getRegion.
        boolean isMySelf = String.valueOf(msg.getMember_id()).equals(accountService.getRegion());
        if (msg.getKind() == -2 || msg.getKind() == 4 || msg.getKind() == 6 || msg.getKind() == 7 || msg.getKind() == 8 || msg.getKind() == 12) {
            if (!isMySelf) {
                showSpeakDialogFor(false, msg.getProfile());
                return;
            }
            return;
        }
        AlertBottomSheetDialog.Builder alertBottomSheetDialog = new AlertBottomSheetDialog.Builder(AppContextHolder.getContext());
        alertBottomSheetDialog.setCancelText(getString(R.string.comm_cancel));
        alertBottomSheetDialog.setCancelTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        if (isManager) {
            // The third argument is the tag that onMessageMenuClick receives as pos.
            alertBottomSheetDialog.addTaggedItem(getString(isTeacher ? R.string.news_live_detail_top : R.string.news_live_detail_cancel_top), SkinCompatResources.getColor(getContext(), R.color.link_text_color), 0);
            alertBottomSheetDialog.addTaggedItem(getString(R.string.common_delete), SkinCompatResources.getColor(getContext(), R.color.link_text_color), 1);
            if (!isMySelf) {
                alertBottomSheetDialog.addTaggedItem(String.format("@%s", getString(R.string.news_live_item_at)), SkinCompatResources.getColor(getContext(), R.color.link_text_color), 2);
            }
        } else if (!isMySelf) {
            showSpeakDialogFor(false, msg.getProfile());
            return;
        } else {
            alertBottomSheetDialog.addTaggedItem(getString(R.string.common_delete), SkinCompatResources.getColor(getContext(), R.color.link_text_color), 1);
        }
        AlertBottomSheetDialog dialog = alertBottomSheetDialog.createWithItemTagClickListener((adapter, view, i, pos) -> onMessageMenuClick(msg, isTeacher, adapter, view, i, pos));
        // The sheet is shown only when the context is a FragmentActivity, since it needs its
        // fragment manager.
        if (getContext() instanceof FragmentActivity) {
            dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager());
        }
    }

    // Clears the text when input is disabled. Otherwise it chooses the hint by whether the mention
    // tip has been shown, and fills the text with the draft saved for this room.
    private void updateSpeakHint() {
        if (!tvSpeakNavigate.isEnabled()) {
            tvSpeakNavigate.setText("");
            return;
        }
        if (new SpeakTipHelper().isAtTipShown()) {
            tvSpeakNavigate.setHint(R.string.news_live_detail_input_hint);
        } else {
            tvSpeakNavigate.setHint(R.string.news_live_first_at_tip);
        }
        tvSpeakNavigate.setText(new LiveDraftStore(liveId).buildDraftText(getContext()));
    }

    // Pushes the room flags into the current adapter and redraws it. Non-booking rooms are always
    // marked booked, and status 2 counts as live.
    @SuppressLint("NotifyDataSetChanged")
    private void refreshAdapterState(LiveEntity entity) {
        if (entity == null) {
            return;
        }
        NewsLiveInteractiveAdapter adapter = getCurrentAdapter();
        if (adapter == null) {
            return;
        }
        if (roomType == 1) {
            adapter.setBooked(entity.isBooked());
        } else {
            adapter.setBooked(true);
        }
        if (entity.user != null) {
            adapter.setFollowed(entity.user.isFollower());
        }
        adapter.setManager(isManager);
        adapter.setAnchorSelf(isAnchorSelf);
        adapter.setLiveBookStatus(isBookLive);
        adapter.setLiving(entity.status == 2);
        adapter.notifyDataSetChanged();
    }

    // Shows or hides the empty panel, choosing the text by switch position; with no switch,
    // position 0 is assumed. Hiding it also drops the image.
    private void updateEmptyView(boolean isShow) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        int position = switchButton != null ? switchButton.getCheckPostion() : 0;
        String message = context.getString(position == 0 ? R.string.news_live_tips_no_message_normal : R.string.news_live_tips_no_message);
        ImageView ivEmpty = llAuthorEmpty.findViewById(R.id.iv_empty);
        TextView tvEmpty = llAuthorEmpty.findViewById(R.id.emptyText);
        if (isShow) {
            llAuthorEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.common_list_empty);
            tvEmpty.setText(message);
        } else {
            llAuthorEmpty.setVisibility(View.GONE);
            ivEmpty.setImageDrawable(null);
        }
    }

    // Creates both adapters and starts on the message adapter. Each time scrolling settles, the
    // unread bar is recomputed.
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshUnreadBar();
                }
            }
        });
        messageAdapter = new NewsLiveInteractiveAdapter(getChildFragmentManager());
        anchorAdapter = new NewsLiveInteractiveAdapter(getChildFragmentManager());
        bindAdapter(messageAdapter);
        bindAdapter(anchorAdapter);
        recycleView.setAdapter(messageAdapter);
    }

    // Only booking rooms (type 1) get the button; the selected state and label follow the booked
    // flag.
    private void updateSubscribeButton(boolean status) {
        if (roomType == 1) {
            if (status) {
                rlSubscribe.setVisibility(View.VISIBLE);
                btnSubscribe.setSelected(true);
                btnSubscribe.setText(R.string.news_live_detail_btn_subscribed);
            } else {
                rlSubscribe.setVisibility(View.VISIBLE);
                btnSubscribe.setSelected(false);
                btnSubscribe.setText(R.string.news_live_detail_btn_subscribe);
            }
        }
    }

    private void initRefresh() {
        smartRefreshLayout.setRefreshHeader(new LiveRefreshHeader(getContext()));
        // A pull-down runs onRefresh.
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    // Used for WebSocket discussions of kind 4, whose profile JSON replaces the header's profile.
    private void updateProfileFromDiscuss(LiveSocketEntity.LiveDiscuss data) {
        setLiveProfile(LiveProfile.Companion.fromJson(data.getProfile()));
    }

    @SensorsDataInstrumented
    private void openRedEnvelope(View v) {
        // started_at is multiplied by 1000 before being passed, while published_at is passed
        // unchanged.
        SendRedEnvelopeActivity.Companion.start(getContext(), String.valueOf(liveId), LiveMessagePresenter.resolveViewerRole(liveEntity), liveEntity.started_at * 1000L, liveEntity.published_at);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Only a successful follow counts toward the follow task.
    private void onFollowResult(String teacherId, boolean followed, boolean success) {
        // A toast appears only when the toggle succeeded and ended in the followed state.
        if (success && followed) {
            ToastUtils.showSuccessToastRes(R.string.follow_success);
        }
        if (redPacketTaskViewModel == null || !success || !followed) {
            return;
        }
        redPacketTaskViewModel.updateTaskStatus("follow_teacher", 2);
    }

    // Recomputes the unread bar on tab 0. The last visible row advances the adapter's highest seen
    // id, and from it the presenter reports whether a staff mention follows and how many messages
    // remain. A mention takes precedence over a plain count.
    private void refreshUnreadBar() {
        if (isDetached() || !isAdded() || switchButton == null || switchButton.getCheckPostion() != 0 || recycleView.getLayoutManager() == null) {
            return;
        }
        // The cast relies on initRecycleView having installed a LinearLayoutManager.
        int lastVisible = ((LinearLayoutManager) recycleView.getLayoutManager()).findLastVisibleItemPosition();
        messageAdapter.updateMaxMessageId(lastVisible);
        long lastMsgId = messageAdapter.getMaxMessageId();
        User user = mPresenter.findNextStaffUser(lastMsgId);
        int unreadCount = mPresenter.countMessagesAfter(lastMsgId);
        if (user != null) {
            tvUnreadMessage.setBackgroundResource(com.melritec.libnews.R.drawable.news_live_unread_message_at_bg);
            tvUnreadMessage.setTextColor(SkinCompatResources.getColor(getContext(), R.color.white));
            tvUnreadMessage.setText(String.format("%s @ %s", user.getName(), getString(com.melritec.libnews.R.string.news_live_unread_at_tip)));
            tvUnreadMessage.setOnClickListener(this::onUnreadAtClick);
        } else if (unreadCount > 0) {
            tvUnreadMessage.setBackgroundResource(com.melritec.libnews.R.drawable.news_live_unread_message_bg);
            tvUnreadMessage.setTextColor(SkinCompatResources.getColor(getContext(), R.color.news_live_unread_message_color));
            tvUnreadMessage.setText(getString(com.melritec.libnews.R.string.news_live_detail_message_unread_count, unreadCount));
            tvUnreadMessage.setOnClickListener(this::onUnreadClick);
        }
        // With no mention and no unread count, the pending badge call is cancelled and the bar
        // hidden; otherwise the badge call is rescheduled 100 ms out, so quick repeated calls show
        // it only once.
        if (user == null && unreadCount <= 0) {
            tvUnreadMessage.removeCallbacks(unreadCheckTask);
            tvUnreadMessage.setVisibility(View.GONE);
        } else {
            if (unreadCheckTask == null) {
                unreadCheckTask = this::showUnreadBadge;
            }
            tvUnreadMessage.removeCallbacks(unreadCheckTask);
            tvUnreadMessage.postDelayed(unreadCheckTask, 100L);
        }
    }


    // The pin action depends on where the menu came from: a long-press in the list passes
    // isTeacher true and sends action 2, while the top view passes false and sends action 3.
    private void onMessageMenuClick(LiveMessagesEntity.Message message, boolean isTeacher, BaseQuickAdapter adapter, View view, int i, int pos) {
        // 0: pin or unpin, 1: delete, 2: mention the author
        if (pos == 0) {
            mPresenter.handleMessageAction(message.getId(), isTeacher ? 2 : 3, liveId);
        } else if (pos == 1) {
            mPresenter.handleMessageAction(message.getId(), 1, liveId);
        } else if (pos == 2) {
            showSpeakDialogFor(false, message.getProfile());
        }
    }

    // Used as the delayed fallback, so it only stops a refresh that is still running.
    private void finishRefresh() {
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    // Tab 0 reloads live messages; on tab 1, managers load later messages and others earlier ones,
    // matching what each sees there.
    private void onRefresh(RefreshLayout refreshLayout) {
        if (switchButton.getCheckPostion() == 0) {
            mPresenter.loadLiveMessages(liveId);
        } else if (isManager) {
            mPresenter.loadLaterMessages(liveId);
        } else {
            mPresenter.loadEarlierMessages(liveId);
        }
        // A refresh that gets no reply within 10 seconds is still stopped.
        TaskExecutor.runDelayed(this::finishRefresh, 10000L);
        updateEmptyView(false);
    }

    @SensorsDataInstrumented
    private void onSpeakClick(View view) {
        // The room's page type is reported before the comment service check, so the click is
        // logged even when the dialog cannot open.
        if (liveEntity != null) {
            LbTrackerManager.reportBehaviorMap("20072", 12, String.valueOf(liveId), LiveReminderHelper.buildPageTypeMap(liveEntity.status));
        }
        if (!LiveReminderHelper.isCommentServiceEnabled()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        showSpeakDialog(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // A booked room asks for confirmation before cancelling. Otherwise the button is disabled to
    // block repeated taps until onBookResult or onBookFailed re-enables it.
    @SensorsDataInstrumented
    private void onSubscribeClick(View view) {
        if (liveEntity != null && liveEntity.isBooked()) {
            showCancelSubscribeDialog();
        } else {
            if (!LiveReminderHelper.isCommentServiceEnabled()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            btnSubscribe.setEnabled(false);
            mPresenter.bookLive(liveId, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Opens the presenter's chosen red-packet message. Only when one with a payload exists does it
    // load the detail and mark today's first entry, which updateEnvelopeCount checks.
    @SensorsDataInstrumented
    private void onRedEnvelopeClick(View view) {
        LiveMessagesEntity.Message redPacket = mPresenter.pickRedPacketMessage();
        if (redPacket != null && redPacket.getPayload() != null) {
            mPresenter.loadRedPacketDetail(redPacket.getPayload().getId());
            mPresenter.markTodayFirstEnter(liveId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Applies subscribe events only when the ids match, keeping the local entity, button and
    // adapter in step.
    private void onSubscribeEvent(LiveEntity entity) {
        if (liveEntity != null && TextUtils.equals(entity.id, liveEntity.id)) {
            updateSubscribeButton(entity.isBooked());
            liveEntity.setBooked(entity.isBooked());
            refreshAdapterState(liveEntity);
        }
    }

    private void onDraftChanged(Spannable spannable) {
        updateSpeakHint();
    }

    // Exists so the call can be posted through a method reference from showTopNotice.
    private void refreshUnreadBarDelayed() {
        refreshUnreadBar();
    }

    // Share button inside a message item: no extra share option and no share-state listener, so no
    // share task is completed from here.
    private void onShareClick() {
        showShareDialog(false, new ShareListener() {
            @Override
            public void share(String message) {
                handleShareText(message);
            }
        }, null);
        if (liveEntity != null) {
            LbTrackerManager.reportBehaviorMap("20072", 11, String.valueOf(liveId), LiveReminderHelper.buildPageTypeMap(liveEntity.status));
        }
    }

    // Unlike handleTask's follow path, this listener completes the follow task on any successful
    // toggle, whatever the final follow state.
    private void onFollowClick() {
        if (liveEntity == null || liveEntity.user == null) {
            return;
        }
        LbTrackerManager.reportBehaviorMap("20072", 9, String.valueOf(liveId), LiveReminderHelper.buildPageTypeMap(liveEntity.status));
        mPresenter.toggleFollow(getActivity(), liveEntity, String.valueOf(liveEntity.user.getMember_id()), liveEntity.user.isFollower(), new OnFollowResultListener() {
            @Override
            public void onFollowResult(@NonNull String teacherId, boolean followed, boolean success) {
                if (success && followed) {
                    ToastUtils.showSuccessToastRes(R.string.follow_success);
                }
                if (redPacketTaskViewModel != null && success) {
                    redPacketTaskViewModel.updateTaskStatus("follow_teacher", 2);
                }
            }
        });
    }

    // Passes the current booked state, so the same button books or cancels.
    private void onBookClick() {
        if (liveEntity == null) {
            return;
        }
        LbTrackerManager.reportBehaviorMap("20072", 10, String.valueOf(liveId), LiveReminderHelper.buildPageTypeMap(liveEntity.status));
        mPresenter.bookLive(liveId, liveEntity.isBooked());
    }

    // Red-packet messages open nothing where red packets are not supported.
    private void onTopMessageClick(View view, String messageId) {
        if (!redPacketEnabled) {
            return;
        }
        mPresenter.loadRedPacketDetail(messageId);
    }

    private void onAdapterLongPress(LiveMessagesEntity.Message message) {
        showMessageActions(message, true);
    }

    private void sendMessage(String content, long userId, int messageType, User user) {
        mPresenter.sendMessage(content, userId, messageType, liveId, user);
    }

    // Header more button: the share sheet with the extra share option.
    @SensorsDataInstrumented
    private void onMoreClick(View view) {
        showShareDialog(true, new ShareListener() {
            @Override
            public void share(String message) {
                handleShareText(message);
            }
        }, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // The right button only closes the dialog; the left button confirms the cancellation.
    private void showCancelSubscribeDialog() {
        CommonDialog dialog = CommonDialog.create(null, getString(R.string.news_live_detail_cancel_subscribe_tip));
        dialog.clearRightBtnTypeFace();
        dialog.setRightBtn(getString(R.string.news_live_detail_cancel_subscribe_left), view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialog.setLeftBtn(getString(R.string.news_live_detail_cancel_subscribe), view -> onCancelSubscribeConfirm(dialog, view));
        dialog.show(getChildFragmentManager());
    }

    // Disables the subscribe button until the result comes back, then asks the presenter to cancel
    // the booking.
    @SensorsDataInstrumented
    private void onCancelSubscribeConfirm(CommonDialog dialog, View v) {
        btnSubscribe.setEnabled(false);
        mPresenter.bookLive(liveId, true);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Listens on four WebSocket channels. Channel 2 raises the highest seen id and loads newer
    // messages, and its kind 12 also reloads red packets while kind 4 updates the profile.
    // Channels 5, 6 and 7 map to message actions 1, 2 and 3.
    private void registerWsCallbacks() {
        LiveWSManager.getInstance().addWSCallback("2", new IWSCallBack<LiveSocketEntity.LiveDiscuss>() {
            @Override
            public void onWSReceived(LiveSocketEntity.LiveDiscuss data) {
                if (data == null) {
                    return;
                }
                mPresenter.updateMaxSeenId(data.getId());
                mPresenter.loadNewerMessages(liveId);
                if (data.getKind() == 12) {
                    mPresenter.loadRedPackets(liveId);
                } else if (data.getKind() == 4) {
                    updateProfileFromDiscuss(data);
                }
            }
        });
        LiveWSManager.getInstance().addWSCallback("5", new IWSCallBack<LiveSocketEntity.LiveMessageRemove>() {
            @Override
            public void onWSReceived(LiveSocketEntity.LiveMessageRemove data) {
                if (data == null) {
                    return;
                }
                onMessageAction(1, data.getId());
            }
        });
        LiveWSManager.getInstance().addWSCallback("6", new IWSCallBack<LiveSocketEntity.LiveMessageTop>() {
            @Override
            public void onWSReceived(LiveSocketEntity.LiveMessageTop data) {
                if (data == null) return;
                onMessageAction(2, data.getId());
            }
        });
        LiveWSManager.getInstance().addWSCallback("7", new IWSCallBack<LiveSocketEntity.LiveMessageCancelTop>() {
            @Override
            public void onWSReceived(LiveSocketEntity.LiveMessageCancelTop data) {
                if (data == null) return;
                onMessageAction(3, data.getId());
            }
        });
    }

    // Sends the comment, records the behaviour and refreshes the entry. The dismiss listener is
    // removed first so that closing the dialog after a successful send does not run onCommentSent,
    // which marks the task -1.
    private void onCommentSend(LiveDetailInputSpeakDialog dialog, String content, Long replyId, Integer messageKind, User atUser) {
        mPresenter.sendMessage(content, replyId, messageKind, liveId, atUser);
        dialog.setOnDismissListener(null);
        dialog.dismiss();
        behaviorViewModel.recordBehavior(messageKind, String.valueOf(liveId));
        updateSpeakHint();
    }

    // Runs when the dialog closes without sending, so the pending message or question task is
    // marked -1.
    private void onCommentSent(boolean isQuestion) {
        if (redPacketTaskViewModel != null) {
            redPacketTaskViewModel.updateTaskStatus(isQuestion ? "question" : "message", -1);
        }
        updateSpeakHint();
    }

    private void onRedPacketTask(RedPacketTaskEntity taskEntity) {
        handleTask(taskEntity);
    }

    private void showSpeakDialog(boolean isQuestion) {
        showSpeakDialogFor(isQuestion, null);
    }

    // The envelope button appears only when the room's settings allow envelopes, the viewer owns
    // the room and red packets are enabled. It is then placed at the end with the more icon to its
    // left; otherwise the more icon takes the end position.
    private void updateRedEnvelopeButton() {
        if (liveEntity == null || liveEntity.getSettingBean() == null) {
            return;
        }
        boolean canSent = liveEntity.getSettingBean().isRed_envelope() && LiveMessagePresenter.isOwnLive(liveEntity) && redPacketEnabled;
        RelativeLayout.LayoutParams moreParams = (RelativeLayout.LayoutParams) ivRedEnvelope.getLayoutParams();
        RelativeLayout.LayoutParams envelopeParams = (RelativeLayout.LayoutParams) ivMore.getLayoutParams();
        ivRedEnvelope.setVisibility(canSent ? View.VISIBLE : View.GONE);
        if (canSent) {
            moreParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            envelopeParams.addRule(RelativeLayout.LEFT_OF, ivRedEnvelope.getId());
            ivRedEnvelope.setOnClickListener(this::openRedEnvelope);
        } else {
            envelopeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        }
    }

    // Opens the input dialog unless the comment service is off or the activity is gone. Mode 2 is
    // used when questions are enabled and 1 otherwise, and atUser pre-fills a mention.
    private void showSpeakDialogFor(boolean isQuestion, User atUser) {
        if (!LiveReminderHelper.isCommentServiceEnabled() || !ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        LiveDetailInputSpeakDialog dialog = LiveDetailInputSpeakDialog.createUserDialog(questionEnabled ? 2 : 1, isAnchorSelf, isQuestion, atUser);
        dialog.setOnSendListener((content, replyId, messageKind, user) -> onCommentSend(dialog, content, replyId, messageKind, user));
        dialog.setOnDismissListener(() -> {
            onCommentSent(isQuestion);
        });
        dialog.show(getChildFragmentManager(), "LiveDetailInputSpeakDialog");
    }

    // Compares message ids in order
    private boolean isSameMessages(ArrayList<LiveMessagesEntity.Message> newMsgs, ArrayList<LiveMessagesEntity.Message> oldMsgs) {
        // Two empty lists count as the same. Otherwise sizes and ids must match position by
        // position: ids 5, 6 against 5, 7 differ at index 1 and return false.
        if (CollectionUtils.isEmpty(newMsgs) && CollectionUtils.isEmpty(oldMsgs)) {
            return true;
        }
        int size = CollectionUtils.size(newMsgs);
        if (size != CollectionUtils.size(oldMsgs)) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (newMsgs.get(i).getId() != oldMsgs.get(i).getId()) {
                return false;
            }
        }
        return true;
    }

    // Shows a packet in the single dialog: the first call creates it and wires its task, dismiss
    // and opened callbacks, and later calls only update the packet shown.
    private void showRedPacket(RedPacketEntity red) {
        if (red == null || !ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (redPacketDialog == null) {
            redPacketDialog = LiveRedPacketDialog.Companion.newInstance(red);
            redPacketDialog.setDoTaskClickListener(this::onRedPacketTask);
            redPacketDialog.setOnDialogDismissListener(this::resetRedPacketDialog);
            redPacketDialog.setOnRedPacketDataChangeListener(this::onRedPacketOpened);
            redPacketDialog.show(getChildFragmentManager());
        } else {
            redPacketDialog.updateRedPacketEntity(red);
        }
    }
}
