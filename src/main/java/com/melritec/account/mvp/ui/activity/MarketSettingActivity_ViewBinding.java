/*
 * Binds the quote settings activity's views and clicks, in ButterKnife's generated style. The
 * constructor finds each required view under a root, casts it into the activity's field and, for
 * clickable entries, attaches a debouncing listener that calls the matching handler method. Views
 * with listeners are also kept here so unbind can detach them later. unbind reverses the work in
 * one pass and may run only once per instance.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class MarketSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private MarketSettingActivity target;

    /**
     * Kept only so unbind can remove the click listener; each of these eight fields holds the same
     * view assigned to the matching activity field.
     */
    private View viewUpDownColor;

    private View viewFollowListSort;

    private View viewQuoteChangeSetting;

    private View viewChartSet;

    private View viewStockPageSetting;

    private View viewStockWatchlistSetting;

    private View viewStockRemindSetting;

    private View viewStockMarketSetting;

    /**
     * Searches the whole window from the decor view, so the content layout must already be set or
     * every required lookup fails.
     */
    @UiThread
    public MarketSettingActivity_ViewBinding(MarketSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketSettingActivity_ViewBinding(final MarketSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source; the description string names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.item_up_down_color, "field 'itemUpDownColor' and method 'onViewClicked'");
        target.itemUpDownColor = Utils.castView(view, R.id.item_up_down_color, "field 'itemUpDownColor'", CommonListItemView.class);
        viewUpDownColor = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread has run its
        // re-enable post, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        // Only the field is bound; the activity attaches its own switch listener, so nothing is
        // kept here for unbind.
        target.itemFollow = Utils.findRequiredViewAsType(source, R.id.item_follow, "field 'itemFollow'", CommonListItemView.class);

        view = Utils.findRequiredView(source, R.id.item_follow_list_sort, "field 'itemFollowListSort' and method 'onViewClicked2'");
        target.itemFollowListSort = Utils.castView(view, R.id.item_follow_list_sort, "field 'itemFollowListSort'", CommonListItemView.class);
        viewFollowListSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked2();
            }
        });

        view = Utils.findRequiredView(source, R.id.item_quote_change_setting, "field 'itemQuoteChangeSetting' and method 'onViewClicked3'");
        target.itemQuoteChangeSetting = Utils.castView(view, R.id.item_quote_change_setting, "field 'itemQuoteChangeSetting'", CommonListItemView.class);
        viewQuoteChangeSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked3();
            }
        });

        view = Utils.findRequiredView(source, R.id.item_chart_set, "field 'itemChartSet' and method 'onChartSetClicked'");
        target.itemChartSet = Utils.castView(view, R.id.item_chart_set, "field 'itemChartSet'", CommonListItemView.class);
        viewChartSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartSetClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.item_stock_page_setting, "field 'itemStockPageSetting' and method 'onViewClicked4'");
        target.itemStockPageSetting = Utils.castView(view, R.id.item_stock_page_setting, "field 'itemStockPageSetting'", CommonListItemView.class);
        viewStockPageSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked4();
            }
        });

        view = Utils.findRequiredView(source, R.id.item_stock_watchlist_setting, "field 'itemStockWatchlistSetting' and method 'onViewClicked5'");
        target.itemStockWatchlistSetting = Utils.castView(view, R.id.item_stock_watchlist_setting, "field 'itemStockWatchlistSetting'", CommonListItemView.class);
        viewStockWatchlistSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked5();
            }
        });

        // Bound as plain View with no cast and no listener here; their click listeners are set in
        // the activity's initViews and are not removed by unbind.
        target.groupRedUp = Utils.findRequiredView(source, R.id.group_red_up, "field 'groupRedUp'");

        target.groupGreenUp = Utils.findRequiredView(source, R.id.group_green_up, "field 'groupGreenUp'");

        view = Utils.findRequiredView(source, R.id.item_stock_remind_setting, "field 'itemStockRemindSetting' and method 'onStockRemindClick'");
        target.itemStockRemindSetting = Utils.castView(view, R.id.item_stock_remind_setting, "field 'itemStockRemindSetting'", CommonListItemView.class);
        viewStockRemindSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStockRemindClick();
            }
        });

        // Same three steps as above: find the view, cast and store it in the activity's field,
        // then attach a debouncing listener that calls onViewClicked6.
        view = Utils.findRequiredView(source, R.id.item_stock_market_setting, "field 'itemStockMarketSetting' and method 'onViewClicked6'");
        target.itemStockMarketSetting = Utils.castView(view, R.id.item_stock_market_setting, "field 'itemStockMarketSetting'", CommonListItemView.class);
        viewStockMarketSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked6();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketSettingActivity target = this.target;
        // A second unbind on the same instance throws here instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The instance is marked cleared before the fields are touched, using the local copy for
        // the remaining work.
        this.target = null;

        // After this the activity's view fields are null, so code such as refreshItemStates in
        // onResume must not run after unbind.
        target.itemUpDownColor = null;
        target.itemFollow = null;
        target.itemFollowListSort = null;
        target.itemQuoteChangeSetting = null;
        target.itemChartSet = null;
        target.itemStockPageSetting = null;
        target.itemStockWatchlistSetting = null;
        target.groupRedUp = null;
        target.groupGreenUp = null;
        target.itemStockRemindSetting = null;
        target.itemStockMarketSetting = null;

        // Removing each listener drops its reference to the activity, so a view that outlives the
        // activity no longer keeps it reachable through this binding.
        viewUpDownColor.setOnClickListener(null);
        viewUpDownColor = null;
        viewFollowListSort.setOnClickListener(null);
        viewFollowListSort = null;
        viewQuoteChangeSetting.setOnClickListener(null);
        viewQuoteChangeSetting = null;
        viewChartSet.setOnClickListener(null);
        viewChartSet = null;
        viewStockPageSetting.setOnClickListener(null);
        viewStockPageSetting = null;
        viewStockWatchlistSetting.setOnClickListener(null);
        viewStockWatchlistSetting = null;
        viewStockRemindSetting.setOnClickListener(null);
        viewStockRemindSetting = null;
        viewStockMarketSetting.setOnClickListener(null);
        viewStockMarketSetting = null;
    }
}
