/*
 * Empty-state panel that suggests groups of stocks to follow. Becoming visible with nothing loaded
 * triggers a recommendation request, and the returned groups are kept in guideStocks.
 * showCurrentStocks copies the group at currentIndex into guideSingles, which is the same list the
 * grid adapter renders, then refreshes the title, the follow button and the grid height. The
 * change button moves to the next group. The follow button sends the checked counter ids of the
 * shown group to the watchlist manager service and tells the registered listener on success.
 * Checking items in the grid re-evaluates whether the follow button is enabled.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.RequestCallback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.network.RequestCall;
import com.melritec.core.rust.RustEngine;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.GuideSingle;
import com.melritec.market.mvp.model.entity.GuideStocks;
import com.melritec.market.mvp.model.entity.StockRecommendNewHandler;
import com.melritec.watchlist.export.router.WatchListManagerService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.List;

import skin.support.SkinCompatManager;
import skin.support.v4.SkinNestedScrollView;
import skin.support.widget.SkinCompatSupportable;

import app.watchlist.WatchListRouter;
import app.watchlist.WatchlistType;

/**
 * 空视图，引导用户关注
 */
public class FollowRecycleEmptyView extends SkinNestedScrollView implements SkinCompatSupportable {
    TextView tvTitle;
    RecyclerView recyclerView;
    TextView changeButton;
    RoundButton followButton;

    /**
     * This list instance is the adapter's data, so it is changed in place with clear and addAll
     * and never reassigned. Assigning a new list here would leave the adapter drawing the old one.
     */
    private final List<GuideSingle> guideSingles = new ArrayList<>();
    private final GuideSingleAdapter adapter = new GuideSingleAdapter(guideSingles);
    /**
     * Set when a request starts and cleared in both callbacks, so a second show while a request is
     * in flight does not start another.
     */
    private boolean requesting = false;
    /**
     * Stays null until a response with non-null data arrives; a null product_list in that response
     * also leaves it null.
     */
    @Nullable
    private List<GuideStocks> guideStocks;
    /**
     * Index into guideStocks of the group on screen; showNextStocks wraps it back to zero.
     */
    private int currentIndex = 0;
    private OnFollowStockListener followStockListener;


    public FollowRecycleEmptyView(Context context) {
        this(context, null);
    }

    public FollowRecycleEmptyView(Context context, AttributeSet attrs) {
        // Passes -1 as the default style attribute to the three-argument constructor, which
        // inflates the content.
        this(context, attrs, -1);
    }

    public FollowRecycleEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Advances cyclically: with 3 groups and currentIndex 2, the increment gives 3, which is at
     * least the size, so it becomes 0 and group 0 is shown again.
     */
    private void showNextStocks() {
        if (CollectionUtils.isEmpty(guideStocks))
            return;
        currentIndex++;
        if (currentIndex >= guideStocks.size()) {
            currentIndex = 0;
        }
        showCurrentStocks();
    }

    /**
     * Only the items of the shown group (guideSingles) are inspected. The button is disabled
     * before any data loads and when no item is checked, and enabled as soon as one checked item
     * is found.
     */
    private void updateFollowButton() {
        if (guideStocks == null) {
            followButton.setEnabled(false);
        } else {
            for (GuideSingle guideSingle : guideSingles) {
                if (guideSingle != null && guideSingle.isChecked) {
                    followButton.setEnabled(true);
                    return;
                }
            }
            followButton.setEnabled(false);
        }
    }

    /**
     * Collects the counter_id of every checked item in the shown group. In normal use this list is
     * not empty, because updateFollowButton enables the button only when some item is checked.
     */
    private void followCheckedStocks() {
        if (CollectionUtils.isEmpty(guideSingles))
            return;
        List<String> checkedList = new ArrayList<>();

        for (GuideSingle guideSingle : guideSingles) {
            if (guideSingle.isChecked) {
                checkedList.add(guideSingle.counter_id);
            }
        }

        // The loading state starts before the call and is stopped in both the success and the
        // error callback.
        followButton.startLoading();
        // The manager service is obtained by building and navigating the watchlist router's route,
        // then cast to WatchListManagerService.
        WatchListManagerService managerService = (WatchListManagerService) WatchListRouter.instance.getManagerService().build().navigation();
        // The second argument is an empty list of groups; the result comes back through the engine
        // callback.
        managerService.addStocksToGroups(checkedList, new ArrayList<>(), new RustEngine.EmptyEngineCallback() {
            @Override
            public void onSuccess() {
                // The follow list is refreshed for the STOCK type before the spinner stops and the
                // success toast shows. The host listener is told last.
                managerService.notifyFollowListCallBack(WatchlistType.STOCK, new ArrayList<>());
                followButton.stopLoading();
                ToastUtils.showIconToastRes(R.string.market_follow_success, R.mipmap.common_check_white);
                if (followStockListener != null)
                    followStockListener.onFollowSuccess();
            }

            @Override
            public void onError(long code, @NonNull String message) {
                ToastUtils.showTopToastText(message);
                followButton.stopLoading();
            }
        });
    }

    /**
     * Inflates the layout with attach set to true, so it becomes this scroll view's child, then
     * looks up the four views. The grid has two columns, and every check toggle re-runs
     * updateFollowButton.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_follow_info, this, true);
        setOverScrollMode(OVER_SCROLL_NEVER);

        tvTitle = findViewById(R.id.market_tv_tilte);
        recyclerView = findViewById(R.id.market_recycler_view);
        changeButton = findViewById(R.id.market_rb_change);
        followButton = findViewById(R.id.market_rb_follow);

        changeButton.setOnClickListener((v) -> {
            showNextStocks();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        followButton.setOnClickListener((v) -> {
            followCheckedStocks();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        // The checked values passed in are ignored; updateFollowButton reads guideSingles
        // directly, which is the same data.
        adapter.setItemCheckListener((values) -> {
            updateFollowButton();
        });


        // Runs last because applySkin colours followButton, which is only assigned by the
        // findViewById calls above.
        applySkin();
    }

    /**
     * Fetches recommendations once at a time; a second call while one is pending returns at once.
     */
    private void requestRecommendStocks() {
        if (requesting)
            return;
        requesting = true;
        RequestCall<StockRecommendNewHandler> requestCall = MarketApi2.instance.getNewHandlerRecommend();
        requestCall.enqueue(new RequestCallback2<StockRecommendNewHandler>() {
                    @Override
                    public void onReqSuccess(StockRecommendNewHandler data) {
                        requesting = false;
                        // A null body leaves any earlier groups and the current display unchanged.
                        if (data == null)
                            return;
                        guideStocks = data.product_list;
                        showCurrentStocks();
                    }

                    @Override
                    public void onReqFailed(int reqCode, String desc) {
                        requesting = false;
                    }
                });

        // The call is tied to the lifecycle only when the view's context is a FragmentActivity; in
        // any other context it runs unbound.
        if (getContext() instanceof FragmentActivity) {
            requestCall.bindLifecycle((FragmentActivity) getContext());
        }
    }

    /**
     * Marks every item in every group as checked, so each time a group is shown its selections
     * reset. Example: uncheck one item in group 0, change to group 1, then back to group 0, and
     * that item is checked again.
     */
    private void checkAllStocks() {
        if (CollectionUtils.isEmpty(guideStocks)) {
            return;
        }

        for (GuideStocks stock : guideStocks) {
            if (CollectionUtils.isEmpty(stock.stock_list))
                continue;
            for (GuideSingle guideSingle : stock.stock_list) {
                if (guideSingle != null) {
                    guideSingle.isChecked = true;
                }
            }
        }
    }

    /**
     * Order matters: items are checked before being copied, so the grid and updateFollowButton
     * both see the all-checked state.
     */
    private void showCurrentStocks() {
        if (CollectionUtils.isEmpty(guideStocks))
            return;
        checkAllStocks();
        GuideStocks stocks = guideStocks.get(currentIndex);
        guideSingles.clear();
        guideSingles.addAll(stocks.stock_list);
        adapter.notifyDataSetChanged();
        tvTitle.setText(stocks.label_name);
        updateFollowButton();

        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // More than 8 items (more than four rows of two) caps the grid at 290dp so it scrolls
        // inside that height; 9 items make 5 rows and hit the cap. -2 is WRAP_CONTENT, so 8 or
        // fewer items show in full.
        if (guideSingles.size() > 8) {
            params.height = DensityUtils.dp2px(290.0F);
        } else {
            params.height = -2;
        }

        recyclerView.setLayoutParams(params);
    }

    /**
     * Re-applies the follow button's background and text colours whenever the skin changes,
     * choosing one pair of colour resources in night mode and the other pair otherwise, resolved
     * against the context theme.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        if (SkinCompatManager.getInstance().isNightMode()) {
            followButton.setBgColor(ResourcesCompat.getColor(getResources(), R.color.front_bg_color_1, getContext().getTheme()));
            followButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_1, getContext().getTheme()));
        } else {
            followButton.setBgColor(ResourcesCompat.getColor(getResources(), R.color.front_bg_color_1_night, getContext().getTheme()));
            followButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_1_night, getContext().getTheme()));

        }
    }

    /**
     * Binds each GuideSingle to a grid cell: market code tag, logo, localized name, market prefix
     * and a check mark. INVISIBLE keeps the mark's space when it is unchecked.
     */
    static class GuideSingleAdapter extends BaseQuickAdapter<GuideSingle, BaseViewHolder> {
        private OnItemCheckedListener itemCheckListener;

        public GuideSingleAdapter(@Nullable List<GuideSingle> data) {
            super(R.layout.market_list_follow_guide_info, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, GuideSingle item) {
            RelativeLayout root = helper.getView(R.id.market_root);
            ImageView logo = helper.getView(R.id.market_iv_stock);
            TextView name = helper.getView(R.id.market_tv_stock_name);
            TextView counterId = helper.getView(R.id.market_tv_counter_id);
            TextView type = helper.getView(R.id.market_tv_stock_type);
            ImageView check = helper.getView(R.id.market_iv_check);

            StockMarketUtils.setTextWithDefaultSize(type, StockMarketUtils.getMarketCode(item.counter_id));
            ImageLoader2.loadImage(logo, item.image_url);
            name.setText(item.getNameByLanguage());
            counterId.setText(StockMarketUtils.getMarketPrefix(item.counter_id));
            check.setVisibility(item.isChecked ? View.VISIBLE : View.INVISIBLE);

            // A tap flips isChecked on the shared model object itself, so guideSingles sees the
            // change. The whole list is redrawn and the listener receives the adapter's data.
            root.setOnClickListener((v) -> {
                item.isChecked = !item.isChecked;
                notifyDataSetChanged();

                if (itemCheckListener != null)
                    itemCheckListener.onItemChecked(mData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void setItemCheckListener(OnItemCheckedListener itemCheckListener) {
            this.itemCheckListener = itemCheckListener;
        }

        public interface OnItemCheckedListener {
            void onItemChecked(List<GuideSingle> values);
        }
    }

    public void setFollowStockListener(OnFollowStockListener followStockListener) {
        this.followStockListener = followStockListener;
    }

    /**
     * Showing the view loads recommendations only while no groups are held. Once loaded, later
     * shows reuse them, and the requesting flag stops overlapping loads.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            if (CollectionUtils.isEmpty(guideStocks)) {
                requestRecommendStocks();
            }
        }
    }

    /**
     * Called after the selected stocks have been added and the follow list notified.
     */
    public interface OnFollowStockListener {
        void onFollowSuccess();
    }
}
