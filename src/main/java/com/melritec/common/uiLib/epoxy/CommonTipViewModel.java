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
     * Listener fields are compared only by null-ness in equals, hashCode and the partial bind.
     * Swapping one non-null listener for another therefore counts as no change.
     */
    private OnModelBoundListener<CommonTipViewModel, CommonTipView> visibilityStateChangedListener;
    private OnModelVisibilityStateChangedListener<CommonTipViewModel, CommonTipView> attachedListener;
    private OnModelVisibilityChangedListener<CommonTipViewModel, CommonTipView> visibilityChangedListener;

    /**
     * These defaults must match the values restored in Za(), or a reset model would differ from a
     * new one.
     */
    private float tipTextSize = 16f;
    private int tipPaddingStart = 0;
    private int tipPaddingEnd = 0;
    @Dimension(unit = Dimension.DP)
    private int tipHeight = 36;

    /**
     * Holds a plain CharSequence or a string/plural resource with format args. It is resolved
     * against a Context only at bind time.
     */
    private StringAttributeData tipText = new StringAttributeData(null);
    @Nullable
    private View.OnClickListener clickListener = null;
    private OnModelUnboundListener<CommonTipViewModel, CommonTipView> detachedFromWindowListener;

    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommonTipView view) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    @LayoutRes
    protected int Ba() {
        return R.layout.view_common_tip;
    }

    @Override
    public CommonTipViewModel setVisibilityChangedListener(OnModelVisibilityStateChangedListener<CommonTipViewModel, CommonTipView> attachedListener) {
        Ta();
        this.attachedListener = attachedListener;
        return this;
    }

    @Override
    public void Xa(int visibilityState, CommonTipView view) {
        if (this.attachedListener != null) {
            this.attachedListener.a(this, view, visibilityState);
        }
        super.Xa(visibilityState, view);
    }

    @Override
    public CommonTipViewModel Za() {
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
        super.Za();
        return this;
    }

    @Override
    public int Ea(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override
    public CommonTipViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public CommonTipViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public CommonTipViewModel eb(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.eb(spanSizeOverride);
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getTipHeight() {
        return tipHeight;
    }

    @Override
    public CommonTipViewModel setIconSize(@Dimension(unit = Dimension.DP) int iconHeight) {
        Ta();
        this.tipHeight = iconHeight;
        return this;
    }

    public int getTipPaddingEnd() {
        return tipPaddingEnd;
    }

    @Override
    public CommonTipViewModel setMaxLines(int maxLine) {
        Ta();
        this.tipPaddingEnd = maxLine;
        return this;
    }

    public int getTipPaddingStart() {
        return tipPaddingStart;
    }

    @Override
    public CommonTipViewModel setIconRes(int tipPaddingTop) {
        Ta();
        this.tipPaddingStart = tipPaddingTop;
        return this;
    }


    @Override
    public CommonTipViewModel setText(@StringRes int id) {
        Ta();
        tipText.b(id);
        return this;
    }

    @Override
    public CommonTipViewModel setFormattedText(@StringRes int id, Object... formatArgs) {
        Ta();
        tipText.d(id, formatArgs);
        return this;
    }

    @Override
    public CommonTipViewModel setContentText(@androidx.annotation.Nullable CharSequence text) {
        Ta();
        tipText.e(text);
        return this;
    }

    @Override
    public CommonTipViewModel setQuantityText(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        Ta();
        tipText.c(pluralRes, quantity, formatArgs);
        return this;
    }

    public float getTipTextSize() {
        return tipTextSize;
    }

    @Override
    public CommonTipViewModel setScale(float scale) {
        Ta();
        this.tipTextSize = scale;
        return this;
    }

    @Override
    public void fb(CommonTipView commonTipView) {
        super.fb(commonTipView);
        if (detachedFromWindowListener != null) {
            detachedFromWindowListener.a(this, commonTipView);
        }
        commonTipView.setClickListener(null);
    }

    @Override
    public CommonTipViewModelBuilder setNumbers(@androidx.annotation.Nullable Number[] modelNumbers) {
        return Oa(modelNumbers);
    }

    @Override
    public CommonTipViewModelBuilder setCharSequenceId(@androidx.annotation.Nullable CharSequence charSequenceId) {
        return La(charSequenceId);
    }

    @Override
    public CommonTipViewModelBuilder setIdWithIds(@androidx.annotation.Nullable CharSequence charSequenceId1, @androidx.annotation.Nullable CharSequence[] charSequenceIds2) {
        return Na(charSequenceId1, charSequenceIds2);
    }

    @Override
    public CommonTipViewModelBuilder setCharSequenceIdWithLong(@androidx.annotation.Nullable CharSequence charSequenceId, long id) {
        return Ma(charSequenceId, id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommonTipViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommonTipViewModel that = (CommonTipViewModel) o;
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
        // Float.compare treats 0.0f and -0.0f as different, and treats NaN as equal to NaN. That
        // matches the float term in hashCode.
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
        // Every field that equals compares also contributes here, listeners only as 1 or 0. This
        // keeps equal models at equal hashes.
        int result = super.hashCode();
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (detachedFromWindowListener != null ? 1 : 0);
        result = 31 * result + (attachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // For 0.0f this adds 0. For -0.0f, floatToIntBits gives a non-zero pattern, which is
        // consistent with Float.compare in equals.
        result = 31 * result + (tipTextSize != +0.0f ? Float.floatToIntBits(tipTextSize) : 0);
        result = 31 * result + tipPaddingStart;
        result = 31 * result + tipPaddingEnd;
        result = 31 * result + tipHeight;
        result = 31 * result + (tipText != null ? tipText.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void xa(CommonTipView  object) {
        super.xa(object);
        object.setTipPaddingEnd(this.tipPaddingEnd);
        object.setTipTextSize(this.tipTextSize);
        object.setTipPaddingStart(this.tipPaddingStart);
        object.setClickListener(this.clickListener);
        object.setTipHeight(this.tipHeight);
        // The text is resolved with the view's own Context on each bind, so resource strings and
        // plurals follow that Context.
        object.setTipText(this.tipText.f(object.getContext()));
    }

    @Override
    public CommonTipViewModelBuilder setId(long id) {
        return Ja(id);
    }

    @Override
    public void ya(CommonTipView object, EpoxyModel previousModel) {
        // If the previous model is another type, nothing can be diffed, so fall back to a full
        // bind.
        if (!(previousModel instanceof CommonTipViewModel)) {
            xa(object);
            return;
        }
        CommonTipViewModel that = (CommonTipViewModel) previousModel;
        // super.xa is called directly rather than this.xa, because this.xa would set every
        // attribute again.
        super.xa(object);
        if (this.tipPaddingEnd != that.tipPaddingEnd) {
            object.setTipPaddingEnd(this.tipPaddingEnd);
        }
        if (Float.compare(that.tipTextSize, tipTextSize) != 0) {
            object.setTipTextSize(this.tipTextSize);
        }
        if (this.tipPaddingStart != that.tipPaddingStart) {
            object.setTipPaddingStart(this.tipPaddingStart);
        }
        // Only a change between set and unset rebinds the click listener. A different non-null
        // listener keeps the old one on the view.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(this.clickListener);
        }
        if (this.tipHeight != that.tipHeight) {
            object.setTipHeight(this.tipHeight);
        }
        // The text is resolved again only when its source differs, for example a new resource id
        // or new format args.
        if (tipText != null ? !tipText.equals(that.tipText) : that.tipText != null) {
            object.setTipText(this.tipText.f(object.getContext()));
        }
    }

    @Override
    public CommonTipViewModelBuilder setIdWithTwoLongs(long id1, long id2) {
        return Ka(id1, id2);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public CommonTipViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return eb(spanSizeOverride);
    }

    @Override
    public CommonTipViewModel setOnClickListener(@Nullable View.OnClickListener clickListener) {
        Ta();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public CommonTipViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return Ra(layoutRes);
    }

    @Override
    public CommonTipViewModel setOnClickModelListener(@Nullable OnModelClickListener<CommonTipViewModel, CommonTipView> clickListener) {
        Ta();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @androidx.annotation.Nullable
    public CharSequence getTipText(Context context) {
        return tipText.f(context);
    }

    @Override
    public void l3(CommonTipView commonTipView, int position) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.a(this, commonTipView, position);
        }
    }

    @Override
    public void p6(EpoxyViewHolder epoxyViewHolder, CommonTipView commonTipView, int position) {

    }

    @Override
    public CommonTipViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public CommonTipViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public CommonTipViewModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public CommonTipViewModel La(@androidx.annotation.Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public CommonTipViewModel Ma(@androidx.annotation.Nullable CharSequence key, long value) {
        super.Ma(key, value);
        return this;
    }

    @Override
    public String toString() {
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
    public CommonTipViewModel Na(@androidx.annotation.Nullable CharSequence charSequenceId1, @androidx.annotation.Nullable CharSequence... charSequenceIds2) {
        super.Na(charSequenceId1, charSequenceIds2);
        return this;
    }

    @Override
    public CommonTipViewModel Oa(@androidx.annotation.Nullable Number... modelNumbers) {
        super.Oa(modelNumbers);
        return this;
    }

    @Override
    public CommonTipViewModel Ra(@LayoutRes int layoutRes) {
        super.Ra(layoutRes);
        return this;
    }


    @Override
    public CommonTipViewModel setModelBoundListener(OnModelBoundListener<CommonTipViewModel, CommonTipView> modelBoundListener) {
        Ta();
        this.visibilityStateChangedListener = modelBoundListener;
        return this;
    }

    @Override
    public CommonTipViewModel setModelUnboundListener(OnModelUnboundListener<CommonTipViewModel, CommonTipView> modelUnboundListener) {
        Ta();
        this.detachedFromWindowListener = modelUnboundListener;
        return this;
    }

    @Override
    public CommonTipViewModel setVisibilityStateChangedListener(OnModelVisibilityChangedListener<CommonTipViewModel, CommonTipView> visibilityStateChangedListener) {
        Ta();
        this.visibilityChangedListener = visibilityStateChangedListener;
        return this;
    }
}
