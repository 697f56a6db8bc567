/*
 * Describes one full-width row in an Epoxy list backed by a ContainerMacroeconomicView built in
 * code, showing a nullable title and a nullable list of MarketEconomicEntity. The list is set
 * through setEconomicEntities but is stored, compared and bound as items. Chained setters record
 * values and listeners after onMutation. bind sends items and then the title to the view, the
 * two-argument bind sends only the fields that differ from the previous model, and handlePostBind
 * calls the bound listener and then view.refreshItems(). equals and hashCode compare items and the
 * title by value and check the four listeners only for being set.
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
import com.melritec.android.mdmarket.export.entity.MarketEconomicEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ContainerMacroeconomicViewModel
                extends EpoxyModel<ContainerMacroeconomicView>
                implements GeneratedModel<ContainerMacroeconomicView>, ContainerMacroeconomicModelBuilder
 {
    /**
     * Stored by onUnbind; handlePostBind calls it with the model, the view and the position.
     */
    private OnModelBoundListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> unbindListener;
    /**
     * Stored by onDetach; unbind calls it after the superclass unbind.
     */
    private OnModelUnboundListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> detachListener;
    /**
     * Written by onVisibilityStateChanged(listener) and used by onVisibilityStateChanged(int,
     * view).
     */
    private OnModelVisibilityStateChangedListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> visibilityStateListener;
    /**
     * Written by onVisibilityChanged(listener) and used by the five-argument onVisibilityChanged.
     */
    private OnModelVisibilityChangedListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> visibilityListener;
    /**
     * Sent to view.setTitle as is, null included; null again after reset.
     */
    @Nullable
    private String title = null;
    /**
     * Written only by setEconomicEntities. It is compared with List.equals, so a new list with
     * equal elements in the same order is not sent again on a partial bind.
     */
    @Nullable
    private List<MarketEconomicEntity> items = null;

    @Override
    public ContainerMacroeconomicViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> listener) {
        // onMutation runs before the write in every setter, so Epoxy can refuse changes once the
        // model is in a controller.
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in buildView, so asking for a default layout fails immediately.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerMacroeconomicView view) {
        // The listener is told about the state before the superclass processes it.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ContainerMacroeconomicViewModel reset() {
        // Resets every field to null ahead of super.reset(), so no old title, items or listener
        // survive reuse.
        unbindListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        title = null;
        items = null;
        super.reset();
        return this;
    }

    @Override
    public ContainerMacroeconomicViewModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always spans the full width: with totalSpanCount 2 it returns 2, whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    public ContainerMacroeconomicViewModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    protected int getViewType() {
        // A 0 stops the superclass from looking up the layout, which would reach getDefaultLayout
        // and throw.
        return 0;
    }

    @Override
    public ContainerMacroeconomicViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ContainerMacroeconomicViewModel setTitle(@Nullable String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Null until setTitle stores a value, and after reset.
     */
    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Override
    public void unbind(ContainerMacroeconomicView view) {
        // The detach listener runs only after the superclass has unbound the view.
        super.unbind(view);
        if (detachListener != null) {
            detachListener.onModelUnbound(this, view);
        }
    }

    @Override
    public ContainerMacroeconomicModelBuilder idFromNumbers(@Nullable Number... ids) {
        // Forwards to id(Number...) so the id is stored the same way as through the chaining API.
        return id(ids);
    }

    @Override
    public ContainerMacroeconomicModelBuilder idFromCharSequence(@Nullable CharSequence p1) {
        return id(p1);
    }

    @Override
    public ContainerMacroeconomicModelBuilder idsFromCharSequences(@Nullable CharSequence p1, @Nullable CharSequence[] p2) {
        // The array is handed to id(CharSequence, CharSequence...) as its varargs.
        return id(p1, p2);
    }

    @Override
    public ContainerMacroeconomicModelBuilder idFromCharSequenceAndLong(@Nullable CharSequence p1, long p2) {
        return id(p1, p2);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContainerMacroeconomicViewModel)) {
            return false;
        }
        // The superclass comparison comes before any field of this class.
        if (!super.equals(o)) {
            return false;
        }
        ContainerMacroeconomicViewModel that = (ContainerMacroeconomicViewModel) o;
        // Only the presence of each listener matters. Different non-null listeners still compare
        // equal, so swapping one listener does not count as a model change in Epoxy's diff.
        if ((unbindListener == null) != (that.unbindListener == null)) {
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
        // Equal when both titles are null or when title.equals(that.title); null-safe either way.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (items != null ? !items.equals(that.items) : that.items != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener contributes 1 when set and 0 otherwise, consistent with equals. With
        // everything null the result is the superclass hash times 31 to the sixth, wrapping on int
        // overflow.
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(ContainerMacroeconomicView view) {
        // Sends both values unconditionally, items first and then the title.
        super.bind(view);
        view.setItems(items);
        view.setTitle(title);
    }

    @Override
    public ContainerMacroeconomicModelBuilder idFromLong(long p1) {
        return id(p1);
    }

    @Override
    public void bind(ContainerMacroeconomicView view, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff against, so the full
        // bind runs.
        if (!(previousModel instanceof ContainerMacroeconomicViewModel)) {
            bind(view);
            return;
        }
        ContainerMacroeconomicViewModel that = (ContainerMacroeconomicViewModel) previousModel;
        // super.bind, not this.bind, so the unconditional setters do not run.
        super.bind(view);
        // Each value is sent only if it differs from the previous model. If only the title changed
        // from "A" to "B" while items stayed equal, only setTitle runs.
        if (items != null ? !items.equals(that.items) : that.items != null) {
            view.setItems(items);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.setTitle(title);
        }
    }

    @Override
    public ContainerMacroeconomicModelBuilder idFromLongs(long p1, long p2) {
        return id(p1, p2);
    }

    @Override
    public ContainerMacroeconomicView buildView(ViewGroup parent) {
        // The view is created from the parent's context with full width and wrap-content height;
        // MarginLayoutParams lets margins be applied.
        ContainerMacroeconomicView view = new ContainerMacroeconomicView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public ContainerMacroeconomicModelBuilder overrideSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback p1) {
        return spanSizeOverride(p1);
    }

    @Override
    public void handlePostBind(ContainerMacroeconomicView view, int position) {
        // The bound listener runs first, then view.refreshItems(). Both run after every full or
        // partial bind, even one that changed nothing.
        if (unbindListener != null) {
            unbindListener.onModelBound(this, view, position);
        }
        view.refreshItems();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ContainerMacroeconomicView view, int position) {
    }

    @Override
    public ContainerMacroeconomicViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContainerMacroeconomicViewModel id(long p1) {
        super.id(p1);
        return this;
    }

    @Override
    public ContainerMacroeconomicViewModel id(long p1, long p2) {
        super.id(p1, p2);
        return this;
    }

    @Override
    public ContainerMacroeconomicViewModel id(@Nullable CharSequence p1) {
        super.id(p1);
        return this;
    }

    @Override
    public ContainerMacroeconomicViewModel id(@Nullable CharSequence p1, long p2) {
        super.id(p1, p2);
        return this;
    }

    @Override
    public ContainerMacroeconomicViewModel id(@Nullable CharSequence p1, @Nullable CharSequence... p2) {
        super.id(p1, p2);
        return this;
    }

    @Override
    public ContainerMacroeconomicViewModel id(@Nullable Number... p1) {
        super.id(p1);
        return this;
    }

    @Override
    public ContainerMacroeconomicViewModel setEconomicEntities(@Nullable List<MarketEconomicEntity> items) {
        // The value lands in the items field, which getItems returns and bind passes to
        // view.setItems.
        onMutation();
        this.items = items;
        return this;
    }

    @Override
    public String toString() {
        // Prints the title and items, then the superclass string; the listeners are not included.
        return "ContainerMacroeconomicViewModel_{" +
                "title_String=" + title +
                ", items_List=" + items +
                "}" + super.toString();
    }

    /**
     * Returns the list stored by setEconomicEntities, or null when none was set or after reset.
     */
    @Nullable
    public List<MarketEconomicEntity> getItems() {
        return this.items;
    }

    @Override
    public ContainerMacroeconomicViewModel layout(@LayoutRes int p1) {
        // Layout ids are refused because the view is built in code in buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Register a listener that will be called after the view has been bound.
     */
    @Override
    public ContainerMacroeconomicViewModel onUnbind(OnModelBoundListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> p1) {
        onMutation();
        this.unbindListener = p1;
        return this;
    }

    /**
     * Register a listener that will be called when {@link com.airbnb.epoxy.EpoxyModel#unbind(Object)} is called.
     */
    @Override
    public ContainerMacroeconomicViewModel onDetach(OnModelUnboundListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> p1) {
        onMutation();
        this.detachListener = p1;
        return this;
    }

    /**
     * Register a listener that will be called when {@link com.airbnb.epoxy.EpoxyModel#onVisibilityChanged(float, float, int, int, Object)}  is called.
     */
    @Override
    public ContainerMacroeconomicViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> p1) {
        onMutation();
        this.visibilityListener = p1;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerMacroeconomicView view) {
        // The listener gets the visible fractions and pixel sizes before the superclass handles
        // them.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }
}
