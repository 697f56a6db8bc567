/*
 * Draws the header of a financial statement table for one symbol: a period chooser, a two-tab
 * switch between the plain and year-on-year views, two check toggles, a currency label and up to
 * five column titles in a horizontally scrolling area with arrow buttons. After construction, bind
 * must run to set the symbol and observe that symbol's LiveData in an activity-scoped
 * EventViewModel. User actions post to that LiveData instead of changing the view directly; the
 * observers then update this view and notify the YoyClickListener. updateData stores the
 * statements and chooses which titles, arrows and scroll area show, based on their count and the
 * selected tab. reset hides the arrows and stores their visibility in view tags, which updateData
 * later restores.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseViewNew;
import com.melritec.market.mvvm.entity.StatementModel;
import com.melritec.market.mvvm.viewmodel.EventViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

import java.util.Arrays;
import java.util.List;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;

public class IncomeHeaderView extends SkinCompatConstraintLayout {
    /**
     * Holds the last value received from the enabled LiveData; it is true when the right tab is
     * selected.
     */
    private boolean isYoy = false;
    /**
     * Tab positions as they are added in initSwitch: the left image first, then the right image.
     */
    private final int tabLeft = 0;
    private final int tabRight = 1;
    private Context context;
    private int selectedIndex;
    /**
     * Period keys in chooser order; an index posted to countLiveDataMap is looked up here, so 0 is
     * cumul and 8 is q4.
     */
    private final List<String> periods = Arrays.asList("cumul",
            "qf", "af", "saf", "3q",
            "q1", "q2", "q3", "q4");
    /**
     * The current period key, which stays empty until updateData sets one or the chooser posts an
     * index.
     */
    public String period = "";
    private String symbol = "";
    /**
     * Check states of the two toggles; a click flips them locally, and the LiveData observers
     * overwrite them.
     */
    private boolean yoyChecked = true, emptyChecked = false;
    /**
     * One column width in pixels; a scroll offset past it shows the left arrow, and scrollMax is
     * measured in multiples of it.
     */
    private int scrollThreshold = DensityUtils.dp2px(102.0F);
    /**
     * Stays -1 until updateData receives data; while it is -1, onScrolled leaves both arrows
     * unchanged.
     */
    private int scrollMax = -1;

    @BindView(R.id.tv_new)
    FinancialTimeChoseViewNew ftNew;
    @BindView(R.id.sl_data)
    LBHorizontalScrollView horizontalScrollView;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.scb_view)
    public TabLayout switchView;
    @BindView(R.id.v_t_left)
    View switchViewContainer;

    @BindView(R.id.tv_1)
    TextView tvTitle1;
    @BindView(R.id.tv_2)
    TextView tvTitle2;
    @BindView(R.id.tv_3)
    TextView tvTitle3;
    @BindView(R.id.tv_4)
    TextView tvTitle4;
    @BindView(R.id.tv_5)
    TextView tvTitle5;
    @BindView(R.id.ll_data)
    LinearLayout llData;

    @BindView(R.id.tv_yoy)
    TextView tvYoy;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.tv_empty_show)
    TextView tvEmptyShow;

    @BindView(R.id.iv_header)
    IncomeHeaderInnerView incomeHeaderInnerView;

    private EventViewModel eventViewModel;
    private YoyClickListener clickYoyListener;
    private LBHorizontalScrollView.ScrollChangeListener onScrollChangeListener;
    private List<StatementModel> statements;

    public interface YoyClickListener {
        void onYoyToggled(boolean yoy);

        void onYoyVisibleToggled(boolean yoy);

        void onEmptyToggled(boolean empty);

        void onPeriodChanged(String period);
    }

    /**
     * Picks a title format string. For af, saf and 3q the period alone decides; otherwise the
     * statement's quarter digit decides. For example, period qf with quarter 3 gives the
     * third-quarter text, and a quarter outside 1 to 4 gives an empty string.
     */
    private String getQuarterTitle(String quarter) {
        if ("af".equalsIgnoreCase(period)) {
            return getResources().getString(R.string.market_four_quarter_report);
        }
        if ("saf".equalsIgnoreCase(period)) {
            return getResources().getString(R.string.market_second_quarter_report);
        }
        if ("3q".equalsIgnoreCase(period)) {
            return getResources().getString(R.string.market_three_quarter_report_9m);
        }
        switch (quarter) {
            case "1":
                return getResources().getString(R.string.market_first_quarter_report);
            case "2":
                return getResources().getString(R.string.market_signal_quarter_two_report);
            case "3":
                return getResources().getString(R.string.market_three_quarter_report);
            case "4":
                return getResources().getString(R.string.market_signal_quarter_four_report);
        }
        return "";
    }

    private void updateCurrency() {
        // The currency code is derived from the bound symbol.
        tvCurrency.setText(String.format("%s：%s", getResources().getString(R.string.market_currency), StockMarketUtils.getCurrencyCode(symbol)));
    }

    private void updateEmptyIcon(boolean visible) {
        Drawable drawable = SkinCompatResources.getDrawable(getContext(), visible ? R.mipmap.check_bg_checked2 : R.mipmap
                .check_bg_un_checked2);
        // Bounds must be set here because setCompoundDrawables uses the drawable's own bounds; the
        // icon is 16dp square and sits on the right.
        drawable.setBounds(0, 0,
                DensityUtils.dp2px(16.0F),
                DensityUtils.dp2px(16.0F));
        tvEmptyShow.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Styles the selected-tab indicator as a 24dp tall skin drawable behind the tab, adds the two
     * image tabs, and routes both tab selection and container taps to the enabled LiveData.
     */
    private void initSwitch() {
        Drawable indicator = SkinCompatResources.getDrawable(getContext(), R.drawable.sp_rect_front_bg_color1_rall);
        switchView.setSelectedTabIndicator(indicator);
        switchView.setSelectedTabIndicatorColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));
        switchView.setSelectedTabIndicatorHeight(DensityUtils.dp2px(24.0F));
        switchView.invalidate();

        // Adds exactly two tabs, left first, so positions 0 and 1 match tabLeft and tabRight.
        for (int resId = 0; resId < 2; resId++) {
            int resource = (resId == 0 ? R.drawable.market_income_header_switch_left : R.drawable
                    .market_income_header_switch_right);
            TabLayout.Tab tab = switchView.newTab();
            ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.market_income_header_switch,
                    switchView, false);
            imageView.setImageDrawable(SkinCompatResources.getDrawable(getContext(), resource));
            tab.setCustomView(imageView);

            switchView.addTab(tab);
        }
        switchView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab selection, by touch or from onSwitchClick, only publishes the new state;
                // onYoySwitched applies it. Before bind, eventViewModel is null and nothing is
                // posted.
                boolean yoy = tab.getPosition() == tabRight;
                if (eventViewModel != null) {
                    MutableLiveData<Boolean> liveData = eventViewModel.enabledLiveDataMap.get(symbol);
                    if (liveData != null) liveData.postValue(yoy);
                }
                // The empty-rows toggle is made INVISIBLE rather than GONE on the yoy tab, so it
                // keeps its place in the layout.
                tvEmptyShow.setVisibility(yoy ? View.INVISIBLE : View.VISIBLE);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A tap anywhere on the container flips the selected tab.
        switchViewContainer.setOnClickListener(this::onSwitchClick);
    }

    private void updateYoyIcon(boolean visible) {
        Drawable drawable = SkinCompatResources.getDrawable(getContext(), visible ? R.mipmap.check_bg_checked2 : R.mipmap
                .check_bg_un_checked2);
        drawable.setBounds(0, 0,
                DensityUtils.dp2px(16.0F),
                DensityUtils.dp2px(16.0F));
        tvYoy.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Uses the ViewModel scoped to the hosting activity, so every header bound to the same symbol
     * in that activity shares the same four LiveData objects. It creates any that are missing,
     * then observes each one with the activity as lifecycle owner. The casts throw
     * ClassCastException if the context is not a FragmentActivity.
     */
    private void bindViewModel() {
        Context context = getContext();
        if (context == null) return;
        eventViewModel = new ViewModelProvider((FragmentActivity) getContext()).get(EventViewModel.class);
        if (eventViewModel.toggleLiveDataMap.get(symbol) == null)
            eventViewModel.toggleLiveDataMap.put(symbol, new MutableLiveData<>());
        if (eventViewModel.countLiveDataMap.get(symbol) == null)
            eventViewModel.countLiveDataMap.put(symbol, new MutableLiveData<>());
        if (eventViewModel.enabledLiveDataMap.get(symbol) == null)
            eventViewModel.enabledLiveDataMap.put(symbol, new MutableLiveData<>());
        if (eventViewModel.visibleLiveDataMap.get(symbol) == null)
            eventViewModel.visibleLiveDataMap.put(symbol, new MutableLiveData<>());
        eventViewModel.toggleLiveDataMap.get(symbol).observe((FragmentActivity) getContext(),
                this::onYoyVisibleChanged);
        eventViewModel.visibleLiveDataMap.get(symbol).observe((FragmentActivity) getContext(),
                this::onEmptyChanged);
        eventViewModel.countLiveDataMap.get(symbol).observe((FragmentActivity) getContext(),
                this::onPeriodIndexChanged);
        eventViewModel.enabledLiveDataMap.get(symbol).observe((FragmentActivity) getContext(),
                this::onYoySwitched);
    }

    /**
     * Inflates the layout into this view, binds its fields by id, wires the scroll and arrow
     * listeners, and builds the tabs; the ViewModel is not touched until bind.
     */
    public IncomeHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        DisplayUtils.updateDisplayMetrics(context);
        LayoutInflater.from(context).inflate(R.layout.fragment_income_head, this, true);

        ButterKnife.bind(this, this);
        horizontalScrollView.setOnScrollChangeListener(this::onScrolled);
        ivLeft.setOnClickListener(this::onLeftArrowClick);
        ivRight.setOnClickListener(this::onRightArrowClick);
        setScrollVisible(View.VISIBLE);
        initSwitch();
    }

    /**
     * Receives an index into periods from the chooser and posts it instead of applying it, so
     * onPeriodIndexChanged updates every observer of this symbol.
     */
    private void onPeriodSelected(int period) {
        if (eventViewModel != null)
            eventViewModel.countLiveDataMap.get(symbol).postValue(period);
    }

    @SensorsDataInstrumented
    private void onSwitchClick(View v) {
        // Selects the other tab; the yoy state changes through the tab listener.
        switchView.selectTab(switchView.getTabAt(switchView.getSelectedTabPosition() == tabLeft ? tabRight : tabLeft));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Applies a yoy state from the LiveData. It selects the matching tab, which is already
     * selected when the change began as a tap, then redraws from the stored statements with the
     * current period. If no statements are stored, updateData returns at once and only the
     * listener is told.
     */
    private void onYoySwitched(Boolean yoy) {
        isYoy = yoy;
        TabLayout.Tab tab = switchView.getTabAt(yoy ? tabRight : tabLeft);
        switchView.selectTab(tab);
        updateData(statements, "", period);
        if (clickYoyListener != null) clickYoyListener.onYoyToggled(yoy);
    }

    private void onYoyVisibleChanged(Boolean yoy) {
        yoyChecked = yoy;
        updateYoyIcon(yoyChecked);
        if (clickYoyListener != null) clickYoyListener.onYoyVisibleToggled(yoyChecked);
    }

    private void onEmptyChanged(Boolean empty) {
        emptyChecked = empty;
        updateEmptyIcon(emptyChecked);
        if (clickYoyListener != null) clickYoyListener.onEmptyToggled(emptyChecked);
    }

    /**
     * Maps the posted index to its key, for example 1 to qf, and refreshData then switches the
     * tvYoy label to match.
     */
    private void onPeriodIndexChanged(Integer period) {
        this.period = periods.get(period);
        refreshData();
        if (clickYoyListener != null) clickYoyListener.onPeriodChanged(this.period);
    }

    /**
     * The left arrow shows once the scroll passes one column width, and the right arrow hides once
     * it passes scrollMax. With 5 statements and a column width T, scrollMax is 2T, so the right
     * arrow hides after two more columns have scrolled in.
     */
    private void onScrolled(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollMax != -1) {
            if (scrollX > scrollThreshold) ivLeft.setVisibility(View.VISIBLE);
            else ivLeft.setVisibility(View.INVISIBLE);
            if (scrollX > scrollMax) ivRight.setVisibility(View.INVISIBLE);
            else ivRight.setVisibility(View.VISIBLE);
        }
    }

    @SensorsDataInstrumented
    private void onLeftArrowClick(View v){
        horizontalScrollView.scrollTo(0,0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRightArrowClick(View v) {
        // Scrolls by the scroll view's own measured width to move toward the last columns.
        horizontalScrollView.scrollTo(horizontalScrollView.getMeasuredWidth(),0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onYoyClick(String symbol, View v) {
        // Flips the local flag and posts it under the symbol captured in bind; the toggle observer
        // then redraws the icon and tells the listener.
        yoyChecked = !yoyChecked;
        if (eventViewModel != null)
            eventViewModel.toggleLiveDataMap.get(symbol).postValue(yoyChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onEmptyClick(String symbol, View v){
        // Follows the same pattern as onYoyClick, but uses the visible LiveData for the empty-rows
        // toggle.
        emptyChecked = !emptyChecked;
        if (eventViewModel != null)
            eventViewModel.visibleLiveDataMap.get(symbol).postValue(emptyChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The quarter title is a format string filled in with the statement's year; a null model
     * leaves the view as it was.
     */
    private void bindTitle(TextView tv, StatementModel model) {
        if (model == null) return;
        tv.setVisibility(View.VISIBLE);
        tv.setText(String.format(getQuarterTitle(model.getFf_period()), model.getFf_year()));
    }

    /**
     * Only qf uses the growth-rate label; every other period, including an empty one, uses the
     * percent label.
     */
    private void refreshData() {
        if ("qf".equals(period))
            tvYoy.setText(R.string.market_growth_rate);
        else tvYoy.setText(R.string.market_percent_financial);
    }

    private void setScrollVisible(int visible) {
        ivLeft.setVisibility(visible);
        ivRight.setVisibility(visible);
        horizontalScrollView.setVisibility(visible);
    }

    /**
     * A skin change reloads resources, so both check icons are redrawn for their current states.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        updateYoyIcon(yoyChecked);
        updateEmptyIcon(emptyChecked);
    }

    /**
     * Sets the symbol used as the key in every LiveData map, applies the current period to the
     * chooser, observes the ViewModel, and refreshes the icons and currency. Until this runs,
     * clicks on the switch and toggles post nothing.
     */
    public void bind(String symbol, String symbolName) {
        this.symbol = symbol;
        selectPeriod(this.period);
        bindViewModel();
        updateYoyIcon(this.yoyChecked);
        updateEmptyIcon(emptyChecked);
        updateCurrency();
        int padding = DensityUtils.dp2px(14.0F);
        int topPadding = DensityUtils.dp2px(4.0F);
        ftNew.setPadding(padding, topPadding, padding, topPadding);
        tvCurrency.setBackground(null);
        tvYoy.setOnClickListener(v -> onYoyClick(symbol, v));
        tvEmptyShow.setOnClickListener(v->onEmptyClick(symbol, v));
    }

    /**
     * Stores each arrow's current visibility in its tag before hiding it, so a later updateData
     * with three or more statements can restore it.
     */
    public void reset() {
        horizontalScrollView.setVisibility(GONE);
        ivLeft.setTag(ivLeft.getVisibility());
        ivLeft.setVisibility(View.GONE);
        ivRight.setTag(ivRight.getVisibility());
        ivRight.setVisibility(View.GONE);
        tvCurrency.setText("");
    }

    public void setClickYoyListener(YoyClickListener clickYoyListener) {
        this.clickYoyListener = clickYoyListener;
    }

    public void setOnMyScrollChangeListener(LBHorizontalScrollView.ScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
        // The listener is kept in a field and also passed on to the scroll view, when one is
        // bound.
        if (horizontalScrollView != null)
            horizontalScrollView.setOnMyScrollChangeListener(onScrollChangeListener);
    }

    public void setOnScroll(int width) {
        if (horizontalScrollView != null)
            horizontalScrollView.scrollTo(width, 0);
    }

    public void clearStatements() {
        statements = null;
    }

    /**
     * Stores the list even when it is empty, but only non-empty data changes the period,
     * scrollMax, currency and titles. On the yoy tab the scroll area and tvYoy are hidden and the
     * titles are left as they were. Otherwise titles 1 to 5 are filled from the first five
     * statements and the rest are hidden; for example, three statements show titles 1 to 3 and
     * hide 4 and 5.
     */
    public void updateData(List<StatementModel> statements, String currencyCode, String period) {
        this.statements = statements;
        if (CollectionUtils.isEmpty(statements)) return;
        this.period = period;
        selectPeriod(this.period);
        // Three columns fit on screen at once, so scrollMax covers only the extra columns; 4
        // statements give one column width. Fewer than three gives a negative value, which hides
        // the right arrow at any scroll offset of zero or more.
        int offset = 3;
        scrollMax = (statements.size() - offset) * scrollThreshold;
        updateCurrency();
        if (CollectionUtils.isEmpty(statements)) return;
        int size = statements.size();
        if (switchView.getSelectedTabPosition() == tabRight) {
            setScrollVisible(View.INVISIBLE);
            tvYoy.setVisibility(View.INVISIBLE);
            return;
        }
        tvYoy.setVisibility(View.VISIBLE);
        // Fewer than three statements hide both arrows. Otherwise the visibility saved by reset is
        // restored, and arrows with no saved tag keep their current state.
        if (size < 3) {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        } else {
            if (ivLeft.getTag() != null)
                ivLeft.setVisibility((Integer) ivLeft.getTag());
            if (ivRight.getTag() != null)
                ivRight.setVisibility((Integer) ivRight.getTag());
        }
        horizontalScrollView.setVisibility(View.VISIBLE);

        StatementModel model0 = statements.get(0);
        bindTitle(tvTitle1, model0);
        if (size < 2) {
            tvTitle2.setVisibility(View.GONE);
        } else {
            StatementModel model1 = statements.get(1);
            bindTitle(tvTitle2, model1);
        }

        if (size < 3) {
            tvTitle3.setVisibility(View.GONE);
        } else {
            StatementModel model2 = statements.get(2);
            bindTitle(tvTitle3, model2);
        }
        if (size < 4) {
            tvTitle4.setVisibility(View.GONE);
        } else {
            StatementModel model3 = statements.get(3);
            bindTitle(tvTitle4, model3);
        }
        if (size < 5) {
            tvTitle5.setVisibility(View.GONE);
        } else {
            StatementModel model4 = statements.get(4);
            bindTitle(tvTitle5, model4);
        }
    }

    public boolean isYoy() {
        return isYoy;
    }

    /**
     * Returns a new array without the element at index, or the same array when index is out of
     * range. For example, [a, b, c] with index 1 copies a, then c, giving [a, c].
     */
    public String[] removeAt(String[] stringArray, int index) {
        int length = stringArray.length;
        if (index < 0 || index >= length) {
            return stringArray;
        }
        String[] copy = new String[stringArray.length - 1];
        System.arraycopy(stringArray, 0, copy, 0, index);
        // For the last index the first copy already fills the whole result.
        if (index < length - 1) {
            System.arraycopy(stringArray, index + 1, copy, index, copy.length - index);
        }
        return copy;
    }

    /**
     * Finds the key's index by exact, case-sensitive match; an unknown or empty key leaves
     * selectedIndex as it was, which is 0 (cumul) at first. Each call sets the chooser's keys and
     * listener again, then updates the tvYoy label.
     */
    public void selectPeriod(String period) {
        for (int i = 0; i < periods.size(); i++) {
            if (periods.get(i).equals(period)) {
                selectedIndex = i;
                break;
            }
        }
        ftNew.setPeriodKeys(this.periods, selectedIndex);
        ftNew.setFinancialPeriodChooseListener(this::onPeriodSelected);
        refreshData();
    }
}
