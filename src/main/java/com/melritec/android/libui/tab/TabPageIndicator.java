/*
 * Builds a horizontally scrolling row of TabView children inside one LinearLayout container and
 * keeps one of them marked as selected. Callers fill the row through setPagerAdapter,
 * setTabsFromPager, setTabsFromAdapter, setTabsFromStrings or setTabsWithSubtitles, which clear
 * the container, create one tab per entry through addTabView or addFinancialReportTab, clamp
 * currentIndex, reapply the selection and force a relayout. Taps go through one shared click
 * listener that consults the listeners and the interceptor before calling setCurrentItem.
 * setCurrentItem restyles every tab and posts a scroll that centres the newly selected one.
 * Styling comes from XML attributes read once in the constructor, and a skin change reapplies
 * indicator and text colours and then restores the selection on the next frame.
 */
package com.melritec.android.libui.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.util.Function;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melritec.android.libui.R;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DimenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinHorizontalScrollView;
import skin.support.widget.SkinCompatSupportable;

/**
 * Extends the skin-aware horizontal scroll view, so the single tabContainer child can be wider
 * than the view and is scrolled instead of squeezed.
 */
public class TabPageIndicator extends SkinHorizontalScrollView implements SkinCompatSupportable {
    /**
     * Layout modes read from tab_mode. addTabView switches on them to pick layout params and
     * margins, and it also picks the inflated layout from them: equal width and double layer have
     * their own layouts, and every other mode uses the spaced layout.
     */
    public static final int MODE_EQUAL_WIDTH = 0;
    public static final int MODE_SPACE_BETWEEN = 1;
    public static final int MODE_WRAP_CONTENT = 2;
    public static final int MODE_NO_MARGIN = 3;
    public static final int MODE_RIGHT_MARGIN = 4;
    /**
     * Substituted for null titles by every tab-building method, so TabView.setText never receives
     * null from them.
     */
    protected static final CharSequence emptyTitle = "";
    public static final int DEFAULT_MODE = MODE_EQUAL_WIDTH;
    public static final int MODE_LEFT_MARGIN = 5;
    public static final int MODE_DOUBLE_LAYER = 6;
    /**
     * Alias with the same value as MODE_SPACE_BETWEEN.
     */
    public static final int MODE_SPACED = MODE_SPACE_BETWEEN;
    protected final Context context;

    protected int tabMode;
    protected int tabBackground;
    /**
     * Read with getDimension as a float and truncated to int when applied as side margins in
     * equal-width mode.
     */
    protected final float tabChildMargin;
    /**
     * In space-between mode the constructor lowers this by half of tabSpace before applying it as
     * container padding. The setter only stores a new value and does not touch the container
     * padding.
     */
    protected int tabPaddingStart;
    protected int tabItemPaddingStart;
    protected int tabPaddingEnd;
    protected int tabPaddingTop;
    protected int tabPaddingEndAlt;
    protected int tabItemPaddingEnd;
    /**
     * Defaults to 20dp. Most modes split it into two halves used as left and right margins of each
     * tab.
     */
    protected int tabSpace;
    /**
     * When true, the first tab in wrap, double-layer and financial-report tabs gets no left
     * margin.
     */
    protected boolean ignoreFirstPadding = false;
    protected int textSize;
    /**
     * Applied only when it is positive and differs from textSize; otherwise tab text size is left
     * alone on selection.
     */
    protected int selectedTextSize;
    protected boolean textBold;
    protected boolean selectedTextBold;
    /**
     * Colour resource turned into the tab text colour list by applySelectTextColor; 0 disables
     * that step.
     */
    protected int selectTextColorRes;
    /**
     * Null until a colour is applied; setCurrentItem only pushes it to tabs when it is non-null.
     */
    protected ColorStateList textColor;
    protected boolean showIndicator;
    protected int indicatorWidth;
    protected int indicatorHeight;
    protected int indicatorBackgroundColor;
    protected int indicatorBackgroundDrawable;
    protected boolean tabClickable;
    /**
     * Resource of the fade image drawn at the right edge; 0 or negative turns the shadow off.
     */
    protected int shadowDrawableId;
    protected final LinearLayout tabContainer;
    /**
     * At most one scroll is pending; it clears itself after running, and attach or detach reposts
     * or removes it.
     */
    protected Runnable pendingScrollRunnable;
    protected OnTabChangeListener tabChangeListener;
    private TabChangeInterceptor tagChangeInterceptor;
    protected TabTrackerListener tabTrackerListener;
    private OnTabTouchListener tabTouchListener;
    protected int tabViewLayoutId;
    /**
     * Can become -1 when a rebuild produces zero tabs; setCurrentItem treats -1 as selecting
     * nothing.
     */
    protected int currentIndex;
    /**
     * Per-tab flags stored by setTabsWithSubtitles, where 1 marks a financial report tab built by
     * addFinancialReportTab.
     */
    int[] tabStates = null;

    /**
     * Shared by every tab. Each exit path reports the click to the analytics helper exactly once,
     * and the order of checks is: clickable flag, financial-report shortcut, touch listener,
     * reselect guard, interceptor, then selection.
     */
    protected OnClickListener tabClickListener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // With tab taps disabled the click is still reported to analytics but changes nothing.
            if (!tabClickable) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            TabView tabView = (TabView) v;
            int clickedTabIndex = tabView.getIndex();
            // Under the feature flag, tapping a tab flagged 1 only notifies the change listener
            // and returns, so the current selection and its styling stay where they were.
            if (AppConfigManager.getInstance().isFeatureEnabled("option.financial")) {
                if (tabStates != null && tabStates.length > 0 && tabStates[clickedTabIndex] == 1) {
                    if (tabChangeListener != null) {
                        tabChangeListener.onTabChanged(tabView.getIndex());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            // Captured before any change so the touch listener sees the previous index even if the
            // selection is later vetoed.
            int preTabIndex = currentIndex;
            if (tabTouchListener != null) {
                tabTouchListener.onTabTouch(clickedTabIndex, preTabIndex);
            }
            // Tapping the already selected tab is ignored unless a subclass overrides
            // isReselectAllowed to return true.
            if (currentIndex == clickedTabIndex && !isReselectAllowed()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The interceptor can veto the change; the touch listener has already been told about
            // the tap at this point.
            if (tagChangeInterceptor != null && !tagChangeInterceptor.canSelectTab(clickedTabIndex)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            setCurrentItem(clickedTabIndex);

            // The change listener fires only when currentIndex now equals the tapped index; the
            // base setCurrentItem assigns it directly.
            if (currentIndex == clickedTabIndex && tabChangeListener != null) {
                tabChangeListener.onTabChanged(clickedTabIndex);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Container width used for the last no-margin spacing pass; starts at 0 so the first real
     * layout always recomputes.
     */
    private int lastLayoutWidth = 0;

    public TabPageIndicator(final Context context) {
        this(context, null);
    }

    public TabPageIndicator(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so attribute reading, container creation and the layout
     * listener run once per instance.
     */
    public TabPageIndicator(final Context context, final AttributeSet attrs,
                            final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // The scrollbar is hidden and children may draw into the padding, so container padding in
        // space-between mode does not clip the outer tabs.
        setHorizontalScrollBarEnabled(false);
        setClipToPadding(false);

        // defStyle is passed as the default style attribute, so a theme style can supply values
        // that the XML attributes do not set.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabPageIndicator, defStyle, 0);
        tabMode = a.getInt(R.styleable.TabPageIndicator_tab_mode, TabPageIndicator.DEFAULT_MODE);
        tabBackground = a.getResourceId(R.styleable.TabPageIndicator_tab_background, 0);
        tabChildMargin = a.getDimension(R.styleable.TabPageIndicator_tab_child_margin, 0);
        tabPaddingStart = a.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_paddingStart, DimenUtils.dp2px(context, 0));
        tabItemPaddingStart = a.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_item_paddingStart, DimenUtils.dp2px(context, 0));
        tabPaddingEnd = a.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_paddingEnd, DimenUtils.dp2px(context, 0));
        tabPaddingTop = a.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_paddingTop, DimenUtils.dp2px(context, 0));
        tabPaddingEndAlt = a.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_paddingEnd, DimenUtils.dp2px(context, 0));
        tabItemPaddingEnd = a.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_item_paddingEnd, DimenUtils.dp2px(context, 0));
        tabSpace = a.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_space, DimenUtils.dp2px(context, 20));
        textSize = a.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_textSize, 0);
        selectedTextSize = a.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_selectedTextSize, 0);
        ignoreFirstPadding = a.getBoolean(R.styleable.TabPageIndicator_tab_indicator_ignore_first_padding, false);
        textBold = a.getBoolean(R.styleable.TabPageIndicator_tab_textBold, false);
        selectedTextBold = a.getBoolean(R.styleable.TabPageIndicator_tab_selectedTextBold, false);
        selectTextColorRes = a.getResourceId(R.styleable.TabPageIndicator_tab_textColor, R.color.color_tab_select);
        // When the attribute is absent, the default comes from a boolean resource, so it can
        // differ per resource configuration.
        showIndicator = a.getBoolean(R.styleable.TabPageIndicator_tab_showIndicator, getResources().getBoolean(R.bool.tab_showIndicator));
        indicatorWidth = a.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_indicatorWidth, 0);
        indicatorHeight = a.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_indicatorHeight, 0);
        indicatorBackgroundColor = a.getResourceId(R.styleable.TabPageIndicator_tab_indicatorBackgroundColor, 0);
        indicatorBackgroundDrawable = a.getResourceId(R.styleable.TabPageIndicator_tab_indicatorBackgroundDrawable, 0);
        tabClickable = a.getBoolean(R.styleable.TabPageIndicator_tab_indicator_clickable, true);
        // The TypedArray must be recycled only after every attribute has been read.
        a.recycle();
        tabContainer = new LinearLayout(context);
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        final LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Each tab in this mode has half of tabSpace as margin on both sides, so the container
        // padding is reduced by that half. Example: paddingStart 16px and tabSpace 20px give
        // container padding 6px, plus a 10px tab margin, so 16px comes before the first tab.
        if (tabMode == MODE_SPACE_BETWEEN) {
            tabPaddingStart = tabPaddingStart - tabSpace / 2;
            tabPaddingEnd = tabPaddingEnd - tabSpace / 2;
            tabContainer.setPadding(tabPaddingStart, 0, tabPaddingEnd, 0);
        }
        addView(tabContainer, containerParams);
        // relayoutTabs(false) recomputes only when the width has changed. Because it sets new
        // layout params, which trigger another layout, that width check keeps the listener from
        // looping.
        tabContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                relayoutTabs(false);
            }
        });
        // Builds textColor before any tab exists, so tabs added later pick it up in addTabView.
        applySelectTextColor();
    }

    /**
     * Picks one of three report images from the current language tag, falling back to the third
     * image when neither tag matches.
     */
    private int getCurrentReportImg() {
        return LanguageUtils.getCurrentLanguage() == "zh-CN"
                ? R.mipmap.icon_option_list_cn_e
                : LanguageUtils.getCurrentLanguage() == "zh-HK"
                ? R.mipmap.icon_option_list_hk_e : R.mipmap.icon_option_list_eng_e;
    }

    /**
     * Acts only in MODE_NO_MARGIN, where tabs keep their natural widths and the leftover container
     * width is spread between them. Example: container 1000px with tabs measuring 200, 300 and 200
     * gives a sum of 700 and a space of 300, so the second and third tabs get leftMargin 150.
     * force skips the unchanged-width check after a rebuild.
     */
    private void relayoutTabs(boolean force) {
        if (MODE_NO_MARGIN == tabMode) {
            if (tabContainer == null || tabContainer.getChildCount() == 0) {
                return;
            }
            final int newWidth = tabContainer.getWidth();
            if (lastLayoutWidth != newWidth || force) {
                lastLayoutWidth = newWidth;
                int sumWidth = 0;
                int childCount = tabContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = (TabView) tabContainer.getChildAt(i);
                    // Measures with UNSPECIFIED specs so each tab reports its natural width,
                    // independent of the margins set on a previous pass.
                    childView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    sumWidth += childView.getMeasuredWidth();
                }
                // spread the remaining width evenly in front of every tab except the first
                int space = tabContainer.getWidth() - sumWidth;
                // Integer division drops the remainder pixels. A single tab gets no spacing, and
                // when the tabs are wider than the container the negative result is clamped to 0
                // below.
                int divide = tabContainer.getChildCount() > 1 ? space / (tabContainer.getChildCount() - 1) : 0;
                if (divide < 0) {
                    divide = 0;
                }
                for (int i = 1; i < tabContainer.getChildCount(); i++) {
                    // Fresh params replace the old ones, so the last tab's right margin from
                    // setLastTabMargin is reset to 0. The first tab is skipped and keeps its
                    // params.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    lp.rightMargin = 0;
                    lp.leftMargin = divide;
                    tabContainer.getChildAt(i).setLayoutParams(lp);
                }
            }
        }
    }

    /**
     * Posting defers the scroll until layout has placed the tab; an earlier pending scroll is
     * cancelled, so only the latest selection is scrolled to.
     */
    private void scrollToTab(int tabIndex) {
        final View tabView = tabContainer.getChildAt(tabIndex);
        if (pendingScrollRunnable != null) {
            removeCallbacks(pendingScrollRunnable);
        }
        pendingScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Centres the tab in the viewport. Example: tab left 600, tab width 200 and view
                // width 400 give 600 - 100 = 500. smoothScrollTo clamps values outside the scroll
                // range, so tabs near either end simply scroll to that end.
                final int scrollPos = tabView.getLeft()
                        - (getWidth() - tabView.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
                pendingScrollRunnable = null;
            }
        };
        post(pendingScrollRunnable);
    }

    /**
     * Resolves the resource through the skin first, so the active skin's colour list is used. This
     * replaces any list set through setTextColor or setTabTextColors.
     */
    private void applySelectTextColor() {
        if (selectTextColorRes != 0) {
            setSelectTextColor(ContextCompat.getColorStateList(getContext(), SkinCompatResources.getSkinResId(getContext(), selectTextColorRes)));
        }
    }

    /**
     * The selected entry comes first because ColorStateList uses the first matching state set; the
     * empty set matches every state and acts as the fallback.
     */
    private static ColorStateList createTextColorStateList(int defaultColor, int selectedColor) {
        final int[][] states = new int[2][];
        final int[] colors = new int[2];
        int i = 0;

        states[i] = SELECTED_STATE_SET;
        colors[i] = selectedColor;
        i++;

        states[i] = EMPTY_STATE_SET;
        colors[i] = defaultColor;
        i++;

        return new ColorStateList(states, colors);
    }

    /**
     * Re-running setCurrentItem re-pushes colours, bold, sizes and indicator visibility to every
     * tab.
     */
    private void restoreCurrentItem() {
        setCurrentItem(currentIndex);
    }

    /**
     * Pushes the resource to every existing TabView, whether or not showIndicator is set.
     */
    private void setIndicatorBackground(int drawable) {
        if (tabContainer.getChildCount() > 0) {
            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                if (tabContainer.getChildAt(i) != null && tabContainer.getChildAt(i) instanceof TabView) {
                    ((TabView) tabContainer.getChildAt(i)).setIndicatorBackground(drawable);
                }
            }
        }
    }

    private void setSelectTextColor(ColorStateList color) {
        setTextColor(color);
    }

    /**
     * Subclasses can return true so a tap on the selected tab runs setCurrentItem and the change
     * listener again.
     */
    public boolean isReselectAllowed() {
        return false;
    }

    /**
     * An indicator drawable takes precedence over an indicator colour. Both are mapped to the
     * active skin's resource id before being applied.
     */
    @Override
    public void applySkin() {
        super.applySkin();

        int indicatorBG = 0;
        if (indicatorBackgroundDrawable != 0) {
            indicatorBG = SkinCompatResources.getTargetResId(getContext(), indicatorBackgroundDrawable);
        } else if (indicatorBackgroundColor != 0) {
            indicatorBG = SkinCompatResources.getTargetResId(getContext(), indicatorBackgroundColor);
        }

        if (indicatorBG != 0) {
            setIndicatorBackground(indicatorBG);
        }
        applySelectTextColor();
        // Posted so the selection is restyled after the skin change has finished applying to the
        // children.
        post(this::restoreCurrentItem);
    }

    /**
     * The shadow is drawn only when the content is wider than the view by more than half of
     * tabSpace and a shadow resource is set. The bitmap is decoded on every draw.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if ((tabContainer.getWidth() - getWidth()) > tabSpace / 2 && shadowDrawableId > 0) {
            Bitmap shadow = BitmapFactory.decodeResource(context.getResources(), shadowDrawableId);
            // The canvas is in scrolled content coordinates, so adding scrollX pins the shadow to
            // the visible right edge. Example: width 400 with scrollX 150 gives end 550.
            int end = getWidth() + getScrollX();
            int top = (getHeight() - shadow.getHeight()) / 2;
            canvas.drawBitmap(shadow,
                    new Rect(0, 0, shadow.getWidth(), shadow.getHeight()),
                    new Rect(end - shadow.getWidth(), top, end, top + shadow.getHeight()), null);
        }
    }

    /**
     * Passes count 0, so in space-between mode the tab always gets weight 1.
     */
    public void addTab(int index, CharSequence label) {
        addTabView(index, label, 0, 0, true, "", "");
    }

    public void addTabWithIcon(int index, CharSequence label, int count, int icon) {
        addTabView(index, label, count, icon, true, "", "");
    }

    public void onTabAdded(int index, CharSequence label, int count, int icon, boolean iconStart) {
    }

    public int getSelectedTabIndex() {
        return currentIndex;
    }

    public int getTabCount() {
        if (tabContainer != null) {
            return tabContainer.getChildCount();
        }
        return 0;
    }

    /**
     * The layout id is chosen once from the mode and cached, so a later setTabMode changes params
     * but not the inflated layout unless setTabViewId resets it. The tab is added with its
     * indicator hidden; only setCurrentItem shows it on the selected tab.
     */
    public void addTabView(int index, CharSequence label, int count, int icon,
                           boolean iconStart, CharSequence content, CharSequence typeText) {
        if (tabViewLayoutId == 0) {
            if (tabMode == MODE_EQUAL_WIDTH) {
                tabViewLayoutId = R.layout.menu_tab_view;
            } else if (tabMode == MODE_DOUBLE_LAYER) {
                tabViewLayoutId = R.layout.tab_mode_double_layer;
            } else {
                tabViewLayoutId = R.layout.tab_mode_space_cm;
            }

        }
        final TabView tabView = (TabView) View.inflate(getContext(), tabViewLayoutId, null);
        tabView.setFocusable(true);
        tabView.setIndex(index);
        tabView.setText(label);
        tabView.setSubText(content);
        tabView.setCornerText(typeText, 1);
        if (iconStart) {
            tabView.setIconStart(icon);
        } else {
            tabView.setIconEnd(icon);
        }
        tabView.setOnClickListener(tabClickListener);

        // A background is applied only for a positive resource id, loaded through the skin
        // resources.
        if (tabBackground > 0) {
            tabView.setBackground(SkinCompatResources.getDrawable(context, tabBackground));
        }
        // 0 keeps the text size from the inflated layout.
        if (textSize > 0) {
            tabView.setTextSize(textSize);
        }
        tabView.setTextBold(textBold);
        // Indicator size and background are applied only when indicators are enabled, and a
        // drawable wins over a colour.
        if (showIndicator) {
            tabView.setIndicatorSize(indicatorWidth, indicatorHeight);
            if (indicatorBackgroundDrawable != 0) {
                tabView.setIndicatorBackground(indicatorBackgroundDrawable);
            } else {
                tabView.setIndicatorBackground(indicatorBackgroundColor);
            }
        }
        tabView.setTextColor(textColor);
        tabView.setShowIndicator(false);


        switch (tabMode) {
            case MODE_EQUAL_WIDTH: {
                // Width 0 with weight 1 shares the container width equally among all tabs;
                // onMeasure enables fill-viewport so the container spans the view.
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                if (tabChildMargin != 0) {
                    lp.setMargins((int) tabChildMargin, 0, (int) tabChildMargin, 0);
                }
                tabView.setPadding(tabItemPaddingStart, 0, tabItemPaddingEnd, 0);
                tabContainer.addView(tabView, lp);
                break;
            }
            case MODE_SPACE_BETWEEN: {
                final LinearLayout.LayoutParams xlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                xlp.rightMargin = tabSpace / 2;
                xlp.leftMargin = tabSpace / 2;
                tabView.setPadding(tabItemPaddingStart, 0, tabItemPaddingEnd, 0);

                // count is the total number of tabs from the caller. With more than two tabs the
                // last one gets weight 0 and keeps its natural width; for example, with count 4,
                // tabs 0 to 2 take weight 1 and tab 3 takes weight 0.
                if (count > 2) {
                    if (index == count - 1) {
                        xlp.weight = 0;
                        tabContainer.addView(tabView, xlp);
                    } else {
                        xlp.weight = 1;
                        tabContainer.addView(tabView, xlp);
                    }
                } else {
                    xlp.weight = 1;
                    tabContainer.addView(tabView, xlp);
                }
                break;
            }
            case MODE_WRAP_CONTENT:
            case MODE_DOUBLE_LAYER: {
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Half of tabSpace on each side gives a full tabSpace between neighbours.
                if (ignoreFirstPadding && index == 0) {
                    lp.leftMargin = 0;
                } else {
                    lp.leftMargin = tabSpace / 2;
                }
                lp.rightMargin = tabSpace / 2;
                tabView.setPadding(tabItemPaddingStart, 0, tabItemPaddingEnd, 0);
                tabContainer.addView(tabView, lp);
                break;
            }
            // No margins here; relayoutTabs sets the spacing once the container width is known.
            case MODE_NO_MARGIN: {
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tabView.setPadding(tabItemPaddingStart, 0, tabItemPaddingEnd, 0);
                tabContainer.addView(tabView, lp);
                break;
            }
            // A full tabSpace goes on only one side, right or left depending on the mode.
            case MODE_RIGHT_MARGIN:
            case MODE_LEFT_MARGIN: {
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (tabMode == MODE_RIGHT_MARGIN) {
                    lp.rightMargin = tabSpace;
                } else {
                    lp.leftMargin = tabSpace;
                }
                tabView.setPadding(tabItemPaddingStart, 0, tabItemPaddingEnd, 0);
                tabContainer.addView(tabView, lp);
                break;
            }
            // Any other mode value adds nothing to the container, though the tracker below is
            // still called with the inflated view.
            default:
                break;
        }
        // Lets tracking code attach to each new tab as it is created.
        if (tabTrackerListener != null) {
            tabTrackerListener.onTabViewCreated(tabView, index);
        }
    }

    /**
     * Builds a report tab with its own layout: the label goes in the top title and the icon in the
     * bottom image, with margins as in wrap mode. Text size, bold, indicator settings and the
     * tracker callback are not applied here.
     */
    public void addFinancialReportTab(int index, CharSequence label, int iconResId) {
        final TabView tabView = (TabView) View.inflate(getContext(), R.layout.tab_mode_financial_report, null);
        tabView.setFocusable(true);
        tabView.setIndex(index);
        TextView textView = tabView.getTopTitle();
        if (textView != null) {
            // A null label becomes an empty string. textColor may still be null here if no colour
            // has been applied yet.
            textView.setText(label != null ? label.toString() : "");
            textView.setTextColor(textColor);
        }
        tabView.setOnClickListener(tabClickListener);

        if (tabBackground > 0) {
            tabView.setBackground(SkinCompatResources.getDrawable(context, tabBackground));
        }
        tabView.setBottomImage(iconResId);
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (ignoreFirstPadding && index == 0) {
            lp.leftMargin = 0;
        } else {
            lp.leftMargin = tabSpace / 2;
        }
        lp.rightMargin = tabSpace / 2;
        tabView.setPadding(tabItemPaddingStart, 0, tabItemPaddingEnd, 0);
        tabContainer.addView(tabView, lp);
    }

    /**
     * Returns null for an index past the end or for a child that is not a TabView; getChildAt also
     * gives null for negative indexes.
     */
    public View getTabView(int index) {
        if (index < tabContainer.getChildCount()) {
            View childView = tabContainer.getChildAt(index);
            if (childView != null && childView instanceof TabView) {
                return childView;
            }
        }
        return null;
    }

    /**
     * Detaching removes the posted scroll, so reattaching posts it again to finish a scroll that
     * had not yet run.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pendingScrollRunnable != null) {
            post(pendingScrollRunnable);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pendingScrollRunnable != null) {
            removeCallbacks(pendingScrollRunnable);
        }
    }

    /**
     * With an exact width the viewport fill lets equal-width and weighted tabs stretch across the
     * view. A width change reapplies the selection styling; it scrolls only if the selected tab
     * was not already marked selected.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final boolean isFill = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;

        setFillViewport(isFill);
        final int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int newWidth = getMeasuredWidth();
        if (isFill && oldWidth != newWidth) {

            setCurrentItem(currentIndex);
        }
    }

    /**
     * currentIndex is left unchanged and is clamped only by the next rebuild.
     */
    public void removeAllTabs() {
        tabContainer.removeAllViews();
    }

    /**
     * The function supplies the title for each position, and null titles become empty. Each tab
     * receives the total count, so space-between weights are set correctly.
     */
    public void setTabsFromAdapter(FragmentStateAdapter adapter, Function<Integer, CharSequence> function) {
        if (adapter == null) {
            return;
        }
        tabContainer.removeAllViews();
        final int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = function.apply(i);
            if (title == null) {
                title = emptyTitle;
            }
            addTabView(i, title, count, 0, true, "", "");
        }
        // Keeps the selection within range; zero tabs give -1, which selects nothing.
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }

        setCurrentItem(currentIndex);

        // Forced because the new children need spacing even when the container width has not
        // changed.
        relayoutTabs(true);

        requestLayout();
    }

    /**
     * states is stored before validation and must have at least as many entries as labels. When
     * the label, content and type-text arrays differ in length, the method returns and leaves the
     * old tabs in place.
     */
    public void setTabsWithSubtitles(CharSequence[] labels, CharSequence[] contents, CharSequence[] typeTexts, int[] states) {
        tabStates = states;
        if (labels.length != contents.length || labels.length != typeTexts.length) {
            return;
        }
        tabContainer.removeAllViews();
        final int count = labels.length;
        for (int i = 0; i < count; i++) {
            CharSequence title = labels[i];
            CharSequence content = contents[i];
            CharSequence typeText = typeTexts[i];
            if (title == null) title = emptyTitle;
            if (content == null) {
                content = emptyTitle;
            }
            // Flag 1 builds a report tab with a language-dependent image; any other flag builds a
            // normal tab with its subtitle and corner text.
            if (states[i] == 1) {
                addFinancialReportTab(i, title, getCurrentReportImg());
            } else {
                addTabView(i, title, count, 0, true, content, typeText);
            }
        }
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }
        setCurrentItem(currentIndex);

        relayoutTabs(true);

        requestLayout();
    }

    /**
     * icons must have an entry for every string; each tab is built with the total count for
     * space-between weights.
     */
    public void setTabsFromStrings(String[] strings, int[] icons) {
        tabContainer.removeAllViews();
        final int count = strings.length;
        for (int i = 0; i < count; i++) {
            CharSequence title = strings[i];
            if (title == null) {
                title = emptyTitle;
            }
            addTabWithIcon(i, title, count, icons[i]);
        }
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }

        setCurrentItem(currentIndex);

        relayoutTabs(true);

        requestLayout();
    }

    /**
     * Overridden to toggle only tab taps through tabClickable; super is not called, so the view's
     * own clickable state stays as it was.
     */
    @Override
    public void setClickable(boolean clickable) {
        tabClickable = clickable;
    }

    /**
     * No bounds check is done: any index is stored, and an index with no matching tab leaves every
     * tab unselected. Every tab is restyled on each call, so the styling fields take effect here
     * even when they were set after the tabs were added.
     */
    public void setCurrentItem(int tabIndex) {
        currentIndex = tabIndex;
        final int tabCount = tabContainer.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            final TabView childView = (TabView) tabContainer.getChildAt(i);
            boolean isSelected = tabIndex != -1 && i == tabIndex;
            // With selectedTextBold off, all title, subtitle and corner texts are forced to normal
            // weight, overriding the textBold applied when the tab was built.
            if (selectedTextBold) {
                childView.setTextBold(isSelected);
                childView.setSubTextBold(isSelected);
                childView.setCornerTextBold(isSelected);
            } else {
                childView.setTextBold(false);
                childView.setSubTextBold(false);
                childView.setCornerTextBold(false);
            }
            if (textColor != null) {
                childView.setTextColor(textColor);
                childView.setSubTextColor(textColor);
                childView.setCornerTextColor(textColor);
            }

            if (isSelected) {
                childView.setShowIndicator(showIndicator);
            } else {
                childView.setShowIndicator(false);
            }

            if (selectedTextSize != textSize && selectedTextSize > 0) {
                childView.setTextSize(isSelected ? selectedTextSize : textSize);
            }

            // Checked before setSelected because it reads the old state; only a newly selected tab
            // triggers a scroll, which avoids reposting on repeated calls.
            if (isSelected && !childView.isSelected()) {
                scrollToTab(tabIndex);
            }

            childView.setSelected(isSelected);
        }
    }

    /**
     * Edits the existing params in place without requesting layout, so the margin shows on the
     * next layout pass.
     */
    public void setFirstTabMargin(int firstMargin) {
        if (tabContainer.getChildCount() == 0) {
            return;
        }
        ((MarginLayoutParams) tabContainer.getChildAt(0).getLayoutParams()).leftMargin = firstMargin;
    }

    /**
     * Existing tabs are updated only while indicators are enabled. Tabs added later use this
     * colour only when no indicator drawable is set.
     */
    public void setIndicatorBackgroundColor(int color) {
        this.indicatorBackgroundColor = color;

        if (tabContainer != null && tabContainer.getChildCount() > 0 && showIndicator) {
            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                if (tabContainer.getChildAt(i) != null && tabContainer.getChildAt(i) instanceof TabView) {
                    ((TabView) tabContainer.getChildAt(i)).setIndicatorBackground(indicatorBackgroundColor);
                }
            }
        }
    }

    /**
     * Affects only tabs added after the call, through addTabView.
     */
    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
    }

    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
    }

    /**
     * In no-margin mode the next spacing pass replaces the last tab's params and resets this
     * margin to 0.
     */
    public void setLastTabMargin(int lastMargin) {
        final int count = tabContainer.getChildCount();
        if (count == 0) {
            return;
        }
        ((MarginLayoutParams) tabContainer.getChildAt(count - 1).getLayoutParams()).rightMargin = lastMargin;

    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        tabChangeListener = listener;
    }

    public void setOnTabTouchListener(OnTabTouchListener listener) {
        tabTouchListener = listener;
    }

    public void setOnTagChangeInterceptor(TabChangeInterceptor listener) {
        tagChangeInterceptor = listener;
    }

    /**
     * Builds tabs from plain labels without icons. A null array is not checked and would fail on
     * its length.
     */
    public void setPagerAdapter(CharSequence[] labels) {
        tabContainer.removeAllViews();
        final int count = labels.length;
        for (int i = 0; i < count; i++) {
            CharSequence label = labels[i];
            if (label == null) {
                label = emptyTitle;
            }
            addTabWithIcon(i, label, count, 0);
        }
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }

        setCurrentItem(currentIndex);

        relayoutTabs(true);

        requestLayout();
    }

    /**
     * Applies the new colour to existing tabs at once; 0 stores the id but leaves the current
     * colours in place.
     */
    @SuppressLint("ResourceType")
    public void setSelectTextColorRes(@ColorRes int colorRes) {
        this.selectTextColorRes = colorRes;
        applySelectTextColor();

    }

    public void setSelectedTextBold(boolean selectedTextBold) {
        this.selectedTextBold = selectedTextBold;
    }

    public void setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    /**
     * Read on every draw, so setting it only needs a redraw to show or hide the shadow.
     */
    public void setShadowDrawableId(int id) {
        this.shadowDrawableId = id;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public void setTabBackground(int tabBackground) {
        this.tabBackground = tabBackground;
    }

    /**
     * Changes the layout params of tabs added later; the constructor's padding adjustment for
     * space-between is not redone.
     */
    public void setTabMode(int mode) {
        tabMode = mode;
    }

    public void setTabPaddingEnd(int padding) {
        tabPaddingEnd = padding;
    }

    public void setTabPaddingStart(int padding) {
        tabPaddingStart = padding;
    }

    public void setTabSpace(int space) {
        tabSpace = space;
    }

    /**
     * Replays the callback for tabs that already exist, using the child position as the index, so
     * tracking covers tabs built before the listener was set.
     */
    public void setTabTrackerInterface(TabTrackerListener l) {
        tabTrackerListener = l;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TabView tabView = (TabView) tabContainer.getChildAt(i);
            if (l != null) {
                l.onTabViewCreated(tabView, i);
            }
        }
    }

    /**
     * Overrides the cached layout id used by addTabView for every tab added afterwards.
     */
    public void setTabViewId(int resId) {
        tabViewLayoutId = resId;
    }

    public void setTextBold(boolean textBold) {
        this.textBold = textBold;
    }

    /**
     * Stores the list for tabs added later and pushes it to existing tabs; a null list passes
     * through here, while setCurrentItem skips it.
     */
    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
        if (tabContainer != null && tabContainer.getChildCount() > 0) {
            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                if (tabContainer.getChildAt(i) != null && tabContainer.getChildAt(i) instanceof TabView) {
                    ((TabView) tabContainer.getChildAt(i)).setTextColor(textColor);
                }
            }
        }
    }

    public void setTextSize(int size) {
        this.textSize = size;
    }

    /**
     * The resource is mapped to the active skin's id first, but this is not repeated on later skin
     * changes.
     */
    public void setTextViewBackground(int resId) {
        if (tabContainer != null && tabContainer.getChildCount() > 0) {
            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                if (tabContainer.getChildAt(i) != null && tabContainer.getChildAt(i) instanceof TabView) {
                    tabContainer.getChildAt(i).setBackgroundResource(SkinCompatResources.getTargetResId(getContext(), resId));
                }
            }
        }
    }

    /**
     * The icons are copied into an array sized to the page count: a shorter icon array leaves the
     * remaining tabs with icon 0, while a longer one makes arraycopy throw. iconStart places every
     * icon on the same side.
     */
    public void setTabsFromPager(PagerAdapter adapter, int[] icons, boolean iconStart) {
        if (adapter == null) {
            return;
        }
        tabContainer.removeAllViews();
        final int count = adapter.getCount();
        final int[] stateIcons = new int[count];
        System.arraycopy(icons, 0, stateIcons, 0, icons.length);
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            if (title == null) {
                title = emptyTitle;
            }
            addTabView(i, title, count, stateIcons[i], iconStart, "", "");
        }
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }

        setCurrentItem(currentIndex);

        relayoutTabs(true);

        requestLayout();
    }

    /**
     * getChildAt returns null for an out-of-range index, so such calls do nothing.
     */
    public void setTabDotDrawable(int index, Drawable drawable) {
        if (tabContainer != null && tabContainer.getChildCount() > 0 && tabContainer.getChildAt(index) != null && tabContainer.getChildAt(index) instanceof TabView) {
            ((TabView) tabContainer.getChildAt(index)).setTabCustomDotDrawable(drawable);
        }
    }

    public void setTabDotVisible(int index, boolean visible) {
        if (tabContainer != null && tabContainer.getChildCount() > 0 && tabContainer.getChildAt(index) != null && tabContainer.getChildAt(index) instanceof TabView) {
            ((TabView) tabContainer.getChildAt(index)).setTabCustomDotVisible(visible);
        }
    }

    /**
     * Forwards the number and the visibility flag to the tab's badge.
     */
    public void setTabBadge(int index, boolean show, int num) {
        if (tabContainer != null && tabContainer.getChildCount() > 0 && tabContainer.getChildAt(index) != null && tabContainer.getChildAt(index) instanceof TabView) {
            ((TabView) tabContainer.getChildAt(index)).setTabNum(num, show);
        }
    }

    public void setTabRedPointVisible(int index, boolean visible) {
        if (tabContainer != null && tabContainer.getChildCount() > 0 && tabContainer.getChildAt(index) != null && tabContainer.getChildAt(index) instanceof TabView) {
            ((TabView) tabContainer.getChildAt(index)).setRedPointVisible(visible);
        }
    }

    /**
     * Indexes past the end, or children that are not TabViews, are ignored.
     */
    public void setTabTitle(CharSequence title, int index) {
        if (index < tabContainer.getChildCount()) {
            View childView = tabContainer.getChildAt(index);
            if (childView != null && childView instanceof TabView) {
                ((TabView) childView).setText(title);
            }
        }
    }

    /**
     * Both colours are resolved through the skin at call time and combined into a selected/default
     * list.
     */
    public void setTabTextColors(int normalResId, int selectedResId) {
        setTextColor(createTextColorStateList(SkinCompatResources.getColor(getContext(), normalResId), SkinCompatResources.getColor(getContext(), selectedResId)));
    }

    /**
     * Same rebuild as setTabsFromPager without icons; a null adapter leaves the existing tabs
     * untouched.
     */
    public void setPagerAdapter(PagerAdapter adapter) {
        if (adapter == null) {
            return;
        }
        tabContainer.removeAllViews();
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            if (title == null) {
                title = emptyTitle;
            }
            addTabView(i, title, count, 0, true, "", "");
        }
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }

        setCurrentItem(currentIndex);

        relayoutTabs(true);

        requestLayout();
    }

    /**
     * Called after a tap selects a tab, and also on a report-tab tap under the feature flag, which
     * changes no selection.
     */
    public interface OnTabChangeListener {
        void onTabChanged(int position);
    }

    /**
     * Called on every tap that gets past the clickable and report-tab checks, before the reselect
     * and interceptor checks, with the new and previous indexes.
     */
    public interface OnTabTouchListener {
        void onTabTouch(int position, int prePosition);
    }

    /**
     * Returning false vetoes selecting the tapped tab; the touch listener has already been told
     * about the tap.
     */
    public interface TabChangeInterceptor {
        boolean canSelectTab(int position);
    }

    /**
     * Tab ViewAdded Callback, Support Tracker
     */
    public interface TabTrackerListener {
        /**
         * Called from addTabView and from setTabTrackerInterface, but not for tabs built by
         * addFinancialReportTab.
         */
        void onTabViewCreated(View view, int position);
    }

}
