package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model that builds a SkeletonView in code and pushes its skeleton layout resource to the
 * view on bind; listeners are held only to be invoked from the matching callbacks below.
 */
public class SkeletonViewModel extends EpoxyModel<SkeletonView> implements GeneratedModel<SkeletonView>, SkeletonViewModelBuilder {
    private OnModelBoundListener<SkeletonViewModel, SkeletonView> boundListener;
    private OnModelUnboundListener<SkeletonViewModel, SkeletonView> detachedListener;
    private OnModelVisibilityStateChangedListener<SkeletonViewModel, SkeletonView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SkeletonViewModel, SkeletonView> visibilityChangedListener;
    @LayoutRes
    private int skeletonLayoutResID = 0;

    @Override
    public SkeletonViewModel Za() {
        // Reset clears every listener and the layout id back to 0, so a reused model carries
        // nothing from its previous configuration.
        boundListener = null;
        detachedListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        skeletonLayoutResID = 0;
        super.Za();
        return this;
    }

    @Override
    @LayoutRes
    protected int Ba() {
        // The view is constructed in Aa, so asking for a layout resource is an error rather than a
        // fallback.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public SkeletonViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public SkeletonViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public SkeletonViewModel eb(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.eb(spanSizeOverride);
        return this;
    }

    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row, whatever the grid's span count or the item's position.
        return totalSpanCount;
    }

    @Override
    public void fb(SkeletonView object) {
        super.fb(object);
        if (detachedListener != null) {
            detachedListener.a(this, object);
        }
        // Runs after the detach listener, so that listener still sees the skeleton shown; after
        // this call the view never stays in skeleton state once unbound.
        object.hideSkeleton();
    }

    @Override
    public SkeletonViewModelBuilder id(Number[] numbers) {
        return Oa(numbers);
    }

    @Override
    public SkeletonViewModelBuilder id(CharSequence key) {
        return La(key);
    }

    @Override
    public SkeletonViewModelBuilder id(CharSequence key, CharSequence[] otherKeys) {
        return Na(key, otherKeys);
    }

    @Override
    public SkeletonViewModelBuilder id(CharSequence key, long secondaryId) {
        return Ma(key, secondaryId);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SkeletonViewModel)) return false;
        if (!super.equals(o)) return false;
        SkeletonViewModel that = (SkeletonViewModel) o;
        // Listeners are compared by presence only
        if ((boundListener == null) != (that.boundListener == null)
                || (detachedListener == null) != (that.detachedListener == null)
                || (visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)
                || (visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        return skeletonLayoutResID == that.skeletonLayoutResID;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds only 0 or 1, matching equals which checks presence, not identity.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + skeletonLayoutResID;
        return result;
    }

    @Override
    public void xa(SkeletonView object) {
        super.xa(object);
        object.setSkeletonLayoutResID(skeletonLayoutResID);
    }

    @Override
    public SkeletonViewModelBuilder id(long id) {
        return Ja(id);
    }

    @Override
    public void ya(SkeletonView object, EpoxyModel type) {
        // A model of another type carries no previous layout id to compare against, so a full bind
        // is done.
        if (!(type instanceof SkeletonViewModel)) {
            xa(object);
            return;
        }
        SkeletonViewModel that = (SkeletonViewModel) type;
        super.xa(object);
        // Only touches the view when the layout id changed, avoiding redundant skeleton rebuilds
        // on diff-driven rebinds.
        if (skeletonLayoutResID != that.skeletonLayoutResID) {
            object.setSkeletonLayoutResID(skeletonLayoutResID);
        }
    }

    @Override
    public SkeletonViewModelBuilder id(long id1, long id2) {
        return Ka(id1, id2);
    }

    @Override
    public SkeletonView Aa(ViewGroup parent) {
        SkeletonView view = new SkeletonView(parent.getContext());
        // -1, -1 is MATCH_PARENT for both width and height, so the skeleton fills the space its
        // parent gives it.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return view;
    }

    @Override
    public SkeletonViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return eb(spanSizeOverride);
    }

    @Override
    public void l3(SkeletonView object, int i) {
        if (boundListener != null) {
            boundListener.a(this, object, i);
        }
    }

    @Override
    public void p6(EpoxyViewHolder holder, SkeletonView object, int position) {

    }

    @Override
    public SkeletonViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public SkeletonViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public SkeletonViewModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public SkeletonViewModel La(CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public SkeletonViewModel Ma(CharSequence key, long secondaryId) {
        super.Ma(key, secondaryId);
        return this;
    }

    @Override
    public SkeletonViewModel Na(CharSequence key, CharSequence... otherKeys) {
        super.Na(key, otherKeys);
        return this;
    }

    @Override
    public SkeletonViewModel Oa(Number... ids) {
        super.Oa(ids);
        return this;
    }

    @Override
    public SkeletonViewModel Ra(@LayoutRes int layoutRes) {
        // Same rule as Ba: a layout resource cannot replace the programmatic view.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        // The value is printed under the name skeletonLayoutResID_Int; keep that key if logs are
        // parsed.
        return "SkeletonViewModel_{" +
                "skeletonLayoutResID_Int=" + skeletonLayoutResID +
                "}" + super.toString();
    }

    @LayoutRes
    public int getSkeletonLayoutResID() {
        return skeletonLayoutResID;
    }

    @Override
    public SkeletonViewModel setLayoutRes(@LayoutRes int layoutRes) {
        // Ta is called before each mutation, so every setter goes through the same pre-change step
        // before the field is written.
        Ta();
        skeletonLayoutResID = layoutRes;
        return this;
    }

    @Override
    protected int Fa() {
        // Returns 0 because no layout resource backs this model.
        return 0;
    }

    @Override
    public SkeletonViewModel setOnBindListener(OnModelBoundListener<SkeletonViewModel, SkeletonView> onBind) {
        Ta();
        boundListener = onBind;
        return this;
    }

    @Override
    public SkeletonViewModel setOnDetachListener(OnModelUnboundListener<SkeletonViewModel, SkeletonView> onDetach) {
        Ta();
        this.detachedListener = onDetach;
        return this;
    }

    @Override
    public SkeletonViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<SkeletonViewModel, SkeletonView> onVisibilityChanged) {
        Ta();
        visibilityChangedListener = onVisibilityChanged;
        return this;
    }

    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, SkeletonView view) {
        // The listener is notified before the superclass handles the event.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, view, percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, view);
    }

    @Override
    public SkeletonViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<SkeletonViewModel, SkeletonView> onVisibilityStateChanged) {
        Ta();
        this.visibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }

    @Override
    public void Xa(int visibilityState, SkeletonView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.a(this, view, visibilityState);
        }
        super.Xa(visibilityState, view);
    }
}
