/*
 * Shows a key-factor tree and its total count for one counter, with a link to the deep-data tab of
 * the stock analysis screen. The hosting context must be both a ViewModelStoreOwner and a
 * LifecycleOwner, because the view gets its ViewModel and observes its LiveData through that
 * context. loadDetail records the counter, asks the ViewModel to load key factors and requests the
 * custom module that holds the chart and detail URLs. Node and count updates arrive through
 * nodeObserver and totalObserver. When the tree is missing or the module request fails, the view
 * hides itself and reports false to goneListener.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.android.libui.treeview.widget.GysoTreeView;
import com.melritec.android.libui.treeview.widget.layout.TreeLayoutManager;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.router.RouterTable;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.ui.adapter.FactorTreeAdapter;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketDeepDataKeyFactorViewModule;
import com.melritec.market.mvvm.entity.CustomModule;
import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.widget.SkinCompatLinearLayout;

import helper.ViewHelper;

import com.melritec.android.libui.treeview.widget.StraightLine;

public class StockDetailDeepDataView extends SkinCompatLinearLayout {
    @BindView(R2.id.tv_composition)
    TextView tvComposition;
    @BindView(R2.id.click_tree_view)
    View clickTreeView;
    @BindView(R2.id.tree_view)
    GysoTreeView treeView;
    @BindView(R2.id.tree_view_mask)
    View treeViewMask;
    @BindView(R2.id.tv_more)
    TextView tvMore;
    private BaseCallbacks.ValueCallback2<Boolean> goneListener;
    /**
     * The observers are kept as fields so that onDetachedFromWindow removes exactly the instances
     * that were added.
     */
    private final Observer<DeepDataKeyFactorNode> nodeObserver = this::updateTree;
    private final Observer<Integer> totalObserver = this::updateTotal;

    private String counterId;
    private String chartUrl;
    private String detailUrl;
    /**
     * The initializer runs right after the super constructor, so getContext() is already set; a
     * context that is not a ViewModelStoreOwner throws ClassCastException. The ViewModel is shared
     * by every view that has the same owner.
     */
    private final MarketDeepDataKeyFactorViewModule viewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(
            MarketDeepDataKeyFactorViewModule.class);

    /**
     * This constructor delegates to the attribute constructor, so the views are bound and the
     * tree is observed.
     */
    public StockDetailDeepDataView(Context context) {
        this(context, null);
    }

    /**
     * Inflating and binding must come before observeViewModel, since updateTree, which a delivered
     * value runs, uses the bound views.
     */
    public StockDetailDeepDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
        observeViewModel();
    }

    public void setGoneListener(BaseCallbacks.ValueCallback2<Boolean> goneListener) {
        this.goneListener = goneListener;
    }

    /**
     * Uses the context as the lifecycle owner; this method runs from both the constructor and
     * onAttachedToWindow.
     */
    private void observeViewModel() {
        viewModel.getNodeLiveData().observe(((LifecycleOwner) getContext()), nodeObserver);
        viewModel.getNodeCountLiveData().observe(((LifecycleOwner) getContext()), totalObserver);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_stock_deepdata_info, this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        // Adds 20dp of padding at the top and bottom and none at the sides.
        setPadding(0, DensityUtils.dpToPx(20), 0, DensityUtils.dpToPx(20));
        initTreeView();
        ViewHelper.applyStyle(tvComposition);
        tvMore.setOnClickListener(this::onMoreClick);
        clickTreeView.setOnClickListener(this::onTreeClick);
    }

    private void initTreeView() {
        FactorTreeAdapter adapter = new FactorTreeAdapter();
        TreeLayoutManager treeLayoutManager = new TreeLayoutManager(getContext(), 20, 12, new StraightLine(0xFFCCCCCC, 2f));
        treeView.setAdapter(adapter);
        treeView.setTreeLayoutManager(treeLayoutManager);
        treeView.getAdapter().refreshTree();
    }

    private void updateTree(DeepDataKeyFactorNode node) {
        // A null node, or a ViewModel that reports no data, hides the whole view and passes false
        // to goneListener.
        if (node == null || !viewModel.getExist()) {
            setVisibility(GONE);
            if (goneListener != null) {
                goneListener.onValue(false);
            }
            return;
        }
        MarketDeepDataKeyFactorViewModule.Companion companion = MarketDeepDataKeyFactorViewModule.Companion;
        // The tree is truncated first, and its height comes from its leaves at 40dp each: 6 leaves
        // give 240dp, and because 6 > 5 the mask is shown; with 5 or fewer leaves the mask stays
        // hidden.
        DeepDataKeyFactorNode newNode = companion.truncateTree(node);
        int count = companion.countLeafNodes(newNode);
        int height = count * DensityUtils.dpToPx(40);
        ViewGroup.LayoutParams layoutParams = treeView.getLayoutParams();
        layoutParams.height = height;
        treeView.setLayoutParams(layoutParams);
        treeViewMask.setVisibility(count > 5 ? VISIBLE : GONE);
        FactorTreeAdapter adapter = (FactorTreeAdapter) treeView.getAdapter();
        // Node width is limited before the truncated tree is bound.
        adapter.setLimitMaxWidth(true);
        companion.bindTree(adapter, newNode, true);
    }

    private void updateTotal(Integer total) {
        // A null total keeps the previous text; otherwise the count fills the
        // market_deep_data_key_factor_total string.
        if (total == null) return;
        tvMore.setText(getResources().getString(R.string.market_deep_data_key_factor_total, "" + total));
    }

    @SensorsDataInstrumented
    private void onMoreClick(View v) {
        // Opens the analysis container on the tab_deep_data tab for counterId, which stays null
        // until loadDetail runs.
        RouterTable.INSTANCE.openStockAnalysisContainer(null, "tab_deep_data", counterId, "", "0", "0").navigate();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTreeClick(View v) {
        // A tap on the tree area goes through tvMore, so both taps open the same screen.
        tvMore.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Both loads start at once: the key-factor tree through the ViewModel, and the module URLs
     * through the API, bound to the given lifecycle owner. A failed module request hides the view
     * even when the tree has loaded.
     */
    public void loadDetail(String counterId, LifecycleOwner lifecycleOwner) {
        this.counterId = counterId;
        viewModel.loadKeyFactor(counterId);
        MarketApi3.instance.getCustomModuleIndex(counterId)
                .bindLifecycle(lifecycleOwner)
                .enqueue(new RequestCallback2<CustomModule>() {
                    @Override
                    public void onReqSuccess(CustomModule customModule) {
                        bindModule(customModule);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        setVisibility(GONE);
                        if (goneListener != null) {
                            goneListener.onValue(false);
                        }
                    }
                });
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Redraws the tree nodes so they pick up the new skin.
        if (treeView.getAdapter() != null) {
            treeView.getAdapter().notifyDataSetChanged();
        }
    }

    private void bindModule(CustomModule module) {
        // The URLs change only when the module exists and has a base URL; otherwise the earlier
        // values stay.
        if (module == null || TextUtils.isEmpty(module.getBase_url()) || !module.getExist()) {
            return;
        }
        chartUrl = module.getChart();
        detailUrl = module.getUrl();
    }

    /**
     * Returns null until a valid module response has arrived.
     */
    public String getDetailUrl() {
        return detailUrl;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observing again after reattaching restores the observers that were removed on detach.
        observeViewModel();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only this view's observers are removed; other views sharing the ViewModel keep theirs.
        viewModel.getNodeLiveData().removeObserver(nodeObserver);
        viewModel.getNodeCountLiveData().removeObserver(totalObserver);
    }
}
