package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy class to display MODULE SETTING BUTTON
 */
public class MarketModuleSettingPoxyModel extends EpoxyModel<MarketModuleSettingPoxy>
        implements GeneratedModel<MarketModuleSettingPoxy>, MarketModuleSettingPoxyModelBuilder
{
    private OnModelBoundListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onBindListener;
    private OnModelUnboundListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onUnbindListener;
    private OnModelVisibilityStateChangedListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onVisibilityChangedListener;
    @Nullable
    private Function0<Unit> editCall = null;

    @Override
    public void Xa(int position, MarketModuleSettingPoxy poxy) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.a(this, poxy, position);
        }
        super.Xa(position, poxy);
    }

    @Override
    @LayoutRes
    protected int Ba() {
        return R.layout.market_module_setting_button;
    }

    @Override
    public MarketModuleSettingPoxyModel Za() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        editCall = null;
        super.Za();
        return this;
    }

    @Override
    public MarketModuleSettingPoxyModel bb() {
        super.bb();
        return this;
    }

    @Override
    public MarketModuleSettingPoxyModel cb(boolean z) {
        super.cb(z);
        return this;
    }

    @Override
    public int Ea(int i, int i2, int i3) {
        return i;
    }

    @Override
    public MarketModuleSettingPoxyModel eb(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.eb(spanSizeOverrideCallback);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void fb(MarketModuleSettingPoxy poxy) {
        super.fb(poxy);
        if (onUnbindListener != null) {
            onUnbindListener.a(this, poxy);
        }
        poxy.setEditCall(null);
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder idNumbers(@androidx.annotation.Nullable Number[] _epoxyIdPart) {
        return Oa(_epoxyIdPart);
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence _epoxyIdPart) {
        return La(_epoxyIdPart);
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence _epoxyIdPart, @androidx.annotation.Nullable CharSequence[] _remainingEpoxyIdParts) {
        return Na(_epoxyIdPart, _remainingEpoxyIdParts);
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence _epoxyIdPart, long _epoxyIdSuffix) {
        return Ma(_epoxyIdPart, _epoxyIdSuffix);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketModuleSettingPoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketModuleSettingPoxyModel that = (MarketModuleSettingPoxyModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        return (editCall == null) == (that.editCall == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (editCall != null ? 1 : 0);
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void xa(MarketModuleSettingPoxy poxy) {
        // Passes the callback through as given, including null.
        super.xa(poxy);
        poxy.setEditCall(editCall);
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder idLong(long _epoxyIdPart) {
        return Ja(_epoxyIdPart);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void ya(MarketModuleSettingPoxy poxy, EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketModuleSettingPoxyModel)) {
            xa(poxy);
            return;
        }

        MarketModuleSettingPoxyModel that = (MarketModuleSettingPoxyModel) previousModel;
        super.xa(poxy);

        // Only a change between null and non-null pushes the callback, so a new non-null callback
        // replacing an old one leaves the view holding the old one.
        if ((editCall == null) != (that.editCall == null)) {
            poxy.setEditCall(editCall);
        }
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder idLongPair(long _epoxyIdPart, long _remainingEpoxyIdParts) {
        return Ka(_epoxyIdPart, _remainingEpoxyIdParts);
    }

    /**
     * Sets the Function0 parameter of the generated view.
     *
     * @param editCall Property in com.melritec.market.mvp.ui.fragment.market.poxy.MarketModuleSettingPoxy
     */
    @Override
    public MarketModuleSettingPoxyModel onBuildCallback(@Nullable Function0<Unit> editCall) {
        // Called before every mutation; the base model uses it to guard against changes after the
        // model was added.
        Ta();
        this.editCall = editCall;
        return this;
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return eb(spanSizeOverrideCallback);
    }

    @Nullable
    public Function0<Unit> getEditCall() {
        return editCall;
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder setLayout(@LayoutRes int layout) {
        return Ra(layout);
    }

    @Override
    public void l3(MarketModuleSettingPoxy poxy, int position) {
        if (onBindListener != null) {
            onBindListener.a(this, poxy, position);
        }
        poxy.bind();
    }

    @Override
    public void p6(EpoxyViewHolder holder, MarketModuleSettingPoxy object, int position) {

    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel Ha() {
        super.Ha();
        return this;
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel La(@androidx.annotation.Nullable CharSequence s) {
        super.La(s);
        return this;
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel Ma(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.Ma(charSequence, id);
        return this;
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel Na(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... s) {
        super.Na(charSequence, s);
        return this;
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel Oa(@androidx.annotation.Nullable Number... numbers) {
        super.Oa(numbers);
        return this;
    }

    @Override
    public String toString() {
        // No own fields are printed; only the base description follows.
        return "MarketModuleSettingPoxyModel_{" +
                "}" + super.toString();
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel Ra(@LayoutRes int layoutRes) {
        super.Ra(layoutRes);
        return this;
    }

    @Override
    public MarketModuleSettingPoxyModel onBind(OnModelBoundListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onModelBoundListener) {
        Ta();
        this.onBindListener = onModelBoundListener;
        return this;
    }

    @Override
    public MarketModuleSettingPoxyModel onUnbind(OnModelUnboundListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onModelUnboundListener) {
        Ta();
        this.onUnbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    public MarketModuleSettingPoxyModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onModelVisibilityChangedListener) {
        Ta();
        this.onVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override // EpoxyModel
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketModuleSettingPoxy poxy) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.a(this, poxy, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, poxy);
    }

    @Override
    public MarketModuleSettingPoxyModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onModelVisibilityStateChangedListener) {
        Ta();
        this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }
}
