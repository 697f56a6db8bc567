/*
 * Shows a vertical list of market features that is filled from two sources started together in
 * initViews: a JSON cache read on the I/O executor, and a network request for the top features.
 * Both sources end in showFeatures, which refills the shared features list the adapter was built
 * on and then notifies the adapter. The networkLoaded flag is set only by a non-empty network
 * result, and once set it turns any later cache delivery into a no-op. Each non-empty network
 * result is also written back to the cache for the next launch, and tapping a row opens that row's
 * url.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.PageOpener;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.cache.AppCache;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.MarketFeatures;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/market/MarketFeatures")
public class MarketFeatureListActivity extends FBaseTrackActivity {
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.market_rv_rank_list)
    RecyclerView rankRv;
    /**
     * Key under which the last non-empty network list is stored as JSON and read back when the
     * screen starts.
     */
    private static final String CACHE_KEY = "cache_market_features";
    private MarketFeatureListActivity.MarketFeaturesAdapter adapter;
    /**
     * The adapter is built on this exact instance in initViews, so showFeatures changes it in
     * place and never replaces it.
     */
    private final List<MarketFeatures> features = new ArrayList<>();
    /**
     * Set true by the first non-empty network result and read by showCachedFeatures. It stays
     * false after a failed or empty response, so cached rows can still appear.
     */
    private boolean networkLoaded;

    /**
     * Opens the screen with an explicit intent that carries no extras, because nothing here reads
     * any.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MarketFeatureListActivity.class));
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_market_feature_list;
    }

    @Override
    public String getPageId() {
        return "";
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rankRv.setLayoutManager(layoutManager);
        adapter = new MarketFeatureListActivity.MarketFeaturesAdapter(features);
        // Taps are resolved by a touch listener rather than by the adapter. The position is
        // checked against the adapter's current data first, so a position outside that list is
        // ignored.
        rankRv.addOnItemTouchListener(new RecyclerItemClickListener(this, rankRv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                List<MarketFeatures> adapterFeatures = adapter.getData();
                if (i >= 0 && i < adapterFeatures.size()) {
                    MarketFeatures features = adapterFeatures.get(i);
                    if (features != null) {
                        // Null elements in the data are skipped rather than opened.
                        PageOpener.openCurrentPageUrl(features.url);
                    }
                }
            }

            @Override
            public void onItemLongPress(View view, int i) {

            }
        }));
        rankRv.setAdapter(adapter);
        // The cache read and the network request start together. If the network answers first, a
        // later cache delivery is ignored so the fresh list stays.
        loadCacheAsync();
        loadData();
    }

    /**
     * A null or empty list returns early, so a source with no items never clears rows already on
     * screen.
     */
    private void showFeatures(List<MarketFeatures> features) {
        if (CollectionUtils.isEmpty(features)) {
            return;
        }
        this.features.clear();
        this.features.addAll(features);
        adapter.notifyDataSetChanged();
    }

    /**
     * Entry point for cache results. If the network list is already shown, the cache result is
     * dropped; for example, when the network answers first with 10 items, a cache posting of 8
     * items arrives later and changes nothing.
     */
    private void showCachedFeatures(@Nullable List<MarketFeatures> features) {
        if (networkLoaded) {
            return;
        }
        showFeatures(features);
    }

    /**
     * Runs on the I/O thread. The FeatureListType token lets the JSON parse into an ArrayList of
     * MarketFeatures, and the result is posted to the main thread because the adapter must be
     * changed there. An empty or missing cache string posts nothing.
     */
    private void loadFromCache() {
        String jsonString = AppCache.getString(CACHE_KEY);
        if (!TextUtils.isEmpty(jsonString)) {
            List<MarketFeatures> features = JsonUtils.jsonToObjectByType(jsonString, new FeatureListType(this).getType());
            TaskExecutor.runOnMainThread(() -> showCachedFeatures(features));
        }
    }

    private void loadCacheAsync() {
        // Disk read and JSON parsing are kept off the main thread by running them on the I/O
        // executor.
        TaskExecutor.ioExecutor.submit(() -> loadFromCache());
    }

    public void loadData() {
        // Requests the top features with the argument "0". The call is tied to this activity
        // through bindLifecycle.
        MarketApi2.instance.getTopFeatures("0").bindLifecycle(this).enqueue(new RequestCallback2<FPageResult<MarketFeatures>>() {
            @Override
            public void onReqSuccess(FPageResult<MarketFeatures> result) {
                // Returns before networkLoaded is set, so an empty answer leaves the cached list
                // in place and still lets a later cache posting be shown.
                if(result ==null || CollectionUtils.isEmpty(result.getList())){
                    return;
                }
                List<MarketFeatures> features = result.getList();
                // The flag is set before the list is shown, so a cache posting that is still
                // queued sees it and is ignored.
                networkLoaded = true;
                showFeatures(features);
                // Only non-empty lists reach this write, so the cache is never overwritten with an
                // empty list.
                AppCache.putStringAsync(CACHE_KEY, JsonUtils.objectToJson(features));
            }

            // Failures are ignored, and the screen keeps whatever the cache showed.
            @Override
            public void onReqFailed(int errorCode, String errorMsg) {

            }
        });
    }

    public static class MarketFeaturesAdapter extends BaseQuickAdapter<MarketFeatures, BaseViewHolder> {
        /**
         * The account service is looked up once, when the adapter is created, and is reused for
         * every row.
         */
        private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

        MarketFeaturesAdapter(@Nullable List<MarketFeatures> data) {
            super(R.layout.market_item_market_features1, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MarketFeatures item) {
            // Dark mode is read on each bind rather than once, so rows bound after a theme change
            // use the matching icon.
            boolean isDarkMode = accountService.isDarkMode();
            TextView name = helper.getView(R.id.market_feature_bottom_title);
            ImageView icon = helper.getView(R.id.market_feature_top_icon);
            name.setText(item.name);
            // When isDarkMode() is true the dark icon is used, otherwise the light one.
            String imageUrl = isDarkMode ? item.icon_dark : item.icon_light;
            ImageLoader2.loadImage(icon, imageUrl);
        }
    }
}
