/*
 * Shows a cash-flow chart card with a capsule tab bar that switches among three chart types. Two
 * parallel arrays map each tab position to a display title and a chart-type key. Construction
 * inflates the layout, binds the views, installs the tabs with the first one selected and sets the
 * matching chart type. Callers then call updateChartData to load data for a counter and currency.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import java.util.Arrays;

import skin.support.widget.SkinCompatLinearLayout;

import appcontext.AppContextHolder;

public class FinancialReportView extends SkinCompatLinearLayout {

    @BindView(R.id.financial_chart)
    FinancialReportChartView reportChartView;
    @BindView(R.id.cl_title_view)
    CapsuleMenuView capsuleTitleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Resolved from the application context when the instance is created; index i must stay
     * aligned with chartTypes[i].
     */
    private final String[] tabTitles = new String[]{
            AppContextHolder.getContext().getString(R.string.market_financial_operating_cash_chart_name_tab),
            AppContextHolder.getContext().getString(R.string.market_financial_investing_cash_chart_name_tab),
            AppContextHolder.getContext().getString(R.string.market_financial_financing_cash_chart_name_tab),
    };

    /**
     * Keys sent to the chart view; their order must match tabTitles, so position 1 selects both
     * the investing title and "investing_cash".
     */
    private final String[] chartTypes = new String[]{
            "operating_cash",
            "investing_cash",
            "financing_cash",
    };

    public FinancialReportView(Context context) {
        this(context, null);
    }

    public FinancialReportView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinancialReportView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Reports a behavior event carrying the tab title, then switches the chart; a position outside
     * 0 to 2 throws ArrayIndexOutOfBoundsException on the first array access.
     */
    private void selectChartTab(int position) {
        LbTrackerManager.reportBehaviorWithDetail("80000", 50,
                tabTitles[position]);
        reportChartView.setChartType(chartTypes[position]);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_view_financial_report, this, true);
        setOrientation(VERTICAL);
        // Binding has to follow the inflate call, or the required views would not be found.
        ButterKnife.bind(this,this);
        capsuleTitleView.setItemsWith(Arrays.asList(tabTitles), 0,
                position -> selectChartTab(position));
        // Matches the initial selection index 0 given to setItemsWith, so the chart and the
        // highlighted tab agree before any tap.
        reportChartView.setChartType(chartTypes[0]);
        reportChartView.setChartNameVisibility(GONE);

        // Rounded neutral background with 8dp corners, with 12dp horizontal and 16dp vertical
        // padding.
        setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.color_neutral_colour_30,
                DensityUtils.dipToPx(8.0f), R.color.color_neutral_colour_30, 0.5f));
        setPadding(DensityUtils.dipToPx(12.0f),DensityUtils.dipToPx(16.0f),
                DensityUtils.dipToPx(12.0f),DensityUtils.dipToPx(16.0f));
    }

    /**
     * Loads data for the chart type currently selected, which initView has already set.
     */
    public void updateChartData(String counterId,String baseCcy){
        reportChartView.loadChart(counterId,baseCcy);
    }
}
