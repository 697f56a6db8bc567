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

/**
 * Epoxy model that binds a LayoutSize to an EpoxySpace view; only size is compared as a value,
 * while the listeners take part in equals and hashCode only as present or absent.
 */
public class SpaceViewModel extends EpoxyModel<EpoxySpace>
        implements com.airbnb.epoxy.GeneratedModel<EpoxySpace>, EpoxySpaceModelBuilder {
    private OnModelBoundListener<SpaceViewModel, EpoxySpace> visibilityStateListener;
    private OnModelUnboundListener<SpaceViewModel, EpoxySpace> unbindListener;
    private OnModelVisibilityStateChangedListener<SpaceViewModel, EpoxySpace> visibilityListener;
    private OnModelVisibilityChangedListener<SpaceViewModel, EpoxySpace> scrollListener;
    /**
     * Bit 0 records that spaceDecoration was called; nothing in this class reads it back, and Za
     * clears it.
     */
    private final BitSet changedFlags = new BitSet(1);
    @NotNull
    private LayoutSize size;

    @Override
    public SpaceViewModel spaceDecoration(@NotNull LayoutSize param) {
        // The flag and Ta run before the field is written, so a call made while the model is not
        // allowed to change is rejected before size is overwritten.
        changedFlags.set(0);
        Ta();
        this.size = param;
        return this;
    }

    @NotNull
    public LayoutSize getSize() {
        return size;
    }

    /**
     * The span size is always the full widthSpec, whatever totalSpanSize or position are.
     */
    @Override
    public int Ea(int widthSpec, int totalSpanSize, int position) {
        return widthSpec;
    }

    @Override
    public SpaceViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    @LayoutRes
    protected int Ba() {
        return R.layout.common_epoxy_default_space;
    }

    @Override
    public SpaceViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public SpaceViewModel eb(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.eb(spanSizeOverride);
        return this;
    }

    /**
     * The unbind listener runs after the super call, so it sees the view after the base unbind has
     * finished.
     */
    @Override
    public void fb(EpoxySpace object) {
        super.fb(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public EpoxySpaceModelBuilder ids(@Nullable Number[] ids) {
        return Oa(ids);
    }

    @Override
    public EpoxySpaceModelBuilder idString(@Nullable CharSequence id) {
        return La(id);
    }

    @Override
    public EpoxySpaceModelBuilder idWithSuffixes(@Nullable CharSequence id, @Nullable CharSequence[] suffixes) {
        return Na(id, suffixes);
    }

    @Override
    public EpoxySpaceModelBuilder idWithLong(@Nullable CharSequence prefixWithLong, long id) {
        return Ma(prefixWithLong, id);
    }

    /**
     * Listeners are compared only as null or non-null, so swapping one lambda for another does not
     * make two models unequal and does not trigger a rebind.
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
     * This mirrors equals: each listener adds 1 or 0, and size adds its own hash, so equal models
     * always get equal hashes.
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

    @Override
    public void xa(EpoxySpace object) {
        super.xa(object);
        object.setSize(size);
    }

    /**
     * Against a previous SpaceViewModel, size is pushed to the view only when it differs; any
     * other previous model gets a full bind through xa.
     */
    @Override
    public void ya(EpoxySpace object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SpaceViewModel)) {
            xa(object);
            return;
        }
        SpaceViewModel that = (SpaceViewModel) previousModel;
        // Only the base bind runs here, because calling this class's xa would always push size and
        // skip the diff.
        super.xa(object);
        if (size != null ? !size.equals(that.size) : that.size != null) {
            object.setSize(size);
        }
    }

    @Override
    public SpaceViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public SpaceViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public SpaceViewModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public SpaceViewModel La(@Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public EpoxySpaceModelBuilder idLong(long id) {
        return Ja(id);
    }

    @Override
    public EpoxySpaceModelBuilder idWithTwoLongs(long id1, long id2) {
        return Ka(id1, id2);
    }

    @Override
    public EpoxySpaceModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return eb(spanSizeOverride);
    }

    @Override
    public EpoxySpaceModelBuilder layoutRes(@LayoutRes int layoutRes) {
        return Ra(layoutRes);
    }

    @Override
    public SpaceViewModel Ma(@Nullable CharSequence prefix, long key) {
        super.Ma(prefix, key);
        return this;
    }

    @Override
    public SpaceViewModel Na(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.Na(key, otherKeys);
        return this;
    }

    @Override
    public SpaceViewModel Oa(@Nullable Number... key) {
        super.Oa(key);
        return this;
    }

    @Override
    public SpaceViewModel Ra(@LayoutRes int layoutRes) {
        super.Ra(layoutRes);
        return this;
    }

    /**
     * Despite its name, this stores an OnModelBoundListener, which l3 later calls on bind.
     */
    @Override
    public SpaceViewModel clickListener(OnModelBoundListener<SpaceViewModel, EpoxySpace> listener) {
        Ta();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * This is intentionally empty; the bound listener is called from l3 instead.
     */
    @Override
    public void p6(EpoxyViewHolder viewHolder, EpoxySpace object, int position) {

    }

    @Override
    public void l3(EpoxySpace object, int position) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onModelBound(this, object, position);
        }

    }

    @Override
    public String toString() {
        return "EpoxySpaceModel_{"
                + "size_LayoutSize="
                + size
                + "}"
                + super.toString();
    }

    @Override
    public SpaceViewModel detachListener(OnModelUnboundListener<SpaceViewModel, EpoxySpace> listener) {
        Ta();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public SpaceViewModel visibilityListener(OnModelVisibilityChangedListener<SpaceViewModel, EpoxySpace> listener) {
        Ta();
        this.scrollListener = listener;
        return this;
    }

    /**
     * The user scroll listener runs before the base handling of the same event.
     */
    @Override
    public void Wa(float top, float left, int oldTop, int oldLeft, EpoxySpace object) {
        if (scrollListener != null) {
            scrollListener.onVisibilityChanged(this, object, top, left, oldTop, oldLeft);
        }
        super.Wa(top, left, oldTop, oldLeft, object);
    }

    @Override
    public SpaceViewModel visibilityStateListener(OnModelVisibilityStateChangedListener<SpaceViewModel, EpoxySpace> listener) {
        Ta();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void Xa(int visibleState, EpoxySpace object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityStateChanged(this, object, visibleState);
        }
        super.Xa(visibleState, object);
    }

    /**
     * This resets every field to its default so the model can be reused; size becomes null even
     * though it is annotated NotNull, until spaceDecoration is called again.
     */
    @Override
    public SpaceViewModel Za() {
        visibilityStateListener = null;
        unbindListener = null;
        visibilityListener = null;
        scrollListener = null;
        changedFlags.clear();
        size = null;
        super.Za();
        return this;
    }
}
