/*
 * Backs one full-width Epoxy row for a ContainerGroupItemView inflated from a layout resource. It
 * carries a group id, a selected group id, a group title and an optional title click callback,
 * plus four optional lifecycle listeners. Setters and builder-named aliases such as idLong and
 * setLayoutRes store a value or forward to the base id and layout methods, returning the model so
 * calls chain. bind copies the values to the view, either fully or, after a same-class model, only
 * where they changed. unbind runs the unbound listener and then clears the view's title click
 * callback.
 */
package com.melritec.libcomment.ui.view.container;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Model for ContainerGroupItemView.
 */
public class ContainerGroupItemModel extends EpoxyModel<ContainerGroupItemView >
        implements GeneratedModel<ContainerGroupItemView>,
        ContainerGroupItemModelBuilder {

    /**
     * Visibility callbacks, called by the overrides below ahead of the base class.
     */
    private OnModelVisibilityStateChangedListener<ContainerGroupItemModel, ContainerGroupItemView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContainerGroupItemModel, ContainerGroupItemView> onVisibilityChangedListener;

    /**
     * Lifecycle callbacks: the bound one runs in handlePostBind before view.bind(), the unbound
     * one in unbind after super.unbind.
     */
    private OnModelBoundListener<ContainerGroupItemModel, ContainerGroupItemView> onBindListener;
    private OnModelUnboundListener<ContainerGroupItemModel, ContainerGroupItemView> onUnbindListener;
    /**
     * selectedGroupId and groupId are separate values, both passed to the view. The model never
     * compares them with each other.
     */
    @Nullable
    private String selectedGroupId = null;
    @Nullable
    private String groupId = null;
    /**
     * Title text sent to the view last in the full bind.
     */
    @Nullable
    private String groupTitle = null;
    /**
     * A Kotlin function from String to Unit. equals and hashCode look only at whether it is null,
     * not at which function it is.
     */
    @Nullable
    private Function1<? super String, Unit> titleClickListener = null;

    /**
     * Left empty, so nothing happens to the holder or view before the values are bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ContainerGroupItemView view, int position) {
    }

    @Override
    public void handlePostBind(ContainerGroupItemView view, int position) {
        // The bound listener sees the view after the values are set. view.bind() runs after the
        // listener, so changes the listener makes are already in place.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
        view.bind();
    }

    @Override
    public void unbind(ContainerGroupItemView view) {
        // super.unbind runs first, then the unbound listener, which still finds the title click
        // callback on the view. The callback is set to null last, so the view no longer holds it
        // once this model lets go.
        super.unbind(view);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
        view.setTitleClickListener(null);
    }

    /**
     * Always the whole span: with spanCount 4 this returns 4, so the row fills a full grid row.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * The builder-named id methods each forward to the matching id overload, which calls the base
     * class and returns this. idNumbers passes its array straight to the Number... overload.
     */
    @Override
    public ContainerGroupItemModelBuilder idNumbers(@androidx.annotation.Nullable Number[] numbers) {
        return id(numbers);
    }

    @Override
    public ContainerGroupItemModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    /**
     * keys becomes the varargs array of the CharSequence... overload, so a null key array reaches
     * the base class as is.
     */
    @Override
    public ContainerGroupItemModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] keys) {
        return id(key, keys);
    }

    @Override
    public ContainerGroupItemModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public ContainerGroupItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * A single long id goes to id(long); idLongLong below uses the two-long overload.
     */
    @Override
    public ContainerGroupItemModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public ContainerGroupItemModelBuilder idLongLong(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Routes through spanSizeOverride, so both names set the same callback in the base class.
     */
    @Override
    public ContainerGroupItemModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * The default layout comes from resources, unlike the code-built talent view. setLayoutRes can
     * replace it through layout.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_container_group_item;
    }

    /**
     * Goes through layout, which calls super.layout and returns this, so the chosen resource takes
     * the place of the default one.
     */
    @Override
    public ContainerGroupItemModelBuilder setLayoutRes(@LayoutRes int res) {
        return layout(res);
    }

    @Override
    public ContainerGroupItemModel setBindListener(OnModelBoundListener<ContainerGroupItemModel,ContainerGroupItemView> listener) {
        // Each listener setter calls onMutation before storing and returns this. Passing null
        // removes the listener and changes equals against a model whose listener is set.
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public ContainerGroupItemModel setUnbindListener(OnModelUnboundListener<ContainerGroupItemModel,ContainerGroupItemView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public ContainerGroupItemModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerGroupItemModel,ContainerGroupItemView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public ContainerGroupItemModel setVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerGroupItemModel,ContainerGroupItemView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * The state listener is called ahead of super.onVisibilityStateChanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerGroupItemView view) {
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * The visibility listener receives the percentages and sizes ahead of super.onVisibilityChanged.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerGroupItemView view) {
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Clears all listeners, the three strings and the title click listener before super.reset,
     * leaving every field null.
     */
    @Override
    public ContainerGroupItemModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.selectedGroupId = null;
        this.groupId = null;
        this.groupTitle = null;
        this.titleClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void bind(ContainerGroupItemView view) {
        // super.bind runs first. All four values are then pushed in order (groupId,
        // selectedGroupId, titleClickListener, groupTitle), nulls included, so each view setter is
        // called on every full bind.
        super.bind(view);
        view.setGroupId(groupId);
        view.setSelectedGroupId(selectedGroupId);
        view.setTitleClickListener(titleClickListener);
        view.setGroupTitle(groupTitle);
    }

    /**
     * Falls back to the full push in bind when the previous model is of another type. Otherwise the
     * strings are compared null-safely and only changed ones are set. titleClickListener is pushed
     * only when it switches between null and non-null, matching how equals treats it.
     */
    @Override
    public void bind(ContainerGroupItemView view, EpoxyModel previousModel) {
        // A null previousModel also falls back here, since instanceof is false for null.
        if (!(previousModel instanceof ContainerGroupItemModel)) {
            bind(view);
            return;
        }
        ContainerGroupItemModel that = (ContainerGroupItemModel) previousModel;
        // super.bind is called directly, not through bind(view), so that only the changed values
        // below reach the view.
        super.bind(view);
        // Example: a groupId that equals the previous one skips setGroupId. A different value, or
        // null against a non-null one, calls it.
        if ((groupId != null) ? !groupId.equals(that.groupId) : that.groupId != null) {
            view.setGroupId(groupId);
        }
        // The same null-safe test as groupId, so selecting another group pushes only
        // selectedGroupId when groupId and the title stay equal.
        if ((selectedGroupId != null) ? !selectedGroupId.equals(that.selectedGroupId) : that.selectedGroupId != null) {
            view.setSelectedGroupId(selectedGroupId);
        }
        if ((titleClickListener == null) != (that.titleClickListener == null)) {
            view.setTitleClickListener(titleClickListener);
        }
        if ((groupTitle != null) ? !groupTitle.equals(that.groupTitle) : that.groupTitle != null) {
            view.setGroupTitle(groupTitle);
        }
    }

    @Override
    public ContainerGroupItemModel setSelectedGroupId(@Nullable String selectedGroupId) {
        // Each data setter calls onMutation before writing and returns this model for chaining.
        onMutation();
        this.selectedGroupId = selectedGroupId;
        return this;
    }
    @Nullable
    public String getSelectedGroupId() {
        return selectedGroupId;
    }

    @Override
    public ContainerGroupItemModel setGroupId(@Nullable String groupId) {
        onMutation();
        this.groupId = groupId;
        return this;
    }
    @Nullable
    public String getGroupId() {
        return groupId;
    }

    @Override
    public ContainerGroupItemModel setTitleClickListener(@Nullable Function1<? super String, Unit> titleClickListener) {
        // null removes the callback; a full bind then hands null to view.setTitleClickListener.
        onMutation();
        this.titleClickListener = titleClickListener;
        return this;
    }
    @Nullable
    public Function1<? super String, Unit> getTitleClickListener() {
        return titleClickListener;
    }

    @Override
    public ContainerGroupItemModel setGroupTitle(@Nullable String groupTitle) {
        onMutation();
        this.groupTitle = groupTitle;
        return this;
    }
    @Nullable
    public String getGroupTitle() {
        return groupTitle;
    }

    @Override
    public ContainerGroupItemModel show() {
        // show, show(boolean), hide and spanSizeOverride forward to the base class and return this
        // typed as this model.
        super.show();
        return this;
    }

    @Override
    public ContainerGroupItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContainerGroupItemModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Checks run in order: identity, then type, base-class equality, listener presence, the
        // three strings, and finally whether a title click callback is set.
        if (o == this) return true;
        if (!(o instanceof ContainerGroupItemModel)) return false;
        if (!super.equals(o)) return false;
        ContainerGroupItemModel that = (ContainerGroupItemModel) o;
        // Listeners count only as present or absent, so two models with different non-null
        // listeners compare equal.
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        if ((selectedGroupId != null) ? !selectedGroupId.equals(that.selectedGroupId) : that.selectedGroupId != null) return false;
        if ((groupId != null) ?  !groupId.equals(that.groupId) : that.groupId != null) return false;
        if ((groupTitle != null) ? !groupTitle.equals(that.groupTitle) : that.groupTitle != null)
            return false;
        // The same presence-only test for the title callback, which keeps equals in line with the
        // diffing bind.
        if ((titleClickListener == null) != (that.titleClickListener == null)) return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: listeners and the title callback add 1 when set and 0 otherwise, and
        // strings add their hash or 0. There are eight steps of 31 * result + part. With
        // everything null the result is super.hashCode() times 31 to the eighth power, wrapping on
        // int overflow.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (selectedGroupId != null ? selectedGroupId.hashCode() : 0);
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        result = 31 * result + (groupTitle != null ? groupTitle.hashCode() : 0);
        result = 31 * result + (titleClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows the three strings then the base class's text; the title callback and listeners are
        // left out.
        return "ContainerGroupItemViewModel_{" +
                "selectedGroupId_String=" + selectedGroupId +
                ", groupId_String=" + groupId +
                ", groupTitle_String=" + groupTitle +
                "}" + super.toString();
    }

    @Override
    public ContainerGroupItemModel id(long id) {
        // The id overloads pass their key to the base class and return this model, so the
        // builder-named aliases above can return them directly.
        super.id(id);
        return this;
    }

    @Override
    public ContainerGroupItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContainerGroupItemModel id(@androidx.annotation.Nullable CharSequence par) {
        super.id(par);
        return this;
    }

    @Override
    public ContainerGroupItemModel id(@androidx.annotation.Nullable CharSequence par, long pa) {
        super.id(par, pa);
        return this;
    }

    @Override
    public ContainerGroupItemModel id(@androidx.annotation.Nullable CharSequence par, @androidx.annotation.Nullable CharSequence... pa) {
        super.id(par, pa);
        return this;
    }

    @Override
    public ContainerGroupItemModel id(@androidx.annotation.Nullable Number... number) {
        super.id(number);
        return this;
    }

    @Override
    public ContainerGroupItemModel layout(@LayoutRes int i) {
        // Accepts a resource and stores it through super.layout, unlike the talent model, which
        // throws; setLayoutRes also ends up here.
        super.layout(i);
        return this;
    }
}
