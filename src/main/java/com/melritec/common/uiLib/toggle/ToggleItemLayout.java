/*
 * Builds a horizontal row of TextView items that act as a single-choice toggle, styled from XML
 * attributes read once in the constructor. setTextList, setTextItems or setItems create one child
 * per entry, tag each child with its position and give every child one shared click listener. That
 * listener asks isIndexEnabled and reports onItemSelected or onItemDeselected to the
 * ItemClickCallback. Selection is drawn by setSelectedIndex, which resets every child to its
 * default look and then styles the chosen one; the color setters call it again to repaint. Enabled
 * positions come from a range plus an index set whose meaning flips with rangeMode, and setRange
 * and setDisabledIndexes gray out only children that already exist, so items should be built
 * first. With scrolling enabled, the view wraps itself in a HorizontalScrollView from a posted
 * task.
 */
package com.melritec.common.uiLib.toggle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.melritec.common.R;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashSet;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * Toggle Item主布局
 */
@SuppressLint("SetTextI18n")
public class ToggleItemLayout<T> extends SkinCompatLinearLayout {

    /**
     * 当前选项
     */
    private int index;
    /**
     * 点击回调
     */
    private ItemClickCallback itemClickCallback;

    /**
     * Kept for readAttributes and for creating child and scroll views. When attributeSet is null,
     * attribute reading is skipped and the fields keep their initial values, so textSize starts
     * from zero rather than 12.
     */
    protected Context context;
    protected AttributeSet attributeSet;
    /**
     * 文字大小
     */
    private float textSize;
    /**
     * 最小文字大小
     */
    private float minTextSize;
    /**
     * 选中的文字是否加粗
     */
    private boolean selectedTextBold;

    private int selectedIndexHint;
    /**
     * 文字字重
     */
    private int textStyle;
    /**
     * 每个item之前的margin
     */
    private float textMargin;
    /**
     * 文字竖直方向的padding
     */
    private float textPaddingVertical;
    /**
     * 文字水平方向的padding
     */
    private float textPaddingHorizontal;
    /**
     * 文字默认颜色
     */
    private int defaultTextColor;
    /**
     * 文字不可点时的颜色
     */
    private int disabledTextColor = R.color.text_color_3;
    /**
     * 选中时的颜色
     */
    private int selectedTextColor;
    /**
     * item选中的背景
     */
    private Drawable selectedBackground;
    /**
     * item的默认背景
     */
    private Drawable defaultBackground;

    /**
     * Set by setBackgroundRes. A nonzero defaultBackgroundRes wins over defaultBackground wherever
     * children get backgrounds. In setSelectedIndex it also decides whether the chosen item uses
     * selectedBackgroundRes or selectedBackground.
     */
    private int defaultBackgroundRes;
    private int selectedBackgroundRes;
    /**
     * 是否支持滑动
     */
    private boolean scrollEnabled;

    /**
     * When not empty, setTextList and setTextItems append it to each label; setItems leaves the
     * text to its binder.
     */
    private String suffix;

    /**
     * The view that wrapWithScrollView moves into the HorizontalScrollView; readAttributes sets it
     * to this view only when scrolling is enabled.
     */
    private ToggleItemLayout scrollTarget;
    /**
     * 每个item的最小宽度
     */
    private float minItemWidth;
    /**
     * 每个item的最小高度
     */
    private float minItemHeight;
    /**
     * item是否按平均宽度分配
     */
    private boolean averageWidth;
    /**
     * menu的高度模式，1为内容自适应，0为占满父布局多高
     */
    private int itemHeightMode;

    /**
     * Looked up in the constructor before readAttributes runs, because readAttributes asks it for
     * the dark-mode state.
     */
    AccountService accountService;

    /**
     * 最多允许点击的数字范围
     */
    private int rangeStart = -1, rangeEnd = -1;
    /**
     * rangeMode=true 意味着start-end的范围内可以点击，范围以外都不能点击
     * rangeMode=false 意味着start-end范围之外的可以点击，范围以内不能点击
     */
    private boolean rangeMode = true;

    /**
     * Whether these positions are the enabled or the disabled ones depends on rangeMode;
     * isIndexEnabled combines them with the range.
     */
    private HashSet<Integer> disabledIndexes = new HashSet<>();

    /**
     * 刷新UI时，是否自动使用皮肤的颜色
     */
    private boolean autoSkinTextColor;


    public ToggleItemLayout(Context context) {
        this(context, null);
    }

    public ToggleItemLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ToggleItemLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        this.attributeSet = attributeSet;
        accountService = RouterTable.INSTANCE.getAccountRouter().getService();
        // Must run last, so that context, attributeSet and accountService are already assigned.
        readAttributes();
    }

    /**
     * 判断该index是否可用，不可用则调用onItemDeselected
     */
    private boolean isIndexEnabled(int index) {
        // With no range and no index set, every position counts as enabled.
        if (disabledIndexes.size() == 0 && rangeStart == -1 && rangeEnd == -1) return true;
        // In range mode an index is enabled inside [rangeStart, rangeEnd] or when it is in
        // disabledIndexes; otherwise it is enabled when it is outside the range and not in that
        // set. Both range ends must differ from -1 for the range part to apply.
        if (rangeMode) {
            //rangeMode=true 意味着start-end的范围内可以点击，范围以外都不能点击
            return rangeStart != -1 && rangeEnd != -1 && rangeStart <= index && rangeEnd >= index || disabledIndexes.contains(index);
        } else {
            // Example: range 1..3, rangeMode false and an empty set give false for index 2 and
            // true for index 4.
            return (rangeStart == -1 || rangeEnd == -1 || rangeStart > index || rangeEnd < index) && !disabledIndexes.contains(index);
        }
    }


    /**
     * Turns a color resource id into a color int. When autoSkinTextColor is on it goes through the
     * skin library, so the current skin's value is used; otherwise it uses ContextCompat.
     */
    private int resolveColor(int id) {
        if (autoSkinTextColor) {
            return SkinCompatResources.getColor(getContext(), id);
        }
        return ContextCompat.getColor(getContext(), id);
    }


    /**
     * 读取xml属性
     */
    private void readAttributes() {
        // Children are laid out in one centered row.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        //读取xml attr
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ToggleItemLayout);
            // Sizes are read as plain integers in sp and converted to pixels after the block; a
            // minimum of 0 leaves auto-sizing off.
            textSize = typedArray.getInt(R.styleable.ToggleItemLayout_toggle_item_text_size, 12);
            minTextSize = typedArray.getInt(R.styleable.ToggleItemLayout_toggle_item_min_text_size, 0);

            textStyle = typedArray.getInt(R.styleable.ToggleItemLayout_toggle_item_text_style, 0);
            textMargin = typedArray.getDimension(R.styleable.ToggleItemLayout_toggle_item_text_margin, DensityUtils.dp2px(16.0F));
            textPaddingVertical = typedArray.getDimension(R.styleable.ToggleItemLayout_toggle_item_text_paddingVert, DensityUtils.dp2px(2.0F));
            textPaddingHorizontal = typedArray.getDimension(R.styleable.ToggleItemLayout_toggle_item_text_paddingHori, DensityUtils.dp2px(6.0F));

            minItemWidth = typedArray.getDimension(R.styleable.ToggleItemLayout_toggle_item_minWidth, 0);
            minItemHeight = typedArray.getDimension(R.styleable.ToggleItemLayout_toggle_item_minHeight, 0);
            //文字颜色
            autoSkinTextColor = typedArray.getBoolean(R.styleable.ToggleItemLayout_toggle_item_text_color_auto_skin, true);
            // autoSkinTextColor is read first because these fallback colors go through
            // resolveColor.
            defaultTextColor = typedArray.getColor(R.styleable.ToggleItemLayout_toggle_item_text_default_color, resolveColor(R.color.common_color_level_1));
            // Kept as a resource id here and turned into a color int after the block. Without an
            // attribute set, the field's initial resource is still resolved.
            disabledTextColor = typedArray.getResourceId(R.styleable.ToggleItemLayout_toggle_item_text_disable_color, R.color.text_color_3);
            selectedTextColor = typedArray.getColor(R.styleable.ToggleItemLayout_toggle_item_text_selected_color, resolveColor(R.color.common_text_white));
            //背景
            selectedBackground = typedArray.getDrawable(R.styleable.ToggleItemLayout_toggle_item_text_selected_bg);
            defaultBackground = typedArray.getDrawable(R.styleable.ToggleItemLayout_toggle_item_text_default_bg);
            //是否是平均宽度模式
            averageWidth = typedArray.getBoolean(R.styleable.ToggleItemLayout_toggle_item_avearge_width, false);
            //item高度模式
            itemHeightMode = typedArray.getInt(R.styleable.ToggleItemLayout_toggle_item_menu_height, 1);
            //item文字后缀
            suffix = typedArray.getString(R.styleable.ToggleItemLayout_toggle_item_text_suffix);
            //是否支持滑动
            scrollEnabled = typedArray.getBoolean(R.styleable.ToggleItemLayout_toggle_scroll_enable, false);
            //选中的文字是否加粗
            selectedTextBold = typedArray.getBoolean(R.styleable.ToggleItemLayout_toggle_item_text_selected_bold, false);

            // Returns the TypedArray for reuse; no attribute can be read after this.
            typedArray.recycle();
        }
        disabledTextColor = resolveColor(disabledTextColor);
        //文字标题，按sp为单位
        textSize = DensityUtils.sp2px(textSize);
        minTextSize = DensityUtils.sp2px(minTextSize);
        //设置默认背景色

        if (selectedBackground == null) {
            // The fallback selected background depends on the account's dark-mode state.
            if (accountService.isDarkMode()) {
                selectedBackground = getResources().getDrawable(R.drawable.radius_4_solid_3a3c40);
            } else {
                selectedBackground = getResources().getDrawable(R.drawable.radius_4_solid_ff5000);
            }
        }

        // Values 0, 1 and 2 select normal, bold and italic. Any other value keeps the normal
        // typeface from the field initializer, which runs before the constructor body.
        if (textStyle == 0) {
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        } else if (textStyle == 1) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        } else if (textStyle == 2) {
            typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
        }


        if (scrollEnabled) {
            scrollTarget = this;
            // Posted so the swap runs after this view is attached; during construction getParent
            // is still null.
            post(this::wrapWithScrollView);
        }
    }

    /**
     * 给自己包一层ScrollView
     */
    private void wrapWithScrollView() {
        // Does nothing if the view still has no parent when the posted task runs.
        if (getParent() != null) {
            ViewGroup vp = (ViewGroup) getParent();
            ViewGroup.LayoutParams l = getLayoutParams();
            if (l instanceof ConstraintLayout.LayoutParams) {
                // If this view carries ConstraintLayout.LayoutParams, the wrap is refused with an
                // exception.
                throw new RuntimeException("Not support ConstraintLayout,Please contact Alex for help");
            } else {
                // The slot is taken before removal so the scroll view can be inserted at the same
                // position, keeping sibling order.
                int index = vp.indexOfChild(scrollTarget);
                // A view can have only one parent, so it must leave vp before the scroll view can
                // adopt it.
                vp.removeView(scrollTarget);
                //把自己从父VP中移除
                HorizontalScrollView scrollView = new HorizontalScrollView(context);
                // The scroll view takes over the original layout params. This view gets
                // wrap-content params so it can grow wider than the scroll view.
                scrollView.setLayoutParams(l);
                scrollTarget.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                //WRAP_CONTENT宽高
                scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
                scrollView.setHorizontalScrollBarEnabled(false);
                scrollView.setVerticalScrollBarEnabled(false);
                scrollView.addView(scrollTarget);
                vp.addView(scrollView, index);
                //把HorizontalScrollView加入到vp中
            }
        }
    }


    /**
     * Replaces the index set and rangeMode and leaves the range untouched. In rangeMode every
     * existing child not in the set is grayed; otherwise every child in the set is grayed.
     * Example: 4 children, rangeMode true and indexes {1, 2} gray children 0 and 3. Children that
     * stop being disabled keep their color until setSelectedIndex repaints them.
     */
    public void setDisabledIndexes(boolean rangeMode, int[] indexes) {
        this.rangeMode = rangeMode;
        disabledIndexes.clear();
        for (int index : indexes) {
            disabledIndexes.add(index);
        }

        for (int i = 0; i < getChildCount(); i++) {
            // Assumes every child is a TextView, which is what every item builder here creates.
            TextView container = (TextView) getChildAt(i);
            //consider range mode
            if (rangeMode) {
                if (!disabledIndexes.contains(i)) {
                    container.setTextColor(disabledTextColor);
                }
            } else {
                if (disabledIndexes.contains(i)) {
                    container.setTextColor(disabledTextColor);
                }
            }
        }
    }

    /**
     * Both colors are color ints. This does not change disabledIndexes or the range, so
     * isIndexEnabled is unaffected. setSelectedIndex skips non-clickable children when resetting
     * colors, so the disabled color survives a repaint.
     */
    public void setItemEnabled(int position, boolean enabled, int disabledColor, int enabledColor) {
        getChildAt(position).setClickable(enabled);
        if (!enabled) {
            ((TextView) getChildAt(position)).setTextColor(disabledColor);
        } else {
            ((TextView) getChildAt(position)).setTextColor(enabledColor);
        }
    }

    /**
     * 设置item的背景
     */
    public void setBackgroundRes(@DrawableRes int selectedResId, @DrawableRes int defaultResId) {
        // Only stored. Existing children keep their backgrounds until setSelectedIndex runs or a
        // new item list is built.
        this.selectedBackgroundRes = selectedResId;
        this.defaultBackgroundRes = defaultResId;
    }

    /**
     * 设置item的背景
     */
    public void setBackgroundDrawables(Drawable selected, Drawable defaults) {
        // Also only stored, and used only while defaultBackgroundRes is zero.
        this.selectedBackground = selected;
        this.defaultBackground = defaults;
    }


    public int getIndex() {
        return index;
    }

    /**
     * @param textList 每个item上的文字
     */
    public void setTextList(List<String> textList) {
        // Sets itemCount first so getItemCount matches the new list, then replaces all children
        // with one TextView per string.
        itemCount = textList.size();
        removeAllViews();
        for (int i = 0, count = 0; i < textList.size(); count++, i++) {
            final String string = textList.get(i);
            TextView textView = new TextView(context);

            // textSize was already converted to pixels in readAttributes, hence COMPLEX_UNIT_PX.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // 设置了最小字号时，文字大小自动缩放
            if (minTextSize != 0) {
                // Auto-size keeps a single line and shrinks it from textSize down to minTextSize
                // in 1 px steps. This explicit range is applied only on API 26 and above.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                textView.setMaxLines(1);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    textView.setAutoSizeTextTypeUniformWithConfiguration(
                            (int) minTextSize, (int) textSize, 1,
                            TypedValue.COMPLEX_UNIT_PX);
                }
            }
            textView.setTextColor(defaultTextColor);
            textView.setTypeface(typeface);

            LinearLayout.LayoutParams params;
            if (averageWidth) {
                // Example: a measured width of 300 px with 3 items gives each child 100 px. Before
                // the first layout pass the measured width is 0, so width 0 with weight 1 shares
                // the row evenly instead.
                params = new LinearLayout.LayoutParams(getMeasuredWidth() / textList.size(), itemHeightMode == 1 ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT);
                if (getMeasuredWidth() / textList.size() <= 0) {
                    params.weight = 1;
                }
            } else {
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, itemHeightMode == 1 ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT);
            }
            // A minimum width also forces a single line.
            if (minItemWidth > 0) {
                textView.setMinWidth((int) minItemWidth);
                textView.setMaxLines(1);
            }
            if (minItemHeight > 0) {
                textView.setMinHeight((int) minItemHeight);
            }
            textView.setPadding((int) textPaddingHorizontal, (int) textPaddingVertical,
                    (int) textPaddingHorizontal, (int) textPaddingVertical);

            // The first item has no left margin, so the row starts flush; every item keeps
            // textMargin on its right.
            params.setMargins(i == 0 ? 0 : (int) textMargin, 0, (int) textMargin, 0);
            // The tag holds the child's position, which the click listener reads back; count
            // always equals i.
            textView.setTag(R.id.item_index, count);
            textView.setGravity(Gravity.CENTER);

            // A nonzero resource id wins over the defaultBackground drawable.
            if (defaultBackgroundRes != 0) {
                textView.setBackground(ContextCompat.getDrawable(getContext(), defaultBackgroundRes));
            } else {
                textView.setBackground(defaultBackground);
            }

            if (TextUtils.isEmpty(suffix)) {
                textView.setText(string);
            } else {
                textView.setText(string + suffix);
            }
            textView.setOnClickListener(itemClickListener);
            textView.setLayoutParams(params);
            addView(textView);
        }
    }

    /**
     * Appends one TextView per element without clearing existing children. Each view gets default
     * styling, then itemBinder, if not null, fills in text or anything else. Unlike setTextList,
     * there is no auto-size, minimum size, average width or suffix, and every item, including the
     * first, has margins on both sides.
     */
    public void setItems(List<T> list, ItemBinder<T> itemBinder) {
        itemCount = list.size();
        for (int i = 0, count = 0; i < list.size(); count++, i++) {
            final T string = list.get(i);
            TextView textView = new TextView(context);
            textView.setTypeface(typeface);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(defaultTextColor);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    itemHeightMode == 1 ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT);
            params.setMargins((int) textMargin, 0, (int) textMargin, 0);
            textView.setPadding((int) textPaddingHorizontal, (int) textPaddingVertical,
                    (int) textPaddingHorizontal, (int) textPaddingVertical);
            textView.setTag(R.id.item_index, count);

            textView.setGravity(Gravity.CENTER);
            if (defaultBackgroundRes != 0) {
                textView.setBackground(ContextCompat.getDrawable(getContext(), defaultBackgroundRes));
            } else {
                textView.setBackground(defaultBackground);
            }
            textView.setLayoutParams(params);
            if (itemBinder != null) {
                itemBinder.bind(textView, string);
            }
            textView.setOnClickListener(itemClickListener);
            addView(textView);
        }
    }

    /**
     * Takes a color resource id, resolved through the skin when enabled, then repaints via
     * setSelectedIndex. With no children or an out-of-range index the repaint is skipped, and only
     * items built later get the color.
     */
    public void setDefaultTextColor(int defaultTextColor) {
        this.defaultTextColor = resolveColor(defaultTextColor);
        setSelectedIndex(index);
    }

    /**
     * Like setDefaultTextColor, but takes a ready color int.
     */
    public void setDefaultTextColorInt(int colorInt) {
        this.defaultTextColor = colorInt;
        setSelectedIndex(index);
    }

    /**
     * @param index 当前选中的index
     */
    //设置当前选中位置
    public void setIndex(int index) {
        // Only stores the index; nothing is repainted until setSelectedIndex runs.
        this.index = index;
    }

    /**
     * 点击回调
     */
    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        // Clicks reach this callback through itemClickListener; with null, no callback runs but
        // click tracking still does.
        this.itemClickCallback = itemClickCallback;
    }

    //设置字体大小
    public void setItemTextSize(int textSize) {
        // setTextSize without a unit uses sp, unlike the pixel sizes applied when items are built.
        // textSize itself is not updated, so later item lists use the attribute size again.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(textSize);
        }
    }

    /**
     * Takes a color resource id, like setDefaultTextColor, and repaints the current selection.
     */
    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = resolveColor(selectedTextColor);
        setSelectedIndex(index);
    }

    /**
     * Set from the list given to the last item-building call, not from getChildCount.
     */
    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }

    /**
     * 设置toggle层各个文字
     *
     * @param strings 文字内容，可一保加载多项
     */
    public void setTextItems(String... strings) {
        // Builds like setTextList, except that average width always uses width 0 with weight 1 and
        // every item has margins on both sides.
        itemCount = strings.length;
        removeAllViews();

        for (int i = 0, count = 0; i < strings.length; count++, i++) {
            final String string = strings[i];
            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // 设置了最小字号时，文字大小自动缩放
            if (minTextSize != 0) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                textView.setMaxLines(1);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    textView.setAutoSizeTextTypeUniformWithConfiguration(
                            (int) minTextSize, (int) textSize, 1,
                            TypedValue.COMPLEX_UNIT_PX);
                }
            }
            textView.setTextColor(defaultTextColor);
            textView.setTypeface(typeface);
            LinearLayout.LayoutParams params;
            if (averageWidth) {
                // Width 0 with weight 1 splits the row's width evenly among items, whether or not
                // the row has been measured.
                params = new LinearLayout.LayoutParams(0, itemHeightMode == 1 ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT);
                params.weight = 1;
            } else {
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, itemHeightMode == 1 ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT);
            }
            if (minItemWidth > 0) {
                textView.setMinWidth((int) minItemWidth);
                textView.setMaxLines(1);
            }
            if (minItemHeight > 0) {
                textView.setMinHeight((int) minItemHeight);
            }
            textView.setPadding((int) textPaddingHorizontal, (int) textPaddingVertical,
                    (int) textPaddingHorizontal, (int) textPaddingVertical);
            params.setMargins((int) textMargin, 0, (int) textMargin, 0);
            textView.setTag(R.id.item_index, count);
            textView.setGravity(Gravity.CENTER);
            if (defaultBackgroundRes != 0) {
                textView.setBackground(ContextCompat.getDrawable(getContext(), defaultBackgroundRes));
            } else {
                textView.setBackground(defaultBackground);
            }
            if (TextUtils.isEmpty(suffix)) {
                textView.setText(string);
            } else {
                textView.setText(string + suffix);
            }
            textView.setOnClickListener(itemClickListener);
            // The params are attached through addView here rather than through setLayoutParams.
            addView(textView, params);
        }
    }

    /**
     * @param index 设置选中哪一项
     */
    //设置选中第i位
    @SuppressWarnings("all")
    public void setSelectedIndex(int index) {
        // Out-of-range indexes, including any index while there are no children, are ignored and
        // leave index unchanged.
        if (index >= 0 && index < getChildCount()) {
            this.index = index;
            for (int i = 0; i < getChildCount(); i++) {
                // Children made non-clickable, or not enabled, keep their current color, so
                // disabled coloring survives a reselection.
                if (getChildAt(i).isClickable() && isIndexEnabled(i)) {
                    ((TextView) getChildAt(i)).setTextColor(defaultTextColor);
                }
                if (selectedTextBold) {
                    ((TextView) getChildAt(i)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                if (defaultBackgroundRes != 0) {
                    getChildAt(i).setBackground(ContextCompat.getDrawable(getContext(), defaultBackgroundRes));
                } else {
                    getChildAt(i).setBackground(defaultBackground);
                }
            }
            ((TextView) getChildAt(index)).setTextColor(selectedTextColor);
            // The test is on defaultBackgroundRes: when it is set, the chosen item gets
            // selectedBackgroundRes; otherwise it gets selectedBackground.
            if (defaultBackgroundRes != 0) {
                getChildAt(index).setBackground(ContextCompat.getDrawable(getContext(), selectedBackgroundRes));
            } else {
                getChildAt(index).setBackground(selectedBackground);
            }
            // Bold is applied after every child was reset to normal, so only the chosen item ends
            // up bold.
            if (selectedTextBold) {
                ((TextView) getChildAt(index)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * Simulates a tap, so the shared listener reports through the callback; it does not change the
     * selection itself.
     */
    public void clickItem(int index) {
        if (index >= 0 && index < getChildCount()) {
            getChildAt(index).performClick();
        }
    }

    /**
     * Shared by all items. It reads the position tag and picks onItemSelected or onItemDeselected
     * by isIndexEnabled, leaving selection drawing to the callback.
     */
    private final OnClickListener itemClickListener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (itemClickCallback != null) {
                if (view.getTag(R.id.item_index) != null) {
                    int index = (int) view.getTag(R.id.item_index);
                    //必须可点击，才会调用select回调
                    if (isIndexEnabled(index)) {
                        itemClickCallback.onItemSelected(index);
                    } else {
                        itemClickCallback.onItemDeselected(index);
                    }
                }
            }
            // Analytics tracking runs on every click, even when no callback is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Declared down here, but initialized with the other fields before the constructor body, so
     * readAttributes can override it.
     */
    private Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);

    /**
     * Stores the range and rangeMode, then grays existing children outside the range when
     * rangeMode is true, or inside it when false. Example: 6 children, range 2..4 and rangeMode
     * true gray children 0, 1 and 5.
     */
    public void setRange(int rangeStart, int rangeEnd, boolean rangeMode) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.rangeMode = rangeMode;
        for (int i = 0; i < getChildCount(); i++) {
            TextView container = (TextView) getChildAt(i);

            //consider range mode
            if (rangeMode) {
                if (i < this.rangeStart || i > this.rangeEnd) {
                    container.setTextColor(disabledTextColor);
                }
            } else {
                if (i >= this.rangeStart && i <= this.rangeEnd) {
                    container.setTextColor(disabledTextColor);
                }
            }
        }
    }

    /**
     * Receives item clicks from itemClickListener; onItemDeselected is optional and does nothing
     * by default.
     */
    @SuppressWarnings("all")
    public interface ItemClickCallback {
        void onItemSelected(int i);

        default void onItemDeselected(int i) {

        }
    }


    /**
     * Fills one freshly created and styled item view from one list element in setItems.
     */
    public interface ItemBinder<T> {
        void bind(TextView v, T t);
    }
}
