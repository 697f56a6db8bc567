/*
 * Describes a full-width row holding a list of nested Epoxy models, shown by a
 * TopicItemSourceTailContainerView that buildView creates in code rather than from a layout.
 * Setters store values in fields and record in assignedFlags_ which option of each exclusive group
 * was chosen last: padding as a resource id, a dp value or a Padding object, and item sizing as
 * views on screen or a prefetch count. bind(view) pushes every value to the view. bind(view,
 * previous) pushes only the values that differ from the previously bound model, and restores
 * defaults when the previous model had set a group that this one has not. unbind removes the
 * layout listener and calls view.clear(), and reset returns all fields and flags to their starting
 * values.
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * <p>Model for the topic source tail item </p>
 */
public class TopicItemSourceTailContainerViewModel extends EpoxyModel<TopicItemSourceTailContainerView>implements GeneratedModel<TopicItemSourceTailContainerView>, TopicItemSourceTailContainerViewModelBuilder {
    /**
     * Bound listener, set by setOnModelClickListener and called from handlePostBind after each
     * bind.
     */
    private OnModelBoundListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> onVisibilityStateChangedListener;
    /**
     * Unbound listener, set by setOnModelUnboundListener and called from unbind after the base
     * unbind.
     */
    private OnModelUnboundListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> onViewDetachedListener;
    /**
     * Visibility-state listener, set by setOnModelVisibilityChangedListener and called from
     * onVisibilityStateChanged.
     */
    private OnModelVisibilityStateChangedListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> onViewBoundListener;
    /**
     * Listener for visible percentages and sizes, set by setOnModelVisibilityStateChangedListener
     * and called from onVisibilityChanged.
     */
    private OnModelVisibilityChangedListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> onVisibilityChangedListener;
    /**
     * Records which setters ran: bit 2 is numViewsToShowOnScreen, 3 initialPrefetchItemCount, 4
     * paddingRes, 5 paddingDp, 6 padding and 7 models. Each setter clears its rivals, so at most
     * one of bits 2–3 and at most one of bits 4–6 is set at any time.
     */
    private final BitSet assignedFlags_ = new BitSet(8);
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener_OnLayoutChangeListener = null;
    private boolean hasFixedSize_Boolean = false;
    /**
     * 0.0F is the unset value; initialPrefetchItemCount also writes it here when it takes over.
     */
    private float numViewsToShowOnScreen_Float = 0.0F;
    private int initialPrefetchItemCount_Int = 0;
    @androidx.annotation.DimenRes
    private int paddingRes_Int = 0;
    /**
     * -1 is the unset value, and bind passes it to setPaddingDp when no padding option was chosen.
     */
    @androidx.annotation.Dimension(unit = 0)
    private int paddingDp_Int = -1;
    @androidx.annotation.Nullable
    private com.airbnb.epoxy.Carousel.Padding padding_Padding = null;
    /**
     * Nested models shown by the view; set through models() and set to null again by reset.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models_List;

    public TopicItemSourceTailContainerViewModel() {
        super();
    }

    /**
     * Always spans every column, so with totalSpanCount 3 the row takes all 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }


    /**
     * Asks Epoxy to save this view's state when it is recycled and to restore it when the model
     * binds again.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Returns a constant so that the view type never depends on a layout resource, which this
     * model cannot provide.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public TopicItemSourceTailContainerViewModel setOnModelUnboundListener(OnModelUnboundListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> listener) {
        onMutation();
        onViewDetachedListener = listener;
        return this;
    }

    @Override
    public TopicItemSourceTailContainerViewModel setOnModelVisibilityChangedListener(OnModelVisibilityStateChangedListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> listener) {
        onMutation();
        onViewBoundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemSourceTailContainerView object) {
        OnModelVisibilityStateChangedListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> l = onViewBoundListener;
        if (l != null) {
            l.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TopicItemSourceTailContainerViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityChangedListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> listener) {
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemSourceTailContainerView object) {
        OnModelVisibilityChangedListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> l = onVisibilityChangedListener;
        if (l != null) {
            l.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Restores the starting values the fields are declared with, including paddingDp -1, and
     * clears every flag so that the next bind takes the default branches.
     */
    @Override
    public TopicItemSourceTailContainerViewModel reset() {
        onVisibilityStateChangedListener = null;
        onViewDetachedListener = null;
        onViewBoundListener = null;
        onVisibilityChangedListener = null;
        assignedFlags_.clear();
        onLayoutChangeListener_OnLayoutChangeListener = null;
        hasFixedSize_Boolean = false;
        numViewsToShowOnScreen_Float = 0.0F;
        initialPrefetchItemCount_Int = 0;
        paddingRes_Int = 0;
        paddingDp_Int = -1;
        padding_Padding = null;
        this.models_List = null;
        super.reset();
        return this;
    }

    @Override
    public TopicItemSourceTailContainerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemSourceTailContainerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemSourceTailContainerViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Views come from buildView, so there is no layout resource, and asking for one throws.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The base unbind and the unbound listener run first; then the layout listener is removed from
     * the view and its clear() is called before the view is reused.
     */
    @Override
    public void unbind(TopicItemSourceTailContainerView view) {
        super.unbind(view);
        OnModelUnboundListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> l = onViewDetachedListener;
        if (l != null) {
            l.onModelUnbound(this, view);
        }
        view.setOnLayoutChangeListener(null);
        view.clear();
    }

    @Override
    public TopicItemSourceTailContainerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemSourceTailContainerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemSourceTailContainerView object, int position) {
        // empty implementation
    }

    /**
     * After the view is bound at the given position, passes model, view and position to the bound
     * listener if one is set.
     */
    @Override
    public void handlePostBind(TopicItemSourceTailContainerView object, int position) {
        OnModelBoundListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> l = onVisibilityStateChangedListener;
        if (l != null) {
            l.onModelBound(this, object, position);
        }
    }

    /**
     * Listeners, including the layout-change listener, compare by presence only; the numbers, the
     * Padding object and the model list compare by value. assignedFlags_ is not compared, so a
     * model given paddingDp(-1) equals one that never had a padding call.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicItemSourceTailContainerViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicItemSourceTailContainerViewModel that = (TopicItemSourceTailContainerViewModel) o;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onViewDetachedListener == null) != (that.onViewDetachedListener == null)) {
            return false;
        }
        if ((onViewBoundListener == null) != (that.onViewBoundListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((onLayoutChangeListener_OnLayoutChangeListener == null) != (that.onLayoutChangeListener_OnLayoutChangeListener == null)) {
            return false;
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            return false;
        }
        // Float.compare treats 0.0F and -0.0F as different and NaN as equal to itself, unlike ==.
        if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
            return false;
        }
        if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
            return false;
        }
        if (paddingRes_Int != that.paddingRes_Int) {
            return false;
        }
        if (paddingDp_Int != that.paddingDp_Int) {
            return false;
        }
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
            return false;
        }
        // List.equals compares element by element, so a new list holding equal models counts as
        // unchanged.
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            return false;
        }
        return true;
    }

    /**
     * Has no flag: bind always applies this value, which defaults to false.
     */
    @Override
    public TopicItemSourceTailContainerViewModel hasFixedSize(boolean hasFixedSize) {
        onMutation();
        hasFixedSize_Boolean = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize_Boolean;
    }

    @Override
    public TopicItemSourceTailContainerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemSourceTailContainerViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemSourceTailContainerViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemSourceTailContainerViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicItemSourceTailContainerViewModel id(@androidx.annotation.Nullable CharSequence key, long identifier) {
        super.id(key, identifier);
        return this;
    }

    /**
     * Follows equals field by field, with each listener adding 1 when present and 0 when absent.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onViewDetachedListener != null ? 1 : 0);
        result = 31 * result + (onViewBoundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onLayoutChangeListener_OnLayoutChangeListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        // Zero of either sign hashes to 0 here while Float.compare in equals tells them apart,
        // which still gives equal models equal hashes.
        result = 31 * result + (numViewsToShowOnScreen_Float != 0.0F ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + initialPrefetchItemCount_Int;
        result = 31 * result + paddingRes_Int;
        result = 31 * result + paddingDp_Int;
        result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
        return result;
    }

    /**
     * Applies every value. Whichever of bits 4, 5 and 6 is set picks the padding call; if none is
     * set, setPaddingDp(-1) runs. Sizing works the same way: bit 2, then bit 3, and otherwise
     * setNumViewsToShowOnScreen(0.0F). Models and the layout listener are set after padding and
     * sizing.
     */
    @Override
    public void bind(TopicItemSourceTailContainerView view) {
        super.bind(view);
        if (assignedFlags_.get(4)) {
            view.setPaddingRes(paddingRes_Int);
        } else if (assignedFlags_.get(5)) {
            view.setPaddingDp(paddingDp_Int);
        } else if (assignedFlags_.get(6)) {
            view.setPadding(padding_Padding);
        } else {
            view.setPaddingDp(paddingDp_Int);
        }
        view.setHasFixedSize(hasFixedSize_Boolean);
        if (assignedFlags_.get(2)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else if (assignedFlags_.get(3)) {
            view.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        view.setModels(models_List);
        view.setOnLayoutChangeListener(onLayoutChangeListener_OnLayoutChangeListener);
    }

    /**
     * Falls back to a full bind when the previous model is of another type; otherwise it compares
     * with that model and calls a view setter only where a value changed.
     */
    @Override
    public void bind(TopicItemSourceTailContainerView view, EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TopicItemSourceTailContainerViewModel)) {
            bind(view);
            return;
        }
        TopicItemSourceTailContainerViewModel that = (TopicItemSourceTailContainerViewModel) previouslyBoundModel;
        super.bind(view);
        // For a resource id or a dp value, only the stored numbers are compared. Example: if the
        // previous model had paddingDp(8) and this one sets no padding, none of bits 4–6 is set
        // here but the previous had bit 5, so setPaddingDp(-1) restores the default; if neither
        // model set any padding, nothing is called.
        if (assignedFlags_.get(4)) {
            if (paddingRes_Int != that.paddingRes_Int) {
                view.setPaddingRes(paddingRes_Int);
            }
        } else if (assignedFlags_.get(5)) {
            if (paddingDp_Int != that.paddingDp_Int) {
                view.setPaddingDp(paddingDp_Int);
            }
        } else if (assignedFlags_.get(6)) {
            // A Padding object is applied when the previous model used another padding kind or
            // held a different Padding, compared null-safely.
            if (!that.assignedFlags_.get(6) || (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
                view.setPadding(padding_Padding);
            }
        } else if (that.assignedFlags_.get(4) || that.assignedFlags_.get(5) || that.assignedFlags_.get(6)) {
            view.setPaddingDp(paddingDp_Int);
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            view.setHasFixedSize(hasFixedSize_Boolean);
        }
        // Sizing follows the same scheme: a previous numViewsToShowOnScreen(2.5F) followed by a
        // model with neither bit 2 nor bit 3 calls setNumViewsToShowOnScreen(0.0F).
        if (assignedFlags_.get(2)) {
            if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
                view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        } else if (assignedFlags_.get(3)) {
            if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
                view.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
            }
        } else if (that.assignedFlags_.get(2) || that.assignedFlags_.get(3)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        // Models are sent again whenever the lists are unequal, including null against a list.
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            view.setModels(models_List);
        }
        // The layout listener is applied again only when it changes between null and non-null, the
        // same presence test that equals uses.
        if ((onLayoutChangeListener_OnLayoutChangeListener == null) != (that.onLayoutChangeListener_OnLayoutChangeListener == null)) {
            view.setOnLayoutChangeListener(onLayoutChangeListener_OnLayoutChangeListener);
        }
    }

    /**
     * Choosing views on screen clears the prefetch flag and zeroes its value, so equals and bind
     * see only one sizing option.
     */
    @Override
    public TopicItemSourceTailContainerViewModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        assignedFlags_.set(2);
        assignedFlags_.clear(3);
        initialPrefetchItemCount_Int = 0;
        onMutation();
        numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen_Float;
    }

    /**
     * Creates the view from the parent's context with MarginLayoutParams of MATCH_PARENT width and
     * WRAP_CONTENT height, written as -1 and -2.
     */
    @Override
    public TopicItemSourceTailContainerView buildView(ViewGroup parent) {
        com.melritec.libcomment.ui.view.topic.TopicItemSourceTailContainerView v = new com.melritec.libcomment.ui.view.topic.TopicItemSourceTailContainerView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Takes an OnModelBoundListener, keeps it in onVisibilityStateChangedListener, and
     * handlePostBind calls it after each bind.
     */
    @Override
    public TopicItemSourceTailContainerViewModel setOnModelClickListener(OnModelBoundListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return onLayoutChangeListener_OnLayoutChangeListener;
    }

    /**
     * Choosing a prefetch count clears the views-on-screen flag and sets that value back to 0.0F,
     * the mirror of numViewsToShowOnScreen.
     */
    @Override
    public TopicItemSourceTailContainerViewModel initialPrefetchItemCount(int initialPrefetchItemCount) {
        assignedFlags_.set(3);
        assignedFlags_.clear(2);
        numViewsToShowOnScreen_Float = 0.0F;
        onMutation();
        initialPrefetchItemCount_Int = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount_Int;
    }

    /**
     * Layout resources cannot be set on this model; the call always throws.
     */
    @Override
    public TopicItemSourceTailContainerViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TopicItemSourceTailContainerViewModel onLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        onMutation();
        onLayoutChangeListener_OnLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    /**
     * Sets bit 7 and keeps the given list as it is, and bind hands that same list to the view.
     */
    @Override
    public TopicItemSourceTailContainerViewModel models(@NonNull List<? extends EpoxyModel<?>> models) {
        assignedFlags_.set(7);
        onMutation();
        models_List = models;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models_List;
    }

    /**
     * Choosing dp padding clears the resource and Padding options and their values (0 and null),
     * so on bind only paddingDp_Int is applied.
     */
    @Override
    public TopicItemSourceTailContainerViewModel paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        assignedFlags_.set(5);
        assignedFlags_.clear(4);
        paddingRes_Int = 0;
        assignedFlags_.clear(6);
        padding_Padding = null;
        onMutation();
        paddingDp_Int = paddingDp;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return paddingDp_Int;
    }

    @androidx.annotation.Nullable
    public com.airbnb.epoxy.Carousel.Padding getPadding() {
        return padding_Padding;
    }

    /**
     * Choosing a Padding object clears the resource and dp options, resetting them to 0 and -1.
     */
    @Override
    public TopicItemSourceTailContainerViewModel padding(@androidx.annotation.Nullable com.airbnb.epoxy.Carousel.Padding padding) {
        assignedFlags_.set(6);
        assignedFlags_.clear(4);
        paddingRes_Int = 0;
        assignedFlags_.clear(5);
        paddingDp_Int = -1;
        onMutation();
        padding_Padding = padding;
        return this;
    }

    @androidx.annotation.DimenRes
    public int getPaddingRes() {
        return paddingRes_Int;
    }

    /**
     * Choosing a dimension resource clears the dp and Padding options, resetting them to -1 and
     * null.
     */
    @Override
    public TopicItemSourceTailContainerViewModel paddingRes(@DimenRes int paddingRes) {
        assignedFlags_.set(4);
        assignedFlags_.clear(5);
        paddingDp_Int = -1;
        assignedFlags_.clear(6);
        padding_Padding = null;
        onMutation();
        paddingRes_Int = paddingRes;
        return this;
    }

    /**
     * Lists each field's value under its field name, then the base class's string.
     */
    @Override
    public String toString() {
        return "TopicItemSourceTailContainerViewModel_{" +
                "onLayoutChangeListener_OnLayoutChangeListener=" + onLayoutChangeListener_OnLayoutChangeListener +
                ", hasFixedSize_Boolean=" + hasFixedSize_Boolean +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
                ", paddingRes_Int=" + paddingRes_Int +
                ", paddingDp_Int=" + paddingDp_Int +
                ", padding_Padding=" + padding_Padding +
                ", models_List=" + models_List +
                "}" + super.toString();
    }
}
