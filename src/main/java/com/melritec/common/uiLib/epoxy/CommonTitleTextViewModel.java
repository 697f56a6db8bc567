package com.melritec.common.uiLib.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.m1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.z0_2;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that binds a programmatically created {@link CommonTitleTextView}.
 */
public class CommonTitleTextViewModel extends s_2<CommonTitleTextView>
        implements com.airbnb.epoxy.b0_2<CommonTitleTextView>,
        CommonTitleTextViewModelBuilder {

    private u0_2<CommonTitleTextViewModel, CommonTitleTextView>
            boundListener;
    private z0_2<CommonTitleTextViewModel, CommonTitleTextView>
            unboundListener;
    private b1_2<CommonTitleTextViewModel, CommonTitleTextView>
            visibilityStateChangedListener;
    private a1_2<CommonTitleTextViewModel, CommonTitleTextView>
            visibilityChangedListener;

    private int bgColor = 0;

    private int bgResId = 0;

    private int contentPaddingLeft = 0;

    private int contentPaddingTop = 0;

    private int contentPaddingRight = 0;

    private int contentPaddingBottom = 0;

    private float textSize = 0;

    private int textColor = 0;

    @Nullable
    private String text = null;

    private boolean medium = false;

    private boolean gravityCenterHorizontal = false;

    @Nullable
    private View.OnClickListener itemClickListener = null;

    // Notifies the bound listener, then lets the view apply the props it received.
    @Override
    public void l3(CommonTitleTextView view, int i) {
        if (boundListener != null) {
            boundListener.a(this, view, i);
        }
        view.applyProps();
    }

    @Override
    public void p6(EpoxyViewHolder epoxyViewHolder, CommonTitleTextView view, int i) {

    }

    @Override
    public CommonTitleTextViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public CommonTitleTextView Aa(ViewGroup viewGroup) {
        CommonTitleTextView view = new CommonTitleTextView(viewGroup.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Views are built in Aa, so no layout resource exists; asking for one throws.
     */
    @LayoutRes
    @Override
    protected int Ba() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CommonTitleTextViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public CommonTitleTextViewModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public CommonTitleTextViewModel La(
            @androidx.annotation.Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    /**
     * Always takes the whole span count, so in a grid this item fills its full row.
     */
    @Override
    public int Ea(int spanCount, int position, int totalSpanCount) {
        return spanCount;
    }

    @Override
    public CommonTitleTextViewModel Ma(@androidx.annotation.Nullable CharSequence key, long id) {
        super.Ma(key, id);
        return this;
    }

    @Override
    protected int Fa() {
        return 0;
    }

    @Override
    public CommonTitleTextViewModel Na(
            @androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... keys) {
        super.Na(key1, keys);
        return this;
    }

    @Override
    public CommonTitleTextViewModel Oa(@androidx.annotation.Nullable Number... ids) {
        super.Oa(ids);
        return this;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Each setter calls Ta before writing its field, so the model's mutability check runs before
     * any state changes.
     */
    @Override
    public CommonTitleTextViewModel setOnClickListener(
            @Nullable View.OnClickListener itemClickListener) {
        Ta();
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * A null argument clears the click listener; otherwise it is wrapped so clicks reach the given
     * callback.
     */
    @Override
    public CommonTitleTextViewModel setOnTextChangeListener(
            @Nullable x0_2<CommonTitleTextViewModel, CommonTitleTextView> itemClickListener) {
        Ta();
        if (itemClickListener == null) {
            this.itemClickListener = null;
        } else {
            this.itemClickListener = new m1_2<>
                    (itemClickListener);
        }
        return this;
    }

    /**
     * Setting a layout resource is refused for the same reason Ba throws.
     */
    @Override
    public CommonTitleTextViewModel Ra(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CommonTitleTextViewModel setBold(boolean medium) {
        Ta();
        this.medium = medium;
        return this;
    }

    public boolean isMedium() {
        return medium;
    }

    @Override
    public CommonTitleTextViewModel setOnBindListener(
            u0_2<CommonTitleTextViewModel,
                    CommonTitleTextView> boundListener) {
        Ta();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public CommonTitleTextViewModel setOnUnbindListener(
            z0_2<CommonTitleTextViewModel,
                    CommonTitleTextView> unboundListener) {
        Ta();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public CommonTitleTextViewModel setOnVisibilityChangedListener(
            a1_2<CommonTitleTextViewModel,
                    CommonTitleTextView> visibilityChangedListener) {
        Ta();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * The visibility listener is notified before the base class handles the change.
     */
    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                   int visibleWidth, CommonTitleTextView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, view, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.Wa(percentVisibleHeight,
                percentVisibleWidth, visibleHeight,
                visibleWidth, view);
    }

    @Override
    public CommonTitleTextViewModel setOnVisibilityStateChangedListener(
            b1_2<CommonTitleTextViewModel, CommonTitleTextView> visibilityStateChangedListener) {
        Ta();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    /**
     * The state listener is notified before the base class handles the new state.
     */
    @Override
    public void Xa(int visibilityState,
                   CommonTitleTextView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.a(this, view, visibilityState);
        }
        super.Xa(visibilityState, view);
    }

    /**
     * Restores every prop and listener to its field default before the base reset, so a reused
     * model carries nothing from its last use.
     */
    @Override
    public CommonTitleTextViewModel Za() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        bgColor = 0;
        bgResId = 0;
        contentPaddingLeft = 0;
        contentPaddingTop = 0;
        contentPaddingRight = 0;
        contentPaddingBottom = 0;
        textSize = 0;
        textColor = 0;
        text = null;
        medium = false;
        gravityCenterHorizontal = false;
        itemClickListener = null;
        super.Za();
        return this;
    }

    @Override
    public CommonTitleTextViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public CommonTitleTextViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public CommonTitleTextViewModel eb(
            @androidx.annotation.Nullable s_2.c spanSizeOverride) {
        super.eb(spanSizeOverride);
        return this;
    }

    @Override
    public CommonTitleTextViewModel setText(@Nullable String text) {
        Ta();
        this.text = text;
        return this;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    public CommonTitleTextViewModelBuilder idNumbers
            (@androidx.annotation.Nullable Number[] ids) {
        return Oa(ids);
    }

    /**
     * Despite its name, this setter stores the text color.
     */
    @Override
    public CommonTitleTextViewModel setMarginEnd(int textColor) {
        Ta();
        this.textColor = textColor;
        return this;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    public CommonTitleTextViewModelBuilder idString(
            @androidx.annotation.Nullable CharSequence key) {
        return La(key);
    }

    @Override
    public CommonTitleTextViewModel setTextSize(float textSize) {
        Ta();
        this.textSize = textSize;
        return this;
    }

    @Override
    public CommonTitleTextViewModelBuilder idStrings(
            @androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence[] keys) {
        return Na(key1, keys);
    }

    /**
     * Clears the click listener on unbind so a recycled view keeps no handler from the model it
     * last showed.
     */
    @Override
    public void fb(CommonTitleTextView view) {
        super.fb(view);
        if (unboundListener != null) {
            unboundListener.a(this, view);
        }
        view.setItemClickListener(null);
    }

    @Override
    public CommonTitleTextViewModelBuilder idWithLong
            (@androidx.annotation.Nullable CharSequence key, long id) {
        return Ma(key, id);
    }

    /**
     * Full bind: pushes every prop to the view regardless of what it held before.
     */
    @Override
    public void xa(CommonTitleTextView view) {
        super.xa(view);
        view.setGravityCenterHorizontal(gravityCenterHorizontal);
        view.setContentPaddingTop(contentPaddingTop);
        view.setContentPaddingRight(contentPaddingRight);
        view.setBgResId((bgResId));
        view.setBgColor(bgColor);
        view.setItemClickListener(itemClickListener);
        view.setTextColor(textColor);
        view.setContentPaddingBottom(contentPaddingBottom);
        view.setMedium(medium);
        view.setContentPaddingLeft(contentPaddingLeft);
        view.setTextSize(textSize);
        view.setText(text);
    }

    // Rebinds only the props that differ from the previously bound model.
    @Override
    public void ya(CommonTitleTextView view,
            s_2 previousModel) {
        // A previous model of another type shares no fields with this one, so every prop is bound
        // in full.
        if (!(previousModel instanceof
                CommonTitleTextViewModel)) {
            xa(view);
            return;
        }
        CommonTitleTextViewModel that =
                (CommonTitleTextViewModel) previousModel;
        // Only the base class bind runs here; calling this class's full bind would reapply every
        // prop and defeat the diff.
        super.xa(view);
        if (gravityCenterHorizontal != that.gravityCenterHorizontal) {
            view.setGravityCenterHorizontal(gravityCenterHorizontal);
        }
        if (contentPaddingTop != that.contentPaddingTop) {
            view.setContentPaddingTop(contentPaddingTop);
        }
        if (contentPaddingRight != that.contentPaddingRight) {
            view.setContentPaddingRight(contentPaddingRight);
        }
        if (bgResId != that.bgResId) {
            view.setBgResId((bgResId));
        }
        if (bgColor !=
                that.bgColor) {
            view.setBgColor(bgColor);
        }
        // Listeners are compared only by null-ness, so swapping one non-null click listener for
        // another leaves the old one on the view.
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            view.setItemClickListener(itemClickListener);
        }
        if (textColor != that.textColor) {
            view.setTextColor(textColor);
        }
        if (contentPaddingBottom != that.contentPaddingBottom) {
            view.setContentPaddingBottom(contentPaddingBottom);
        }
        if (medium != that.medium) {
            view.setMedium(medium);
        }
        if (contentPaddingLeft != that.contentPaddingLeft) {
            view.setContentPaddingLeft(contentPaddingLeft);
        }
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, unlike the !=
        // operator.
        if (Float.compare(that.textSize, textSize) != 0) {
            view.setTextSize(textSize);
        }
        // Null-safe text comparison: two nulls count as equal, and null against a non-null string
        // rebinds.
        if (text != null
                ? !text.equals(that.text) : that.text != null) {
            view.setText(text);
        }
    }

    @Override
    public CommonTitleTextViewModelBuilder idLong(long id) {
        return Ja(id);
    }

    /**
     * Despite its name, this setter stores the background color.
     */
    @Override
    public CommonTitleTextViewModel setTextColor(int bgColor) {
        Ta();
        this.bgColor = bgColor;
        return this;
    }

    @Override
    public CommonTitleTextViewModelBuilder idLongs(
            long id1, long id2) {
        return Ka(id1, id2);
    }

    public int getBgResId() {
        return bgResId;
    }

    @Override
    public CommonTitleTextViewModelBuilder setSpanSizeLookup(
            @androidx.annotation.Nullable s_2.c spanSizeOverride) {
        return eb(spanSizeOverride);
    }

    /**
     * Despite its name, this setter stores the background resource id.
     */
    @Override
    public CommonTitleTextViewModel setTextRes(int bgResId) {
        Ta();
        this.bgResId = bgResId;
        return this;
    }
    /**
     * Listeners count only by presence, never by identity, so models differing only in which
     * callback they hold compare equal and the diff skips rebinding them.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommonTitleTextViewModel)) {
            return false;
        }
        // The base class comparison runs first, so any state it holds must also match.
        if (!super.equals(o)) {
            return false;
        }
        CommonTitleTextViewModel that =
                (CommonTitleTextViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) !=
                (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (bgColor != that.bgColor) {
            return false;
        }
        if (bgResId != that.bgResId) {
            return false;
        }
        if (contentPaddingLeft != that.contentPaddingLeft) {
            return false;
        }
        if (contentPaddingTop != that.contentPaddingTop) {
            return false;
        }
        if (contentPaddingRight != that.contentPaddingRight) {
            return false;
        }
        if (contentPaddingBottom != that.contentPaddingBottom) {
            return false;
        }
        // Uses Float.compare to stay consistent with ya and with hashCode's bit-based float hash.
        if (Float.compare(that.textSize, textSize) != 0) {
            return false;
        }
        if (textColor != that.textColor) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (medium != that.medium) {
            return false;
        }
        if (gravityCenterHorizontal != that.gravityCenterHorizontal) {
            return false;
        }
        return (itemClickListener == null) == (that.itemClickListener == null);
    }

    /**
     * Must agree with equals: listeners contribute only 1 or 0 for presence, matching the
     * null-ness checks there.
     */
    @Override
    public int hashCode() {
        int result =
                super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result +
                (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + bgColor;
        result = 31 * result + bgResId;
        result = 31 * result + contentPaddingLeft;
        result = 31 * result + contentPaddingTop;
        result = 31 * result + contentPaddingRight;
        result = 31 * result + contentPaddingBottom;
        // Zero hashes as 0, any other value as its raw bits; -0.0f passes the test and hashes by
        // its bits, matching Float.compare treating it as distinct from 0.0f.
        result = 31 * result + (textSize != +0.0f ? Float.floatToIntBits(textSize) : 0);
        result = 31 * result + textColor;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (medium ? 1 : 0);
        result = 31 * result + (gravityCenterHorizontal ? 1 : 0);
        result =
                31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }

    public int getBgColor() {
        return bgColor;
    }
    @Override
    public String toString() {
        return "CommonTitleTextViewModel_{" +
                "bgColor_Int=" + bgColor +
                ", bgResId_Int=" + bgResId +
                ", contentPaddingLeft_Int=" +
                contentPaddingLeft +
                ", contentPaddingTop_Int=" + contentPaddingTop +
                ", contentPaddingRight_Int=" + contentPaddingRight +
                ", contentPaddingBottom_Int=" + contentPaddingBottom +
                ", textSize_Float=" + textSize +
                ", textColor_Int=" + textColor +
                ", text_String=" + text +
                ", medium_Boolean=" + medium +
                ", gravityCenterHorizontal_Boolean=" +
                gravityCenterHorizontal +
                ", itemClickListener_OnClickListener=" +
                itemClickListener +
                "}" + super.toString();
    }
    public int getContentPaddingBottom() {
        return contentPaddingBottom;
    }
    /**
     * Despite its name, this setter stores the bottom content padding.
     */
    @Override
    public CommonTitleTextViewModel setMarginTop(int contentPaddingBottom) {
        Ta();
        this.contentPaddingBottom = contentPaddingBottom;
        return this;
    }

    public int getContentPaddingLeft() {
        return contentPaddingLeft;
    }
    /**
     * Despite its name, this setter stores the left content padding.
     */
    @Override
    public CommonTitleTextViewModel setMarginStart(int contentPaddingLeft) {
        Ta();
        this.contentPaddingLeft = contentPaddingLeft;
        return this;
    }

    public int getContentPaddingRight() {
        return contentPaddingRight;
    }
    /**
     * Despite its name, this setter stores the right content padding.
     */
    @Override
    public CommonTitleTextViewModel setMarginBottom(int contentPaddingRight) {
        Ta();
        this.contentPaddingRight = contentPaddingRight;
        return this;
    }

    public int getContentPaddingTop() {
        return contentPaddingTop;
    }
    /**
     * Despite its name, this setter stores the top content padding.
     */
    @Override
    public CommonTitleTextViewModel setMaxLines(int contentPaddingTop) {
        Ta();
        this.contentPaddingTop = contentPaddingTop;
        return this;
    }

    /**
     * Despite its name, this setter stores the horizontal centering flag.
     */
    @Override
    public CommonTitleTextViewModel setSingleLine(boolean gravityCenterHorizontal) {
        Ta();
        this.gravityCenterHorizontal = gravityCenterHorizontal;
        return this;
    }

    public boolean isGravityCenterHorizontal() {
        return gravityCenterHorizontal;
    }
}
