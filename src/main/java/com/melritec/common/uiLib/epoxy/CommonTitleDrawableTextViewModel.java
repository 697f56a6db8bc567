/*
 * Holds the display settings for one CommonTitleDrawableTextView row in an Epoxy list and pushes
 * them onto that view. Chainable setters store text, colors, drawable ids, padding, size and two
 * flags, plus up to five listeners, and several builder-facing names forward to them. The view is
 * built in code by buildView, so any request for a layout resource throws. On binding, bind copies
 * the values, either all of them or only those that changed from the previous model, and then
 * handlePostBind fires the bound hook and calls applyProps. equals and hashCode cover the same
 * fields so Epoxy's diffing can decide whether a row needs rebinding.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model item for CommonTitleDrawableTextView view.
 */
public class CommonTitleDrawableTextViewModel extends EpoxyModel<CommonTitleDrawableTextView>
    implements com.airbnb.epoxy.GeneratedModel<CommonTitleDrawableTextView>,
    CommonTitleDrawableTextViewModelBuilder {

    /**
     * Hook fired by handlePostBind before applyProps; it is stored by setModelBoundListener.
     * equals and hashCode count it only by whether it is set.
     */
    private OnModelBoundListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onModelBoundListener_Epoxy_1;
    /**
     * Hook fired by unbind after the base unbind runs. It is stored by
     * setVisibilityChangedListener(OnModelUnboundListener), which setUnboundListener with the same
     * parameter type forwards to.
     */
    private OnModelUnboundListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onModelUnboundListener_Epoxy_2;
    /**
     * Hook fired by onVisibilityStateChanged; it is stored by setVisibilityStateChangedListener.
     */
    private OnModelVisibilityStateChangedListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onVisibilityStateChangedListener_Epoxy_3;
    /**
     * Hook fired by onVisibilityChanged. It is stored by the setUnboundListener overload that
     * takes an OnModelVisibilityChangedListener.
     */
    private OnModelVisibilityChangedListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onVisibilityChangedListener_Epoxy_4;

    /**
     * Notifies the bound listener, then lets the view apply its properties.
     */
    @Override
    public void handlePostBind(CommonTitleDrawableTextView object, int position) {
        // Reads the field once, so the null check and the call use the same reference.
        OnModelBoundListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener
            = onModelBoundListener_Epoxy_1;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // Runs whether or not a bound hook is set. It runs after the hook, so the hook sees the
        // view before applyProps acts on the values that bind set.
        object.applyProps();
    }

    /**
     * Nothing runs before bind; all view setup is in bind and handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommonTitleDrawableTextView object, int position) {

    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so no layout id exists, and any path that asks for the
        // default layout fails here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CommonTitleDrawableTextViewModel hide() {
        // Returns this typed as the concrete model, so a chain like hide().setText(...) keeps
        // access to this class's setters.
        super.hide();
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModel id(long id) {
        // Every id overload forwards to EpoxyModel and returns this with the concrete type, the
        // same as hide and show.
        super.id(id);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Makes the row take every span of the grid at any position. For example, with
        // totalSpanCount 4 it returns 4 for positions 0, 1 and 2 alike.
        return totalSpanCount;
    }

    @Override
    public CommonTitleDrawableTextViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override protected int getViewType() {
        return 0;
    }

    @Override
    public CommonTitleDrawableTextViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModel id(@androidx.annotation.Nullable CharSequence key,
        @androidx.annotation.Nullable CharSequence... otherKeys) {
        // otherKeys is varargs, so a call with only key passes an empty array.
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModel id(@androidx.annotation.Nullable Number... ids) {
        // Also reached from idNumbers and setIds, which pass a Number array straight through as
        // the varargs.
        super.id(ids);
        return this;
    }

    /**
     * Sets the listener that is handed to the view as its item click listener.
     */
    @Override
    public CommonTitleDrawableTextViewModel setOnClickListener(@Nullable View.OnClickListener listener) {
        // Every setter calls onMutation before it writes a field.
        onMutation();
        // Stored here and handed to the view's setItemClickListener during bind.
        itemClickListener = listener;
        return this;
    }

    /**
     * Wraps a model click listener so it can be handed to the view as its item click listener.
     */
    @Override
    public CommonTitleDrawableTextViewModel setModelClickListener(@Nullable final OnModelClickListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener) {
        onMutation();
        // A null model listener clears any click listener set earlier by setOnClickListener,
        // because both setters write the same field.
        if (listener == null) {
            itemClickListener = null;
        } else {
            // The model listener is wrapped in WrappedEpoxyModelClickListener so that it can be stored as a plain
            // View.OnClickListener.
            itemClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Layout resources are unsupported for views created programmatically.
     */
    @Override
    public CommonTitleDrawableTextViewModel layout(@LayoutRes int layoutRes) {
        // Any layout id is rejected, including one passed through a builder call.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Sets the medium flag passed to the view.
     */
    @Override
    public CommonTitleDrawableTextViewModel setEnabled(boolean enabled) {
        onMutation();
        // Writes the medium field; bold forwards here. bind passes the value to setMedium.
        medium = enabled;
        return this;
    }

    /**
     * Reads the value written by setEnabled or bold.
     */
    public boolean getMedium() {
        return medium;
    }

    /**
     * Set a hook that will be called when this model is bound.
     */
    @Override
    public CommonTitleDrawableTextViewModel setModelBoundListener(OnModelBoundListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener) {
        onMutation();
        // Stores the hook that handlePostBind fires.
        onModelBoundListener_Epoxy_1 = listener;
        return this;
    }

    /**
     * Set a hook that will be called when this model is unbound.
     */
    @Override
    public CommonTitleDrawableTextViewModel setVisibilityChangedListener(OnModelUnboundListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener) {
        // Despite its name, this setter stores the unbound listener, which unbind calls.
        onMutation();
        onModelUnboundListener_Epoxy_2 = listener;
        return this;
    }

    /**
     * Set a hook that will be called when this model's view visibility changes.
     */
    @Override
    public CommonTitleDrawableTextViewModel setUnboundListener(

        OnModelVisibilityChangedListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener) {
        // Despite its name, this setter stores the visibility-changed listener, which onVisibilityChanged calls.
        onMutation();
        onVisibilityChangedListener_Epoxy_4 = listener;
        return this;
    }

    /**
     * Notifies the visibility listener before passing the change on.
     */
    @Override
    public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth,
        CommonTitleDrawableTextView object) {
        // The hook runs before the base handling, and it receives this model along with the raw
        // percentages and pixel sizes.
        if (onVisibilityChangedListener_Epoxy_4 != null) {
            onVisibilityChangedListener_Epoxy_4.onVisibilityChanged(this, object, visibleHeightPercent, visibleWidthPercent,
                visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, object);
    }

    /**
     * Set a hook that will be called when this model's view is visibility state changed.
     */
    @Override
    public CommonTitleDrawableTextViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener) {
        onMutation();
        onVisibilityStateChangedListener_Epoxy_3 = listener;
        return this;
    }

    /**
     * Notifies the visibility state listener before passing the change on.
     */

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommonTitleDrawableTextView object) {
        // As in onVisibilityChanged, the hook is notified first and the base class second.
        if (onVisibilityStateChangedListener_Epoxy_3 != null) {
            onVisibilityStateChangedListener_Epoxy_3.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CommonTitleDrawableTextViewModel reset() {
        // Every field returns to its declared default: null for the boxed Integers, String and
        // listeners, 0 for numbers and false for flags. After reset, a model compares equal to a
        // freshly created one, as far as this class's fields go.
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
        // Base state is cleared after the fields, and this is returned so the call can begin a new
        // chain.
        super.reset();
        return this;
    }

    /**
     * Null means unset. It is written by setTextRes and textRes, and bind passes it unchanged to
     * setRightDrawableId.
     */
    @Nullable
    private Integer rightDrawableId = null;

    @Override
    public CommonTitleDrawableTextViewModel setTextRes(@Nullable final Integer rightDrawableId) {
        onMutation();
        // Null is accepted and stored as is, so a later bind passes null to the view.
        this.rightDrawableId = rightDrawableId;
        return this;
    }

    @Nullable
    public Integer getRightDrawableId() {
        return this.rightDrawableId;
    }

    @Override
    public CommonTitleDrawableTextViewModel show() {
        // Same pattern as hide; show(boolean) below forwards the flag to the base class.
        super.show();
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
        // The array is passed to id(Number...) as its varargs.
        return id(ids);
    }

    @Override
    public CommonTitleDrawableTextViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // Also reached from setSpanSizeLookup and setSpanSizeOverride.
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Null means unset. It is written by setText and text, and compared with equals in both equals
     * and the diffing bind.
     */
    @Nullable
    private String text = null;

    @Override
    public CommonTitleDrawableTextViewModel setText(@Nullable final String text) {
        onMutation();
        // The reference is stored directly, and a String cannot change after it is made.
        this.text = text;
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key) {
        // Resolves to the single-key id(CharSequence) overload.
        return id(key);
    }

    @Nullable
    public String getText() {
        return this.text;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence key,
        @androidx.annotation.Nullable CharSequence[] otherKeys) {
        // The array fills the varargs of id(CharSequence, CharSequence...).
        return id(key, otherKeys);
    }

    /**
     * Default 0. It is written by setScrollIndex and textColor, and bind passes it to
     * setTextColor.
     */
    private int textColor = 0;

    @Override
    public CommonTitleDrawableTextViewModel setScrollIndex(final int textColor) {
        onMutation();
        // Any int is stored without checks.
        this.textColor = textColor;
        return this;
    }

    public int getTextColor() {
        return this.textColor;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long id) {
        // Forwards to id(CharSequence, long).
        return id(key, id);
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, so a model always equals itself without the field checks.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof CommonTitleDrawableTextViewModel)) {
            return false;
        }
        // Base model state must match before any field is checked.
        if (!super.equals(o)) {
            return false;
        }
        CommonTitleDrawableTextViewModel that = (CommonTitleDrawableTextViewModel) o;
        // Listeners count only by presence. Two models with different non-null bound hooks are
        // equal here, while one with a hook and one without are not.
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
        // Null-safe Integer check: null and null match, but null and 5 do not, and neither do 5
        // and 6.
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
        // Float.compare treats 0.0f and -0.0f as different and NaN as equal to NaN, unlike the ==
        // operator.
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
        // The click listener is also judged only by whether it is set.
        return (itemClickListener == null) == (that.itemClickListener == null);
    }

    /**
     * Default 0F. It is written by setTextSize and textSize, and bind passes it to setTextSize on
     * the view.
     */
    private float textSize = 0F;

    @Override
    public CommonTitleDrawableTextViewModel setTextSize(final float textSize) {
        onMutation();
        this.textSize = textSize;
        return this;
    }

    public float getTextSize() {
        return this.textSize;
    }

    @Override
    public int hashCode() {
        // Each field folds in as 31 * result + fieldHash, in the same field order that equals
        // checks.
        int result = super.hashCode();
        // A listener adds 1 if set and 0 if not, which matches equals looking only at presence.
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
        // 0.0f and -0.0f both hash to 0, because the two compare equal under !=. equals still
        // separates them, which is allowed, since unequal objects may share a hash. For NaN,
        // floatToIntBits gives one canonical value, which agrees with Float.compare treating NaN
        // as equal.
        result = 31 * result + (textSize != +0.0f ? Float.floatToIntBits(textSize) : 0);
        result = 31 * result + textColor;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (medium ? 1 : 0);
        result = 31 * result + (gravityCenterHorizontal ? 1 : 0);
        // Adds 1 if a click listener is set and 0 if not, the same as the other listeners.
        result = 31 * result + (itemClickListener == null ? 0 : 1);
        return result;
    }

    /**
     * Null means unset. It is written by setDrawableRes and drawableRes, and bind passes it to
     * setDrawableSize.
     */
    @Nullable
    private Integer drawableSize = null;

    @Override
    public CommonTitleDrawableTextViewModel setDrawableRes(@Nullable final Integer drawableSize) {
        onMutation();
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
        // Same field that getGravityCenterHorizontal reads and bind passes to
        // setGravityCenterHorizontal.
        onMutation();
        this.gravityCenterHorizontal = gravityCenterHorizontal;
        return this;
    }

    /**
     * Default 0. It is written by setSpacingBetweenItemsDp, and bind passes it to setBgColor.
     */
    private int bgColor = 0;

    public int getBgColor() {
        return this.bgColor;
    }

    /**
     * Null means unset. It is written by setIconRes, and bind passes it to setTintColorRes.
     */
    @Nullable
    private Integer tintColorRes = null;

    @Override
    public CommonTitleDrawableTextViewModel setIconRes(@Nullable final Integer tintColorRes) {
        onMutation();
        this.tintColorRes = tintColorRes;
        return this;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder idLong(long id) {
        // Forwards to id(long).
        return id(id);
    }

    @Override
    public CommonTitleDrawableTextViewModel setSpacingBetweenItemsDp(final int bgColor) {
        onMutation();
        // The value is stored as given; no conversion happens here.
        this.bgColor = bgColor;
        return this;
    }

    @Nullable
    public Integer getTintColorRes() {
        return this.tintColorRes;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder idLongs(long id1, long id2) {
        // Forwards to id(long, long).
        return id(id1, id2);
    }

    /**
     * Default 0. It is written by setMarginTop, and bind passes it to setBgResId.
     */
    private int bgResId = 0;

    public int getBgResId() {
        return this.bgResId;
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder setSpanSizeLookup(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // Same as setSpanSizeOverride; both end in spanSizeOverride.
        return spanSizeOverride(callback);
    }

    @Override
    public CommonTitleDrawableTextViewModel setMarginTop(final int bgResId) {
        onMutation();
        this.bgResId = bgResId;
        return this;
    }

    /**
     * Notifies the unbound listener and clears the view's item click listener.
     */

    @Override
    public void unbind(CommonTitleDrawableTextView object) {
        // The base unbind runs first, then the hook, and finally the view's click listener is set
        // to null. After that, the recycled view no longer holds this model's listener.
        super.unbind(object);
        if (onModelUnboundListener_Epoxy_2 != null) {
            onModelUnboundListener_Epoxy_2.onModelUnbound(this, object);
        }
        object.setItemClickListener(null);
    }

    /**
     * Default 0. It is written by setSmoothIndex and marginStart, and bind passes it to
     * setContentPaddingLeft.
     */
    private int contentPaddingLeft = 0;

    public int getContentPaddingLeft() {
        return this.contentPaddingLeft;
    }

    @Override
    public CommonTitleDrawableTextViewModel setSmoothIndex(final int contentPaddingLeft) {
        onMutation();
        this.contentPaddingLeft = contentPaddingLeft;
        return this;
    }

    /**
     * Default 0. It is written by setPaddingDp, and bind passes it to setContentPaddingBottom.
     */
    private int contentPaddingBottom = 0;

    public int getContentPaddingBottom() {
        return this.contentPaddingBottom;
    }

    @Override
    public CommonTitleDrawableTextViewModel setPaddingDp(final int contentPaddingBottom) {
        onMutation();
        this.contentPaddingBottom = contentPaddingBottom;
        return this;
    }

    /**
     * Default 0. It is written by setPaddingRes, and bind passes it to setContentPaddingRight.
     */
    private int contentPaddingRight = 0;

    public int getContentPaddingRight() {
        return this.contentPaddingRight;
    }

    @Override
    public CommonTitleDrawableTextViewModel setPaddingRes(final int contentPaddingRight) {
        onMutation();
        this.contentPaddingRight = contentPaddingRight;
        return this;
    }

    @Override
    public String toString() {
        // Lists every value field and the click listener, then appends the base description. The
        // four hook listeners are left out.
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

    /**
     * Default 0. It is written by setInitialPrefetchItemCount and marginTop, and bind passes it to
     * setContentPaddingTop.
     */
    private int contentPaddingTop = 0;

    public int getContentPaddingTop() {
        return this.contentPaddingTop;
    }

    @Override
    public CommonTitleDrawableTextViewModel setInitialPrefetchItemCount(final int contentPaddingTop) {
        onMutation();
        this.contentPaddingTop = contentPaddingTop;
        return this;
    }

    /**
     * Default false. It is written by setEnabled and bold, and bind passes it to setMedium.
     */
    private boolean medium = false;

    public boolean getGravityCenterHorizontal() {
        return this.gravityCenterHorizontal;
    }

    /**
     * Default false. It is written by setHasFixedSize, and bind passes it to
     * setGravityCenterHorizontal.
     */
    private boolean gravityCenterHorizontal = false;

    /**
     * Either a plain listener or a WrappedEpoxyModelClickListener, depending on which setter wrote
     * it last.
     */
    @Nullable
    private View.OnClickListener itemClickListener = null;

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    @Override
    public CommonTitleDrawableTextView buildView(ViewGroup parent) {
        // Each call builds a new view from the parent's context. The view is not added to the
        // parent here.
        CommonTitleDrawableTextView v = new CommonTitleDrawableTextView(parent.getContext());
        // The row fills the parent's width and takes the height of its content. MarginLayoutParams
        // leaves room for margins to be set later.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Applies every property to the view.
     */
    @Override
    public void bind(CommonTitleDrawableTextView object) {
        // The base bind runs first. Every setter is then called even for null or zero values, so a
        // recycled view loses whatever the last model gave it.
        super.bind(object);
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
    public void bind(CommonTitleDrawableTextView object,
        EpoxyModel previousModel) {
        // If the previous model is another type, or null (instanceof is false for null), it falls
        // back to the full bind.
        if (!(previousModel instanceof CommonTitleDrawableTextViewModel)) {
            bind(object);
            return;
        }

        CommonTitleDrawableTextViewModel that = (CommonTitleDrawableTextViewModel) previousModel;
        // The base bind still runs in full; only this class's own setters are skipped when their
        // values are unchanged.
        super.bind(object);
        // Each check uses the same comparison that equals uses for that field. For example, with
        // textColor 0 on both models, setTextColor is not called.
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
        if (Float.compare(that.textSize, textSize) != 0) {
            object.setTextSize(textSize);
        }
        if (drawableSize != null ? !drawableSize.equals(that.drawableSize) : that.drawableSize != null) {
            object.setDrawableSize(drawableSize);
        }
        if (bgColor != that.bgColor) {
            object.setBgColor(bgColor);
        }
        // The click listener is compared by presence only. A new non-null listener replacing an
        // old non-null one is not passed to the view on this path.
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

    @Override
    public CommonTitleDrawableTextViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // setSpanSizeOverride, setId and the other set-prefixed id methods below all forward to
        // the matching spanSizeOverride or id call.
        return spanSizeOverride(callback);
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder setId(long id) {
        return id(id);
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder setIdCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long number) {
        return id(id, number);
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder setIdTwoLongs(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence... id2s) {
        return id(id1, id2s);
    }

    @Override
    public CommonTitleDrawableTextViewModelBuilder setIds(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    // The builder's names, answered by the model's own members.
    @Override
    public CommonTitleDrawableTextViewModel setUnboundListener(OnModelUnboundListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onModelUnboundListener) {
        // Overloads are chosen by parameter type, so this reaches the setVisibilityChangedListener
        // that takes an OnModelUnboundListener and stores the unbound hook; the two do not call
        // each other in a loop.
        return setVisibilityChangedListener(onModelUnboundListener);
    }

    @Override
    public CommonTitleDrawableTextViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onModelVisibilityChangedListener) {
        // This reaches the setUnboundListener overload that takes an
        // OnModelVisibilityChangedListener, which stores the visibility-changed hook.
        return setUnboundListener(onModelVisibilityChangedListener);
    }

    @Override
    public CommonTitleDrawableTextViewModel textSize(final float textSize) {
        // The short builder names below each forward to the setter that writes the same field, so
        // onMutation still runs.
        return setTextSize(textSize);
    }

    @Override
    public CommonTitleDrawableTextViewModel textColor(final int textColor) {
        // Forwards to setScrollIndex, which writes textColor.
        return setScrollIndex(textColor);
    }

    @Override
    public CommonTitleDrawableTextViewModel text(@Nullable final String text) {
        return setText(text);
    }

    @Override
    public CommonTitleDrawableTextViewModel marginTop(final int contentPaddingTop) {
        // Forwards to setInitialPrefetchItemCount, which writes contentPaddingTop.
        return setInitialPrefetchItemCount(contentPaddingTop);
    }

    @Override
    public CommonTitleDrawableTextViewModel marginStart(final int contentPaddingLeft) {
        // Forwards to setSmoothIndex, which writes contentPaddingLeft.
        return setSmoothIndex(contentPaddingLeft);
    }

    @Override
    public CommonTitleDrawableTextViewModel bold(boolean enabled) {
        // Forwards to setEnabled, which writes medium.
        return setEnabled(enabled);
    }

    @Override
    public CommonTitleDrawableTextViewModel textRes(@Nullable final Integer rightDrawableId) {
        // Forwards to setTextRes, which writes rightDrawableId.
        return setTextRes(rightDrawableId);
    }

    @Override
    public CommonTitleDrawableTextViewModel drawableRes(@Nullable final Integer drawableSize) {
        // Forwards to setDrawableRes, which writes drawableSize.
        return setDrawableRes(drawableSize);
    }
}
