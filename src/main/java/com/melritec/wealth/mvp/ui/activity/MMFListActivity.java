/*
 * Shows the money-market fund page for the current currency: a summary of total value and incomes,
 * one holdings card per currency, recommended products, an upgrade prompt, and the service and
 * manage rows. initParams reads the cached MMFStatus. initViews then draws the status-driven
 * sections (checkUpdate, showMMFList, showMMFManage) and calls the presenter's init. showSummary,
 * reached through MMFContract.View, stores mMMFSummary and fills the totals and holdings. An
 * H5NotifyEvent reloads MMFStatus from the network, writes it back under the same cache key and
 * redraws the three status-driven sections. WealthDataManager live updates are switched on in
 * onResume and off in onPause.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.RequestCallback2;
import callback.RequestCallback3;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.ValueStore;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.MMFHold;
import com.melritec.common.global.entity.MMFSummary;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.common.utils.FontManager;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.utils.LiveInputHelper;
import com.melritec.common.utils.TokenCheckListener;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.wealth.R;
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity;
import com.melritec.wealth.entity.MMFRecommend;
import com.melritec.wealth.mvp.contract.MMFContract;
import com.melritec.wealth.mvp.model.MMFModel;
import com.melritec.wealth.mvp.model.entity.MMFInfo;
import com.melritec.wealth.mvp.model.entity.MMFStatus;
import com.melritec.wealth.mvp.model.entity.MMFSupplier;
import com.melritec.wealth.mvp.presenter.MMFPresenter;
import com.melritec.wealth.mvp.ui.adapter.MMFFundAdapter;
import com.melritec.wealth.mvp.ui.dialog.MMFServiceDialog;
import com.melritec.wealth.mvp.ui.dialog.WealthMMFCloseDialog;
import com.melritec.wealth.mvp.widget.WealthListFrameView;
import com.melritec.wealth.service.wealthdata.WealthDataManager;
import com.melritec.wealth.util.ProfitColorHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import common.view.widget.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event2.ClassSetFilter;
import app.event2.H5NotifyEvent;

import wealth.api.WealthApi;

import app.events.EventBusHelper;

import appcontext.AppContextHolder;

/**
 * Registered as an ARouter route under this path, so the page can be opened by route as well as
 * through start().
 */
@Route(path = "/fortune/currency_fund")
public class MMFListActivity extends TokenInvalidWatcherBaseActivity<MMFPresenter> implements MMFContract.View {

    @BindView(R.id.custom_title_bar)
    CustomTitleBar mCustomTitleBar;
    @BindView(R.id.group_hold)
    LinearLayout mHoldGroupView;

    @BindView(R.id.product_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_yesterday_income)
    TextView mTvYesterdayIncome;
    @BindView(R.id.tv_total_title)
    TextView mTvTotalTitle;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_income_all)
    TextView mTvIncomeAll;
    @BindView(R.id.tv_hold_title)
    TextView mTvMMFHoldTitle;
    @BindView(R.id.tv_product)
    TextView mTvProduct;
    @BindView(R.id.tv_yesterday_income_title)
    TextView mTvYesIncomeTitle;
    @BindView(R.id.rl_mmf_about)
    CommonListItemView mMMFAbout;
    /**
     * Despite its name, this is the service row; showSummary sets its info text from the summary
     * status, and taps go to onMMFServiceClick.
     */
    @BindView(R.id.rl_mmf_service)
    CommonListItemView mMMFStatus;
    //升级提示
    @BindView(R.id.view_top_tip)
    View upgradeView;
    @BindView(R.id.rl_mmf_manage)
    CommonListItemView mMMFManage;
    //币种
    private final Currency mCurrency = CurrencyManager.getInstance().getCurrentCurrency();
    /**
     * Null until showSummary runs; until then onMMFServiceClick ignores taps and
     * setLastIncomeTitle adds no date suffix.
     */
    private MMFSummary mMMFSummary;


    /**
     * Comes from the cache in initParams and is replaced after an H5 reload; it can be null, and
     * the drawing methods check for that.
     */
    private MMFStatus mmfStatus;
    /**
     * A config string looked up by the key in mmf_about, not the key itself; when it is empty the
     * about row stays hidden.
     */
    private String mmfAboutUrl;
    /**
     * Starts with no data; showMMFList hands it the product list each time the status is drawn.
     */
    private final MMFFundAdapter fundAdapter = new MMFFundAdapter(null);
    /**
     * Limits how often onMMFServiceClick can proceed, on top of the debouncing done by the view
     * binding.
     */
    private IntervalThrottle timeIntervalChecker = new IntervalThrottle();

    /**
     * Passed to every holdings frame view built in showHolding, so it must be set before a summary
     * is drawn.
     */
    private List<MMFStatus.MMFHoldingExtra> holdingExtra;

    /**
     * The intent is started from the application context, so NEW_TASK is required; CLEAR_TOP with
     * SINGLE_TOP reuses an instance already in the task and drops the activities above it.
     */
    public static void start() {
        Intent intent = new Intent(AppContextHolder.getContext(), MMFListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }

    /**
     * Builds both titles. A last_pl_dt shaped yyyy.MM.dd becomes "(MM/dd)": the dots turn into
     * slashes and substring(5) drops the year and its separator.
     */
    private void setLastIncomeTitle() {
        mTvTotalTitle.setText(getString(R.string.wealth_mmf_total_value) + " (" + mCurrency.getCurrency() + ")");
        String title = getString(R.string.wealth_mmf_last_income_label);
        // The length check keeps substring(5) from throwing on short strings and from giving an
        // empty suffix on a five-character one.
        if (mMMFSummary != null && !TextUtils.isEmpty(mMMFSummary.last_pl_dt) && mMMFSummary.last_pl_dt.length() > 5) {
            title += " (" + mMMFSummary.last_pl_dt.replace(".", "/").substring(5) + ")";
        }
        mTvYesIncomeTitle.setText(title);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_mine_mmfs1;
    }

    /**
     * Sets mmfStatus, holdingExtra and mmfAboutUrl, which initViews reads to decide what to draw.
     */
    @Override
    protected void initParams() {
        mmfStatus = ValueStore.get("mmf_status_cache", MMFStatus.class);
        holdingExtra = mmfStatus == null ? null : mmfStatus.getMmf_holdings();
        if (mmfStatus != null && mmfStatus.getMmf_about() != null && !TextUtils.isEmpty(mmfStatus.getMmf_about().about_mmf_key)) {
            mmfAboutUrl = ConfigManager.getInstance().getStringConfig(mmfStatus.getMmf_about().about_mmf_key);
        }

    }


    @Override
    protected void initViews() {
        // Without a current currency nothing is set up: no event bus registration, no listeners,
        // no presenter load.
        if (mCurrency == null) return;
        EventBusHelper.registerIfNeeded(this);
        mCustomTitleBar.getTitleBarLeftBtn().setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mCustomTitleBar.getTitleBarRightBtn().setOnClickListener(view -> {
            MMFNewRecordActivity.Companion.start(this, "", "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Starts the presenter; the summary it leads to arrives later through showSummary.
        mPresenter.init(null, "");
        // Draws the titles before any summary exists, so the income title shows no date yet.
        setLastIncomeTitle();

        RouterTable.INSTANCE.openWealthService().navigate().get().clearCache();

        mRecyclerView.setAdapter(fundAdapter);
        mTvTotal.setTypeface(FontManager.getBoldTypeface());
        TextViewHelper.setBoldStroke(mTvTotalTitle);
        TextViewHelper.setBoldStroke(mTvTotal);
        TextViewHelper.setBoldStroke(mTvProduct);
        TextViewHelper.setBoldStroke(mTvMMFHoldTitle);

        // Hiding the row when the config lookup gave no URL keeps onMMFAboutClick from opening an
        // empty address.
        mMMFAbout.setVisibility(TextUtils.isEmpty(mmfAboutUrl) ? View.GONE : View.VISIBLE);

        // These three read only mmfStatus, which is why onH5Event calls them again after a reload.
        checkUpdate();
        showMMFList();
        showMMFManage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerIfNeeded in initViews; the "if registered" form also covers the early
        // return taken when there is no currency.
        EventBusHelper.unregisterIfRegistered(this);
    }

    /**
     * Finishes only when the broadcast class list contains this exact runtime class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishActivity(ClassSetFilter filter) {
        if (java.util.Arrays.asList(filter.classes).contains(getClass())) {
            finish();
        }
    }

    /**
     * Reacts only to fund update or upgrade notices from web pages. It schedules a data refresh,
     * then refetches the main-page status with a progress dialog; the request is tied to this
     * activity's lifecycle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onH5Event(H5NotifyEvent event){
        if (!event.isMmfUpdate() && !event.isMmfUpgrade()) return ;
        WealthDataManager.getInstance().scheduleRefresh();
        showProgress("");
        WealthApi.instance.getMmfMainPage().bindLifecycle(this).
                enqueue(new RequestCallback3<MMFStatus>() {
                    @Override
                    public void onReqFailed(int code, String message) {
                        dismissProgress();
                        ToastUtils.showDToast(message);
                    }

                    @Override
                    public void onReqSuccess(MMFStatus mmfStatus) {
                        dismissProgress();
                        // Writing under the key initParams reads means the next opening of the
                        // page starts from this fresh status.
                        ValueStore.put("mmf_status_cache", mmfStatus);
                        // The callback parameter shadows the field, so the field is set through
                        // the outer instance.
                        MMFListActivity.this.mmfStatus = mmfStatus;
                        holdingExtra = mmfStatus == null ? null : mmfStatus.getMmf_holdings();
                        checkUpdate();
                        showMMFList();
                        showMMFManage();
                    }
                });

    }

    /**
     * Opens the configured about URL in a web view that exposes the LBJsApi bridge.
     */
    @OnClick(R.id.rl_mmf_about)
    public void onMMFAboutClick() {
        RouterTable.INSTANCE.openWebviewApi(mmfAboutUrl,
                LBJsApi.class).navigate();
    }

    /**
     * Status 3 (shown as closing in showSummary) leads straight to the close-result page.
     * Otherwise the service dialog opens; its stop button checks the token, fetches the bound
     * merchants and shows the close dialog listing them.
     */
    @OnClick(R.id.rl_mmf_service)
    public void onMMFServiceClick() {
        if (mMMFSummary == null || !timeIntervalChecker.tryAcquire()) {
            return;
        }
        if(3 == mMMFSummary.status){
            MMFCloseResultActivity.Companion.startActivity(getContext());
            return;
        }
        MMFServiceDialog dialog = MMFServiceDialog.Companion.newInstance();
        dialog.setOnStopClickListener(v -> {
            LiveInputHelper.Companion.checkToken(MMFListActivity.this, new TokenCheckListener() {
                @Override
                public void onTokenChecked(boolean checked) {
                    showProgress("");
                    WealthApi.instance.getBoundMerchants().bindLifecycle(MMFListActivity.this).
                            enqueue(new RequestCallback2<FPageResult<MMFSupplier>>() {
                                @Override
                                public void onReqFailed(int code, String message) {
                                    dismissProgress();
                                    ToastUtils.showDToast(message);
                                }

                                @Override
                                public void onReqSuccess(FPageResult<MMFSupplier> list) {
                                    dismissProgress();
                                    // The response can arrive after the page started closing;
                                    // showing a fragment dialog then would fail, so it is skipped.
                                    if (isFinishing() || isDestroyed()) {
                                        return;
                                    }
                                    WealthMMFCloseDialog.Companion.newInstance(list.list).show(getSupportFragmentManager(), "mmf_service");

                                }
                            });
                }
            }, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show(getContext());

    }

    /**
     * The row is visible only when showMMFManage found a purchase entry with is_purchase set, so
     * mmfStatus is loaded by the time this runs.
     */
    @OnClick(R.id.rl_mmf_manage)
    public void onMMFManageClick(){
        MMFStatus.MMFPurchase  mmfPurchase = mmfStatus.getMmf_purchase();
        if(mmfPurchase != null){
            PageOpener.openCurrentPageUrl(CommonConst.WebUrlConfig.replacePlaceholders(mmfPurchase.purchase_url));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Live data is wanted only while the page is in the foreground; onResume switches it back
        // on.
        WealthDataManager.getInstance().setLiveEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        WealthDataManager.getInstance().setLiveEnabled(true);
    }

    @Override
    public void setupComponent() {
        // The presenter has to exist before initViews calls mPresenter.init.
        mPresenter = new MMFPresenter(new MMFModel());
    }

    @Override
    public void showMMFInfo(MMFInfo mmfInfo) {

    }

    @Override
    public void showMMFChart(double[] data) {

    }

    /**
     * Status 0, 3, 1 and 2 map to closed, closing, open and opening; any other value leaves the
     * previous row text. It then redraws the holdings, the total, the dated income title and the
     * three income lines.
     */
    @Override
    public void showSummary(MMFSummary mmfSummary) {
        if (mCurrency == null) return;
        this.mMMFSummary = mmfSummary;

        if (mmfSummary.status == 0) {
            mMMFStatus.setInfoText(getString(R.string.wealth_mmf_close));
        } else if(3 == mmfSummary.status){
            mMMFStatus.setInfoText(getString(R.string.wealth_mmf_closing));
        } else if (1 == mmfSummary.status) {
            mMMFStatus.setInfoText(getString(R.string.wealth_already_open));
        } else if (2 == mmfSummary.status) {
            mMMFStatus.setInfoText(getString(R.string.wealth_mmf_opening));
        }
        showHolding(mmfSummary.holdings);
        mTvTotal.setText(HoldUtils.formatNumericString(mmfSummary.total_shown.toString()));
        setLastIncomeTitle();

        // The two shown amounts go through formatPositive and the cumulative total_pl through
        // formatNumberString; updateIncome then adds the sign and the colour.
        updateIncome(mTvYesterdayIncome, AmountFormatter.Companion.formatPositive(mmfSummary.last_pl_shown));
        updateIncome(mTvIncome, AmountFormatter.Companion.formatPositive(mmfSummary.income_shown));
        updateIncome(mTvIncomeAll, AmountFormatter.Companion.formatNumberString(mmfSummary.total_pl));
    }

    /**
     * The banner is hidden first so that a reload whose status no longer needs an upgrade clears
     * the old banner. Each call that finds need_upgrade with a URL shows the dialog again, for
     * example after every H5 reload.
     */
    private void checkUpdate() {
        upgradeView.setVisibility(View.GONE);
        if(mmfStatus == null)return;
        MMFStatus.MMFUpgrade mmfUpgrade = mmfStatus.getMmf_upgrade();
        if(mmfUpgrade == null)return;
        if(!mmfUpgrade.need_upgrade || TextUtils.isEmpty(mmfUpgrade.upgrade_url))return;
        // Placeholders are replaced once, and the dialog button and the banner button both open
        // this same URL.
        String url = CommonConst.WebUrlConfig.replacePlaceholders(mmfUpgrade.upgrade_url);
        CommonDialog dialog = CommonDialog.createWithTitleRes(R.string.wealth_mmf_service_upgrade_title, mmfUpgrade.upgrade_text);
        dialog.setDismissLeftBtn(R.string.common_future).setRightBtn(R.string.wealth_mmf_service_upgrade_go, new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                PageOpener.openCurrentPageUrl(url);
                // Only the dialog is dismissed here; the banner stays up and keeps its own button
                // to the same URL.
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(this);
        upgradeView.setVisibility(View.VISIBLE);
        ((TextView) upgradeView.findViewById(R.id.tv_top_tip)).setText(mmfUpgrade.upgrade_prompt);
        upgradeView.findViewById(R.id.btn_upgrade).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                PageOpener.openCurrentPageUrl(url);
            }
        });

    }

    /**
     * Old cards are removed first, so repeated summaries never stack. Holds are grouped by
     * currency in order of first appearance: [HKD, USD, HKD] gives an HKD card with two holds and
     * then a USD card with one.
     */
    private void showHolding(List<MMFHold> holds) {
        mHoldGroupView.removeAllViews();
        if (CollectionUtils.isEmpty(holds)) {
            mTvMMFHoldTitle.setVisibility(View.GONE);
            mHoldGroupView.setVisibility(View.GONE);
            return;
        }
        mTvMMFHoldTitle.setVisibility(View.VISIBLE);
        mHoldGroupView.setVisibility(View.VISIBLE);

        List<String> currencyList = new ArrayList<>();
        for (MMFHold hold : holds) {
            // The contains check drops repeats while keeping first-seen order; each group is then
            // collected by a full pass over holds.
            if(!currencyList.contains(hold.currency)){
                currencyList.add(hold.currency);
            }
        }

        for (String currency : currencyList){
            List<MMFHold> mmfHoldList = new ArrayList<>();
            for(MMFHold hold : holds){
                if(currency.equals(hold.currency)){
                    mmfHoldList.add(hold);
                }
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Inflated with no parent, so the layout's own root params are not applied; the params
            // built above give full width, wrap height and the top margin.
            View holdingCardView = LayoutInflater.from(this).inflate(R.layout.wealth_activity_mine_hold_card, null);
            TextView currencyView = holdingCardView.findViewById(R.id.tv_currency);
            currencyView.setText(CurrencyManager.getInstance().getDisplayName(currency));
            TextViewHelper.setBoldStroke(currencyView);

            WealthListFrameView frameView = holdingCardView.findViewById(R.id.view_mmf_frame);
            frameView.init(false, holdingExtra);
            frameView.setMMFData(1, mmfHoldList);

            // Each card, the first one included, gets a 12dp gap above it.
            layoutParams.topMargin = DimenUtils.dp2px(12.0F);
            mHoldGroupView.addView(holdingCardView, layoutParams);
        }


    }

    /**
     * With no status or no products, both the section title and the list are hidden.
     */
    private void showMMFList() {

        List<MMFRecommend> mmfProducts = mmfStatus == null ? null : mmfStatus.getMmf_products();
        if (mmfProducts == null || CollectionUtils.isEmpty(mmfProducts)) {
            mTvProduct.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        mTvProduct.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        fundAdapter.setNewData(mmfProducts);
    }

    /**
     * The manage row shows only when a purchase entry exists and is_purchase is true; its info
     * text is cleared.
     */
    private void showMMFManage(){
        MMFStatus.MMFPurchase  mmfPurchase = mmfStatus == null ? null : mmfStatus.getMmf_purchase();
        if(mmfPurchase == null || !mmfPurchase.is_purchase){
            mMMFManage.setVisibility(View.GONE);
            return;
        }
        mMMFManage.setVisibility(View.VISIBLE);
        mMMFManage.setInfoText("");
    }

    /**
     * The sign is added before colouring, so the colour helper reads the same string that is
     * displayed.
     */
    private void updateIncome(TextView tv, String text) {
        text = HoldUtils.withPositiveSign(text);
        tv.setText(text);
        ProfitColorHelper.INSTANCE.setColorBySign(tv, text);
    }

}
