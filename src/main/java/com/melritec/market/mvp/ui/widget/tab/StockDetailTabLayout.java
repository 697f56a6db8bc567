/*
 * Draws a skinnable row of tabs. setTabs inflates one view per TabItem into an inner horizontal
 * LinearLayout and tags each view with its index. A click moves the linked ViewPager only. The
 * highlighted tab changes only through setSelectedIndex, which restyles through updateTabStyles,
 * as both applySkin overloads also do. Colours are resolved through the skin library each time
 * styles are applied. Alignment depends on whether FoldScreenManager reports split-screen support.
 */
package com.melritec.market.mvp.ui.widget.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ll.chart.compat.DensityUtil;
import com.melritec.common.utils.foldscreen.FoldScreenManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatLinearLayout;
import helper.ViewHelper;

public class StockDetailTabLayout extends SkinCompatLinearLayout implements View.OnClickListener {

    /**
     * The only child added to this view; every tab view lives inside it.
     */
    private LinearLayout tabLayout;
    /**
     * Holds a colour resource id, not a colour. getSelectedColor resolves it for the current skin.
     */
    private int selectedColorRes;
    private int normalColorRes;
    private boolean showBottomLine;
    private boolean selectedTextBold;
    protected int unSelectedTextSize;
    protected int selectedTextSize;
    protected boolean showIndicator;
    /**
     * Starts at 0, so the first tab is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex;
    private ViewPager viewPager;
    private IndicatorColorProvider indicatorColorProvider;
    /**
     * Kept for inflating tab views and converting dp in setTabs.
     */
    private Context context;

    public StockDetailTabLayout(Context context) {
        this(context, null);
    }

    public StockDetailTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockDetailTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before any tab methods, since they all use tabLayout. readAttributes only fills
        // fields.
        initLayout(context);
        readAttributes(context, attrs);
    }

    private void initLayout(Context context) {
        this.context = context;
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Split-screen capable devices get left-aligned, vertically centred tabs with 6dp start
        // padding; others get centred tabs.
        if (FoldScreenManager.INSTANCE.canSplitScreen()) {
            tabLayout.setGravity(Gravity.CENTER_VERTICAL);
            tabLayout.setPadding(DensityUtils.dp2px(6f), 0, 0, 0);
        } else {
            tabLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // -1 is MATCH_PARENT in both directions.
        LayoutParams params = new LayoutParams(-1, -1);
        addView(tabLayout, params);
    }

    /**
     * Re-checks the stored id against the active skin. If the result is 0, it returns 0, which as
     * a colour int is fully transparent.
     */
    private int getNormalColor() {
        normalColorRes = SkinCompatHelper.checkResourceId(normalColorRes);
        if (normalColorRes != 0) {
            return SkinCompatResources.getColor(getContext(), normalColorRes);
        }
        return normalColorRes;
    }

    private int getSelectedColor() {
        selectedColorRes = SkinCompatHelper.checkResourceId(selectedColorRes);
        if (selectedColorRes != 0) {
            return SkinCompatResources.getColor(getContext(), selectedColorRes);
        }
        return selectedColorRes;
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StockDetailTabLayout);
            if (typedArray != null) {
                // These defaults apply only when the attribute is missing. Without any
                // AttributeSet, both colour ids stay 0.
                selectedColorRes = typedArray.getResourceId(R.styleable.StockDetailTabLayout_selectedColor, R.color.market_color_1F2A32);
                normalColorRes = typedArray.getResourceId(R.styleable.StockDetailTabLayout_normalColor, R.color.market_color_82888D);
                showBottomLine = typedArray.getBoolean(R.styleable.StockDetailTabLayout_showBottomLine, true);
                selectedTextBold = typedArray.getBoolean(R.styleable.StockDetailTabLayout_selectedTextBold, false);
                // A size of 0 means updateTabStyles uses 16sp instead.
                unSelectedTextSize = typedArray.getDimensionPixelSize(R.styleable.StockDetailTabLayout_unSelectedTextSize, 0);
                selectedTextSize = typedArray.getDimensionPixelSize(R.styleable.StockDetailTabLayout_selectedTextSize, 0);
                showIndicator = typedArray.getBoolean(R.styleable.StockDetailTabLayout_showIndicator, true);
                typedArray.recycle();
            }
        }
    }

    @Override
    public void applySkin(String skin) {
        super.applySkin(skin);
        // Re-applies colours so tabs follow a skin change.
        updateTabStyles();
    }

    private List<TabItem> tabs;

    public TabItem getTab(int position) {
        // Returns null when there are no tabs or the position is past the end.
        if (!CollectionUtils.isEmpty(tabs) && tabs.size() > position) {
            return tabs.get(position);
        }
        return null;
    }

    public TabItem getCurrentTab() {
        // Returns null when selectedIndex lies beyond the current tab list.
        if (!CollectionUtils.isEmpty(tabs) && tabs.size() > selectedIndex) {
            return tabs.get(selectedIndex);
        }
        return null;
    }

    public IndicatorColorProvider getIndicatorColorProvider() {
        return indicatorColorProvider;
    }

    public int getTabsSize() {
        return tabs == null ? 0 : tabs.size();
    }

    public LinearLayout getmTabLayout() {
        return tabLayout;
    }

    /**
     * Walks the inflated child views rather than the tabs list. Each child must contain
     * tv_tab_name and indicator.
     */
    public void updateTabStyles() {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tabView = tabLayout.getChildAt(i);
            TextView tvTab = tabView.findViewById(R.id.tv_tab_name);
            tvTab.setTextColor(i == selectedIndex ? getSelectedColor() : getNormalColor());
            if (i == selectedIndex && selectedTextBold) {
                ViewHelper.setBold(tvTab);
            } else {
                ViewHelper.setNormal(tvTab);
            }
            // Sizes are in pixels and override the 16sp set in setTabs; a zero attribute keeps
            // the 16sp size.
            int textSize = selectedIndex == i ? selectedTextSize : unSelectedTextSize;
            if (textSize > 0) {
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            View bottomLine = tabView.findViewById(R.id.indicator);
            bottomLine.setVisibility(showIndicator && i == selectedIndex ? VISIBLE : GONE);
            // Without a provider, the indicator keeps the background from its layout.
            if (indicatorColorProvider != null) {
                bottomLine.setBackgroundColor(indicatorColorProvider.getIndicatorColor());
            }
        }
    }

    /**
     * Call again after the split-screen state changes. Unlike initLayout, the centred case also
     * clears the padding.
     */
    public void updateGravity() {
        if (FoldScreenManager.INSTANCE.canSplitScreen()) {
            tabLayout.setGravity(Gravity.CENTER_VERTICAL);
            tabLayout.setPadding(DensityUtils.dp2px(6f), 0, 0, 0);
        } else {
            tabLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            tabLayout.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tag is the index set in setTabs.
        int i = (int) v.getTag();
        if (i == selectedIndex) {
            // Click tracking runs on both exit paths.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Only the pager moves here. selectedIndex stays unchanged until the caller reacts to the
        // page change by calling setSelectedIndex.
        if (viewPager != null && i < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(i);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setIndicatorColorProvider(IndicatorColorProvider indicatorColorProvider) {
        this.indicatorColorProvider = indicatorColorProvider;
    }

    /**
     * No bounds check: an index outside the tabs simply leaves no tab highlighted.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        updateTabStyles();
    }

    /**
     * Replaces every tab view. Initial styling sets colour, indicator and a fixed 16sp size, but
     * not bold text or the attribute sizes. Those arrive only when updateTabStyles runs, for
     * example through setSelectedIndex.
     */
    public void setTabs(List<TabItem> items) {
        this.tabs = items;
        tabLayout.removeAllViews();
        int itemCount = tabs.size();
        // 20dp total, split as 10dp on each side, which leaves 20dp between neighbouring tabs.
        int padding = (int) DensityUtil.dp2px(context, 20);
        for (int i = 0; i < itemCount; i++) {
            View tabView = LayoutInflater.from(context).inflate(R.layout.item_stock_detail_tab, null);
            tabView.setTag(i);
            tabView.setOnClickListener(this);
            // -2 is WRAP_CONTENT width and -1 is MATCH_PARENT height.
            LayoutParams layoutParams = new LayoutParams(-2, -1);
            layoutParams.setMargins(padding / 2, 0, padding / 2, 0);
            TextView tvTitle = tabView.findViewById(R.id.tv_tab_name);
            tvTitle.bringToFront();
            tvTitle.setText(tabs.get(i).title);
            tvTitle.setTextColor(i == selectedIndex ? getSelectedColor() : getNormalColor());
            View bottomLine = tabView.findViewById(R.id.indicator);
            bottomLine.setVisibility(showIndicator && i == selectedIndex ? VISIBLE : GONE);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Stores the inflated view on the item so callers can reach it through getTab.
            tabs.get(i).view = tabView;
            tabLayout.addView(tabView, layoutParams);
        }
        // A single tab, or none, hides the whole strip.
        if (itemCount <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Stored only for onClick. No page listener is attached, so swiping pages does not update the
     * highlight by itself.
     */
    public void setUpViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Same restyling as the String overload, for the no-argument skin callback.
        updateTabStyles();
    }

    /**
     * view is filled in by setTabs and replaced on every call.
     */
    public static class TabItem {
        public String id;
        public String title;
        public View view;

        public TabItem(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    /**
     * Queried during every updateTabStyles pass, so a changing colour is picked up on the next
     * restyle.
     */
    public interface IndicatorColorProvider {
        @ColorInt
        int getIndicatorColor();
    }
}
