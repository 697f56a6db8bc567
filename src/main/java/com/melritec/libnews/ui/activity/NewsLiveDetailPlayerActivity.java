/*
 * Runs a news live room: a player area above a pager of overview, optional transcript and chat
 * fragments. Data comes either as JSON in the Intent or from the presenter after loadLiveDetail,
 * and the entity is handed to bindLiveData. bindLiveData stores the entity, rebuilds the tabs,
 * registers WebSocket callbacks, subscribes topics and branches on status into a cover, FLV live
 * playback, replay or an ended screen. Three activity-scoped ViewModels carry the entity, detail,
 * subtitle, seek and flag events between this activity and its fragments. finish may hand playback
 * to a floating window and return early; otherwise it releases the player and tears down the
 * shared LiveWSManager connection.
 */
package com.melritec.libnews.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.melritec.android.mdcomment.export.uilib.widget.TaskShareBubbleView;
import com.melritec.android.mdnews.export.entity.LiveDetailEntity;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.LiveSocketEntity;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.utils.track.TrackEvents;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.oldws.BaseLiveWSManager;
import com.melritec.common.ws.oldws.LiveWSManager;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.databinding.NewsLiveDetailPlayerLayoutBinding;
import com.melritec.libnews.entity.LiveMessagesEntity;
import com.melritec.libnews.feature.live.view.NewsLiveTranscriptDetailFragment;
import com.melritec.libnews.feature.live.viewmodel.LiveTranscriptViewModel;
import com.melritec.libnews.mvp.presenter.LiveDetailPresenter;
import com.melritec.libnews.mvp.presenter.LiveFollowPresenter;
import com.melritec.libnews.mvp.presenter.LiveMessagePresenter;
import com.melritec.libnews.ui.adapter.LiveDetailTabAdapter;
import com.melritec.libnews.ui.fragment.NewsLiveDetailFragment;
import com.melritec.libnews.ui.fragment.NewsLiveMessageFragment;
import com.melritec.libnews.ui.newslive.LiveShareUtil;
import com.melritec.libnews.ui.newslive.LiveSmallWindowUtils;
import com.melritec.libnews.ui.newslive.LiveReminderHelper;
import com.melritec.libnews.ui.newslive.LivePlayerHelper;
import com.melritec.libnews.ui.newslive.LiveSettingsManager;
import com.melritec.libnews.ui.newslive.OrientationChangeListener;
import com.melritec.libnews.ui.newslive.PlayStateClickListener;
import com.melritec.libnews.ui.newslive.LivePlayerPreparedListener;
import com.melritec.libnews.ui.newslive.ScreenBrightnessUtils;
import com.melritec.libnews.ui.newslive.PlayerCompletionListener;
import com.melritec.libnews.ui.newslive.ControlVisibilityListener;
import com.melritec.libnews.ui.newslive.BrightnessListener;
import com.melritec.libnews.ui.newslive.TipsListener;
import com.melritec.libnews.ui.widget.LiveBackPlaySubtitleView;
import com.melritec.libnews.ui.widget.SubtitleView2;
import com.melritec.libnews.ui.widget.SubtitleViewFactory;
import com.melritec.libnews.uiLib.LiveNoticeView;
import com.melritec.libnews.viewmodel.LiveBehaviorViewModel;
import com.melritec.libnews.viewmodel.LiveEntityModel;
import com.melritec.libplayer.widget.AliyunRenderView;
import com.melritec.libplayer.widget.AliyunVodPlayerView;
import com.melritec.libplayer.widget.LiveSubtitleView;
import com.melritec.libplayer.widget.PlayerManager;
import com.melritec.libplayer.widget.control.ControlView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.shim.AccountChangedEvent;
import callback.BooleanResultListener;
import view.LiveDetailView;
import event.LiveShareEvent;
import event.LiveStartEvent;
import event.RefreshEvent;
import app.display.DisplayMode;
import player.PlayerConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
@Route(path = "/news_live/detail")
public class NewsLiveDetailPlayerActivity extends FBaseActivity<LiveDetailPresenter> implements LiveDetailView {
    /**
     * Bundle key for liveId across recreation; onCreate restores it only when the saved string is
     * non-empty.
     */
    private static final String SAVE_LIVE_ID_KEY = "save_live_id";
    /**
     * Fixed labels sent with tracking reports by tabLabelFor, independent of the localized tab
     * titles shown on screen.
     */
    private static final String TAB_OVERVIEW_LABEL = "概况";
    private static final String TAB_DETAIL_LABEL = "详情";
    private static final String TAB_INTERACTION_LABEL = "互动";
    /**
     * 日志输出的Tag
     */
    private static final String LOG_TAG = "AliyunPlayerSkinActivit";
    /**
     * The second index means the transcript tab when three tabs exist and the chat tab when only
     * two do.
     */
    private static final int TAB_FIRST_INDEX = 0;
    private static final int TAB_SECOND_INDEX = 1;
    //视频宽高比
    private static final float ASPECT_RATIO_16_9 = 9f / 16;

    /**
     * Replaced by the entity id in bindLiveData and by the new id in switchLive, so it always
     * names the room currently loaded or loading.
     */
    @Autowired(name = "id")
    protected String liveId;
    @Autowired(name = "tab")
    protected String tabName;
    /**
     * When non-empty, initData parses this and detailData directly and makes no network request.
     */
    @Autowired(name = "json_data")
    protected String jsonData;
    @Autowired(name = "detail_data")
    protected String detailData;
    /**
     * While true, playCurrentSource stops before setting a new source; the JSON path of initData
     * clears it.
     */
    @Autowired(name = "isFromSmallWindow")
    protected boolean isFromSmallWindow;
    /**
     * Defaults to true; a caller passing false makes finish close the activity without trying the
     * floating window.
     */
    @Autowired(name = "showSmallWindow")
    protected boolean showSmallWindow = true;

    /**
     * Inflated in initContentView; most view code below dereferences it without a null check, so
     * it must run before initViews.
     */
    private NewsLiveDetailPlayerLayoutBinding binding;
    /**
     * Created lazily by setupPlayerView and released then nulled in onDestroy, finish, switchLive
     * and onEventJump; nearly every caller null-checks it.
     */
    private AliyunVodPlayerView playerView = null;
    /**
     * Live-subtitle overlay added once by addLiveInfoView for status 2; it is never recreated once
     * set.
     */
    private SubtitleView2 liveInfoWidget = null;
    /**
     * Created once by addSubtitleView when replay starts.
     */
    private LiveBackPlaySubtitleView subtitleView;//回放字幕UI
    /**
     * Cached from LiveEntityModel.getService() by getPlayerController.
     */
    private LiveSettingsManager playerController = null;

    /**
     * Replaced by a fresh adapter on every setupTabs call.
     */
    private LiveDetailTabAdapter tabAdapter;
    private NewsLiveDetailFragment overviewFragment;
    /**
     * Null whenever the adapter was built with only overview and chat tabs.
     */
    private NewsLiveTranscriptDetailFragment transcriptFragment;
    private NewsLiveMessageFragment messageFragment;

    /**
     * Set by bindLiveData and the LiveData observers, cleared by switchLive; its status field
     * drives almost every branch here.
     */
    private LiveEntity liveEntity;
    /**
     * Starts as the local_video_path extra, then becomes flv_live_url, replay_url, or the URL from
     * a socket reset event.
     */
    private String playUrl;
    //字幕是否打开
    private boolean isSubtitleOn = true;
    //字幕是否因切到转写页而暂时关闭
    private boolean subtitleSuspended = false;

    /**
     * Either flag being true lets finish and onEventJump try the floating window before tearing
     * the player down.
     */
    private boolean isLiveOngoing;
    private boolean isReplayMode;
    /**
     * Once the socket reports open, subscribeLiveTopic and switchSubtitleTopic stop subscribing.
     */
    private boolean isSocketOpened;
    private boolean hasLoaded = false;
    private boolean lastLiveState;
    /**
     * Set by the two fatal error codes in onLiveError so finish skips the floating window.
     */
    private boolean isIllegalState;

    /**
     * Last mute message addressed to this room and user; bindLiveData resets it to null.
     */
    private LiveSocketEntity.LiveMuteMessage muteMessage;
    /**
     * Preferred over the resource configuration by updateLayoutForOrientation once any change has
     * arrived.
     */
    private Configuration lastConfiguration;
    /**
     * Holds the account service's getRegion value; the mute callback parses it to a long to match
     * member_id.
     */
    private String currentUserId;
    /**
     * Tracking label of the page last selected, sent with the view report in finish; stays null
     * until a page is selected.
     */
    private @Nullable
    String tabLabel;

    /**
     * The three ViewModels are created lazily by their getters; behaviorViewModel is created in
     * observeViewModels instead.
     */
    private LiveEntityModel entityModel;
    private LiveBehaviorViewModel behaviorViewModel;
    private LiveTranscriptViewModel transcriptViewModel;

    /**
     * 创建Tab适配器
     */
    private LiveDetailTabAdapter createTabAdapter() {
        // The transcript tab needs both the remote feature flag and a live whose status is past
        // not-started.
        boolean showSubtitle = AppConfigManager.getInstance().isFeatureEnabled("live.transcript.tab");
        boolean isLiveStarted = liveEntity != null && liveEntity.status > 1;
        // Titles in display order, and the adapter maps each title back to a fragment. A started
        // live with the flag on gives [overview, transcript, chat]; otherwise it gives [overview,
        // chat].
        List<String> fragmentTags = new ArrayList<>();
        fragmentTags.add(getString(R.string.news_live_detail_overview));
        // New fragment instances on every call, so earlier references are dropped when tabs are
        // rebuilt.
        overviewFragment = NewsLiveDetailFragment.newInstance();
        messageFragment = NewsLiveMessageFragment.newInstance();
        if (isLiveStarted && showSubtitle) {
            fragmentTags.add(getString(R.string.news_live_detail_title));
            fragmentTags.add(getString(R.string.news_live_detail_chat));
            transcriptFragment = NewsLiveTranscriptDetailFragment.newInstance(tabName);
        } else {
            fragmentTags.add(getString(R.string.news_live_detail_chat));
            transcriptFragment = null;
        }
        // With this behavior only the visible page is resumed; the others stay started.
        return new LiveDetailTabAdapter(getSupportFragmentManager(), androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentTags) {
            @Nullable
            @Override
            public Fragment createFragmentForTitle(@NonNull String tag) {
                // Fragments are chosen by comparing titles, so any title that is neither chat nor
                // transcript falls through to overview.
                if (TextUtils.equals(tag, getString(R.string.news_live_detail_chat))) {
                    return messageFragment;
                } else if (TextUtils.equals(tag, getString(R.string.news_live_detail_title))) {
                    // Recreates the transcript fragment if it was nulled while a transcript title
                    // is still present.
                    if (transcriptFragment == null) {
                        transcriptFragment = NewsLiveTranscriptDetailFragment.newInstance(tabName);
                    }
                    return transcriptFragment;
                } else {
                    return overviewFragment;
                }
            }
        };
    }

    @Override
    protected void translucent() {
    }

    /**
     * 更新布局以匹配当前屏幕方向（横屏/竖屏）
     */
    private void updateLayoutForOrientation() {
        // 检查播放器视图是否初始化
        if (playerView == null) {
            // Called from onResume, onWindowFocusChanged, onConfigurationChanged and
            // setupPlayerView; before the player exists there is nothing to resize.
            return;
        }
        // 获取配置对象，优先使用lastConfiguration，为空则从资源中获取
        Configuration config = lastConfiguration != null ? lastConfiguration : getResources().getConfiguration();
        // 获取当前屏幕方向
        int orientation = config.orientation;
        // 处理竖屏模式
        if (Configuration.ORIENTATION_PORTRAIT == orientation) {
            // Portrait: leave fullscreen and shrink the player to a 16:9 strip across the screen
            // width.
            LogUtils2.debug("NewsLiveDetailPlayerActivity", "updatePlayerViewMode PORTRAIT");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 设置系统UI可见性为默认状态
            playerView.setSystemUiVisibility(View.VISIBLE);
            // 设置播放器为竖屏模式
            playerView.changeScreenMode(DisplayMode.Small, false);
            // 调整播放器和内容布局的大小
            resizeView(playerView, (int) (DensityUtils.getScreenWidth(this) * ASPECT_RATIO_16_9), ViewGroup.LayoutParams.MATCH_PARENT);
            // resizeView takes height before width, so this is a 16:9 height with full width; a
            // 1080 px wide screen gives (int)(1080 * 9/16) = 607 px.
            resizeView(binding.contentLayout, (int) (DensityUtils.getScreenWidth(this) * ASPECT_RATIO_16_9), ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            // 处理横屏模式
            LogUtils2.debug("NewsLiveDetailPlayerActivity", "updatePlayerViewMode LANDSCAPE");
            // 设置全屏标志，隐藏状态栏和导航栏
            if (!LiveReminderHelper.isSpecialDevice()) {
                // Devices flagged special skip the fullscreen and immersive flags but still switch
                // the player to Full mode below.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // 设置系统UI为沉浸式全屏模式
                playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // 设置播放器为横屏模式
            playerView.changeScreenMode(DisplayMode.Full, false);
            // 调整视图大小为全屏
            resizeView(playerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Landscape: both the player and the content layout fill their parents.
            resizeView(binding.contentLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * 播放状态改变时发送广播，并记录播放状态
     *
     * @param playerState 播放器状态，3 为开始播放，4 为暂停
     */
    public void sendPlaybackStateBroadcast(int playerState) {
        // setPackage limits delivery to receivers inside this app.
        Intent intent = new Intent("global.melritec.news_voice.notification_action");
        String ssp = DeviceUtils.getAppPackageName(this);
        intent.setPackage(ssp);
        // Only 3 and 4 add an extra; any other state still sends the broadcast with no extra.
        if (playerState == 3) {
            intent.putExtra("extra", "live_play_start");
        } else if (playerState == 4) {
            intent.putExtra("extra", "live_play_pause");
        }
        sendBroadcast(intent);
        // 设置播放状态
        if (liveEntity != null) {
            // Marks the entity playing only for state 3; setupPlayerListeners and
            // playCurrentSource later read this flag for autoplay and stopping.
            liveEntity.setVideoPlaying(playerState == 3);
        }
    }

    /**
     * Scales the controls, then shows the share button and a 211 dp overlay in Small mode, or
     * hides the share button and lets the overlay fill the player in Full mode.
     */
    public void onScreenModeChanged(DisplayMode playMode) {
        applyScreenModeScale(playMode);
        if (playMode == DisplayMode.Small) {
            binding.ivTitleBarShareBtn.setVisibility(View.VISIBLE);
            if (liveInfoWidget != null) {
                liveInfoWidget.getView().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(211f)));
            }
        } else {
            binding.ivTitleBarShareBtn.setVisibility(View.GONE);
            if (liveInfoWidget != null) {
                liveInfoWidget.getView().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Both subtitle views get the mode; only one of them normally exists, depending on whether
        // the room is live or a replay.
        if (liveInfoWidget != null) {//直播中
            liveInfoWidget.setMode(playMode);
        }
        if (subtitleView != null) {//回放
            subtitleView.setMode(playMode);
        }
    }

    public LiveSettingsManager getPlayerController() {
        if (playerController == null) {
            // The activity-scoped provider returns the same LiveEntityModel instance that
            // getEntityModel caches.
            LiveEntityModel viewModel = new ViewModelProvider(this).get(LiveEntityModel.class);
            playerController = viewModel.getService();
        }
        return playerController;
    }

    public void scheduleControlsHide() {
        if (playerView != null) {
            // Hides both the player controls and the title bar 8 s later; LivePlayerHelper.play
            // runs even when there is no player view.
            playerView.postDelayed(this::hideControlsAndBar, 8000L);
        }
        LivePlayerHelper.play(liveEntity);
    }

    public void resumePlayback() {
        if (playerView != null) {
            playerView.resume();
        }
    }

    // 转写页状态变化时，暂时关闭或恢复字幕
    private void onTranscriptTabToggle(Integer state) {
        // Acts only when the pager's current page is the transcript tab; any other page, or a
        // missing adapter or state, is ignored.
        if (tabAdapter == null || state == null) {
            return;
        }
        // Bounds check guards against a pager index left over from a larger, earlier adapter.
        int currentIndex = binding.viewPager.getCurrentItem();
        List<String> tagList = tabAdapter.getTitles();
        if (currentIndex < 0 || currentIndex >= tagList.size()) {
            return;
        }
        String currentTag = tagList.get(currentIndex);
        if (!TextUtils.equals(currentTag, getString(R.string.news_live_detail_title))) {
            return;
        }
        // State 0 turns subtitles off only if they were on and records that in subtitleSuspended;
        // controls are shown in both cases. flag false suppresses the toast.
        if (state == 0) {
            if (isSubtitleOn) {
                subtitleSuspended = true;
                isSubtitleOn = false;
                updateSubtitleToggle(binding.ivSubtitleSwitch, false);
            }
            setControlsVisible(true);
        } else if (state == 1 && subtitleSuspended) {
            // State 1 restores subtitles only when this method suspended them, so subtitles the
            // user switched off stay off.
            subtitleSuspended = false;
            isSubtitleOn = true;
            updateSubtitleToggle(binding.ivSubtitleSwitch, false);
        }
    }

    private void onSubtitleLanguageChanged(String language) {
        if (liveEntity == null) {
            return;
        }
        // A live room (2) switches the WebSocket subtitle topic; a replay (4) loads the subtitle
        // file; other statuses ignore the change.
        switch (liveEntity.status) {
            case 2:
                switchSubtitleTopic(language);
                break;
            case 4:
                loadSubtitle(language);
                break;
            default:
                break;
        }
    }

    private void setPlaybackSpeed(float speed) {
        if (playerView != null) {
            playerView.setSpeed(speed);
        }
    }

    /**
     * Reacts to the loading LiveData; only a true value with an entity present opens the language
     * dialog, sized for the current screen mode (Small if no player).
     */
    private void onFloatingWindowRequest(Boolean display) {
        if (liveEntity != null) {
            if (display != null && display) {
                DisplayMode screenMode = DisplayMode.Small;
                if (this.playerView != null) {
                    screenMode = this.playerView.getScreenMode();
                }
                getPlayerController().showLanguageDialog(NewsLiveDetailPlayerActivity.this, screenMode, liveEntity);
            }
        }
    }

    private void showLiveEnded() {
        binding.ivCover.setVisibility(View.GONE);
        binding.tvCoverLiveTip.setText(R.string.news_live_detail_end_tip);
        binding.tvCoverLiveTip.setVisibility(View.VISIBLE);
        // Looks the player up by view id in the container, so the playerView field itself is left
        // as it is.
        View playerView = binding.rlVideoView.findViewById(R.id.live_detail_video_view_id);
        if (playerView != null) {
            binding.rlVideoView.removeView(playerView);
        }
    }

    private void followAuthor() {
        // Passes the current follower flag so the presenter can toggle it; liveEntity and its user
        // must be non-null here. The toast appears only when a result arrived and the new state is
        // followed.
        mPresenter.toggleFollow(NewsLiveDetailPlayerActivity.this, liveEntity, liveEntity.user.getMember_id()
                , liveEntity.user.isFollower(), (mapResult, isFollow, hadResult) -> {
                    if (hadResult && isFollow) {
                        ToastUtils.showSuccessToastRes(R.string.follow_success);
                    }
                });
    }

    private void onSeekRequested(Integer seconds) {
        if (seconds == null) {
            return;
        }
        // Seeking applies only to replays (status 4); live streams ignore seek requests.
        if (liveEntity != null && liveEntity.status == 4) {
            if (playerView != null) {
                playerView.seekTo(seconds);
            }
        }
    }

    private void updateBookCount(int bookingCount) {
        // The booking count appears only when settings allow it and the live has not started
        // (status 1); in any other case the view is hidden.
        if (liveEntity != null
                && liveEntity.getSettingBean() != null
                && liveEntity.getSettingBean().isBook_count()
                && liveEntity.status == 1) {
            binding.tvCoverSubscribeNum.setVisibility(View.VISIBLE);
            binding.tvCoverSubscribeNum.setText(getString(R.string.news_live_detail_subscribe_num, bookingCount));
        } else {
            binding.tvCoverSubscribeNum.setVisibility(View.GONE);
        }
    }

    private void updateWatcherCount(int watchCount) {
        // Without permission the text is left unchanged rather than hidden.
        if (liveEntity != null
                && liveEntity.getSettingBean() != null
                && liveEntity.getSettingBean().isLive_count()) {
            binding.tvViews.setText(getString(R.string.news_live_detail_join_room_num, NumberUtils.formatNumber(watchCount)));
        }
    }

    private void startFlvPlayback() {
        if (null == liveEntity) {
            return;
        }
        // Order matters: set the URL and live flag, hide the cover, build the player and overlay,
        // then play, because playCurrentSource returns when the player or URL is missing.
        updateSubtitleButtonVisibility(true);
        //切换url
        playUrl = liveEntity.flv_live_url;
        setLiveOngoing(true);
        binding.ivCover.setVisibility(View.GONE);
        binding.tvCoverLiveTip.setVisibility(View.GONE);

        // Index 1 is the transcript tab when three tabs exist and chat when two.
        binding.viewPager.setCurrentItem(TAB_SECOND_INDEX);
        setupPlayerView();
        addLiveInfoView();
        loadCoverImage(liveEntity);
        playCurrentSource();
        // The presenter call is made only when the entity has subtitles and its settings enable
        // subtitle_transfy.
        if (hasSubtitles() && liveEntity.getSettingBean() != null && liveEntity.getSettingBean().isSubtitle_transfy()) {
            mPresenter.likeComment(liveId, liveId);
        }
    }

    private boolean hasSubtitles() {
        return liveEntity != null && liveEntity.subtitles != null && !liveEntity.subtitles.isEmpty();
    }

    private void startReplayPlayback() {
        if (null == liveEntity) {
            return;
        }
        // Cover and tip are hidden before setupPlayerView so the replay player is the only thing
        // shown.
        updateSubtitleButtonVisibility(true);
        binding.ivCover.setVisibility(View.GONE);
        binding.tvCoverLiveTip.setVisibility(View.GONE);
        setupPlayerView();
        // Must follow setupPlayerView, since addSubtitleView returns when no player exists.
        addSubtitleView();
        loadCoverImage(liveEntity);
        //切换url
        playUrl = liveEntity.replay_url;
        // The replay flag lets finish and onEventJump hand the replay to a floating window.
        isReplayMode = true;
        playCurrentSource();
    }

    private void showPreLiveState() {
        //直播未开始状态，显示封面
        if (null == liveEntity) {
            return;
        }
        // Not-started state: only the cover image and the booking count are shown; no player is
        // created here.
        binding.ivCover.setVisibility(View.VISIBLE);
        binding.tvCoverLiveTip.setVisibility(View.GONE);
        updateBookCount(liveEntity.book_count);
        ImageLoader2.loadImage(binding.ivCover, liveEntity.cover);
    }

    private void onResetLiveUrl(LiveSocketEntity.LiveRoomEventMessage message) {
        // Both socket handlers receive every type-8 event; each checks its own event kind, and
        // here event_value carries the new stream URL.
        if (!message.isResetLiveUrl()) {
            return;
        }
        this.playUrl = message.event_value;
        LogUtils2.debug(LOG_TAG, "onWSReceived:" + message.live_id + " - " + playUrl);
        playCurrentSource();
    }

    private void onRoomRefreshMessage(LiveSocketEntity.LiveRoomEventMessage message) {
        // A refresh event reloads the room details through the presenter.
        if (!message.isRefreshLive()) {
            return;
        }
        mPresenter.loadLiveDetail(liveId);
    }


    private void updateSubtitleButtonVisibility(boolean truth) {
        if (liveEntity == null) {
            return;
        }
        final int status = liveEntity.status;
        // The button needs the caller's flag, a live or replay status, and at least one subtitle
        // track; for example a live room with no subtitles keeps it hidden.
        boolean isLiveOrReplay = status == 2 || status == 4;
        binding.ivSubtitleSwitch.setVisibility(truth && isLiveOrReplay && hasSubtitles() ? View.VISIBLE : View.GONE);
    }

    private void updateSubtitleToggle(View ivSubtitleSwitch, boolean flag) {
        // Without an entity, view or player nothing changes here, though a caller may already have
        // flipped isSubtitleOn.
        if (liveEntity == null || ivSubtitleSwitch == null || playerView == null) {
            return;
        }
        // The selected state mirrors isSubtitleOn even for statuses that have no subtitle
        // handling.
        ivSubtitleSwitch.setSelected(isSubtitleOn);
        switch (liveEntity.status) {
            case 2:// 直播中
                if (isSubtitleOn) {
                    showLiveInfoWidget();
                } else {
                    hideLiveInfoWidget();
                }
                break;

            case 4:// 回放中，走播放器自带字幕
                playerView.setSubtitleVisible(isSubtitleOn);
                break;

            default:
                break;
        }
        // 给用户轻提示
        if (!isSubtitleOn && flag) {
            // Only a user click passes flag true, so the toast appears only when the user turns
            // subtitles off.
            ToastUtils.showMessageToastRes(R.string.news_live_closed_captions_disabled);
        }
    }

    private LiveEntityModel getEntityModel() {
        if (entityModel == null) {
            // Created with the activity as owner, so fragments asking the same store share it.
            entityModel = new ViewModelProvider(this).get(LiveEntityModel.class);
        }
        return entityModel;
    }

    public LiveTranscriptViewModel getTranscriptViewModel() {
        if (transcriptViewModel == null) {
            transcriptViewModel = new ViewModelProvider(this).get(LiveTranscriptViewModel.class);
        }
        return transcriptViewModel;
    }

    @Override
    public void setupComponent() {
        mPresenter = new LiveDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_live_detail_player_layout;
    }

    @Override
    public String getSensorPageName() {
        return "lb_content_live_detail";
    }

    @Override
    protected void initContentView() {
        binding = NewsLiveDetailPlayerLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        // observeViewModels must run before initData: bindLiveData calls setLiveOngoing and
        // syncBookAndFollowState, which dereference behaviorViewModel.
        setupVideoClick();
        setupSubtitleButton();
        setupPlayButtonListener();
        setupShareButton();
        observeViewModels();
        // The socket connection and its timer start before any room is bound; topics are
        // subscribed later in bindLiveData.
        connectWebSocket();
        initData();
    }

    private void initData() {
        // Both JSON strings are parsed; detailData may be empty and is passed through as whatever
        // JsonUtils returns.
        if (!TextUtils.isEmpty(jsonData)) {
            bindLiveData(JsonUtils.fromJson(jsonData, LiveEntity.class), JsonUtils.fromJson(detailData, LiveDetailEntity.class));
            // Cleared so playCurrentSource sets the source even if the Intent said it came from
            // the small window.
            isFromSmallWindow = false;
            return;
        }
        // With only an id, the presenter loads the details asynchronously.
        if (!TextUtils.isEmpty(liveId)) {
            mPresenter.loadLiveDetail(liveId);
            return;
        }
        // Without JSON or an id there is nothing to show, so the activity closes.
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Stored so later updateLayoutForOrientation calls use the latest orientation rather than
        // the resource configuration.
        lastConfiguration = newConfig;
        // 根据屏幕方向执行不同的操作
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // 横屏时的处理
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Landscape adds fullscreen plus LAYOUT_NO_LIMITS so the window can draw behind
                // system bars.
                lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                onEnterLandscape();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // 竖屏时的处理
                final WindowManager.LayoutParams attrs = getWindow().getAttributes();
                // Portrait clears both flags set in the landscape branch.
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setAttributes(attrs);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                onLeaveScreen();
                break;
            default:
                break;
        }
        LogUtils2.debug("NewsLiveDetailPlayerActivity", "onConfigurationChanged");
        // Runs for every orientation, after the window flags are applied.
        updateLayoutForOrientation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate for the window to use it.
        if (!LiveReminderHelper.isSpecialDevice()) {
            setTheme(R.style.Live_NoActionTheme);
        }
        super.onCreate(savedInstanceState);
        // A saved id overrides the injected one; an empty saved string is ignored.
        if (savedInstanceState != null && !TextUtils.isEmpty(savedInstanceState.getString(SAVE_LIVE_ID_KEY))) {
            liveId = savedInstanceState.getString(SAVE_LIVE_ID_KEY);
        }
        // A local file path extra, if present, becomes the initial play URL.
        playUrl = getIntent().getStringExtra("local_video_path");
        ScreenBrightnessUtils.disableAutoBrightness(this);
        // Registration is paired with unregister in onDestroy, after super.onDestroy.
        EventBus.getDefault().register(this);
        TrackEvents.endLiveDetailView();
        LiveSettingsManager manager = getPlayerController();
        // Speed changes reach the player; language changes go to onSubtitleLanguageChanged, which
        // branches on status.
        manager.observeSettings(this, this::setPlaybackSpeed, this::onSubtitleLanguageChanged);
        LiveEntityModel viewModel = new ViewModelProvider(this).get(LiveEntityModel.class);
        // A true value from the loading LiveData opens the language dialog through
        // onFloatingWindowRequest.
        viewModel.getLoadingLiveData().observe(this, this::onFloatingWindowRequest);
    }

    @Override
    protected void onDestroy() {
        if (playerView != null) {
            // Release before nulling so the native player frees its resources.
            playerView.release();
            playerView = null;
        }
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Passing null matches the null listener used in requestAudioFocus.
        audioManager.abandonAudioFocus(null);
        if (binding != null) {
            View content = binding.contentLayout;
            if (content != null) {
                // The waiting animation is cancelled so it stops before the views are destroyed.
                LottieAnimationView animation = content.findViewById(R.id.lottie_animation_view);
                if (animation != null) {
                    animation.cancelAnimation();
                }
            }
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onLeaveScreen();
        // The account service is fetched on every resume so an account change while paused is
        // picked up.
        AccountService service = RouterTable.INSTANCE.openAccountService().build().navigate();
        currentUserId = service.getRegion();
        // If the global player is idle, the player view is rebuilt and laid out; otherwise the
        // current entity is passed back to bindLiveData with the stored detail.
        boolean isPlaying = PlayerManager.getInstance().isPlaying();
        if (!isPlaying) {
            setupPlayerView();
            LogUtils2.debug("NewsLiveDetailPlayerActivity", "onResume");
            updateLayoutForOrientation();
            loadCoverImage(liveEntity);
        } else {
            if (isPlaying && liveEntity != null) {
                LiveDetailEntity detail = getEntityModel().getDetailLiveData().getValue();
                bindLiveData(liveEntity, detail);
            }
        }
        //关闭悬浮窗
        LiveSmallWindowUtils.closeFloatWindow();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Both save overloads store the id; either one may be called depending on how the activity
        // is persisted.
        if (this.liveId != null) {
            outState.putString(SAVE_LIVE_ID_KEY, this.liveId);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.liveId != null) {
            outState.putString(SAVE_LIVE_ID_KEY, this.liveId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onLeaveScreen();
    }

    @Override
    public void finish() {
        if (playerView != null) {
            // Muted first so audio stops even when a floating window takes over below.
            playerView.setMute(true);
        }
        onLeaveScreen();
        // The floating window is tried only for a room that is live or replaying, not flagged
        // illegal, with showSmallWindow still true.
        if (!isIllegalState && showSmallWindow && (isLiveOngoing || isReplayMode)) {
            boolean isShowWindow = LiveSmallWindowUtils.tryShowFloatWindow(this,
                    liveEntity,
                    entityModel.getDetailLiveData().getValue());
            // When the window is shown, the activity is left running and nothing below runs.
            if (isShowWindow) {
                return;
            }
        }
        // Only after super.finish is the player released and the shared socket stopped, closed and
        // cleared.
        super.finish();
        if (playerView != null) {
            playerView.release();
            playerView = null;
        }
        LiveWSManager.getInstance().stopTimer();
        LiveWSManager.getInstance().closeConnect();
        LiveWSManager.getInstance().setWSSocketOpenListener(null);
        LiveWSManager.getInstance().clear();
        // Posts the exit-room message through the presenter.
        mPresenter.dislikeLive(liveId, getString(R.string.news_live_detail_exit_room));
        LivePlayerHelper.release();

        //埋点
        if (liveEntity != null) {
            // Reports leaving the page with a page-type map built from the current status.
            LbTrackerManager.reportAuthWithExt("20072", String.valueOf(liveId)
                    , "", LiveReminderHelper.buildPageTypeMap(liveEntity.status));
        }
        LiveEntityModel viewModel = getEntityModel();
        // Clears the shared entity; observers skip null values, so they keep their last entity.
        viewModel.getEntityLiveData().setValue(null);
        String sid = viewModel.getSelectedId();
        if (liveEntity != null) {
            // The final view report includes the last selected tab label and the model's selected
            // id.
            TrackEvents.trackLiveDetailView(liveEntity.status, liveEntity.id, liveEntity.title,
                    playUrl, tabLabel, sid);
        }
    }

    private void onLeaveScreen() {

    }

    private void onEnterLandscape() {
    }

    @Override
    public void onLiveError(int code, String msg) {
        // Both listed codes set isIllegalState before finish, so finish skips the floating window;
        // the message replaces the cover and the player view.
        if (code == 1901700) {//直播违规
            isIllegalState = true;
            showErrorMessage(getString(R.string.news_live_illeaglstate));
            ToastUtils.showTopToastRes(R.string.news_live_illeaglstate);
            finish();
        } else if (code == 1901120) {
            isIllegalState = true;
            showErrorMessage(getString(R.string.news_live_illeagl_local_donot_match));
            ToastUtils.showTopToastRes(R.string.news_live_illeagl_local_donot_match);
            finish();
        } else {
            // Any other code is only shown as a toast.
            ToastUtils.showTopToastText(msg);
        }
    }

    @Override
    public void onSubtitleStatusReceived(long messageId, int status, String action) {
        // Only status 3 with a non-zero message id marks the matching message as answered.
        if (messageId != 0 && status == 3) {
            ArrayList<LiveMessagesEntity.Message> list = getEntityModel().getMessagesLiveData().getValue();
            int index = LiveMessagePresenter.indexOfMessageId(list, messageId);
            if (index >= 0 && index < list.size()) {
                LiveMessagesEntity.Message msg = list.get(index);
                // The list element is changed in place; no new value is posted to the LiveData.
                msg.setAnswered(true);
            }
        }
    }

    @Override
    public void hideLoading() {
        binding.loadProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showTopToastText(msg);
    }

    @Override
    public void showLoading() {
        binding.loadProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRelatedStocks(ArrayList<Stock> stocks) {
        LiveNoticeView noticeView = (LiveNoticeView) findViewById(R.id.notice_dynamic);
        noticeView.setStocks(stocks);
        // Flipping starts only with more than one stock; a single stock stays static.
        if (stocks.size() > 1) {
            noticeView.startFlipping();
        }
        // Tapping a notice opens the stock dialog at that index.
        noticeView.setOnNoticeClickListener((index, counterId) -> showRelatedStockDialog(stocks, index, counterId));
    }

    @Override
    public void onCommentSent(String result) {
    }

    @Override
    public void onBookSuccess() {
    }

    @Override
    public void onBookResult(boolean booked) {
    }

    /**
     * 新的意图被传入时，若直播 id 不同则切换直播
     *
     * @param intent 传入的新意图
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a non-null id that differs from the current one switches rooms; the same id keeps
        // the current playback.
        if (intent != null) {
            String newId = intent.getStringExtra("id");
            if (newId != null && !TextUtils.equals(newId, liveId)) {
                switchLive(newId);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils2.debug("NewsLiveDetailPlayerActivity", "onWindowFocusChanged");
        updateLayoutForOrientation();
    }

    private void switchLive(String id) {
        // Fragments hide their content and the player is released before the new room loads.
        if (overviewFragment != null) {
            overviewFragment.hideBookingTip();
        }
        if (messageFragment != null) {
            messageFragment.hideRootView();
        }
        if (transcriptFragment != null) {
            transcriptFragment.hideContent();
        }
        if (playerView != null) {
            playerView.release();
            playerView = null;
        }
        binding.tvCoverSubscribeNum.setVisibility(View.GONE);
        // Nulling the entity makes the next bindLiveData treat the room as new, which reports
        // entry and posts the join message again.
        liveEntity = null;
        liveId = id;
        if (mPresenter != null) {
            mPresenter.loadLiveDetail(liveId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventJump(RefreshEvent version) {
        // The floating window is tried only while live or replaying, through short-circuit
        // evaluation; if it is not tried or fails, the player is released and removed from the
        // container.
        if (!(isReplayMode || isLiveOngoing) || !LiveSmallWindowUtils.tryShowFloatWindow(this,
                liveEntity,
                entityModel.getDetailLiveData().getValue())) {
            if (playerView != null) {
                playerView.release();
                binding.rlVideoView.removeView(playerView);
                playerView = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(AccountChangedEvent t) {
        // An account change reloads the room so user-specific state is refreshed.
        if (mPresenter == null) {
            return;
        }
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        mPresenter.loadLiveDetail(liveId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the player reports the key as unhandled, false is returned and super is skipped;
        // otherwise the base activity handles it.
        if (playerView != null && !playerView.onKeyDown(keyCode, event)) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveStartEvent(LiveStartEvent t) {
        if (liveEntity == null) {
            return;
        }
        // A start event either shows the waiting state or marks the entity as live (2) and passes
        // it back to bindLiveData.
        if (liveEntity.shouldShowWaiting()) {
            setWaitingVisible(true);
        } else {
            liveEntity.status = 2;
            LiveDetailEntity detail = getEntityModel().getDetailLiveData().getValue();
            bindLiveData(liveEntity, detail);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveShareSuccess(LiveShareEvent t) {
        // A successful share posts the share message as a comment on this room.
        if (mPresenter == null) {
            return;
        }
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        mPresenter.sendLiveComment(liveId, getString(R.string.news_live_detail_share_live));
    }

    @SensorsDataInstrumented
    private void onCoverClick(View view) {
        // The back button's visibility serves as the record of whether the controls are showing,
        // so each tap flips them.
        setControlsVisible(binding.ivTitleBarBackBtn.getVisibility() != View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPlayerClick(View view) {
        //切换标题和底部的显示状态
        setControlsVisible(binding.ivTitleBarBackBtn.getVisibility() != View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View ignore) {
        // With a player present, back handling goes through the player first; only without one
        // does the close button finish directly.
        if (playerView != null) {
            playerView.handleBackPressed();
        } else {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(ignore);
    }

    @SensorsDataInstrumented
    private void onSubtitleButtonClick(View view) {
        // Flipped before the update; flag true so turning subtitles off shows the toast.
        isSubtitleOn = !isSubtitleOn;
        updateSubtitleToggle(view, true);
        // 埋点说明：点击字幕开关（开/关）
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onActionClick(View view) {
        // The click is tracked even when there is no entity to configure.
        if (liveEntity == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Defaults to Small when no player exists, so the dialog gets a valid mode.
        DisplayMode screenMode = DisplayMode.Small;
        if (this.playerView != null) {
            screenMode = this.playerView.getScreenMode();
        }
        getPlayerController().showSettingDialog(NewsLiveDetailPlayerActivity.this, screenMode, liveEntity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onShareClick(ShareListener shareListener, View view) {
        // Only a visible button with a loaded entity shares; clicks on a hidden button are tracked
        // but ignored.
        if (liveEntity != null && view.getVisibility() == View.VISIBLE) {
            // 分享按钮点击
            LbTrackerManager.reportBehaviorMap("20072", 1, String.valueOf(liveId), LiveReminderHelper.buildPageTypeMap(liveEntity.status));
            LiveShareUtil.Builder bean = new LiveShareUtil.Builder(this, liveEntity)
                    .withPosterShare(true)
                    .withLiveReport(true)
                    .withLbShare(true)
                    .withClickPlatformListener(shareListener);
            bean.build().shareDefault();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void onTabSelected(int result) {
        // The indicator's selection drives the pager; a tracking event of type 3 records the tab
        // label.
        binding.viewPager.setCurrentItem(result);
        int size = tabAdapter.getCount();
        if (liveEntity != null) {
            LbTrackerManager.reportBehaviorMap("20072", 3, tabLabelFor(result, size),
                    LiveReminderHelper.buildPageTypeMap(liveEntity.status));
        }
    }

    private static String tabLabelFor(int index, int size) {
        String result = "";
        // Labels depend on the tab count: with 3 tabs, index 1 gives the detail label; with 2,
        // index 1 gives the interaction label; any other index gives an empty string.
        switch (index) {
            case TAB_FIRST_INDEX:
                result = TAB_OVERVIEW_LABEL;
                break;
            case TAB_SECOND_INDEX:
                result = size >= 3 ? TAB_DETAIL_LABEL : TAB_INTERACTION_LABEL;
                break;
            case 2:
                result = TAB_INTERACTION_LABEL;
                break;
        }
        return result;
    }

    /**
     * 显示直播字幕控件，并开启播放器字幕
     */
    private void showLiveInfoWidget() {
        if (liveInfoWidget != null) {
            liveInfoWidget.getView().setVisibility(View.VISIBLE);
        }
        // playerView is not null-checked here; the caller, updateSubtitleToggle, has already
        // checked it.
        playerView.setSubtitleVisible(true);
    }

    private void hideControlsDelayed() {
        if (playerView != null) {
            playerView.hideControls();
        }
    }

    private void hideControlsAndBar() {
        if (playerView != null) {
            playerView.hideControls();
        }
        // Unlike hideControlsDelayed, this also hides the title bar and the buttons.
        setControlsVisible(false);
    }

    private void onMobileNetworkChanged(BooleanResultListener callback) {
        // Shows the mobile-network dialog and hands the user's choice to the player's callback.
        LiveReminderHelper.showMobileNetworkDialog(getContext(), callback);
    }

    private void hideLiveInfoWidget() {
        // Returns before touching the overlay if there is no player, so the overlay keeps its
        // state.
        if (playerView == null) {
            return;
        }
        if (liveInfoWidget != null) {
            liveInfoWidget.getView().setVisibility(View.GONE);
        }
        playerView.setSubtitleVisible(false);
    }


    /**
     * 根据给定的值调整视图的高和宽
     *
     * @param view   需要调整大小的视图
     * @param height 新的高度值
     * @param width  新的宽度值
     */
    private void resizeView(View view, int height, int width) {
        // 检查视图是否为空，如果为空则直接返回
        if (view == null) {
            // Parameters are height then width; the callers in updateLayoutForOrientation rely on
            // that order.
            return;
        }
        // 获取视图的布局参数
        ViewGroup.LayoutParams para;
        // The view must already be attached with layout params, or the assignments below would
        // fail.
        para = view.getLayoutParams();
        // 修改布局参数中的高度
        para.height = height;
        // 修改布局参数中的宽度
        para.width = width;
        // 将修改后的布局参数设置回视图
        view.setLayoutParams(para);
    }

    private void setupVideoClick() {
        binding.rlVideoView.setOnClickListener(this::onCoverClick);
    }

    private void setupSubtitleButton() {
        binding.ivSubtitleSwitch.setSelected(isSubtitleOn);
        binding.ivSubtitleSwitch.setOnClickListener(this::onSubtitleButtonClick);
    }

    private void setupPlayButtonListener() {
        binding.ivTitleBarBackBtn.setOnClickListener(this::onCloseClick);
    }

    private void setupShareButton() {
        ShareListener shareListener = new ShareListener() {
            @Override
            public void share(String title) {
                // Choosing the cancel or forward entry posts nothing; any other platform title
                // posts the share message as a comment.
                String cancelString = "取消";
                String forwardString = "转发";
                if (cancelString.equals(title) || forwardString.equals(title)) {
                    return;
                }
                // The presenter may not exist yet when the listener fires, so the comment is then
                // skipped.
                if (mPresenter != null) {
                    mPresenter.sendLiveComment(liveId, getString(R.string.news_live_detail_share_live));
                }
            }
        };
        View.OnClickListener onClickListener = (v) -> onShareClick(shareListener,
                v);
        binding.ivTitleBarShareBtn.setOnClickListener(onClickListener);
        // Anchors the share bubble to the button with offsets converted from dp to pixels.
        TaskShareBubbleView.Companion.showBubble(
                binding.ivTitleBarShareBtn,
                DensityUtils.dp2px(8f),
                -DensityUtils.dp2px(35f),
                -DensityUtils.dp2px(4f)
        );
    }

    /**
     * 观察LiveEntity实体对象
     */
    private void observeLiveEntity() {
        LiveEntityModel viewModel = getEntityModel();
        // Pushes the current entity before observing, so the observer fires immediately with it.
        // This runs on every bind, and each run registers another observer.
        viewModel.getEntityLiveData().setValue(liveEntity);
        viewModel.getEntityLiveData().observe(this, new Observer<LiveEntity>() {
            @Override
            public void onChanged(LiveEntity entity) {
                // Null values, such as the one set in finish, are ignored.
                if (entity != null) {
                    liveEntity = entity;
                    updateBookCount(entity.book_count);
                    syncBookAndFollowState();
                }
            }
        });
    }

    private void loadCoverImage(LiveEntity liveEntity) {
        // The cover is shown only when the entity's show_cover flag is set and a player exists.
        if (liveEntity != null && liveEntity.show_cover && playerView != null) {
            playerView.setCoverUri(liveEntity.cover);
        }
    }

    private void configurePlayer() {
        if (playerView != null) {
            PlayerConfig playerConfig = playerView.getPlayerConfig();
            if (playerConfig != null) {
                // Maximum delay is fixed at 500; the start buffer comes from the entity, or from
                // the default when there is none.
                playerConfig.mMaxDelayTime = 500;
                playerConfig.mStartBufferDuration = liveEntity != null ? liveEntity.start_buffer_duration : PlayerConstants.Defaults.startBufferDuration;
            }
        }
    }

    private void setupPlayerView() {
        // The player view is built only once; later calls only reconfigure it for the current
        // status.
        if (playerView == null) {
            int videoViewId = R.id.live_detail_video_view_id;
            // Removes any leftover view with the same id, such as one left after switchLive nulled
            // the field without removing the view.
            View oldView = binding.rlVideoView.findViewById(videoViewId);
            if (oldView != null) {
                binding.rlVideoView.removeView(oldView);
            }
            // 创建 AliyunVodPlayerView 并设置基本属性
            playerView = new AliyunVodPlayerView(this);
            // The mobile-network callback lets the player ask the user before streaming over
            // cellular data.
            playerView.setOnMobileNetworkListener(this::onMobileNetworkChanged);
            playerView.setOnLoadCoverListener(ImageLoader2::loadImage);
            playerView.setId(videoViewId);
            playerView.initView();
            // Inserted at index 0 so it sits beneath the cover and overlay views in the container.
            binding.rlVideoView.addView(playerView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置播放器状态监听器
            playerView.setOnErrorListener(this::onPlayerError);
            playerView.setOnInfoListener(this::onPlayerInfo);
            setupNetworkListener();
        }
        // 根据直播状态设置播放器的不同配置
        if (liveEntity != null && liveEntity.status == 2) {
            // Live (2) uses live mode with the player's own subtitles off, since live subtitles
            // come through liveInfoWidget; replay (4) shows the control bar and loads subtitles in
            // the device language.
            playerView.setLiveMode();
            playerView.setSubtitleVisible(false);
        } else if (liveEntity != null && liveEntity.status == 4) {
            // 回放模式：加载字幕
            playerView.setControlBarCanShow(true);
            loadSubtitle(LanguageUtils.getLanguage());
        }
        // Re-applies a user's "off" choice to the new player.
        if (!isSubtitleOn) {
            // 字幕关闭时不显示直播字幕控件
            hideLiveInfoWidget();
        }
        // 设置播放器的监听器和配置
        setupPlayerListeners();
        // Listeners and config are applied on every call, and the layout is refreshed last.
        configurePlayer();
        LogUtils2.debug("NewsLiveDetailPlayerActivity", "addVideoView");
        updateLayoutForOrientation();
    }

    private void setupNetworkListener() {
        playerView.setNetConnectedListener(new AliyunVodPlayerView.NetConnectedListener() {
            @Override
            public void onNetConnected(boolean isReconnect) {
                // Only a reconnect during a live broadcast hides the waiting screen and restarts
                // FLV playback; setupPlayerView then reuses the existing player.
                if (isReconnect && liveEntity.status == 2) {
                    setWaitingVisible(false);
                    startFlvPlayback();
                }
            }

            @Override
            public void onNetDisconnected() {
            }
        });
    }

    private void playCurrentSource() {
        if (playerView == null) {
            return;
        }
        // Stops the player when the entity is not marked as playing; it still gets a new source
        // below.
        if (liveEntity != null && !liveEntity.isVideoPlaying()) {
            playerView.stop();
        }
        // Coming from the small window, the source is left untouched.
        if (isFromSmallWindow) {
            return;
        }
        UrlSource urlSource = new UrlSource();
        // An empty URL skips the source change and the audio focus request.
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        urlSource.setUri(playUrl);
        playerView.setLocalSource(urlSource);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested with a null listener for music playback; onDestroy abandons it the
        // same way.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void onPlayerInfo(InfoBean noticeInfo) {
        // Only position updates are forwarded, as the extra value, to the transcript ViewModel.
        if(noticeInfo.getCode() == InfoCode.CurrentPosition) {
            getTranscriptViewModel().getElapsedLiveData().setValue(noticeInfo.getExtraValue());
        }
    }

    private void onPlayerError(ErrorInfo errorInfo) {
        // Any player error shows the waiting animation during a live broadcast; errors in other
        // states are ignored.
        showWaitingIfLive();
    }

    private void showWaitingIfLive() {
        if (liveEntity != null && liveEntity.status == 2) {
            showWaitingAnimation();
        }
    }

    private void setupPlayerListeners() {
        if (playerView != null) {
            playerView.setKeepScreenOn(true);
            // Autoplay follows the entity's playing flag, which sendPlaybackStateBroadcast keeps
            // current.
            playerView.setAutoPlay(liveEntity != null && liveEntity.isVideoPlaying());
            playerView.setOnPreparedListener(new LivePlayerPreparedListener(this));
            playerView.setOnCompletionListener(new PlayerCompletionListener(this));
            playerView.setOrientationChangeListener(new OrientationChangeListener(this));
            playerView.setOnPlayStateBtnClickListener(new PlayStateClickListener(this));
            playerView.setOnScreenBrightness(new BrightnessListener(this));
            playerView.setOnTipClickListener(new TipsListener(this));
            playerView.setOnControlViewHideListener(new ControlVisibilityListener(this));
            // Controls are initialised after all listeners are set.
            playerView.initControls();
            playerView.setScreenBrightness(ScreenBrightnessUtils.getScreenBrightness(this));
            playerView.startListening();
            playerView.setOnClickListener(this::onPlayerClick);
        }
    }

    private void loadSubtitle(String key) {
        // Needs subtitle tracks and a player; the path comes from the entity for the given
        // language key.
        if (!hasSubtitles() || playerView == null) {
            return;
        }
        String path = liveEntity.getSubtitle(key);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // A NullPointerException from the player while loading is caught and dropped, so playback
        // continues without subtitles.
        try {
            playerView.loadSubtitle(path);
        } catch (NullPointerException ignored) {
        }
    }

    private void addSubtitleView() {
        // The subtitle view is added only once, and only when a player exists.
        if (playerView == null || subtitleView != null) {
            return;
        }
        // The loop leaves index at the first LiveSubtitleView, or at the child count when there is
        // none, and the new view is inserted at that position.
        int index = 0;
        for (; index < playerView.getChildCount(); index++) {
            View child = playerView.getChildAt(index);
            if (child instanceof LiveSubtitleView) {
                break;
            }
        }
        subtitleView = new LiveBackPlaySubtitleView(this);
        playerView.addSubtitleView(subtitleView, index);
        subtitleView.setSmallMode();
    }

    private void addLiveInfoView() {
        // The live overlay is added only once, and only when a player exists.
        if (playerView == null || liveInfoWidget != null) {
            return;
        }
        // The loop finds the first AliyunRenderView; the overlay goes right after it, so it draws
        // above the video.
        int index = 0;
        for (; index < playerView.getChildCount(); index++) {
            View child = playerView.getChildAt(index);
            if (child instanceof AliyunRenderView) {
                break;
            }
        }
        liveInfoWidget = SubtitleViewFactory.create(this, liveEntity);
        // The 211 dp height matches the Small mode height set in onScreenModeChanged.
        playerView.addView(liveInfoWidget.getView(), index + 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(211f)));
    }

    private void setLiveOngoing(boolean all) {
        isLiveOngoing = all;
        // Also publishes the share flag; behaviorViewModel must already exist, which
        // observeViewModels ensures.
        behaviorViewModel.getShareFlag().setValue(all);
    }

    private void setupTabs(boolean showTranscript) {
        // Recorded before replacement so resolveTabIndex knows whether to keep the current page.
        boolean hasAdapter = tabAdapter != null;
        tabAdapter = createTabAdapter();
        tabAdapter.setNotifyForce(showTranscript);
        binding.tabIndicator.setPagerAdapter(tabAdapter);
        binding.tabIndicator.setOnTabChangeListener(this::onTabSelected);
        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabIndicator.setCurrentItem(position);
                onTabPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 3 covers every tab, so no page is destroyed while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        int targetIndex = resolveTabIndex(hasAdapter);
        binding.tabIndicator.setCurrentItem(targetIndex);
        binding.viewPager.setCurrentItem(targetIndex, true);
    }

    private int resolveTabIndex(boolean adapterKept) {
        if (adapterKept) {
            int current = binding.viewPager.getCurrentItem();
            // When an adapter was kept, the current page is clamped into range: current 2 with 2
            // tabs gives 1.
            return current >= tabAdapter.getCount() ? Math.max(0, tabAdapter.getCount() - 1) : current;
        }
        // On first build, 3 tabs open on index 1 (transcript) and 2 tabs on index 0 (overview).
        return tabAdapter.getCount() >= 3 ? TAB_SECOND_INDEX : TAB_FIRST_INDEX;
    }

    private void onTabPageChanged(int position) {
        if (tabAdapter == null) {
            return;
        }
        List<String> tagList = tabAdapter.getTitles();
        if (tagList.isEmpty() || position < 0 || position >= tagList.size()) {
            return;
        }
        String tag = tagList.get(position);
        // Leaving the transcript tab restores subtitles that the tab had suspended.
        if (!TextUtils.equals(tag, getString(R.string.news_live_detail_title)) && subtitleSuspended) {
            subtitleSuspended = false;
            isSubtitleOn = true;
            updateSubtitleToggle(binding.ivSubtitleSwitch, false);
        }
        // Records the tracking label that finish sends.
        tabLabel = tabLabelFor(position, tabAdapter.getCount());
    }

    private void syncBookAndFollowState() {
        if (liveEntity != null) {
            // The booked state goes to the speak flag and the follower state to the ask flag, for
            // whichever views observe them.
            behaviorViewModel.getSpeakFlag().setValue(liveEntity.isBooked());
            if (liveEntity.user != null) {
                behaviorViewModel.getAskFlag().setValue(liveEntity.user.isFollower());
            }
        }
    }

    private void applyScreenModeScale(DisplayMode playMode) {
        // Full mode enlarges the title buttons and player controls by 1.5x; Small mode restores
        // 1.0.
        float scale = (playMode == DisplayMode.Full) ? 1.5f : 1.0f;
        binding.ivTitleBarBackBtn.setScaleX(scale);
        binding.ivTitleBarBackBtn.setScaleY(scale);
        binding.ivSubtitleSwitch.setScaleX(scale);
        binding.ivSubtitleSwitch.setScaleY(scale);
        binding.ivSetting.setScaleX(scale);
        binding.ivSetting.setScaleY(scale);
        if (playerView != null) {
            for (int i = 0; i < playerView.getChildCount(); i++) {
                View child = playerView.getChildAt(i);
                if (child instanceof ControlView) {
                    View iconView = child.findViewById(R.id.alivc_info_large_player_state);
                    View bottomBar = child.findViewById(R.id.alivc_screen_mode);
                    if (iconView != null) {
                        iconView.setScaleX(scale);
                        iconView.setScaleY(scale);
                    }
                    if (bottomBar != null) {
                        bottomBar.setScaleX(scale);
                        bottomBar.setScaleY(scale);
                    }
                    // Only the first ControlView child is scaled.
                    break;
                }
            }
        }
    }

    private void observeViewModels() {
        LiveEntityModel viewModel = getEntityModel();
        // Keeps liveEntity in step with the shared LiveData, ignoring nulls.
        viewModel.getEntityLiveData().observe(this, this::onLiveEntityChanged);
        if (behaviorViewModel == null) {
            behaviorViewModel = new ViewModelProvider((ViewModelStoreOwner) this.getContext()).get(LiveBehaviorViewModel.class);
        }
        // Every live-flag value, true or false, hides the player controls.
        behaviorViewModel.getLiveFlag().observe(this, this::onPlaybackPauseRequest);
        // Index values drive onTranscriptTabToggle.
        viewModel.getIndexLiveData().observe(this, this::onSubtitleStatusChanged);
    }

    private void onLiveEntityChanged(LiveEntity liveEntity) {
        if (liveEntity != null) {
            this.liveEntity = liveEntity;
        }
    }

    private void onPlaybackPauseRequest(Boolean unused) {
        if (playerView != null) {
            playerView.hideControls();
        }
    }

    private void onSubtitleStatusChanged(Integer state) {
        onTranscriptTabToggle(state);
    }

    private void registerWebSocketCallbacks() {
        // Once open, later topic subscriptions in subscribeLiveTopic and switchSubtitleTopic are
        // skipped.
        LiveWSManager.getInstance().setWSSocketOpenListener(new BaseLiveWSManager.WSSocketOpenListener() {
            @Override
            public void onSocketOpen() {
                isSocketOpened = true;
            }
        });
        LiveWSManager.getInstance().addWSCallback("4", new IWSCallBack<LiveSocketEntity.LiveRoomNum>() {
            @Override
            public void onWSReceived(LiveSocketEntity.LiveRoomNum liveRoomNum) {
                if (liveRoomNum == null || liveEntity == null) {
                    return;
                }
                // Uses the larger of the stored and socket counts: 120 stored and 95 from the
                // socket shows 120.
                updateWatcherCount(Math.max(liveEntity.watchers_count, liveRoomNum.getTotal()));
            }
        });
        LiveWSManager.getInstance().addWSCallback("9", new IWSCallBack<LiveSocketEntity.LiveMuteMessage>() {
            @Override
            public void onWSReceived(LiveSocketEntity.LiveMuteMessage mute) {
                if (mute == null) {
                    return;
                }
                if (!TextUtils.equals(mute.live_id, liveId)) {
                    return;
                }
                // A member_id of 0 applies to everyone in the room; otherwise it must match the
                // current user's id.
                if (mute.member_id != 0 && mute.member_id != NumberUtils.parseLong(currentUserId)) {
                    return;
                }
                // messageFragment exists here because bindLiveData builds the tabs before
                // registering callbacks.
                NewsLiveDetailPlayerActivity.this.messageFragment.updateMuteState(mute.isCurrentMuted(), mute.isRoomMuted());
                muteMessage = mute;
            }
        });
        LiveWSManager.getInstance().addWSCallback("8", new IWSCallBack<LiveSocketEntity.LiveRoomEventMessage>() {
            @Override
            public void onWSReceived(LiveSocketEntity.LiveRoomEventMessage message) {
                if (message == null || TextUtils.isEmpty(message.event_value)) {
                    return;
                }
                if (!TextUtils.equals(message.live_id, liveId)) {
                    return;
                }
                // Both handlers get the message; each returns early unless its own event kind
                // matches.
                NewsLiveDetailPlayerActivity.this.onResetLiveUrl(message);
                NewsLiveDetailPlayerActivity.this.onRoomRefreshMessage(message);
            }
        });
        LiveTranscriptViewModel transcriptViewModel = getTranscriptViewModel();
        transcriptViewModel.getSubtitleLiveData().observe(this, NewsLiveDetailPlayerActivity.this::showSubtitle);
        transcriptViewModel.getIntegerLiveData().observe(this, NewsLiveDetailPlayerActivity.this::onSeekRequested);
        // Subtitle text and seek requests arrive through the transcript ViewModel, and these
        // observers must be in place before it subscribes.
        transcriptViewModel.subscribeSubtitles();
        LiveWSManager.getInstance().addWSCallback("1", new IWSCallBack<LiveSocketEntity.LiveEnd>() {
            @Override
            public void onWSReceived(LiveSocketEntity.LiveEnd liveEnd) {
                if (liveEnd != null) {
                    String liveIds = String.valueOf(liveId);
                    // Only an end event for this room's id hides the player, stops playback and
                    // clears the live flag.
                    if (StringHelper2.equalsNotEmpty(liveIds, liveEnd.getLive_id())) {
                        showLiveEnded();
                        AliyunVodPlayerView playerView = NewsLiveDetailPlayerActivity.this.playerView;
                        if (playerView != null) {
                            playerView.stop();
                        }
                        setLiveOngoing(false);
                    }
                }
            }
        });
    }

    private void showSubtitle(LiveSocketEntity.LiveSubtitle liveSubtitle) {
        // Live subtitles are shown only when subtitles are on, the room is live, and a player and
        // subtitle exist.
        if (!isSubtitleOn) {
            return;
        }
        if (liveEntity == null || liveEntity.status != 2) {
            return;
        }
        if (playerView == null || liveSubtitle == null) {
            return;
        }
        // Subtitles are dropped while the player reports state 4 or 5.
        if (playerView.getPlayerState() == 4 || playerView.getPlayerState() == 5) {
            return;
        }
        if (liveInfoWidget != null) {
            liveInfoWidget.showSubtitle(liveSubtitle, getPlayerController().getLanguage());
        }
    }

    private void subscribeSubtitleTopic() {
        if (liveEntity == null) {
            return;
        }
        String lang = LanguageUtils.getLanguage();
        // Falls back to the first subtitle track's key when the device language has no topic, for
        // example a device language with no matching track.
        if (TextUtils.isEmpty(liveEntity.getSubtitleWSTopic(lang)) && liveEntity.subtitles != null && !liveEntity.subtitles.isEmpty()) {
            lang = liveEntity.subtitles.get(0).getKey();
        }
        switchSubtitleTopic(lang);
    }

    public void setScreenBrightnessValue(int value) {
        // Sets the window brightness and tells the player the same value.
        ScreenBrightnessUtils.setWindowBrightness(this, value);
        if (playerView != null) {
            playerView.setScreenBrightness(value);
        }
    }

    private void subscribeLiveTopic() {
        // Once the socket reports open, or without an entity, nothing is subscribed here.
        if (isSocketOpened || liveEntity == null) {
            return;
        }
        if (!TextUtils.isEmpty(liveEntity.ws_topic)) {
            LiveWSManager.getInstance().subLive(liveEntity.ws_topic);
            return;
        }
        // Without a dedicated topic, the default topic is "live:" plus the id, for example
        // "live:123".
        LiveWSManager.getInstance().subLive(String.format("%s%s", "live:", liveEntity.id));
    }

    private void switchSubtitleTopic(String language) {
        String topic;
        // Requires an entity, a non-empty topic for the language and an unopened socket; only live
        // rooms switch topics.
        if (liveEntity != null && !TextUtils.isEmpty(topic = liveEntity.getSubtitleWSTopic(language)) && !isSocketOpened) {
            switch (liveEntity.status) {
                case 2:
                    // Unsubscribes the previous language's topic before subscribing the new one.
                    String currentTopic = liveEntity.getSubtitleWSTopic(getPlayerController().getLanguage());
                    LiveWSManager.getInstance().unSubLive(currentTopic);
                    LiveWSManager.getInstance().subLive(topic);
                    // The stored language is updated last so the next switch unsubscribes the
                    // correct topic.
                    getPlayerController().setLanguage(language);
                    break;
                default:
                    break;
            }
        }
    }

    public void setControlsVisible(boolean visible) {
        // The title-bar background is removed while the controls are hidden.
        binding.titleBarView.setBackgroundResource(visible ? R.drawable.alivc_titlebar_bg : 0);
        // The share button shows only with visible controls in Small mode.
        boolean small = playerView != null && playerView.getScreenMode() == DisplayMode.Small;
        boolean hasLayout = visible && small;
        binding.ivTitleBarShareBtn.setVisibility(hasLayout ? View.VISIBLE : View.GONE);
        updateSubtitleButtonVisibility(visible);
        binding.ivTitleBarBackBtn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        // The settings button also requires the controller to report subtitles ready for this
        // entity.
        binding.ivSetting.setVisibility(getPlayerController().isSubtitleReady(liveEntity) && visible ? View.VISIBLE : View.GONE);
        // Each show schedules hideControlsDelayed 5 s later, which hides only the player controls,
        // not this bar.
        if (visible) {
            binding.titleBarView.postDelayed(this::hideControlsDelayed, 5 * 1000);
        }
    }

    public void pausePlayback() {
        if (playerView != null) {
            playerView.pause();
        }
    }

    private void updateActionButton() {
        // liveEntity must be non-null; bindLiveData calls this only after setting it. Live and
        // replay share the same settings button handling.
        switch (liveEntity.status) {
            case 4:
            case 2:
                binding.ivSetting.setVisibility(getPlayerController().isSubtitleReady(liveEntity) ? View.VISIBLE : View.GONE);
                binding.ivSetting.setOnClickListener(this::onActionClick);
                break;
            default:
                break;
        }
    }

    private void showRelatedStockDialog(ArrayList<Stock> stockList, int current, String counterId) {
        // The dialog comes from the router with the stock list and is shown on this activity's
        // fragment manager.
        DialogFragment dialogFragment =
                (DialogFragment) RouterTable.INSTANCE.openLiveRelativeStockDialog(stockList).build().navigate();
        dialogFragment.show(getSupportFragmentManager(), "goLiveRelativeStockDialog");
        // Tracking of type 4 reports the tapped stock's counter id.
        if (liveEntity != null && !CollectionUtils.isEmpty(stockList)) {
            LbTrackerManager.reportBehaviorMap("20072", 4, stockList.get(current).getCounter_id(),
                    LiveReminderHelper.buildPageTypeMap(liveEntity.status));
        }
    }

    private void showErrorMessage(String message) {
        binding.ivCover.setVisibility(View.GONE);
        binding.tvCoverLiveTip.setText(message);
        binding.tvCoverLiveTip.setVisibility(View.VISIBLE);
        // The player view is found by id and removed, as in showLiveEnded.
        View playerView = binding.rlVideoView.findViewById(R.id.live_detail_video_view_id);
        if (playerView != null) {
            binding.rlVideoView.removeView(playerView);
        }
    }

    private void showWaitingAnimation() {
        // Error state: the waiting container shows the animation and error text while the waiting
        // icon and text are hidden.
        View view = binding.contentLayout.findViewById(R.id.rl_waiting_root);
        view.setVisibility(View.VISIBLE);
        view = binding.contentLayout.findViewById(R.id.iv_waiting);
        view.setVisibility(View.GONE);
        view = binding.contentLayout.findViewById(R.id.tv_waiting);
        view.setVisibility(View.GONE);
        LottieAnimationView animationView = binding.contentLayout.findViewById(R.id.lottie_animation_view);
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
        view = binding.contentLayout.findViewById(R.id.tv_error);
        view.setVisibility(View.VISIBLE);
        // Controls are shown so the user can leave or retry while the stream is down.
        setControlsVisible(true);
        // Posting true also hides the player controls through onPlaybackPauseRequest.
        if (behaviorViewModel != null) {
            behaviorViewModel.getLiveFlag().setValue(true);
        }
    }

    private void setWaitingVisible(boolean truth) {
        // Waiting state: the icon and text follow the flag, while the animation and error text are
        // always hidden.
        int visibility = truth ? View.VISIBLE : View.GONE;
        View view = binding.contentLayout.findViewById(R.id.rl_waiting_root);
        view.setVisibility(visibility);
        view = binding.contentLayout.findViewById(R.id.iv_waiting);
        view.setVisibility(visibility);
        view = binding.contentLayout.findViewById(R.id.tv_waiting);
        view.setVisibility(visibility);
        LottieAnimationView animationView = binding.contentLayout.findViewById(R.id.lottie_animation_view);
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
        view = binding.contentLayout.findViewById(R.id.tv_error);
        view.setVisibility(View.GONE);
        if (behaviorViewModel != null) {
            behaviorViewModel.getLiveFlag().setValue(truth);
        }
    }

    private void connectWebSocket() {
        // The connection and its timer are paired with stopTimer and closeConnect in finish.
        LiveWSManager.getInstance().connect();
        LiveWSManager.getInstance().startTimer();
    }

    private void notifyFragmentsStatus(LiveEntity liveEntity, int status) {
        // Each fragment that exists gets the status and entity, so each can rebuild its own
        // content.
        if (overviewFragment != null) {
            overviewFragment.bindLive(status, liveEntity);
        }
        if (messageFragment != null) {
            messageFragment.setupLive(status, liveEntity);
        }
        if (transcriptFragment != null) {
            transcriptFragment.onStatusChanged(status, liveEntity);
        }
    }

    @Override
    public void bindLiveData(LiveEntity entity, LiveDetailEntity detail) {
        // Only an entity that differs by equals from the current one is bound; an equal one leaves
        // everything as is.
        if (entity != null && !entity.equals(liveEntity)) {
            lastLiveState = LiveFollowPresenter.isSelfLive(entity);
            // Only the first bind in this screen reports entry and posts the join message.
            if (this.liveEntity == null) {
                LbTrackerManager.reportEventObject("20072",
                        String.valueOf(liveId),
                        "",
                        LiveReminderHelper.buildPageTypeMap(entity.status));
                mPresenter.likeLive(liveId, getString(R.string.news_live_detail_join_room));
            }
            this.liveEntity = entity;
            // liveId adopts the entity's id, so socket filters compare against it.
            liveId = this.liveEntity.id;
            // Tabs are built before callbacks are registered because the mute callback
            // dereferences messageFragment.
            observeLiveEntity();
            setupTabs(true);
            setWaitingVisible(false);
            registerWebSocketCallbacks();
            subscribeLiveTopic();
            // This extra subscription means that, with a non-empty ws_topic, both that topic and
            // the "live:" topic are subscribed.
            if (!isSocketOpened) {
                LiveWSManager.getInstance().subLive(String.format("%s%s", "live:", this.liveEntity.id));
            }
            subscribeSubtitleTopic();
            syncBookAndFollowState();
            int status = this.liveEntity.status;
            // Status 1 shows the cover, 2 plays the FLV stream, 4 plays the replay if allowed, and
            // 3 or 5 show the ended screen.
            if(status == 1) {//未开始
                showPreLiveState();
            } else if(status == 2) {//直播中
                startFlvPlayback();
            } else if (status == 4) {
                // A replay status without the replay flag only shows a toast and creates no
                // player.
                if (!this.liveEntity.replay) {
                    ToastUtils.showMessageToastRes(R.string.news_live_playback_not_supported);
                } else {
                    startReplayPlayback();
                }
            } else if (status == 5 || status == 3) {//已结束
                showLiveEnded();
            }
            // The live status badge is bound every time but shown only while live (2).
            binding.liveStatus.bindLiveStatus(this.liveEntity, true);
            binding.liveStatus.setVisibility(this.liveEntity.status == 2 ? View.VISIBLE : View.GONE);
            binding.tabIndicator.setVisibility(View.VISIBLE);
            // Fragments are notified after the player setup, using the status read before the
            // branch.
            notifyFragmentsStatus(this.liveEntity, status);
            // Mute state from an earlier room does not carry over.
            muteMessage = null;
            if (this.liveEntity.getSettingBean() != null && this.liveEntity.getSettingBean().isShow_counter_ids()) {
                mPresenter.loadQuotes(this.liveEntity.stocks);
            }
            updateActionButton();
            updateWatcherCount(entity.watchers_count);
            // The detail is published last; finish, onResume and onEventJump read it back for the
            // floating window.
            getEntityModel().getDetailLiveData().setValue(detail);
        }
    }

}
