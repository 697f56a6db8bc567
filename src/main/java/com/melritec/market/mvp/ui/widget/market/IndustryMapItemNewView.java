/*
 * Shows one industry row: its name, a chart and a change label for the industry's counter id,
 * counts of rising and falling stocks, and a tip area that opens a dialog. setData stores the
 * model and starts the chart and the change label. When the change label reports a quote,
 * updateChange fills the rise and fall counts and passes the change to an optional ResultCallback.
 * bindTip and bindTrackedTip wire the tip area. setTotal, setTotalRank and both bind methods write
 * the same count label, so the last of these calls decides its text.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.common.uiLib.CommonStockKLineView;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.track.StockTrackEvents;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.re.ReIndustries;
import com.melritec.market.mvvm.utils.SpanUtils;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.constraint.SkinCompatConstraintLayout;

public class IndustryMapItemNewView extends SkinCompatConstraintLayout {

    @BindView(R.id.tv_title)
    TextView tvTittle;
    @BindView(R.id.tv_updown)
    CommonChgTextView tvChg;
    @BindView(R.id.tv_upnum)
    TextView tvUpNum;
    @BindView(R.id.tv_downnum)
    TextView tvDownNum;
    @BindView(R.id.chart_ite_new)
    CommonStockKLineView chartItemView;
    @BindView(R.id.tv_desc)
    TextView tvNum;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.img_tips)
    ImageView ivTips;
    private CommonDialog dialog;
    private String dialogTips;

    private ReIndustries.IndustryModel model;

    /**
     * Fetched once per view through the router; updateChange asks it for the new-user flag that
     * chooses the rise and fall icons.
     */
    AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    public IndustryMapItemNewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_industry_map_type_new, this, true);
        ButterKnife.bind(this, this);
        // Sets 12dp of padding at top and bottom and none at the sides, replacing any padding from
        // attributes.
        setPadding(0, DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(12f));
    }

    /**
     * Runs from the change label's callback. When that callback gives a null stock, neither the
     * result callback nor the counts are touched. A model count of -1 falls back to the stock's
     * count, which is -1 again if that string is empty. Example: rise_num -1 with stock rise "12"
     * shows 12 with the rise icon, while fall_num 3 shows 3 whatever the stock says.
     */
    private void updateChange(ReIndustries.IndustryModel model, Stock stock, Double change, Integer upCount) {
        int rise = model.getRise_num();
        int fall = model.getFall_num();
        if (stock != null) {
            if (resultCallback != null) {
                // The change is passed as its Double text, or an empty string when it is null; the
                // second value is the callback's third argument.
                resultCallback.onResult(change == null ? "" : change.toString(), upCount);
            }
            if (rise == -1) {
                rise = StringHelper2.isEmpty(stock.getRise()) ? -1 : NumberUtils.parseInt(stock.getRise());
            }
            if (fall == -1) {
                fall = StringHelper2.isEmpty(stock.getFall()) ? -1 : NumberUtils.parseInt(stock.getFall());
            }
            setRankText(tvUpNum, rise, accountService.isNewUser(), true);
            setRankText(tvDownNum, fall, accountService.isNewUser(), false);
        }
    }

    @SensorsDataInstrumented
    private void onTipClick(String tips, View view) {
        showTipDialog(tips);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTrackedTipClick(String tips, View view) {
        // The event is sent before the dialog opens. Without an earlier setData, the id is
        // reported as an empty string.
        StockTrackEvents.trackStockElementClick("overview-top", "industry-info", model == null ? "" : model.getCounter_id());
        showTipDialog(tips);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setRankText(TextView tvRank, int rank, boolean isNewUser, boolean isRise) {
        // Any value of -1 or below shows "--" with no icon. 0 and above show the number with the
        // rise or fall icon at the start.
        if (rank <= -1) {
            tvRank.setText("--");
            tvRank.setCompoundDrawables(null, null, null, null);
        } else {
            tvRank.setText(String.valueOf(rank));
            tvRank.setCompoundDrawablesWithIntrinsicBounds(StockDetailUtils.INSTANCE.getChangeIconRes(isNewUser, isRise), 0, 0, 0);
        }
    }

    /**
     * The dialog is reused while the tips text stays the same and rebuilt when a later bind has
     * changed it.
     */
    private void showTipDialog(String tips) {
        if (dialog == null || !TextUtils.equals(tips, dialogTips)) {
            dialog = StockDetailUtils.INSTANCE.createCommonDialog(getContext(), "", tips, R.color.text_color_2);
            dialogTips = tips;
        }
        if (dialog != null && getContext() != null) {
            dialog.show(getContext());
        }
    }

    public void bindTip(String totalNum, String tips) {
        ivTips.setVisibility(VISIBLE);
        tvNum.setText(totalNum);
        // The listener captures tips, so a later bind replaces both the text and the listener;
        // showTipDialog then rebuilds the dialog if the text changed.
        llTip.setOnClickListener(view -> onTipClick(tips, view));
    }

    public void bindTrackedTip(String totalNum, String tips) {
        ivTips.setVisibility(VISIBLE);
        tvNum.setText(totalNum);
        // Like bindTip, but each click also reports an element-click event that carries the
        // model's counter id.
        llTip.setOnClickListener(view -> onTrackedTipClick(tips, view));
    }


    /**
     * A null model is ignored, so the previous row stays on screen. The stored model is used later
     * by the tracked tip click.
     */
    public void setData(ReIndustries.IndustryModel model) {
        if (model == null) {
            return;
        }
        this.model = model;
        tvTittle.setText(model.getIndustry_name() == null ? "" : model.getIndustry_name());
        // The chart line uses a dash pattern of 4 on and 6 off.
        chartItemView.updateChart(model.getCounter_id(), new DashPathEffect(new float[]{4f, 6f}, 0));
        // The lambda passes the model given to this call, not the field, on to updateChange.
        tvChg.bindStockFull(model.getCounter_id(), CommonChgTextView.RateType.RATE_TYPE_DAY, true, false, (stock, pxChange, percentage) -> updateChange(model, stock, pxChange, percentage));

    }

    public interface ResultCallback {
        void onResult(String rate, int iconId);
    }

    /**
     * Optional; when it is unset, updateChange only fills the counts.
     */
    private ResultCallback resultCallback;

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setTextSize(int size) {
        tvTittle.setTextSize(size);
    }

    /**
     * Replaces whatever bindTip, bindTrackedTip or setTotalRank last wrote to tvNum.
     */
    public void setTotal(int value) {
        tvNum.setText(getContext().getString(R.string.stock_count_in_industry, value));
    }

    public void setTotalRank(String value) {
        // The rank label is followed by a space and then the value.
        tvNum.setText(new SpanUtils()
                .append(getContext().getString(R.string.market_industry_rank_for_value))
                .append(" " + value)
                .setBold()
                .create());
    }

}
