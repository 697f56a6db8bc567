/*
 * Stock-detail container that stacks five tracked sub-cards and a bid banner, and hides itself
 * when none of the tracked sub-cards is visible. The tracked sub-cards are top news, code change,
 * company actions, open-account guidance and live news. Each reports its visibility through one
 * shared VisibilityListener, which stores the value in an int field and calls updateDividerLines.
 * That method recomputes this view's visibility and which sub-cards draw a divider line. loadData
 * pushes the counter id into the sub-cards, updates guidance and the bid banner from the
 * StockDetail, and sets the bottom divider from needsDivider.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.CompanyActView;
import com.melritec.market.mvp.ui.widget.GuidanceOpenAccountView;
import com.melritec.market.mvp.ui.widget.NewsLiveActView;
import com.melritec.market.mvp.ui.widget.NewsTopView;
import com.melritec.market.mvp.ui.widget.StockCodeChangeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class StockDetailBarGatherView extends BaseStockDetailView {
    @BindView(R.id.stock_top_news)
    NewsTopView newsTopView;
    @BindView(R.id.stock_code_change_view)
    StockCodeChangeView stockCodeChangeView;
    @BindView(R.id.company_action_view)
    CompanyActView companyActView;
    @BindView(R.id.guidance_open_account_view)
    GuidanceOpenAccountView guidanceOpenAccountView;
    @BindView(R.id.stock_top_bid)
    NewsTopView bidTopView;
    @BindView(R.id.news_live)
    NewsLiveActView newsLiveActView;
    @BindView(R.id.divider_stock_detail)
    View dividerView;
    private Context context;

    /**
     * Last reported visibility of each tracked sub-card; all start GONE, and these fields, not the
     * sub-cards' own state, drive updateDividerLines.
     */
    private int codeChangeVisibility = GONE;
    private int companyActVisibility = GONE;
    private int guidanceVisibility = GONE;
    private int liveActVisibility = GONE;
    private int topNewsVisibility = GONE;

    public StockDetailBarGatherView(Context context) {
        this(context, null);
    }

    public StockDetailBarGatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockDetailBarGatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }


    public interface VisibilityListener {
        default void onLiveActVisibilityChanged(int visibility) {

        }

        default void onTopNewsVisibilityChanged(int visibility) {

        }

        default void onCompanyActVisibilityChanged(int visibility) {

        }

        default void onCodeChangeVisibilityChanged(int visibility) {

        }

        default void onGuidanceVisibilityChanged(int visibility) {

        }
    }

    /**
     * One listener instance is shared by all five sub-cards; each callback stores its own field
     * and then recomputes, so the result depends only on the latest values, not on the order of
     * reports.
     */
    VisibilityListener visibilityListener = new VisibilityListener() {

        @Override
        public void onLiveActVisibilityChanged(int visibility) {
            liveActVisibility = visibility;
            updateDividerLines();
        }

        @Override
        public void onTopNewsVisibilityChanged(int visibility) {
            topNewsVisibility = visibility;
            updateDividerLines();
        }

        @Override
        public void onCompanyActVisibilityChanged(int visibility) {
            companyActVisibility = visibility;
            updateDividerLines();
        }

        @Override
        public void onCodeChangeVisibilityChanged(int visibility) {
            // For a US counter whose StockDetail trade status is 1005, the code-change slot counts
            // as VISIBLE whatever the sub-card reported; loadData shows bidTopView under the same
            // condition.
            if (stockDetailInterface != null && stockDetailInterface.getStockDetail() != null
                    && StockMarketUtils.isUsCounter(stockDetailInterface.getCounterId()) && stockDetailInterface.getStockDetail().getTrade_status() == 1005) {
                codeChangeVisibility = VISIBLE;
            } else {
                codeChangeVisibility = visibility;
            }

            updateDividerLines();
        }

        @Override
        public void onGuidanceVisibilityChanged(int visibility) {
            guidanceVisibility = visibility;
            updateDividerLines();
        }
    };

    /**
     * A sub-card shows its divider line if it or any sub-card checked before it is visible. With
     * only companyAct VISIBLE, the code-change line is GONE and the companyAct, guidance and
     * live-news lines are VISIBLE. newsTopView's line is always hidden, and topNewsVisibility only
     * decides whether the container shows.
     */
    private void updateDividerLines() {
        if (codeChangeVisibility == VISIBLE || companyActVisibility == VISIBLE ||
                guidanceVisibility == VISIBLE || liveActVisibility == VISIBLE || topNewsVisibility == VISIBLE) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            // When every slot is GONE the divider settings are skipped and stay as last set.
            return;
        }

        /**
         * 分析条目显示、隐藏
         */

        newsTopView.setDividerLineVisible(GONE);
        if (codeChangeVisibility == VISIBLE) {
            stockCodeChangeView.setDividerLineVisible(VISIBLE);
        } else {
            stockCodeChangeView.setDividerLineVisible(GONE);
        }

        if (codeChangeVisibility == VISIBLE || companyActVisibility == VISIBLE) {
            companyActView.setDividerLineVisible(VISIBLE);
        } else {
            companyActView.setDividerLineVisible(GONE);
        }

        if (codeChangeVisibility == VISIBLE || companyActVisibility == VISIBLE ||
                guidanceVisibility == VISIBLE) {
            guidanceOpenAccountView.setDividerLineVisible(VISIBLE);
        } else {
            guidanceOpenAccountView.setDividerLineVisible(GONE);
        }

        if (codeChangeVisibility == VISIBLE || companyActVisibility == VISIBLE ||
                guidanceVisibility == VISIBLE || liveActVisibility == VISIBLE) {
            newsLiveActView.setDividerLineVisible(VISIBLE);
        } else {
            newsLiveActView.setDividerLineVisible(GONE);
        }
    }


    private void initView(Context context) {
        // With attachToRoot true the call returns this view itself, so binding against rootView
        // binds against this.
        View rootView = LayoutInflater.from(context).inflate(R.layout.market_layout_stock_bar_gather, StockDetailBarGatherView.this, true);
        this.setOrientation(VERTICAL);
        unbinder = ButterKnife.bind(this, rootView);

        // The bid banner reuses NewsTopView but gets fixed title text and no visibility listener,
        // so it never affects whether the container shows.
        bidTopView.setText(getResources().getString(R.string.market_stock_detail_frist_listed_title));
        newsTopView.setVisibilityChange(visibilityListener);
        stockCodeChangeView.setVisibilityChange(visibilityListener);
        companyActView.setVisibilityChange(visibilityListener);
        guidanceOpenAccountView.setVisibilityChange(visibilityListener);
        newsLiveActView.setVisibilityChange(visibilityListener);

        bidTopView.setOnClickListener(v -> {
            // The dialog is shown only when context is a FragmentActivity, because show needs its
            // support FragmentManager; otherwise the tap is only tracked.
            if (context instanceof FragmentActivity) {
                CommonDialog dialog = CommonDialog.create(context.getString(R.string.market_stock_detail_frist_listed_title), context.getString(R.string.market_stock_detail_frist_listed_content));
                dialog.setRightBtn(context.getString(R.string.comm_confirm), view1 -> {
                    dialog.dismiss();
                    // Each click handler reports its click to the tracking helper after doing its
                    // own work.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                });
                dialog.show(((FragmentActivity) context).getSupportFragmentManager());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // This first call runs with all five fields GONE, which hides the container until some
        // sub-card reports VISIBLE.
        updateDividerLines();
    }

    /**
     * These getters let a host drive the bound sub-cards directly; they return null after unbind.
     */
    public CompanyActView getCompanyActView() {
        return companyActView;
    }

    public GuidanceOpenAccountView getGuidanceOpenAccountView() {
        return guidanceOpenAccountView;
    }

    public NewsTopView getNewsTopView() {
        return newsTopView;
    }


    public StockCodeChangeView getStockCodeChangeView() {
        return stockCodeChangeView;
    }

    @Override
    public void loadData(String String) {
        // The String parameter is unused; nothing loads until stockDetailInterface is set.
        if (stockDetailInterface == null) {
            return;
        }
        newsTopView.setData(stockDetailInterface.getCounterId());
        stockCodeChangeView.setCounterId(stockDetailInterface.getCounterId());
        companyActView.setProfile(stockDetailInterface.getCounterId());
        newsLiveActView.setData(stockDetailInterface.getCounterId());

        // Guidance and the bid banner are updated only when a StockDetail exists; with a null
        // detail, bidTopView keeps its previous visibility.
        StockDetail stockDetail = this.stockDetailInterface.getStockDetail();
        if (stockDetail != null) {
            guidanceOpenAccountView.updateGuidance(stockDetail.getUpgrade(), stockDetailInterface.getCounterId());
            if (StockMarketUtils.isUsCounter(stockDetailInterface.getCounterId()) && stockDetailInterface.getStockDetail().getTrade_status() == 1005) {
                bidTopView.setVisibility(VISIBLE);
            } else {
                bidTopView.setVisibility(GONE);
            }
        }
        // The bottom divider follows needsDivider() alone, independent of the sub-card divider
        // lines.
        dividerView.setVisibility(needsDivider() ? VISIBLE : GONE);
    }

    /**
     * Empty, so a refresh reloads none of the sub-cards.
     */
    @Override
    public void refreshData() {

    }
}
