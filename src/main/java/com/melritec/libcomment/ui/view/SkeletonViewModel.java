/*
 * Describes one full-width SkeletonView row for an Epoxy list, creating the view in code rather
 * than inflating a layout. Setters call onMutation and then store either a lifecycle listener or
 * the skeleton layout resource id. A full bind hands that id to the view, while the diff-aware
 * bind does so only when it differs from the previous model's. Unbinding notifies the detach
 * listener and then calls hideSkeleton on the view. Equality and hashing use the layout id plus
 * whether each listener is set, and Epoxy's diffing relies on these when deciding to rebind.
 */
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

public class SkeletonViewModel extends EpoxyModel<SkeletonView> implements GeneratedModel<SkeletonView>, SkeletonViewModelBuilder {
    /**
     * Four optional callbacks, each null until its setter runs and cleared again by reset.
     */
    private OnModelBoundListener<SkeletonViewModel, SkeletonView> boundListener;
    private OnModelUnboundListener<SkeletonViewModel, SkeletonView> detachedListener;
    private OnModelVisibilityStateChangedListener<SkeletonViewModel, SkeletonView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SkeletonViewModel, SkeletonView> visibilityChangedListener;
    /**
     * Layout resource handed to the SkeletonView on bind; it is 0 both at construction and after
     * reset.
     */
    @LayoutRes
    private int skeletonLayoutResID = 0;

    @Override
    public SkeletonViewModel reset() {
        // Clears this model's listeners and layout id, then lets the base class clear its own
        // state, so a reused model carries nothing over from earlier use.
        boundListener = null;
        detachedListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        skeletonLayoutResID = 0;
        super.reset();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is constructed in buildView, so asking for a layout resource is an error rather than a
        // fallback.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public SkeletonViewModel show() {
        super.show();
        return this;
    }

    @Override
    public SkeletonViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SkeletonViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the full span count, so in a 3-span grid the skeleton fills the whole row
        // at any position.
        return totalSpanCount;
    }

    @Override
    public void unbind(SkeletonView object) {
        // The base unbind runs first and the detach listener second, so the listener is called
        // before hideSkeleton changes the view.
        super.unbind(object);
        if (detachedListener != null) {
            detachedListener.onModelUnbound(this, object);
        }
        object.hideSkeleton();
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
        // Because listeners are checked only for presence, two models with different non-null bind
        // listeners and the same layout id compare equal when their base fields match. Replacing
        // one listener with another therefore does not by itself make the model differ.
        return skeletonLayoutResID == that.skeletonLayoutResID;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener contributes 1 if set and 0 if not, and then the layout id
        // is mixed in, so equal models hash alike. For example, a model with only a bind listener
        // folds in 1, 0, 0, 0 before the id.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + skeletonLayoutResID;
        return result;
    }

    @Override
    public void bind(SkeletonView object) {
        super.bind(object);
        // Pushes the stored layout id on every full bind, including the 0 that a fresh model
        // holds.
        object.setSkeletonLayoutResID(skeletonLayoutResID);
    }


    @Override
    public void bind(SkeletonView object, EpoxyModel type) {
        // A previous model of another class gives nothing to compare against, so the full bind
        // runs instead.
        if (!(type instanceof SkeletonViewModel)) {
            bind(object);
            return;
        }
        SkeletonViewModel that = (SkeletonViewModel) type;
        super.bind(object);
        // Calls the view's setter only when the id changed. If the old and new models both hold A,
        // the view is left alone; going from A to B sets B.
        if (skeletonLayoutResID != that.skeletonLayoutResID) {
            object.setSkeletonLayoutResID(skeletonLayoutResID);
        }
    }


    @Override
    public SkeletonView buildView(ViewGroup parent) {
        SkeletonView view = new SkeletonView(parent.getContext());
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the skeleton fills its parent in both
        // width and height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return view;
    }


    @Override
    public void handlePostBind(SkeletonView object, int i) {
        // Runs after binding with the adapter position i, and only when a bind listener was set.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, i);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SkeletonView object, int position) {

    }

    @Override
    public SkeletonViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SkeletonViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SkeletonViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SkeletonViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SkeletonViewModel id(CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public SkeletonViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SkeletonViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SkeletonViewModel layout(@LayoutRes int layoutRes) {
        // Same rule as getDefaultLayout: a layout resource cannot replace the programmatic view.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        // Reports only the layout id field, followed by the base model's own text.
        return "SkeletonViewModel_{" +
                "skeletonLayoutResID_Int=" + skeletonLayoutResID +
                "}" + super.toString();
    }

    @LayoutRes
    public int getSkeletonLayoutResID() {
        // Returns the id stored by setLayoutRes; layout() and getDefaultLayout reject layout
        // resources, so this field is the layout value the model keeps.
        return skeletonLayoutResID;
    }

    @Override
    public SkeletonViewModel setLayoutRes(@LayoutRes int layoutRes) {
        // onMutation is called before each mutation, so every setter goes through the same pre-change step
        // before the field is written.
        onMutation();
        skeletonLayoutResID = layoutRes;
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public SkeletonViewModel setOnBindListener(OnModelBoundListener<SkeletonViewModel, SkeletonView> onBind) {
        onMutation();
        boundListener = onBind;
        return this;
    }

    @Override
    public SkeletonViewModel setOnDetachListener(OnModelUnboundListener<SkeletonViewModel, SkeletonView> onDetach) {
        onMutation();
        this.detachedListener = onDetach;
        return this;
    }

    @Override
    public SkeletonViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<SkeletonViewModel, SkeletonView> onVisibilityChanged) {
        onMutation();
        visibilityChangedListener = onVisibilityChanged;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, SkeletonView view) {
        if (visibilityChangedListener != null) {
            // Forwards the visibility numbers to the user listener first, then to the base class.
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, view);
    }

    @Override
    public SkeletonViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<SkeletonViewModel, SkeletonView> onVisibilityStateChanged) {
        onMutation();
        this.visibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SkeletonView view) {
        if (visibilityStateChangedListener != null) {
            // Same order as onVisibilityChanged: listener first, then the base handler.
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }
}
