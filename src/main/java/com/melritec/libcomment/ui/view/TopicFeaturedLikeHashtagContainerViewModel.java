/*
 * Describes a full-width Epoxy row that holds a nested list of models, built in code as a
 * TopicFeaturedLikeHashtagContainerView with carousel options. Its setters form two groups of
 * mutually exclusive options tracked in assignedBits. One group sets how many items show, as a
 * visible count or a prefetch count. The other sets the spacing, as a dimension resource, a dp
 * value or a Carousel.Padding, and choosing one option clears the others and resets their values.
 * Full bind applies the chosen option of each group or a default, while the partial bind compares
 * against the previous model and pushes only what changed.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;
import java.util.List;

public class TopicFeaturedLikeHashtagContainerViewModel extends EpoxyModel<TopicFeaturedLikeHashtagContainerView> implements com.airbnb.epoxy.GeneratedModel<TopicFeaturedLikeHashtagContainerView>, TopicFeaturedLikeHashtagContainerViewModelBuilder {
    private com.airbnb.epoxy.OnModelBoundListener<TopicFeaturedLikeHashtagContainerViewModel, TopicFeaturedLikeHashtagContainerView> onBindListener;
    private com.airbnb.epoxy.OnModelUnboundListener<TopicFeaturedLikeHashtagContainerViewModel, TopicFeaturedLikeHashtagContainerView> onUnbindListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicFeaturedLikeHashtagContainerViewModel, TopicFeaturedLikeHashtagContainerView> onVisibilityStateChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicFeaturedLikeHashtagContainerViewModel, TopicFeaturedLikeHashtagContainerView> onVisibilityChangedListener;
    // Bits 1-2: item count options, bits 3-5: padding options, bit 6: models set
    private final BitSet assignedBits = new BitSet(7);
    /**
     * Passed to the view on every full bind, and on a partial bind only when it differs from the
     * previous model.
     */
    private boolean hasFixedSize = false;
    /**
     * The default 0 is what bind hands the view when no count option was chosen.
     * setInitialPrefetchItemCount puts it back to 0.
     */
    private float numViewsToShowOnScreen = 0;
    private int initialPrefetchItemCount = 0;
    @DimenRes
    private int paddingRes = 0;
    @Dimension(unit = Dimension.DP)
    private int paddingDp = -1;
    @Nullable
    private Carousel.Padding padding = null;
    @NonNull
    private List<? extends EpoxyModel<?>> models;

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final TopicFeaturedLikeHashtagContainerView view, final int position) {
    }

    /**
     * Takes all spans, for example 4 of 4 in a four-column grid.
     */
    @Override
    public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Listener setters call onMutation before storing, so Epoxy can reject a change made after the
     * model was added to a controller.
     */
    @Override
    public TopicFeaturedLikeHashtagContainerViewModel setOnBindListener(final com.airbnb.epoxy.OnModelBoundListener<TopicFeaturedLikeHashtagContainerViewModel, TopicFeaturedLikeHashtagContainerView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel setOnUnbindListener(final com.airbnb.epoxy.OnModelUnboundListener<TopicFeaturedLikeHashtagContainerViewModel, TopicFeaturedLikeHashtagContainerView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel setVisibilityStateChangedListener(final com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicFeaturedLikeHashtagContainerViewModel, TopicFeaturedLikeHashtagContainerView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel setVisibilityChangedListener(final com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicFeaturedLikeHashtagContainerViewModel, TopicFeaturedLikeHashtagContainerView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final TopicFeaturedLikeHashtagContainerView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final TopicFeaturedLikeHashtagContainerView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Returns every value to its field default, including paddingDp to -1 and models to null, and
     * clears all option bits. The next bind therefore falls back to the default options.
     */
    @Override
    public TopicFeaturedLikeHashtagContainerViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        assignedBits.clear();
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
    public TopicFeaturedLikeHashtagContainerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel show(final boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel spanSizeOverride(@Nullable final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Runs the unbind listener before calling clear on the view, so the listener still sees the
     * view in its bound state.
     */
    @Override
    public void unbind(final TopicFeaturedLikeHashtagContainerView view) {
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
        view.clear();
    }

    /**
     * Returning true makes Epoxy save this view's state when it is unbound and restore it when a
     * model with the same id binds again.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Equal only when the base fields, listener presence, every option value and the nested models
     * all match. assignedBits itself is not compared, so setPadding(-1) on one model and no
     * spacing call on the other leave identical values and compare as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicFeaturedLikeHashtagContainerViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final TopicFeaturedLikeHashtagContainerViewModel that = (TopicFeaturedLikeHashtagContainerViewModel)o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to itself and treats 0.0f and -0.0f as
        // different.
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
        if ((padding != null) ? (!padding.equals(that.padding)) : (that.padding != null)) {
            return false;
        }
        return !((models != null) ? (!models.equals(that.models)) : (that.models != null));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((onBindListener != null) ? 1 : 0);
        result = 31 * result + ((onUnbindListener != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityStateChangedListener != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityChangedListener != null) ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // A value of 0.0f adds 0, and any other value adds its raw float bits. -0.0f also adds 0,
        // because it compares equal to +0.0f here.
        result = 31 * result + ((numViewsToShowOnScreen != +0.0f) ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + ((padding != null) ? padding.hashCode() : 0);
        result = 31 * result + ((models != null) ? models.hashCode() : 0);
        return result;
    }

    /**
     * Applies the first chosen spacing option in the order resource, dp, Carousel.Padding, or
     * calls setPaddingDp(-1) when none was chosen. It then sets hasFixedSize, then the visible
     * count, the prefetch count or setNumViewsToShowOnScreen(0), and the models last. For example,
     * after setPadding(8) and setInitialPrefetchItemCount(2), bind calls setPaddingDp(8),
     * setHasFixedSize(false), setInitialPrefetchItemCount(2) and setModels.
     */
    @Override
    public void bind(final TopicFeaturedLikeHashtagContainerView view) {
        super.bind(view);
        if (assignedBits.get(3)) {
            view.setPaddingRes(paddingRes);
        }
        else if (assignedBits.get(4)) {
            view.setPaddingDp(paddingDp);
        }
        else if (assignedBits.get(5)) {
            view.setPadding(padding);
        }
        else {
            view.setPaddingDp(paddingDp);
        }
        view.setHasFixedSize(hasFixedSize);
        if (assignedBits.get(1)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        else if (assignedBits.get(2)) {
            view.setInitialPrefetchItemCount(initialPrefetchItemCount);
        }
        else {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        view.setModels(models);
    }

    /**
     * When the previous model is of another type, everything is bound. Otherwise each group is
     * pushed only if it changed.
     */
    @Override
    public void bind(final TopicFeaturedLikeHashtagContainerView view, final EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicFeaturedLikeHashtagContainerViewModel)) {
            bind(view);
            return;
        }
        final TopicFeaturedLikeHashtagContainerViewModel that = (TopicFeaturedLikeHashtagContainerViewModel)previousModel;
        super.bind(view);
        // For resource or dp spacing, the raw value is compared with the previous model's same
        // field even if that model chose another option. For example, if the previous model used
        // setPadding(8), its paddingRes is 0, so setItemSpacingRes(r) with a non-zero r leads to
        // setPaddingRes(r).
        if (assignedBits.get(3)) {
            if (paddingRes != that.paddingRes) {
                view.setPaddingRes(paddingRes);
            }
        }
        else if (assignedBits.get(4)) {
            if (paddingDp != that.paddingDp) {
                view.setPaddingDp(paddingDp);
            }
        }
        else if (assignedBits.get(5)) {
            if (that.assignedBits.get(5)) {
                if ((padding != null) ? (!padding.equals(that.padding)) : (that.padding != null)) {
                    view.setPadding(padding);
                }
            }
            else {
                view.setPadding(padding);
            }
        }
        else if (that.assignedBits.get(3) || that.assignedBits.get(4) || that.assignedBits.get(5)) {
            view.setPaddingDp(paddingDp);
        }
        if (hasFixedSize != that.hasFixedSize) {
            view.setHasFixedSize(hasFixedSize);
        }
        // The count group follows the same scheme. The chosen value is pushed if it differs, and
        // if this model chose nothing but the previous one chose a count,
        // setNumViewsToShowOnScreen(0) restores the default.
        if (assignedBits.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        }
        else if (assignedBits.get(2)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                view.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        }
        else if (that.assignedBits.get(1) || that.assignedBits.get(2)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // The nested models are set again only when the two lists differ by equals.
        if ((models != null) ? (!models.equals(that.models)) : (that.models != null)) {
            view.setModels(models);
        }
    }

    /**
     * Built in code with MATCH_PARENT width (-1) and WRAP_CONTENT height (-2), so layout and
     * getDefaultLayout throw.
     */
    @Override
    public TopicFeaturedLikeHashtagContainerView buildView(final ViewGroup parent) {
        final TopicFeaturedLikeHashtagContainerView v = new TopicFeaturedLikeHashtagContainerView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }


    /**
     * Notifies the bind listener, if one is set, with the adapter position after bind has run.
     */
    @Override
    public void handlePostBind(final TopicFeaturedLikeHashtagContainerView view, final int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel setHasFixedSize(final boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean isHasFixedSize() {
        return hasFixedSize;
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel id(@Nullable final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel id(@Nullable final CharSequence key1, final long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel id(@Nullable final CharSequence key1, @Nullable final CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public String toString() {
        return "TopicFeaturedLikeHashtagContainerViewModel_{" +
                "hasFixedSize_Boolean=" + hasFixedSize +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
                ", paddingRes_Int=" + paddingRes +
                ", paddingDp_Int=" + paddingDp +
                ", padding_Padding=" + padding +
                ", models_List=" + models +
                "}" + super.toString();
    }

    @Override
    public TopicFeaturedLikeHashtagContainerViewModel id(@Nullable final Number... key) {
        super.id(key);
        return this;
    }

    /**
     * Chooses the visible-count option. It sets bit 1, clears bit 2 and zeroes
     * initialPrefetchItemCount, so an old prefetch count neither reaches the view nor affects
     * equals. For example, setInitialPrefetchItemCount(3) followed by setNumViewsToShow(2.5f)
     * leaves bit 1 set, a prefetch count of 0 and 2.5 views to show.
     */
    @Override
    public TopicFeaturedLikeHashtagContainerViewModel setNumViewsToShow(final float numViewsToShowOnScreen) {
        this.assignedBits.set(1);
        this.assignedBits.clear(2);
        this.initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    /**
     * The reverse of setNumViewsToShow: it sets bit 2, clears bit 1 and puts
     * numViewsToShowOnScreen back to 0.0f before storing the count.
     */
    @Override
    public TopicFeaturedLikeHashtagContainerViewModel setInitialPrefetchItemCount(final int initialPrefetchItemCount) {
        this.assignedBits.set(2);
        this.assignedBits.clear(1);
        this.numViewsToShowOnScreen = 0.0f;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    /**
     * Chooses the resource spacing option. It sets bit 3, clears bits 4 and 5, puts paddingDp back
     * to -1 and padding to null, then stores the resource id.
     */
    @Override
    public TopicFeaturedLikeHashtagContainerViewModel setItemSpacingRes(@DimenRes final int res) {
        this.assignedBits.set(3);
        this.assignedBits.clear(4);
        this.paddingDp = -1;
        this.assignedBits.clear(5);
        this.padding = null;
        onMutation();
        paddingRes = res;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes;
    }

    /**
     * Chooses the dp spacing option. It clears the resource option, with paddingRes set to 0, and
     * the Carousel.Padding option, with padding set to null.
     */
    @Override
    public TopicFeaturedLikeHashtagContainerViewModel setPadding(@Dimension(unit = Dimension.DP) final int paddingDp) {
        this.assignedBits.set(4);
        this.assignedBits.clear(3);
        this.paddingRes = 0;
        this.assignedBits.clear(5);
        this.padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return paddingDp;
    }

    /**
     * Chooses the Carousel.Padding option, which may be null. paddingRes goes back to 0 and
     * paddingDp to -1.
     */
    @Override
    public TopicFeaturedLikeHashtagContainerViewModel setCarouselPadding(@Nullable final Carousel.Padding padding) {
        this.assignedBits.set(5);
        this.assignedBits.clear(3);
        this.paddingRes = 0;
        this.assignedBits.clear(4);
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Nullable
    public Carousel.Padding getPadding() {
        return padding;
    }

    /**
     * Always throws, since buildView creates the view without a layout resource.
     */
    @Override
    public TopicFeaturedLikeHashtagContainerViewModel layout(@LayoutRes final int res) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list also
     * change what equals and bind see.
     */
    @Override
    public TopicFeaturedLikeHashtagContainerViewModel setModels(@NonNull final List<? extends EpoxyModel<?>> models) {
        this.assignedBits.set(6);
        onMutation();
        this.models = models;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }
}
