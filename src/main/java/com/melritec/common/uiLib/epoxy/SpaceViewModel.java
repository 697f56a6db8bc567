/*
 * Holds the settings for a spacer row in an Epoxy list. spaceDecoration stores a LayoutSize, and
 * bind hands it to the EpoxySpace view. That view is inflated from common_epoxy_default_space
 * unless layout supplies another id. The diffing bind calls setSize only when the size changed
 * against a previous SpaceViewModel. Four optional listeners are stored through builder setters
 * and called from the post-bind, unbind and visibility callbacks. Equals and hashCode treat them
 * only as present or absent, and reset returns every field to its empty state.
 */
package com.melritec.common.uiLib.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.R;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class SpaceViewModel extends EpoxyModel<EpoxySpace>
        implements com.airbnb.epoxy.GeneratedModel<EpoxySpace>, EpoxySpaceModelBuilder {
    /**
     * Called from handlePostBind after each bind. Equals and hashCode see only whether it is set.
     */
    private OnModelBoundListener<SpaceViewModel, EpoxySpace> visibilityStateListener;
    /**
     * Set by detachListener and called from unbind once the base unbind has run.
     */
    private OnModelUnboundListener<SpaceViewModel, EpoxySpace> unbindListener;
    /**
     * Set by the visibilityStateListener setter and called from onVisibilityStateChanged.
     */
    private OnModelVisibilityStateChangedListener<SpaceViewModel, EpoxySpace> visibilityListener;
    /**
     * Set by the visibilityListener setter and called from onVisibilityChanged.
     */
    private OnModelVisibilityChangedListener<SpaceViewModel, EpoxySpace> scrollListener;
    /**
     * Bit 0 records that spaceDecoration was called; nothing in this class reads it back, and reset
     * clears it.
     */
    private final BitSet changedFlags = new BitSet(1);
    /**
     * Null until spaceDecoration is called and again after reset. The full bind passes it to the
     * view as it is, null included.
     */
    @NotNull
    private LayoutSize size;

    /**
     * Stores the size that both bind methods pass to the view.
     */
    @Override
    public SpaceViewModel spaceDecoration(@NotNull LayoutSize param) {
        // The flag and onMutation run before the field is written, so a call made while the model is not
        // allowed to change is rejected before size is overwritten.
        changedFlags.set(0);
        onMutation();
        this.size = param;
        return this;
    }

    @NotNull
    public LayoutSize getSize() {
        return size;
    }

    @Override
    public int getSpanSize(int widthSpec, int totalSpanSize, int position) {
        return widthSpec;
    }

    @Override
    public SpaceViewModel show() {
        super.show();
        return this;
    }

    /**
     * Used when layout has not been called. layout and layoutRes replace it through the base
     * class.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.common_epoxy_default_space;
    }

    @Override
    public SpaceViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SpaceViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The caller's listener runs after the base unbind, and no view state is cleared here.
     */
    @Override
    public void unbind(EpoxySpace object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * This method and idString, idWithSuffixes, idWithLong, idLong and idWithTwoLongs forward to
     * the matching id overload and return this model typed as the builder.
     */
    @Override
    public EpoxySpaceModelBuilder ids(@Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public EpoxySpaceModelBuilder idString(@Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public EpoxySpaceModelBuilder idWithSuffixes(@Nullable CharSequence id, @Nullable CharSequence[] suffixes) {
        return id(id, suffixes);
    }

    @Override
    public EpoxySpaceModelBuilder idWithLong(@Nullable CharSequence prefixWithLong, long id) {
        return id(prefixWithLong, id);
    }

    /**
     * Listeners count only as present or absent, and size is compared through LayoutSize.equals.
     * The flag set is not part of the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpaceViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SpaceViewModel that = (SpaceViewModel) o;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((scrollListener == null) != (that.scrollListener == null)) {
            return false;
        }
        if (size != null ? !size.equals(that.size) : that.size != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: a 1 or 0 for each listener's presence, then size's own hash, each step
     * combined with the multiplier 31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (scrollListener != null ? 1 : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        return result;
    }

    /**
     * Always pushes size, even when it did not change.
     */
    @Override
    public void bind(EpoxySpace object) {
        super.bind(object);
        object.setSize(size);
    }

    /**
     * Against a previous SpaceViewModel, size is pushed to the view only when it differs; any
     * other previous model gets a full bind through bind.
     */
    @Override
    public void bind(EpoxySpace object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SpaceViewModel)) {
            bind(object);
            return;
        }
        SpaceViewModel that = (SpaceViewModel) previousModel;
        // Only the base bind runs here, because calling this class's bind would always push size and
        // skip the diff.
        super.bind(object);
        // Both sizes null counts as unchanged. One null against one set counts as changed.
        if (size != null ? !size.equals(that.size) : that.size != null) {
            object.setSize(size);
        }
    }

    @Override
    public SpaceViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SpaceViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SpaceViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SpaceViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxySpaceModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public EpoxySpaceModelBuilder idWithTwoLongs(long id1, long id2) {
        return id(id1, id2);
    }


    /**
     * Forwards to layout, which hands the id to the base class.
     */
    @Override
    public EpoxySpaceModelBuilder layoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public SpaceViewModel id(@Nullable CharSequence prefix, long key) {
        super.id(prefix, key);
        return this;
    }

    @Override
    public SpaceViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SpaceViewModel id(@Nullable Number... key) {
        super.id(key);
        return this;
    }

    /**
     * Unlike the carousel model, this accepts a layout id, letting a caller pick another layout
     * for the spacer.
     */
    @Override
    public SpaceViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Despite its name, this stores an OnModelBoundListener, which handlePostBind later calls on bind.
     */
    @Override
    public SpaceViewModel clickListener(OnModelBoundListener<SpaceViewModel, EpoxySpace> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * This is intentionally empty; the bound listener is called from handlePostBind instead.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EpoxySpace object, int position) {

    }

    /**
     * Passes the adapter position to the bound listener if one is set.
     */
    @Override
    public void handlePostBind(EpoxySpace object, int position) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onModelBound(this, object, position);
        }

    }

    /**
     * Only size is listed, and the base toString is appended after it.
     */
    @Override
    public String toString() {
        return "EpoxySpaceModel_{"
                + "size_LayoutSize="
                + size
                + "}"
                + super.toString();
    }

    /**
     * Like the other listener setters, onMutation runs before the listener is stored.
     */
    @Override
    public SpaceViewModel detachListener(OnModelUnboundListener<SpaceViewModel, EpoxySpace> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    /**
     * Fills scrollListener, which onVisibilityChanged calls.
     */
    @Override
    public SpaceViewModel visibilityListener(OnModelVisibilityChangedListener<SpaceViewModel, EpoxySpace> listener) {
        onMutation();
        this.scrollListener = listener;
        return this;
    }

    /**
     * The caller's listener runs before the base handling.
     */
    @Override
    public void onVisibilityChanged(float top, float left, int oldTop, int oldLeft, EpoxySpace object) {
        if (scrollListener != null) {
            scrollListener.onVisibilityChanged(this, object, top, left, oldTop, oldLeft);
        }
        super.onVisibilityChanged(top, left, oldTop, oldLeft, object);
    }

    /**
     * Fills visibilityListener, which onVisibilityStateChanged calls.
     */
    @Override
    public SpaceViewModel visibilityStateListener(OnModelVisibilityStateChangedListener<SpaceViewModel, EpoxySpace> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibleState, EpoxySpace object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityStateChanged(this, object, visibleState);
        }
        super.onVisibilityStateChanged(visibleState, object);
    }

    /**
     * Clears every listener and size before super.reset. A reused model then passes a null size to
     * the view on bind until spaceDecoration is called again.
     */
    @Override
    public SpaceViewModel reset() {
        visibilityStateListener = null;
        unbindListener = null;
        visibilityListener = null;
        scrollListener = null;
        changedFlags.clear();
        size = null;
        super.reset();
        return this;
    }
}
