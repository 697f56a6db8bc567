/*
 * Epoxy model for a full-width container view that takes a list of nested Epoxy models plus layout
 * settings: fixed size, either a number of views to show on screen or an initial prefetch count,
 * and one of three padding forms (a dimension resource, a dp value or a Carousel.Padding object).
 * A BitSet records which member of each exclusive group was set last. Each setter in a group sets
 * its own bit, clears its siblings' bits and returns their fields to their defaults. bind reads
 * the bits to choose the view setter to call, and the two-argument bind pushes only what differs
 * from the previously bound model, including a switch from one form to another. unbind removes the
 * layout listener and calls clear on the view.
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

public class TopicItemStockTrendContainerViewModel extends EpoxyModel<TopicItemStockTrendContainerView> implements GeneratedModel<TopicItemStockTrendContainerView>, TopicItemStockTrendContainerViewModelBuilder {
    public TopicItemStockTrendContainerViewModel() {
    }

    private OnModelBoundListener<TopicItemStockTrendContainerViewModel, TopicItemStockTrendContainerView> onModelBoundListener = null;
    private OnModelUnboundListener<TopicItemStockTrendContainerViewModel, TopicItemStockTrendContainerView> onModelUnboundListener = null;
    private OnModelVisibilityStateChangedListener<TopicItemStockTrendContainerViewModel, TopicItemStockTrendContainerView> onModelVisibilityStateChangedListener = null;
    private OnModelVisibilityChangedListener<TopicItemStockTrendContainerViewModel, TopicItemStockTrendContainerView> onModelVisibilityChangedListener = null;
    /**
     * The nested models passed to the view's setModels; set by models(), which also sets bit 7,
     * and set back to null by reset.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;


    @Override
    public TopicItemStockTrendContainerViewModel itemSpacingDp(float numViewsToShowOnScreen) {
        attributeFlags.set(2);
        attributeFlags.clear(3);
        this.initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource, since buildView constructs the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    @Override
    public TopicItemStockTrendContainerViewModel bindListener(OnModelBoundListener<TopicItemStockTrendContainerViewModel, TopicItemStockTrendContainerView> onModelBoundListener) {
        onMutation();

        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    /**
     * Handed to the view in bind and set back to null on the view in unbind.
     */
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener = null;
    private boolean hasFixedSize = false;
    private float numViewsToShowOnScreen = 0;
    private int initialPrefetchItemCount = 0;
    @DimenRes
    private int paddingRes = 0;
    /**
     * The default -1 is what the bind fallback passes to setPaddingDp when no padding form was
     * chosen.
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp = -1;
    @androidx.annotation.Nullable
    private Carousel.Padding padding = null;

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return onLayoutChangeListener;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full width; in a 4-span grid this returns 4.
        return totalSpanCount;
    }

    @Override
    public TopicItemStockTrendContainerViewModel onLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        onMutation();
        this.onLayoutChangeListener = onLayoutChangeListener;

        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed 0 is returned, so the type lookup never reaches getDefaultLayout, which throws.
        return 0;
    }

    @Override
    public TopicItemStockTrendContainerViewModel unbindListener(OnModelUnboundListener<TopicItemStockTrendContainerViewModel, TopicItemStockTrendContainerView> onModelUnboundListener) {
        onMutation();

        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public TopicItemStockTrendContainerViewModel visibilityChangedListener(OnModelVisibilityChangedListener<TopicItemStockTrendContainerViewModel, TopicItemStockTrendContainerView> onModelVisibilityChangedListener) {
        onMutation();

        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemStockTrendContainerView object) {
        // The optional listener gets the visibility numbers first, then the base class handles
        // them.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TopicItemStockTrendContainerViewModel visibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemStockTrendContainerViewModel, TopicItemStockTrendContainerView> visibilityStateChangedListener) {
        onMutation();

        onModelVisibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemStockTrendContainerView object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TopicItemStockTrendContainerViewModel carouselPadding(@androidx.annotation.Nullable Carousel.Padding padding) {
        attributeFlags.set(6);
        attributeFlags.clear(4);
        this.paddingRes = 0;
        attributeFlags.clear(5);
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Override
    public TopicItemStockTrendContainerViewModel paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        attributeFlags.set(5);
        attributeFlags.clear(4);
        this.paddingRes = 0;
        attributeFlags.clear(6);
        this.padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;

    }

    @Dimension(
            unit = 0
    )
    public int getPaddingDp() {
        return paddingDp;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return padding;
    }


    @Override
    public TopicItemStockTrendContainerViewModel paddingRes(@DimenRes int paddingRes) {
        attributeFlags.set(4);
        attributeFlags.clear(5);
        this.paddingDp = -1;
        attributeFlags.clear(6);
        this.padding = null;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }


    @DimenRes
    public int getPaddingRes() {
        return paddingRes;
    }

    @Override
    public TopicItemStockTrendContainerViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        attributeFlags.clear();
        onLayoutChangeListener = null;
        hasFixedSize = false;
        numViewsToShowOnScreen = 0;
        initialPrefetchItemCount = 0;
        paddingRes = 0;
        paddingDp = -1;
        padding = null;
        models = null;
        super.reset();
        return this;
    }

    @Override
    public TopicItemStockTrendContainerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemStockTrendContainerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemStockTrendContainerViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(TopicItemStockTrendContainerView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.setOnLayoutChangeListener(null);
        object.clear();
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicItemStockTrendContainerViewModel)) return false;
        // Base-class state such as the id must match first; listeners then count only by presence.
        if (!super.equals(o)) return false;
        TopicItemStockTrendContainerViewModel that = (TopicItemStockTrendContainerViewModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if ((onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        // Float.compare treats 0.0f and -0.0f as different and NaN as equal to itself, unlike ==.
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            return false;
        }
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
            return false;
        }
        if (paddingRes != that.paddingRes) {
            return false;
        }
        if (paddingDp != that.paddingDp) {
            return false;
        }
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onLayoutChangeListener != null ? 1 : 0);
        _result = 31 * _result + (hasFixedSize ? 1 : 0);
        // A value of exactly +0.0f adds 0; any other value adds its raw bits, so -0.0f hashes
        // differently, matching the Float.compare test in equals.
        _result = 31 * _result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        _result = 31 * _result + initialPrefetchItemCount;
        _result = 31 * _result + paddingRes;
        _result = 31 * _result + paddingDp;
        _result = 31 * _result + (padding != null ? padding.hashCode() : 0);
        _result = 31 * _result + (models != null ? models.hashCode() : 0);
        return _result;
    }

    @Override
    public void bind(final TopicItemStockTrendContainerView object) {
        super.bind(object);
        // Only one padding bit can be set through the setters, so this order picks the last form
        // chosen; with none set, the default -1 goes to setPaddingDp.
        if (attributeFlags.get(4)) {
            object.setPaddingRes(paddingRes);
        } else if (attributeFlags.get(5)) {
            object.setPaddingDp(paddingDp);
        } else if (attributeFlags.get(6)) {
            object.setPadding(padding);
        } else {
            object.setPaddingDp(paddingDp);
        }
        object.setHasFixedSize(hasFixedSize);
        // Same pattern for the pair: the views-on-screen count, then the prefetch count, and
        // otherwise the default 0 goes to setNumViewsToShowOnScreen.
        if (attributeFlags.get(2)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (attributeFlags.get(3)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // Models and the layout listener are pushed even when null, replacing whatever an earlier
        // model left on the view.
        object.setModels(models);
        object.setOnLayoutChangeListener(onLayoutChangeListener);
    }

    @Override
    public void bind(final TopicItemStockTrendContainerView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so every value is
        // pushed.
        if (!(previousModel instanceof TopicItemStockTrendContainerViewModel)) {
            bind(object);
            return;
        }
        TopicItemStockTrendContainerViewModel that = (TopicItemStockTrendContainerViewModel) previousModel;
        // This calls super.bind rather than this.bind, so unchanged values are not pushed again.
        super.bind(object);
        // With the same active form as before, a setter is called only when the value differs; for
        // instance, a previous dp of 8 and a current dp of 8 push nothing.
        if (attributeFlags.get(4)) {
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (attributeFlags.get(5)) {
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if (attributeFlags.get(6)) {
            // When the previous model used another padding form, the object is always pushed to
            // replace that form, even if it is equal to the previous model's unused padding field.
            if (that.attributeFlags.get(6)) {
                if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                    object.setPadding(padding);
                }
            } else {
                object.setPadding(padding);
            }
        } else if (that.attributeFlags.get(4) ||
                that.attributeFlags.get(5) ||
                that.attributeFlags.get(6)) {
            // No form is chosen now but the previous model chose one, so the default dp of -1 is
            // pushed to replace the earlier padding.
            object.setPaddingDp(paddingDp);
        }
        // hasFixedSize has no exclusive group and is pushed only when it changed.
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        // Mirrors the padding diff: the active value is pushed when it changed, and the default is
        // pushed below if the previous model had chosen either member of the pair.
        if (attributeFlags.get(2)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (attributeFlags.get(3)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.attributeFlags.get(2) ||
                that.attributeFlags.get(3)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // List.equals compares the lists element by element with each model's equals, so an equal
        // list that was rebuilt is not pushed again.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
        // Only a change between null and non-null is pushed, in line with equals and hashCode,
        // which also look only at this listener's presence.
        if ((onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            object.setOnLayoutChangeListener(onLayoutChangeListener);
        }
    }

    @Override
    public TopicItemStockTrendContainerView buildView(ViewGroup parent) {
        // Width matches the parent and height wraps the content, so the container fills the row.
        TopicItemStockTrendContainerView v = new TopicItemStockTrendContainerView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(final TopicItemStockTrendContainerView object, int position) {
        // Runs after bind; only the optional bound listener is notified here.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }

    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, TopicItemStockTrendContainerView object,
                              final int position) {
    }

    @Override
    public TopicItemStockTrendContainerViewModel hasFixedSize(boolean hasFixedSize) {
        // Plain setter with no exclusive group, so it touches no attribute bit.
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean isHasFixedSize() {
        return hasFixedSize;
    }

    @Override
    public TopicItemStockTrendContainerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemStockTrendContainerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemStockTrendContainerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemStockTrendContainerViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemStockTrendContainerViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public TopicItemStockTrendContainerViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "TopicItemStockTrendContainerViewModel_{" +
                "onLayoutChangeListener_OnLayoutChangeListener=" + onLayoutChangeListener +
                ", hasFixedSize_Boolean=" + hasFixedSize +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
                ", paddingRes_Int=" + paddingRes +
                ", paddingDp_Int=" + paddingDp +
                ", padding_Padding=" + padding +
                ", models_List=" + models +
                "}" + super.toString();
    }

    @Override
    public TopicItemStockTrendContainerViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemStockTrendContainerViewModel initialPrefetchItemCount(int initialPrefetchItemCount) {
        attributeFlags.set(3);
        attributeFlags.clear(2);
        this.numViewsToShowOnScreen = 0;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    @Override
    public TopicItemStockTrendContainerViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    // Records which of the mutually exclusive attributes (views on screen / prefetch count, padding variants) were set.
    private final BitSet attributeFlags = new BitSet(8);

    @Override
    public TopicItemStockTrendContainerViewModel models(@NonNull List<? extends EpoxyModel<?>> models) {
        attributeFlags.set(7);
        onMutation();
        this.models = models;
        return this;
    }

    @NonNull

    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }

}
