/*
 * Shows a stock's IPO financing summary: planned proceeds, subscribed amount, oversubscription
 * multiple, sponsor details and up to five investors. setCounterId, called directly or through
 * onCounterIdChanged, stores the id and requests the stock profile. The success callback fills the
 * figures and then shows either the investor list or the fallback text. A failed request, or a
 * profile without IPO data, clears everything through showNoIpoView. The loaded StockIpo is kept
 * in a field so that a click on the compare area can pass it to FinancingOverviewActivity. The
 * view fields are bound by ButterKnife at the end of the constructor, so nothing may touch them
 * before that.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.common.global.entity.IpoInvestor;
import com.melritec.common.global.entity.StockIpo;
import com.melritec.common.global.entity.StockProfile;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.ui.activity.FinancingOverviewActivity;
import com.melritec.market.mvp.ui.adapter.InvestorChatAdapter;
import com.melritec.market.mvp.ui.widget.SponsorView;

import java.util.List;

public class StockDetailFinancingOverviewView extends BaseStockDetailView {
    @BindView(R.id.tv_amount_planned)
    TextView amountPlannedText;
    @BindView(R.id.tv_subscription_amount)
    TextView subscriptionText;
    @BindView(R.id.tv_oversubscribed_multiple)
    TextView oversubscribedText;
    @BindView(R.id.ll_compares)
    FrameLayout compareLayout;
    @BindView(R.id.tv_not_available_expect)
    TextView notAvailableText;
    @BindView(R.id.rl_bar)
    RecyclerView mRlBar;
    @BindView(R.id.sp_view)
    SponsorView sponsorView;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;


    /**
     * Kept from the constructor for string lookup, the layout manager, the adapter and the launch
     * intent.
     */
    private final Context context;

    /**
     * The last IPO loaded; it is null after a failed or empty load and is checked again when the
     * compare area is clicked.
     */
    private StockIpo ipo;

    private InvestorChatAdapter investorAdapter;
    /**
     * The id from the last setCounterId call, passed to the sponsor view and to the click tracking
     * event.
     */
    private String counterId;

    /**
     * Inflates the layout straight into this view and binds the fields only afterwards, because
     * the child views can only be found once they are attached.
     */
    public StockDetailFinancingOverviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_view_financing_overview, this, true);
        setOrientation(LinearLayout.VERTICAL);
        unbinder = ButterKnife.bind(this, this);
    }

    /**
     * The code argument is not used; the id is read from stockDetailInterface, and nothing loads
     * while that interface is unset.
     */
    @Override
    public void onCounterIdChanged(String code) {
        if (stockDetailInterface != null) {
            setCounterId(stockDetailInterface.getCounterId());
        }
    }

    /**
     * Hides the investor list and arrow and makes the compare area inert but leaves the figures as
     * they are; it is used both for an IPO with no investors and by showNoIpoView.
     */
    private void showNotAvailableView() {
        notAvailableText.setVisibility(VISIBLE);
        mRlBar.setVisibility(GONE);
        ivRightArrow.setVisibility(View.GONE);
        compareLayout.setOnClickListener(null);
        compareLayout.setClickable(false);
    }

    /**
     * Resets to the empty state; with ipo dropped, a click handler that is still attached returns
     * early.
     */
    private void showNoIpoView() {
        ipo = null;
        amountPlannedText.setText("");
        subscriptionText.setText("");
        oversubscribedText.setText("");
        sponsorView.setVisibility(GONE);
        showNotAvailableView();
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
        loadIpoProfile(counterId);
    }

    /**
     * Each call starts a new request, and its result is applied whenever it arrives, replacing
     * whatever an earlier response showed.
     */
    private void loadIpoProfile(String counterId) {
        MarketApi3.instance.getStockProfile(counterId)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<StockProfile>() {
                    @Override
                    public void onReqSuccess(StockProfile result) {
                        // A missing profile or missing IPO clears the stored ipo and the shown
                        // figures and shows the fallback text.
                        if (null != result && null != result.getIpo()) {
                            ipo = result.getIpo();
                        } else {
                            showNoIpoView();
                            return;
                        }
                        // Amounts go through NumberUtils, and the multiple is inserted into a
                        // string resource template.
                        amountPlannedText.setText(NumberUtils.formatAmount(ipo.getProceeds_planned()));
                        subscriptionText.setText(NumberUtils.formatAmount(ipo.getMargin_sub()));
                        String oversCriptionMultiple = context.getString(R.string.market_ipo_sub_multiple, NumberUtils.formatMultiple(result.getIpo().getMargin_multiple()));
                        oversubscribedText.setText(oversCriptionMultiple);
                        sponsorView.setVisibility(VISIBLE);
                        sponsorView.bindData(result.getIpo(), StockDetailFinancingOverviewView.this.counterId);
                        List<IpoInvestor> investors = ipo.getInvestors();

                        // An empty investor list keeps the figures and sponsor on screen but shows
                        // the fallback text in place of the list.
                        if (CollectionUtils.isEmpty(investors)) {
                            showNotAvailableView();
                            return;
                        } else {
                            showInvestors(investors);
                            showData();
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        showNoIpoView();
                    }
                });
    }

    /**
     * Precondition: investors is not empty, since element 0 is read below. Example: with 8
     * investors only the first 5 are shown, the arrow appears and the compare area opens the full
     * overview. With 3 investors all of them are shown and the area stays inert.
     */
    private void showInvestors(List<IpoInvestor> investors) {
        if (investors.size() > 5) {
            investors = investors.subList(0, 5);
            ivRightArrow.setVisibility(View.VISIBLE);
            // The listener is only set in this branch and is removed otherwise, so after a reload
            // with five or fewer investors the compare layout is not clickable.
            setupCompareClick();
        } else {
            ivRightArrow.setVisibility(View.GONE);
            compareLayout.setOnClickListener(null);
            compareLayout.setClickable(false);
        }

        // Vertical scrolling is turned off so the list does not scroll on its own inside the
        // surrounding page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        investors.get(0).setPosition(0);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlBar.setLayoutManager(layoutManager);
        // A new adapter is built on each load, replacing any rows from an earlier stock.
        investorAdapter = new InvestorChatAdapter(investors);
        mRlBar.setAdapter(investorAdapter);
    }

    /**
     * The listener reads ipo at click time, so it opens the most recently loaded IPO, and it
     * reports a tracking event with the current counterId.
     */
    private void setupCompareClick() {
        compareLayout.setOnClickListener(v -> {
            if (ipo == null) {
                return;
            }
            Intent intent = new Intent(context, FinancingOverviewActivity.class);
            intent.putExtra("stockIpo", ipo);
            getContext().startActivity(intent);
            LbTrackerManager.reportBehaviorWithDetail("80008", 8, counterId);
        });
    }


    /**
     * Reverses the list part of showNotAvailableView; the arrow and clickability have already been
     * set by showInvestors.
     */
    private void showData() {
        notAvailableText.setVisibility(GONE);
        mRlBar.setVisibility(VISIBLE);
    }
}
