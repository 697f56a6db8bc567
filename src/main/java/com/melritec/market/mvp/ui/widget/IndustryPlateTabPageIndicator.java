/*
 * Renders a horizontally scrolling row of tabs for industry plate markets, keeps one tab selected,
 * and reports taps to listeners. Tabs are built from either a string array or an adapter plus a
 * market list, each one through addTabView, which lays it out by one of four modes read from XML
 * attributes. setCurrentItem restyles every tab for the current selection and starts a centring
 * scroll; it runs after each rebuild, after an exact-width measure change, and on clicks. Markets
 * with a zero count produce tabs that cannot be selected and use a neutral colour. Skin changes
 * reapply the indicator background and the selected text colour.
 */
package com.melritec.market.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import com.melritec.android.libui.tab.TabView;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.IndustryBusinessStockModel;
import com.melritec.market.mvp.ui.activity.IndustryPlateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinHorizontalScrollView;
import skin.support.widget.SkinCompatSupportable;

public class IndustryPlateTabPageIndicator extends SkinHorizontalScrollView implements SkinCompatSupportable {

    /**
     * Layout modes from the tab_mode attribute. DEFAULT gives every tab equal width. WEIGHTED adds
     * half-space margins and weights. FIXED keeps natural widths with half-space margins. SPACED
     * spreads natural-width tabs across the container width.
     */
    public static final int TAB_MODE_DEFAULT = 0;
    public static final int TAB_MODE_WEIGHTED = 1;
    public static final int TAB_MODE_FIXED = 2;
    public static final int TAB_MODE_SPACED = 3;
    /**
     * Replaces null titles from either data source.
     */
    private static final CharSequence EMPTY_TITLE = "";
    private final Context context;
    private final LinearLayout tabContainer;
    protected TabChangeListener tabChangeListener;
    /**
     * Index of the selected tab. Both rebuild methods clamp it to count - 1, so it becomes -1
     * after a rebuild with no tabs.
     */
    protected int currentItem;
    /**
     * Neutral colour for unclickable tabs, resolved through the skin library once at construction;
     * applySkin does not reload it.
     */
    private final ColorStateList unselectedTextColor;
    protected int tabPaddingStart;
    protected int tabPaddingEnd;
    /**
     * Attribute paddings kept as read, before WEIGHTED mode reduces tabPaddingStart and
     * tabPaddingEnd.
     */
    protected int tabPaddingStartOriginal;
    protected int tabPaddingEndOriginal;
    private int selectTextColorRes;
    private ColorStateList textColor;
    private int tabMode;
    private int tabBackground;
    private int shadowDrawableId;
    private int tabSpace;
    private int textSize;
    private int selectedTextSize;
    private boolean textBold;
    private boolean selectedTextBold;
    private boolean showIndicator;
    private int indicatorWidth;
    private int indicatorHeight;
    private final int indicatorBackgroundColor;
    private final int indicatorBackgroundDrawable;
    private TabTouchListener tabTouchListener;
    /**
     * Centring scroll waiting on the UI thread. It is kept until it runs, so it can be posted
     * again after a detach and reattach.
     */
    private Runnable pendingScroll;
    private int tabViewId;
    private TabTrackerListener tabTrackerListener;
    /**
     * Shared by every tab. The tab's tag holds the clickable flag set in addTabView. Only a
     * clickable tab that is not already selected changes the selection and notifies the change
     * listener. The touch listener hears every tap, including taps on the selected or an
     * unclickable tab, along with the index selected before the tap.
     */
    private final OnClickListener tabClickListener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            int oldItem = currentItem;
            TabView tabView = (TabView) view;
            int index = tabView.getIndex();
            if (currentItem != index) {
                if ((boolean) tabView.getTag()) {
                    setCurrentItem(index);
                    if (currentItem == index && null != tabChangeListener) {
                        tabChangeListener.onTabChanged(index);
                    }
                }
            }
            if (tabTouchListener != null) {
                tabTouchListener.onTabTouched(index, oldItem);
            }
            // Reports the click to the Sensors Data analytics SDK for every tap, whatever the
            // listeners did.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
    /**
     * Container width used by the last SPACED pass. A layout at the same width skips remeasuring
     * unless the pass is forced.
     */
    private int lastWidth = 0;
    /**
     * Market list from bindMarketAdapter, which setCurrentItem reads to pick each tab's colour. It
     * stays null if only setPagerAdapter is used.
     */
    private List<IndustryBusinessStockModel.MarketModel> markets;

    /**
     * Construct
     *
     * @param context The context
     */
    public IndustryPlateTabPageIndicator(Context context) {
        this(context, null);
    }

    /**
     * Construct
     *
     * @param context The context
     * @param attrs   The newly supplied attributes, or null
     */
    public IndustryPlateTabPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Construct
     *
     * @param context  The context
     * @param attrs    The newly supplied attributes, or null
     * @param defStyle The default styles applied to the view
     */
    public IndustryPlateTabPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // The skin library maps the resource id to the current skin's variant before the colour is
        // loaded.
        this.unselectedTextColor = ContextCompat.getColorStateList(getContext(),
                SkinCompatResources.getSkinResId(getContext(), R.color.color_neutral_colour_70));
        setHorizontalScrollBarEnabled(false);
        // Lets tabs draw into the padding area while scrolling.
        setClipToPadding(false);

        // Style values are read only here; the plain setters further down affect only tabs added
        // afterwards.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabPageIndicator, defStyle, 0);

        tabMode = ta.getInt(R.styleable.TabPageIndicator_tab_mode, TAB_MODE_DEFAULT);
        tabBackground = ta.getResourceId(R.styleable.TabPageIndicator_tab_background, 0);
        tabPaddingStart = ta.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_paddingStart, DimenUtils.dp2px(context, 0.0F));
        tabPaddingEnd = ta.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_paddingEnd, DimenUtils.dp2px(context, 0.0F));
        tabPaddingStartOriginal = ta.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_paddingStart, DimenUtils.dp2px(context, 0.0F));
        tabPaddingEndOriginal = ta.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_paddingEnd, DimenUtils.dp2px(context, 0.0F));
        // Default gap of 20dp. In WEIGHTED and FIXED modes it is split into tabSpace / 2 on each
        // side of a tab.
        tabSpace = ta.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_space, DimenUtils.dp2px(context, 20.0F));
        textSize = ta.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_textSize, 0);
        selectedTextSize = ta.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_selectedTextSize, 0);
        textBold = ta.getBoolean(R.styleable.TabPageIndicator_tab_textBold, false);
        selectedTextBold = ta.getBoolean(R.styleable.TabPageIndicator_tab_selectedTextBold, false);
        selectTextColorRes = ta.getResourceId(R.styleable.TabPageIndicator_tab_textColor, R.color.color_tab_select);
        showIndicator = ta.getBoolean(R.styleable.TabPageIndicator_tab_showIndicator, true);
        indicatorWidth = ta.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_indicatorWidth, 0);
        indicatorHeight = ta.getDimensionPixelSize(R.styleable.TabPageIndicator_tab_indicatorHeight, 0);
        // These two hold resource ids, not resolved colours. addTabView passes them straight to
        // each TabView, and applySkin maps them to the skin's ids.
        indicatorBackgroundColor = ta.getResourceId(R.styleable.TabPageIndicator_tab_indicatorBackgroundColor, 0);
        indicatorBackgroundDrawable = ta.getResourceId(R.styleable.TabPageIndicator_tab_indicatorBackgroundDrawable, 0);
        ta.recycle();

        tabContainer = new LinearLayout(context);
        // Wrap-content width lets the container grow wider than this view and scroll. onMeasure
        // turns on fillViewport to stretch it when it is narrower.
        LinearLayout.LayoutParams tabContainerLayouts = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        // Each WEIGHTED tab carries a tabSpace / 2 margin on both sides, so the container padding
        // shrinks by the same amount to keep the outer tab edges at the configured padding. For
        // example, 16px padding with a 20px space leaves 6px of padding plus a 10px margin. The
        // reduced values are stored back into the fields.
        if (tabMode == TAB_MODE_WEIGHTED) {
            tabContainer.setPadding(tabPaddingStart = tabPaddingStart - (tabSpace / 2), 0, tabPaddingEnd = tabPaddingEnd - (tabSpace / 2), 0);
        }

        addView(tabContainer, tabContainerLayouts);

        // Every container layout reruns the SPACED distribution. distributeSpacing returns early
        // unless the width changed.
        tabContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                distributeSpacing(false);
            }
        });

        // Fills textColor before any tab exists, so addTabView has a colour for clickable tabs.
        applySelectTextColor();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Draw the shadow at the right edge while the tabs overflow the visible width
        int tabContainerSpace = tabContainer.getWidth() - getWidth();
        // Drawing needs the container to be wider than this view by more than half a tab space.
        // Without a positive id from setShadowDrawableId, nothing is drawn.
        if (tabContainerSpace > (tabSpace / 2) && shadowDrawableId > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), shadowDrawableId);
            // The canvas is offset by the scroll position, so adding getScrollX pins the bitmap to
            // the visible right edge. It is centred vertically: a 20px bitmap in a 44px view gets
            // top 12. The bitmap is decoded on each draw.
            int right = getWidth() + getScrollX();
            int top = (getHeight() - bitmap.getHeight()) / 2;
            canvas.drawBitmap(bitmap,
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new Rect(right - bitmap.getWidth(), top, right, top + bitmap.getHeight()),
                    null);
        }
    }

    /**
     * Counts container children, all of which come from addTabView.
     */
    public int getTabCount() {
        if (tabContainer != null) {
            return tabContainer.getChildCount();
        }
        return 0;
    }

    /**
     * Acts only in SPACED mode. It measures each tab at its natural width, then gives every tab
     * after the first a left margin equal to the leftover width divided over the gaps. The first
     * tab sits at the start and the last at the end. For example, a 300px container with tabs of
     * 60, 80 and 70px has a sum of 210 and spacing (300 - 210) / 2 = 45.
     */
    private void distributeSpacing(boolean force) {
        if (TAB_MODE_SPACED == tabMode) {
            if (tabContainer == null || tabContainer.getChildCount() == 0) {
                return;
            }
            int containerWidth = tabContainer.getWidth();
            if (lastWidth != containerWidth || force) {
                lastWidth = containerWidth;
                int sumWidth = 0;
                for (int i = 0; i < tabContainer.getChildCount(); i++) {
                    TabView item = (TabView) tabContainer.getChildAt(i);
                    item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    sumWidth += item.getMeasuredWidth();
                }
                // A single tab has no gaps to fill
                int spacing = tabContainer.getChildCount() > 1
                        ? (tabContainer.getWidth() - sumWidth) / (tabContainer.getChildCount() - 1) : 0;
                // When the tabs are wider in total than the container, the gap is clamped to zero
                // instead of going negative, and the row scrolls.
                if (spacing < 0) {
                    spacing = 0;
                }
                // Starts at index 1 because the first tab has no margin; fresh params replace
                // those from earlier passes. The layout these changes trigger calls back at the
                // same width, and the lastWidth check ends it there.
                for (int i = 1; i < tabContainer.getChildCount(); i++) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                    params.rightMargin = 0;
                    params.leftMargin = spacing;
                    TabView item = (TabView) tabContainer.getChildAt(i);
                    item.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Posting defers the scroll until pending layout has set the tab's left and width. A scroll
     * still waiting is cancelled, so only the latest selection is centred.
     */
    private void smoothScrollToTab(int position) {
        final View tab = tabContainer.getChildAt(position);
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }
        pendingScroll = new Runnable() {
            @Override
            public void run() {
                // Centres the tab: a tab at left 400px, 80px wide, in a 360px view gives 400 - 140
                // = 260. HorizontalScrollView keeps the target inside its scroll range, so tabs
                // near either end stop short of the centre.
                final int scrollPos = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
                pendingScroll = null;
            }
        };
        post(pendingScroll);
    }

    /**
     * Loads the selected colour through the skin lookup and applies it to textColor and every
     * existing tab. A resource id of 0 leaves the current colour in place.
     */
    private void applySelectTextColor() {
        if (selectTextColorRes != 0) {
            ColorStateList color = ContextCompat.getColorStateList(getContext(), SkinCompatResources.getSkinResId(getContext(), selectTextColorRes));
            setSelectTextColor(color);
        }
    }

    /**
     * Sets the indicator background on each TabView child and skips any other child.
     */
    private void setIndicatorBackground(int color) {
        if (tabContainer.getChildCount() > 0) {
            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                if (tabContainer.getChildAt(i) != null && tabContainer.getChildAt(i) instanceof TabView) {
                    ((TabView) tabContainer.getChildAt(i)).setIndicatorBackground(color);
                }
            }
        }
    }

    private void setSelectTextColor(ColorStateList color) {
        setTextColor(color);
    }

    /**
     * Runs on a skin change. The drawable attribute wins over the colour attribute, as in
     * addTabView; with neither set, the indicators are left alone. The selected text colour is
     * then reloaded for the new skin.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        int res;
        if (indicatorBackgroundDrawable != 0) {
            res = SkinCompatResources.getTargetResId(getContext(), indicatorBackgroundDrawable);
        } else if (indicatorBackgroundColor != 0) {
            res = SkinCompatResources.getTargetResId(getContext(), indicatorBackgroundColor);
        } else {
            res = 0;
        }
        if (res != 0) {
            setIndicatorBackground(res);
        }
        applySelectTextColor();
    }

    /**
     * Adds a clickable tab with count 0, so in WEIGHTED mode it always gets weight 1.
     */
    public void addTab(int index, CharSequence title) {
        addTabView(index, title, 0, true);
    }

    /**
     * Builds one tab and appends it to the end of the container. position is stored only as the
     * tab's index, not used as the insert slot. count is the total number of tabs and matters only
     * in WEIGHTED mode.
     */
    public void addTabView(int position, CharSequence text, int count, boolean isClickable) {
        // The layout is chosen on the first tab unless setTabViewId already set it. A later
        // tabMode change keeps that choice.
        if (this.tabViewId == 0) {
            tabViewId = tabMode == TAB_MODE_DEFAULT ? R.layout.menu_tab_view_cm : R.layout.tab_mode_space_cm;
        }
        TabView tabView = (TabView) View.inflate(getContext(), tabViewId, null);
        tabView.setFocusable(true);
        // tabClickListener reads this Boolean back to decide whether a tap may select the tab.
        tabView.setTag(isClickable);
        tabView.setIndex(position);
        tabView.setText(text);
        tabView.setOnClickListener(tabClickListener);
        // Only clickable tabs get the tab background; unclickable ones also get the neutral colour
        // below.
        if (tabBackground > 0 && isClickable) {
            tabView.setBackgroundResource(tabBackground);
        }
        if (textSize > 0) {
            tabView.setTextSize(textSize);
        }
        tabView.setTextBold(textBold);

        if (showIndicator) {
            tabView.setIndicatorSize(indicatorWidth, indicatorHeight);
            // A drawable id wins over a colour id, in the same order as applySkin.
            if (indicatorBackgroundDrawable != 0) {
                tabView.setIndicatorBackground(indicatorBackgroundDrawable);
            } else {
                tabView.setIndicatorBackground(indicatorBackgroundColor);
            }
        }
        if (isClickable) {
            tabView.setTextColor(textColor);
        } else {
            tabView.setTextColor(unselectedTextColor);
        }
        tabView.setShowIndicator(showIndicator);

        switch (this.tabMode) {
            case TAB_MODE_DEFAULT:
                // Zero width with weight 1 shares the container width equally among all tabs.
                LinearLayout.LayoutParams defaultTabLayouts = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                tabContainer.addView(tabView, defaultTabLayouts);
                break;
            case TAB_MODE_WEIGHTED:
                LinearLayout.LayoutParams tabLayouts = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                tabLayouts.rightMargin = tabSpace / 2;
                tabLayouts.leftMargin = tabSpace / 2;

                // With more than two tabs the last tab gets no weight
                if (count > 2 && position == count - 1) {
                    tabLayouts.weight = 0;

                    tabContainer.addView(tabView, tabLayouts);

                } else {
                    tabLayouts.weight = 1;

                    tabContainer.addView(tabView, tabLayouts);
                }

                break;
            case TAB_MODE_FIXED:
                LinearLayout.LayoutParams fixedTabLayouts = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                fixedTabLayouts.rightMargin = tabSpace / 2;
                fixedTabLayouts.leftMargin = tabSpace / 2;
                tabContainer.addView(tabView, fixedTabLayouts);
                break;
            case TAB_MODE_SPACED:
                LinearLayout.LayoutParams spacedTabLayouts = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                // No margins are set here; distributeSpacing adds them once the widths are known.
                tabContainer.addView(tabView, spacedTabLayouts);
                break;
            default:
                break;
        }

        // Reports newly added tabs; setTabTrackerInterface covers tabs that existed before the
        // listener was set.
        if (tabTrackerListener != null) {
            tabTrackerListener.onTabViewAdded(tabView, position);
        }
    }

    /**
     * Returns null when position is past the last tab or the child there is not a TabView.
     */
    public View getTabView(int position) {
        if (position < tabContainer.getChildCount()) {
            View tab = tabContainer.getChildAt(position);
            if (null != tab && tab instanceof TabView) {
                return tab;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * A position past the last tab is ignored.
     */
    public void setTabTitle(String title, int position) {
        if (position < tabContainer.getChildCount()) {
            View tab = tabContainer.getChildAt(position);
            if (null != tab && tab instanceof TabView) {
                ((TabView) tab).setText(title);
            }
        }
    }


    /**
     * Rebuilds all tabs from the adapter, making a tab clickable only when its market count is
     * positive, then restores the selection and spacing. markets is read by index for every tab,
     * so it needs at least getTotalMarkets() entries. With a null adapter the old tabs stay, but
     * markets is still replaced.
     */
    public void bindMarketAdapter(
            IndustryPlateActivity.MarketIndustryTabAdapter adapter,
            List<IndustryBusinessStockModel.MarketModel> markets
    ) {
        this.markets = markets;
        if (adapter != null) {
            tabContainer.removeAllViews();
            final int TAB_COUNT = adapter.getTotalMarkets();

            boolean isClickable;
            for (int i = 0; i < TAB_COUNT; i++) {
                CharSequence title = adapter.getPageTitle(i);
                if (title == null) {
                    title = EMPTY_TITLE;
                }

                isClickable = markets.get(i).getMarket_count() > 0;
                addTabView(i, title, TAB_COUNT, isClickable);
            }

            // Clamps a selection past the new tab count: item 5 with 3 tabs becomes 2, and with no
            // tabs it becomes -1, so no tab is selected.
            if (currentItem >= TAB_COUNT) {
                currentItem = TAB_COUNT - 1;
            }
            setCurrentItem(currentItem);
            // Forced because the container width may be the same as in the last pass, which would
            // otherwise skip the new tabs.
            distributeSpacing(true);
            requestLayout();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts again a scroll that was cancelled on detach, because pendingScroll is cleared only
        // when it runs.
        if (pendingScroll != null) {
            post(pendingScroll);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the waiting scroll without clearing it, so onAttachedToWindow can post it again.
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }
    }

    /**
     * With an exact width, fillViewport stretches a narrower container to fill the view. If the
     * measured width changed, the selection styling is reapplied; that starts a scroll only for a
     * tab not already marked selected.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final boolean lockedExpanded = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY;
        setFillViewport(lockedExpanded);
        final int startWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int measuredWidth = getMeasuredWidth();
        if (lockedExpanded && startWidth != measuredWidth) {
            setCurrentItem(currentItem);
        }
    }

    /**
     * Stores item and restyles every tab. Bold and size follow the selection when selectedTextBold
     * or a distinct selectedTextSize is set, and the colour follows the market list. A centring
     * scroll starts only if the tab was not already selected, so repeated calls for the same item
     * do not scroll again. An item outside 0..count-1 leaves every tab unselected.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        final int tabCount = tabContainer.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            TabView tabView = (TabView) tabContainer.getChildAt(i);
            final boolean isSelected = i == item;
            if (selectedTextBold) {
                tabView.setTextBold(isSelected);
            } else {
                tabView.setTextBold(false);
            }

            // The normal colour needs a market entry with a positive count. With no market list,
            // or past its end, the tab gets the neutral colour.
            if (markets != null && markets.size() > i && markets.get(i).getMarket_count() > 0) {
                if (textColor != null) {
                    tabView.setTextColor(textColor);
                }
            } else {
                tabView.setTextColor(unselectedTextColor);
            }

            // Size changes only when a positive selected size differs from the normal size. For
            // example, sizes 14 and 16 give 16 to the selected tab and 14 to the rest.
            if (selectedTextSize != textSize && selectedTextSize > 0) {
                tabView.setTextSize(isSelected ? selectedTextSize : textSize);
            }

            if (isSelected && !tabView.isSelected()) {
                smoothScrollToTab(item);
            }
            tabView.setSelected(isSelected);
        }
    }

    /**
     * Like the other plain setters below, this only affects tabs added afterwards.
     */
    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public void setOnTabChangeListener(TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    public void setOnTabTouchListener(TabTouchListener tabTouchListener) {
        this.tabTouchListener = tabTouchListener;
    }

    /**
     * Rebuilds the tabs from plain titles, all clickable, with the same clamping and spacing steps
     * as bindMarketAdapter. markets is left unchanged, so setCurrentItem still colours tabs by any
     * earlier market list, or neutral when there is none.
     */
    public void setPagerAdapter(String[] models) {
        tabContainer.removeAllViews();
        int count = models.length;

        CharSequence title;
        for (int i = 0; i < count; i++) {
            title = models[i];
            if (title == null) {
                title = EMPTY_TITLE;
            }
            addTabView(i, title, count, true);
        }

        if (currentItem >= count) {
            currentItem = count - 1;
        }
        setCurrentItem(currentItem);
        distributeSpacing(true);
        requestLayout();
    }

    /**
     * Stores the resource and at once recolours textColor and all existing tabs through the skin
     * lookup.
     */
    @SuppressLint("ResourceType")
    public void setSelectTextColorRes(@IdRes int selectTextColorRes) {
        this.selectTextColorRes = selectTextColorRes;
        applySelectTextColor();
    }

    public void setSelectedTextBold(boolean selectedTextBold) {
        this.selectedTextBold = selectedTextBold;
    }

    public void setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    /**
     * A value of 0 turns the overflow shadow off, since dispatchDraw needs a positive id.
     */
    public void setShadowDrawableId(int shadowDrawableId) {
        this.shadowDrawableId = shadowDrawableId;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public void setTabBackground(int tabBackground) {
        this.tabBackground = tabBackground;
    }

    /**
     * Affects only tabs added later, plus the layout choice if no tab exists yet. The WEIGHTED
     * padding adjustment happens only in the constructor.
     */
    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
    }

    public void setTabPaddingEnd(int tabPaddingEnd) {
        this.tabPaddingEnd = tabPaddingEnd;
    }

    public void setTabPaddingStart(int tabPaddingStart) {
        this.tabPaddingStart = tabPaddingStart;
    }

    public void setTabSpace(int tabSpace) {
        this.tabSpace = tabSpace;
    }

    /**
     * Replays every existing tab to the new listener so it sees all tabs, not only later ones.
     * Passing null just clears the listener.
     */
    public void setTabTrackerInterface(TabTrackerListener trackerInterface) {
        this.tabTrackerListener = trackerInterface;
        for (int i = 0; i < tabContainer.getChildCount(); ++i) {
            TabView tabView = (TabView) tabContainer.getChildAt(i);
            if (trackerInterface != null) {
                trackerInterface.onTabViewAdded(tabView, i);
            }
        }
    }

    public void setTabViewId(int viewId) {
        this.tabViewId = viewId;
    }

    public void setTextBold(boolean textBold) {
        this.textBold = textBold;
    }

    /**
     * Applies to every TabView, unclickable ones included, until setCurrentItem recolours them by
     * the market list.
     */
    public void setTextColor(ColorStateList ta) {
        this.textColor = ta;
        if (tabContainer != null && tabContainer.getChildCount() > 0) {
            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                if (tabContainer.getChildAt(i) != null && tabContainer.getChildAt(i) instanceof TabView) {
                    ((TabView) tabContainer.getChildAt(i)).setTextColor(ta);
                }
            }
        }
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }


    /**
     * Called with each tab view and its position, both when the tab is added and when the listener
     * is set.
     */
    public interface TabTrackerListener {
        void onTabViewAdded(View view, int position);
    }

    /**
     * Fired only when a tap selects a clickable tab other than the current one.
     */
    public interface TabChangeListener {
        void onTabChanged(int currentTab);
    }

    /**
     * Fired on every tap with the tapped index and the index selected before the tap.
     */
    public interface TabTouchListener {
        void onTabTouched(int position, int oldPosition);
    }
}
