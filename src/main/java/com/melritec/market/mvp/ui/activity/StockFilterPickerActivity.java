/*
 * Hosts the stock screener editor. It chooses a market from the edited UserScreener, the cached
 * StockFilterCenter markets or a network fetch, then puts a StockFilterPickerFragment into
 * fl_filter_root. Its public updateFilters and setFilterChanged take the current selection, and
 * each update either disables the total-result button or asks the server for the match count, with
 * a request id that drops stale replies. Tapping the total-result button opens
 * StockFilterResultActivity with the held selection. Leaving may prompt a save, through
 * updateUserStrategy for an edited screener or through a name dialog and addFilterStrategy for a
 * new one.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import callback.RequestCallback2;
import callback.RequestCallback3;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.FilterIndicatorsBody;
import com.melritec.market.mvp.model.data.StockFilterCenter;
import com.melritec.market.mvp.model.entity.FilterIndicator;
import com.melritec.market.mvp.model.entity.ScreenerResult;
import com.melritec.market.mvp.model.entity.StockFilter;
import com.melritec.market.mvp.model.entity.StockFilterMarketBean;
import com.melritec.market.mvp.model.entity.UserScreener;
import com.melritec.market.mvp.ui.dialog.CreateStockFilterDialog;
import com.melritec.market.mvp.ui.dialog.StockFilteredDialog;
import com.melritec.market.mvp.ui.fragment.StockFilterPickerFragment;
import com.melritec.market.mvp.ui.utils.StockFilterUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import skin.support.content.res.SkinCompatResources;

import app.event2.ClassSetFilter;

import appcontext.AppContextHolder;

@Route(path = "/market/stock/filter_picker")
public class StockFilterPickerActivity extends FBaseTrackActivity {
    /**
     * These are the values of the "type" intent extra. initParams falls back to TYPE_NEW when the
     * extra is absent, and TYPE_EDIT is meant to come with a "userScreener" extra.
     */
    public static final int TYPE_NEW = 0;
    public static final int TYPE_EDIT = 1;
    /**
     * The lists are final, so updateFilters clears and refills them rather than replacing them.
     * stockFilters is turned into request bodies for the count, update and add requests.
     */
    private final List<StockFilter> stockFilters = new ArrayList<>();
    private final List<FilterIndicator> pickedIndicators = new ArrayList<>();
    @BindView(R.id.title_bar)
    CustomTitleBar titleBar;
    @BindView(R.id.tab_page_indicator)
    TabPageIndicator tabPageIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rb_total_result)
    RoundButton rbTotalResult;
    @BindView(R.id.rb_total_filter)
    RoundButton rbTotalFilter;
    /**
     * This is null in new mode. onSaveConfirm calls getId and getName on it, so that path needs a
     * non-null screener.
     */
    private UserScreener userScreener;
    private int type;
    // 用于加载结果页
    private String market = "";
    /**
     * An industryId or boardId of 0 means nothing is selected. hasAnySelection and loadTotalResult
     * both test for that zero.
     */
    private int industryId;
    private int boardId;
    private String industryName;
    private String boardName;
    private StockFilterPickerFragment pickerFragment;
    /**
     * This is set only through setFilterChanged and read only by onBackClick in edit mode, to
     * decide whether to offer a save.
     */
    private boolean filterChanged = false;
    /**
     * The counter rises on every count request and whenever the selection becomes empty. Each
     * reply compares the id it captured against the current value, so only the newest request may
     * change the button.
     */
    private int totalResultRequestId;

    @Override
    public String getPageId() {
        return "80013";
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, StockFilterPickerActivity.class);
        intent.putExtra("type", TYPE_NEW);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode. The screener travels as a Parcelable extra and is read back
     * in initParams.
     */
    public static void launchWithScreener(Context context, UserScreener screener) {
        Intent intent = new Intent(context, StockFilterPickerActivity.class);
        intent.putExtra("type", TYPE_EDIT);
        intent.putExtra("userScreener", screener);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_stock_filter_picker;
    }

    @Override
    protected void initParams() {
        type = getIntent().getIntExtra("type", TYPE_NEW);
        userScreener = getIntent().getParcelableExtra("userScreener");
    }

    @Override
    protected void initViews() {
        // Registering here and unregistering in onDestroy lets onMessageReadEvent close this
        // screen while it exists.
        EventBus.getDefault().register(this);
        titleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            onBackClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The reset button only gets its label and colour here. Its click listener is added in
        // showFragment, because onResetClick calls pickerFragment directly.
        titleBar.getTitleBarRightBtn().setText(R.string.common_reset);
        titleBar.getTitleBarRightBtn().setTextColor(SkinCompatResources.getColor(this, R.color.common_color_new_brand));

        // Edit mode takes the screener's market, and otherwise the first cached market is used.
        // When neither applies, market stays empty and no fragment is shown until the fetch below
        // returns.
        if (type == TYPE_EDIT && userScreener != null) {
            titleBar.getTitleBarTitle().setText(userScreener.getName());
            market = userScreener.getMarket();
        } else if (StockFilterCenter.get().hasMarket()) {
            market = StockFilterCenter.get().getMarkets().first().getCode();
        }
        if (!TextUtils.isEmpty(market)) {
            showFragment(market, userScreener);
        }

        // The callback shows the fragment only if market is still empty. In edit mode with no
        // cached markets the screener's market is already set and its fragment is not replaced.
        if (!StockFilterCenter.get().hasMarket()) {
            //如果保存的物理市场为空，就拉取最新的市场
            StockFilterCenter.get().request(this, new RequestCallback3<StockFilterMarketBean>() {
                @Override
                public void onReqSuccess(boolean isCached, StockFilterMarketBean bean) {
                    if (TextUtils.isEmpty(market)) {
                        market = bean.first().getCode();
                        showFragment(market, userScreener);
                    }
                }
            });
        }

        // The label starts at a count of 0 until the first updateFilters supplies totalCount.
        rbTotalFilter.setText(getResources().getString(R.string.market_please_filter, 0));
        rbTotalFilter.setOnClickListener(v -> {
            // The dialog gets a copy of pickedIndicators, so changes made inside it reach this
            // activity only after the fragment's mergeSelectedIndicators handles them.
            Function1<ArrayList, Unit> listUnitFunction1 = i -> {
                if (pickerFragment != null) {
                    pickerFragment.mergeSelectedIndicators(i);
                }
                return null;
            };
            StockFilteredDialog.show(StockFilterPickerActivity.this, new ArrayList<>(pickedIndicators), listUnitFunction1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same save prompts as the title-bar back button.
        onBackClick();
    }

    private void showFragment(String market, UserScreener userScreener) {
        // Each call builds a new fragment, and replace() swaps out any earlier one under the same
        // tag. commitAllowingStateLoss lets the commit go ahead even when it runs after state was
        // saved, for example from the late market-fetch callback.
        pickerFragment = StockFilterPickerFragment.newInstanceWithScreener(market, userScreener);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_filter_root,
                        pickerFragment,
                        StockFilterPickerFragment.class.getSimpleName())
                .commitAllowingStateLoss();
        titleBar.getTitleBarRightBtn().setOnClickListener(this::onResetClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.rb_total_result)
    public void onViewClicked() {
        // Edit mode passes the screener's name and id, or "" and 0 when the screener is null, with
        // fromType 2. New mode passes the generic result title, id 0 and fromType 0.
        int fromType;
        String favText;
        int strategyId;
        if (type == TYPE_EDIT) {
            favText = userScreener == null ? "" : userScreener.getName();
            strategyId = userScreener != null ? userScreener.getId() : 0;
            fromType = 2;
        } else {
            fromType = 0;
            favText = AppContextHolder.getContext().getString(R.string.market_stock_filter_result);
            strategyId = 0;
        }
        StockFilterResultActivity.launchWithScreener(this,
                fromType,
                favText,
                strategyId,
                market,
                industryId,
                industryName,
                boardId,
                boardName,
                stockFilters);
        LbTrackerManager.reportBehaviorDefault("80013", 6);
    }

    /** The total-result button's loading state while the picker loads its indicator groups. */
    public void setLoading(boolean loading) {
        // The binding's unbind sets rbTotalResult to null, so a call that arrives after unbinding
        // does nothing.
        if (rbTotalResult == null) {
            return;
        }
        if (loading) {
            rbTotalResult.startLoading();
        } else {
            rbTotalResult.stopLoading();
        }
    }

    public void updateFilters(String market, int industryId, String industryName, int boardId, String boardName, List<StockFilter> stockFilters, int totalCount, List<FilterIndicator> pickedIndicators) {
        // Late calls after destroy or unbind are dropped before any field changes, so the held
        // selection stays as it was.
        if (isDestroyed() || rbTotalResult == null) {
            return;
        }

        this.market = market;
        this.industryId = industryId;
        this.industryName = industryName;
        this.boardId = boardId;
        this.boardName = boardName;
        this.stockFilters.clear();
        this.pickedIndicators.clear();
        this.stockFilters.addAll(stockFilters);
        this.pickedIndicators.addAll(pickedIndicators);
        rbTotalFilter.setText(getResources().getString(R.string.market_please_filter, totalCount));
        // Bumping the id here cancels any count request still in flight. For example, if request 3
        // is pending, the counter moves to 4 and the later reply to request 3 fails its id check,
        // leaving the disabled prompt in place.
        if (!hasAnySelection()) {
            totalResultRequestId++;
            rbTotalResult.setText(R.string.market_please_add_arg);
            rbTotalResult.stopLoading();
            rbTotalResult.setEnabled(false);
        } else {
            loadTotalResult();
        }
    }

    private void onResetClick(View v) {
        pickerFragment.resetToDefaultMarket();
        LbTrackerManager.reportBehaviorDefault("80013", 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onBackClick() {
        // Edit mode prompts only after setFilterChanged(true). New mode prompts when an industry,
        // board or filter is selected. In every other case the screen closes at once.
        if (TYPE_EDIT == type && filterChanged) {
            CommonDialog dialog = CommonDialog.create(AppContextHolder.getContext().getString(R.string.market_confirm_save_filter), "");
            dialog.setLeftBtn(R.string.common_give_up, view -> onDiscardConfirm(dialog, view));
            dialog.setRightBtn(R.string.common_save, view -> onSaveConfirm(dialog, view));
            dialog.show(getSupportFragmentManager());
        } else if (TYPE_NEW == type && hasAnySelection()) {
            CommonDialog dialog = CommonDialog.create(AppContextHolder.getContext().getString(R.string.market_save_recommend_filter), "");
            dialog.setLeftBtn(R.string.common_give_up, view -> onDiscardRecommend(dialog, view));
            dialog.setRightBtn(R.string.common_save, view -> onSaveRecommend(dialog, view));
            dialog.show(getSupportFragmentManager());
        } else {
            finish();
        }
    }

    private void onSaveRecommend(CommonDialog dialog, View v) {
        dialog.dismiss();
        // CreateFilterListener forwards the entered name to saveFilterWithName, which does the
        // actual request.
        CreateStockFilterDialog createDialog = CreateStockFilterDialog.newInstance(null);
        createDialog.setCallback(new CreateFilterListener(this));
        createDialog.show(getSupportFragmentManager());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDiscardRecommend(CommonDialog dialog, View v) {
        dialog.dismiss();
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSaveConfirm(CommonDialog dialog, View v) {
        dialog.dismiss();
        // Only market and industryId are sent with the filter bodies; boardId is not part of this
        // request. SaveSuccessCallback closes the screen once the request succeeds.
        MarketApi2.instance
                .updateUserStrategy(market,
                        industryId,
                        userScreener.getId(),
                        userScreener.getName(),
                        StockFilterUtils.toFilterBodies(stockFilters))
                .bindLifecycle(this).enqueue(new SaveSuccessCallback(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDiscardConfirm(CommonDialog dialog, View v) {
        dialog.dismiss();
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * An empty name is ignored. On success the stored limit is raised by one, for example from 3
     * to 4, and the screen closes. On failure, the server message is shown if present.
     */
    void saveFilterWithName(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        MarketApi2.instance
                .addFilterStrategy(
                        market,
                        industryId,
                        name,
                        StockFilterUtils.toFilterBodies(stockFilters))
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object o) {
                        ToastUtils.showIconToastRes(R.string.common_save_success, R.mipmap.common_check_white);
                        StockFilterUtils.saveLimit(StockFilterUtils.getConfiguredLimit() + 1);
                        finish();
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        if (!TextUtils.isEmpty(error)) {
                            ToastUtils.showTopToastText(error);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReadEvent(ClassSetFilter i) {
        // A ClassSetFilter whose class set includes this activity's class closes the screen. It is
        // delivered on the main thread.
        if (i != null && i.classSet.contains(getClass())) {
            finish();
        }
    }

    private void loadTotalResult() {
        // The id is incremented before it is captured, so this request becomes the newest. For
        // example, with the counter at 2 this request takes 3, and any reply still due for request
        // 2 is now ignored.
        final int requestId = ++totalResultRequestId;
        List<FilterIndicatorsBody> filterIndicatorsBodies = StockFilterUtils.toFilterBodies(stockFilters);
        // boardId is not sent to searchScreener, so a selection that has only a board lands here.
        // hasAnySelection is true through boardId, but there are no bodies and industryId is 0, so
        // the button shows the add-filter prompt.
        if (filterIndicatorsBodies.isEmpty() && industryId == 0) {
            rbTotalResult.stopLoading();
            rbTotalResult.setEnabled(false);
            rbTotalResult.setText(R.string.market_please_add_filter2);
        } else {
            rbTotalResult.startLoading();
            rbTotalResult.setText(R.string.market_loading_result);
            // Only getTotal() of the reply is used, to set the button text and its enabled state.
            MarketApi2.instance
                    .searchScreener(0, 1, 0,
                            0,
                            market,
                            industryId,
                            filterIndicatorsBodies,
                            new String[]{"filter_prevchg", "filter_prevclose"})
                    .bindLifecycle(this)
                    .enqueue(new RequestCallback2<ScreenerResult>() {
                        @Override
                        public void onReqSuccess(ScreenerResult result) {
                            if (requestId != totalResultRequestId) {
                                return;
                            }
                            rbTotalResult.stopLoading();
                            // A null result stops the spinner but leaves the loading text and the
                            // earlier enabled state unchanged.
                            if (result == null) {
                                return;
                            }
                            // A total of 25, for example, enables the button with the
                            // look-for-result text formatted with 25. A total of 0 or less
                            // disables it with the no-result text.
                            if (result.getTotal() > 0) {
                                rbTotalResult.setEnabled(true);
                                rbTotalResult.setText(getString(R.string.market_look_for_filter_result_s, result.getTotal()));
                            } else {
                                rbTotalResult.setEnabled(false);
                                rbTotalResult.setText(R.string.market_no_result_stock);
                            }
                        }

                        @Override
                        public void onReqFailed(int code, String msg) {
                            // A stale failure is ignored entirely, so it shows no toast. The
                            // current request's failure shows the server message if it has one,
                            // then disables the button.
                            if (requestId != totalResultRequestId) {
                                return;
                            }
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showTopToastText(msg);
                            }
                            rbTotalResult.stopLoading();
                            rbTotalResult.setEnabled(false);
                            rbTotalResult.setText(R.string.market_no_result_stock);
                        }
                    });

        }
    }

    /**
     * This is true when an industry or board is chosen or when at least one filter is held.
     */
    private boolean hasAnySelection() {
        return industryId != 0
                || boardId != 0
                || !CollectionUtils.isEmpty(stockFilters);
    }

    public void setFilterChanged(boolean c) {
        // The same guard as updateFilters applies, so a change reported after destroy or unbind is
        // not recorded.
        if (isDestroyed() || rbTotalResult == null) {
            return;
        }
        filterChanged = c;
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        LogUtils2.log("jdoe Proect" + outState.size());
        // The base classes write into a fresh Bundle that is then thrown away, so outState keeps
        // none of their state. A recreated activity therefore starts without saved fragment or
        // view state.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public String getControlValue() {
        return null;
    }
}
