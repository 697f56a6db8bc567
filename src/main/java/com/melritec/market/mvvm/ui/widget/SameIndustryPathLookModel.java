/*
 * Describes a list item for Epoxy whose view, a SameIndustryPathLookView, is built in code and
 * shown at full span. It carries one nullable SameIndustryTop value, set through top(...) and read
 * with getTop, plus four optional listeners. Every setter calls onMutation before the write and
 * returns this for chaining. Binding passes top to the view with setTop, skipping it when a
 * previous model of the same type held an equal value, and handlePostBind calls updateUi on the
 * view. equals and hashCode compare top by value but compare listeners only by whether they are
 * set.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.market.mvvm.entity.SameIndustryTop;

import org.jetbrains.annotations.Nullable;

public class SameIndustryPathLookModel extends EpoxyModel<SameIndustryPathLookView>
        implements GeneratedModel<SameIndustryPathLookView>, SameIndustryPathLookModelBuilder {

    /**
     * Optional callbacks that stay null until set; reset returns all four to null.
     */
    private OnModelBoundListener<SameIndustryPathLookModel, SameIndustryPathLookView> onBind;
    private OnModelUnboundListener<SameIndustryPathLookModel, SameIndustryPathLookView> onUnbind;
    private OnModelVisibilityStateChangedListener<SameIndustryPathLookModel, SameIndustryPathLookView> onVisibilityStateChanged;
    private OnModelVisibilityChangedListener<SameIndustryPathLookModel, SameIndustryPathLookView> onVisibilityChanged;

    /**
     * The single value shown by the view. Null is a valid state and is passed through to setTop.
     */
    @Nullable
    private SameIndustryTop top = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout id to return; callers must create the view through buildView instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Listener presence counts but listener identity does not: two models with different onUnbind
     * lambdas are equal if everything else matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SameIndustryPathLookModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SameIndustryPathLookModel that = (SameIndustryPathLookModel) o;
        if ((this.onBind == null) != (that.onBind == null)) {
            return false;
        }
        if ((this.onUnbind == null) != (that.onUnbind == null)) {
            return false;
        }
        if ((this.onVisibilityStateChanged
                == null) != (that.onVisibilityStateChanged == null)) {
            return false;
        }
        if ((this.onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
            return false;
        }
        // Both null counts as equal, exactly one null counts as different, and otherwise
        // SameIndustryTop.equals decides.
        if (top != null ? !top.equals(that.top) : that.top != null)
            return false;
        return true;
    }

    /**
     * Kept consistent with equals: a set listener adds 1 and an unset one adds 0, never the
     * listener's own hash. With base hash h, top null and only onVisibilityChanged set, the result
     * is (h*31*31*31*31+1)*31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBind != null ? 1 : 0);
        result = 31 * result + (onUnbind != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChanged != null ? 1 : 0);
        result = 31 * result + (onVisibilityChanged != null ? 1 : 0);
        result = 31 * result + (top != null ? top.hashCode() : 0);
        return result;
    }

    /**
     * Full bind always calls setTop, null included, after the base class bind.
     */
    @Override
    public void bind(
            SameIndustryPathLookView view) {
        super.bind(view);
        view.setTop(top);
    }

    // Only pushes the properties that changed since the previously bound model.
    @Override
    public void bind(SameIndustryPathLookView view, EpoxyModel previous) {
        // Without a previous model of this type there is nothing to compare, so the full bind
        // runs.
        if (!(previous instanceof SameIndustryPathLookModel)) {
            bind(view);
            return;
        }
        SameIndustryPathLookModel that = (SameIndustryPathLookModel) previous;
        super.bind(view);
        // setTop is skipped when the old and new top are equal, which leaves the view's current
        // state in place.
        if (top != null ? !top.equals(that.top) : that.top != null) {
            view.setTop(top);
        }
    }

    /**
     * The onBind listener receives this model, the view and the position, and updateUi is called
     * after it whether or not a listener is set.
     */
    @Override
    public void handlePostBind(SameIndustryPathLookView view, int position) {
        if (onBind != null) {
            onBind.onModelBound(this, view, position);
        }
        view.updateUi();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eh, SameIndustryPathLookView view, int position) {
    }

    /**
     * The onUnbind listener is told only after the base class unbind has run.
     */
    @Override
    public void unbind(
            SameIndustryPathLookView view) {
        super.unbind(view);
        if (onUnbind != null) {
            onUnbind.onModelUnbound(this, view);
        }
    }

    /**
     * The item fills the row: a total span count of 2 gives a span of 2.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Width matches the parent and height wraps the content; no layout resource is involved.
     */
    @Override
    public SameIndustryPathLookView buildView(ViewGroup parent) {
        SameIndustryPathLookView view = new SameIndustryPathLookView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Returns 0 because getDefaultLayout throws and has no layout id to give.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Clears top and every listener before the base reset, so nothing carries over when the model
     * is reused.
     */
    @Override
    public SameIndustryPathLookModel reset() {
        onBind = null;
        onUnbind = null;
        onVisibilityStateChanged = null;
        onVisibilityChanged = null;
        top = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "SameIndustryPathLookViewModel_{" +
                "top_SameIndustryTop=" + top +
                "}" + super.toString();
    }

    /**
     * Plain getter; it does not call onMutation.
     */
    @Nullable
    public SameIndustryTop getTop() {
        return top;
    }

    /**
     * The visibility, id and span override methods below only delegate to the base class and
     * return this, typed as SameIndustryPathLookModel.
     */
    @Override
    public SameIndustryPathLookModel show() {
        super.show();
        return this;
    }

    @Override
    public SameIndustryPathLookModel show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public SameIndustryPathLookModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public SameIndustryPathLookModel top(@Nullable SameIndustryTop top) {
        // onMutation is called before every property write, so each setter goes through the base class's
        // check before the value changes.
        onMutation();
        this.top = top;
        return this;
    }

    @Override
    public SameIndustryPathLookModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SameIndustryPathLookModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SameIndustryPathLookModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SameIndustryPathLookModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SameIndustryPathLookModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SameIndustryPathLookModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SameIndustryPathLookModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SameIndustryPathLookModel layout(@LayoutRes int layoutRes) {
        // Setting a layout is refused for the same reason getDefaultLayout throws: the view is only ever created
        // in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Listener setters call onMutation before storing the listener; passing null removes it.
     */
    @Override
    public SameIndustryPathLookModel onBind(
            OnModelBoundListener<SameIndustryPathLookModel, SameIndustryPathLookView> listener) {
        onMutation();
        this.onBind = listener;
        return this;
    }

    @Override
    public SameIndustryPathLookModel onUnbind(
            OnModelUnboundListener<SameIndustryPathLookModel, SameIndustryPathLookView> listener) {
        onMutation();
        this.onUnbind = listener;
        return this;
    }

    @Override
    public SameIndustryPathLookModel onVisibilityChanged(
            OnModelVisibilityChangedListener<SameIndustryPathLookModel, SameIndustryPathLookView> listener) {
        onMutation();
        this.onVisibilityChanged = listener;
        return this;
    }

    /**
     * The stored listener, if any, is called before the base class, with this model and the view
     * as its first arguments.
     */
    @Override
    public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth,
            SameIndustryPathLookView view) {
        if (onVisibilityChanged != null) {
            onVisibilityChanged.onVisibilityChanged(this, view, visibleHeightPercent, visibleWidthPercent, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, view);
    }

    @Override
    public SameIndustryPathLookModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SameIndustryPathLookModel, SameIndustryPathLookView> listener) {
        onMutation();
        this.onVisibilityStateChanged = listener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: the listener first, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, SameIndustryPathLookView view) {
        if (onVisibilityStateChanged != null) {
            onVisibilityStateChanged.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }
}
