/*
 * Shows a paged, sortable list of stocks that match a set of screening conditions, and lets the
 * user adjust those conditions or save them as a named filter. The launch helpers pack the market,
 * industry and board into the intent, together with either a saved UserScreener or a list of
 * StockFilter conditions. initParams reads these back, and initViews builds the title bar, the
 * horizontal condition chips and the result list before it fetches the indicator configuration.
 * When the configuration arrives, the matching indicators are marked picked and gathered in
 * pickedIndicators, which every later search and save request is built from. Each condition or
 * sort change goes through refreshFromFirstPage, and loadData uses a loading flag plus a sequence
 * number so that only the newest response updates the list.
 */
package com.melritec.market.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcontext.AppContextHolder;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.dataCenter.StockFollowCountDataCenter;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.kotlin.expansion.LinearLayoutExtensionsKtKt;
import com.melritec.common.kotlin.expansion.TextViewKtKt;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ColorUtil;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.FilterIndicatorsBody;
import com.melritec.market.mvp.model.entity.FilterIndicator;
import com.melritec.market.mvp.model.entity.FilterIndicatorGroup;
import com.melritec.market.mvp.model.entity.Industries;
import com.melritec.market.mvp.model.entity.ScreenerResult;
import com.melritec.market.mvp.model.entity.ScreenerResultItem;
import com.melritec.market.mvp.model.entity.ScreenerResultItemIndicator;
import com.melritec.market.mvp.model.entity.StockFilter;
import com.melritec.market.mvp.model.entity.SubIndicator;
import com.melritec.market.mvp.model.entity.TechIndicator;
import com.melritec.market.mvp.model.entity.TechItem;
import com.melritec.market.mvp.model.entity.TechItemModel;
import com.melritec.market.mvp.model.entity.UserScreener;
import com.melritec.market.mvp.model.entity.UserScreenerGroup;
import com.melritec.market.mvp.model.entity.UserScreenerIndicator;
import com.melritec.market.mvp.ui.adapter.StockFilterArgAdapter;
import com.melritec.market.mvp.ui.adapter.StockFilterResultAdapter;
import com.melritec.market.mvp.ui.dialog.ChooseIndustryDialog;
import com.melritec.market.mvp.ui.dialog.CreateStockFilterDialog;
import com.melritec.market.mvp.ui.dialog.SaveFilterDialog;
import com.melritec.market.mvp.ui.dialog.StockFilterArgNewDialog;
import com.melritec.market.mvp.ui.dialog.StockFilterBoardNewDialog;
import com.melritec.market.mvp.ui.utils.StockFilterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.event2.ClassSetFilter;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import skin.support.content.res.SkinCompatResources;

/**
 * 筛选结果详情
 */
@Route(path = "/market/stock/filter_result")
public class StockFilterResultActivity extends FBaseTrackActivity {
    /**
     * 来自选股器
     */
    public static final int FROM_PICKER = 0;
    /**
     * 来自我的筛选
     */
    public static final int FROM_SAVED_FILTER = 1;
    /**
     * 来自推荐
     */
    public static final int FROM_RECOMMEND = 2;

    /**
     * 来源 0：选股器，1:策略，2：推荐策略
     */
    private int fromType;

    /**
     * 策略名称、推荐策略名称
     */
    private String title;

    /**
     * 我的筛选ID
     */
    private int myFilterId;

    /**
     * 市场
     */
    private String market;
    /**
     * 行业id
     */
    private int industryId;
    /**
     * Display name for industryId, shown in the industry chip. It is set from the intent and
     * updated by onIndustryChosen.
     */
    private String industryName;
    /**
     * 板块id
     */
    private int boardId;
    /**
     * Display name for boardId, shown in the board chip only when boardId is non-zero.
     */
    private String boardName;

    /**
     * Saved screener passed in by the launchEditing or launchWithScreener(UserScreener) helpers.
     * When no stockFilters list arrives, its groups are replayed onto the fetched indicator
     * configuration to restore the picked conditions.
     */
    private UserScreener userScreener;
    /**
     * 筛选条件
     */
    private List<StockFilter> stockFilters;
    /**
     * 页码
     */
    private int pageIndex = 0;
    /**
     * 每页数量
     */
    private final int pageSize = 20;
    /**
     * 选股器指标列表
     */
    private final List<FilterIndicator> pickedIndicators = new ArrayList<>();
    /**
     * 列表数据
     */
    private final List<ScreenerResultItem> resultItems = new ArrayList<>();

    /**
     * Declared before resultAdapter because Java runs field initializers in text order. If it were
     * moved below, the adapter would receive null. The same manager instance is given to the
     * adapter and later registered with horScrollview in initViews.
     */
    private ScrollSyncManager scrollHelper = new ScrollSyncManager();
    /**
     * Adapter over resultItems. loadData mutates resultItems in place and then calls
     * notifyDataSetChanged, so the list must never be replaced with a new instance.
     */
    private final StockFilterResultAdapter resultAdapter = new StockFilterResultAdapter(this, resultItems, scrollHelper);

    /**
     * Starts with no data. Its rows are rebuilt from pickedIndicators through buildArgs each time
     * the indicator configuration loads or a condition dialog completes.
     */
    private final StockFilterArgAdapter argAdapter = new StockFilterArgAdapter(null);
    /**
     * ButterKnife binds the annotated fields below from the layout returned by getLayoutId.
     */
    @BindView(R2.id.rb_save_strategy)
    RoundButton rbSaveStrategy;
    @BindView(R2.id.titleBar)
    CustomTitleBar titleBar;
    @BindView(R2.id.refresh_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.recyclerViewArg)
    RecyclerView recyclerViewArg;

    @BindView(R2.id.horScrollview)
    SyncHorizontalScrollView horScrollview;
    @BindView(R2.id.groupIndicator)
    DividerLinearLayout groupIndicator;
    /**
     * 排序方式
     */
    private int sortOrder = 1;

    /**
     * 排序字段
     */
    private int sortColumn;
    /**
     * 筛选框，点击指定的筛选
     */
    private int editDataId = -1;
    /**
     * Set when a condition or the industry changes in this screen. When it is set, back navigation
     * shows a confirmation dialog instead of closing at once.
     */
    private boolean filterChanged = false;
    /**
     * Assigned in setupArgList from the inflated header. It is visible and clickable only when an
     * industry id is known, which is why onIndicatorsLoaded checks both before calling
     * performClick on it.
     */
    @Nullable
    private TextView industryView;

    /**
     * 正在读取筛选结果
     */
    private boolean loading = false;
    /**
     * Incremented for every request that loadData sends. Each callback captures its own value and
     * drops the response if a newer request has been started since, so a superseded page cannot
     * append to or clear the list.
     */
    private int requestSeq = 0;
    /***********************************************************/
    /*****************************list init*********************/
    /***********************************************************/

    private void setupRefresh() {
        // Pull-to-refresh restarts from page 0. Load-more asks for the page at pageIndex, which
        // loadData advances only after a successful response.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshFromFirstPage();
            }
        });
    }


    private void setupRecyclerView() {
        // Rows have a fixed size, so content changes do not trigger a relayout of the RecyclerView
        // itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(resultAdapter);
    }

    @Override
    public String getControlValue() {
        // No control value is reported for this page.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_stock_filter_result;
    }

    @Override
    public String getPageId() {
        // The same page id is reported as a behaviour event in handleSaveAction.
        return "80014";
    }


    /**
     * Like launchWithScreener with a UserScreener, but also passes editDataId. After the
     * indicators load, the dialog for that indicator id (or the industry picker) opens
     * automatically. userScreener must be non-null because its getters are called at once.
     */
    public static void launchEditing(Context context, int type, int editDataId, UserScreener userScreener) {
        Intent intent = new Intent(context, StockFilterResultActivity.class);
        intent.putExtra("from", type);
        intent.putExtra("editDataId", editDataId);
        intent.putExtra("title", userScreener.getName());
        intent.putExtra("market", userScreener.getMarket());
        intent.putExtra("myFilterId", userScreener.getId());
        intent.putExtra("industry", userScreener.getIndustryId());
        intent.putExtra("industryName", userScreener.getIndustryName());
        intent.putExtra("board", userScreener.getPlateId());
        intent.putExtra("boardName", userScreener.getPlateName());
        intent.putExtra("userScreener", userScreener);
        context.startActivity(intent);
    }

    /**
     * Opens the result page for an existing screener without pre-opening any condition dialog. The
     * conditions are restored from the screener's groups in restorePickedFromScreener.
     */
    public static void launchWithScreener(Context context, int type, UserScreener userScreener) {
        Intent intent = new Intent(context, StockFilterResultActivity.class);
        intent.putExtra("from", type);
        intent.putExtra("title", userScreener.getName());
        intent.putExtra("market", userScreener.getMarket());
        intent.putExtra("myFilterId", userScreener.getId());
        intent.putExtra("industry", userScreener.getIndustryId());
        intent.putExtra("industryName", userScreener.getIndustryName());
        intent.putExtra("board", userScreener.getPlateId());
        intent.putExtra("boardName", userScreener.getPlateName());
        intent.putExtra("userScreener", userScreener);
        context.startActivity(intent);
    }

    /**
     * Variant used when the conditions come as a plain StockFilter list rather than a saved
     * screener. The list is copied into an ArrayList because putParcelableArrayListExtra requires
     * that type, and a null list would throw in the ArrayList constructor.
     */
    public static void launchWithScreener(Context context, int type, String title, int myFilterId, String market,
                                          int industryId, String industryName, int boardId,
                                          String boardName, List<StockFilter> selectedStockFilters) {
        Intent intent = new Intent(context, StockFilterResultActivity.class);
        intent.putExtra("from", type);
        intent.putExtra("title", title);
        intent.putExtra("myFilterId", myFilterId);
        intent.putExtra("market", market);
        intent.putExtra("industry", industryId);
        intent.putExtra("industryName", industryName);
        intent.putExtra("board", boardId);
        intent.putExtra("boardName", boardName);
        intent.putParcelableArrayListExtra("stockFilters", new ArrayList<>(selectedStockFilters));
        context.startActivity(intent);
    }

    //===============init data===================//

    @Override
    protected void initParams() {
        // The defaults mark absent values: origin FROM_PICKER, 0 for no filter, industry or board
        // id, and -1 for no indicator to open. stockFilters and userScreener stay null when the
        // matching launch helper did not supply them.
        Intent intent = getIntent();
        fromType = intent.getIntExtra("from", FROM_PICKER);
        myFilterId = intent.getIntExtra("myFilterId", 0);
        title = intent.getStringExtra("title");
        market = intent.getStringExtra("market");
        industryId = intent.getIntExtra("industry", 0);
        industryName = intent.getStringExtra("industryName");
        boardId = intent.getIntExtra("board", 0);
        boardName = intent.getStringExtra("boardName");
        stockFilters = intent.getParcelableArrayListExtra("stockFilters");
        editDataId = intent.getIntExtra("editDataId", -1);
        userScreener = intent.getParcelableExtra("userScreener");

    }

    @Override
    protected void initViews() {
        // Registers the header scroll view with the manager that the result adapter also holds.
        scrollHelper.addScroll(horScrollview);
        // Inserts 12dp transparent dividers between the sortable column headers that
        // showGroupIndicators adds later.
        LinearLayoutExtensionsKtKt.applyDivider(groupIndicator, DensityUtils.dp(12), R.color.transparent, 0.0f, 0.0f);
        titleBar.getTitleBarTitle().setText(title);
        titleBar.getTitleBarLeftBtn().setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        titleBar.getTitleBarRightBtn().setText(R.string.market_save_filter);
        titleBar.getTitleBarRightBtn().setTextColor(SkinCompatResources.getColor(this, R.color.common_color_new_brand));
        // Runs after the button's text colour has been set, so the disabled grey colour overrides
        // the brand colour when the saved-filter limit has been reached.
        updateSaveButtonState();
        titleBar.getTitleBarRightBtn().setOnClickListener(view -> {
            // The title-bar button always passes false, so picker and saved-filter origins go
            // straight to the name dialog. A recommended strategy goes to the three-way save
            // dialog.
            handleSaveAction(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        rbSaveStrategy.setVisibility(View.GONE);
        setupRefresh();
        // setupArgList must run before fetchIndicatorGroups, because onIndicatorsLoaded reads
        // industryView, which is assigned while the arg list header is built.
        setupArgList();
        setupRecyclerView();
        fetchIndicatorGroups();
    }

    private void updateSaveButtonState() {
        // Only the picker and saved-filter origins are limited. The button is only ever disabled
        // here and never re-enabled in this screen, and a recommended strategy keeps it active.
        if (fromType == FROM_SAVED_FILTER || fromType == FROM_PICKER) {
            //已达上限 保存按钮灰显并不可点击
            if (StockFilterUtils.getConfiguredLimit() >= StockFilterUtils.defaultLimit) {
                titleBar.getTitleBarRightBtn().setEnabled(false);
                titleBar.getTitleBarRightBtn().setTextColor(SkinCompatResources.getColor(this, R.color.color_neutral_colour_80));
            }
        }
    }

    private void fetchIndicatorGroups() {
        // The configuration is the full catalogue of indicator groups, and the picked state is
        // applied to its objects. On failure nothing is loaded, so no search is issued and only a
        // non-empty message is shown as a toast.
        RequestCallback2<FPageResult<FilterIndicatorGroup>> indicatorData = new RequestCallback2<FPageResult<FilterIndicatorGroup>>() {
            @Override
            public void onReqSuccess(FPageResult<FilterIndicatorGroup> result) {
                onIndicatorsLoaded(result);
            }

            @Override
            public void onReqFailed(int code, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showTopToastText(message);
                }
            }
        };
        // bindLifecycle ties the request to this activity's lifecycle. The same pattern is used
        // for every request in this class.
        MarketApi2.instance.getIndicatorConfigs().bindLifecycle(this).enqueue(indicatorData);
    }

    private void handleSaveAction(Boolean isChanged) {
        // FROM_RECOMMEND offers update, save as new, or leave. The other origins either open the
        // name dialog directly or, when isChanged is true, first ask whether to save the
        // recommendation.
        if (fromType == FROM_RECOMMEND) {
            showSaveFilterDialog(isChanged);
        } else {
            if (isChanged) showSaveRecommendDialog(true);
            else showCreateFilterDialog();
        }
        // Reported on every save action, whichever dialog path was taken.
        LbTrackerManager.reportBehaviorDefault("80014", 1);
    }

    private void showCreateFilterDialog() {
        // null lets the dialog choose its own default name. Only a filter opened from the user's
        // saved filters pre-fills its current title.
        String filterName = null;
        //来自我的筛选时，新建策略名称默认为原筛选名称
        if (fromType == FROM_SAVED_FILTER) {
            filterName = title;
        }
        CreateStockFilterDialog createStockFilterDialog = CreateStockFilterDialog.newInstance(filterName);
        createStockFilterDialog.setCallback(new CreateStockFilterDialog.CreateFilterCallback() {

            @Override
            public void onSuccess(String name) {
                saveNamedFilter(name);
            }

            @Override
            public void onCancel() {

            }
        });
        createStockFilterDialog.show(getSupportFragmentManager());
    }

    private void saveNamedFilter(String filterName) {
        // An empty name cancels the save without a request.
        if (TextUtils.isEmpty(filterName)) return;
        // The request body is built from the current pickedIndicators, so any condition edits made
        // on this screen are included, together with the current market and industryId.
        List<FilterIndicatorsBody> filterIndicatorsBodies = StockFilterUtils.toFilterBodiesFromIndicators(pickedIndicators);
        MarketApi2.instance.addFilterStrategy(market, industryId, filterName,
                filterIndicatorsBodies)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object result) {
                        ToastUtils.showIconToastRes(R.string.market_save_filter_success, R.mipmap.common_check_white);
                        //本地限额累加
                        StockFilterUtils.saveLimit(StockFilterUtils.getConfiguredLimit() + 1);
                        // Posts a ClassSetFilter naming StockFilterPickerActivity before this page
                        // closes.
                        EventBus.getDefault().post(new ClassSetFilter(new Class[]{StockFilterPickerActivity.class}));
                        finish();

                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        ToastUtils.showTopToastText(message);
                    }
                });
    }

    private void onIndicatorsLoaded(FPageResult<FilterIndicatorGroup> result) {
        // A null result or list stops here, which also leaves refresh disabled and no search sent.
        if (result == null || result.getList() == null) return;
        //已选指标
        pickedIndicators.clear();
        if (stockFilters != null && stockFilters.size() > 0) {
            //从选股器过来的带着指标进来
            Set<Integer> pickedIds = new HashSet<>(); //重复指标保护
            for (StockFilter filter : stockFilters) {
                List<FilterIndicatorGroup> list = result.getList();
                for (FilterIndicatorGroup group : list) {
                    //普通指标，包含行业、地区、板块
                    if (StockFilterUtils.isCommonType(group.getGroup_type())) continue;
                    List<FilterIndicator> indicators = group.getIndicators();
                    for (FilterIndicator indicator : indicators) {
                        //指标包含在筛选中，设置为picked
                        if (filter.getId() == indicator.getId()) {
                            if (!pickedIds.contains(indicator.getId())) {
                                pickedIds.add(indicator.getId());
                                indicator.setPicked(true);
                                indicator.setPickedMin(filter.getMin());
                                indicator.setPickedMax(filter.getMax());
                                indicator.setPickedTechIndicator(filter.getPickTechIndicators());
                                indicator.setPickedSubIndicator(filter.getPickedSubIndicator());
                                pickedIndicators.add(indicator);
                            }
                        }
                    }
                }
            }
        } else {
            //编辑进来的筛选参数，在这里恢复
            restorePickedFromScreener(userScreener != null ? userScreener.getGroups() : null
                    , result.getList());
        }
        // Replaced after pickedIndicators is fully built so that the chips reflect both restore
        // paths.
        argAdapter.replaceData(argAdapter.buildArgs(pickedIndicators));
        //带指标进来的情况下，指定显示某个指标选取结果
        if (editDataId != -1) {
            // Industry ids open the industry picker through the header chip, but only when an
            // industry is already shown. Otherwise showArgFilterDialog handles the id, which also
            // covers industry ids through its own industry branch.
            if (industryId != 0 && StockFilterUtils.isIndustryId(editDataId) && industryView != null) {
                industryView.performClick();
            } else {
                showArgFilterDialog(editDataId);
            }
            // Cleared so that the pre-opened dialog is consumed once.
            editDataId = -1;
        }
        // Refresh and load-more are enabled here, after the conditions are restored, and the first
        // page is requested straight away.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        loadData();
    }

    private void restorePickedFromScreener(List<UserScreenerGroup> groups, List<FilterIndicatorGroup> allGroups) {
        // Either a missing screener or an empty group list leaves pickedIndicators empty.
        if (userScreener == null || CollectionUtils.isEmpty(groups)) return;
        //筛选中每个分组
        for (UserScreenerGroup userScreenerGroup : groups) {
            //获取分组中已选的指标
            List<UserScreenerIndicator> userScreenerIndicators = userScreenerGroup.getIndicators();
            // Every saved indicator is compared against every configured indicator in groups of
            // the same group_type. The category of the configured indicator decides how values are
            // copied.
            for (UserScreenerIndicator indicator : userScreenerIndicators) {
                for (FilterIndicatorGroup indicatorGroup : allGroups) {
                    //获取筛选条件对应的指标集合
                    if (!TextUtils.equals(userScreenerGroup.getGroup_type(), indicatorGroup.getGroup_type()))
                        continue;
                    if (CollectionUtils.isEmpty(indicatorGroup.getIndicators())) continue;
                    //获取分组中所有指标
                    List<FilterIndicator> filterIndicators = indicatorGroup.getIndicators();
                    //遍历，对指定指标恢复数据
                    for (FilterIndicator filterIndicator : filterIndicators) {
                        //过滤行业、市场和板块的指标
                        if (StockFilterUtils.isIndustryId(filterIndicator.getId()) || StockFilterUtils.isMarketId(filterIndicator.getId()) || StockFilterUtils.isPlateId(filterIndicator.getId())) {
                            continue;
                        }

                        List<TechItemModel> techItemModels = indicator.getTech_data();
                        // The tech branch is used only when the saved indicator carries tech data
                        // and the configured indicator has category 2. Category 2 without tech
                        // data falls through to the plain id match below.
                        boolean hasTechDataLegal = techItemModels != null && !techItemModels.isEmpty();
                        boolean isTechGroup = filterIndicator.getCategory() == 2;
                        if (hasTechDataLegal && isTechGroup) {
                            //指定指标对应的技术指标集合
                            if (TextUtils.equals(indicator.getKey(), filterIndicator.getKey())) {

                                List<TechIndicator> techIndicators = filterIndicator.getTech_indicators();
                                int techIndicatorSize = techIndicators == null ? 0 : techIndicators.size();
                                int techDataSize = techItemModels == null ? 0 : techItemModels.size();
                                if (techIndicatorSize > 0) {
                                    // The indicator is marked picked as soon as it defines any
                                    // tech indicators, even if none of the saved tech keys match.
                                    // It is added to the list only when at least one clone is
                                    // attached.
                                    filterIndicator.setPicked(true);
                                }
                                for (int j = 0; j < techDataSize; j++) {
                                    TechItemModel techItemModel = techItemModels.get(j);
                                    String selectedKey = techItemModel.getTech_key();
                                    for (int k = 0; k < techIndicatorSize; k++) {
                                        TechIndicator techIndicatorFromGroup = techIndicators.get(k);
                                        if (TextUtils.equals(techIndicatorFromGroup.getTech_key(), selectedKey)) {
                                            String selectValue = techItemModel.getTech_item_value();
                                            // A clone is stored so that the catalogue entry itself
                                            // keeps no custom value.
                                            TechIndicator picked = techIndicatorFromGroup.clone();
                                            if (selectValue == null) {
                                                selectValue = "";
                                            }
                                            // The saved value is first treated as a free-form
                                            // value, and a null value becomes an empty string.
                                            picked.setCustomValue(selectValue);
                                            List<TechItem> techItems = techIndicatorFromGroup.getTech_items();
                                            int techItemsSize = techItems == null ? 0 : techItems.size();
                                            for (int m = 0; m < techItemsSize; m++) {
                                                TechItem techItem = techItems.get(m);
                                                // If the saved value equals a predefined option, the
                                                // option's value and name are used and the custom
                                                // value is cleared. For example, a saved "20"
                                                // matching an item with item_value "20" gives
                                                // itemValue "20" and customValue "". A saved "17"
                                                // that matches no item stays as customValue "17".
                                                if (TextUtils.equals(techItem.getItem_value(), selectValue)) {
                                                    picked.setItemValue(techItem.getItem_value());
                                                    picked.setItemName(techItem.getItem_name());
                                                    picked.setCustomValue("");
                                                    break;
                                                }
                                            }
                                            filterIndicator.addPickedTechIndicator(picked);
                                        }
                                    }
                                }

                                if (!CollectionUtils.isEmpty(filterIndicator.getPickedTechIndicator())
                                        && !pickedIndicators.contains(filterIndicator)) {
                                    pickedIndicators.add(filterIndicator);
                                }
                            }
                        } else {
                            // Category 3 indicators hold sub-indicators. The saved indicator's id
                            // refers to a sub-indicator, not to the parent.
                            if (filterIndicator.getCategory() == 3) {
                                //子指标的情况
                                List<SubIndicator> subIndicators = filterIndicator.getSub_indicators();
                                int subIndicatorSize = subIndicators == null ? 0 : subIndicators.size();
                                for (int j = 0; j < subIndicatorSize; j++) {
                                    SubIndicator subIndicator = subIndicators.get(j);
                                    if (subIndicator.getId() == indicator.getId()) {
                                        filterIndicator.setPicked(true);
                                        // A cloned sub-indicator carries the saved min and max.
                                        // The loop stops at the first sub-indicator with that id.
                                        SubIndicator selectedSubIndicator = subIndicator.clone();
                                        selectedSubIndicator.setPickedMax(indicator.getMax());
                                        selectedSubIndicator.setPickedMin(indicator.getMin());
                                        filterIndicator.addPickedSubIndicator(selectedSubIndicator);
                                        break;
                                    }
                                }
                                if (!CollectionUtils.isEmpty(filterIndicator.getPickedSubIndicator())
                                        && !pickedIndicators.contains(filterIndicator)) {
                                    pickedIndicators.add(filterIndicator);
                                }


                            } else {
                                // The plain case matches on the indicator's own id and copies the
                                // saved date, min and max.
                                if (filterIndicator.getId() == indicator.getId()) {
                                    filterIndicator.setPicked(true);
                                    filterIndicator.setPickedDate(indicator.getDate());
                                    filterIndicator.setPickedMin(indicator.getMin());
                                    filterIndicator.setPickedMax(indicator.getMax());
                                    pickedIndicators.add(filterIndicator);
                                }
                            }
                        }

                    }
                }
            }
        }
    }


    private void showArgFilterDialog(int keyId) {
        // Industry ids open the industry picker keyed by market, and its result goes to
        // onIndustryChosen. Any other id opens the numeric condition dialog for the chip whose
        // indicator has that id. An id that matches no chip does nothing.
        if (StockFilterUtils.isIndustryId(keyId)) {
            //行业
            new ChooseIndustryDialog()
                    .setMode(101)
                    .setKeyword(market)
                    .setListener(this::onIndustryChosen)
                    .show(this);

        } else {
            //cell点击弹框输入数值结束后调用后台。
            for (StockFilterArgAdapter.FilterArg filterArg : argAdapter.getData()) {
                if (filterArg.indicator.getId() == keyId) {
                    StockFilterArgNewDialog dialog
                            = StockFilterArgNewDialog.newInstance(filterArg.indicator);
                    // The completion callback is attached right after show. It rebuilds the chips
                    // and reloads page 0 once the user finishes editing.
                    dialog.setCheckMode(1);
                    dialog.show(getSupportFragmentManager());
                    dialog.setCompleteCallback(this::onArgsChanged);
                    return;
                }
            }
        }
    }

    private void onArgsChanged() {
        // The chips are rebuilt from pickedIndicators, whose objects are the same indicators
        // handed to the dialog, so edits made there show up without any copying.
        argAdapter.replaceData(argAdapter.buildArgs(pickedIndicators));
        argAdapter.notifyDataSetChanged();
        filterChanged = true;
        // Reloads with the edited conditions from page 0, replacing the current list.
        refreshFromFirstPage();

    }

    private void onIndustryChosen(int mode, Industries industries) {
        // Mode 3 is the only result that changes the industry. Like onIndustryPicked, this path
        // updates the header text and marks the filter as changed.
        if (mode == 3) {
            // Only mode 3 reaches this point. Both the id and the display name are stored before
            // the header text is redrawn.
            industryId = industries.getId();
            industryName = industries.getName();
            if (industryView != null) {
                showIndustryHeader();
            }
            filterChanged = true;
            refreshFromFirstPage();
        }
    }

    /**
     * Every change to sort, industry, board or arguments comes through here. Load-more is
     * re-enabled and the list restarts at page 0. A request already in flight is superseded and
     * its response is ignored.
     */
    private void refreshFromFirstPage() {
        // Load-more is re-enabled because an earlier last page may have turned it off.
        refreshLayout.setEnableLoadMore(true);
        pageIndex = 0;
        // Clearing the flag lets this load go through even when a request is in flight. The
        // sequence bump in loadData then makes the older response be ignored.
        loading = false;
        loadData(); // 刷新列表
    }


    /**
     * 请求筛选结果列表，已在请求中时不重复请求
     */
    private void loadData() {
        // Single-flight guard: a second load-more while a request is pending is dropped, not
        // queued; a refresh from page 0 supersedes it. The flag is cleared in both callbacks, so a request that never
        // returns leaves the list stuck until the activity is recreated.
        if (loading) return;
        loading = true;
        // Captured for this request only. Any later call, including a refresh, makes this response
        // stale.
        final int seq = ++requestSeq;
        List<FilterIndicatorsBody> filterIndicatorsBodies = StockFilterUtils.toFilterBodiesFromIndicators(pickedIndicators);
        // The indicator keys travel alongside the condition bodies, built from the same list so
        // the two stay in step.
        String[] indicators = StockFilterUtils.toKeyArray(filterIndicatorsBodies);
        // sortColumn is the index of the tapped column header, and sortOrder is 1 or 0 as toggled
        // in showGroupIndicators.
        int sc = sortColumn;
        MarketApi2.instance.searchScreener(pageIndex, pageSize,
                sc, sortOrder, market, industryId,
                filterIndicatorsBodies, indicators).bindLifecycle(this)
                .enqueue(new RequestCallback2<ScreenerResult>() {
                    @Override
                    public void onReqSuccess(ScreenerResult result) {
                        // A stale response returns before touching loading, because the newer
                        // request owns the flag now.
                        if (seq != requestSeq) return;
                        loading = false;
                        //设置无数据时的空视图
                        showEmptyView();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Page 0 replaces the list and later pages append to it, so pageIndex must
                        // still hold the requested page at this point.
                        if (pageIndex == 0) resultItems.clear();
                        if (result != null && !CollectionUtils.isEmpty(result.getItems())) {
                            //获取关注数
                            List<String> counterIds = new ArrayList<>();
                            for (int i = 0; i < result.getItems().size(); i++) {
                                counterIds.add(result.getItems().get(i).counter_id);
                            }
                            // Follow counts are requested only for the counters on this page.
                            StockFollowCountDataCenter.getInstance().fetchCounts(counterIds);
                            resultItems.addAll(result.getItems());
                            if (!CollectionUtils.isEmpty(result.getItems())) {
                                // The column headers are rebuilt from the first item of each
                                // non-empty page, and the current sortColumn and sortOrder decide
                                // which header is highlighted.
                                showGroupIndicators(result.getItems().get(0).indicators);
                            }
                            // Load-more stops on a short page or once the adapter's item count
                            // reaches the server total. For example, with pageSize 20 and total
                            // 45, pages 0 and 1 return 20 items each, and page 2 returns 5, which
                            // is fewer than 20, so the footer appears.
                            if (CollectionUtils.isEmpty(result.getItems()) || result.getItems().size() < pageSize || resultAdapter.getItemCount() >= result.getTotal()) {
                                refreshLayout.setNoMoreData(true);
                                refreshLayout.setEnableLoadMore(false);
                                showNoMoreFooter();
                            } else {
                                refreshLayout.setNoMoreData(false);
                                resultAdapter.removeAllFooterView();
                            }
                        } else {
                            // An empty page also ends paging but adds no footer, leaving the empty
                            // view to show when the list is empty.
                            refreshLayout.setNoMoreData(true);
                            refreshLayout.setEnableLoadMore(false);
                        }
                        // Advanced after any successful response, including an empty one. A failed
                        // request leaves it unchanged, so the next load-more asks for the same
                        // page again.
                        pageIndex++;
                        resultAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        if (seq != requestSeq) return;
                        loading = false;
                        // Both indicators are finished so that whichever gesture started the
                        // request stops spinning. A failure keeps the rows already loaded.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showTopToastText(message);
                        }
                    }
                });
    }

    private void showEmptyView() {
        if (resultAdapter.getEmptyView() == null) {
            DataEmptyView dataEmptyView = new DataEmptyView(this);
            dataEmptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_filter_result_empty);
            resultAdapter.setEmptyView(dataEmptyView);
        }
    }

    private void showNoMoreFooter() {
        // Inflated with a null parent, so the view has no layout params until setFooterView
        // attaches it. That is why the params are read and cast only after that call.
        TextView textView = (TextView) View.inflate(this,R.layout.market_stock_picker_project_list_footer2,null);
        resultAdapter.setFooterView(textView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtils.dp(74);
        textView.setText(R.string.common_no_more);
        textView.setLayoutParams(layoutParams);
    }

    private void showGroupIndicators(final List<ScreenerResultItemIndicator> groupApplyIndicators) {
        groupIndicator.removeAllViews();
        // Each header is an 80dp cell whose tag holds its level and whose rank_header_data tag
        // holds the indicator key. The header's position becomes the sortColumn sent to the
        // server.
        for (int i = 0, size = groupApplyIndicators.size(); i < size; i++) {
            final TextView textView = new TextView(this);
            textView.setText(groupApplyIndicators.get(i).name);
            textView.setTextSize(12);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 10, 12
                    , 1, TypedValue.COMPLEX_UNIT_SP);
            final Drawable drawable = ShapeDrawables.INSTANCE
                    .createLevelListFromRes(R.mipmap.market_follow_sort_normal,
                            R.mipmap.market_follow_sort_fall,
                            R.mipmap.market_follow_sort_rise);

            final boolean isSelected = i == sortColumn;
            int level;
            if (isSelected) {
                // Level 1 marks an unselected header. A selected header uses level 2 when
                // sortOrder is 1 and level 3 when sortOrder is 0, which selects a different
                // drawable in the level list.
                level = sortOrder == 0 ? 3 : 2;
            } else {
                level = 1;
            }

            ColorStateList colorStateList = ColorUtil.INSTANCE.createThemedColorStateList(
                    R.color.text_color_2, R.color.common_color_new_brand, ColorUtil.ColorState.SELECT, true);
            textView.setTextColor(colorStateList);
            // The selected state switches the text to the brand colour through the colour state
            // list.
            textView.setSelected(isSelected);
            drawable.setLevel(level);
            //图片icon
            TextViewKtKt.setCompoundDrawableWithTint(textView, drawable, DensityUtils.dp(6), DensityUtils.dp(10),
                    0, 3);
            textView.setTag(level);
            textView.setTag(R.id.rank_header_data, groupApplyIndicators.get(i).key);
            textView.setCompoundDrawablePadding(DensityUtils.dp(4));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp(80), ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            textView.setLayoutParams(layoutParams);

            final int tempPosition = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // isSelected is captured when the header is built. Tapping the current column
                    // flips sortOrder between 1 and 0, and tapping another column starts it at 1.
                    if (isSelected) {
                        sortOrder = sortOrder == 1 ? 0 : 1;
                    } else {
                        sortOrder = 1;
                    }
                    sortColumn = tempPosition;
                    // The headers are redrawn with the new selection when the next non-empty page
                    // arrives.
                    refreshFromFirstPage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            groupIndicator.addView(textView);
        }
        // A trailing 42dp spacer, 4px high, ends the header row.
        View view = new View(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dp(42), 4);
        groupIndicator.addView(view, layoutParams);
    }

    private void setupArgList() {
        // Select mode 0 is set before the adapter is attached to the list.
        argAdapter.setSelectMode(0);
        recyclerViewArg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewArg.setAdapter(argAdapter);
        argAdapter.setOnItemClickListener((adapter, view, position) -> {
            StockFilterArgAdapter.FilterArg arg = argAdapter.getItem(position);
            // Null checks guard against clicks on positions without an indicator.
            if (arg == null) return;
            if (arg.indicator == null) return;
            showArgFilterDialog(arg.indicator.getId());
        });
        //header 地区 行业 板块
        LayoutInflater flater = LayoutInflater.from(this);
        // The header holds the market, industry and board chips. Market is always shown, while
        // industry and board appear only for non-zero ids.
        @SuppressLint("InflateParams") View headerView = flater.inflate(R.layout.market_layout_stock_filter_arg_head, null);
        TextView rbMarketName = headerView.findViewById(R.id.market_rb_market_name);
        industryView = headerView.findViewById(R.id.market_rb_industry);
        TextView rbPlate = headerView.findViewById(R.id.market_rb_plate);
        argAdapter.setHeaderView(headerView, 0, LinearLayout.HORIZONTAL);
        // The market label is built from the intent's market code, which is also the keyword
        // passed to both picker dialogs.
        rbMarketName.setText(String.format("%s：%s", AppContextHolder.getContext().getString(R.string.common_market), StockMarketUtils.getMarketName(market)));
        if (industryId != 0) {
            showIndustryHeader();
        }
        if (boardId != 0) {
            rbPlate.setText(String.format("%s：%s", AppContextHolder.getContext().getString(R.string.market_board), boardName));
            rbPlate.setVisibility(View.VISIBLE);
            rbPlate.setOnClickListener(v -> {
                showBoardDialog(rbPlate, v);
            });
        }
    }

    @SensorsDataInstrumented
    private void showIndustryDialog(View v) {
        // Header taps route the result to onIndustryPicked, while the arg-chip path uses
        // onIndustryChosen.
        new ChooseIndustryDialog()
                .setMode(101).setKeyword(market)
                .setListener(this::onIndustryPicked).show(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showIndustryHeader() {
        // Called only when industryView has been assigned. The text uses the industryName field,
        // so a new name must be stored before this call.
        industryView.setText(String.format("%s：%s", AppContextHolder.getContext().getString(R.string.market_industry), industryName));
        industryView.setVisibility(View.VISIBLE);
        industryView.setOnClickListener(v -> {
            showIndustryDialog(v);
        });
    }

    private void onIndustryPicked(int mode, Industries industries) {
        //行业选中
        if (mode == 3) {
            // Choosing the industry that is already active does nothing, so no reload or change
            // flag results.
            if (this.industryId == industries.getId()) return;
            this.industryId = industries.getId();
            // Only the id and the chip text change here; industryName keeps its previous value.
            industryView.setText(String.format("%s：%s", AppContextHolder.getContext().getString(R.string.market_industry), industries.getName()));
            filterChanged = true;
            refreshFromFirstPage();
        }
    }

    @SensorsDataInstrumented
    private void showBoardDialog(final TextView rbPlate, View v) {
        // The current boardId is passed to the board dialog, and the layout type is 1.
        new StockFilterBoardNewDialog().setMarketCode(market).setIndustryId(boardId)
                .setLayoutType(1)
                .setListener(t -> {
                    onBoardPicked(rbPlate, t);
                }).show(getSupportFragmentManager(), "ChooseBoardDialog");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onBoardPicked(final TextView rbPlate, Industries t) {
        // A null choice leaves the board unchanged. Otherwise the new id is stored, the chip text
        // is updated and page 0 is reloaded.
        if (t == null) return;
        this.boardId = t.getId();
        rbPlate.setText(String.format("%s：%s", AppContextHolder.getContext().getString(R.string.market_board), t.getName()));
        refreshFromFirstPage();
    }

    @Override
    public void onBackPressed() {
        // Unsaved changes ask for confirmation. Confirming closes without saving, and cancelling
        // only dismisses the dialog.
        if (filterChanged) {
            showLeaveConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showLeaveConfirmDialog() {
        CommonDialog commDialog = CommonDialog.createFromResources(R.string.comm_notice, R.string.market_stock_filter_save_tip);
        commDialog.setLeftBtn(R.string.comm_cancel, v -> {
            commDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        commDialog.setRightBtn(R.string.comm_confirm, v -> {
            onLeaveConfirmClicked(v);
        });
        commDialog.show(this);
    }

    @SensorsDataInstrumented
    private void onLeaveConfirmClicked(View v) {
        // Closes directly, discarding the edited conditions.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showSaveFilterDialog(Boolean isChanged) {
        SaveFilterDialog saveFilterDialog = SaveFilterDialog.newInstance();
        saveFilterDialog.setListener(t -> {
            // The chosen option index t decides what onSaveFilterChoice does.
            onSaveFilterChoice(isChanged, t);
        });
        saveFilterDialog.show(getSupportFragmentManager(), "");
    }

    private void onSaveFilterChoice(Boolean isChanged, int t) {
        // 0 overwrites the existing filter, 2 saves a copy under a new name with no default, and 1
        // closes the page only when isChanged is true.
        if (t == 0) {
            saveFilterRequest();
        } else if (t == 2) {
            CreateStockFilterDialog createStockFilterDialog = CreateStockFilterDialog.newInstance(null);
            createStockFilterDialog.setCallback(new CreateStockFilterDialog.CreateFilterCallback() {

                @Override
                public void onSuccess(String name) {
                    saveNamedFilter(name);
                }

                @Override
                public void onCancel() {

                }
            });
            createStockFilterDialog.show(getSupportFragmentManager());
        } else if (t == 1) {
            if (isChanged) finish();
        }
    }

    private void saveFilterRequest() {
        List<FilterIndicatorsBody> filterIndicatorsBodies = StockFilterUtils.toFilterBodiesFromIndicators(pickedIndicators);
        // Updates the filter identified by myFilterId with the current market, industry and
        // conditions. The name argument is null, and the local count is left unchanged.
        MarketApi2.instance.updateUserStrategy(market, industryId, myFilterId,
                null, filterIndicatorsBodies)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object result) {
                        ToastUtils.showIconToastRes(R.string.market_save_filter_success, R.mipmap.common_check_white);
                        EventBus.getDefault().post(new ClassSetFilter(new Class[]{StockFilterPickerActivity.class}));
                        finish();
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        ToastUtils.showTopToastText(message);
                    }
                });
    }

    private void showSaveRecommendDialog(Boolean isChanged) {
        // The message body is left empty; only the title text explains the choice.
        CommonDialog dialog = CommonDialog.create(AppContextHolder.getContext().getString(R.string.market_save_recommend_filter), "");
        dialog.setLeftBtn(R.string.common_give_up, view -> {
            onGiveUpClicked(dialog, view);
        });
        dialog.setRightBtn(R.string.common_save, view -> {
            onSaveRecommendClicked(dialog, view);
        });
        dialog.show(getSupportFragmentManager());
    }

    @SensorsDataInstrumented
    private void onSaveRecommendClicked(CommonDialog dialog, View view) {
        dialog.dismiss();
        showCreateFilterDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onGiveUpClicked(CommonDialog dialog, View view) {
        dialog.dismiss();
        // Giving up closes the page without sending any save request.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
