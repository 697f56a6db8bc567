/*
 * Describes one full-width list row for Epoxy. It stores a nullable list of GlobalHotETFData and a
 * visibility int, pushes them into a HotETFPoxyView that is built in code, and reports bind,
 * unbind and visibility events to optional listeners. Setters call onMutation and return this so
 * calls chain. bind copies both fields to the view, while the two-argument bind copies only those
 * that differ from the previous model. After each bind, handlePostBind runs the bound listener and
 * then asks the view to refresh its data. equals and hashCode use the data fields but only the
 * presence of each listener.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.GlobalHotETFData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for HotETFPoxyView. The view is created in code by buildView, not inflated from a layout.
 */
public class HotETFPoxyViewModel extends EpoxyModel<HotETFPoxyView> implements GeneratedModel<HotETFPoxyView>, HotETFPoxyViewModelBuilder {
    /**
     * Optional callbacks. Each one is invoked only when non-null, and equals and hashCode look
     * only at whether it is set.
     */
    private OnModelBoundListener<HotETFPoxyViewModel, HotETFPoxyView> boundListener;
    private OnModelUnboundListener<HotETFPoxyViewModel, HotETFPoxyView> unboundListener;
    private OnModelVisibilityStateChangedListener<HotETFPoxyViewModel, HotETFPoxyView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<HotETFPoxyViewModel, HotETFPoxyView> visibilityChangedListener;
    /**
     * Null until set. bind passes null straight to the view, and equals treats two null lists as
     * equal.
     */
    @Nullable
    private List<? extends GlobalHotETFData> globalHotDataList = null;
    /**
     * Passed unchanged to the view's setViewVisible. It starts at 0 and reset returns it to 0.
     */
    private int viewVisible = 0;

    public int getViewVisible() {
        return viewVisible;
    }

    @Override
    public HotETFPoxyViewModel setViewVisible(int viewVisible) {
        // onMutation runs before the field changes, so Epoxy can catch a model that is altered
        // after it was added to a controller.
        this.onMutation();
        this.viewVisible = viewVisible;
        return this;
    }

    @Override
    public HotETFPoxyViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotETFPoxyViewModel, HotETFPoxyView> listener) {
        this.onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout for this model. buildView builds the view, and any attempt to read a layout
        // id throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HotETFPoxyView object) {
        // The user listener sees the new state before the base class handles it.
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HotETFPoxyViewModel reset() {
        // Returns every field to its initial value so the model can be reused from scratch, and
        // resets the base state last.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.globalHotDataList = null;
        this.viewVisible = 0;
        super.reset();
        return this;
    }

    @Override
    public HotETFPoxyViewModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always fills the whole row: in a 3-span grid this returns 3 at any position.
        return totalSpanCount;
    }

    @Override
    public HotETFPoxyViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public HotETFPoxyViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback size) {
        super.spanSizeOverride(size);
        return this;
    }

    @Override
    public void unbind(HotETFPoxyView object) {
        // The base unbind runs first, and the unbound listener then receives the view.
        super.unbind(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }
    }





    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // instanceof also rejects null.
        if (!(o instanceof HotETFPoxyViewModel)) {
            return false;
        }

        // Base fields must match before the fields of this class are compared.
        if (!super.equals(o)) {
            return false;
        }

        HotETFPoxyViewModel that = (HotETFPoxyViewModel) o;
        // Listeners compare by presence only, so two models holding different non-null listeners
        // still count as equal.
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
        // Lists compare with List.equals, element by element, so a new list with equal items is
        // not a change.
        if (globalHotDataList != null ? !globalHotDataList.equals(that.globalHotDataList) : that.globalHotDataList != null) {
            return false;
        }
        if (viewVisible != that.viewVisible) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes each field in with the multiply-by-31 step, mirroring equals. A set listener adds
        // 1 and an unset one adds 0. Example: with base hash h, no listeners, a null list and
        // viewVisible 8, the result is h*31^6 + 8, which wraps on int overflow.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (globalHotDataList != null ? globalHotDataList.hashCode() : 0);
        result = 31 * result + viewVisible;
        return result;
    }

    @Override
    public void bind(HotETFPoxyView object) {
        super.bind(object);
        // A full bind pushes both fields, visibility first, whether or not they changed.
        object.setViewVisible(viewVisible);
        object.setGlobalHotDataList(globalHotDataList);
    }


    @Override
    public void bind(HotETFPoxyView object,
                   EpoxyModel previousModel) {
        // A previous model of another type, or null, gives nothing to compare against, so every
        // field is bound.
        if (!(previousModel instanceof HotETFPoxyViewModel)) {
            bind(object);
            return;
        }

        HotETFPoxyViewModel that = (HotETFPoxyViewModel) previousModel;
        // This calls super.bind rather than this.bind, so that unchanged fields are not pushed again.
        super.bind(object);

        // Each field reaches the view only if it differs from the previous model's value, using
        // the same tests as equals.
        if (viewVisible != that.viewVisible) {
            object.setViewVisible(viewVisible);
        }
        if (globalHotDataList != null ? !globalHotDataList.equals(that.globalHotDataList) : that.globalHotDataList != null) {
            object.setGlobalHotDataList(globalHotDataList);
        }
    }


    @Override
    public HotETFPoxyView buildView(ViewGroup parent) {
        // The view is created with the parent's context and sized to full width and content
        // height, which stands in for a layout file.
        HotETFPoxyView view = new HotETFPoxyView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    @Override
    public HotETFPoxyViewModel setGlobalHotDataList(@Nullable List<? extends GlobalHotETFData> globalHotDataList) {
        this.onMutation();
        this.globalHotDataList = globalHotDataList;
        return this;
    }

    @Nullable
    public List<? extends GlobalHotETFData> getGlobalHotDataList() {
        return globalHotDataList;
    }

    @Override
    public void handlePostBind(HotETFPoxyView object, int position) {
        // Runs after each bind. The bound listener is called first and refreshData second.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        object.refreshData();
    }

    /**
     * Nothing is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, HotETFPoxyView object, int position) {
    }

    @Override
    public HotETFPoxyViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HotETFPoxyViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HotETFPoxyViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HotETFPoxyViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HotETFPoxyViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public HotETFPoxyViewModel id(@androidx.annotation.Nullable CharSequence key,
                                  @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        // Prints the two data fields and then the base description, leaving out the listeners.
        return "HotETFPoxyViewModel_{" +
                "globalHotDataList_List=" + globalHotDataList +
                ", viewVisible_Int=" + viewVisible +
                "}" + super.toString();
    }

    @Override
    public HotETFPoxyViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HotETFPoxyViewModel layout(@LayoutRes int layoutRes) {
        // Unlike the base layout setter, this always throws, because the view comes from
        // buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public HotETFPoxyViewModel onBind(OnModelBoundListener<HotETFPoxyViewModel, HotETFPoxyView> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public HotETFPoxyViewModel onUnbind(OnModelUnboundListener<HotETFPoxyViewModel, HotETFPoxyView> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public HotETFPoxyViewModel onVisibilityChanged(OnModelVisibilityChangedListener<HotETFPoxyViewModel, HotETFPoxyView> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HotETFPoxyView view) {
        if (this.visibilityChangedListener != null) {
            // Forwards the visible percentages and pixel sizes to the listener first, then to the
            // base class.
            this.visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }
}
