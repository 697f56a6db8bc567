/*
 * Renders the detail panel of one live session: title, start time, host, description, follow and
 * booking controls, a financial-report card, a related-reports list and a related-lives grid. A
 * host hands data in through bindLive, which always stores the entity and display mode but draws
 * only once initViews has built the views, so the two may be called in either order. Two
 * activity-scoped view models carry shared state: LiveEntityModel delivers the detail payload and
 * later entity updates, and the speak flag of LiveBehaviorViewModel drives the booking button.
 * Follow and booking requests go through the presenter. Its callbacks re-enable the controls and
 * write the new state back into the entity and view models.
 */
package com.melritec.libnews.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritec.android.libui.recyclerview.decoration.GridSpacingItemDecoration;
import com.melritec.android.mdmarket.export.router.MarketQuoteService;
import com.melritec.android.mdnews.export.entity.LiveDetailEntity;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.android.mdnews.export.entity.NewsNotice;
import com.melritec.common.base.LazyBaseFragment;
import com.melritec.common.global.entity.LiveTeacherEntity;
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.UserProfileNavigator;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.timer.CountdownTimer;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.databinding.NewsFragmentLiveDetailBinding;
import com.melritec.libnews.feature.live.view.component.LiveItemEpoxyController;
import com.melritec.libnews.feature.live.view.component.NewsReportItemEpoxyController;
import com.melritec.libnews.mvp.presenter.LiveFollowPresenter;
import com.melritec.libnews.mvp.presenter.LivePresenter;
import com.melritec.libnews.ui.newslive.GlobalLiveTimer;
import com.melritec.libnews.ui.newslive.LiveReminderHelper;
import com.melritec.libnews.viewmodel.LiveBehaviorViewModel;
import com.melritec.libnews.viewmodel.LiveEntityModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import view.LiveFollowView;

import java.util.List;

import app.option.ServiceLocator;

import kotlin.Unit;

import event.LiveStartEvent;
import events.LiveFollowEvent;
import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LiveFollowView so the presenter can report follow and booking outcomes back to this
 * fragment.
 */
@SuppressLint("NonConstantResourceId")
public class NewsLiveDetailFragment extends LazyBaseFragment<LivePresenter> implements LiveFollowView {
    /**
     * Created in initContentView; the asynchronous callbacks check it for null before touching any
     * view.
     */
    private NewsFragmentLiveDetailBinding binding;

    private String liveId;
    private LiveEntity liveEntity;
    private LiveEntityModel entityModel;
    /**
     * Mode from bindLive, declared as 1 to 5; only mode 1 shows the booking layout and countdown,
     * and only mode 1 reacts to booked-state changes.
     */
    private int displayMode;
    /**
     * True when LiveFollowPresenter.isSelfLive returns true for the bound entity; it hides the
     * follow button.
     */
    private boolean shouldHideFollow;

    /**
     * Set true at the end of initViews and false in onDestroyView, so bindLive only stores its
     * arguments while no views exist.
     */
    private boolean viewsReady = false;

    /**
     * Obtained lazily in bindLive. It must exist before observeViewModels, onLiveEntityChanged or
     * onLiveSubscribeEvent run, because all of them use its speak flag.
     */
    private LiveBehaviorViewModel behaviorViewModel;
    /**
     * Host of the bound live, copied from liveEntity.user. Its follower flag decides the branch in
     * toggleFollow and the direction passed by requestFollow, and updateFollowState keeps that
     * flag in step with the UI.
     */
    private LiveTeacherEntity teacher;
    /**
     * Resolved once, when the fragment is constructed; used only to open the financial-report
     * page.
     */
    private final MarketQuoteService quoteService =
        ServiceLocator.instance.quoteService().get();

    // Controllers for the related lives grid and the related reports list
    private final LiveItemEpoxyController liveItemController = new LiveItemEpoxyController();
    private final NewsReportItemEpoxyController reportItemController = new NewsReportItemEpoxyController();

    /**
     * Takes no arguments; all content arrives later through bindLive.
     */
    public static NewsLiveDetailFragment newInstance() {
        return new NewsLiveDetailFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams(@Nullable Bundle arguments) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_live_detail;
    }

    /**
     * Lets the base class inflate the layout, then wraps the result in the view binding that every
     * other method uses.
     */
    @Override
    protected View initContentView(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View contentView = super.initContentView(inflater, parent);
        binding = NewsFragmentLiveDetailBinding.bind(contentView);
        return binding.getRoot();
    }

    /**
     * Casts the context to ViewModelStoreOwner, so the host activity must implement it. The model
     * is therefore shared at activity scope with anything else that reads it there.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        entityModel = new ViewModelProvider((ViewModelStoreOwner) context).get(LiveEntityModel.class);
    }

    @Override
    protected void initViews() {
        // Detail payloads are drawn by bindDetail, and the observer is tied to the view lifecycle.
        entityModel.getDetailLiveData().observe(getViewLifecycleOwner(), this::bindDetail);

        // Must be matched by the unregister in onDestroyView, because EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);

        binding.liveDescription.setOnClickListener(this::onLiveCardClick);
        binding.followLayout.setOnClickListener(this::onFollowButtonClick);
        binding.btnSubscribe.setOnClickListener(this::onSubscribeButtonClick);

        binding.reportContainer.title.setText(R.string.news_financial_report);
        // Related reports form a vertical list separated by 12dp dividers.
        binding.reportContainer.list.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.reportContainer.list.addItemDecoration(
            new RecyclerViewItemDecoration.Builder(binding.getRoot().getContext())
                .type(0)
                .thickness(DensityUtils.dpToPx(12.0F))
                .build()
        );
        binding.reportContainer.list.setAdapter(reportItemController.getAdapter());

        binding.relatedLiveContainer.title.setText(R.string.news_recent_live);
        // The span count of 2 must match the count given to GridSpacingItemDecoration below, or
        // the 20dp spacing is computed for the wrong number of columns.
        binding.relatedLiveContainer.list.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 2));
        binding.relatedLiveContainer.list.addItemDecoration(
            new GridSpacingItemDecoration(2, DensityUtils.dpToPx(20.0F), false, true)
        );
        binding.relatedLiveContainer.list.setAdapter(liveItemController.getAdapter());

        // The flag is set before bindLive so that an entity stored by an earlier bindLive call is
        // drawn now; if none was stored, bindLive returns on null.
        viewsReady = true;
        bindLive(displayMode, liveEntity);
    }

    /**
     * Callback for detail.relatedFinancialReport; it returns Unit to fit the callback type. When
     * the market normalized from counterId is "CN" it uses the CN title format, otherwise the US
     * one; both take year and quarter as strings, so neither may be null.
     */
    private Unit showFinancialReport(String counterId,
                                     String stockName,
                                     Integer year,
                                     Integer quarter) {
        binding.financialReport.getRoot().setVisibility(View.VISIBLE);
        binding.financialReport.getRoot().setOnClickListener((v) -> onFinancialReportClick(counterId, stockName, year, quarter, v));
        if (StockMarketUtils.getNormalizedMarket(counterId).equals("CN")) {
            binding.financialReport.financialTitle.setText(getString(R.string.news_financial_report_title_cn, year.toString(), quarter.toString()));
        } else {
            binding.financialReport.financialTitle.setText(getString(R.string.news_financial_report_title_us, year.toString(), quarter.toString()));
        }

        binding.financialReport.financialDesc.setText(getString(R.string.news_financial_report_overview, stockName));

        return Unit.INSTANCE;
    }

    /**
     * Opens the financial-report page with an empty third argument and records the click for
     * analytics.
     */
    @SensorsDataInstrumented
    private void onFinancialReportClick(String counterId,
                                        String stockName,
                                        Integer year,
                                        Integer quarter,
                                        View view) {
        quoteService.gotoOnePictureKnowFinancial(counterId, stockName, "", year, quarter);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The other callback of relatedFinancialReport; it removes the card from the layout.
     */
    private Unit hideFinancialReport() {
        binding.financialReport.getRoot().setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * Creates the presenter that requestFollow, toggleSubscribe and onCancelSubscribeConfirm call.
     */
    @Override
    public void setupComponent() {
        mPresenter = new LivePresenter();
    }

    /**
     * Delivered on the main thread. It calls requestFollow directly, so the follow state flips
     * without the unfollow confirmation dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAnchorFollowEvent(LiveFollowEvent event) {
        requestFollow();
    }

    /**
     * A null entity is ignored and the previous state is kept. Before the views exist the
     * arguments are only stored; after that, each call redraws every header field and attaches the
     * observers.
     */
    public void bindLive(@IntRange(from = 1, to = 5) int displayMode, LiveEntity liveEntity) {
        if (liveEntity == null) {
            return;
        }
        this.liveEntity = liveEntity;
        this.liveId = liveEntity.id;
        this.displayMode = displayMode;

        if (!viewsReady) {
            return;
        }
        if (behaviorViewModel == null) {
            // The context cast relies on the same requirement as onAttach: the host activity must
            // implement ViewModelStoreOwner.
            behaviorViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext())
                .get(LiveBehaviorViewModel.class);
        }
        shouldHideFollow = LiveFollowPresenter.isSelfLive(liveEntity);
        binding.title.setText(liveEntity.title);

        // The start timestamp is joined to the label by a separator character. setupCountDown
        // multiplies the same started_at by 1000 to get milliseconds.
        binding.liveTime.setText(
            getString(R.string.news_live_detail_start_time) + "\uff1a"
                + DateUtils.formatTimestamp(liveEntity.started_at)
        );
        bindTeacher();
        setupCountDown();
        binding.liveDescription.setText(liveEntity.description);
        binding.followLayout.setVisibility(shouldHideFollow ? View.GONE : View.VISIBLE);
        // The booking tip reappears on every bind until hideBookingTip is called.
        binding.subscribeTip.setVisibility(View.VISIBLE);
        observeViewModels();
    }

    /**
     * Returns when entityModel is still null, which happens if onAttach has not run. Otherwise it
     * attaches three observers to the view lifecycle.
     */
    private void observeViewModels() {

        if (entityModel == null) {
            return;
        }

        // Also receives the updates that onBookResult posts after a booking change.
        entityModel.getEntityLiveData().observe(getViewLifecycleOwner(), this::onLiveEntityChanged);

        // The "news_live_subscribe" channel carries booking changes made elsewhere; they are
        // handled by onLiveSubscribeEvent.
        LiveEventBusUtils.observeEvent(
            getViewLifecycleOwner(),
            "news_live_subscribe",
            LiveEntity.class,
            this::onLiveSubscribeEvent
        );

        // Each write to the speak flag redraws the booking button through updateSubscribeState.
        behaviorViewModel.getSpeakFlag().observe(getViewLifecycleOwner(), this::updateSubscribeState);
    }

    /**
     * Replaces the stored entity. In mode 1 it mirrors the booked flag into the speak flag, which
     * redraws the button, and then refreshes the follow state from the host if one is present.
     */
    private void onLiveEntityChanged(LiveEntity live) {
        if (live == null || binding == null) {
            return;
        }
        LiveTeacherEntity user;
        liveEntity = live;
        if (displayMode == 1) {
            behaviorViewModel.getSpeakFlag().setValue(live.isBooked());
        }
        if ((user = live.user) == null) {
            return;
        }
        updateFollowState(user.isFollower());
    }

    /**
     * Ignores events for other lives by comparing ids. TextUtils.equals treats two null ids as
     * equal.
     */
    private void onLiveSubscribeEvent(LiveEntity liveEntity) {
        if (this.liveEntity == null) {
            return;
        }
        if (!TextUtils.equals(liveEntity.id, this.liveEntity.id)) {
            return;
        }
        if (displayMode == 1) {
            // The entity is updated first and the flag second, so the button redraw and the stored
            // entity agree.
            this.liveEntity.setBooked(liveEntity.isBooked());
            behaviorViewModel.getSpeakFlag().setValue(liveEntity.isBooked());
        }
    }

    /**
     * Skips the update when the payload is null or the fragment has no activity or view.
     * relatedFinancialReport picks which of the two card callbacks runs.
     */
    @SuppressLint("SetTextI18n")
    private void bindDetail(@Nullable LiveDetailEntity detail) {
        if (detail == null || activity == null || getView() == null) {
            return;
        }
        detail.relatedFinancialReport(
            this::showFinancialReport,
            this::hideFinancialReport
        );
        List<NewsNotice> reports = detail.related_notices;
        // A null or empty list hides the whole reports section.
        if (reports != null && !reports.isEmpty()) {
            binding.reportContainer.getRoot().setVisibility(View.VISIBLE);
            reportItemController.setCounterId(detail.related_counter_id);
            reportItemController.setDataList(reports);
        } else {
            binding.reportContainer.getRoot().setVisibility(View.GONE);
        }

        List<LiveEntity> posts = detail.related_lives;
        if (posts != null && !posts.isEmpty()) {
            binding.relatedLiveContainer.more.setVisibility(View.VISIBLE);
            // The listener captures detail, so the stock list opens with the counter id and stock
            // name of the last payload drawn.
            binding.relatedLiveContainer.more.setOnClickListener(v -> {
                final String counterId = detail.related_counter_id;
                final String stockName = detail.related_stock_name;
                RouterTable.INSTANCE.openNewsLiveStockList(counterId, stockName)
                    .navigate();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            binding.relatedLiveContainer.getRoot().setVisibility(View.VISIBLE);
            liveItemController.setDataList(posts);
        } else {
            binding.relatedLiveContainer.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * When the entity has no user, teacher, the avatar and the name keep whatever the previous
     * bind set.
     */
    private void bindTeacher() {
        if (liveEntity == null) {
            return;
        }
        LiveTeacherEntity user = liveEntity.user;
        if (user != null) {
            this.teacher = user;
            binding.authorAvatar.setUserData(user);
            binding.authorAvatar.setOnClickListener(v -> onTeacherClick(v));
            binding.authorName.setText(teacher.getName());
            updateFollowState(teacher.isFollower());
        }
    }

    /**
     * Opens the host's profile and posts a RefreshEvent to other subscribers.
     */
    @SensorsDataInstrumented
    private void onTeacherClick(View v) {
        UserProfileNavigator.openUser(activity, teacher);
        EventBus.getDefault().post(new RefreshEvent());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * For modes other than 1 it only hides the booking layout. For mode 1 the remaining time in
     * milliseconds is started_at times 1000 minus now. For example, a start 90 seconds away gives
     * 90000.
     */
    private void setupCountDown() {
        if (liveEntity == null) {
            return;
        }
        if (displayMode != 1) {
            binding.subscribeLayout.setVisibility(View.GONE);
            return;
        }
        updateSubscribeState(liveEntity.isBooked());
        GlobalLiveTimer.start((liveEntity.started_at * 1000L) - System.currentTimeMillis());
        // A new observer is added on every bind while the global timer stays shared. Each tick
        // formats the remaining time.
        GlobalLiveTimer.addObserver(new CountdownTimer.CountDownCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onTick(long l) {
                if (binding == null) {
                    return;
                }
                // A tick of 0 means the start time was reached: the countdown is hidden and a
                // LiveStartEvent is posted, but only while an entity is bound.
                if (l != 0) {
                    binding.subscribeCountDown.setText(LiveReminderHelper.formatCountdown(l));
                } else {
                    binding.subscribeCountDown.setVisibility(View.GONE);
                    if (liveEntity != null) {
                        EventBus.getDefault().post(new LiveStartEvent());
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Has no effect outside mode 1. The selected state and the label both follow the subscribed
     * flag.
     */
    private void updateSubscribeState(boolean subscribed) {
        if (displayMode != 1) {
            return;
        }
        binding.subscribeLayout.setVisibility(View.VISIBLE);
        if (subscribed) {
            binding.btnSubscribe.setSelected(true);
            binding.btnSubscribe.setText(R.string.news_live_detail_btn_subscribed);
        } else {
            binding.btnSubscribe.setSelected(false);
            binding.btnSubscribe.setText(R.string.news_live_detail_btn_subscribe);
        }
    }

    /**
     * Writes the flag into teacher first, so the next toggleFollow takes the matching branch, and
     * then redraws the button.
     */
    private void updateFollowState(boolean follower) {
        if (teacher != null) {
            teacher.setFollower(follower);
        }
        if (follower) {
            binding.followLayout.setSelected(true);
            binding.followText.setText(R.string.comment_followed);
        } else {
            binding.followLayout.setSelected(false);
            binding.followText.setText(R.string.comment_follow);
        }
    }

    /**
     * Dereferences binding, so it may only be called after the views are created.
     */
    public void hideBookingTip() {
        binding.subscribeTip.setVisibility(View.GONE);
    }

    @SensorsDataInstrumented
    private void onLiveCardClick(View v) {
        if (liveEntity != null) {
            // Reports action 2 with the live id, and a page-type map built from the live status.
            LbTrackerManager.reportBehaviorMap(
                "20072",
                2,
                String.valueOf(liveId),
                LiveReminderHelper.buildPageTypeMap(liveEntity.status)
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFollowButtonClick(View v) {
        toggleFollow(); // 关注，取消关注
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Needs a host; the progress indicator replaces the label until onFollowResult restores it.
     * The current follower flag is passed so the presenter knows which direction to toggle.
     */
    private void requestFollow() {
        if (teacher == null) {
            return;
        }
        binding.followProgress.setVisibility(View.VISIBLE);
        binding.followText.setVisibility(View.GONE);
        mPresenter.toggleFollow(getActivity(), liveEntity, String.valueOf(teacher.getMember_id()), teacher.isFollower(),
            this::onFollowResult);
    }

    @SensorsDataInstrumented
    private void onSubscribeButtonClick(View v) {
        toggleSubscribe(); // 预约，取消预约
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onFollowFailed() {

    }

    /**
     * When the host is already followed, a dialog asks for confirmation: the left button unfollows
     * and the right only dismisses, and action 6 is reported. Otherwise it follows at once and
     * reports action 5. Both reports carry the host's member id.
     */
    public void toggleFollow() {
        if (teacher == null) {
            return;
        }
        if (teacher.isFollower()) {
            CommonDialog dialog = CommonDialog.create(
                null,
                getString(R.string.news_live_detail_cancel_follow_tip)
            );
            dialog.clearRightBtnTypeFace();
            dialog.setRightBtn(
                getString(R.string.news_live_detail_cancel_subscribe_left),
                v -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            );
            dialog.setLeftBtn(
                getString(R.string.news_live_detail_cancel_follow),
                v -> onCancelFollowConfirm(dialog, v)
            );
            dialog.show(getChildFragmentManager());
            if (liveEntity == null || teacher == null) {
                return;
            }
            LbTrackerManager.reportBehaviorMap(
                "20072",
                6,
                String.valueOf(teacher.getMember_id()),
                LiveReminderHelper.buildPageTypeMap(liveEntity.status)
            );
        } else {
            requestFollow();
            if (liveEntity == null || teacher == null) {
                return;
            }
            LbTrackerManager.reportBehaviorMap(
                "20072",
                5,
                String.valueOf(teacher.getMember_id()),
                LiveReminderHelper.buildPageTypeMap(liveEntity.status)
            );
        }
    }

    /**
     * Sends the unfollow request, then closes the dialog.
     */
    @SensorsDataInstrumented
    private void onCancelFollowConfirm(CommonDialog dialog, View v) {
        requestFollow();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows the success toast only when both flags are true, meaning a follow request ended
     * followed. It then restores the label and takes isFollowed as the new state.
     */
    private void onFollowResult(String currentMemberId, boolean isFollow, boolean isFollowed) {
        if (binding == null) {
            return;
        }
        if (isFollowed && isFollow) {
            ToastUtils.showSuccessToastRes(R.string.follow_success);
        }
        binding.followProgress.setVisibility(View.GONE);
        binding.followText.setVisibility(View.VISIBLE);
        updateFollowState(isFollowed);
    }

    /**
     * 预约直播；已预约时先弹窗确认再取消预约
     */
    public void toggleSubscribe() {
        if (liveEntity == null) {
            return;
        }
        // While isCommentServiceEnabled returns false, tapping the button does nothing.
        if (LiveReminderHelper.isCommentServiceEnabled()) {
            if (liveEntity.isBooked()) {
                CommonDialog dialog = CommonDialog.create(
                    null,
                    getString(R.string.news_live_detail_cancel_subscribe_tip)
                );
                dialog.clearRightBtnTypeFace();
                dialog.setRightBtn(
                    getString(R.string.news_live_detail_cancel_subscribe_left),
                    v -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                );
                dialog.setLeftBtn(
                    getString(R.string.news_live_detail_cancel_subscribe),
                    v -> onCancelSubscribeConfirm(
                        dialog,
                        v
                    )
                );
                dialog.show(getChildFragmentManager());
            } else {
                // The button stays disabled until onBookResult or onBookFailed, so repeated taps
                // cannot send duplicate requests. False here books the live, and true in
                // onCancelSubscribeConfirm cancels the booking.
                binding.btnSubscribe.setEnabled(false);
                mPresenter.bookLive(liveId, false);
            }
        }

    }

    @SensorsDataInstrumented
    private void onCancelSubscribeConfirm(CommonDialog dialog, View v) {
        binding.btnSubscribe.setEnabled(false);
        mPresenter.bookLive(liveId, true);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Offers a calendar reminder, then sets the booked flag and adjusts book_count by one; for
     * example, 10 becomes 11 when booked and 9 when cancelled. Posting the entity through
     * entityModel reaches onLiveEntityChanged, which redraws the button in mode 1.
     */
    @Override
    public void onBookResult(boolean isBooked) {
        if (binding == null) {
            return;
        }
        if (liveEntity != null) {
            LiveReminderHelper.showCalendarReminderDialog(
                getActivity(),
                liveEntity.title, liveEntity.started_at, isBooked
            );
            liveEntity.setBooked(isBooked);
            int count = isBooked ? liveEntity.book_count + 1 : liveEntity.book_count - 1;
            liveEntity.book_count = count;
            if (entityModel != null) {
                entityModel.getEntityLiveData().setValue(liveEntity);
            }
        }
        binding.btnSubscribe.setEnabled(true);
    }

    /**
     * Only re-enables the button; the booked state and the count stay as they were.
     */
    @Override
    public void onBookFailed(String error) {
        if (binding == null) {
            return;
        }
        binding.btnSubscribe.setEnabled(true);
    }

    /**
     * Stops the shared countdown and the event subscription. Resetting viewsReady makes later
     * bindLive calls store their data without drawing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalLiveTimer.cancel();
        EventBus.getDefault().unregister(this);
        viewsReady = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
