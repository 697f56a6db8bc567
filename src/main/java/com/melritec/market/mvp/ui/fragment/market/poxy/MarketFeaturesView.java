/*
 * Shows shortcut items in a grid of five columns with 20dp spacing, inside a skinnable relative
 * layout used as an Epoxy model view. The constructor inflates the layout, binds recyclerView and
 * attaches an adapter over the list field. setMarketShortCutItems replaces that list, and
 * updateVisibility runs after the props are set to refresh the adapter and hide the whole view
 * when there are no items. Tapping a cell reports tracking events and opens the item's link, while
 * the DataLoader methods are empty.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.AfterPropsSet;
import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.GridSpaceItemDecoration;
import com.melritec.common.utils.track.TrackReporter;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import app.loader.DataLoader;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatRelativeLayout;

/**
 * Class: 市场栏目视图
 *
 * @Package com.melritec.market.mvp.ui.fragment.market.poxy
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
public class MarketFeaturesView extends SkinCompatRelativeLayout implements DataLoader {
    private GridLayoutManager layoutManager;
    @BindView(R2.id.recycle_view)
    RecyclerView recyclerView;

    private GridSpaceItemDecoration spaceItemDecoration;

    private MarketFeaturesAdapter adapter;
    /**
     * Starts as an empty list so the adapter has data before any prop is set;
     * setMarketShortCutItems replaces it.
     */
    private List<MarketShortCutItem> shortCutItems = new ArrayList<>();

    public MarketFeaturesView(Context context) {
        this(context, null);
    }

    public MarketFeaturesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketFeaturesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Reads the item from the adapter's data rather than the field and ignores positions outside
     * that list. The click is reported with a 1-based index, so the first cell sends "1". Links
     * containing the industrial-chains path open in a titled web view with LBJsApi; every other
     * link, including an empty one, goes to PageOpener.
     */
    private void onFeatureClick(BaseQuickAdapter adapter, View view, int position) {
        List<MarketShortCutItem> shortCutItems = this.adapter.getData();
        if (position < 0 || position >= shortCutItems.size()) {
            return;
        }
        MarketShortCutItem entity = shortCutItems.get(position);
        if (entity != null) {
            TrackReporter.INSTANCE.reportModuleElementClick("top", "icon", String.valueOf(position + 1), null);
            if (!TextUtils.isEmpty(entity.getLinkUrl()) && entity.getLinkUrl().contains("community/industrial-chains/all")) {
                RouterTable.INSTANCE.openWebviewTitle(entity.getLinkUrl(), entity.getTitle(), LBJsApi.class, null).navigate();
            } else {
                PageOpener.openCurrentPageUrl(entity.getLinkUrl());
            }
            LbTrackerManager.reportBehaviorWithDetail("20117", 1, entity.getTitle());
        }
    }

    /**
     * Inflation must come before ButterKnife.bind, because recyclerView is looked up in the
     * inflated layout. The column count 5 is given to both the grid and its spacing decoration so
     * the gaps line up with the columns.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_market_all_features_view, this, true);
        ButterKnife.bind(this, this);
        layoutManager = new GridLayoutManager(getContext(), 5);
        recyclerView.setLayoutManager(layoutManager);
        spaceItemDecoration = new GridSpaceItemDecoration(5, DensityUtils.dp2px(20f), 0);
        recyclerView.addItemDecoration(spaceItemDecoration);
        adapter = new MarketFeaturesAdapter(shortCutItems, getContext());
        adapter.setOnItemClickListener((adapter, view, position) -> onFeatureClick(adapter, view, position));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Stores the list and hands the same list to the adapter. Visibility is not changed here but
     * in updateVisibility.
     */
    @ModelProp(options = ModelProp.Option.IgnoreRequireHashCode)
    public void setMarketShortCutItems(@Nullable List<MarketShortCutItem> marketShortCutItems) {
        this.shortCutItems = marketShortCutItems;
        adapter.setNewData(marketShortCutItems);
    }

    /**
     * start, stop and loadData do nothing for this view.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {
    }

    @Override
    public void loadData() {
    }

    /**
     * Rebinds every row after a skin change so convert runs again for titles and icons.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs after Epoxy sets the props. Both branches refresh the adapter, and an empty list makes
     * the view GONE so it takes no space.
     */
    @AfterPropsSet
    public void updateVisibility() {
        if (CollectionUtils.isEmpty(this.shortCutItems)) {
            adapter.notifyDataSetChanged();
            setVisibility(GONE);
        } else {
            adapter.notifyDataSetChanged();
            setVisibility(VISIBLE);
        }
    }


    /**
     * Each cell shows a localized title and an icon. The account service is fetched once in the
     * constructor and asked for dark mode on every convert.
     */
    public static class MarketFeaturesAdapter extends BaseQuickAdapter<MarketShortCutItem, BaseViewHolder> {
        private AccountService accountService;

        MarketFeaturesAdapter(@Nullable List<MarketShortCutItem> data, Context context) {
            super(R.layout.market_item_market_features, data);
            accountService = RouterTable.INSTANCE.openAccountService().get();
        }

        /**
         * Picks the title by current language, checked in this order: simplified Chinese, English,
         * traditional Chinese. Any other language gets the default title.
         */
        private String getLocalizedTitle(MarketShortCutItem item) {
            if (LanguageUtils.isSimplifiedChinese()) {
                return item.getTitle();
            } else if (LanguageUtils.isEnglish()) {
                return item.getTitleEN();
            } else if (LanguageUtils.isTraditionalChinese()) {
                return item.getTitleHK();
            }
            return item.getTitle();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MarketShortCutItem item) {
            TextView title = helper.getView(R.id.market_feature_bottom_title);
            ImageView icon = helper.getView(R.id.market_feature_top_icon);
            title.setText(getLocalizedTitle(item));

            // The dark icon URL is used when the account reports dark mode, otherwise the
            // light one.
            if (accountService.isDarkMode()) {
                ImageLoader2.loadImage(icon, item.getConverUrlDark());
            } else {
                ImageLoader2.loadImage(icon, item.getConverUrlLight());
            }
        }
    }
}
