/*
 * Describes one full-width list item that hands a nested list of Epoxy models, a LiveModel, a
 * position and click and layout listeners to a TopicItemContainerLiveView. Chainable setters store
 * each value in a field. The padding choice and the item-count choice also record a bit in
 * assignedFields. bind copies the fields onto the view and uses those bits to pick which setter to
 * call, while the two-argument bind compares with the model the view last showed and calls only
 * the setters whose values changed. equals and hashCode cover the same fields so Epoxy can tell
 * when the item changed, but listeners count only by whether they are set. The view is built in
 * code by buildView, and unbind detaches listeners and clears the view when it is recycled.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.common.global.entity.LiveModel;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class TopicItemContainerLiveViewModel_ extends EpoxyModel<TopicItemContainerLiveView> implements GeneratedModel<TopicItemContainerLiveView>, TopicItemContainerLiveViewModelBuilder {
    // Marks which of the mutually exclusive padding / item-count props were set explicitly
    private final BitSet assignedFields = new BitSet(11);
    /**
     * Passed to the view's setLiveModel on bind and compared with equals, both in equals and in
     * the diff bind.
     */
    @Nullable
    private LiveModel liveModel_LiveModel;
    /**
     * Set by setSkinBackground and handed to the view's setPosition; null is allowed and compared
     * with equals.
     */
    @Nullable
    private Integer position_Integer;
    /**
     * Set by setViewClickListener or setOnModelClickListener, whichever ran last; equals, hashCode
     * and the diff bind look only at whether it is null.
     */
    @Nullable
    private View.OnClickListener itemClickListener_OnClickListener;
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener_OnLayoutChangeListener;
    private boolean hasFixedSize_Boolean;
    /**
     * Zeroed whenever setInitialPrefetchItemCount runs, and initialPrefetchItemCount_Int is zeroed
     * whenever setItemSpacingRatio runs, so at most one of the pair holds a chosen value.
     */
    private float numViewsToShowOnScreen_Float;
    private int initialPrefetchItemCount_Int;
    @DimenRes
    private int paddingRes_Int;
    /**
     * Starts at -1, and each of the other two padding setters puts it back to -1; bind passes this
     * value on when no padding bit is set.
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp_Int;
    @androidx.annotation.Nullable
    private Carousel.Padding padding_Padding;
    /**
     * Stays null until setModels runs, and reset sets it back to null; equals, hashCode and the
     * diff bind each handle the null case.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models_List;
    /**
     * The four listener fields below are called from handlePostBind, unbind,
     * onVisibilityStateChanged and onVisibilityChanged in that order, and reset clears them.
     */
    private OnModelBoundListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> modelBoundListener_epoxyGeneratedModelListener;
    private OnModelUnboundListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> modelUnboundListener_epoxyGeneratedModelListener;
    private OnModelVisibilityStateChangedListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> visibilityStateChangedListener_epoxyGeneratedModelListener;
    private OnModelVisibilityChangedListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> visibilityChangedListener_epoxyGeneratedModelListener;

    /**
     * Sets the same defaults that reset restores, leaving assignedFields empty and models_List
     * null.
     */
    public TopicItemContainerLiveViewModel_() {
        liveModel_LiveModel = null;
        position_Integer = null;
        itemClickListener_OnClickListener = null;
        onLayoutChangeListener_OnLayoutChangeListener = null;
        hasFixedSize_Boolean = false;
        numViewsToShowOnScreen_Float = 0;
        initialPrefetchItemCount_Int = 0;
        paddingRes_Int = 0;
        paddingDp_Int = -1;
        padding_Padding = null;
    }

    /**
     * Throws because the view is created in buildView rather than inflated from a layout resource.
     */
    @Override
    public TopicItemContainerLiveViewModel_ layout(@LayoutRes int l) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Nullable
    public LiveModel getLiveModel() {
        return liveModel_LiveModel;
    }

    @Override
    public TopicItemContainerLiveViewModel_ setLiveModel(@Nullable LiveModel liveModel) {
        // onMutation runs before every change so Epoxy can check whether this model may still be
        // modified; the same pattern holds in each setter below.
        onMutation();
        liveModel_LiveModel = liveModel;
        return this;
    }

    @Override
    public TopicItemContainerLiveViewModel_ setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        assignedFields.set(10);
        onMutation();
        models_List = models;
        return this;
    }

    /**
     * Returns the whole span count, so in a grid this item fills its row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models_List;
    }

    /**
     * A constant view type, since this model has no layout id to take one from.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Chooses the on-screen count over the prefetch count: bit 5 set, bit 6 cleared, count zeroed.
     * For example setInitialPrefetchItemCount(3) then setItemSpacingRatio(2.5f) leaves bind
     * calling setNumViewsToShowOnScreen(2.5f) and never setInitialPrefetchItemCount.
     */
    @Override
    public TopicItemContainerLiveViewModel_ setItemSpacingRatio(float numViewsToShowOnScreen) {
        assignedFields.set(5);
        assignedFields.clear(6);
        initialPrefetchItemCount_Int = 0;
        onMutation();
        this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen_Float;
    }

    /**
     * Stores the listener that handlePostBind calls after each bind.
     */
    @Override
    public TopicItemContainerLiveViewModel_ setOnModelBoundListener(OnModelBoundListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> modelBoundListener) {
        onMutation();
        this.modelBoundListener_epoxyGeneratedModelListener = modelBoundListener;
        return this;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return onLayoutChangeListener_OnLayoutChangeListener;
    }

    @Override
    public TopicItemContainerLiveViewModel_ setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        onMutation();
        this.onLayoutChangeListener_OnLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    /**
     * Stores the unbound listener that unbind calls after the base unbind.
     */
    @Override
    public TopicItemContainerLiveViewModel_ setOnModelDetachedListener(OnModelUnboundListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> modelUnboundListener) {
        onMutation();
        this.modelUnboundListener_epoxyGeneratedModelListener = modelUnboundListener;
        return this;
    }

    @Override
    public TopicItemContainerLiveViewModel_ setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> listener) {
        onMutation();
        this.visibilityChangedListener_epoxyGeneratedModelListener = listener;
        return this;
    }

    /**
     * The stored listener, if any, gets this model and the view first; the base class handles the
     * event after it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, TopicItemContainerLiveView object) {
        if (visibilityChangedListener_epoxyGeneratedModelListener != null) {
            visibilityChangedListener_epoxyGeneratedModelListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    /**
     * Stores the visibility-state listener that onVisibilityStateChanged calls; unbind does not
     * use it.
     */
    @Override
    public TopicItemContainerLiveViewModel_ setOnModelUnboundListener(OnModelVisibilityStateChangedListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> listener) {
        onMutation();
        this.visibilityStateChangedListener_epoxyGeneratedModelListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemContainerLiveView object) {
        if (visibilityStateChangedListener_epoxyGeneratedModelListener != null) {
            visibilityStateChangedListener_epoxyGeneratedModelListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Chooses the Padding object as the padding source: bit 9 set, bits 7 and 8 cleared and their
     * values reset to 0 and -1. A null card still sets bit 9, so bind then calls setPadding(null).
     */
    @Override
    public TopicItemContainerLiveViewModel_ setCarouselPadding(@androidx.annotation.Nullable Carousel.Padding card) {
        assignedFields.set(9);
        assignedFields.clear(7);
        paddingRes_Int = 0;
        assignedFields.clear(8);
        paddingDp_Int = -1;
        onMutation();
        this.padding_Padding = card;
        return this;
    }

    /**
     * Chooses dp padding: bit 8 set, resource and Padding cleared. For example
     * setItemSpacingRes(r) then setItemSpacing(8) leaves paddingRes_Int at 0 and bind calling
     * setPaddingDp(8).
     */
    @Override
    public TopicItemContainerLiveViewModel_ setItemSpacing(@Dimension(unit = Dimension.DP) int paddingDp) {
        assignedFields.set(8);
        assignedFields.clear(7);
        paddingRes_Int = 0;
        assignedFields.clear(9);
        padding_Padding = null;
        onMutation();
        this.paddingDp_Int = paddingDp;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return paddingDp_Int;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return padding_Padding;
    }

    /**
     * Chooses a dimension resource as the padding source, putting dp back to -1 and Padding to
     * null.
     */
    @Override
    public TopicItemContainerLiveViewModel_ setItemSpacingRes(@DimenRes int paddingRes) {
        assignedFields.set(7);
        assignedFields.clear(8);
        paddingDp_Int = -1;
        assignedFields.clear(9);
        padding_Padding = null;
        onMutation();
        this.paddingRes_Int = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes_Int;
    }

    @Override
    public TopicItemContainerLiveViewModel_ setSkinBackground(@Nullable Integer position) {
        onMutation();
        this.position_Integer = position;
        return this;
    }

    @Nullable
    public Integer getPosition() {
        return position_Integer;
    }

    /**
     * Returns the model to its constructed state, including all four Epoxy listeners and every
     * assignedFields bit, before the base reset.
     */
    @Override
    public TopicItemContainerLiveViewModel_ reset() {
        modelBoundListener_epoxyGeneratedModelListener = null;
        modelUnboundListener_epoxyGeneratedModelListener = null;
        visibilityStateChangedListener_epoxyGeneratedModelListener = null;
        visibilityChangedListener_epoxyGeneratedModelListener = null;
        assignedFields.clear();
        liveModel_LiveModel = null;
        position_Integer = null;
        itemClickListener_OnClickListener = null;
        onLayoutChangeListener_OnLayoutChangeListener = null;
        hasFixedSize_Boolean = false;
        numViewsToShowOnScreen_Float = 0;
        initialPrefetchItemCount_Int = 0;
        paddingRes_Int = 0;
        paddingDp_Int = -1;
        padding_Padding = null;
        models_List = null;
        super.reset();
        return this;
    }

    @Override
    public TopicItemContainerLiveViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemContainerLiveViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Each withId overload forwards to the matching id overload and returns the builder type.
     */
    @Override
    public TopicItemContainerLiveViewModelBuilder withId(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    /**
     * Returning true asks Epoxy to save this view's state when it is unbound and restore it on a
     * later bind.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public TopicItemContainerLiveViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The base unbind and the unbound listener run while the view still holds its listeners; then
     * the click and layout listeners are detached and view.clear() runs, so a recycled view keeps
     * no callbacks from this model.
     */
    @Override
    public void unbind(TopicItemContainerLiveView view) {
        super.unbind(view);
        if (modelUnboundListener_epoxyGeneratedModelListener != null) {
            modelUnboundListener_epoxyGeneratedModelListener.onModelUnbound(this, view);
        }
        view.setItemClickListener(null);
        view.setOnLayoutChangeListener(null);
        view.clear();
    }

    @Override
    public TopicItemContainerLiveViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public TopicItemContainerLiveViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public TopicItemContainerLiveViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
        return id(key, secondaryId);
    }

    /**
     * Compares the fields bind uses, but the four Epoxy listeners, the click listener and the
     * layout listener only by whether each is null, so two models with different non-null click
     * listeners are equal; assignedFields is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicItemContainerLiveViewModel_)) return false;
        if (!super.equals(o)) return false;
        TopicItemContainerLiveViewModel_ that = (TopicItemContainerLiveViewModel_) o;
        if ((modelBoundListener_epoxyGeneratedModelListener == null) != (that.modelBoundListener_epoxyGeneratedModelListener == null))
            return false;
        if ((modelUnboundListener_epoxyGeneratedModelListener == null) != (that.modelUnboundListener_epoxyGeneratedModelListener == null))
            return false;
        if ((visibilityStateChangedListener_epoxyGeneratedModelListener == null) != (that.visibilityStateChangedListener_epoxyGeneratedModelListener == null))
            return false;
        if ((visibilityChangedListener_epoxyGeneratedModelListener == null) != (that.visibilityChangedListener_epoxyGeneratedModelListener == null))
            return false;
        if (liveModel_LiveModel != null ? !liveModel_LiveModel.equals(that.liveModel_LiveModel) : that.liveModel_LiveModel != null)
            return false;
        if (position_Integer != null ? !position_Integer.equals(that.position_Integer) : that.position_Integer != null)
            return false;
        if ((itemClickListener_OnClickListener == null) != (that.itemClickListener_OnClickListener == null))
            return false;
        if ((onLayoutChangeListener_OnLayoutChangeListener == null) != (that.onLayoutChangeListener_OnLayoutChangeListener == null))
            return false;
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) return false;
        // Float.compare tells 0.0f from -0.0f and treats NaN as equal to itself, unlike ==.
        if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0)
            return false;
        if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) return false;
        if (paddingRes_Int != that.paddingRes_Int) return false;
        if (paddingDp_Int != that.paddingDp_Int) return false;
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)
            return false;
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)
            return false;
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 by presence, other fields add their own hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener_epoxyGeneratedModelListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener_epoxyGeneratedModelListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModelListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModelListener != null ? 1 : 0);
        result = 31 * result + (liveModel_LiveModel != null ? liveModel_LiveModel.hashCode() : 0);
        result = 31 * result + (position_Integer != null ? position_Integer.hashCode() : 0);
        result = 31 * result + (itemClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (onLayoutChangeListener_OnLayoutChangeListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        // Both 0.0f and -0.0f equal +0.0f under != and hash to 0; other values hash by their bit
        // pattern.
        result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + initialPrefetchItemCount_Int;
        result = 31 * result + paddingRes_Int;
        result = 31 * result + paddingDp_Int;
        result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
        return result;
    }

    /**
     * Full bind: padding goes to exactly one setter, checked in the order resource, dp, Padding,
     * falling back to setPaddingDp with the default -1 when none was chosen; the count pair falls
     * back to setNumViewsToShowOnScreen with 0. Every other field is then pushed to the view.
     */
    @Override
    public void bind(TopicItemContainerLiveView object) {
        super.bind(object);
        if (assignedFields.get(7)) {
            object.setPaddingRes(paddingRes_Int);
        } else if (assignedFields.get(8)) {
            object.setPaddingDp(paddingDp_Int);
        } else if (assignedFields.get(9)) {
            object.setPadding(padding_Padding);
        } else {
            object.setPaddingDp(paddingDp_Int);
        }
        object.setItemClickListener(itemClickListener_OnClickListener);
        object.setHasFixedSize(hasFixedSize_Boolean);
        if (assignedFields.get(5)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else if (assignedFields.get(6)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        object.setModels(models_List);
        object.setOnLayoutChangeListener(onLayoutChangeListener_OnLayoutChangeListener);
        object.setLiveModel(liveModel_LiveModel);
        object.setPosition(position_Integer);
    }

    @Override
    public TopicItemContainerLiveViewModelBuilder withId(long id) {
        return id(id);
    }

    /**
     * Used when the view last showed other. If other is a different model class everything is
     * rebound; otherwise only values that differ from other reach the view.
     */
    @Override
    public void bind(TopicItemContainerLiveView object, EpoxyModel other) {
        if (!(other instanceof TopicItemContainerLiveViewModel_)) {
            bind(object);
            return;
        }
        TopicItemContainerLiveViewModel_ that = (TopicItemContainerLiveViewModel_) other;
        super.bind(object);
        if (assignedFields.get(7)) {
            if (paddingRes_Int != that.paddingRes_Int) {
                object.setPaddingRes(paddingRes_Int);
            }
        } else if (assignedFields.get(8)) {
            if (paddingDp_Int != that.paddingDp_Int) {
                object.setPaddingDp(paddingDp_Int);
            }
        } else if (assignedFields.get(9)) {
            if (that.assignedFields.get(9)) {
                if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
                    object.setPadding(padding_Padding);
                }
            } else {
                object.setPadding(padding_Padding);
            }
        } else if (that.assignedFields.get(7) || that.assignedFields.get(8) || that.assignedFields.get(9)) {
            object.setPaddingDp(paddingDp_Int);
        }
        // Listeners are set again only when one side is null and the other is not.
        if ((itemClickListener_OnClickListener == null) != (that.itemClickListener_OnClickListener == null)) {
            object.setItemClickListener(itemClickListener_OnClickListener);
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            object.setHasFixedSize(hasFixedSize_Boolean);
        }
        if (assignedFields.get(5)) {
            if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        } else if (assignedFields.get(6)) {
            if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
            }
        } else if (that.assignedFields.get(5) || that.assignedFields.get(6)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            object.setModels(models_List);
        }
        if ((onLayoutChangeListener_OnLayoutChangeListener == null) != (that.onLayoutChangeListener_OnLayoutChangeListener == null)) {
            object.setOnLayoutChangeListener(onLayoutChangeListener_OnLayoutChangeListener);
        }
        if (liveModel_LiveModel != null ? !liveModel_LiveModel.equals(that.liveModel_LiveModel) : that.liveModel_LiveModel != null) {
            object.setLiveModel(liveModel_LiveModel);
        }
        if (position_Integer != null ? !position_Integer.equals(that.position_Integer) : that.position_Integer != null) {
            object.setPosition(position_Integer);
        }
    }

    @Override
    public TopicItemContainerLiveViewModelBuilder withId(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Creates the view in code with full width and wrap-content height.
     */
    @Override
    public TopicItemContainerLiveView buildView(ViewGroup parent) {
        TopicItemContainerLiveView v = new TopicItemContainerLiveView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public TopicItemContainerLiveViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    /**
     * Runs after binding: the bound listener gets this model, the view and its position, then the
     * view's initClickListener is called.
     */
    @Override
    public void handlePostBind(TopicItemContainerLiveView object, int position) {
        if (modelBoundListener_epoxyGeneratedModelListener != null) {
            modelBoundListener_epoxyGeneratedModelListener.onModelBound(this, object, position);
        }
        object.initClickListener();
    }

    /**
     * Nothing is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemContainerLiveView object, int position) {
    }

    /**
     * Passed to the view's setHasFixedSize on every full bind.
     */
    @Override
    public TopicItemContainerLiveViewModel_ setHasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize_Boolean = hasFixedSize;
        return this;
    }

    public boolean isHasFixedSize() {
        return hasFixedSize_Boolean;
    }

    @Override
    public TopicItemContainerLiveViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Each id override calls the base id and returns this class so chained calls keep the concrete
     * type.
     */
    @Override
    public TopicItemContainerLiveViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemContainerLiveViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemContainerLiveViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemContainerLiveViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public TopicItemContainerLiveViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "TopicItemContainerLiveViewModel_{" +
                "liveModel_LiveModel=" + liveModel_LiveModel +
                ", position_Integer=" + position_Integer +
                ", itemClickListener_OnClickListener=" + itemClickListener_OnClickListener +
                ", onLayoutChangeListener_OnLayoutChangeListener=" + onLayoutChangeListener_OnLayoutChangeListener +
                ", hasFixedSize_Boolean=" + hasFixedSize_Boolean +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
                ", paddingRes_Int=" + paddingRes_Int +
                ", paddingDp_Int=" + paddingDp_Int +
                ", padding_Padding=" + padding_Padding +
                ", models_List=" + models_List +
                "}" + super.toString();
    }

    @Override
    public TopicItemContainerLiveViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Counterpart of setItemSpacingRatio: sets bit 6, clears bit 5 and zeroes the on-screen count.
     */
    @Override
    public TopicItemContainerLiveViewModel_ setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        assignedFields.set(6);
        assignedFields.clear(5);
        numViewsToShowOnScreen_Float = 0;
        onMutation();
        this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount_Int;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return itemClickListener_OnClickListener;
    }

    /**
     * Stores a plain click listener, replacing any listener set through setOnModelClickListener.
     */
    @Override
    public TopicItemContainerLiveViewModel_ setViewClickListener(@Nullable View.OnClickListener itemClickListener) {
        onMutation();
        this.itemClickListener_OnClickListener = itemClickListener;
        return this;
    }

    /**
     * Wraps the model-aware listener in WrappedEpoxyModelClickListener so it fits the
     * View.OnClickListener field; null clears the field.
     */
    @Override
    public TopicItemContainerLiveViewModel_ setOnModelClickListener(@Nullable OnModelClickListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> onModelClickListener) {
        onMutation();
        if (onModelClickListener == null) {
            this.itemClickListener_OnClickListener = null;
            return this;
        } else {
            this.itemClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onModelClickListener);
            return this;
        }
    }
}
