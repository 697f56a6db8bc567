/*
 * Describes a full-width Epoxy list item whose SocialAdBannerView is built in code by buildView
 * and then filled from three stored values: popups, targetType and a close-click callback. The
 * chainable setters call onMutation and then record a value. bind copies all three values onto the
 * view, while bind with a previous model copies only the ones that differ. handlePostBind then
 * fires the bound listener and calls refreshBanners, and unbind fires the detach listener and
 * clears the view's close callback. equals and hashCode compare popups and targetType by value but
 * the listeners only by whether each is set, so they decide when Epoxy's diffing treats the item
 * as changed.
 */
package com.melritec.android.mdcomment.export.uilib.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.SocialAdPopup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model whose {@link SocialAdBannerView} is created in code instead of from a layout resource.
 */
public class SocialAdBannerViewModel extends EpoxyModel<SocialAdBannerView>
        implements GeneratedModel<SocialAdBannerView>, SocialAdBannerModelBuilder {
    /**
     * Optional callbacks set through the builder methods; in equals and hashCode each one counts
     * only as set or unset.
     */
    private OnModelBoundListener<SocialAdBannerViewModel, SocialAdBannerView> bindListener;
    private OnModelUnboundListener<SocialAdBannerViewModel, SocialAdBannerView> detachListener;
    private OnModelVisibilityStateChangedListener<SocialAdBannerViewModel, SocialAdBannerView> visibilityStateListener;
    private OnModelVisibilityChangedListener<SocialAdBannerViewModel, SocialAdBannerView> visibilityListener;
    /**
     * Written by the imageUrl setter and handed to the view through setTargetType in both bind
     * methods.
     */
    @Nullable
    private String targetType = null;
    /**
     * Compared with List.equals, so a new list holding equal items does not cause setPopups to run
     * in the diff-based bind.
     */
    @Nullable
    private List<SocialAdPopup> popups = null;
    /**
     * Passed to the view in bind and removed from it again in unbind.
     */
    @Nullable
    private Function1<? super SocialAdPopup, Unit> closeClickListener = null;

    /**
     * Stores its argument as visibilityStateListener, the listener that onVisibilityStateChanged
     * forwards to. onMutation runs first so Epoxy can flag a change to a model that is already
     * added to a controller; the other setters follow the same order.
     */
    @Override
    public SocialAdBannerViewModel onUnbindListener(
            OnModelVisibilityStateChangedListener<SocialAdBannerViewModel, SocialAdBannerView> onModelVisibilityStateChangedListener) {
        onMutation();
        visibilityStateListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Throws on every call, since this model has no layout resource and its view comes from
     * buildView.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created "
                + "programmatically.");
    }

    /**
     * Calls the registered listener before the base Epoxy handling, passing the state after the
     * view to fit the listener's parameter order.
     */
    @Override
    public void onVisibilityStateChanged(int state, SocialAdBannerView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, state);
        }
        super.onVisibilityStateChanged(state, view);
    }


    /**
     * Field setter for popups.
     */
    @Override
    public SocialAdBannerViewModel popups(@Nullable List<SocialAdPopup> popups) {
        onMutation();
        this.popups = popups;
        return this;
    }

    /**
     * Getter for popups.
     */
    @Nullable
    public List<SocialAdPopup> getPopups() {
        return this.popups;
    }


    /**
     * The item always takes the whole row in a grid: with 4 spans the result is 4, whatever the
     * position or item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Clears every stored field, including the four listeners, before the base reset, so a reused
     * model starts with nothing set.
     */
    @Override
    public SocialAdBannerViewModel reset() {
        bindListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        targetType = null;
        popups = null;
        closeClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Returns 0 rather than a layout id, because this model has no layout resource.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The show, hide and spanSizeOverride overrides only narrow the return type to this class so
     * that calls can be chained.
     */
    @Override
    public SocialAdBannerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public SocialAdBannerViewModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    public SocialAdBannerViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Stores the value in targetType, the field that bind passes to setTargetType; the class has
     * no other field for it.
     */
    @Override
    public SocialAdBannerViewModel imageUrl(@Nullable String v) {
        onMutation();
        this.targetType = v;
        return this;
    }

    @Nullable
    public String getTargetType() {
        return this.targetType;
    }

    /**
     * Runs the base unbind and the detach listener, then drops the close callback so the recycled
     * view no longer calls back into this model.
     */
    @Override
    public void unbind(SocialAdBannerView object) {
        super.unbind(object);
        if (detachListener != null) {
            detachListener.onModelUnbound(this, object);
        }
        object.setCloseClickListener(null);
    }

    /**
     * The id* methods each forward to the matching id overload so the contract can chain through
     * SocialAdBannerModelBuilder.
     */
    @Override
    public SocialAdBannerModelBuilder ids(@Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public SocialAdBannerModelBuilder idWithKey(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public SocialAdBannerModelBuilder idWithKeys(@Nullable CharSequence key, @Nullable CharSequence[] keys) {
        return id(key, keys);
    }

    @Override
    public SocialAdBannerModelBuilder idWithKeyAndLong(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    /**
     * Two models with equal popups and targetType and different non-null close callbacks compare
     * equal, because the listeners are checked only for null, so Epoxy sees no change between
     * them.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof SocialAdBannerViewModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        SocialAdBannerViewModel that = (SocialAdBannerViewModel) o;

        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }

        if (targetType != null ? !targetType.equals(that.targetType) : that.targetType != null) {
            return false;
        }
        if (popups != null ? !popups.equals(that.popups) : that.popups != null) {
            return false;
        }
        if ((closeClickListener == null) != (that.closeClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes in each listener's presence as 1 or 0, in the same field order equals checks, so equal
     * models always get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (targetType != null ? targetType.hashCode() : 0);
        result = 31 * result + (popups != null ? popups.hashCode() : 0);
        result = 31 * result + (closeClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Pushes popups, then the close callback, then targetType; refreshBanners is called later, in
     * handlePostBind.
     */
    @Override
    public void bind(SocialAdBannerView object) {
        super.bind(object);
        object.setPopups(popups);
        object.setCloseClickListener(closeClickListener);
        object.setTargetType(targetType);
    }

    @Override
    public SocialAdBannerModelBuilder idWithLong(long id) {
        return id(id);
    }

    /**
     * A previous model of another type falls back to the full bind. Otherwise only values that
     * differ are pushed: with equal popups and targetType going from "a" to "b", only
     * setTargetType runs. The close callback is resent only when exactly one side is null, the
     * same test equals uses.
     */
    @Override
    public void bind(SocialAdBannerView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof SocialAdBannerViewModel)) {
            bind(view);
            return;
        }
        SocialAdBannerViewModel that = (SocialAdBannerViewModel) previousModel;
        super.bind(view);

        if (popups != null ? !popups.equals(that.popups) : that.popups != null) {
            view.setPopups(popups);
        }
        if ((closeClickListener == null) != (that.closeClickListener == null)) {
            view.setCloseClickListener(closeClickListener);
        }
        if (targetType != null ? !targetType.equals(that.targetType) : that.targetType != null) {
            view.setTargetType(targetType);
        }
    }

    @Override
    public SocialAdBannerModelBuilder idWithTwoLongs(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Width fills the parent and height wraps the content, which fits getSpanSize taking the full
     * row.
     */
    @Override
    public SocialAdBannerView buildView(ViewGroup parent) {
        SocialAdBannerView view = new SocialAdBannerView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Forwards to spanSizeOverride but returns the builder type, so chains through
     * SocialAdBannerModelBuilder stay typed.
     */
    public SocialAdBannerModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    /**
     * Field setter for closeClickListener.
     */
    @Override
    public SocialAdBannerViewModel clickListener(@Nullable Function1<? super SocialAdPopup, Unit> closeClickListener) {
        // Replaces closeClickListener; the view receives it on the next bind.
        onMutation();
        this.closeClickListener = closeClickListener;
        return this;
    }

    /**
     * Getter for closeClickListener.
     */
    @Nullable
    public Function1<? super SocialAdPopup, Unit> getCloseClickListener() {
        return this.closeClickListener;
    }

    /**
     * The bound listener sees the view and adapter position first, then refreshBanners runs,
     * whether or not the diff-based bind changed any value.
     */
    @Override
    public void handlePostBind(SocialAdBannerView view, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, view, position);
        }
        view.refreshBanners();
    }

    /**
     * Left empty because nothing has to happen to the view before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, SocialAdBannerView object, int position) {
    }

    @Override
    public SocialAdBannerViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload calls the matching base id and returns this class, keeping the concrete
     * type for chained calls.
     */
    @Override
    public SocialAdBannerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SocialAdBannerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SocialAdBannerViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SocialAdBannerViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SocialAdBannerViewModel id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    /**
     * Prints only targetType and popups; the listeners are left out.
     */
    @Override
    public String toString() {
        return "SocialAdBannerViewModel_{" +
                "targetType_String=" + targetType +
                ", popups_List=" + popups +
                "}" + super.toString();
    }

    @Override
    public SocialAdBannerViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Always throws, because the view is only ever built by buildView.
     */
    @Override
    public SocialAdBannerViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Stores bindListener, which handlePostBind fires with the adapter position.
     */
    @Override
    public SocialAdBannerViewModel onBindListener(
            OnModelBoundListener<SocialAdBannerViewModel, SocialAdBannerView> onModelBoundListener) {
        onMutation();
        this.bindListener = onModelBoundListener;
        return this;
    }

    /**
     * Stores its argument as detachListener, the listener that unbind fires.
     */
    @Override
    public SocialAdBannerViewModel onModelBoundListener(
            OnModelUnboundListener<SocialAdBannerViewModel, SocialAdBannerView> onModelUnboundListener) {
        onMutation();
        this.detachListener = onModelUnboundListener;
        return this;
    }

    /**
     * Stores visibilityListener, which onVisibilityChanged forwards to.
     */
    @Override
    public SocialAdBannerViewModel onVisibilityChangedListener(
            OnModelVisibilityChangedListener<SocialAdBannerViewModel, SocialAdBannerView> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityListener = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Forwards to the listener before the base handling, giving height percentage first, then
     * width percentage, then visible width and visible height.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth,
                                    int visibleHeight, SocialAdBannerView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
    }
}
