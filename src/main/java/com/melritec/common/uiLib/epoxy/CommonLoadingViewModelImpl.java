/*
 * Epoxy model for CommonLoadingView, which is created in code rather than inflated. buildView
 * builds it full width and as tall as its content, and both layout paths throw. Its only own
 * attribute is matchParent: the one-argument bind always pushes it to the view, and bind with a
 * previous model of this class pushes it only if it changed. Setters call onMutation, store the
 * value and return this. The four lifecycle listeners are called only when set, and equals and
 * hashCode count them only by whether they are present.
 */
package com.melritec.common.uiLib.epoxy;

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

public class CommonLoadingViewModelImpl extends EpoxyModel<CommonLoadingView> implements GeneratedModel<CommonLoadingView>, CommonLoadingViewModel {
    /**
     * Lifecycle listeners, each null until set and cleared by reset.
     */
    private OnModelBoundListener<CommonLoadingViewModelImpl, CommonLoadingView> bindListener;

    private OnModelUnboundListener<CommonLoadingViewModelImpl, CommonLoadingView> unbindListener;

    private OnModelVisibilityStateChangedListener<CommonLoadingViewModelImpl, CommonLoadingView> visibilityStateListener;

    private OnModelVisibilityChangedListener<CommonLoadingViewModelImpl, CommonLoadingView> visibilityListener;
    /**
     * Handed to the view's setMatchParent; false on construction and after reset.
     */
    private boolean matchParent = false;


    @Override
    public CommonLoadingViewModelImpl setMatchParent(
            boolean matchParent) {
        // onMutation lets Epoxy reject changes once the model has been added to a controller.
        this.onMutation();
        this.matchParent = matchParent;
        return this;
    }

    @Override
    public CommonLoadingViewModelImpl setOnVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommonLoadingViewModelImpl, CommonLoadingView> listener) {
        this.onMutation();
        visibilityStateListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommonLoadingView view) {
        // The listener runs before the base class handles the state change.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    protected int getDefaultLayout() {
        // There is no layout to inflate because buildView makes the view, so this throws if a
        // layout is ever requested.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePostBind(CommonLoadingView object, int position) {
        // Called after binding, with the adapter position.
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
    }

    @Override
    public CommonLoadingViewModelImpl reset() {
        // Puts every field back to its construction value before EpoxyModel resets its own state,
        // so the model can be reused.
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        this.matchParent = false;
        super.reset();
        return this;
    }

    @Override
    public CommonLoadingViewModelImpl hide() {
        super.hide();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The loading view takes the whole row: with 4 total spans it gets all 4, unless a span
        // size override callback is set.
        return totalSpanCount;
    }

    @Override
    public CommonLoadingViewModelImpl show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed type keeps the view type from being taken from getLayout, which here would
        // throw.
        return 0;
    }

    @Override
    public CommonLoadingViewModelImpl spanSizeOverride(
            @Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(CommonLoadingView object) {
        // The base unbind runs first, then the optional listener; this model gives the view no
        // listeners, so nothing else needs clearing.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public CommonLoadingViewModel setNumbers(@Nullable Number[] ids) {
        // Builder aliases forward to the matching id overload.
        return this.id(ids);
    }

    @Override
    public CommonLoadingViewModel setCharSequence(@Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public CommonLoadingViewModel setCharSequenceArray(@Nullable CharSequence key,
                                                       @Nullable CharSequence[] otherKeys) {
        return this.id(key, otherKeys);
    }

    @Override
    public CommonLoadingViewModel setCharSequenceWithId(@Nullable CharSequence key,
                                                        long id) {
        return this.id(key, id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommonLoadingViewModelImpl)) {
            return false;
        }
        // EpoxyModel's own state is compared first.
        if (!super.equals(o)) {
            return false;
        }
        CommonLoadingViewModelImpl that = (CommonLoadingViewModelImpl) o;
        // Listeners matter only as set or not set, so replacing one listener instance with another
        // does not make the model differ.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (this.matchParent != that.matchParent) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // Matches equals: each listener and matchParent add 1 or 0, so models that differ only in
        // listener instance hash alike.
        result = 31 * result + (matchParent ? 1 : 0);

        return result;
    }

    @Override
    public void bind(CommonLoadingView object) {
        // Full bind for a new view or a previous model of another class.
        super.bind(object);
        object.setMatchParent(matchParent);

    }

    @Override
    public CommonLoadingViewModel setIdLong(long id) {
        return this.id(id);
    }

    @Override
    public void bind(CommonLoadingView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CommonLoadingViewModelImpl)) {
            bind(object);
            return;
        }
        CommonLoadingViewModelImpl that = (CommonLoadingViewModelImpl) previousModel;
        super.bind(object);
        // Pushes the flag only when it changed, for example false before and true now calls
        // setMatchParent(true).
        if (this.matchParent != that.matchParent) {
            object.setMatchParent(matchParent);
        }

    }

    @Override
    public CommonLoadingViewModel setIdLongs(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public CommonLoadingView buildView(ViewGroup parent) {
        // Built from the parent's Context; -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the
        // view is full width and as tall as its content.
        final CommonLoadingView view = new CommonLoadingView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1,-2));
        return view;
    }

    @Override
    public CommonLoadingViewModel setCallback(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        // Alias for spanSizeOverride.
        return this.spanSizeOverride(spanSizeCallback);
    }

    /**
     * Nothing to prepare before binding, so this hook is empty.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CommonLoadingView object,
                              final int position) {
    }

    @Override
    public CommonLoadingViewModelImpl show() {
        // The show, hide, span and id overrides delegate to EpoxyModel and only narrow the return
        // type for chaining.
        super.show();
        return this;
    }

    @Override
    public CommonLoadingViewModelImpl id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommonLoadingViewModelImpl id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommonLoadingViewModelImpl id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommonLoadingViewModelImpl id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public CommonLoadingViewModelImpl id(@Nullable CharSequence key1,
                                         @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CommonLoadingViewModelImpl id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CommonLoadingViewModelImpl layout(@LayoutRes int layoutRes) {
        // The view is built in code, so setting a layout resource is rejected outright.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        return "CommonLoadingViewModel_{"
                + "matchParent_Boolean=" + matchParent
                + "}"
                + super.toString();
    }

    public boolean getMatchParent() {
        // Reads the flag stored by setMatchParent.
        return matchParent;
    }

    @Override
    public CommonLoadingViewModelImpl setOnBoundListener(
            OnModelBoundListener<CommonLoadingViewModelImpl, CommonLoadingView> listener) {
        this.onMutation();
        // Setting a listener counts as a mutation like any attribute.
        bindListener = listener;
        return this;
    }

    @Override
    public CommonLoadingViewModelImpl setOnUnbound(
            OnModelUnboundListener<CommonLoadingViewModelImpl, CommonLoadingView> listener) {
        this.onMutation();
        unbindListener = listener;
        return this;
    }

    @Override
    public CommonLoadingViewModelImpl setOnVisibilityChanged(
            OnModelVisibilityChangedListener<CommonLoadingViewModelImpl, CommonLoadingView> listener) {
        this.onMutation();
        visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, CommonLoadingView view) {
        // The listener runs before the base class handles the change.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

}
