/*
 * Sorts a stock's corporate activities into four lists by action kind, then shows the first entry
 * of up to two non-empty kinds as title/description rows next to a total count. The constructor
 * inflates and binds the layout, colours it from the current skin and installs the tap handler,
 * but the card has no content until updateActivities is called. The tap handler and
 * updateActivities share the four lists and the count: each update rebuilds them, and a later tap
 * opens MilestoneDialog with whatever the last update left. All view work here touches Android
 * views, so calls belong on the UI thread.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.popview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.data.bean.FinancialDataResponse;
import com.melritec.market.mvp.ui.dialog.MilestoneDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class MilestoneHighlightView extends LinearLayout {
    @BindView(R2.id.id_action_root_vg)
    ConstraintLayout mRootView;
    @BindView(R2.id.tv_fist_title)
    TextView mTvFirstTitle;
    @BindView(R2.id.tv_fist_content)
    TextView mTvFirstContent;
    @BindView(R2.id.ll_middle)
    LinearLayout mLlMiddle;
    @BindView(R2.id.tv_second_title)
    TextView mTvSecondTitle;
    @BindView(R2.id.tv_second_content)
    TextView mTvSecondContent;
    @BindView(R2.id.tv_action_number)
    TextView mTvTotalCount;
    /**
     * These public lists go to MilestoneDialog by reference on tap; updateActivities clears and
     * refills them in place, so they hold only the most recent group.
     */
    public List<FinancialDataResponse.Activity> financialReports = new ArrayList<>();//财报
    public List<FinancialDataResponse.Activity> dividendExDates = new ArrayList<>();//派息除净日
    public List<FinancialDataResponse.Activity> stockSplits = new ArrayList<>();//拆股
    public List<FinancialDataResponse.Activity> reverseStockSplits = new ArrayList<>();//并股
    FinancialDataResponse.ActivityGroup activityGroup;
    FinancialDataResponse.Activity firstActivity = null;
    FinancialDataResponse.Activity secondActivity = null;
    /**
     * Counts only activities whose action matched one of the four strings below; it gates the tap
     * handler and is the number shown in tv_action_number.
     */
    int activityCount = 0;
    private final Context context;

    public MilestoneHighlightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);

        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout, and
        // ButterKnife.bind can then find the ids inside this view.
        LayoutInflater.from(context).inflate(R.layout.market_milestone_highlight_view, this, true);
        ButterKnife.bind(this, this);
        // Must follow the bind call, since applyColors dereferences the bound views.
        applyColors();
        mRootView.setOnClickListener(v -> {
            // Before any update, or after one with no recognised actions, the count is zero and a
            // tap does nothing.
            if (activityCount > 0) {

                MilestoneDialog milestoneDialog = new MilestoneDialog(context);
                milestoneDialog.setActivities(financialReports, dividendExDates, stockSplits, reverseStockSplits).Build().show();

            }

        });
    }

    /**
     * Colours are read through SkinCompatResources, so they follow the active skin; titles get a
     * bold stroke while the contents and the count have theirs cleared.
     */
    private void applyColors() {
        mRootView.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1));
        mTvFirstTitle.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        mTvFirstContent.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement));
        TextViewHelper.setBoldStroke(mTvFirstTitle);
        TextViewHelper.clearStroke(mTvFirstContent);
        mTvSecondTitle.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        mTvSecondContent.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement));
        TextViewHelper.setBoldStroke(mTvSecondTitle);
        TextViewHelper.clearStroke(mTvSecondContent);
        mTvTotalCount.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement));
        TextViewHelper.clearStroke(mTvTotalCount);
    }

    /**
     * Resets the four lists, the count and both picks before scanning, so repeated calls do not
     * accumulate. Returns true exactly when some activity matched one of the four action strings,
     * which is also when the root card is made visible.
     */
    public boolean updateActivities(@Nullable FinancialDataResponse.ActivityGroup activityGroup) {
        this.activityGroup = activityGroup;
        financialReports.clear();
        dividendExDates.clear();
        stockSplits.clear();
        reverseStockSplits.clear();
        activityCount = 0;
        this.firstActivity = null;
        this.secondActivity = null;

        // Actions are compared as exact strings; an activity with any other action goes into no
        // list and is not counted.
        for (int i = 0; i < this.activityGroup.getActivities().size(); i++) {
            if (this.activityGroup.getActivities().get(i).getAction().equals("DividendExDate")) {
                dividendExDates.add(this.activityGroup.getActivities().get(i));
                activityCount++;
            } else if (this.activityGroup.getActivities().get(i).getAction().equals("StockSplit")) {
                stockSplits.add(this.activityGroup.getActivities().get(i));
                activityCount++;
            } else if (this.activityGroup.getActivities().get(i).getAction().equals("ReverseStockSplit")) {
                reverseStockSplits.add(this.activityGroup.getActivities().get(i));
                activityCount++;

            } else if (this.activityGroup.getActivities().get(i).getAction().equals("FinancialReport")) {
                financialReports.add(this.activityGroup.getActivities().get(i));
                activityCount++;
            }

        }
        // The order here sets display priority: financial reports, then dividend ex-dates, splits,
        // reverse splits. Example: one DividendExDate and two StockSplit entries give first = the
        // dividend, second = the first split, count = 3.
        List<List<FinancialDataResponse.Activity>> temp = Arrays.asList(financialReports, dividendExDates, stockSplits, reverseStockSplits);
        List<FinancialDataResponse.Activity> list = new ArrayList<>();
        for (List<FinancialDataResponse.Activity> act : temp) {

            if (!act.isEmpty()) {
                list.add(act.get(0));
            }
            // Stops after two picks, so a third non-empty kind only shows up in the count and the
            // dialog.
            if (list.size() == 2) {
                break;
            }

        }
        firstActivity = list.size() > 0 ? list.get(0) : null;
        secondActivity = list.size() > 1 ? list.get(1) : null;
        // secondActivity is only set when firstActivity is, so this branch means no list had an
        // entry.
        if (firstActivity == null && secondActivity == null) {
            mRootView.setVisibility(GONE);
        } else {
            mRootView.setVisibility(VISIBLE);

            // With only one kind to show, the ll_middle section is hidden.
            if (secondActivity == null) {
                mLlMiddle.setVisibility(GONE);

            } else {
                mLlMiddle.setVisibility(VISIBLE);
            }

            if (firstActivity != null) {
                mTvFirstTitle.setText(firstActivity.getAct_type());
                mTvFirstContent.setText(firstActivity.getAct_desc());

            }
            if (secondActivity != null) {
                mTvSecondTitle.setText(secondActivity.getAct_type());
                mTvSecondContent.setText(secondActivity.getAct_desc());
            }
        }
        // The count text is set even when the card is hidden.
        mTvTotalCount.setText(String.valueOf(activityCount));
        return firstActivity != null || secondActivity != null;


    }
}
