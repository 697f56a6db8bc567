/*
 * Epoxy model that creates a DolphinCollectionContainerView in code and passes it a user name
 * string and a list of CollectionInfo. Fluent setters store the two values and four optional
 * lifecycle listeners, each after onMutation(). bind copies the values to the view, while the
 * two-argument bind copies only the values that differ from the previously bound model. After
 * either bind, handlePostBind notifies the bound listener and then calls bindContent on the view,
 * so the view has both values before it renders. equals and hashCode cover the two values but only
 * whether each listener is set, which is what Epoxy's diffing compares.
 */
package com.melritec.libnews.uiLib;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.CollectionInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class DolphinCollectionContainerModel extends EpoxyModel<DolphinCollectionContainerView>
        implements GeneratedModel<DolphinCollectionContainerView>, DolphinCollectionContainerViewModelBuilder {

    /**
     * Listener fields stay null until set. Each callback below checks for null before calling, and
     * equals and hashCode look only at whether a listener is set, not at which one it is.
     */
    private OnModelBoundListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> onBindListener;
    private OnModelUnboundListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> onVisibilityChangedListener;
    /**
     * Stored by withTitle and pushed to the view through setUserName. Null is allowed and is
     * passed to the view as it is.
     */
    @Nullable
    private String userName_String = null;
    /**
     * Stored by withCollectionInfos and pushed to the view through setList. It is compared with
     * List.equals, so element equality decides whether a rebind updates the view.
     */
    @Nullable
    private List<CollectionInfo> list_List = null;

    @Override
    public DolphinCollectionContainerModel onModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> listener) {
        // onMutation() runs before every setter so the model can reject changes once it has been added to
        // a controller; the same pattern is kept in all setters below.
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Takes the whole row whatever the position: in a grid of 3 spans the model takes all 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns 0 in place of a layout id, since this model has no layout resource that could supply
     * one.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout resources are rejected because buildView creates the view in code; code reaching
        // getDefaultLayout() or layout(int) will throw.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The model's own listener is told first, and the base class handles the state change after
     * it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DolphinCollectionContainerView dolphinCollectionContainerView) {
        OnModelVisibilityStateChangedListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, dolphinCollectionContainerView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dolphinCollectionContainerView);
    }

    /**
     * Clears both values and all four listeners before the base reset, so a reused model keeps
     * none of its earlier state.
     */
    @Override
    public DolphinCollectionContainerModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.userName_String = null;
        this.list_List = null;
        super.reset();
        return this;
    }

    /**
     * show, hide, spanSizeOverride and the id overloads below only call the base method and return
     * this model typed as DolphinCollectionContainerModel, so calls can keep chaining.
     */
    @Override
    public DolphinCollectionContainerModel show() {
        super.show();
        return this;
    }

    @Override
    public DolphinCollectionContainerModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DolphinCollectionContainerModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * The base unbind runs first, and the unbound listener is told afterwards.
     */
    @Override
    public void unbind(DolphinCollectionContainerView dolphinCollectionContainerView) {
        super.unbind(dolphinCollectionContainerView);
        OnModelUnboundListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, dolphinCollectionContainerView);
        }
    }

    /**
     * withTitle stores into userName_String, the value that bind later hands to setUserName.
     */
    @Override
    public DolphinCollectionContainerModel withTitle(@Nullable String str) {
        onMutation();
        this.userName_String = str;
        return this;
    }

    @Nullable
    public String getUserName() {
        return this.userName_String;
    }

    /**
     * Each with* id method forwards to the matching id overload and returns the model typed as the
     * builder interface.
     */
    @Override
    public DolphinCollectionContainerViewModelBuilder withNumbers(@androidx.annotation.Nullable Number[] numberArr) {
        return id(numberArr);
    }

    @Override
    public DolphinCollectionContainerViewModelBuilder withSequence(@androidx.annotation.Nullable CharSequence charSequence) {
        return id(charSequence);
    }

    @Override
    public DolphinCollectionContainerViewModelBuilder withSequenceAndSequences(@androidx.annotation.Nullable CharSequence charSequence,
            @androidx.annotation.Nullable CharSequence[] charSequenceArr) {
        return id(charSequence, charSequenceArr);
    }

    @Override
    public DolphinCollectionContainerViewModelBuilder withSequenceAndLong(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        return id(charSequence, id);
    }

    /**
     * Listeners are compared only by presence. Two models with different non-null bound listeners
     * are equal, but a model with a listener and one without are not. userName_String and
     * list_List are compared by value, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DolphinCollectionContainerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DolphinCollectionContainerModel that = (DolphinCollectionContainerModel) o;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (this.userName_String != null ? !this.userName_String.equals(that.userName_String) : that.userName_String != null) {
            return false;
        }
        if (this.list_List != null ? !this.list_List.equals(that.list_List) : that.list_List != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals. Each listener adds 1 if set and 0 if not, each value adds its hash or 0 for
     * null, and each step multiplies by 31, so equal models get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.userName_String != null ? this.userName_String.hashCode() : 0);
        result = 31 * result + (this.list_List != null ? this.list_List.hashCode() : 0);
        return result;
    }

    @Override
    public DolphinCollectionContainerViewModelBuilder withLong(long id) {
        return id(id);
    }

    @Override
    public DolphinCollectionContainerViewModelBuilder withLongs(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * The view is created from the parent's context, not inflated from a layout resource.
     */
    @Override
    public DolphinCollectionContainerView buildView(ViewGroup viewGroup) {
        DolphinCollectionContainerView dolphinCollectionContainerView = new DolphinCollectionContainerView(viewGroup.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the view fills the parent's width and
        // takes the height its content needs.
        dolphinCollectionContainerView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return dolphinCollectionContainerView;
    }

    @Override
    public DolphinCollectionContainerViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * Full bind: both values are always set, and bindContent is left to handlePostBind.
     */
    @Override
    public void bind(DolphinCollectionContainerView dolphinCollectionContainerView) {
        super.bind(dolphinCollectionContainerView);
        dolphinCollectionContainerView.setUserName(this.userName_String);
        dolphinCollectionContainerView.setList(this.list_List);
    }

    /**
     * Rebinds against the previously bound model. If that model is of another class, everything is
     * bound again; otherwise each value is set only when it differs.
     */
    @Override
    public void bind(DolphinCollectionContainerView dolphinCollectionContainerView, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof DolphinCollectionContainerModel)) {
            bind(dolphinCollectionContainerView);
            return;
        }
        DolphinCollectionContainerModel dolphinCollectionContainerModel = (DolphinCollectionContainerModel) epoxyModel;
        // Calls super.bind directly, not this.bind, so the properties are not all set again before the
        // diff below.
        super.bind(dolphinCollectionContainerView);
        String str = this.userName_String;
        // The name is set when exactly one side is null, or when both are non-null and unequal.
        // For example, previous null and current "abc" calls setUserName, while "abc" against
        // "abc" skips it.
        if ((str == null) != (dolphinCollectionContainerModel.userName_String == null) || (str != null && !str.equals(dolphinCollectionContainerModel.userName_String))) {
            dolphinCollectionContainerView.setUserName(this.userName_String);
        }
        List<CollectionInfo> list = this.list_List;
        // Same test for the list: an equal list, even a different instance, skips setList.
        if ((list == null) != (dolphinCollectionContainerModel.list_List == null) || (list != null && !list.equals(dolphinCollectionContainerModel.list_List))) {
            dolphinCollectionContainerView.setList(this.list_List);
        }
    }

    /**
     * Runs after either bind variant, so the listener and bindContent see the view with both
     * values already set. The listener is called before bindContent.
     */
    @Override
    public void handlePostBind(DolphinCollectionContainerView dolphinCollectionContainerView, int i) {
        OnModelBoundListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, dolphinCollectionContainerView, i);
        }
        dolphinCollectionContainerView.bindContent();
    }

    /**
     * Nothing needs to happen before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DolphinCollectionContainerView dolphinCollectionContainerView, int i) {
    }

    @Override
    public DolphinCollectionContainerModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DolphinCollectionContainerModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DolphinCollectionContainerModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DolphinCollectionContainerModel id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public DolphinCollectionContainerModel id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public DolphinCollectionContainerModel id(@androidx.annotation.Nullable CharSequence charSequence,
            @androidx.annotation.Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public DolphinCollectionContainerModel id(@androidx.annotation.Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Rejected in the same way as getDefaultLayout, because buildView creates the view.
     */
    @Override
    public DolphinCollectionContainerModel layout(@LayoutRes int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Lists both values, followed by the base class's description.
     */
    @Override
    public String toString() {
        return "DolphinCollectionContainerViewModel_{userName_String=" + this.userName_String + ", list_List=" + this.list_List + "}" + super.toString();
    }

    /**
     * Stores the list reference as passed, and a later bind hands that same reference to setList.
     */
    @Override
    public DolphinCollectionContainerModel withCollectionInfos(@Nullable List<CollectionInfo> list) {
        onMutation();
        this.list_List = list;
        return this;
    }

    @Nullable
    public List<CollectionInfo> getList() {
        return this.list_List;
    }

    @Override
    public DolphinCollectionContainerModel onModelBoundListener(OnModelBoundListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public DolphinCollectionContainerModel onModelUnboundListener(OnModelUnboundListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public DolphinCollectionContainerModel onModelVisibilityChangedListener(OnModelVisibilityChangedListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * The listener receives the visible percentages and pixel sizes before the base class handles
     * them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DolphinCollectionContainerView dolphinCollectionContainerView) {
        OnModelVisibilityChangedListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, dolphinCollectionContainerView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dolphinCollectionContainerView);
    }
}
