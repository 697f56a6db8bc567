/*
 * Lays out a list of text labels as wrapping rows with FlexboxLayout. initFlexbox sets up
 * left-to-right rows that wrap, with items centred on each line and packed at the start. The
 * constructor reads text size, color, padding, margins and background from XML once, and
 * createLabel applies them to each new TextView. setLabels adds one label per non-empty string and
 * tags each view with its string, so one shared click listener can tell the labels apart.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import global.longbridge.libpierui.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class LabelLayout extends FlexboxLayout {

    private final Context context;
    private static final int labelLimit = 66;
    /**
     * Stored by setLabels and read by createLabel; labels added earlier keep the listener they
     * were given.
     */
    private View.OnClickListener itemClickListener;

    /**
     * A text size in pixels; 0 means the labels keep the TextView default size.
     */
    private float textSize;
    private int textColor;
    private int paddingLeftRight;
    private int paddingTopBottom;
    private int itemMarginLeft;
    private int itemMarginTop;
    private int itemMarginRight;
    private int itemMarginBottom;
    private int bgColor;
    private Drawable bgDrawable;

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initFlexbox();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelLayout);
        if (typedArray != null) {
            // textColor first holds the color resource id (pier_black by default), then is
            // replaced by the color that the active skin resolves for it.
            textColor = typedArray.getResourceId(R.styleable.LabelLayout_textColor, R.color.pier_black);
            textColor = SkinCompatResources.getColor(context, textColor);
            textSize = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_textSize, 0);
            paddingTopBottom = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_padding_top_bottom, 0);
            paddingLeftRight = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_padding_left_right, 0);
            bgColor = typedArray.getColor(R.styleable.LabelLayout_bg_color, Color.parseColor("#333333"));
            // A missing resource gives id 0; each label draws its own copy of this Drawable.
            bgDrawable = SkinCompatResources.getDrawable(context, typedArray.getResourceId(R.styleable.LabelLayout_bg_resource, 0));
            itemMarginLeft = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_item_margin_left, 0);
            itemMarginTop = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_item_margin_top, 0);
            itemMarginRight = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_item_margin_right, 0);
            itemMarginBottom = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_item_margin_bottom, 0);
            typedArray.recycle();
        }
    }

    private TextView createLabel(String label) {
        TextView textView = new TextView(this.context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(label);
        // Set in raw pixels because getDimensionPixelSize has already converted the value.
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        textView.setTextColor(textColor);

        // If the drawable has no constant state, that one instance is set directly on the label; a
        // null drawable leaves the label without a background.
        Drawable.ConstantState bgState = bgDrawable != null ? bgDrawable.getConstantState() : null;
        textView.setBackground(bgState != null ? bgState.newDrawable().mutate() : bgDrawable);
        // The tag holds the label text, so the shared click listener can read which label was
        // tapped.
        textView.setTag(label);
        if (itemClickListener != null) {
            textView.setOnClickListener(itemClickListener);
        }
        // Relative padding puts the left and right value at start and end, so right-to-left
        // layouts mirror it.
        ViewCompat.setPaddingRelative(textView, paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Margins come from the four item_margin attributes and are the same for every label.
        layoutParams.setMargins(itemMarginLeft, itemMarginTop, itemMarginRight, itemMarginBottom);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    private void initFlexbox() {
        // Rows run left to right and wrap to new lines. Items are centred vertically within a
        // line, and lines and items are packed toward the start.
        this.setFlexDirection(FlexDirection.ROW);
        this.setFlexWrap(FlexWrap.WRAP);
        this.setAlignItems(AlignItems.CENTER);
        this.setAlignContent(AlignContent.FLEX_START);
        this.setJustifyContent(JustifyContent.FLEX_START);
        this.setShowDivider(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE);
    }

    /**
     * A null list does nothing. Labels are added after any existing children, so a second call
     * adds to the first set. A null listener leaves new labels without click handling.
     */
    public void setLabels(List<String> labels, View.OnClickListener itemClickListener) {
        if (labels == null) {
            return;
        }
        this.itemClickListener = itemClickListener;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i);
            // Empty strings are skipped, so the number of views can be lower than labels.size().
            if (!label.isEmpty()) {
                this.addView(createLabel(label));
            }
        }
    }

}
