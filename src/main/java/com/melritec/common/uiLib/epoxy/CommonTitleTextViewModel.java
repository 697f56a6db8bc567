/*
 * Describes one title row whose view is built in code rather than inflated. The model holds text,
 * size, colours, background resource, four content paddings, weight and centring flags, and
 * optional listeners, and it pushes these values onto a CommonTitleTextView when Epoxy binds it.
 * bind copies every value, while the overload that receives the previous model copies only the
 * values that differ; handlePostBind then has the view apply them. equals and hashCode cover the
 * same values and treat each listener only as present or absent. Setter names and fields do not
 * match by name (setMarginEnd writes textColor, for example), so follow bind to see which view
 * property each setter reaches.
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
 * Epoxy model that binds a programmatically created {@link CommonTitleTextView}.
 */
public class CommonTitleTextViewModel extends EpoxyModel<CommonTitleTextView>
        implements com.airbnb.epoxy.GeneratedModel<CommonTitleTextView>,
        CommonTitleTextViewModelBuilder {

    /**
     * These four listeners are fired with this model and the view: bound from handlePostBind,
     * unbound from unbind, and the two visibility listeners from the matching callbacks. reset
     * clears all four.
     */
    private OnModelBoundListener<CommonTitleTextViewModel, CommonTitleTextView>
            boundListener;
    private OnModelUnboundListener<CommonTitleTextViewModel, CommonTitleTextView>
            unboundListener;
    private OnModelVisibilityStateChangedListener<CommonTitleTextViewModel, CommonTitleTextView>
            visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CommonTitleTextViewModel, CommonTitleTextView>
            visibilityChangedListener;

    /**
     * Written by setTextColor and passed to view.setBgColor during bind.
     */
    private int bgColor = 0;

    /**
     * Written by setTextRes and passed to view.setBgResId.
     */
    private int bgResId = 0;

    /**
     * The four content paddings are written by setMarginStart (left), setMaxLines and maxLines
     * (top), setMarginBottom (right) and setMarginTop (bottom), and each starts at 0.
     */
    private int contentPaddingLeft = 0;

    private int contentPaddingTop = 0;

    private int contentPaddingRight = 0;

    private int contentPaddingBottom = 0;

    /**
     * Written by setTextSize, and compared with Float.compare both in equals and in the diffing
     * bind.
     */
    private float textSize = 0;

    /**
     * Written by setMarginEnd, then passed to view.setTextColor.
     */
    private int textColor = 0;

    @Nullable
    private String text = null;

    /**
     * Written by setBold, read by isMedium and passed to view.setMedium.
     */
    private boolean medium = false;

    /**
     * Written by setSingleLine and passed to view.setGravityCenterHorizontal.
     */
    private boolean gravityCenterHorizontal = false;

    /**
     * One slot serves both click APIs: setOnClickListener stores a plain listener and
     * setOnTextChangeListener stores a wrapped model listener, so whichever call runs last
     * replaces the other.
     */
    @Nullable
    private View.OnClickListener itemClickListener = null;

    // Notifies the bound listener, then lets the view apply the props it received.
    @Override
    public void handlePostBind(CommonTitleTextView view, int i) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, i);
        }
        // Runs after the bound listener on every post-bind call, whether or not the diffing bind
        // pushed any prop.
        view.applyProps();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CommonTitleTextView view, int i) {

    }

    /**
     * This override, show and the id overloads call the inherited method and return this with the
     * narrower type, so a chain keeps access to this model's own setters.
     */
    @Override
    public CommonTitleTextViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommonTitleTextView buildView(ViewGroup viewGroup) {
        // Builds the view from the parent's context and gives it margin layout params whose width
        // matches the parent and whose height wraps its content.
        CommonTitleTextView view = new CommonTitleTextView(viewGroup.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Views are built in buildView, so no layout resource exists; asking for one throws.
     */
    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CommonTitleTextViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommonTitleTextViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommonTitleTextViewModel id(
            @androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Returns the first argument unchanged and ignores both the position and the third
        // argument.
        return spanCount;
    }

    @Override
    public CommonTitleTextViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    protected int getViewType() {
        // Every instance reports the same fixed view type, 0, without consulting any layout id.
        return 0;
    }

    @Override
    public CommonTitleTextViewModel id(
            @androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public CommonTitleTextViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Each setter calls onMutation before writing its field, so the model's mutability check runs before
     * any state changes.
     */
    @Override
    public CommonTitleTextViewModel setOnClickListener(
            @Nullable View.OnClickListener itemClickListener) {
        onMutation();
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public CommonTitleTextViewModel setOnTextChangeListener(
            @Nullable OnModelClickListener<CommonTitleTextViewModel, CommonTitleTextView> itemClickListener) {
        // The mutability check runs before the null test, so clearing the listener also counts as
        // a mutation.
        onMutation();
        if (itemClickListener == null) {
            this.itemClickListener = null;
        } else {
            // Wrapping turns the model-aware listener into a View.OnClickListener, which lets it
            // share the itemClickListener slot; a null argument clears that slot instead.
            this.itemClickListener = new WrappedEpoxyModelClickListener<>
                    (itemClickListener);
        }
        return this;
    }

    /**
     * Setting a layout resource is refused for the same reason getDefaultLayout throws.
     */
    @Override
    public CommonTitleTextViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CommonTitleTextViewModel setBold(boolean medium) {
        onMutation();
        this.medium = medium;
        return this;
    }

    public boolean isMedium() {
        return medium;
    }

    @Override
    public CommonTitleTextViewModel setOnBindListener(
            OnModelBoundListener<CommonTitleTextViewModel,
                    CommonTitleTextView> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public CommonTitleTextViewModel setOnUnbindListener(
            OnModelUnboundListener<CommonTitleTextViewModel,
                    CommonTitleTextView> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public CommonTitleTextViewModel setOnVisibilityChangedListener(
            OnModelVisibilityChangedListener<CommonTitleTextViewModel,
                    CommonTitleTextView> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                   int visibleWidth, CommonTitleTextView view) {
        // The listener hears the change before the superclass's own visibility handling runs.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight,
                percentVisibleWidth, visibleHeight,
                visibleWidth, view);
    }

    @Override
    public CommonTitleTextViewModel setOnVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<CommonTitleTextViewModel, CommonTitleTextView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                   CommonTitleTextView view) {
        if (visibilityStateChangedListener != null) {
            // As in onVisibilityChanged, the listener runs first and the superclass second.
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public CommonTitleTextViewModel reset() {
        // Every field goes back to its declared initial value, listeners included, before the
        // superclass resets its own state; a new field needs a matching line here.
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
        super.reset();
        return this;
    }

    @Override
    public CommonTitleTextViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CommonTitleTextViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommonTitleTextViewModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CommonTitleTextViewModel setText(@Nullable String text) {
        onMutation();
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
        // Builder alias: passes the array straight to the Number varargs id overload.
        return id(ids);
    }

    @Override
    public CommonTitleTextViewModel setMarginEnd(int textColor) {
        // The value lands in textColor, which bind sends to view.setTextColor; marginEnd forwards
        // here.
        onMutation();
        this.textColor = textColor;
        return this;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    public CommonTitleTextViewModelBuilder idString(
            @androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public CommonTitleTextViewModel setTextSize(float textSize) {
        onMutation();
        this.textSize = textSize;
        return this;
    }

    @Override
    public CommonTitleTextViewModelBuilder idStrings(
            @androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence[] keys) {
        return id(key1, keys);
    }

    @Override
    public void unbind(CommonTitleTextView view) {
        // The superclass runs first, then the unbound listener, and then the view's click listener
        // is cleared so that a recycled view carries none of this model's listeners into its next
        // binding.
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
        view.setItemClickListener(null);
    }

    @Override
    public CommonTitleTextViewModelBuilder idWithLong
            (@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public void bind(CommonTitleTextView view) {
        // Pushes every prop regardless of what the view held before; this path also serves as the
        // fallback when the previous model has a different class.
        super.bind(view);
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
    public void bind(CommonTitleTextView view,
            EpoxyModel previousModel) {
        if (!(previousModel instanceof
                CommonTitleTextViewModel)) {
            // A previous model of another class leaves nothing to compare against, so the full
            // bind pushes every prop.
            bind(view);
            return;
        }
        CommonTitleTextViewModel that =
                (CommonTitleTextViewModel) previousModel;
        // The superclass bind must still run here, because this path skips the full bind that
        // would otherwise call it.
        super.bind(view);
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
        // Matches equals: the listener is set again only when one side is null and the other is
        // not, so replacing one non-null listener with another leaves the view as it was.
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
        if (Float.compare(that.textSize, textSize) != 0) {
            view.setTextSize(textSize);
        }
        // Null-safe comparison: a null and a non-null text differ, two nulls match, and otherwise
        // String.equals decides.
        if (text != null
                ? !text.equals(that.text) : that.text != null) {
            view.setText(text);
        }
    }

    @Override
    public CommonTitleTextViewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public CommonTitleTextViewModel setTextColor(int bgColor) {
        onMutation();
        // Writes bgColor, which bind sends to view.setBgColor; the textColor builder method
        // forwards here.
        this.bgColor = bgColor;
        return this;
    }

    @Override
    public CommonTitleTextViewModelBuilder idLongs(
            long id1, long id2) {
        return id(id1, id2);
    }

    public int getBgResId() {
        return bgResId;
    }

    @Override
    public CommonTitleTextViewModelBuilder setSpanSizeLookup(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Forwards to spanSizeOverride, so the builder name and the Epoxy name set the same
        // callback.
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public CommonTitleTextViewModel setTextRes(int bgResId) {
        onMutation();
        // Writes bgResId, which bind sends to view.setBgResId; textRes forwards here.
        this.bgResId = bgResId;
        return this;
    }
    @Override
    public boolean equals(Object o) {
        // Checks identity first, then class, then the superclass's state, then each prop in turn;
        // the first mismatch returns false.
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommonTitleTextViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommonTitleTextViewModel that =
                (CommonTitleTextViewModel) o;
        // Listeners count only by presence, so two models holding different non-null listeners can
        // still be equal.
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
        // Uses Float.compare to stay consistent with bind(T, EpoxyModel) and with hashCode's bit-based float hash.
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
        // True only when both click slots are empty or both are filled.
        return (itemClickListener == null) == (that.itemClickListener == null);
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each prop with multiplier 31, covering the
        // same props as equals in the same order; for a running value r, a bgColor of 5 gives 31 *
        // r + 5.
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
        // A zero text size contributes 0, and any other size contributes its IEEE bits; for
        // example, 1.0f adds 1065353216.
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
        // Lists the value props and the click slot but none of the four lifecycle listeners, then
        // appends the superclass's string.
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
    @Override
    public CommonTitleTextViewModel setMarginTop(int contentPaddingBottom) {
        onMutation();
        // Writes contentPaddingBottom, which bind sends to view.setContentPaddingBottom; marginTop
        // forwards here.
        this.contentPaddingBottom = contentPaddingBottom;
        return this;
    }

    public int getContentPaddingLeft() {
        return contentPaddingLeft;
    }
    @Override
    public CommonTitleTextViewModel setMarginStart(int contentPaddingLeft) {
        onMutation();
        // Writes contentPaddingLeft, which bind sends to view.setContentPaddingLeft; marginStart
        // forwards here.
        this.contentPaddingLeft = contentPaddingLeft;
        return this;
    }

    public int getContentPaddingRight() {
        return contentPaddingRight;
    }
    @Override
    public CommonTitleTextViewModel setMarginBottom(int contentPaddingRight) {
        onMutation();
        // Writes contentPaddingRight, which bind sends to view.setContentPaddingRight;
        // marginBottom forwards here.
        this.contentPaddingRight = contentPaddingRight;
        return this;
    }

    public int getContentPaddingTop() {
        return contentPaddingTop;
    }
    @Override
    public CommonTitleTextViewModel setMaxLines(int contentPaddingTop) {
        onMutation();
        // Writes contentPaddingTop, and both maxLine and maxLines forward here.
        this.contentPaddingTop = contentPaddingTop;
        return this;
    }

    @Override
    public CommonTitleTextViewModel setSingleLine(boolean gravityCenterHorizontal) {
        onMutation();
        // Writes gravityCenterHorizontal, which bind sends to view.setGravityCenterHorizontal;
        // singleLine forwards here.
        this.gravityCenterHorizontal = gravityCenterHorizontal;
        return this;
    }

    public boolean isGravityCenterHorizontal() {
        return gravityCenterHorizontal;
    }

    // The builder's names, answered by the model's own members.
    @Override
    public CommonTitleTextViewModel text(@org.jetbrains.annotations.Nullable String text) {
        return setText(text);
    }

    @Override
    public CommonTitleTextViewModel textRes(int textRes) {
        return setTextRes(textRes);
    }

    @Override
    public CommonTitleTextViewModel textSize(float textSize) {
        return setTextSize(textSize);
    }

    @Override
    public CommonTitleTextViewModel marginBottom(int marginBottom) {
        return setMarginBottom(marginBottom);
    }

    @Override
    public CommonTitleTextViewModel marginEnd(int marginEnd) {
        return setMarginEnd(marginEnd);
    }

    @Override
    public CommonTitleTextViewModel maxLine(int maxLine) {
        return setMaxLines(maxLine);
    }

    @Override
    public CommonTitleTextViewModel singleLine(boolean singleLine) {
        return setSingleLine(singleLine);
    }

    @Override
    public CommonTitleTextViewModel textColor(int textColor) {
        // setTextColor writes bgColor, so the view's setTextColor receives the value given to
        // marginEnd instead.
        return setTextColor(textColor);
    }

    @Override
    public CommonTitleTextViewModel marginTop(int marginTop) {
        return setMarginTop(marginTop);
    }

    @Override
    public CommonTitleTextViewModel bold(boolean bold) {
        return setBold(bold);
    }

    @Override
    public CommonTitleTextViewModel marginStart(int marginStart) {
        return setMarginStart(marginStart);
    }

    @Override
    public CommonTitleTextViewModel onBind(OnModelBoundListener<CommonTitleTextViewModel, CommonTitleTextView> onModelBoundListener) {
        return setOnBindListener(onModelBoundListener);
    }

    @Override
    public CommonTitleTextViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommonTitleTextViewModel, CommonTitleTextView> onVisibilityStateChanged) {
        return setOnVisibilityStateChangedListener(onVisibilityStateChanged);
    }

    @Override
    public CommonTitleTextViewModel onVisibilityChanged(OnModelVisibilityChangedListener<CommonTitleTextViewModel, CommonTitleTextView> onVisibilityChanged) {
        return setOnVisibilityChangedListener(onVisibilityChanged);
    }

    @Override
    public CommonTitleTextViewModel onClick(@org.jetbrains.annotations.Nullable View.OnClickListener onClickListener) {
        // Shares the click slot with onTextChanged, and whichever of the two runs last wins.
        return setOnClickListener(onClickListener);
    }

    @Override
    public CommonTitleTextViewModel onUnbound(OnModelUnboundListener<CommonTitleTextViewModel, CommonTitleTextView> onUnbind) {
        return setOnUnbindListener(onUnbind);
    }

    @Override
    public CommonTitleTextViewModel onTextChanged(@org.jetbrains.annotations.Nullable OnModelClickListener<CommonTitleTextViewModel, CommonTitleTextView> onTextChanged) {
        return setOnTextChangeListener(onTextChanged);
    }

    @Override
    public CommonTitleTextViewModel maxLines(int contentPaddingTop) {
        return setMaxLines(contentPaddingTop);
    }

    @Override
    public CommonTitleTextViewModel textString(@Nullable String text) {
        // Same effect as text, reachable under a second builder name.
        return setText(text);
    }
}
