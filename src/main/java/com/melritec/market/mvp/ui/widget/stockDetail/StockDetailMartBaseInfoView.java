/*
 * Shows the base details of a newly listed stock: issue price, lot size, recommend URL,
 * prospectus, listing purposes, industry and the company profile. loadData asks MarketApi3 for a
 * StockProfile for the current counter id, and setProfile copies it into the bound views and
 * attaches click handlers. Those handlers open a browser, a web page or IPORecPurposesActivity and
 * report tracker events under "80008". The company profile is limited to three lines after the
 * first profile arrives, and tapping it toggles between that limit and unlimited lines. The
 * expanded and shouldLimitLines fields hold that state.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.common.global.entity.StockIndustry;
import com.melritec.common.global.entity.StockIpo;
import com.melritec.common.global.entity.StockProfile;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.WebPageRouter;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.ui.activity.IPORecPurposesActivity;

import skin.support.content.res.SkinCompatResources;

//新股暗盘基本信息
public class StockDetailMartBaseInfoView extends BaseStockDetailView {
    @BindView(R2.id.tv_issue_price)
    TextView tvIssuePrice;
    @BindView(R2.id.tv_ipo_lot_count)
    TextView tvIpoLotCount;
    @BindView(R2.id.tv_ipo_prospectus)
    TextView tvIpoProspectus;
    @BindView(R2.id.tv_prospectus)
    TextView tvProspectus;
    @BindView(R2.id.tv_company_profile)
    TextView tvCompanyProfile;
    @BindView(R2.id.tv_industry)
    TextView tvIndustry;
    @BindView(R2.id.tv_ipo_rec_purposes)
    TextView tvIpoRecPurposes;
    @BindView(R2.id.iv_arrow_right)
    ImageView ivArrowRight;

    /**
     * True while the profile text is shown at Integer.MAX_VALUE lines; toggleListener flips it
     * after each tap, so the first tap always expands.
     */
    private boolean expanded = false;
    /**
     * Lets setProfile apply the three-line limit only once, so later profiles keep whatever expand
     * state the user chose.
     */
    private boolean shouldLimitLines = true;

    /**
     * Kept for starting activities and reading strings from the click handlers and launch helpers.
     */
    private final Context context;

    public StockDetailMartBaseInfoView(Context context) {
        this(context, null);
    }

    public StockDetailMartBaseInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockDetailMartBaseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout must be inflated into this view before ButterKnife binds, because binding
        // looks the fields up among these children.
        LayoutInflater.from(context).inflate(R.layout.market_view_mart_base_info, this, true);
        unbinder = ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        // toggleListener is a field initializer, which runs before this constructor body, so it is
        // already non-null here; tvCompanyProfile is non-null only because bind ran first.
        tvCompanyProfile.setOnClickListener(toggleListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The attach and detach callbacks call the tracker with the same "80008" id: reportEvent
        // on attach and reportAuth on detach.
        LbTrackerManager.reportEvent("80008");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LbTrackerManager.reportAuth("80008");
    }

    @Override
    public void refreshData() {

    }

    /**
     * The data argument is ignored. Nothing happens without a stockDetailInterface. The request is
     * tied to the lifecycle owner, and a failure is ignored, so the views keep their previous
     * contents.
     */
    @Override
    public void loadData(String data) {
        if (stockDetailInterface != null) {
            MarketApi3.instance.getStockProfile(stockDetailInterface.getCounterId())
                    .bindLifecycle(getLifecycleOwner())
                    .enqueue(new RequestCallback2<StockProfile>() {
                        @Override
                        public void onReqSuccess(StockProfile stockProfile) {
                            setProfile(stockProfile);
                        }

                        @Override
                        public void onReqFailed(int code, String msg) {

                        }
                    });
        }
    }

    /**
     * A null profile or a null IPO returns before anything is touched, including the industry and
     * company profile. Text setters fall back to the placeholder string when a value is missing.
     */
    public void setProfile(StockProfile profile) {
        if (profile == null) {
            return;
        }
        StockIpo ipo = profile.getIpo();
        if (ipo == null) {
            return;
        }
        //发行价
        TextViewHelper.setTextOrResId(tvIssuePrice, ipo.getIssue_price(), R.string.common_text_placeholder);
        //每手数量
        TextViewHelper.setTextOrResId(tvIpoLotCount, ipo.getTrade_unit(), R.string.common_text_placeholder);
        //暗盘交易时段
        if (ipo.isShow_mart()) {
            // mart_begin and mart_end are parsed as seconds and multiplied by 1000 to get
            // milliseconds; for example, 90 becomes 90000.
            String tradeDate = DateUtils.formatDate(
                    NumberUtils.parseLong(ipo.getMart_begin()) * 1000L);
            String beginTime = DateUtils.formatTime(
                    NumberUtils.parseLong(ipo.getMart_begin()) * 1000L);
            String endTime = DateUtils.formatTime(
                    NumberUtils.parseLong(ipo.getMart_end()) * 1000L);
        }
        //推荐网址
        if (!StringHelper2.isEmpty(ipo.getRecommend_url())) {
            // Text, highlight colour and click handler change only when the URL is non-empty.
            TextViewHelper.setTextOrResId(tvProspectus, ipo.getRecommend_url(), R.string.common_text_placeholder);
            tvProspectus.setTextColor(SkinCompatResources.getColor(getContext(),
                    R.color.color_neutral_colour_12));
            tvProspectus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Any exception, such as no app able to open the URI, is swallowed so the
                        // tap does nothing. The tracker report then is skipped too, because it
                        // comes after startActivity.
                        Uri uri = Uri.parse(ipo.getRecommend_url());
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(it);
                        LbTrackerManager.reportBehaviorDefault("80008", 1);
                    } catch (Exception ignored) {
                    }
                }
            });
        }
        //招股书
        if (!StringHelper2.isEmpty(ipo.getProspectus())) {
            TextViewHelper.setTextOrResId(tvIpoProspectus,
                    ipo.getProspectus(),
                    R.string.common_text_placeholder);
            tvIpoProspectus.setTextColor(SkinCompatResources.getColor(getContext(),
                    R.color.color_neutral_colour_12));
            tvIpoProspectus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the prospectus through WebPageRouter with an empty second argument and
                    // the localized prospectus title.
                    WebPageRouter.openWebPage(ipo.getProspectus(), "", context.getString(R.string.market_ipo_prospectus));
                    LbTrackerManager.reportBehaviorDefault("80008", 4);
                }
            });
        }
        //招股目的
        if (!StringHelper2.isEmpty(ipo.getRec_purposes())) {
            tvIpoRecPurposes.setText(ipo.getRec_purposes());
            // The text and the arrow both open the same screen. Each lambda captures this ipo, so
            // a tap uses the profile that was current when the handlers were set.
            tvIpoRecPurposes.setOnClickListener(v -> launchRecPurposes(ipo, v));
            ivArrowRight.setOnClickListener(v -> launchRecPurposesFromArrow(ipo, v));
            ivArrowRight.setVisibility(VISIBLE);
        } else {
            // The arrow is hidden when there is no text and shown again when a later profile
            // has text.
            ivArrowRight.setVisibility(GONE);
        }
        //行业
        StockIndustry industry = profile.getIndustry();
        // A null industry leaves tvIndustry as it was.
        if (industry != null) {
            TextViewHelper.setTextOrResId(tvIndustry, industry.getName(), R.string.common_text_placeholder);
        }
        //简介
        TextViewHelper.setTextOrResId(tvCompanyProfile, profile.getProfile(), R.string.common_text_placeholder);
        if (shouldLimitLines) {
            // setMaxLines(3) is posted, so it runs on the UI thread after this call returns. The
            // flag is cleared right away, so a second profile does not queue another collapse.
            tvCompanyProfile.post(new Runnable() {
                @Override
                public void run() {
                    tvCompanyProfile.setMaxLines(3);
                }
            });
            shouldLimitLines = false;
        }
    }

    /**
     * A collapsed view expands to unlimited lines and reports action 6. An expanded view collapses
     * back to three lines with no report.
     */
    View.OnClickListener toggleListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (expanded) {
                tvCompanyProfile.setMaxLines(3);
            } else {
                tvCompanyProfile.setMaxLines(Integer.MAX_VALUE);
                LbTrackerManager.reportBehaviorDefault("80008", 6);
            }
            expanded = !expanded;
        }
    };

    /**
     * Passes the purposes text under the "Purposes" extra, then reports action 5 after the
     * activity is started.
     */
    private void launchRecPurposes(StockIpo ipo, View v) {
        Intent intent = new Intent(context, IPORecPurposesActivity.class);
        intent.putExtra("Purposes", ipo.getRec_purposes());
        context.startActivity(intent);
        LbTrackerManager.reportBehaviorDefault("80008", 5);
    }

    /**
     * Builds the same intent as launchRecPurposes but sends no tracker report.
     */
    private void launchRecPurposesFromArrow(StockIpo ipo, View v) {
        Intent intent = new Intent(context, IPORecPurposesActivity.class);
        intent.putExtra("Purposes", ipo.getRec_purposes());
        context.startActivity(intent);
    }
}
