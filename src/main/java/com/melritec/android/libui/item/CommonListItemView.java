/*
 * A card-styled list row that inflates a fixed layout holding an icon, title, detail and info
 * texts, a red dot, a divider and an accessory slot. The constructor inflates the layout, reads
 * the XML attributes, finds the child views and then applies the values through the public
 * setters. The setters therefore rely on the inflation and findViews having run. The accessory
 * slot holds a chevron, a switch, a checkbox or caller-added views, chosen by setAccessoryType and
 * re-skinned in applySkin. onLayout places the red dot by hand, and the static group helpers style
 * a run of rows as one card.
 */
package com.melritec.android.libui.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatTextView;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.R;
import com.melritec.core.uitls.DensityUtils;

import global.melritec.libpierui.card.CardLinearLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class CommonListItemView extends CardLinearLayout {

    /**
     * Red dot placement codes read by onLayout: TITLE_* sits just after the title text, RIGHT_*
     * just left of the info text or accessory; *_TOP is offset by half the dot height from the
     * top, *_CENTER is vertically centered.
     */
    public static final int RED_DOT_POSITION_NONE = 0;
    public static final int RED_DOT_POSITION_TITLE_TOP = 1;
    public static final int RED_DOT_POSITION_RIGHT_TOP = 2;
    public static final int RED_DOT_POSITION_TITLE_CENTER = 3;
    public static final int RED_DOT_POSITION_RIGHT_CENTER = 4;

    /**
     * Accessory codes, read from the accessory_type attribute or passed to setAccessoryType.
     */
    public static final int ACCESSORY_TYPE_NONE = 0;
    public static final int ACCESSORY_TYPE_CHEVRON = 1;
    public static final int ACCESSORY_TYPE_SWITCH = 2;
    public static final int ACCESSORY_TYPE_CHECKBOX = 3;
    public static final int ACCESSORY_TYPE_CUSTOM = 4;

    protected ImageView image;

    protected RelativeLayout contentGroup;
    protected LinearLayout textContainer;
    protected TextView itemText;
    protected TextView detailText;
    protected AppCompatTextView infoText;
    protected ImageView chevronView;
    protected SilentCheckBox switchView;
    protected CheckBox checkBox;

    /**
     * Current accessory code; applySkin and addAccessoryView branch on it.
     */
    private int accessoryType;
    private ViewGroup accessoryContainer;
    private View lineView;
    private int redDotPosition;
    private ImageView redDot;
    /**
     * Info text size in px from XML; 0 keeps the layout's size, and setInfoText applies it again
     * on every call.
     */
    private float infoTextSize = 0;

    public CommonListItemView(Context context) {
        this(context, null);
    }

    public CommonListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * Only non-null, visible items count. Each is reset to card position 0 with color 0 and given
     * the line flag, then the ends are styled: with 3 visible rows the first gets position 3, the
     * last gets 1 with its divider hidden, and the middle keeps color 0 from the reset. With none
     * visible the header becomes GONE; otherwise a GONE header is shown again.
     */
    public static void applyGroupStyleList(View header, boolean lineVisiable, int cardColor, List<CommonListItemView> items) {
        if (items == null) return;
        List<CommonListItemView> array = new ArrayList<>();
        for (CommonListItemView item : items) {
            if (item == null) continue;
            if (item.getVisibility() != VISIBLE) continue;
            item.setCardPosition(0, 0);
            item.setLineVisiable(lineVisiable);
            array.add(item);
        }
        int size = array.size();
        if (size == 0) {
            if (header != null) {
                header.setVisibility(GONE);
            }
            return;
        }
        if (header != null && header.getVisibility() == GONE) {
            header.setVisibility(VISIBLE);
        }
        // A single visible row gets position 0 with the card color and no divider.
        if (size == 1) {
            array.get(0).setCardPosition(cardColor, 0);
            array.get(0).setLineVisiable(false);
        } else {
            array.get(0).setCardPosition(cardColor, 3);
            array.get(size - 1).setCardPosition(cardColor, 1);
            array.get(size - 1).setLineVisiable(false);
        }
    }

    /**
     * Builds a fresh centered, wrap_content ImageView on each call.
     */
    private ImageView getAccessoryImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(getAccessoryLayoutParams());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return imageView;
    }

    private ViewGroup.LayoutParams getAccessoryLayoutParams() {
        return new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Drops null entries and delegates; the visibility filtering happens in applyGroupStyleList.
     */
    public static void applyGroupStyles(View header, boolean lineVisiable, int cardColor, CommonListItemView... items) {
        if (items == null) return;
        List<CommonListItemView> array = new ArrayList<>();
        for (CommonListItemView item : items) {
            if (item != null) array.add(item);
        }
        applyGroupStyleList(header, lineVisiable, cardColor, array);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Reloads the built-in accessory drawable from the current skin; NONE and CUSTOM are left
        // untouched, so custom views must handle their own skinning.
        switch (accessoryType) {
            case ACCESSORY_TYPE_NONE:break;
            case ACCESSORY_TYPE_CHEVRON: if (chevronView != null) { chevronView.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.mipmap.app_arrow_right_new)); }
                break;
            case ACCESSORY_TYPE_SWITCH:if (switchView != null) { switchView.setButtonDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.commonui_icon_switch)); }
                break;
            case ACCESSORY_TYPE_CHECKBOX:if (checkBox != null) { checkBox.setButtonDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.commonui_icon_checkbox)); }
                break;
        }
    }

    @IntDef({ACCESSORY_TYPE_NONE, ACCESSORY_TYPE_CHEVRON, ACCESSORY_TYPE_SWITCH, ACCESSORY_TYPE_CHECKBOX, ACCESSORY_TYPE_CUSTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommonListItemAccessoryType {
    }

    @IntDef({RED_DOT_POSITION_NONE, RED_DOT_POSITION_TITLE_TOP, RED_DOT_POSITION_RIGHT_TOP, RED_DOT_POSITION_TITLE_CENTER, RED_DOT_POSITION_RIGHT_CENTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommonListItemRedDotPosition {
    }

    /**
     * Ignored unless the type is CUSTOM; added views stay until setAccessoryType clears the
     * container.
     */
    public void addAccessoryView(View accessoryView) {
        if (accessoryType == ACCESSORY_TYPE_CUSTOM) {
            accessoryContainer.addView(accessoryView);
        }
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public ImageView getImageView() {
        return image;
    }

    public TextView getInfoTextView() {
        return infoText;
    }

    public TextView getItemTextView() {
        return itemText;
    }

    public SilentCheckBox getSwitch() {
        return switchView;
    }

    public ImageView getmRedDot() {
        return redDot;
    }

    /**
     * Must run after common_list_item is inflated, since every ID is looked up in it. Info text
     * max width is half the screen plus 60 px, e.g. 1080 px wide gives 600 px.
     */
    public void findViews() {
        image = findViewById(R.id.list_item_iv);
        textContainer = findViewById(R.id.list_item_textContainer);
        itemText = findViewById(R.id.list_item_tv);
        detailText = findViewById(R.id.list_item_detail_tv);
        infoText = findViewById(R.id.list_item_info_tv);
        redDot = findViewById(R.id.list_item_tips_dot);
        accessoryContainer = findViewById(R.id.list_item_accessoryView);
        lineView = findViewById(R.id.line);
        contentGroup = findViewById(R.id.group_content_item);
        infoText.setMaxWidth(60 + DensityUtils.getScreenWidth(getContext()) / 2);
    }

    protected void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // attachToRoot puts the layout's children directly into this view; vertical orientation
        // stacks the content group above the divider.
        LayoutInflater.from(context).inflate(R.layout.common_list_item, this, true);
        setOrientation(LinearLayout.VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CommonListItemView, defStyle, 0);
        this.accessoryType = a.getInt(R.styleable.CommonListItemView_accessory_type, ACCESSORY_TYPE_NONE);
        this.redDotPosition = a.getInt(R.styleable.CommonListItemView_red_dot_position, RED_DOT_POSITION_NONE);
        // These are color resource IDs, not colors; they are resolved later through
        // SkinCompatResources so they follow the skin.
        final int titleColor = a.getResourceId(R.styleable.CommonListItemView_title_color, R.color.text_color_1);
        final int detailColor = a.getResourceId(R.styleable.CommonListItemView_detail_color, R.color.text_color_2);
        final int infoColor = a.getResourceId(R.styleable.CommonListItemView_info_color, R.color.text_color_2);
        final String title = a.getString(R.styleable.CommonListItemView_title_text);
        // Holds the attribute's string value, or null when unset; setDetailText hides the view for
        // null.
        final String detailTextResId = a.getString(R.styleable.CommonListItemView_detail_text);
        final String infoTextResId = a.getString(R.styleable.CommonListItemView_info_text);
        final int imageResId = a.getResourceId(R.styleable.CommonListItemView_image_res, 0);
        final boolean lineVisibility = a.getBoolean(R.styleable.CommonListItemView_line_visibility, true);
        final int lineMarginStart = a.getDimensionPixelOffset(R.styleable.CommonListItemView_line_margin_start, 0);
        final int lineMarginEnd = a.getDimensionPixelOffset(R.styleable.CommonListItemView_line_margin_end, 0);
        final int lineMarginTop = a.getDimensionPixelOffset(R.styleable.CommonListItemView_line_margin_top, 0);
        infoTextSize = a.getDimensionPixelSize(R.styleable.CommonListItemView_info_text_size, 0);
        int tipsRes = a.getResourceId(R.styleable.CommonListItemView_item_text_tips_res, 0);
        // Tips icon defaults to 16dp square with 6.5dp padding, converted through DensityUtils.
        int tipsSize = (int) a.getDimension(R.styleable.CommonListItemView_item_text_tips_size, DensityUtils.dpToPx(16.0F));
        int tipsPadding = (int) a.getDimension(R.styleable.CommonListItemView_item_text_tips_padding, DensityUtils.dpToPx(6.5f));
        final float card_child_padding_top = a.getDimension(R.styleable.CommonListItemView_common_child_padding_top, 0);
        final float card_child_padding_bottom = a.getDimension(R.styleable.CommonListItemView_common_child_padding_bottom, 0);
        final float titleTextSize = a.getDimension(R.styleable.CommonListItemView_title_text_size, 0);
        final float detailTextSize = a.getDimension(R.styleable.CommonListItemView_detail_text_size, 0);
        a.recycle();
        // Child views are looked up here; all code below depends on them.
        findViews();
        // When either padding is set, the content group switches to wrap_content height and the
        // text container gets that padding, so the padding sets the row height instead of the
        // layout-defined height.
        if (card_child_padding_top != 0 || card_child_padding_bottom != 0) {
            ViewGroup.LayoutParams layoutParams = contentGroup.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            (contentGroup).setLayoutParams(layoutParams);

            ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(params2);

            textContainer.setPadding(0, (int) card_child_padding_top, 0, (int) card_child_padding_bottom);
        }
        if (titleTextSize > 0) itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        itemText.setTextColor(SkinCompatResources.getColor(getContext(), titleColor));
        // The tips icon goes right of the title; setCompoundDrawables uses the drawable's own
        // bounds, hence the explicit setBounds.
        if (tipsRes != 0) {
            itemText.setCompoundDrawablePadding(tipsPadding);
            Drawable tipsDrawable = SkinCompatResources.getDrawable(context, tipsRes);
            tipsDrawable.setBounds(0, 0, tipsSize, tipsSize);
            itemText.setCompoundDrawables(null, null, tipsDrawable, null);
        }
        if (detailTextSize > 0) detailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, detailTextSize);
        detailText.setTextColor(SkinCompatResources.getColor(getContext(), detailColor));
        infoText.setTextColor(SkinCompatResources.getColor(getContext(), infoColor));
        // Values are applied through the setters, so empty texts are hidden and an image ID of 0
        // hides the icon.
        setAccessoryType(accessoryType);
        setText(title);
        setDetailText(detailTextResId);
        setInfoText(infoTextResId);
        setImage(imageResId);
        // Any non-zero position shows the dot; onLayout places it.
        if (redDotPosition == 0) {
            redDot.setVisibility(View.GONE);
        } else {
            redDot.setVisibility(View.VISIBLE);
        }
        lineView.setVisibility(lineVisibility ? VISIBLE : View.GONE);
        LinearLayout.LayoutParams lineLayoutParams = (LinearLayout.LayoutParams) lineView.getLayoutParams();
        lineLayoutParams.setMarginStart(lineMarginStart);
        lineLayoutParams.setMarginEnd(lineMarginEnd);
        // line_margin_top is applied as the content group's bottom margin, pushing the divider
        // down by that amount.
        if (lineMarginTop != 0) {
            LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentGroup.getLayoutParams();
            contentLayoutParams.setMargins(0, 0, 0, lineMarginTop);
            contentGroup.setLayoutParams(contentLayoutParams);
        }
        lineView.setLayoutParams(lineLayoutParams);
    }



    public void setCardPosition(int cardColor, int cardPosition) {
        this.getCardLayoutHelper().setCardStyle(cardColor, cardPosition);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Placed after super.onLayout so the child positions are known. The title text is measured
        // as one line on its paint, and 4dp is added; e.g. a container left of 48 px, 120 px of
        // text and density 3 give 180.
        if (redDot != null && redDot.getVisibility() == VISIBLE) {
            int textWidth = (int) itemText.getPaint().measureText(itemText.getText().toString());
            int left = textContainer.getLeft() + textWidth + ViewUtils.dpToPx(getContext(), 4);
            int top = 0;
            int right;
            switch (this.redDotPosition) {
                case RED_DOT_POSITION_TITLE_TOP:
                case RED_DOT_POSITION_TITLE_CENTER:
                    right = left;
                    break;
                case RED_DOT_POSITION_RIGHT_TOP:
                case RED_DOT_POSITION_RIGHT_CENTER:
                    // A left of 0 is taken to mean the view is not placed, falling back to the
                    // accessory container and then to this view's right edge, minus 12dp.
                    int infoLeft = infoText.getLeft();
                    if (infoLeft==0) {
                        infoLeft = accessoryContainer.getLeft();
                    }
                    if (infoLeft==0) {
                        infoLeft = this.getRight();
                    }
                    right = infoLeft - ViewUtils.dpToPx(getContext(), 12);
                    break;
                case RED_DOT_POSITION_NONE:
                default:return;
            }
            switch (this.redDotPosition) {
                case RED_DOT_POSITION_TITLE_CENTER:
                case RED_DOT_POSITION_RIGHT_CENTER:
                    // Example: a 168 px row and a 24 px dot give 84 - 12 = 72 when centered, or 12
                    // for the top positions.
                    top = this.getMeasuredHeight() / 2 - redDot.getMeasuredHeight() / 2;
                    break;
                default:
                    top = redDot.getMeasuredHeight() / 2;
            }
            // Overrides whatever position super.onLayout gave the dot, keeping its measured size.
            redDot.layout(right, top, right + redDot.getMeasuredWidth(),
                    top + redDot.getMeasuredHeight());
        }
    }

    /**
     * Clears the container first, so only one built-in accessory shows at a time. The switch and
     * checkbox are created once and reused; the chevron is rebuilt on each call. NONE uses
     * INVISIBLE, so the slot keeps its space. An unknown code leaves the container empty with its
     * visibility unchanged.
     */
    public void setAccessoryType(int type) {
        accessoryContainer.removeAllViews();
        this.accessoryType = type;
        switch (type) {
            case ACCESSORY_TYPE_NONE:
                accessoryContainer.setVisibility(INVISIBLE);
                break;
            case ACCESSORY_TYPE_CHEVRON:
                chevronView = getAccessoryImageView();
                chevronView.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.mipmap.app_arrow_right_new));
                accessoryContainer.addView(chevronView);
                accessoryContainer.setVisibility(VISIBLE);
                break;
            case ACCESSORY_TYPE_SWITCH:
                // The switch is 32x16dp.
                if (switchView == null) {
                    switchView = new SilentCheckBox(getContext());
                    switchView.setButtonDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.commonui_icon_switch));
                    ViewGroup.LayoutParams layoutParams = getAccessoryLayoutParams();
                    layoutParams.width = DensityUtils.dpToPx(32.0F);
                    layoutParams.height = DensityUtils.dpToPx(16.0F);
                    switchView.setLayoutParams(layoutParams);
                }
                accessoryContainer.addView(switchView);
                accessoryContainer.setVisibility(VISIBLE);
                break;
            case ACCESSORY_TYPE_CHECKBOX:
                if (checkBox == null) {
                    checkBox = new CheckBox(getContext());
                    checkBox.setButtonDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.commonui_icon_checkbox));
                    ViewGroup.LayoutParams layoutParams = getAccessoryLayoutParams();
                    layoutParams.width = DensityUtils.dpToPx(24.0F);
                    layoutParams.height = DensityUtils.dpToPx(24.0F);
                    checkBox.setLayoutParams(layoutParams);
                    // Not clickable and disabled, so its checked state changes only through code.
                    checkBox.setClickable(false);
                    checkBox.setEnabled(false);
                }
                accessoryContainer.addView(checkBox);
                accessoryContainer.setVisibility(VISIBLE);
                break;
            case ACCESSORY_TYPE_CUSTOM:
                accessoryContainer.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * chevronView exists only after a CHEVRON type has been set; an ID of 0 is ignored.
     */
    public void setChevronDrawable(@DrawableRes int resId) {
        if (resId != 0) {
            chevronView.setImageResource(resId);
        }
    }

    /**
     * Null or empty text makes the view GONE, so it takes no space.
     */
    public void setDetailText(CharSequence charSequence) {
        detailText.setText(charSequence);
        if (ViewUtils.isEmpty(charSequence)) {
            detailText.setVisibility(View.GONE);
        } else {
            detailText.setVisibility(View.VISIBLE);
        }
    }

    public void setImage(@DrawableRes int resId) {
        if (resId != 0) {
            image.setVisibility(View.VISIBLE);
            image.setImageDrawable(SkinCompatResources.getDrawable(getContext(), resId));
        } else {
            image.setVisibility(View.GONE);
        }
    }

    public void setInfoText(CharSequence s) {
        infoText.setText(s);
        // The XML size is reapplied on every call, overriding any size set directly on the view.
        if (infoTextSize > 0) {
            infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, infoTextSize);
        }
        if (ViewUtils.isEmpty(s)) {
            infoText.setVisibility(View.GONE);
        } else {
            infoText.setVisibility(View.VISIBLE);
        }
    }

    public void setInfoTextColor(int color) {
        if (infoText != null) {
            infoText.setTextColor(color);
        }
    }

    public void setInfoViewMaxWidth(int maxWidth) {
        infoText.setMaxWidth(maxWidth);
    }

    public void setLineVisiable(boolean visiable) {
        lineView.setVisibility(visiable ? VISIBLE : View.GONE);
    }

    /**
     * Position 0 hides the dot; requestLayout makes onLayout place it again for the new position.
     */
    public void setRedDotPosition(@CommonListItemRedDotPosition int position) {
        if (position == 0) {
            redDot.setVisibility(View.GONE);
        } else {
            redDot.setVisibility(View.VISIBLE);
        }
        this.redDotPosition = position;
        requestLayout();
    }

    /**
     * The same hiding rule as setDetailText: null or empty text makes the title GONE.
     */
    public void setText(CharSequence charSequence) {
        itemText.setText(charSequence);
        if (ViewUtils.isEmpty(charSequence)) {
            itemText.setVisibility(View.GONE);
        } else {
            itemText.setVisibility(View.VISIBLE);
        }
    }
}
