/*
 * Epoxy model for a SettingItemView that is built in code rather than inflated from a layout.
 * Setters store a title, a selected flag, a click listener and lifecycle listeners, calling
 * onMutation first each time. bind pushes the stored values onto the view, and the two-argument
 * bind pushes only values that differ from the previous model. After either bind, handlePostBind
 * runs the bound listener and then the view's applyProps. equals and hashCode compare listeners
 * only by whether they are set, and compare title and selected by value.
 */
package com.melritec.libnews.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a {@link SettingItemView} that is built in code.
 */
public class SettingItemViewModel extends EpoxyModel<SettingItemView>
        implements GeneratedModel<SettingItemView>, SettingItemModelBuilder {

    /**
     * Lifecycle listeners are optional; each one is only called when it is not null.
     */
    private OnModelBoundListener<SettingItemViewModel, SettingItemView> boundListener;
    private OnModelUnboundListener<SettingItemViewModel, SettingItemView> unboundListener;
    private OnModelVisibilityStateChangedListener<SettingItemViewModel, SettingItemView> visibilityStateListener;
    private OnModelVisibilityChangedListener<SettingItemViewModel, SettingItemView> visibilityListener;
    @Nullable
    private String title = null;
    @Nullable
    private Boolean selected = null;
    @Nullable
    private View.OnClickListener itemClickListener = null;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SettingItemView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, view);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The model always creates its view through buildView, so asking for a layout resource is
        // refused.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }


    @Override
    public SettingItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingItemViewModel, SettingItemView> callback) {
        // onMutation lets the Epoxy base check that the model is not changed after it has been
        // added to a controller.
        onMutation();
        this.visibilityStateListener = callback;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SettingItemView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Clears every field this class adds before the base reset, so a reused model keeps no title,
     * flag or listener.
     */
    @Override
    public SettingItemViewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        title = null;
        selected = null;
        itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row: with 4 spans in total it returns 4.
        return totalSpanCount;
    }

    @Override
    public SettingItemViewModel selected(@Nullable Boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    @Override
    protected int getViewType() {
        // Every instance reports view type 0, so Epoxy treats all of these models as sharing one
        // view type.
        return 0;
    }

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    @Override
    public SettingItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public SettingItemViewModel show(boolean fullSpan) {
        super.show(fullSpan);
        return this;
    }

    @Override
    public SettingItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SettingItemViewModel title(@Nullable String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Override
    public void unbind(SettingItemView view) {
        // The unbound listener runs before the click listener is taken off the view, so it still
        // sees the view as it was bound.
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
        view.setItemClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SettingItemViewModel that = (SettingItemViewModel) o;
        // Listeners are compared only by whether they are set, so two models with different
        // non-null listeners are still equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (selected != null ? !selected.equals(that.selected) : that.selected != null) {
            return false;
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash follows equals: a listener adds 1 if it is set and 0 if not, so it never
        // depends on which listener it is.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (selected != null ? selected.hashCode() : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(SettingItemView view) {
        super.bind(view);
        // Properties are pushed before applyProps in handlePostBind, which reads them.
        view.setSelected(selected);
        view.setItemClickListener(itemClickListener);
        view.setTitle(title);
    }


    @Override
    public void bind(SettingItemView view, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to compare against, so the full
        // bind runs.
        if (!(previousModel instanceof SettingItemViewModel)) {
            bind(view);
            return;
        }
        SettingItemViewModel that = (SettingItemViewModel) previousModel;
        // Calls the base bind directly so this model's full bind does not reset fields the diff
        // below leaves unchanged.
        super.bind(view);
        // Only values that changed are pushed to the view; a title that stays "A" between models
        // is not set again.
        if (selected != null ? !selected.equals(that.selected) : that.selected != null) {
            view.setSelected(selected);
        }
        // As in equals, the click listener is updated only when it goes from set to unset or back.
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            view.setItemClickListener(itemClickListener);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.setTitle(title);
        }
    }

    @Override
    public SettingItemView buildView(ViewGroup parent) {
        SettingItemView view = new SettingItemView(parent.getContext());
        // Fills the parent's width (-1, MATCH_PARENT) and wraps its content height (-2,
        // WRAP_CONTENT).
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;


    }


    @Override
    public void handlePostBind(SettingItemView view, int position) {

        // The bound listener runs before applyProps, so it can see the view with its new
        // properties set but not yet applied.
        OnModelBoundListener<SettingItemViewModel, SettingItemView> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        view.applyProps();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SettingItemView view, int position) {
    }

    @Override
    public SettingItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SettingItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SettingItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SettingItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SettingItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SettingItemViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... charSequence) {
        super.id(key, charSequence);
        return this;
    }

    @Override
    public SettingItemViewModel id(@androidx.annotation.Nullable Number... nums) {
        super.id(nums);
        return this;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public String toString() {
        // The title, selected flag and click listener are listed before the base class's own text.
        return "SettingItemViewModel_{title_String=" + title + ", selected_Boolean=" + selected + ", itemClickListener_OnClickListener=" + itemClickListener + "}" + super.toString();
    }


    @Override
    public SettingItemModelBuilder clickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        this.itemClickListener = clickListener;
        return this;
    }

    @Override
    public SettingItemModelBuilder onClickModel(@Nullable OnModelClickListener<SettingItemViewModel, SettingItemView> clickListener) {
        onMutation();
        if (clickListener == null) {
            // Passing null clears the click listener instead of wrapping a null callback.
            this.itemClickListener = null;
        } else {
            this.itemClickListener = new WrappedEpoxyModelClickListener<SettingItemViewModel, SettingItemView>(clickListener);
        }
        return this;
    }

    @Override
    public SettingItemViewModel layout(@LayoutRes int layoutResId) {
        // Like getDefaultLayout, this refuses layout resources because the view is only created in
        // code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SettingItemViewModel onBind(OnModelBoundListener<SettingItemViewModel, SettingItemView> callback) {
        onMutation();
        // Like the other listener setters, this replaces any listener set before and returns the
        // same model for chaining.
        boundListener = callback;
        return this;
    }

    @Override
    public SettingItemViewModel onUnbind(OnModelUnboundListener<SettingItemViewModel, SettingItemView> callback) {
        onMutation();
        unboundListener = callback;
        return this;
    }

    @Override
    public SettingItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<SettingItemViewModel, SettingItemView> callback) {
        onMutation();
        visibilityListener = callback;
        return this;
    }

}
