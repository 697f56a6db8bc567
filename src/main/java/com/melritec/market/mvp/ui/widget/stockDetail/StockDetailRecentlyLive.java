/*
 * Shows a stock-detail card that previews the stock's most recent live broadcast when the live
 * service reports one worth showing. Each counter change runs onCounterIdChanged, whose callback
 * either hides the card or inflates a preview into liveContainer. After a preview is shown, the
 * callback gives the title bar its routing, sharing and tracking actions. Only the first entry of
 * the returned list decides visibility, while the whole list is handed to the preview view. The
 * title bar does nothing from initView until setupTitleBar gives it a listener.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import callback.RequestCallback3;

import com.melritec.android.mdnews.export.api.LiveApi;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.android.mdnews.export.entity.LiveListEntity;
import com.melritec.android.mdnews.export.inter.LiveRepository;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory;
import com.melritec.common.utils.track.CommunityTracker;
import com.melritec.common.utils.track.ShareTrackConstants;
import com.melritec.common.utils.track.StockTrackEvents;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.ListUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import app.share.ShareData;

import java.util.List;

/**
 * 股票详情： 最近直播的预览页
 */
public class StockDetailRecentlyLive extends BaseStockDetailView {


    /**
     * Set once in initView from the inflated layout; every other method assumes both are non-null.
     */
    CommonStockTitleBarView titleBar;
    FrameLayout liveContainer;

    public StockDetailRecentlyLive(Context context) {
        this(context, null);
    }

    public StockDetailRecentlyLive(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as the default style attribute on to the three-argument constructor, which
        // does the only initialisation.
        this(context, attrs, -1);
    }

    public StockDetailRecentlyLive(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Rebuilds the title bar with a listener bound to this status and id, so each shown result
     * replaces the previous handlers.
     */
    private void setupTitleBar(int status, final String id) {
        // Maps the live status to the list type opened from the title bar
        final int shareType = status == 1 ? 1 : (status == 2 ? 0 : 2);
        // Here the card is shown only for status 1 or 4, so the shareType above is 1 for a booked
        // upcoming live and 2 for status 4, which falls to the last branch.
        titleBar.init(getContext().getString(R.string.market_live_recently_live), true, false, true, new CommonStockTitleBarView.OnTitleBarClickListener() {
            @Override
            public void onTipsClick() {

            }

            @Override
            public void onMoreClick() {
                // The label is the stock name, or an empty string when stockDetail or its name is
                // null, followed by the market prefix and upper-cased market code in full-width
                // parentheses.
                String name = stockDetail != null && stockDetail.getStock_name() != null ?
                        stockDetail.getStock_name() : "";
                StringBuffer stringBuffer = new StringBuffer(name)
                        .append(String.format("（%s.%s）",
                                StockMarketUtils.getMarketPrefix(getCounterID()),
                                StockMarketUtils.getMarketCode(getCounterID()).toUpperCase()));
                // Opens the live list for this counter with the mapped shareType and the built
                // label as its title.
                RouterTable.INSTANCE.openNewsLiveStockListByType(stockDetailInterface.getCounterId(), shareType, stringBuffer.toString()).start();
                // String.valueOf turns a null id into the text "null" rather than throwing.
                StockTrackEvents.trackCommunityElementClick("recent-live", "more", String.valueOf(id));

            }

            @Override
            public void onShareClick() {
                shareStockDetail();
                StockTrackEvents.trackCommunityElementClick("recent-live", "share", String.valueOf(id));
            }
        });
        titleBar.setMore(true, 0, getResources().getString(R.string.market_live_play_back));
        // Fires each time setupTitleBar runs, that is once for every response that shows the card.
        CommunityTracker.trackContentExposure(id, "个股_全景", "直播", "最近直播", null);
    }

    /**
     * Reached only after a response passes the status check; makes the card visible and binds the
     * overview view model before building the preview.
     */
    private void showPreview(List<LiveEntity> lives) {

        setVisibility(VISIBLE);
        bindOverviewViewModel();

        // Clearing first keeps repeated responses from stacking previews in the container.
        liveContainer.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // setFactory2 may be set only once per inflater. A clone lets ViewInflaterFactory be
        // installed without throwing and without touching the context's shared inflater.
        inflater = inflater.cloneInContext(getContext());
        inflater.setFactory2(new ViewInflaterFactory());
        inflater.inflate(R.layout.market_stock_live_pre_view, liveContainer, true);
        // The instanceof test also covers a layout without live_view, since findViewById then
        // returns null and the refresh is skipped.
        final View childView = liveContainer.findViewById(R.id.live_view);
        if (childView instanceof LiveRepository) {
            ((LiveRepository) childView).refreshLiveData(lives, null);
        }

    }

    /**
     * Inflates the card layout into this view, applies card styling and sets up the title bar with
     * no listener.
     */
    private void initView() {
        inflate(getContext(), R.layout.market_layout_stock_live, this);
        titleBar = findViewById(R.id.title_bar);
        liveContainer = findViewById(R.id.fl_live_view);

        setOrientation(VERTICAL);
        StockDetailUtils.INSTANCE.setCardBackground(StockDetailRecentlyLive.this);
        StockDetailUtils.INSTANCE.setItemPadding(StockDetailRecentlyLive.this);
        titleBar.init(getContext().getString(R.string.market_live_recently_live), false, false, false, null);

    }

    @Override
    public void applySkin() {
        super.applySkin();
        StockDetailUtils.INSTANCE.setCardBackground(StockDetailRecentlyLive.this);
    }

    @Override
    public void onCounterIdChanged(String counterId) {
        // Requests the live list for this counter only, bound to the lifecycle owner. onReqSuccess
        // ignores isCache, so cached and network results pass through the same checks.
        ApiCache.loadWithDefaultStrategy(LiveApi.api.getLiveList(5, new String[]{counterId}, 3, "stock_overview" + counterId).bindLifecycle(getLifecycleOwner()), new RequestCallback3<LiveListEntity>() {
            @Override
            public void onReqSuccess(boolean isCache, LiveListEntity data) {
                if (data == null || !ListUtils.isNotEmpty(data.getLives())) {
                    setVisibility(GONE);
                    return;
                }

                List<LiveEntity> lives = data.getLives();
                // Only the first entry is inspected. Example: status 1 and booked shows the
                // preview; status 1 unbooked, 2 or 3 hides the card; status 4 shows it.
                LiveEntity liveEntity = lives.get(0);
                boolean showPreViewing = liveEntity.status == 1 && liveEntity.isBooked();
                boolean showReview = liveEntity.status == 4;

                if (!showPreViewing && !showReview) {
                    setVisibility(GONE);
                } else {
                    showPreview(lives);
                    setupTitleBar(liveEntity.status, liveEntity.id);
                }

            }

            @Override
            public void onReqFailed(int code, String error) {
                // Any failure hides the card; an earlier preview stays in the container but
                // invisible.
                setVisibility(GONE);

            }
        });
    }


    @Override
    public void shareStockDetail() {
        // shareInfo stays null unless both the interface and the security provider are present,
        // and the dialog is opened either way.
        ShareData shareInfo = null;
        if (stockDetailInterface != null && securityInfoProvider != null) {
            shareInfo = ShareTrackConstants.createShareInfo("个股详情（直播分享）", "股票", stockDetailInterface.getCounterId());
            shareInfo.counter_id = stockDetailInterface.getCounterId();
            shareInfo.stockName = securityInfoProvider.getStockName();
        }
        showShareDialog(shareInfo, null);
    }
}
