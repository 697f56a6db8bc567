/*
 * Holds the title, counter item and callback for one ContainerShareListView row, and pushes them
 * into that view when Epoxy binds it. Each setter calls onMutation before it writes and returns
 * the model, so calls chain. The setId and setSpanSizeOverrideCallback methods route builder calls
 * into the id and spanSizeOverride overloads. A bind pushes the fields into the view, then
 * handlePostBind runs the bind listener and view.bindData; unbind runs the unbind listener and
 * clears the view's callback. equals and hashCode compare title and item by value but listeners
 * and callback only by whether they are set, and the rebinding bind overload uses the same tests
 * to decide what to push.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.android.mdcomment.export.entity.ContainerCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ContainerShareListViewModel extends EpoxyModel<ContainerShareListView> implements GeneratedModel<ContainerShareListView>, ContainerShareListModelBuilder {

    /**
     * Each listener slot stays null until its setter is called, and reset nulls them all; equals
     * and hashCode see only whether each slot is set.
     */
    private OnModelBoundListener<ContainerShareListViewModel, ContainerShareListView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ContainerShareListViewModel, ContainerShareListView> onUnbindListener_epoxyGeneratedModel;
    /**
     * Holds the listener passed to setOnVisibilityChangedListener; onVisibilityStateChanged is the
     * method that calls it.
     */
    private OnModelVisibilityStateChangedListener<ContainerShareListViewModel, ContainerShareListView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Holds the listener passed to setOnVisibilityStateChangedListener; onVisibilityChanged is the
     * method that calls it.
     */
    private OnModelVisibilityChangedListener<ContainerShareListViewModel, ContainerShareListView> onVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public ContainerShareListViewModel setTitle(@Nullable String title) {
        // onMutation() runs before every setter so a change to a model that is already added can be caught
        // before the field changes.
        onMutation();
        this.title = title;
        return this;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Nullable
    private String title = null;

    @Override
    public ContainerShareListViewModel setCounter(@Nullable ContainerCounter item) {
        onMutation();
        this.item = item;
        return this;
    }

    @Nullable
    public ContainerCounter getItem() {
        return this.item;
    }

    @Nullable
    private ContainerCounter item = null;

    @Override
    public ContainerShareListViewModel setCallback(@Nullable Function1<? super ContainerCounter, Unit> callback) {
        // The callback is stored as given; the view receives it on bind and loses it again on
        // unbind.
        onMutation();
        this.callback = callback;
        return this;
    }

    @Nullable
    public Function1<? super ContainerCounter, Unit> getCallback() {
        return this.callback;
    }

    @Nullable
    private Function1<? super ContainerCounter, Unit> callback = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout resource exists because buildView builds the view in code, so asking for one always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void bind(ContainerShareListView view) {
        // super.bind runs first, then title, callback and item are pushed in that order on every
        // full bind, whether or not they changed.
        super.bind(view);
        view.setTitle(title);
        view.setCallback(callback);
        view.setItem(item);
    }

    // Rebinds only the properties that differ from the previously bound model.
    @Override
    public void bind(ContainerShareListView view, EpoxyModel previouslyBoundModel) {
        // A previous model of another class has no fields to compare, so every property goes
        // through the full bind.
        if (!(previouslyBoundModel instanceof ContainerShareListViewModel)) {
            bind(view);
            return;
        }
        ContainerShareListViewModel that = (ContainerShareListViewModel) previouslyBoundModel;
        // super.bind runs before the comparisons here as well, so the base step is not skipped
        // when only some properties are pushed.
        super.bind(view);
        // Null-safe equality where two nulls count as equal: a title going from null to "A" calls
        // setTitle, while "A" to "A" does not.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.setTitle(title);
        }
        // The callback is compared by presence alone, so setCallback runs only when exactly one of
        // the two callbacks is null.
        if ((callback == null) != (that.callback == null)) {
            view.setCallback(callback);
        }
        // Uses the same null-safe test as title, so whether setItem runs depends on
        // ContainerCounter.equals.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            view.setItem(item);
        }
    }

    @Override
    public void handlePostBind(ContainerShareListView view, int position) {
        // The listener is read into a local once, and that local is both checked and called.
        OnModelBoundListener<ContainerShareListViewModel, ContainerShareListView> l3_epoxyGeneratedModel = onBindListener_epoxyGeneratedModel;
        if (l3_epoxyGeneratedModel != null) {
            l3_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        // bindData runs after the bind listener on every post-bind, whether or not any property
        // changed.
        view.bindData();
    }

    /**
     * Empty, so nothing is prepared before the bind step.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder _holder, ContainerShareListView view, int position) {
    }

    @Override
    public ContainerShareListViewModel setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<ContainerShareListViewModel, ContainerShareListView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerShareListView view) {
        // With no listener set, only the base behaviour runs.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        // The listener is called before super, keeping the same order as the visibility-changed
        // path in onVisibilityStateChanged.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public ContainerShareListViewModel setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<ContainerShareListViewModel, ContainerShareListView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerShareListView view) {
        // With no listener set, only the base behaviour runs; otherwise the listener sees the new
        // state before super does.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ContainerShareListViewModel setOnBindListener(OnModelBoundListener<ContainerShareListViewModel, ContainerShareListView> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContainerShareListViewModel setOnUnbindListener(OnModelUnboundListener<ContainerShareListViewModel, ContainerShareListView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContainerShareListViewModel hide() {
        // hide and the show overloads only call the base method and narrow the return type, so
        // chained calls keep this class.
        super.hide();
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning the whole span count makes each row fill a full grid line: with spanCount 3,
        // the row takes all 3 columns.
        return spanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 because no layout resource backs this view type; compare getDefaultLayout.
        return 0;
    }

    @Override
    public ContainerShareListViewModel id(long id) {
        // Each id overload defers to the base id logic and returns this, so builder chains keep
        // the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public ContainerShareListViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContainerShareListViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContainerShareListViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContainerShareListViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ContainerShareListViewModel id(@androidx.annotation.Nullable Number... id) {
        super.id(id);
        return this;
    }

    @Override
    public ContainerShareListViewModel layout(@LayoutRes int layoutRes) {
        // Fails for the same reason as getDefaultLayout: there is no layout to choose.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ContainerShareListViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ContainerShareListViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContainerShareListViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(ContainerShareListView view) {
        // The base unbind runs first, then the unbind listener, which still sees the view with its
        // callback attached.
        super.unbind(view);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        // Clearing the callback stops the view from keeping this model's callback once it is
        // unbound; title and item stay on the view.
        view.setCallback(null);
    }

    @Override
    public ContainerShareListViewModel reset() {
        // Every listener and property goes back to null before super.reset, so none of this
        // model's values survive reuse.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        title = null;
        item = null;
        callback = null;
        super.reset();
        return this;
    }

    @Override
    public ContainerShareListModelBuilder setIdNumbers(@androidx.annotation.Nullable Number[] id) {
        // setIdNumbers passes its array as the varargs of id(Number...); the other setId methods
        // likewise forward to the matching id overload and return the same instance.
        return id(id);
    }

    @Override
    public ContainerShareListModelBuilder setIdLong(long id) {
        return id(id);
    }

    @Override
    public ContainerShareListModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public ContainerShareListModelBuilder setIdStringArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] id) {
        // The array becomes the otherKeys varargs of id(CharSequence, CharSequence...).
        return id(key, id);
    }

    @Override
    public ContainerShareListModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public ContainerShareListModelBuilder setIdLongLong(long key, long id) {
        // key and id go straight to id(long, long).
        return id(key, id);
    }

    @Override
    public ContainerShareListModelBuilder setSpanSizeOverrideCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    @Override
    public ContainerShareListView buildView(ViewGroup parent) {
        // The view is built in code from the parent's context, with no inflation.
        ContainerShareListView containerShareListView = new ContainerShareListView(parent.getContext());
        // MarginLayoutParams allows margins to be applied; the width fills the parent and the
        // height wraps the content.
        containerShareListView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return containerShareListView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContainerShareListViewModel)) return false;
        // Base equality is checked before any field, so two models whose base state differs are
        // unequal even when every field here matches.
        if (!super.equals(o)) return false;

        ContainerShareListViewModel that = (ContainerShareListViewModel) o;

        // Listeners count only by nullness, so two models holding different non-null listeners
        // still compare equal.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        // The callback also counts only by nullness, which matches the test in the rebinding bind
        // overload.
        return !((callback == null) != (that.callback == null));

    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener and the callback add 1 if set and 0 if not, and title and
        // item add their own hash codes, with int overflow wrapping. For example, with base hash
        // h, no listeners, a null title, a null item and a callback set, the result is h·31^7 + 1,
        // since each of the seven steps multiplies by 31 and only the last one adds 1.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (callback == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Listeners and the callback are left out of the text; only title and item appear,
        // followed by the base string.
        return "ContainerShareListViewModel_{" +
                "title_String=" + title +
                ", item_ContainerCounter=" + item +
                "}" + super.toString();
    }
}
