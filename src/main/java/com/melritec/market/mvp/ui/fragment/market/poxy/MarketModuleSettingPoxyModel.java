/*
 * Describes one full-width row in an Epoxy list that inflates the market_module_setting_button
 * layout and carries one optional callback to a MarketModuleSettingPoxy. onBuildCallback stores
 * the callback, bind hands it to the view, and unbind clears it from the view after the unbind
 * listener has run. The two-argument bind touches the callback only when it switches between null
 * and non-null. This matches equals and hashCode, which check only whether the callback and each
 * listener are present. handlePostBind runs the bound listener and then the view's own bind, so
 * that call sees the callback already set.
 */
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
    /**
     * Listeners are stored only for the hook methods and are compared by presence alone in equals
     * and hashCode.
     */
    private OnModelBoundListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onBindListener;
    private OnModelUnboundListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onUnbindListener;
    private OnModelVisibilityStateChangedListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onVisibilityChangedListener;
    /**
     * Null until onBuildCallback supplies one, and again after reset; a null value is passed to
     * the view as is.
     */
    @Nullable
    private Function0<Unit> editCall = null;

    @Override
    public void onVisibilityStateChanged(int position, MarketModuleSettingPoxy poxy) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, poxy, position);
        }
        super.onVisibilityStateChanged(position, poxy);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.market_module_setting_button;
    }

    @Override
    public MarketModuleSettingPoxyModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        editCall = null;
        super.reset();
        return this;
    }

    @Override
    public MarketModuleSettingPoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketModuleSettingPoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public MarketModuleSettingPoxyModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void unbind(MarketModuleSettingPoxy poxy) {
        super.unbind(poxy);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, poxy);
        }
        // Clearing the callback last means the recycled view holds no callback from this model
        // while it waits to be reused.
        poxy.setEditCall(null);
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder idNumbers(@androidx.annotation.Nullable Number[] _epoxyIdPart) {
        return id(_epoxyIdPart);
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence _epoxyIdPart) {
        return id(_epoxyIdPart);
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence _epoxyIdPart, @androidx.annotation.Nullable CharSequence[] _remainingEpoxyIdParts) {
        return id(_epoxyIdPart, _remainingEpoxyIdParts);
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence _epoxyIdPart, long _epoxyIdSuffix) {
        return id(_epoxyIdPart, _epoxyIdSuffix);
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
        // Listeners compare by presence only, so swapping one non-null listener for another keeps
        // the models equal.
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
        // The callback is also compared only by presence, so two models with different non-null
        // lambdas are equal and a fresh lambda on each build does not force a rebind.
        return (editCall == null) == (that.editCall == null);
    }

    @Override
    public int hashCode() {
        // Adds 1 or 0 for each listener and the callback in the same order as equals, so equal
        // models always hash alike.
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
    public void bind(MarketModuleSettingPoxy poxy) {
        super.bind(poxy);
        // The full bind hands the current callback, possibly null, straight to the view.
        poxy.setEditCall(editCall);
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder idLong(long _epoxyIdPart) {
        return id(_epoxyIdPart);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void bind(MarketModuleSettingPoxy poxy, EpoxyModel previousModel) {
        // A previous model of another class gets the full bind.
        if (!(previousModel instanceof MarketModuleSettingPoxyModel)) {
            bind(poxy);
            return;
        }

        MarketModuleSettingPoxyModel that = (MarketModuleSettingPoxyModel) previousModel;
        super.bind(poxy);

        // The view is updated only when the callback appears or disappears. For example, a null
        // previous callback followed by a non-null one calls setEditCall, while one non-null
        // callback following another makes no call here.
        if ((editCall == null) != (that.editCall == null)) {
            poxy.setEditCall(editCall);
        }
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder idLongPair(long _epoxyIdPart, long _remainingEpoxyIdParts) {
        return id(_epoxyIdPart, _remainingEpoxyIdParts);
    }

    /**
     * Sets the Function0 parameter of the generated view.
     *
     * @param editCall Property in com.melritec.market.mvp.ui.fragment.market.poxy.MarketModuleSettingPoxy
     */
    @Override
    public MarketModuleSettingPoxyModel onBuildCallback(@Nullable Function0<Unit> editCall) {
        // Goes through onMutation like every setter, so Epoxy can detect a change to a model it
        // already holds.
        onMutation();
        this.editCall = editCall;
        return this;
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return spanSizeOverride(spanSizeOverrideCallback);
    }

    @Nullable
    public Function0<Unit> getEditCall() {
        return editCall;
    }

    @Override
    public MarketModuleSettingPoxyModelBuilder setLayout(@LayoutRes int layout) {
        // Forwards to layout, which here accepts the resource through the base class.
        return layout(layout);
    }

    @Override
    public void handlePostBind(MarketModuleSettingPoxy poxy, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, poxy, position);
        }
        // poxy.bind() runs after the bound listener and after bind has set the callback.
        poxy.bind();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketModuleSettingPoxy object, int position) {

    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel hide() {
        super.hide();
        return this;
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel id(@androidx.annotation.Nullable CharSequence s) {
        super.id(s);
        return this;
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... s) {
        super.id(charSequence, s);
        return this;
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public String toString() {
        // No properties are printed, only the base description.
        return "MarketModuleSettingPoxyModel_{" +
                "}" + super.toString();
    }

    @Override // EpoxyModel
    public MarketModuleSettingPoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MarketModuleSettingPoxyModel onBind(OnModelBoundListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onModelBoundListener) {
        onMutation();
        this.onBindListener = onModelBoundListener;
        return this;
    }

    @Override
    public MarketModuleSettingPoxyModel onUnbind(OnModelUnboundListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onModelUnboundListener) {
        onMutation();
        this.onUnbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    public MarketModuleSettingPoxyModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onModelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override // EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketModuleSettingPoxy poxy) {
        // Calls the listener first and then the base handling, passing the height and width
        // fractions and the pixel sizes through.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, poxy, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, poxy);
    }

    @Override
    public MarketModuleSettingPoxyModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }
}
