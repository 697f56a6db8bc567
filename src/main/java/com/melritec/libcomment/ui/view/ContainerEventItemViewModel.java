/*
 * Holds the data for one full-width row that shows an Article, and hands that data to a
 * ContainerEventItemView in a RecyclerView list driven by Epoxy. Each setter calls onMutation,
 * stores a value and returns the model so calls can be chained. bind copies the stored values onto
 * the view: all of them, or, given a previous model of this class, mostly just those that differ.
 * After binding, handlePostBind calls the view's bindView so it can render from the complete set
 * of values, and unbind clears the view's click callback. equals and hashCode cover the same
 * fields, so Epoxy's diffing treats models with equal data as unchanged.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ContainerEventItemViewModel extends EpoxyModel<ContainerEventItemView>
        implements GeneratedModel<ContainerEventItemView>, ContainerEventItemModelBuilder {

    /**
     * Reports the flag that setHighlighted stores; bind hands it to the view through setLast.
     */
    public boolean isLast() {
        return last;
    }

    @Nullable
    private Article item = null;

    private int position = 0;

    /**
     * Written only by setHighlighted, not by a setter of its own name; reset returns it to false.
     */
    private boolean last = false;

    private boolean expand = false;

    /**
     * Nullable. equals, hashCode and the diffing bind look only at whether it is null, never at
     * which function it holds.
     */
    @Nullable
    private Function1<? super Article, Unit> itemClickCallback = null;

    private OnModelBoundListener<ContainerEventItemViewModel, ContainerEventItemView> boundListener;
    private OnModelUnboundListener<ContainerEventItemViewModel, ContainerEventItemView> unboundListener;
    private OnModelVisibilityStateChangedListener<ContainerEventItemViewModel, ContainerEventItemView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContainerEventItemViewModel, ContainerEventItemView> visibilityChangedListener;

    /**
     * Notifies the optional Epoxy listener first, then lets the base class handle the same
     * visibility state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerEventItemView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(ContainerEventItemViewModel.this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerEventItemView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(ContainerEventItemViewModel.this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * The view's click callback is set to null only after the unbound listener has run, so the
     * listener still sees the view as it was bound.
     */
    @Override
    public void unbind(ContainerEventItemView view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(ContainerEventItemViewModel.this, view);
        }

        view.setItemClickCallback(null);
    }

    @Nullable
    public Article getItem() {
        return this.item;
    }

    /**
     * Calling onMutation before the write lets Epoxy's base class validate the change; returning
     * this keeps the builder chain going.
     */
    @Override
    public ContainerEventItemViewModel setArticle(@Nullable Article article) {
        onMutation();
        this.item = article;
        return this;
    }

    @Override
    public ContainerEventItemViewModel setEventClickListener(@Nullable Function1<? super Article, Unit> itemClickCallback) {
        onMutation();
        this.itemClickCallback = itemClickCallback;
        return this;
    }

    @Nullable
    public Function1<? super Article, Unit> getItemClickCallback() {
        return this.itemClickCallback;
    }

    @Override
    public ContainerEventItemViewModel setExpanded(boolean expanded) {
        onMutation();
        this.expand = expanded;
        return this;
    }

    public boolean isExpand() {
        return this.expand;
    }

    /**
     * The value goes into the last field, which bind sends to the view's setLast.
     */
    @Override
    public ContainerEventItemViewModel setHighlighted(boolean highlighted) {
        onMutation();
        this.last = highlighted;
        return this;
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Despite its name, this stores the value the view receives through setPosition; getSpanSize
     * below does not read it.
     */
    @Override
    public ContainerEventItemViewModel setSpanSize(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    /**
     * Pushes every attribute. It is used on a first bind and whenever the previous model was of
     * another class.
     */
    @Override
    public void bind(ContainerEventItemView view) {
        super.bind(view);
        view.setLast(last);
        view.setItemClickCallback(itemClickCallback);
        view.setExpand(expand);
        view.setItem(item);
        view.setPosition(position);
    }

    // Only pushes the attributes that differ from the previously bound model.
    @Override
    public void bind(ContainerEventItemView holder, EpoxyModel<?> previousModel) {
        // A model of another type gives nothing to compare against, so everything is bound.
        if (!(previousModel instanceof ContainerEventItemViewModel)) {
            bind(holder);
            return;
        }
        ContainerEventItemViewModel that = (ContainerEventItemViewModel) previousModel;

        super.bind(holder);
        if (this.last != that.last) {
            holder.setLast(last);
        }
        // Only a change between null and non-null re-sends the callback. Replacing one non-null
        // callback with another does not call setItemClickCallback here, matching equals, which
        // also compares only nullness.
        if (this.itemClickCallback == null != (that.itemClickCallback == null)) {
            holder.setItemClickCallback(itemClickCallback);
        }
        if (this.expand != that.expand) {
            holder.setExpand(expand);
        }
        // Null-safe comparison. If both items are null, the call is skipped. If this item is
        // non-null and the old one is null, equals returns false and setItem runs.
        if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
            holder.setItem(item);
        }
        if (this.position != that.position) {
            holder.setPosition(position);
        }
    }

    /**
     * Runs after bind, so the bound listener and bindView both see the view with all attributes
     * already set.
     */
    @Override
    public void handlePostBind(ContainerEventItemView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(ContainerEventItemViewModel.this, view, position);
        }
        view.bindView();
    }

    /**
     * Returns every field, including the four Epoxy listeners, to its declared default before the
     * base class resets its own state.
     */
    @Override
    public ContainerEventItemViewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        this.item = null;
        this.position = 0;
        this.last = false;
        this.expand = false;
        this.itemClickCallback = null;
        super.reset();
        return this;
    }

    /**
     * These overrides only narrow the return type to this class, so chained builder calls keep
     * their type.
     */
    @Override
    public ContainerEventItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ContainerEventItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContainerEventItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContainerEventItemViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ContainerEventItemViewModel id(@Nullable Number... _ids) {
        super.id(_ids);
        return this;
    }

    @Override
    public ContainerEventItemViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContainerEventItemViewModel id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public ContainerEventItemViewModel id(@Nullable CharSequence key, @Nullable CharSequence... _ids) {
        super.id(key, _ids);
        return this;
    }

    @Override
    public ContainerEventItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContainerEventItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Always throws, because buildView creates the view in code and no layout resource is used.
     */
    @Override
    public ContainerEventItemViewModel layout(@LayoutRes int key) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ContainerEventItemViewModel setOnBindListener(OnModelBoundListener<ContainerEventItemViewModel, ContainerEventItemView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public ContainerEventItemViewModel setOnUnbindListener(OnModelUnboundListener<ContainerEventItemViewModel, ContainerEventItemView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public ContainerEventItemViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerEventItemViewModel, ContainerEventItemView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public ContainerEventItemViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerEventItemViewModel, ContainerEventItemView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * Listeners and the click callback count only by whether they are set, item by its equals, and
     * the primitives by value. So two models with different callback instances but the same data
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContainerEventItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContainerEventItemViewModel that = (ContainerEventItemViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        if (last != that.last) {
            return false;
        }
        if (expand != that.expand) {
            return false;
        }
        if ((itemClickCallback == null) != (that.itemClickCallback == null)) {
            return false;
        }

        return true;
    }

    /**
     * Mirrors equals field for field with the usual multiplier of 31. Each listener and the
     * callback add 1 if set and 0 if not, so models that are equal also hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + (last ? 1 : 0);
        result = 31 * result + (expand ? 1 : 0);
        result = 31 * result + (itemClickCallback != null ? 1 : 0);
        return result;
    }

    /**
     * Leaves out the listeners and the callback, and appends the base class's text.
     */
    @Override
    public String toString() {
        return "ContainerEventItemViewModel_{" +
                "item_Article=" + item +
                ", position_Int=" + position +
                ", last_Boolean=" + last +
                ", expand_Boolean=" + expand +
                "}" + super.toString();
    }


    /**
     * There is nothing to prepare before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ContainerEventItemView containerEventItemView, int i) {

    }

    /**
     * Creates the view from the parent's context instead of inflating a layout.
     */
    @Override
    public ContainerEventItemView buildView(ViewGroup parent) {
        ContainerEventItemView view = new ContainerEventItemView(parent.getContext());
        // match_parent width, wrap_content height
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Always spans the whole row: with 3 total spans it returns 3, whatever the position or item
     * count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
