/*
 * Describes one carousel row for an Epoxy list: callers set padding, visible count, prefetch
 * count, fixed size, child models and listeners through chained setters, and Epoxy builds a
 * CommonCarousel in code and pushes those values onto it in bind. A BitSet records which setter of
 * each exclusive group ran last (padding as resource, dp or Padding object; views on screen or
 * prefetch count), and both bind methods use it to pick the value to apply. When given the model
 * that last filled the same view, bind compares field by field and calls only the view setters
 * whose values differ. equals and hashCode feed Epoxy's diffing, and reset returns every field and
 * flag to its start value so the model can be reused.
 */
package com.melritec.common.uiLib.epoxy;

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

public class CommonCarouselModel
        extends EpoxyModel<CommonCarousel>
        implements GeneratedModel<CommonCarousel>, CommonCarouselModelBuilder {

    /**
     * Each listener is run from one hook only; go by its type: boundListener from handlePostBind,
     * unboundListener from unbind, visibilityChangedListener (a state listener) from
     * onVisibilityStateChanged, and visibilityStateChangedListener (a percent listener) from
     * onVisibilityChanged.
     */
    private OnModelBoundListener<CommonCarouselModel, CommonCarousel> boundListener;
    private OnModelUnboundListener<CommonCarouselModel, CommonCarousel> unboundListener;
    private OnModelVisibilityStateChangedListener<CommonCarouselModel, CommonCarousel> visibilityChangedListener;
    private OnModelVisibilityChangedListener<CommonCarouselModel, CommonCarousel> visibilityStateChangedListener;

    /**
     * Child models handed to the view on bind; null after reset until setModels runs again.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener = null;
    private boolean hasFixedSize = false;
    /**
     * 0.0F and 0 are what bind sends when neither of their two setters ran, because each setter
     * zeroes the other.
     */
    private float numViewsToShowOnScreen = 0.0F;
    private int initialPrefetchItemCount = 0;
    @DimenRes
    private int paddingRes = 0;
    /**
     * -1 is the value bind passes to setPaddingDp when no padding setter ran, and what it restores
     * when the previous model had padding and this one has none.
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp = -1;
    @androidx.annotation.Nullable
    private Carousel.Padding padding = null;

    /**
     * Bits 4, 5 and 6 mark which padding setter ran last (resource, dp, Padding object), and each
     * setter clears the other two, so at most one is set; bits 2 and 3 mark numViewsToShowOnScreen
     * versus initialPrefetchItemCount in the same way; bit 7 marks that setModels ran.
     */
    private final BitSet setterFlags = new BitSet(8);

    /**
     * Base unbind runs first, then the unbind listener, then the layout-change listener is removed
     * from the view and its clear method is called before the view is reused.
     */
    @Override
    public void unbind(@NonNull CommonCarousel object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setOnLayoutChangeListener(null);
        object.clear();
    }

    /**
     * Stores the listener in boundListener, which handlePostBind calls after each bind with the
     * adapter position. Every setter calls onMutation before changing a field so Epoxy can check
     * the model may still be modified.
     */
    @Override
    public CommonCarouselModel setVisibilityStateListener(OnModelBoundListener<CommonCarouselModel, CommonCarousel> visibilityChangedListener) {
        onMutation();
        boundListener = visibilityChangedListener;
        return this;
    }

    /**
     * Held for onVisibilityStateChanged, which passes the new state and this model.
     */
    @Override
    public CommonCarouselModel setVisibilityListener(OnModelVisibilityStateChangedListener<CommonCarouselModel, CommonCarousel> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * Held for onVisibilityChanged, which passes visible percentages and visible pixel sizes.
     */
    @Override
    public CommonCarouselModel setScrollListener(OnModelVisibilityChangedListener<CommonCarouselModel, CommonCarousel> visibilityChangedListener) {
        onMutation();
        visibilityStateChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public CommonCarouselModel setUnbindListener(OnModelUnboundListener<CommonCarouselModel, CommonCarousel> modelUnboundListener) {
        onMutation();
        unboundListener = modelUnboundListener;
        return this;
    }

    @Override
    public void handlePostBind(@NonNull CommonCarousel object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }

    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, @NonNull CommonCarousel object, int position) {
    }

    /**
     * The listener is told before the base class handles the change.
     */
    @Override
    public void onVisibilityStateChanged(int position, @NonNull CommonCarousel object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, object, position);
        }

        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                   float percentVisibleWidth,
                   int visibleHeight,
                   int visibleWidth,
                   @NonNull CommonCarousel object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Returns the whole span count so the carousel fills a full row in a grid; with 3 spans it
     * takes all 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Asks Epoxy to save and restore the view's state when it is unbound and later rebound.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * A fixed view type keeps Epoxy from deriving one through getDefaultLayout, which throws here.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Picks the resource form of padding: sets bit 4, clears bits 5 and 6 and puts paddingDp back
     * to -1 and padding to null, so only the last padding setter decides what bind applies. For
     * example setPaddingDp(8) then setPaddingRes(r) leaves paddingDp at -1, and bind calls
     * setPaddingRes(r).
     */
    @Override
    public CommonCarouselModel setPaddingRes(@DimenRes int paddingRes) {
        setterFlags.set(4);
        setterFlags.clear(5);
        this.paddingDp = -1;
        setterFlags.clear(6);
        this.padding = null;
        this.onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return this.paddingRes;
    }

    /**
     * Dp form: sets bit 5 and returns the resource and object forms to 0 and null.
     */
    @Override
    public CommonCarouselModel setPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        setterFlags.set(5);
        setterFlags.clear(4);
        this.paddingRes = 0;
        setterFlags.clear(6);
        this.padding = null;
        this.onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return this.paddingDp;
    }

    /**
     * Object form: bit 6 is set even for a null padding, so bind then passes null to setPadding
     * rather than the default dp value.
     */
    @Override
    public CommonCarouselModel setPadding(@androidx.annotation.Nullable Carousel.Padding padding) {
        setterFlags.set(6);
        setterFlags.clear(4);
        this.paddingRes = 0;
        setterFlags.clear(5);
        this.paddingDp = -1;
        this.onMutation();
        this.padding = padding;
        return this;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return this.padding;
    }

    /**
     * Sets bit 3 and drops numViewsToShowOnScreen back to 0.0F; bind applies only the value whose
     * bit is set.
     */
    @Override
    public CommonCarouselModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        setterFlags.set(3);
        setterFlags.clear(2);
        this.numViewsToShowOnScreen = 0.0F;
        this.onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return this.initialPrefetchItemCount;
    }

    /**
     * Reverse of setInitialPrefetchItemCount: sets bit 2, clears bit 3 and zeroes the prefetch
     * count.
     */
    @Override
    public CommonCarouselModel setNumViewsToShowOnScreen(float numViewsToShowOnScreen) {
        setterFlags.set(2);
        setterFlags.clear(3);
        this.initialPrefetchItemCount = 0;
        this.onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return this.numViewsToShowOnScreen;
    }

    /**
     * No flag is kept; both bind methods apply hasFixedSize from its value alone.
     */
    @Override
    public CommonCarouselModel setHasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean hasFixedSize() {
        return this.hasFixedSize;
    }

    /**
     * Bit 7 records the call; the list is stored as given and compared with equals when diffing.
     */
    @Override
    public CommonCarouselModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        setterFlags.set(7);
        onMutation();
        this.models = models;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return this.models;
    }

    /**
     * Only whether this listener is null counts in equals, hashCode and the diffing bind.
     */
    @Override
    public CommonCarouselModel setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        onMutation();
        this.onLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return this.onLayoutChangeListener;
    }

    /**
     * The view is built in buildView, so there is no layout resource and any call here throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Any layout override is rejected for the same reason.
     */
    @Override
    public CommonCarouselModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The builder id methods forward to the matching id overload, so they set the same id as
     * calling id directly.
     */
    @Override
    public CommonCarouselModelBuilder ids(@androidx.annotation.Nullable Number[] ids) {
        return this.id(ids);
    }

    @Override
    public CommonCarouselModelBuilder idString(@androidx.annotation.Nullable CharSequence id) {
        return this.id(id);
    }

    @Override
    public CommonCarouselModelBuilder idWithSuffixes(@androidx.annotation.Nullable CharSequence id,
            @androidx.annotation.Nullable CharSequence[] ids) {
        return this.id(id, ids);
    }

    @Override
    public CommonCarouselModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence id, long longId) {
        return this.id(id, longId);
    }

    @Override
    public CommonCarouselModelBuilder idLong(long id) {
        return this.id(id);
    }

    @Override
    public CommonCarouselModelBuilder idWithTwoLongs(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public CommonCarouselModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return this.spanSizeOverride(callback);
    }

    /**
     * Diffing bind for a view that last showed previousModel; any other model type gets a full
     * bind. Otherwise each group reaches the view only when it differs. If this model set no
     * padding but the previous one set any form, setPaddingDp(-1) restores the default: previous
     * setPaddingDp(8), current none, gives setPaddingDp(-1).
     */
    @Override
    public void bind(@NonNull CommonCarousel object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CommonCarouselModel)) {
            this.bind(object);
        } else {
            CommonCarouselModel that = (CommonCarouselModel) previousModel;
            super.bind(object);
            if (setterFlags.get(4)) {
                if (this.paddingRes != that.paddingRes) {
                    object.setPaddingRes(this.paddingRes);
                }
            } else if (setterFlags.get(5)) {
                if (this.paddingDp != that.paddingDp) {
                    object.setPaddingDp(this.paddingDp);
                }
            } else if (setterFlags.get(6)) {
                // The object form is compared with equals only when the previous model also used
                // it; otherwise the view may hold another form, so it is applied unconditionally.
                if (that.setterFlags.get(6)) {
                    if (this.padding != null ? !this.padding.equals(that.padding) : that.padding != null) {
                        object.setPadding(this.padding);
                    }
                } else {
                    object.setPadding(this.padding);
                }
            } else if (that.setterFlags.get(4) || that.setterFlags.get(5) || that.setterFlags.get(6)) {
                object.setPaddingDp(this.paddingDp);
            }

            if (this.hasFixedSize != that.hasFixedSize) {
                object.setHasFixedSize(this.hasFixedSize);
            }

            // Same pattern for visible count and prefetch count; if neither is set now but the
            // previous model set one, setNumViewsToShowOnScreen(0.0F) resets it.
            if (setterFlags.get(2)) {
                if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
                    object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
                }
            } else if (setterFlags.get(3)) {
                if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                    object.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
                }
            } else if (that.setterFlags.get(2) || that.setterFlags.get(3)) {
                object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
            }

            // An equal list, even a different instance, leaves the carousel's models untouched.
            if (this.models != null ? !this.models.equals(that.models) : that.models != null) {
                object.setModels(this.models);
            }

            // The listener is rebound only when it changes between null and non-null, matching how
            // equals compares it.
            if ((this.onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
                object.setOnLayoutChangeListener(this.onLayoutChangeListener);
            }

        }
    }

    /**
     * Full bind applies every field, taking in each exclusive group the value whose bit is set;
     * with no bit set the fallbacks pass paddingDp and numViewsToShowOnScreen, which then always
     * hold -1 and 0.0F.
     */
    @Override
    public void bind(@NonNull CommonCarousel object) {
        super.bind(object);
        if (setterFlags.get(4)) {
            object.setPaddingRes(this.paddingRes);
        } else if (setterFlags.get(5)) {
            object.setPaddingDp(this.paddingDp);
        } else if (setterFlags.get(6)) {
            object.setPadding(this.padding);
        } else {
            object.setPaddingDp(this.paddingDp);
        }

        object.setHasFixedSize(this.hasFixedSize);
        if (setterFlags.get(2)) {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        } else if (setterFlags.get(3)) {
            object.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        }

        object.setModels(this.models);
        object.setOnLayoutChangeListener(this.onLayoutChangeListener);
    }

    /**
     * Creates the carousel in code with margin layout params of -1 and -2, the platform's
     * MATCH_PARENT width and WRAP_CONTENT height.
     */
    @Override
    @NonNull
    public CommonCarousel buildView(@NonNull ViewGroup parent) {
        CommonCarousel carousel = new CommonCarousel(parent.getContext());
        carousel.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return carousel;
    }

    /**
     * Puts every field back to its declared start value and clears all flags, so a reused model
     * binds through the default branches; base reset runs last.
     */
    @Override
    public CommonCarouselModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityChangedListener = null;
        this.visibilityStateChangedListener = null;
        setterFlags.clear();
        this.onLayoutChangeListener = null;
        this.hasFixedSize = false;
        this.numViewsToShowOnScreen = 0.0F;
        this.initialPrefetchItemCount = 0;
        this.paddingRes = 0;
        this.paddingDp = -1;
        this.padding = null;
        this.models = null;
        super.reset();
        return this;
    }

    /**
     * These show, hide, spanSizeOverride and id overrides only narrow the return type so chained
     * calls stay on this class.
     */
    @Override
    public CommonCarouselModel show() {
        super.show();
        return this;
    }

    @Override
    public CommonCarouselModel show(boolean hasStableIds) {
        super.show(hasStableIds);
        return this;
    }

    @Override
    public CommonCarouselModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public CommonCarouselModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommonCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommonCarouselModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommonCarouselModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CommonCarouselModel id(@androidx.annotation.Nullable CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public CommonCarouselModel id(@androidx.annotation.Nullable CharSequence id,
            @androidx.annotation.Nullable CharSequence... ids) {
        super.id(id, ids);
        return this;
    }

    @Override
    public CommonCarouselModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        return "CommonCarouselModel_{onLayoutChangeListener_OnLayoutChangeListener=" + this.onLayoutChangeListener + ", hasFixedSize_Boolean=" + this.hasFixedSize + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount + ", paddingRes_Int=" + this.paddingRes + ", paddingDp_Int=" + this.paddingDp + ", padding_Padding=" + this.padding + ", models_List=" + this.models + "}" + super.toString();
    }

    /**
     * Drives Epoxy's decision whether the row changed: listeners count only by presence,
     * numViewsToShowOnScreen uses Float.compare, and padding and models use equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CommonCarouselModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CommonCarouselModel that = (CommonCarouselModel) o;
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
                return false;
            } else if (this.hasFixedSize != that.hasFixedSize) {
                return false;
            } else if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
                return false;
            } else if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                return false;
            } else if (this.paddingRes != that.paddingRes) {
                return false;
            } else if (this.paddingDp != that.paddingDp) {
                return false;
            } else if (this.padding != null ? !this.padding.equals(that.padding) : that.padding != null) {
                return false;
            } else {
                return this.models != null ? this.models.equals(that.models) : that.models == null;
            }
        }
    }

    /**
     * Mirrors equals field by field: each listener adds 1 or 0, and numViewsToShowOnScreen adds
     * its bits only when not 0.0F, so equal models get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onLayoutChangeListener != null ? 1 : 0);
        result = 31 * result + (this.hasFixedSize ? 1 : 0);
        result = 31 * result + (this.numViewsToShowOnScreen != 0.0F ? Float.floatToIntBits(this.numViewsToShowOnScreen) : 0);
        result = 31 * result + this.initialPrefetchItemCount;
        result = 31 * result + this.paddingRes;
        result = 31 * result + this.paddingDp;
        result = 31 * result + (this.padding != null ? this.padding.hashCode() : 0);
        result = 31 * result + (this.models != null ? this.models.hashCode() : 0);
        return result;
    }

}
