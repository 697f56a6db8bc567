/*
 * A horizontal view that shows a list of strings as tappable capsule items, in one of three
 * layouts fixed at construction: a scrolling single row, a RecyclerView grid, or a FlexboxLayout.
 * The setItems calls store the list and hand it to the binder for the active layout; the row and
 * flex binders reuse existing TextViews, take pooled or freshly inflated ones for extra positions,
 * and return surplus ones to a pool. One shared styler paints every item from the resource ids
 * chosen by applyBackground, which skin changes re-run before restyling. Taps and the optional
 * arrow popup update checkedPosition, restyle, and then notify the OnItemSelectedListener.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.util.Pools;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.melritec.common.R;
import com.melritec.common.utils.GridSpaceItemDecoration;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

public class CapsuleMenuView extends SkinCompatLinearLayout {
    private LinearLayout tabContainer;
    private HorizontalScrollView noWrapScrollView;
    private RecyclerView wrapRecycler;

    private View noWrapGroup;
    private FlexboxLayout flexLayout;

    private CapsuleAdapter adapter;
    /**
     * Holds a FlexWrap value read once in the constructor; initView shows only the matching
     * container and creates the adapter only in WRAP mode, so nothing here rebuilds the layout
     * after construction.
     */
    private int flexWrap;
    /**
     * Drawable and color ids used by the styler at each styling call; applyBackground sets all
     * four, and setItemColors replaces the two color ids.
     */
    private
    @DrawableRes
    int bgRes;
    private
    @DrawableRes
    int bgSelectedRes;

    private
    @ColorRes
    int textColorRes;
    private
    @ColorRes
    int selectedTextColorRes;

    private CapsuleStyler styler;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Inner padding in px; -1 means unset, and while both are unset the styler leaves the layout's
     * own padding untouched.
     */
    private int horizontalPadding = -1;
    private int verticalPadding = -1;
    private int spanCount;
    /**
     * Extra px margin before the first and after the last item of the scrolling row; -1 means no
     * override. Only bindTabItems reads them.
     */
    private int marginStart = -1, marginEnd = -1;
    /**
     * Text size in px; 0 keeps the size from the item layout.
     */
    private int textSize;
    /**
     * Index of the highlighted item. It can be out of range, and then no item matches and none is
     * highlighted.
     */
    private int checkedPosition = 0;

    private boolean arrowEnabled, secondMenu = false, fullscreenPopup;
    private Group arrowGroup;
    private View gradientView, arrowHotArea;

    private String title;

    /**
     * Separate pools for the two item layouts, 12 views each. Because singleLine never changes
     * after construction, a view taken from a pool always has the layout the binder expects. A
     * release to a full pool drops the view.
     */
    private final Pools.Pool<TextView> singleLinePool = new Pools.SimplePool<>(12);
    private final Pools.Pool<TextView> itemPool = new Pools.SimplePool<>(12);
    private boolean singleLine;
    private int itemMargin;

    /**
     * Last list passed to setItemsWith, kept by reference; the popups and syncCheckedState rebind
     * from it.
     */
    private List<String> items;

    private String bgType;

    /**
     * String values accepted by capsule_menu_bg_type; the constructor replaces any other value,
     * including a missing one, with WHITE.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MenuBgType {
        String WHITE = "white";
        String GREY = "grey";
    }

    /**
     * NOWRAP is a scrolling row, WRAP a grid of spanCount columns, FLEX a flexbox that wraps items
     * to their own widths.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlexWrap {
        int NOWRAP = 0;
        int WRAP = 1;
        int FLEX = 2;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public CapsuleMenuView(Context context) {
        this(context, null);
    }

    public CapsuleMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the XML attributes, then inflates the layout. itemMargin must be read before initView,
     * because initView uses it for the grid decoration and the flex divider.
     */
    public CapsuleMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CapsuleMenuView);
        flexWrap = typedArray.getInteger(R.styleable.CapsuleMenuView_capsule_menu_flexWrap, FlexWrap.NOWRAP);
        singleLine = typedArray.getBoolean(R.styleable.CapsuleMenuView_capsule_menu_single_line, false);
        secondMenu = typedArray.getBoolean(R.styleable.CapsuleMenuView_capsule_menu_is_second_menu, false);
        spanCount = typedArray.getInteger(R.styleable.CapsuleMenuView_capsule_menu_spanCount, 4);
        arrowEnabled = typedArray.getBoolean(R.styleable.CapsuleMenuView_capsule_menu_arrow, false);
        // getDimension returns px as a float, so the cast truncates; the -1 default keeps the
        // no-override meaning.
        marginStart = (int) typedArray.getDimension(R.styleable.CapsuleMenuView_capsule_padding_start, -1f);
        marginEnd = (int) typedArray.getDimension(R.styleable.CapsuleMenuView_capsule_padding_end, -1f);
        // A span count below 1 falls back to 4, so a grid always gets at least one column; for
        // example 0 becomes 4.
        if (spanCount < 1) {
            spanCount = 4;
        }
        // getNonResourceString yields null for a missing value or a resource reference, and null
        // fails both checks below, so it becomes WHITE.
        bgType = typedArray.getNonResourceString(R.styleable.CapsuleMenuView_capsule_menu_bg_type);
        fullscreenPopup = typedArray.getBoolean(R.styleable.CapsuleMenuView_capsule_menu_fullscreen_popup, false);
        if (!MenuBgType.WHITE.equals(bgType) && !MenuBgType.GREY.equals(bgType)) {
            bgType = MenuBgType.WHITE;
        }

        typedArray.recycle();
        itemMargin = getResources().getDimensionPixelSize(R.dimen.capsule_item_margin);
        initView();
    }

    /**
     * Picks the resource ids from bgType and secondMenu: grey uses one set whatever secondMenu is,
     * while white uses a second-menu set for the background and selected color. Both white sets
     * share the unselected text color. Any colors given through setItemColors are overwritten
     * here, which happens on each skin change.
     */
    private void applyBackground() {
        if (MenuBgType.GREY.equals(bgType)) {
            bgRes = R.drawable.capsule_grey_bg;
            bgSelectedRes = R.drawable.capsule_grey_bg_select;
            textColorRes = R.color.capsule_grey_bg_text_color;
            selectedTextColorRes = R.color.capsule_grey_bg_selected_text_color;
        } else {
            if (secondMenu) {
                bgRes = R.drawable.capsule_white_bg_second;
                bgSelectedRes = R.drawable.capsule_white_bg_second_select;
                selectedTextColorRes = R.color.capsule_white_bg_second_selected_text_color;
            } else {
                bgRes = R.drawable.capsule_white_bg;
                bgSelectedRes = R.drawable.capsule_white_bg_select;
                selectedTextColorRes = R.color.capsule_white_bg_selected_text_color;
            }
            textColorRes = R.color.capsule_white_bg_text_color;
        }
        // The gradient is rebuilt on each call so its end color is resolved again under the
        // current skin; the view is null only before initView has found it.
        if (gradientView != null) {
            gradientView.setBackground(ShapeDrawables.INSTANCE.createGradientDrawableFromRes(R.color.transparent, R.color.front_bg_color_1, null, GradientDrawable.Orientation.LEFT_RIGHT));
        }
    }

    /**
     * Takes a view from the pool that matches singleLine and inflates the same layout only when
     * the pool is empty. Inflating without a parent means the caller's addView supplies the layout
     * params.
     */
    private TextView createItemView(List<String> items, int position, int checkedPosition) {
        int layout;
        TextView acquire;
        if (singleLine) {
            layout = R.layout.common_menu_capsule_single_line_item;
            acquire = singleLinePool.acquire();
        } else {
            layout = R.layout.common_menu_capsule_item;
            acquire = itemPool.acquire();
        }

        if (acquire == null) {
            return (TextView) LayoutInflater.from(getContext()).inflate(layout, null, false);
        } else {
            return acquire;
        }
    }

    private void initView() {
        // The layout is inflated into this view, so all three containers live here and only their
        // visibility differs.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.common_menu_capsule, this, true);
        setOrientation(LinearLayout.HORIZONTAL);
        noWrapGroup = contentView.findViewById(R.id.group_no_wrap);
        noWrapScrollView = contentView.findViewById(R.id.capsule_no_wrap);
        tabContainer = contentView.findViewById(R.id.ll_tab);
        wrapRecycler = contentView.findViewById(R.id.capsule_wrap);
        arrowGroup = contentView.findViewById(R.id.group_arrow);
        gradientView = contentView.findViewById(R.id.v_gradient);
        arrowHotArea = contentView.findViewById(R.id.arrow_hot_area);
        flexLayout = contentView.findViewById(R.id.capsule_flex);
        // The styler reads the fields at call time rather than capturing them, so values from
        // setItemColors, setTextSize or setInnerPadding apply the next time an item is styled, not
        // at once.
        styler = new CapsuleStyler() {
            @Override
            public void applyStyle(Context context, TextView textView, boolean checked) {
                Context sContext = CapsuleMenuView.this.getContext();
                textView.setTextColor(skin.support.content.res.SkinCompatResources.getColor(sContext, checked ? selectedTextColorRes : textColorRes));
                textView.setTypeface(Typeface.defaultFromStyle(checked ? Typeface.BOLD : Typeface.NORMAL));
                // mutate gives this item its own drawable state, so a change to one capsule's
                // background does not show on others that share the same drawable.
                Drawable compatDrawable = skin.support.content.res.SkinCompatResources.getDrawable(CapsuleMenuView.this.getContext(), checked ? bgSelectedRes : bgRes).mutate();
                textView.setBackground(compatDrawable);
                if (textSize > 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                if (horizontalPadding <= -1 && verticalPadding <= -1) {
                    return;
                }
                // When only one padding is set, the other side becomes 0; for example
                // setInnerPadding(24, -1) gives padding 24, 0, 24, 0.
                int hPadding = (horizontalPadding > -1) ? (horizontalPadding) : 0;
                int vPadding = (verticalPadding > -1) ? (verticalPadding) : 0;
                textView.setPadding(hPadding, vPadding, hPadding, vPadding);
            }

            @Override
            public Object createStyle(Context context, boolean checked) {
                return null;
            }
        };
        // Only WRAP mode creates an adapter; bindAdapterData returns at once when the adapter is
        // null.
        if (flexWrap == FlexWrap.WRAP) {
            noWrapGroup.setVisibility(View.GONE);
            flexLayout.setVisibility(GONE);
            wrapRecycler.setVisibility(View.VISIBLE);
            if (singleLine) {
                adapter = new CapsuleAdapter(R.layout.common_menu_capsule_single_line_item);
            } else {
                adapter = new CapsuleAdapter(R.layout.common_menu_capsule_item);
            }
            wrapRecycler.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            wrapRecycler.addItemDecoration(new GridSpaceItemDecoration(spanCount, itemMargin, itemMargin));
            wrapRecycler.setAdapter(adapter);
        } else if (flexWrap == FlexWrap.FLEX) {
            noWrapGroup.setVisibility(View.GONE);
            flexLayout.setVisibility(View.VISIBLE);
            wrapRecycler.setVisibility(View.GONE);
            // A transparent square of itemMargin px placed between items gives equal spacing
            // between capsules and between wrapped lines.
            flexLayout.setDividerDrawable(ShapeDrawables.INSTANCE.createSizedColorDrawable(R.color.transparent, itemMargin, itemMargin));
            flexLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        } else {
            wrapRecycler.setVisibility(View.GONE);
            flexLayout.setVisibility(GONE);
            noWrapGroup.setVisibility(View.VISIBLE);
        }
        // Runs last because it needs gradientView, which is found above.
        applyBackground();
    }

    /**
     * An index past the end of the list is skipped. The item is drawn as checked only when its
     * index equals checkedPosition.
     */
    private void bindItemText(TextView itemView, List<String> items, int index, int checkedPosition) {
        if (index >= items.size()) {
            return;
        }
        String s = items.get(index);
        itemView.setText(s);
        styler.applyStyle(getContext(), itemView, checkedPosition == index);
    }

    /**
     * Binds the FLEX layout. Children at indices already present are rebound in place and the rest
     * are created and appended. An empty or null list returns before touching any child, so the
     * previous items stay shown.
     */
    private void bindSingleLineItems(List<String> items, int checkedPosition) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        int childCount = items.size();
        for (int i = 0; i < childCount; i++) {
            TextView itemView;
            if (i < flexLayout.getChildCount()) {
                itemView = (TextView) flexLayout.getChildAt(i);
                bindItemText(itemView, items, i, checkedPosition);
            } else {
                itemView = createItemView(items, i, checkedPosition);
                bindItemText(itemView, items, i, checkedPosition);
                flexLayout.addView(itemView);
            }
            int finalI = i;
            // The listener is reassigned on every bind, so each child reports its current index
            // and the list from this call.
            itemView.setOnClickListener((view) -> onSingleLineItemClick(items, finalI, view));
        }
        int childCount2 = flexLayout.getChildCount();
        if (childCount2 > childCount) {
            // Surplus children are removed from the end backwards, so each index is still valid
            // when it is read. For example, with 5 children and 3 items, indices 4 and then 3 are
            // removed and pooled.
            for (int i = childCount2 - 1; i >= childCount; i--) {
                final View childView = flexLayout.getChildAt(i);
                flexLayout.removeViewAt(i);
                if (singleLine) {
                    singleLinePool.release((TextView) childView);
                } else {
                    itemPool.release((TextView) childView);
                }
            }
        }

    }

    /**
     * Binds the scrolling row the same way as the flex binder, but builds fresh margin params for
     * every item, so a reused view also gets margins that match its new position.
     */
    private void bindTabItems(List<String> items, int checkedPosition) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        int childCount = items.size();
        for (int i = 0; i < childCount; i++) {
            TextView itemView;
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Example with 3 items, itemMargin 8, marginStart 16 and marginEnd -1: item 0 gets
            // start 16 and end 8, item 1 gets end 8, and item 2 gets no end margin. A single item
            // takes both edge margins.
            if (i != childCount - 1) {
                ((LinearLayout.LayoutParams) params).setMarginEnd(itemMargin);
            }
            if (marginStart >= 0 && i == 0) {
                ((LinearLayout.LayoutParams) params).setMarginStart(marginStart);
            }
            if (marginEnd >= 0 && i == childCount - 1) {
                ((LinearLayout.LayoutParams) params).setMarginEnd(marginEnd);
            }
            if (i < tabContainer.getChildCount()) {
                itemView = (TextView) tabContainer.getChildAt(i);
                itemView.setLayoutParams(params);
                bindItemText(itemView, items, i, checkedPosition);
            } else {
                itemView = createItemView(items, i, checkedPosition);
                bindItemText(itemView, items, i, checkedPosition);
                tabContainer.addView(itemView, params);
            }
            int finalI = i;
            itemView.setOnClickListener((view) -> onTabItemClick(finalI, view));
        }
        int childCount2 = tabContainer.getChildCount();
        if (childCount2 > childCount) {
            for (int i = childCount2 - 1; i >= childCount; i--) {
                final View childView = tabContainer.getChildAt(i);
                tabContainer.removeViewAt(i);
                if (singleLine) {
                    singleLinePool.release((TextView) childView);
                } else {
                    itemPool.release((TextView) childView);
                }
            }
        }
    }

    /**
     * Stores the position without the range check that setItemsWith applies. It marks the
     * selection before setNewData, so the rebind that setNewData triggers already paints the right
     * row.
     */
    private void bindAdapterData(List<String> items, int checkedPosition) {
        if (adapter == null) {
            return;
        }
        this.checkedPosition = checkedPosition;
        adapter.setSelectedPosition(checkedPosition);
        adapter.setNewData(items);
        // The click listener is set again on each bind, always routing to onAdapterItemClick.
        adapter.setOnItemClickListener((BaseQuickAdapter baseQuickAdapter, View view, int i) -> onAdapterItemClick(baseQuickAdapter, view, i));
    }

    /**
     * Selects the first item and keeps whatever listener is already set.
     */
    public void setItems(List<String> items) {
        setItemsAt(items, 0);
    }

    public void setItemsAt(List<String> items, int checkedPosition) {
        setItemsWith(items, checkedPosition, this.onItemSelectedListener);
    }

    public void setItemsWith(List<String> items, int checkedPosition, OnItemSelectedListener l) {
        this.items = items;
        this.onItemSelectedListener = l;
        // The stored position is updated whenever the given position is inside the new list. The
        // binders below always receive the argument as given.
        if (checkedPosition < CollectionUtils.sizeOf(items)) {
            this.checkedPosition = checkedPosition;
        }
        // The binder is chosen by the mode fixed at construction. installLayoutListener comes
        // after binding, so the arrow check measures the row after the new children are laid out.
        if (flexWrap == FlexWrap.WRAP) {
            bindAdapterData(items, checkedPosition);
        } else if (flexWrap == FlexWrap.FLEX) {
            bindSingleLineItems(items, checkedPosition);
        } else {
            bindTabItems(items, checkedPosition);
        }
        installLayoutListener();
    }

    /**
     * Negative values are ignored, so a margin cannot be cleared back to -1 here. The values are
     * read only by bindTabItems and take effect on the next setItems.
     */
    public CapsuleMenuView setEdgePadding(int l, int r) {
        if (l > -1) {
            this.marginStart = l;
        }
        if (r > -1) {
            this.marginEnd = r;
        }
        return this;
    }


    /**
     * Takes effect on the next styling of each item, and lasts only until applyBackground runs
     * again on a skin change.
     */
    public CapsuleMenuView setItemColors(@ColorRes int textColorRes, @ColorRes int selectedTextColorRes) {
        this.textColorRes = textColorRes;
        this.selectedTextColorRes = selectedTextColorRes;
        return this;
    }

    /**
     * Only sizes above 10 dp are accepted, converted to px; for example 10 is ignored and 14
     * becomes dp2px(14).
     */
    public CapsuleMenuView setTextSize(float dpSize) {
        if (dpSize > 10) {
            textSize = DensityUtils.dp2px(dpSize);
        }
        return this;
    }

    public CapsuleMenuView setOnItemSelectedListener(OnItemSelectedListener l) {
        this.onItemSelectedListener = l;
        return this;
    }

    /**
     * Negative arguments leave the current value in place, so each side can only be set and never
     * cleared back to -1 here.
     */
    public CapsuleMenuView setInnerPadding(int hPaddingPx, int vPaddingPx) {
        if (hPaddingPx > -1) {
            this.horizontalPadding = hPaddingPx;
        }
        if (vPaddingPx > -1) {
            this.verticalPadding = vPaddingPx;
        }
        return this;
    }

    /**
     * Passed to whichever popup the arrow opens, but only when it is not empty.
     */
    public CapsuleMenuView setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Read only by installLayoutListener, so it takes effect on the next setItems call.
     */
    public CapsuleMenuView setArrowEnabled(boolean enabled) {
        this.arrowEnabled = enabled;
        return this;
    }

    /**
     * Re-resolves the resource ids for the new skin, then restyles the existing items with the
     * current checked position.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        applyBackground();
        syncCheckedState();
    }

    /**
     * An unchanged count returns early. Otherwise every decoration is removed before the new one
     * is added, so spacing is not applied twice, and a new grid manager is installed. This runs
     * even when the grid is hidden.
     */
    public CapsuleMenuView setSpanCount(int spanCount) {
        if (this.spanCount == spanCount) {
            return this;
        }
        this.spanCount = spanCount;
        while (wrapRecycler.getItemDecorationCount() > 0) {
            wrapRecycler.removeItemDecorationAt(0);
        }
        wrapRecycler.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        wrapRecycler.addItemDecoration(new GridSpaceItemDecoration(spanCount, itemMargin, itemMargin));
        return this;
    }

    public int getCheckedPosition() {
        return this.checkedPosition;
    }

    /**
     * Only acts in NOWRAP mode and only when the row is wider than its viewport. It centers the
     * checked item: an item spanning 300 to 400 in a 200 px viewport gives scrollTo(250). Before
     * layout both widths are 0, so nothing scrolls.
     */
    public void scrollToChecked() {
        if (!CollectionUtils.isEmpty(items) && flexWrap == FlexWrap.NOWRAP) {
            final int childCount2 = tabContainer.getChildCount();
            for (int i = 0; i < childCount2; i++) {
                if (checkedPosition == i && noWrapScrollView.getWidth() < tabContainer.getWidth()) {
                    TextView itemView = (TextView) tabContainer.getChildAt(i);
                    noWrapScrollView.scrollTo((itemView.getLeft() + itemView.getRight()) / 2 - noWrapScrollView.getWidth() / 2, 0);
                }
            }
        }
    }

    /**
     * Restyles and scrolls but does not notify the listener; the tap and popup handlers do that
     * themselves.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        syncCheckedState();
    }

    private void syncCheckedState() {
        if (CollectionUtils.isEmpty(items)) return;
        // wrap and flex modes rebind all items
        if (flexWrap != FlexWrap.NOWRAP) {
            // setItemsWith stores the position only if it is in range, but the binder still gets
            // it as given, so the highlight follows it either way.
            setItemsWith(items, checkedPosition, this.onItemSelectedListener);
            return;
        }
        final int childCount2 = tabContainer.getChildCount();
        for (int i = 0; i < childCount2; i++) {
            TextView itemView = (TextView) tabContainer.getChildAt(i);
            styler.applyStyle(getContext(), itemView, checkedPosition == i);
            // Uses the same centering as scrollToChecked, so the row in NOWRAP mode both restyles
            // and scrolls in a single pass.
            if (checkedPosition == i && noWrapScrollView.getWidth() < tabContainer.getWidth()) {
                noWrapScrollView.scrollTo((itemView.getLeft() + itemView.getRight()) / 2 - noWrapScrollView.getWidth() / 2, 0);
            }
        }
    }

    /**
     * Adds a one-time layout listener only in NOWRAP mode with the arrow enabled. Each setItems
     * call adds a new one, and each removes itself on its first layout.
     */
    private void installLayoutListener() {
        if (flexWrap != FlexWrap.NOWRAP || !arrowEnabled) {
            return;
        }
        tabContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //测风菜单是否充满
                if (noWrapScrollView.getWidth() < tabContainer.getWidth()) {
                    // The arrow, gradient and tap area are shown only on this branch; nothing here
                    // hides them again if the row later fits.
                    gradientView.setBackground(ShapeDrawables.INSTANCE.createGradientDrawableFromRes(R.color.transparent, R.color.front_bg_color_1, null, GradientDrawable.Orientation.LEFT_RIGHT));
                    arrowGroup.setVisibility(View.VISIBLE);
                    arrowHotArea.setOnClickListener(view -> {
                        showMenu();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    // If the checked item ends beyond the viewport's right edge,
                    // setCheckedPosition scrolls it back toward the center.
                    if (checkedPosition < tabContainer.getChildCount()
                            && tabContainer.getChildAt(checkedPosition).getRight() > noWrapScrollView.getRight()) {
                        setCheckedPosition(checkedPosition);
                    }
                }
            }
        });
    }

    /**
     * fullscreenPopup, read from XML, picks the list popup; otherwise the grid popup is used.
     */
    private void showMenu() {
        if (fullscreenPopup) {
            showListPopup();
        } else {
            showGridPopup();
        }
    }

    private void showListPopup() {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        CapsuleMenuPopup popup = new CapsuleMenuPopup(getContext(), items, checkedPosition, new SelectDismissListener() {
            @Override
            public void onItemSelected(int position) {
                // -1 means the popup closed with no choice. Otherwise the row is restyled and
                // scrolled first, and the listener is notified after.
                if (position != -1) {
                    checkedPosition = position;
                    setCheckedPosition(checkedPosition);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(checkedPosition);
                    }
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        if (!TextUtils.isEmpty(title)) {
            popup.setTitle(title);
        }
        // The negative y offset, equal to the row height, makes the popup start at the top of the
        // row instead of below it.
        popup.showAsDropDown(tabContainer, 0, -tabContainer.getHeight());
    }

    private void showGridPopup() {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        // Mirrors the list popup: same selection handling, title rule and placement, but shows a
        // grid.
        GridPopupMenu popup = new GridPopupMenu(getContext(), items, checkedPosition, new SelectDismissListener() {
            @Override
            public void onItemSelected(int position) {
                if (position != -1) {
                    checkedPosition = position;
                    setCheckedPosition(checkedPosition);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(checkedPosition);
                    }
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        if (!TextUtils.isEmpty(title)) {
            popup.setTitle(title);
        }
        popup.showAsDropDown(tabContainer, 0, -tabContainer.getHeight());
    }

    /**
     * applyStyle does all the painting for the row, flex and grid items alike; nothing in this
     * class calls createStyle.
     */
    interface CapsuleStyler<T> {
        void applyStyle(Context context, TextView itemView, boolean checked);

        T createStyle(Context context, boolean checked);
    }

    /**
     * In WRAP mode setCheckedPosition rebinds through setItemsWith, which updates the adapter's
     * selection before the listener hears of the tap.
     */
    private void onAdapterItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        setCheckedPosition(position);
        checkedPosition = position;
        if (this.onItemSelectedListener == null)
            return;
        this.onItemSelectedListener.onItemSelected(position);
    }

    @SensorsDataInstrumented
    private void onTabItemClick(int position, View view) {
        // Restyles and scrolls the row before the listener runs, so a listener that reads
        // getCheckedPosition already sees the tapped index.
        setCheckedPosition(position);
        if (this.onItemSelectedListener != null) {
            this.onItemSelectedListener.onItemSelected(position);
            checkedPosition = position;
        }
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSingleLineItemClick(List items, int position, View view) {
        // Rebinds the flex children with the tapped index as the highlighted one, and then
        // notifies the listener.
        bindSingleLineItems(items, position);
        if (this.onItemSelectedListener != null) {
            this.onItemSelectedListener.onItemSelected(position);
            checkedPosition = position;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Grid adapter, used only in WRAP mode. It keeps its own selected index, separate from
     * checkedPosition, and compares it with each row's layout position.
     */
    private class CapsuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int selectedPosition = 0;

        public CapsuleAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * notifyDataSetChanged restyles every visible row, so both the old and the new selection
         * are redrawn.
         */
        void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            this.notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
            TextView itemView = baseViewHolder.getView(R.id.tv_title);
            itemView.setText(s);
            styler.applyStyle(CapsuleMenuView.this.getContext(), itemView, selectedPosition == baseViewHolder.getLayoutPosition());
        }
    }

    @Override
    public void applySkin(String s) {
        super.applySkin(s);
        applyBackground();
        syncCheckedState();
    }
}
