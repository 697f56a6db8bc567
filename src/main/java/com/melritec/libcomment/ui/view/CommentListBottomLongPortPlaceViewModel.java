package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * Model for {@link CommentListBottomLongPortPlaceView}.
 */
public class CommentListBottomLongPortPlaceViewModel extends com.airbnb.epoxy.s_2<CommentListBottomLongPortPlaceView> implements com.airbnb.epoxy.b0_2<CommentListBottomLongPortPlaceView>, CommentListBottomLongPortPlaceViewModelBuilder {
    /**
     * The view has no data properties, so the four listeners are the only state this model adds.
     */
    private com.airbnb.epoxy.u0_2<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> bindListener;
    private com.airbnb.epoxy.z0_2<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> detachListener;
    private com.airbnb.epoxy.b1_2<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> visibilityStateListener;
    private com.airbnb.epoxy.a1_2<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> visibilityListener;

    /**
     * Listeners count toward equality only by being set or unset. Two models that differ only in
     * which lambda they hold compare equal. Replacing one listener with another therefore does not
     * register as a change.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentListBottomLongPortPlaceViewModel)) return false;
        if (!super.equals(o)) return false;
        CommentListBottomLongPortPlaceViewModel that = (CommentListBottomLongPortPlaceViewModel) o;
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
        return true;
    }

    /**
     * Matches equals: each listener adds 1 or 0. For example, with only bindListener set, the
     * result is ((super*31+1)*31+0)*31+0)*31+0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // No fields are printed because the model has no data properties of its own.
        return "CommentListBottomLongPortPlaceViewModel_{}" + super.toString();
    }

    @Override
    public void xa(CommentListBottomLongPortPlaceView object) {
        super.xa(object);
    }

    @Override
    public void fb(CommentListBottomLongPortPlaceView object) {
        super.fb(object);
        if (detachListener != null) {
            detachListener.a(this, object);
        }
    }

    /**
     * If the previous model is some other class, nothing about the view can be assumed, so the
     * full bind path runs. If it is the same class, there are no properties to diff, so only the
     * superclass bind runs.
     */
    @Override
    public void ya(final CommentListBottomLongPortPlaceView object, com.airbnb.epoxy.s_2 previousModelItem) {
        if (!(previousModelItem instanceof CommentListBottomLongPortPlaceViewModel)) {
            xa(object);
            return;
        }
        super.xa(object);
    }

    @Override
    public void p6(EpoxyViewHolder viewHolder, CommentListBottomLongPortPlaceView view, int index) {
    }


    @Override
    public CommentListBottomLongPortPlaceViewModel b(
            com.airbnb.epoxy.u0_2<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> listener) {
        Ta();
        this.bindListener = listener;
        return this;
    }


    @Override
    public CommentListBottomLongPortPlaceViewModel h(
            com.airbnb.epoxy.z0_2<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> listener) {
        Ta();
        this.detachListener = listener;
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel g(
            com.airbnb.epoxy.a1_2<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> listener) {
        Ta();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * The listener runs before the superclass, so it sees the event first.
     */
    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, CommentListBottomLongPortPlaceView view) {
        if (visibilityListener != null) {
            visibilityListener.a(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel f(
            com.airbnb.epoxy.b1_2<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> listener) {
        Ta();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void Xa(int visibilityState, CommentListBottomLongPortPlaceView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.a(this, view, visibilityState);
        }
        super.Xa(visibilityState, view);
    }

    /**
     * The view is built in code by Aa, so this model never supplies a layout resource.
     */
    @Override
    @LayoutRes
    protected int Ba() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }


    /**
     * Always takes the full span count, so the item fills the whole row in a grid.
     */
    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Clears every listener before the superclass reset, so a reused model keeps no callbacks from
     * its previous use.
     */
    @Override
    public CommentListBottomLongPortPlaceViewModel Za() {
        bindListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.Za();
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder id2(@Nullable java.lang.Number[] ids) {
        return Oa(ids);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder id2(@Nullable java.lang.CharSequence key) {
        return La(key);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder id2(@Nullable java.lang.CharSequence key, @Nullable java.lang.CharSequence[] otherKeys) {
        return Na(key, otherKeys);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder id2(@Nullable java.lang.CharSequence key, long secondaryKey) {
        return Ma(key, secondaryKey);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder id2(long id) {
        return Ja(id);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder id2(long id1, long id2) {
        return Ka(id1, id2);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel Oa(@Nullable java.lang.Number... ids) {
        super.Oa(ids);
        return this;
    }

    /**
     * Returns 0 because there is no layout resource to report.
     */
    @Override
    protected int Fa() {
        return 0;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel La(@Nullable java.lang.CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel Na(@Nullable java.lang.CharSequence key, @Nullable java.lang.CharSequence... otherKeys) {
        super.Na(key, otherKeys);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel Ma(@Nullable java.lang.CharSequence key, long secondaryKey) {
        super.Ma(key, secondaryKey);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel Ha() {
        super.Ha();
        return this;
    }


    /**
     * Rejects any layout, matching Ba, because the view is created in code.
     */
    @Override
    public CommentListBottomLongPortPlaceViewModel Ra(@LayoutRes int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CommentListBottomLongPortPlaceViewModelBuilder spanSizeOverride2(@Nullable com.airbnb.epoxy.s_2.c arg0) {
        return eb(arg0);
    }

    @Override
    public CommentListBottomLongPortPlaceViewModel eb(@Nullable com.airbnb.epoxy.s_2.c appspanSizeOverride) {
        super.eb(appspanSizeOverride);
        return this;
    }

    /**
     * Matches the parent width and wraps its height. The MarginLayoutParams leave room for margins
     * set later.
     */
    @Override
    public CommentListBottomLongPortPlaceView Aa(ViewGroup parent) {
        CommentListBottomLongPortPlaceView v = new CommentListBottomLongPortPlaceView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * The bind listener runs before view.bind(), so it can act on the view before the view
     * refreshes itself.
     */
    @Override
    public void l3(CommentListBottomLongPortPlaceView view, int position) {
        if (bindListener != null) {
            bindListener.a(this, view, position);
        }
        view.bind();

    }
}
