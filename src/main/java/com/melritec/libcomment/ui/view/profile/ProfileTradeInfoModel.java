/*
 * Holds the state for one full-width profile trade row in an Epoxy list and applies it to a
 * ProfileTradeInfoView. Chainable setters (self, investTitle, switchChangedListener and the
 * lifecycle listener setters) call onMutation, write one field and return the model. bind sets
 * self, the three-argument switch callback and the investment title on the view. The two-argument
 * bind repeats only the changed ones, and handlePostBind ends with bindSections on the view.
 * equals and hashCode decide when Epoxy sees a content change, while unbind detaches the switch
 * callback and reset wipes everything for reuse.
 */
package com.melritec.libcomment.ui.view.profile;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.global.entity.ProfileTitle;
import com.melritec.libcomment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

/**
 * @see ProfileTradeInfoView
 */
public class ProfileTradeInfoModel extends EpoxyModel<ProfileTradeInfoView> implements GeneratedModel<ProfileTradeInfoView>, ProfileTradeInfoModelBuilder {

    /**
     * Passed to the view through setSelf; false by default and after reset.
     */
    private boolean self;

    /**
     * Title given to the view by setInvestTitle. Null is allowed and compares equal only to null.
     */
    @Nullable
    private ProfileTitle investTitle;

    /**
     * Callback taking two strings and a boolean, handed to the view as its switch listener. Only
     * its presence, not its identity, counts in equals, hashCode and the diffed bind.
     */
    @Nullable
    private Function3<? super String, ? super String, ? super Boolean, Unit> switchChangedListener;
    /**
     * Lifecycle hooks fired from handlePostBind, unbind, onVisibilityStateChanged and
     * onVisibilityChanged; null means there is nothing to call.
     */
    private OnModelBoundListener<ProfileTradeInfoModel, ProfileTradeInfoView> bindListener;
    private OnModelUnboundListener<ProfileTradeInfoModel, ProfileTradeInfoView> unbindListener;
    private OnModelVisibilityStateChangedListener<ProfileTradeInfoModel, ProfileTradeInfoView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ProfileTradeInfoModel, ProfileTradeInfoView> visibilityChangedListener;

    /**
     * Same starting values that reset later restores.
     */
    public ProfileTradeInfoModel() {

        self = false;
        investTitle = null;
        switchChangedListener = null;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileTradeInfoView view) {

        // The listener receives the model, the view and the new state ahead of the base class.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Default layout, which layout(int) can replace.
        return R.layout.view_profile_trade_info;
    }

    @Override
    public ProfileTradeInfoModel reset() {

        // Clears hooks and data alike, so a recycled model starts as if newly built; super.reset
        // handles the base fields.
        bindListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        self = false;
        investTitle = null;
        switchChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public ProfileTradeInfoModel self(boolean self) {

        // onMutation precedes the write so Epoxy can flag edits to a model it already holds; each
        // setter in this class follows this order.
        onMutation();
        this.self = self;
        return (ProfileTradeInfoModel) this;
    }

    public boolean isSelf() {

        return self;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {

        // Always returns the whole span count, for example 4 in a 4-span grid, so the row fills
        // the width.
        return totalSpanCount;
    }

    @Override
    public ProfileTradeInfoModel show() {

        // Narrowed return type only, so chained calls stay typed as this model.
        super.show();
        return this;
    }

    @Override
    public ProfileTradeInfoModel show(boolean show) {

        super.show(show);
        return this;
    }

    @Override
    public ProfileTradeInfoModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {

        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ProfileTradeInfoModel switchChangedListener(@Nullable Function3<? super String, ? super String, ? super Boolean, Unit> switchChangedListener) {

        onMutation();
        this.switchChangedListener = switchChangedListener;
        return (ProfileTradeInfoModel) this;
    }

    @Nullable
    public Function3<? super String, ? super String, ? super Boolean, Unit> getSwitchChangedListener() {
        return switchChangedListener;
    }

    @Override
    public void unbind(ProfileTradeInfoView object) {

        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
        // After the base unbind and the listener, the switch callback is removed from the view so
        // a reused view cannot report switch changes to this model.
        object.setSwitchChangedListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileTradeInfoModel)) return false;
        if (!super.equals(o)) return false;
        ProfileTradeInfoModel that = (ProfileTradeInfoModel) o;
        // Hooks compare by presence only, so two models that both set a listener are equal even
        // when the instances differ.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (self != that.self) {
            return false;
        }
        // The models match when both titles are null or ProfileTitle.equals reports a match.
        if (investTitle != null ? !investTitle.equals(that.investTitle) : that.investTitle != null) {
            return false;
        }
        if ((switchChangedListener == null) != (that.switchChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals. The presence of each hook adds 1, self adds 1 when
        // true, and the title adds its hash, each folded in with result = 31 * result + term.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (self ? 1 : 0);
        result = 31 * result + (investTitle != null ? investTitle.hashCode() : 0);
        result = 31 * result + (switchChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(ProfileTradeInfoView object) {

        // Sets all three values every time; Epoxy then calls handlePostBind, which runs
        // bindSections.
        super.bind(object);
        object.setSelf(self);
        object.setSwitchChangedListener(switchChangedListener);
        object.setInvestTitle(investTitle);
    }

    @Override
    public void bind(ProfileTradeInfoView object, EpoxyModel previousModel) {

        // Without a previous ProfileTradeInfoModel there is nothing to compare, so every value is
        // set.
        if (!(previousModel instanceof ProfileTradeInfoModel)) {
            bind(object);
            return;
        }
        ProfileTradeInfoModel that = (ProfileTradeInfoModel) previousModel;
        super.bind(object);
        // Example: previous self true and current self true skips setSelf, while a title changing
        // from null to a value calls setInvestTitle.
        if (self != that.self) {
            object.setSelf(self);
        }
        // The switch callback is sent again only when one side is null and the other is not.
        if ((switchChangedListener == null) != (that.switchChangedListener == null)) {
            object.setSwitchChangedListener(switchChangedListener);
        }
        if (investTitle != null ? !investTitle.equals(that.investTitle) : that.investTitle != null) {
            object.setInvestTitle(investTitle);
        }
    }

    @Override
    public void handlePostBind(ProfileTradeInfoView object, int position) {

        // bindSections runs after the listener, by which point bind has already pushed the values.
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        object.bindSections();
    }

    @Override
    public ProfileTradeInfoModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // Forwards to spanSizeOverride for the builder interface.
        return spanSizeOverride(callback);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileTradeInfoView object, int position) {
    }

    @Override
    public ProfileTradeInfoModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfileTradeInfoModel id(long id) {

        // The id overloads hand the key to the base model and return this model for chaining.
        super.id(id);
        return this;
    }

    @Override
    public ProfileTradeInfoModel id(long mostSignificantBits, long leastSignificantBits) {

        super.id(mostSignificantBits, leastSignificantBits);
        return this;
    }

    @Override
    public ProfileTradeInfoModel id(@androidx.annotation.Nullable CharSequence key) {

        super.id(key);
        return this;
    }

    @Override
    public ProfileTradeInfoModel id(@androidx.annotation.Nullable CharSequence key, long id) {

        super.id(key, id);
        return this;
    }

    @Override
    public ProfileTradeInfoModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {

        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ProfileTradeInfoModel id(@androidx.annotation.Nullable Number... ids) {

        super.id(ids);
        return this;
    }

    @Nullable
    public ProfileTitle getInvestTitle() {
        return investTitle;
    }

    @Override
    public ProfileTradeInfoModel investTitle(@Nullable ProfileTitle investTitle) {

        // Stores the title; bind passes it to setInvestTitle.
        onMutation();
        this.investTitle = investTitle;
        return (ProfileTradeInfoModel) this;
    }

    @Override
    public String toString() {
        // Shows self and investTitle, then the base text; hooks are not printed.
        return "ProfileTradeInfoViewModel_{"
                +
                "self_Boolean"
                +
                "="
                +
                self
                +
                ", "
                +
                "investTitle_ProfileTitle"
                +
                "="
                +
                investTitle
                +
                "}"
                +
                super.toString();
    }

    @Override
    public ProfileTradeInfoModel layout(@LayoutRes int layoutRes) {

        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProfileTradeInfoModel onBind(OnModelBoundListener<ProfileTradeInfoModel, ProfileTradeInfoView> listener) {

        // This hook is called from handlePostBind with the bound view and its position.
        onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public ProfileTradeInfoModel onUnbind(OnModelUnboundListener<ProfileTradeInfoModel, ProfileTradeInfoView> listener) {

        // Called from unbind, after the base unbind.
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public ProfileTradeInfoModel onVisibilityChanged(OnModelVisibilityChangedListener<ProfileTradeInfoModel, ProfileTradeInfoView> listener) {

        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileTradeInfoView view) {
        // The listener gets the visible fractions and sizes before the base class.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public ProfileTradeInfoModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileTradeInfoModel, ProfileTradeInfoView> listener) {

        // Hook read by onVisibilityStateChanged(int, view).
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

}
