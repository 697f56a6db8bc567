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
 * Epoxy model item for CommonTitleDrawableTextView view.
 */
public class CommonTitleDrawableTextViewModel extends s_2<CommonTitleDrawableTextView>
    implements com.airbnb.epoxy.b0_2<CommonTitleDrawableTextView>,
    CommonTitleDrawableTextViewModelBuilder {

    private u0_2<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onModelBoundListener_Epoxy_1;
    private z0_2<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onModelUnboundListener_Epoxy_2;
    private b1_2<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onVisibilityStateChangedListener_Epoxy_3;
    private a1_2<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onVisibilityChangedListener_Epoxy_4;

    /**
     * Notifies the bound listener, then lets the view apply its properties.
     */
    @Override
    public void l3(CommonTitleDrawableTextView object, int position) {
        // The field is copied into a local before the null check and the call.
        u0_2<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener
            = onModelBoundListener_Epoxy_1;
        if (listener != null) {
            listener.a(this, object, position);
        }
        // The view applies its properties only after the bound listener has run, so the listener
        // still sees the values from the previous bind.
        object.applyProps();
    }

    @Override
    public void p6(EpoxyViewHolder holder, CommonTitleDrawableTextView object, int position) {

    }

    @Override
    @LayoutRes
    protected int Ba() {
        // The view is built in code by Aa, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CommonTitleDrawableTextViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        // The item always takes the full row; with 4 spans in the grid it returns 4 whatever its
        // position is.
        return totalSpanCount;
    }

    @Override
    public CommonTitleDrawableTextViewModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override protected int Fa() {
        return 0;
    }

    @Override
    public CommonTitleDrawableTextViewModel La(@androidx.annotation.Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModel Ma(@androidx.annotation.Nullable CharSequence key, long id) {
        super.Ma(key, id);
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModel Na(@androidx.annotation.Nullable CharSequence key,
        @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.Na(key, otherKeys);
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModel Oa(@androidx.annotation.Nullable Number... ids) {
        super.Oa(ids);
        return this;
    }

    /**
     * Sets the listener that is handed to the view as its item click listener.
     */
    @Override
    public CommonTitleDrawableTextViewModel setOnClickListener(@Nullable View.OnClickListener listener) {
        // Every setter calls Ta before it writes a field.
        Ta();
        itemClickListener = listener;
        return this;
    }

    /**
     * Wraps a model click listener so it can be handed to the view as its item click listener.
     */
    @Override
    public CommonTitleDrawableTextViewModel setModelClickListener(@Nullable final x0_2<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener) {
        // A null model listener clears the click listener instead of wrapping null.
        Ta();
        if (listener == null) {
            itemClickListener = null;
        } else {
            // The model listener is wrapped in m1_2 so that it can be stored as a plain
            // View.OnClickListener.
            itemClickListener = new m1_2<>(listener);
        }
        return this;
    }

    /**
     * Layout resources are unsupported for views created programmatically.
     */
    @Override
    public CommonTitleDrawableTextViewModel Ra(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Sets the medium flag passed to the view.
     */
    @Override
    public CommonTitleDrawableTextViewModel setEnabled(boolean enabled) {
        // Despite its name, this setter stores the medium flag, not an enabled state.
        Ta();
        medium = enabled;
        return this;
    }

    public boolean getMedium() {
        return medium;
    }

    /**
     * Set a hook that will be called when this model is bound.
     */
    @Override
    public CommonTitleDrawableTextViewModel setModelBoundListener(u0_2<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener) {
        Ta();
        onModelBoundListener_Epoxy_1 = listener;
        return this;
    }

    /**
     * Set a hook that will be called when this model is unbound.
     */
    @Override
    public CommonTitleDrawableTextViewModel setVisibilityChangedListener(z0_2<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener) {
        // Despite its name, this setter stores the unbound listener, which fb calls.
        Ta();
        onModelUnboundListener_Epoxy_2 = listener;
        return this;
    }

    /**
     * Set a hook that will be called when this model's view visibility changes.
     */
    @Override
    public CommonTitleDrawableTextViewModel setUnboundListener(

        a1_2<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener) {
        // Despite its name, this setter stores the visibility-changed listener, which Wa calls.
        Ta();
        onVisibilityChangedListener_Epoxy_4 = listener;
        return this;
    }

    /**
     * Notifies the visibility listener before passing the change on.
     */
    @Override
    public void Wa(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth,
        CommonTitleDrawableTextView object) {
        // The listener is notified before the superclass handler runs.
        if (onVisibilityChangedListener_Epoxy_4 != null) {
            onVisibilityChangedListener_Epoxy_4.a(this, object, visibleHeightPercent, visibleWidthPercent,
                visibleHeight, visibleWidth);
        }
        super.Wa(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, object);
    }

    /**
     * Set a hook that will be called when this model's view is visibility state changed.
     */
    @Override
    public CommonTitleDrawableTextViewModel setVisibilityStateChangedListener(b1_2<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener) {
        Ta();
        onVisibilityStateChangedListener_Epoxy_3 = listener;
        return this;
    }

    /**
     * Notifies the visibility state listener before passing the change on.
     */

    @Override
    public void Xa(int visibilityState, CommonTitleDrawableTextView object) {
        // The listener is notified before the superclass handler runs.
        if (onVisibilityStateChangedListener_Epoxy_3 != null) {
            onVisibilityStateChangedListener_Epoxy_3.a(this, object, visibilityState);
        }
        super.Xa(visibilityState, object);
    }

    /**
     * Every field goes back to the default it is declared with, so a reset model equals and hashes
     * the same as a newly built one.
     */
    @Override
    public CommonTitleDrawableTextViewModel Za() {
        onModelBoundListener_Epoxy_1 = null;
        onModelUnboundListener_Epoxy_2 = null;
        onVisibilityStateChangedListener_Epoxy_3 = null;
        onVisibilityChangedListener_Epoxy_4 = null;
        rightDrawableId = null;
        drawableSize = null;
        tintColorRes = null;
        bgColor = 0;
        bgResId = 0;
        contentPaddingLeft = 0;
        contentPaddingTop = 0;
        contentPaddingRight = 0;
        contentPaddingBottom = 0;
        textSize = 0F;
        textColor = 0;
        text = null;
        medium = false;
        gravityCenterHorizontal = false;
        itemClickListener = null;
        // The superclass reset runs after the fields here have been cleared.
        super.Za();
        return this;
    }

    /**
     * Null is the default, and a null value is passed on to the view unchanged.
     */
    @Nullable
    private Integer rightDrawableId = null;

    @Override
    public CommonTitleDrawableTextViewModel setTextRes(@Nullable final Integer rightDrawableId) {
        Ta();
        this.rightDrawableId = rightDrawableId;
        return this;
    }

    @Nullable
    public Integer getRightDrawableId() {
        return this.rightDrawableId;
    }

    @Override
    public CommonTitleDrawableTextViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder id(@androidx.annotation.Nullable Number[] ids) {
        // Each id overload forwards to the matching superclass-backed method, so both paths set
        // the same id.
        return Oa(ids);
    }

    @Override
    public CommonTitleDrawableTextViewModel eb(@androidx.annotation.Nullable s_2.c callback) {
        super.eb(callback);
        return this;
    }

    @Nullable
    private String text = null;

    @Override
    public CommonTitleDrawableTextViewModel setText(@Nullable final String text) {
        Ta();
        this.text = text;
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder id(@androidx.annotation.Nullable CharSequence key) {
        return La(key);
    }

    @Nullable
    public String getText() {
        return this.text;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
        @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return Na(key, otherKeys);
    }

    private int textColor = 0;

    @Override
    public CommonTitleDrawableTextViewModel setScrollIndex(final int textColor) {
        Ta();
        this.textColor = textColor;
        return this;
    }

    public int getTextColor() {
        return this.textColor;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id) {
        return Ma(key, id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommonTitleDrawableTextViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommonTitleDrawableTextViewModel that = (CommonTitleDrawableTextViewModel) o;
        // Listeners take part in equality only through null versus non-null, because new lambda
        // instances are usually created on each build and would never compare equal.
        if ((onModelBoundListener_Epoxy_1 == null) != (that.onModelBoundListener_Epoxy_1 == null)) {
            return false;
        }
        if ((onModelUnboundListener_Epoxy_2 == null) != (that.onModelUnboundListener_Epoxy_2 == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_Epoxy_3 == null) != (that.onVisibilityStateChangedListener_Epoxy_3 == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_Epoxy_4 == null) != (that.onVisibilityChangedListener_Epoxy_4 == null)) {
            return false;
        }
        if (rightDrawableId != null ? !rightDrawableId.equals(that.rightDrawableId) : that.rightDrawableId != null) {
            return false;
        }
        if (drawableSize != null ? !drawableSize.equals(that.drawableSize) : that.drawableSize != null) {
            return false;
        }
        if (tintColorRes != null ? !tintColorRes.equals(that.tintColorRes) : that.tintColorRes != null) {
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
        // Float.compare treats NaN as equal to itself and -0.0f as different from 0.0f, unlike the
        // == operator.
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
        // Same rule as the other listeners: only whether a click listener is present counts.
        return (itemClickListener == null) == (that.itemClickListener == null);
    }

    private float textSize = 0F;

    @Override
    public CommonTitleDrawableTextViewModel setTextSize(final float textSize) {
        Ta();
        this.textSize = textSize;
        return this;
    }

    public float getTextSize() {
        return this.textSize;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listener presence adds 1 or 0, which keeps hashCode consistent with equals comparing
        // listeners only by nullness.
        result = 31 * result + (onModelBoundListener_Epoxy_1 != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_Epoxy_2 != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_Epoxy_3 != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_Epoxy_4 != null ? 1 : 0);
        result = 31 * result + (rightDrawableId != null ? rightDrawableId.hashCode() : 0);
        result = 31 * result + (drawableSize != null ? drawableSize.hashCode() : 0);
        result = 31 * result + (tintColorRes != null ? tintColorRes.hashCode() : 0);
        result = 31 * result + bgColor;
        result = 31 * result + bgResId;
        result = 31 * result + contentPaddingLeft;
        result = 31 * result + contentPaddingTop;
        result = 31 * result + contentPaddingRight;
        result = 31 * result + contentPaddingBottom;
        // Zero maps to 0, matching the field's default; -0.0f is not equal to +0.0f here, so it
        // hashes its raw bits, which agrees with equals since Float.compare also tells the two
        // zeros apart.
        result = 31 * result + (textSize != +0.0f ? Float.floatToIntBits(textSize) : 0);
        result = 31 * result + textColor;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (medium ? 1 : 0);
        result = 31 * result + (gravityCenterHorizontal ? 1 : 0);
        result = 31 * result + (itemClickListener == null ? 0 : 1);
        return result;
    }

    @Nullable
    private Integer drawableSize = null;

    @Override
    public CommonTitleDrawableTextViewModel setDrawableRes(@Nullable final Integer drawableSize) {
        Ta();
        this.drawableSize = drawableSize;
        return this;
    }

    @Nullable
    public Integer getDrawableSize() {
        return this.drawableSize;
    }

    /**
     * Sets whether the view centers its content horizontally.
     */
    @Override
    public CommonTitleDrawableTextViewModel setHasFixedSize(final boolean gravityCenterHorizontal) {
        Ta();
        this.gravityCenterHorizontal = gravityCenterHorizontal;
        return this;
    }

    private int bgColor = 0;

    public int getBgColor() {
        return this.bgColor;
    }

    @Nullable
    private Integer tintColorRes = null;

    @Override
    public CommonTitleDrawableTextViewModel setIconRes(@Nullable final Integer tintColorRes) {
        Ta();
        this.tintColorRes = tintColorRes;
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder id(long id) {
        return Ja(id);
    }

    @Override
    public CommonTitleDrawableTextViewModel setSpacingBetweenItemsDp(final int bgColor) {
        Ta();
        this.bgColor = bgColor;
        return this;
    }

    @Nullable
    public Integer getTintColorRes() {
        return this.tintColorRes;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder id(long id1, long id2) {
        return Ka(id1, id2);
    }

    private int bgResId = 0;

    public int getBgResId() {
        return this.bgResId;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable s_2.c callback) {
        return eb(callback);
    }

    @Override
    public CommonTitleDrawableTextViewModel setMarginTop(final int bgResId) {
        Ta();
        this.bgResId = bgResId;
        return this;
    }

    /**
     * Notifies the unbound listener and clears the view's item click listener.
     */

    @Override
    public void fb(CommonTitleDrawableTextView object) {
        // The superclass unbind runs first, and the unbound listener is notified before the click
        // listener is removed.
        super.fb(object);
        if (onModelUnboundListener_Epoxy_2 != null) {
            onModelUnboundListener_Epoxy_2.a(this, object);
        }
        // The click listener is cleared on unbind so a recycled view does not keep a reference to
        // this model's listener.
        object.setItemClickListener(null);
    }

    private int contentPaddingLeft = 0;

    public int getContentPaddingLeft() {
        return this.contentPaddingLeft;
    }

    @Override
    public CommonTitleDrawableTextViewModel setSmoothIndex(final int contentPaddingLeft) {
        Ta();
        this.contentPaddingLeft = contentPaddingLeft;
        return this;
    }

    private int contentPaddingBottom = 0;

    public int getContentPaddingBottom() {
        return this.contentPaddingBottom;
    }

    @Override
    public CommonTitleDrawableTextViewModel setPaddingDp(final int contentPaddingBottom) {
        Ta();
        this.contentPaddingBottom = contentPaddingBottom;
        return this;
    }

    private int contentPaddingRight = 0;

    public int getContentPaddingRight() {
        return this.contentPaddingRight;
    }

    @Override
    public CommonTitleDrawableTextViewModel setPaddingRes(final int contentPaddingRight) {
        Ta();
        this.contentPaddingRight = contentPaddingRight;
        return this;
    }

    @Override
    public String toString() {
        return "CommonTitleDrawableTextViewModel_{"
            +
            "rightDrawableId_Integer=" + rightDrawableId
            +
            ", drawableSize_Integer=" + drawableSize
            +
            ", tintColorRes_Integer=" + tintColorRes
            +
            ", bgColor_Int=" + bgColor
            +
            ", bgResId_Int=" + bgResId
            +
            ", contentPaddingLeft_Int=" + contentPaddingLeft
            +
            ", contentPaddingTop_Int=" + contentPaddingTop
            +
            ", contentPaddingRight_Int=" + contentPaddingRight
            +
            ", contentPaddingBottom_Int=" + contentPaddingBottom
            +
            ", textSize_Float=" + textSize
            +
            ", textColor_Int=" + textColor
            +
            ", text_String=" + text
            +
            ", medium_Boolean=" + medium
            +
            ", gravityCenterHorizontal_Boolean=" + gravityCenterHorizontal
            +
            ", itemClickListener_OnClickListener=" + itemClickListener
            +
            "}"
            + super.toString();
    }

    private int contentPaddingTop = 0;

    public int getContentPaddingTop() {
        return this.contentPaddingTop;
    }

    @Override
    public CommonTitleDrawableTextViewModel setInitialPrefetchItemCount(final int contentPaddingTop) {
        Ta();
        this.contentPaddingTop = contentPaddingTop;
        return this;
    }

    private boolean medium = false;

    public boolean getGravityCenterHorizontal() {
        return this.gravityCenterHorizontal;
    }

    private boolean gravityCenterHorizontal = false;

    @Nullable
    private View.OnClickListener itemClickListener = null;

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    @Override
    public CommonTitleDrawableTextView Aa(ViewGroup parent) {
        // The view fills the parent's width and wraps its content height; MarginLayoutParams is
        // used so margins can be set on it later.
        CommonTitleDrawableTextView v = new CommonTitleDrawableTextView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Applies every property to the view.
     */
    @Override
    public void xa(CommonTitleDrawableTextView object) {
        super.xa(object);
        object.setGravityCenterHorizontal(gravityCenterHorizontal);
        object.setContentPaddingTop(contentPaddingTop);
        object.setContentPaddingRight(contentPaddingRight);
        object.setBgResId(bgResId);
        object.setTextColor(textColor);
        object.setRightDrawableId(rightDrawableId);
        object.setTintColorRes(tintColorRes);
        object.setContentPaddingLeft(contentPaddingLeft);
        object.setTextSize(textSize);
        object.setDrawableSize(drawableSize);
        object.setBgColor(bgColor);
        object.setItemClickListener(itemClickListener);
        object.setContentPaddingBottom(contentPaddingBottom);
        object.setMedium(medium);
        object.setText(text);
    }

    /**
     * Applies only the properties that differ from the previous model of the same type.
     */
    @Override
    public void ya(CommonTitleDrawableTextView object,
        s_2 previousModel) {
        // A previous model of another type offers nothing to diff against, so every property is
        // applied.
        if (!(previousModel instanceof CommonTitleDrawableTextViewModel)) {
            xa(object);
            return;
        }

        CommonTitleDrawableTextViewModel that = (CommonTitleDrawableTextViewModel) previousModel;
        // The superclass full bind runs here instead of its diff bind, and the fields below are
        // then applied only when they differ.
        super.xa(object);
        if (gravityCenterHorizontal != that.gravityCenterHorizontal) {
            object.setGravityCenterHorizontal(gravityCenterHorizontal);
        }
        if (contentPaddingTop != that.contentPaddingTop) {
            object.setContentPaddingTop(contentPaddingTop);
        }
        if (contentPaddingRight != that.contentPaddingRight) {
            object.setContentPaddingRight(contentPaddingRight);
        }
        if (bgResId != that.bgResId) {
            object.setBgResId(bgResId);
        }
        if (textColor != that.textColor) {
            object.setTextColor(textColor);
        }
        if (rightDrawableId != null ? !rightDrawableId.equals(that.rightDrawableId) : that.rightDrawableId != null) {
            object.setRightDrawableId(rightDrawableId);
        }
        if (tintColorRes != null ? !tintColorRes.equals(that.tintColorRes) : that.tintColorRes != null) {
            object.setTintColorRes(tintColorRes);
        }
        if (contentPaddingLeft != that.contentPaddingLeft) {
            object.setContentPaddingLeft(contentPaddingLeft);
        }
        // Float.compare is used so that a NaN size counts as unchanged and is not re-applied on
        // every diff.
        if (Float.compare(that.textSize, textSize) != 0) {
            object.setTextSize(textSize);
        }
        if (drawableSize != null ? !drawableSize.equals(that.drawableSize) : that.drawableSize != null) {
            object.setDrawableSize(drawableSize);
        }
        if (bgColor != that.bgColor) {
            object.setBgColor(bgColor);
        }
        // Only a change between null and non-null re-applies the click listener; a different
        // non-null listener on the previous model leaves the old one on the view.
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            object.setItemClickListener(itemClickListener);
        }
        if (contentPaddingBottom != that.contentPaddingBottom) {
            object.setContentPaddingBottom(contentPaddingBottom);
        }
        if (medium != that.medium) {
            object.setMedium(medium);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            object.setText(text);
        }
    }
}
