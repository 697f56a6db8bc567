/*
 * Describes one full-width tip row for an Epoxy list and applies it to a CommonTipView. The
 * builder setters record the text, text size, start and end padding, height and listeners, and
 * each calls onMutation first. bind pushes every value onto the view, while the two-argument bind
 * compares with the model bound before and pushes only the values that differ. equals and hashCode
 * cover the same fields but compare listeners only by whether they are set. reset restores the
 * field initializers, so a reused model matches a new one.
 */
package com.melritec.common.uiLib.epoxy;

import android.content.Context;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.common.R;

import org.jetbrains.annotations.Nullable;

/**
 * 提示文本
 */
public class CommonTipViewModel extends EpoxyModel<CommonTipView> implements GeneratedModel<CommonTipView>, CommonTipViewModelBuilder {

    /**
     * Holds the bound listener that handlePostBind calls after each bind; setModelBoundListener
     * fills it.
     */
    private OnModelBoundListener<CommonTipViewModel, CommonTipView> visibilityStateChangedListener;
    /**
     * Holds the visibility-state listener that onVisibilityStateChanged calls;
     * setVisibilityChangedListener fills it.
     */
    private OnModelVisibilityStateChangedListener<CommonTipViewModel, CommonTipView> attachedListener;
    /**
     * Holds the listener that onVisibilityChanged calls with visible percentages and pixel sizes;
     * setVisibilityStateChangedListener fills it.
     */
    private OnModelVisibilityChangedListener<CommonTipViewModel, CommonTipView> visibilityChangedListener;

    /**
     * These defaults must match the values restored in reset(), or a reset model would differ from a
     * new one.
     */
    private float tipTextSize = 16f;
    /**
     * Written by setIconRes and handed to the view's setTipPaddingStart.
     */
    private int tipPaddingStart = 0;
    /**
     * Written by setMaxLines and handed to the view's setTipPaddingEnd.
     */
    private int tipPaddingEnd = 0;
    /**
     * Written by setIconSize and handed to setTipHeight as a dp value.
     */
    @Dimension(unit = Dimension.DP)
    private int tipHeight = 36;

    /**
     * The text setters mutate this object in place, so it holds a string resource, formatted
     * resource, plural or literal text; it is turned into a CharSequence only at bind time,
     * against the view's context.
     */
    private StringAttributeData tipText = new StringAttributeData(null);
    /**
     * Either a plain View.OnClickListener or a wrapper around a model click listener; see
     * setOnClickModelListener.
     */
    @Nullable
    private View.OnClickListener clickListener = null;
    /**
     * Called from unbind with this model and the view being released.
     */
    private OnModelUnboundListener<CommonTipViewModel, CommonTipView> detachedFromWindowListener;

    /**
     * The listener runs before the base class handling and gets the model itself plus the same
     * four measurements, in a different order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommonTipView view) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used when no layout was chosen through layout or setLayoutRes.
        return R.layout.view_common_tip;
    }

    @Override
    public CommonTipViewModel setVisibilityChangedListener(OnModelVisibilityStateChangedListener<CommonTipViewModel, CommonTipView> attachedListener) {
        // onMutation comes before every change so Epoxy can refuse edits to a model already taken
        // into a built list; the other setters follow the same order.
        onMutation();
        this.attachedListener = attachedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommonTipView view) {
        if (this.attachedListener != null) {
            this.attachedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public CommonTipViewModel reset() {
        visibilityStateChangedListener = null;
        detachedFromWindowListener = null;
        attachedListener = null;
        visibilityChangedListener = null;
        tipTextSize = 16f;
        tipPaddingStart = 0;
        tipPaddingEnd = 0;
        tipHeight = 36;
        tipText = new StringAttributeData(null);
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // The row always fills the whole grid width: with a span count of 3 it returns 3, whatever
        // the position or item count.
        return spanCount;
    }

    @Override
    public CommonTipViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CommonTipViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommonTipViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getTipHeight() {
        return tipHeight;
    }

    @Override
    public CommonTipViewModel setIconSize(@Dimension(unit = Dimension.DP) int iconHeight) {
        onMutation();
        // The argument becomes tipHeight, which bind passes on in dp.
        this.tipHeight = iconHeight;
        return this;
    }

    public int getTipPaddingEnd() {
        return tipPaddingEnd;
    }

    @Override
    public CommonTipViewModel setMaxLines(int maxLine) {
        onMutation();
        // The argument becomes tipPaddingEnd.
        this.tipPaddingEnd = maxLine;
        return this;
    }

    public int getTipPaddingStart() {
        return tipPaddingStart;
    }

    @Override
    public CommonTipViewModel setIconRes(int tipPaddingTop) {
        onMutation();
        // The argument becomes tipPaddingStart.
        this.tipPaddingStart = tipPaddingTop;
        return this;
    }


    @Override
    public CommonTipViewModel setText(@StringRes int id) {
        onMutation();
        // Each text setter replaces whatever kind of text was stored before, so the last call
        // wins.
        tipText.setValue(id);
        return this;
    }

    @Override
    public CommonTipViewModel setFormattedText(@StringRes int id, Object... formatArgs) {
        onMutation();
        // The format arguments are kept and applied only when the text is resolved during bind.
        tipText.setValue(id, formatArgs);
        return this;
    }

    @Override
    public CommonTipViewModel setContentText(@androidx.annotation.Nullable CharSequence text) {
        onMutation();
        tipText.setValue(text);
        return this;
    }

    @Override
    public CommonTipViewModel setQuantityText(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        // quantity picks the plural form when the text is resolved, using the view's resources.
        tipText.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public float getTipTextSize() {
        return tipTextSize;
    }

    @Override
    public CommonTipViewModel setScale(float scale) {
        onMutation();
        // The argument becomes tipTextSize, which starts at 16.
        this.tipTextSize = scale;
        return this;
    }

    @Override
    public void unbind(CommonTipView commonTipView) {
        super.unbind(commonTipView);
        if (detachedFromWindowListener != null) {
            detachedFromWindowListener.onModelUnbound(this, commonTipView);
        }
        // The view's click listener is cleared after the unbound callback, so a recycled view does
        // not keep firing this model's listener.
        commonTipView.setClickListener(null);
    }

    @Override
    public CommonTipViewModelBuilder setNumbers(@androidx.annotation.Nullable Number[] modelNumbers) {
        // This and the other set-id helpers only forward to the matching id overload, which
        // returns this same model.
        return id(modelNumbers);
    }

    @Override
    public CommonTipViewModelBuilder setCharSequenceId(@androidx.annotation.Nullable CharSequence charSequenceId) {
        return id(charSequenceId);
    }

    @Override
    public CommonTipViewModelBuilder setIdWithIds(@androidx.annotation.Nullable CharSequence charSequenceId1, @androidx.annotation.Nullable CharSequence[] charSequenceIds2) {
        return id(charSequenceId1, charSequenceIds2);
    }

    @Override
    public CommonTipViewModelBuilder setCharSequenceIdWithLong(@androidx.annotation.Nullable CharSequence charSequenceId, long id) {
        return id(charSequenceId, id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommonTipViewModel)) {
            return false;
        }
        // The base comparison covers id, layout and shown state before the tip fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        CommonTipViewModel that = (CommonTipViewModel) o;
        // Listeners count only by presence: two models holding different non-null listeners still
        // compare equal.
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((detachedFromWindowListener == null) != (that.detachedFromWindowListener == null)) {
            return false;
        }
        if ((attachedListener == null) != (that.attachedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, unlike ==.
        if (Float.compare(that.tipTextSize, tipTextSize) != 0) {
            return false;
        }
        if (tipPaddingStart != that.tipPaddingStart) {
            return false;
        }
        if (tipPaddingEnd != that.tipPaddingEnd) {
            return false;
        }
        if (tipHeight != that.tipHeight) {
            return false;
        }
        if (tipText != null ? !tipText.equals(that.tipText) : that.tipText != null) {
            return false;
        }
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching equals, which checks only whether it is set.
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (detachedFromWindowListener != null ? 1 : 0);
        result = 31 * result + (attachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // -0.0f != +0.0f is false, so both zeros hash to 0; the default 16f adds
        // floatToIntBits(16f), which is 1098907648.
        result = 31 * result + (tipTextSize != +0.0f ? Float.floatToIntBits(tipTextSize) : 0);
        result = 31 * result + tipPaddingStart;
        result = 31 * result + tipPaddingEnd;
        result = 31 * result + tipHeight;
        result = 31 * result + (tipText != null ? tipText.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(CommonTipView  object) {
        super.bind(object);
        // Full bind: every attribute is pushed, whatever the view showed before.
        object.setTipPaddingEnd(this.tipPaddingEnd);
        object.setTipTextSize(this.tipTextSize);
        object.setTipPaddingStart(this.tipPaddingStart);
        object.setClickListener(this.clickListener);
        object.setTipHeight(this.tipHeight);
        // The text is resolved here, so resource-based text uses the bound view's context.
        object.setTipText(this.tipText.toString(object.getContext()));
    }

    @Override
    public CommonTipViewModelBuilder setId(long id) {
        return id(id);
    }

    @Override
    public void bind(CommonTipView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so everything is
        // bound.
        if (!(previousModel instanceof CommonTipViewModel)) {
            bind(object);
            return;
        }
        CommonTipViewModel that = (CommonTipViewModel) previousModel;
        // super.bind is called directly rather than this.bind, because this.bind would set every
        // attribute again.
        super.bind(object);
        // Each attribute below is set only when it differs from the previous model, using the same
        // tests as equals.
        if (this.tipPaddingEnd != that.tipPaddingEnd) {
            object.setTipPaddingEnd(this.tipPaddingEnd);
        }
        if (Float.compare(that.tipTextSize, tipTextSize) != 0) {
            object.setTipTextSize(this.tipTextSize);
        }
        if (this.tipPaddingStart != that.tipPaddingStart) {
            object.setTipPaddingStart(this.tipPaddingStart);
        }
        // The click listener is pushed only when one model has a listener and the other has none,
        // the same presence test that equals uses.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(this.clickListener);
        }
        if (this.tipHeight != that.tipHeight) {
            object.setTipHeight(this.tipHeight);
        }
        // The text is resolved again only when the stored text data differs from the previous
        // model's.
        if (tipText != null ? !tipText.equals(that.tipText) : that.tipText != null) {
            object.setTipText(this.tipText.toString(object.getContext()));
        }
    }

    @Override
    public CommonTipViewModelBuilder setIdWithTwoLongs(long id1, long id2) {
        return id(id1, id2);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public CommonTipViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public CommonTipViewModel setOnClickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public CommonTipViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public CommonTipViewModel setOnClickModelListener(@Nullable OnModelClickListener<CommonTipViewModel, CommonTipView> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            // The wrapper lets the view take an ordinary View.OnClickListener that forwards clicks
            // to the model listener.
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @androidx.annotation.Nullable
    public CharSequence getTipText(Context context) {
        // Resolves the stored text with the given context, the same way bind does.
        return tipText.toString(context);
    }

    @Override
    public void handlePostBind(CommonTipView commonTipView, int position) {
        // Passes the adapter position of the bind to the bound listener.
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onModelBound(this, commonTipView, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CommonTipView commonTipView, int position) {

    }

    @Override
    public CommonTipViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommonTipViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommonTipViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommonTipViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommonTipViewModel id(@androidx.annotation.Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public String toString() {
        // Lists the tip fields followed by the base model's own string.
        return "CommonTipViewModel_{" +
                "tipTextSize_Float=" + tipTextSize +
                ", tipPaddingStart_Int=" + tipPaddingStart +
                ", tipPaddingEnd_Int=" + tipPaddingEnd +
                ", tipHeight_Int=" + tipHeight +
                ", tipText_StringAttributeData=" + tipText +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public CommonTipViewModel id(@androidx.annotation.Nullable CharSequence charSequenceId1, @androidx.annotation.Nullable CharSequence... charSequenceIds2) {
        super.id(charSequenceId1, charSequenceIds2);
        return this;
    }

    @Override
    public CommonTipViewModel id(@androidx.annotation.Nullable Number... modelNumbers) {
        super.id(modelNumbers);
        return this;
    }

    @Override
    public CommonTipViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public CommonTipViewModel setModelBoundListener(OnModelBoundListener<CommonTipViewModel, CommonTipView> modelBoundListener) {
        // Stored in visibilityStateChangedListener, which handlePostBind calls.
        onMutation();
        this.visibilityStateChangedListener = modelBoundListener;
        return this;
    }

    @Override
    public CommonTipViewModel setModelUnboundListener(OnModelUnboundListener<CommonTipViewModel, CommonTipView> modelUnboundListener) {
        // Stored in detachedFromWindowListener, which unbind calls.
        onMutation();
        this.detachedFromWindowListener = modelUnboundListener;
        return this;
    }

    @Override
    public CommonTipViewModel setVisibilityStateChangedListener(OnModelVisibilityChangedListener<CommonTipViewModel, CommonTipView> visibilityStateChangedListener) {
        // Stored in visibilityChangedListener, which onVisibilityChanged calls.
        onMutation();
        this.visibilityChangedListener = visibilityStateChangedListener;
        return this;
    }
}
