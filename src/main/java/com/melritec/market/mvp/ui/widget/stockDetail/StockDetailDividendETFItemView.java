/*
 * Loads a security's dividend records and shows them as a vertical card. loadData reads the
 * counter id from stockDetailInterface and hands it to requestData, which asks
 * MarketApi3.getDividend through ApiCache. Each success either hides the whole view or fills
 * llContentData with at most two records, each followed by a divider, plus a "more" row showing
 * the total unless style is 2. An optional ICombineChartData listener is told whether data
 * arrived. The counterId field is shared by the title bar's more button and the "more" row, and
 * both open StockDividendListActivity with it.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback3;

import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.BottomTipDialog;
import com.melritec.common.utils.StringResHelper;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.data.CombineChartDataCenter;
import com.melritec.market.mvp.model.entity.DividendDetail;
import com.melritec.market.mvp.model.entity.DividendInfo;
import com.melritec.market.mvp.ui.activity.StockDividendListActivity;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailDrawables;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class StockDetailDividendETFItemView extends BaseStockDetailView {
    @BindView(R2.id.title_bar)
    CommonStockTitleBarView titleBarView;
    @BindView(R2.id.ll_contents)
    LinearLayout llContents;
    @BindView(R2.id.ll_content_data)
    LinearLayout llContentData;
    @BindView(R2.id.tv_empty_data)
    TextView tvEmptyData;
    /**
     * Assigned only in loadData; the click handlers read it and do nothing while it is empty.
     */
    private String counterId;
    /**
     * Kept so getShareHideViews can leave the "more" row out of shared images; it is replaced on
     * each list rebuild and stays null while style is 2.
     */
    private View moreView;

    public StockDetailDividendETFItemView(Context context) {
        this(context, null);
    }

    public StockDetailDividendETFItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockDetailDividendETFItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onInit() {
        sensorModeName = "分红方案";
    }

    /**
     * Style 2 drops the card look for a bare layout with 12dp sides and 16dp top and bottom; every
     * other style gets the shared card background and item padding.
     */
    private void updateBackground() {
        if (style == 2) {
            setBackground(null);
            int normalPadding = DensityUtils.dp2px(12f);
            int verticalPadding = DensityUtils.dp2px(16f);
            setPadding(normalPadding, verticalPadding, normalPadding, verticalPadding);
        } else {
            StockDetailUtils.INSTANCE.setCardBackground(this);
            StockDetailUtils.INSTANCE.setItemPadding(this);
            // llContents stays null until ButterKnife binds it in initView.
            if (llContents != null) {
                llContents.setBackground(StockDetailDrawables.createContentBackground());
            }
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        updateBackground();
    }

    /**
     * isError maps to onEmpty; success reports onResult with null, so listeners learn only that
     * data exists, not what it is.
     */
    private void notifyResult(CombineChartDataCenter.ICombineChartData dataLoadListener, boolean isError) {
        if (dataLoadListener != null) {
            if (isError) {
                dataLoadListener.onEmpty();
            } else {
                dataLoadListener.onResult(null);
            }
        }
    }

    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_stock_dividend_etf, this);
        // Binding has to follow the inflate, because the @BindView fields are looked up among the
        // freshly inflated children.
        ButterKnife.bind(this, this);
        titleBarView.init(getContext().getString(R.string.market_bonus_scheme), true, true, false, new CommonStockTitleBarView.OnTitleBarClickListener() {
            @Override
            public void onShareClick() {
                shareStockDetail();
            }

            @Override
            public void onMoreClick() {
                if (TextUtils.isEmpty(counterId)) {
                    return;
                }
                StockDividendListActivity.start(getContext(), counterId);
            }

            @Override
            public void onTipsClick() {
                // The dialog body is the disclaimer label plus a colon and newline, followed by
                // the disclaimer text for this module.
                String excerpt = getContext().getString(R.string.common_disclaimer) + ":\n";
                new BottomTipDialog().setTitleText(getContext().getString(R.string.market_bonus_scheme))
                        .setContent1Text(excerpt + StringResHelper.getDisclaimerText(R.string.market_bonus_scheme)).show(getContext());
            }
        });
    }

    /**
     * Returns the title bar's buttons plus the "more" row if one was built, so they can be hidden
     * while the card is shared.
     */
    @Override
    public List<View> getShareHideViews() {
        List<View> views = new ArrayList<>();
        views.addAll(titleBarView.getNeedHideBtnViews());
        if (moreView != null) {
            views.add(moreView);
        }
        return views;
    }

    /**
     * Without stockDetailInterface only the background is refreshed and no request is made.
     */
    @Override
    public void loadData(String stockCode) {
        if (stockDetailInterface == null) {
            updateBackground();
            return;
        }
        // If securityInfoProvider is null, stockName stays "" and counterId keeps its earlier
        // value, which may be null, yet the request is still sent.
        String stockName = "";
        if (securityInfoProvider != null) {
            stockName = securityInfoProvider.getStockName();
            counterId = stockDetailInterface.getCounterId();
        }
        requestData(counterId, stockName, false, null);
    }

    /**
     * The counterId parameter shadows the field, so calling this directly does not change the id
     * the click handlers use.
     */
    public void requestData(String counterId, String stockSymbol, boolean b, CombineChartDataCenter.ICombineChartData iCombineChartData) {
        updateBackground();
        RequestCall requestCall = MarketApi3.instance.getDividend(counterId, 3)
                .bindLifecycle(getLifecycleOwner());
        ApiCache.loadWithStrategy(2, requestCall, new RequestCallback3<DividendInfo>() {
            @Override
            public void onReqSuccess(boolean isCache, DividendInfo dividendInfo) {
                if (dividendInfo != null) {
                    // The view hides only when both list and year_rate are empty; a non-empty
                    // year_rate with an empty list keeps the view visible but leaves llContents
                    // hidden.
                    if (CollectionUtils.isEmpty(dividendInfo.list) &&
                            CollectionUtils.isEmpty(dividendInfo.year_rate)) {
                        hideView();
                        notifyResult(iCombineChartData, true);
                    } else {
                        setVisibility(VISIBLE);
                        tvEmptyData.setVisibility(GONE);
                        showDividendList(dividendInfo.list, dividendInfo.total);
                        notifyResult(iCombineChartData, false);
                    }
                } else {
                    hideView();
                    notifyResult(iCombineChartData, true);
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                // Failure hides the whole card and reports it as empty.
                setVisibility(GONE);
                notifyResult(iCombineChartData, true);
            }
        });
        if (this.getContext() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) this.getContext();
            requestCall.bindLifecycle(activity);
        }
    }

    private void hideView() {
        setVisibility(GONE);
    }

    private void showDividendList(List<DividendDetail> dividendDetails, int total) {
        // An empty list hides only the content block, not the card.
        if (CollectionUtils.isEmpty(dividendDetails)) {
            llContents.setVisibility(GONE);
            return;
        }
        llContents.setVisibility(VISIBLE);
        List<DividendDetail> shoeList = new ArrayList<>();
        // Only the first two records are shown; for five records, rows 0 and 1 are added and the
        // "more" row shows the total.
        if (dividendDetails.size() > 2) {
            shoeList.addAll(dividendDetails.subList(0, 2));
        } else {
            shoeList.addAll(dividendDetails);
        }
        // Clearing first stops repeated success callbacks from stacking duplicate rows.
        llContentData.removeAllViews();
        for (int i = 0; i < shoeList.size(); i++) {
            DividendDetail detail = shoeList.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.line_driver, null);
            View child = View.inflate(getContext(), R.layout.market_stock_dividend_list_item, null);
            TextView tvAmount = child.findViewById(R.id.market_tv_title_amount);
            TextView tvExDate = child.findViewById(R.id.market_tv_ex_date);
            TextView tvPayDate = child.findViewById(R.id.market_tv_payment_date);
            // Line breaks in desc are removed so the amount reads as one line.
            tvAmount.setText(detail.desc.replaceAll("\n", ""));
            tvExDate.setText(detail.ex_date);
            tvPayDate.setText(detail.payment_date);
            view.setFocusable(false);
            child.setFocusable(false);
            llContentData.addView(child);
            llContentData.addView(view);
        }
        // Style 2 ends after the records, with no "more" row and moreView left as it was.
        if (style == 2) {
            return;
        }
        moreView = LayoutInflater.from(getContext()).inflate(R.layout.market_stock_dividenditem_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llContentData.addView(moreView, params);
        TextView tvMore = moreView.findViewById(R.id.tv_more);
        // The total comes from the response rather than the list size, so a total of 12 shows "12"
        // even though two rows are listed.
        tvMore.setText(getResources().getString(R.string.market_num_record, String.valueOf(total)));
        moreView.setOnClickListener(this::onMoreClicked);
    }

    @SensorsDataInstrumented
    private void onMoreClicked(View v) {
        // The click is passed to the tracking helper on both paths, even when nothing opens.
        if (TextUtils.isEmpty(counterId)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        StockDividendListActivity.start(getContext(), counterId);
        LbTrackerManager.reportBehaviorDefault("80000", 15);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
