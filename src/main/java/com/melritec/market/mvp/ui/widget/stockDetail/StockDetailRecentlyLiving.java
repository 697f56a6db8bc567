/*
 * Drives a stock-detail card that either embeds playback of a broadcast that is live now or
 * previews an upcoming one the user has not booked. The choice rests on the first entry of the
 * live list fetched in onCounterIdChanged. A live entry swaps in a new StockDetailLiveView and
 * hides the title bar. A preview inflates the shared preview layout and rebuilds the title bar's
 * listener. Any other status, an empty list or a failure hides the card. The public isLive flag
 * records whether the shown content is live playback and gates resumeLive and pauseLive, which are
 * public so callers can drive the player.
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
 * 股票详情： 直播
 */
public class StockDetailRecentlyLiving extends BaseStockDetailView {


    CommonStockTitleBarView titleBar;
    private FrameLayout liveContainer;
    /**
     * Holds the most recent player made by showLiveView; it is not cleared when the card falls
     * back to a preview or hides, so isLive, not a null check alone, decides whether it is driven.
     */
    public StockDetailLiveView liveView;

    /**
     * True only while the latest successful response had status 2; reset to false on an empty list
     * or a failure.
     */
    public boolean isLive = false;

    public StockDetailRecentlyLiving(Context context) {
        this(context, null);
    }

    public StockDetailRecentlyLiving(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockDetailRecentlyLiving(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Only the preview branch calls this, always with status 1, so shareType works out to 1 here.
     */
    private void setupTitleBar(int status, final String id) {
        // Maps the live status to the list type opened from the title bar
        final int shareType = status == 1 ? 1 : (status == 2 ? 0 : 2);
        titleBar.init(getContext().getString(R.string.market_live_recently_live), true, false, true, new CommonStockTitleBarView.OnTitleBarClickListener() {
            @Override
            public void onTipsClick() {

            }

            @Override
            public void onMoreClick() {
                // Falls back to an empty name when stockDetail or its name is null; the market
                // prefix and upper-cased code follow in full-width parentheses.
                String name = stockDetail != null && stockDetail.getStock_name() != null ?
                        stockDetail.getStock_name() : "";
                StringBuffer stringBuffer = new StringBuffer(name)
                        .append(String.format("（%s.%s）",
                                StockMarketUtils.getMarketPrefix(getCounterID()),
                                StockMarketUtils.getMarketCode(getCounterID()).toUpperCase()));
                RouterTable.INSTANCE.openNewsLiveStockListByType(stockDetailInterface.getCounterId(), shareType, stringBuffer.toString()).start();
                StockTrackEvents.trackCommunityElementClick("recent-live", "more", String.valueOf(id));

            }

            @Override
            public void onShareClick() {
                shareStockDetail();
                // String.valueOf makes a null id the text "null" instead of throwing.
                StockTrackEvents.trackCommunityElementClick("recent-live", "share", String.valueOf(id));
            }
        });
        titleBar.setMore(true, 0, getResources().getString(R.string.market_live_play_back));
        // Records one exposure per shown preview response.
        CommunityTracker.trackContentExposure(id, "个股_全景", "直播", "最近直播", null);
    }

    /**
     * Replaces the container's content with a fresh player for the entry and hides the title bar
     * while playback is shown; the lifecycle owner is handed over before the entity is bound.
     */
    private void showLiveView(LiveEntity liveEntity) {
        setVisibility(VISIBLE);

        liveContainer.removeAllViews();
        titleBar.setVisibility(GONE);
        liveView = new StockDetailLiveView(getContext());
        liveContainer.addView(liveView);
        liveView.setLifecycleOwner(getLifecycleOwner());
        liveView.bindLiveEntity(liveEntity);
    }

    private void showPreview(List<LiveEntity> lives) {
        setVisibility(VISIBLE);

        // Clears any player or older preview and brings back the title bar that showLiveView may
        // have hidden.
        liveContainer.removeAllViews();
        titleBar.setVisibility(VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // setFactory2 can be set only once per inflater, so a clone takes the custom factory while
        // the context's own inflater is left untouched.
        inflater = inflater.cloneInContext(getContext());
        inflater.setFactory2(new ViewInflaterFactory());
        inflater.inflate(R.layout.market_stock_live_pre_view, liveContainer, true);
        // The whole list, not just the first entry, goes to the preview; a missing live_view
        // yields null and skips the refresh.
        final View childView = liveContainer.findViewById(R.id.live_view);
        if (childView instanceof LiveRepository) {
            ((LiveRepository) childView).refreshLiveData(lives, null);
        }
    }

    /**
     * Inflates the card and styles it; the title bar starts with no listener until setupTitleBar
     * runs.
     */
    private void initView() {
        inflate(getContext(), R.layout.market_layout_stock_living, this);
        titleBar = findViewById(R.id.title_bar);
        liveContainer = findViewById(R.id.fl_live_view);

        setOrientation(VERTICAL);
        StockDetailUtils.INSTANCE.setCardBackground(StockDetailRecentlyLiving.this);
        StockDetailUtils.INSTANCE.setItemPadding(StockDetailRecentlyLiving.this);
        titleBar.init(getContext().getString(R.string.market_live_recently_live), false, false, false, null);

    }

    /**
     * Does nothing unless a player exists and the current content is live.
     */
    public void resumeLive() {
        if (liveView != null && isLive) {

            liveView.resumePlayback();
        }
    }

    public void pauseLive() {
        if (liveView != null && isLive) {
            liveView.pausePlayback();
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        StockDetailUtils.INSTANCE.setCardBackground(StockDetailRecentlyLiving.this);
    }

    @Override
    public void onCounterIdChanged(String counterId) {
        ApiCache.loadWithDefaultStrategy(LiveApi.api.getLiveList(5, new String[]{counterId}, 3, "stock_overview" + counterId).bindLifecycle(getLifecycleOwner()), new RequestCallback3<LiveListEntity>() {
            @Override
            public void onReqSuccess(boolean isCache, LiveListEntity data) {
                // A null body or an empty list hides the card and clears isLive.
                if (data == null || !ListUtils.isNotEmpty(data.getLives())) {
                    // Pausing must come before clearing isLive: pauseLive checks isLive, so the
                    // other order would skip the pause and leave an existing player running while
                    // hidden.
                    pauseLive();
                    isLive = false;
                    setVisibility(GONE);
                    return;
                }

                List<LiveEntity> lives = data.getLives();
                LiveEntity liveEntity = lives.get(0);
                // Example: status 2 sets isLive and shows the player; status 1 unbooked shows the
                // preview; status 1 booked, 3 or 4 hides the card.
                isLive = liveEntity.status == 2;
                boolean showPreViewing = liveEntity.status == 1 && !liveEntity.isBooked();

                if (isLive) {
                    showLiveView(liveEntity);
                } else if (showPreViewing) {
                    showPreview(data.getLives());
                    setupTitleBar(liveEntity.status, liveEntity.id);
                } else {
                    setVisibility(GONE);
                }
                // Runs for every non-empty response, including those that end with the card
                // hidden.
                bindOverviewViewModel();
            }

            @Override
            public void onReqFailed(int code, String error) {
                // Same order as the empty case: pause while isLive still holds, then clear it.
                pauseLive();
                isLive = false;
                setVisibility(GONE);

            }
        });
    }


    @Override
    public void shareStockDetail() {
        // shareInfo stays null unless both the interface and the security provider exist; the
        // dialog is opened regardless.
        ShareData shareInfo = null;
        if (stockDetailInterface != null && securityInfoProvider != null) {
            shareInfo = ShareTrackConstants.createShareInfo("个股详情（直播分享）", "股票", stockDetailInterface.getCounterId());
            shareInfo.counter_id = stockDetailInterface.getCounterId();
            shareInfo.stockName = securityInfoProvider.getStockName();
        }
        showShareDialog(shareInfo, null);
    }
}
