/*
 * Describes a full-row `MarketIndexPoxyView` that is built in code, collecting its attributes
 * through chained setters and pushing them to the view on bind. Every setter calls `onMutation`
 * before it writes. The setters for the mutually exclusive span and padding options mark the
 * chosen option in `assignedFields` and reset the competing fields to their defaults. `bind` reads
 * those bits to decide which view setter to call. The two-argument `bind` compares against the
 * previously bound model so that only changed values reach the view. `equals` and `hashCode`
 * compare listeners only by whether they are present, and `unbind` notifies its listener before
 * detaching the layout listener and clearing the view.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.GlobalHotETFData;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MarketIndexPoxyViewModel extends EpoxyModel<MarketIndexPoxyView>
        implements GeneratedModel<MarketIndexPoxyView>, MarketIndexPoxyViewModelBuilder {

    /**
     * Invoked from `unbind` after the superclass unbind, while the view still holds its layout
     * listener and content.
     */
    private OnModelUnboundListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> unbindListener;
    /**
     * Holds the listener passed to `onBind`. `handlePostBind` calls it after every bind with the
     * bound view and its adapter position.
     */
    private com.airbnb.epoxy.OnModelBoundListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> visibilityStateChangedListener;
    /**
     * Set by `onVisibilityStateChanged(listener)`. It receives each visibility state before the
     * superclass handles it.
     */
    private OnModelVisibilityStateChangedListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> visibilityChangedListener;
    /**
     * Receives the percent and pixel visibility values forwarded by `onVisibilityChanged`.
     */
    private OnModelVisibilityChangedListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> visibilityChangedDetailListener;
    // Set attributes: bits 4-5 span options, 6-8 padding options, 9 models
    private final BitSet assignedFields = new BitSet(10);
    /**
     * Compared with `List.equals` in both `equals` and the diffing bind, so a new list with equal
     * elements does not trigger `setGlobalHotDataList`.
     */
    @Nullable
    private List<? extends GlobalHotETFData> globalHotDataList = null;
    /**
     * Has no initial value. It stays null until `models(...)` runs, and again after `reset`, and
     * bind passes it to `setModels` as it is.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;
    /**
     * Written only by `setPosition` and pushed to the view through `setViewVisible`.
     */
    private int viewVisible = 0;
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener = null;
    private boolean hasFixedSize = false;
    @DimenRes
    private int paddingRes = 0;
    @Dimension(unit = Dimension.DP)
    private int paddingDp = -1;
    @androidx.annotation.Nullable
    private Carousel.Padding padding = null;
    private float numViewsToShowOnScreen = 0.0F;
    private int initialPrefetchItemCount = 0;

    @Override
    public MarketIndexPoxyViewModel models(@NonNull List<? extends EpoxyModel<?>> models) {
        assignedFields.set(9);
        // onMutation is called before every mutation so a model already added to a controller cannot be
        // changed silently.
        onMutation();
        this.models = models;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }

    /**
     * Does not touch `assignedFields`. It is also reached through `hotEtfList`.
     */
    public MarketIndexPoxyViewModel globalHotDataList(@Nullable List<? extends GlobalHotETFData> globalHotDataList) {
        onMutation();
        this.globalHotDataList = globalHotDataList;
        return this;
    }

    @Nullable
    public List<? extends GlobalHotETFData> getGlobalHotDataList() {
        return globalHotDataList;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // `buildView` creates the view in code, so this model has no layout resource and any
        // request for one throws.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MarketIndexPoxyViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MarketIndexPoxyViewModel ratio(float ratio) {
        // Selects the ratio option and zeroes `initialPrefetchItemCount`, so only one span value
        // is live. For example, `spanCount(3)` followed by `ratio(1.5f)` leaves bit 4 alone set
        // and bind calls `setNumViewsToShowOnScreen(1.5f)`.
        assignedFields.set(4);
        assignedFields.clear(5);
        initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = ratio;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    @Override
    public MarketIndexPoxyViewModel spanCount(int initialPrefetchItemCount) {
        // Mirror of `ratio`: it selects the prefetch option and zeroes `numViewsToShowOnScreen`,
        // so bind calls `setInitialPrefetchItemCount`.
        assignedFields.set(5);
        assignedFields.clear(4);
        numViewsToShowOnScreen = 0.0F;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    @Override
    public MarketIndexPoxyView buildView(ViewGroup parent) {
        // Full width and content height, with margin-capable layout params, so a parent can apply
        // margins.
        MarketIndexPoxyView view = new MarketIndexPoxyView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    // Always takes the full row
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public MarketIndexPoxyViewModel onBind(com.airbnb.epoxy.OnModelBoundListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return onLayoutChangeListener;
    }

    @Override
    public MarketIndexPoxyViewModel layoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        {
            onMutation();
        }
        this.onLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MarketIndexPoxyView object, int position) {
    }

    @Override
    public void handlePostBind(MarketIndexPoxyView object, int position) {
        // Runs after `bind` has pushed every attribute, so the listener sees a fully configured
        // view.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onModelBound(this, object, position);
        }
    }

    @Override
    public MarketIndexPoxyViewModel onUnbind(OnModelUnboundListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public MarketIndexPoxyViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> listener) {
        onMutation();
        this.visibilityChangedDetailListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth
            , int visibleHeight, int visibleWidth, MarketIndexPoxyView object) {
        if (visibilityChangedDetailListener != null) {
            visibilityChangedDetailListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        // The user listener runs before the superclass handling.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MarketIndexPoxyViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketIndexPoxyView object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MarketIndexPoxyViewModel padding(@androidx.annotation.Nullable Carousel.Padding padding) {
        // Selecting a `Padding` object clears the resource and dp options and restores their
        // defaults (0 and -1), which keeps `equals` consistent for models that chose the same
        // option.
        assignedFields.set(8);
        assignedFields.clear(6);
        paddingRes = 0;
        assignedFields.clear(7);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Override
    public MarketIndexPoxyViewModel paddingPx(@Dimension(unit = Dimension.DP) int paddingPx) {
        // Records bit 7 and stores the value in `paddingDp`, so bind forwards it through
        // `setPaddingDp`.
        assignedFields.set(7);
        assignedFields.clear(6);
        paddingRes = 0;
        assignedFields.clear(8);
        padding = null;
        onMutation();
        this.paddingDp = paddingPx;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return paddingDp;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return padding;
    }

    @Override
    public MarketIndexPoxyViewModel paddingRes(@DimenRes int paddingRes) {
        // Selecting a dimension resource clears the dp and object options, restoring `-1` and
        // null.
        assignedFields.set(6);
        assignedFields.clear(7);
        paddingDp = -1;
        assignedFields.clear(8);
        padding = null;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes;
    }

    @Override
    public MarketIndexPoxyViewModel setNight(boolean hasFixedSize) {
        // The flag is stored in `hasFixedSize` and reaches the view through `setHasFixedSize` on
        // bind.
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean isHasFixedSize() {
        return hasFixedSize;
    }

    @Override
    public MarketIndexPoxyViewModel reset() {
        visibilityStateChangedListener = null;
        unbindListener = null;
        visibilityChangedListener = null;
        visibilityChangedDetailListener = null;
        // Clearing every bit sends bind back to its default branches, which use the defaults
        // restored just below.
        assignedFields.clear();
        globalHotDataList = null;
        viewVisible = 0;
        onLayoutChangeListener = null;
        hasFixedSize = false;
        numViewsToShowOnScreen = 0.0F;
        initialPrefetchItemCount = 0;
        paddingRes = 0;
        paddingDp = -1;
        padding = null;
        models = null;
        // The superclass reset runs last, after every field of this model is back to its default.
        super.reset();
        return this;
    }

    @Override
    public MarketIndexPoxyViewModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketIndexPoxyViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketIndexPoxyViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketIndexPoxyViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(MarketIndexPoxyView object) {
        // Order matters. The unbind listener still sees the view's current state, and only then is
        // the layout listener detached and the view cleared for reuse.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener
                    .onModelUnbound(
                            this,
                            object);
        }
        object.setOnLayoutChangeListener(null);
        object.clear();

    }

    @Override
    public MarketIndexPoxyViewModel setPosition(int position) {
        onMutation();
        // Stores the value as `viewVisible`, which bind passes to `setViewVisible`. The adapter
        // position passed to listeners does not come from this field.
        viewVisible = position;
        return this;
    }

    public int getViewVisible() {
        return viewVisible;
    }


    @Override
    public MarketIndexPoxyViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence id) {
        // The builder-style id methods all delegate to the matching `id` overloads below.
        return id(id);
    }


    @Override
    public MarketIndexPoxyViewModelBuilder stringIdWithLong(@androidx.annotation.Nullable CharSequence id, long hash) {
        return id(id, hash);
    }

    @Override
    public MarketIndexPoxyViewModelBuilder longId(long id) {
        return id(id);
    }

    @Override
    public MarketIndexPoxyViewModelBuilder longIds(long high, long low) {
        return id(high, low);
    }


    @Override
    public MarketIndexPoxyViewModel id(long id) {
        // Each `id` overload defers to `EpoxyModel` and returns this model so calls can chain.
        super.id(id);
        return this;
    }

    @Override
    public MarketIndexPoxyViewModel id(long high, long low) {
        super.id(high, low);
        return this;
    }

    @Override
    public MarketIndexPoxyViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketIndexPoxyViewModel id(@androidx.annotation.Nullable CharSequence key, long hash) {
        super.id(key, hash);
        return this;
    }

    @Override
    public MarketIndexPoxyViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... suffixes) {
        super.id(key, suffixes);
        return this;
    }

    @Override
    public MarketIndexPoxyViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void bind(MarketIndexPoxyView view) {
        // The padding chain gives resource precedence over dp, and dp over object. The span chain
        // gives ratio precedence over prefetch count. With nothing set, the view gets
        // `setPaddingDp(-1)` and `setNumViewsToShowOnScreen(0f)`.
        super.bind(view);
        view.setViewVisible(viewVisible);
        if (assignedFields.get(6)) {
            view.setPaddingRes(paddingRes
            );
        } else if (assignedFields.get(7)) {
            view.setPaddingDp(paddingDp
            );
        } else if (assignedFields.get(8)) {
            view.setPadding(padding);
        } else {
            view.setPaddingDp(paddingDp
            );
        }
        view.setGlobalHotDataList(globalHotDataList);
        view.setHasFixedSize(hasFixedSize);
        if (assignedFields.get(4)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (assignedFields.get(5)) {
            view.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        view.setModels(models);
        view.setOnLayoutChangeListener(onLayoutChangeListener);
    }

    // Applies only the attributes that differ from the previously bound model
    @Override
    public void bind(MarketIndexPoxyView view, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare, so every attribute is
        // pushed.
        if (!(previousModel instanceof MarketIndexPoxyViewModel)) {
            bind(view);
            return;
        }
        MarketIndexPoxyViewModel that = (MarketIndexPoxyViewModel) previousModel;
        // Calls the superclass bind directly, not this bind, so only changed attributes below are
        // pushed to the view.
        super.bind(view);
        if (viewVisible != that.viewVisible) {
            view.setViewVisible(viewVisible);
        }
        if (assignedFields.get(6)) {
            if (paddingRes != that.paddingRes) {
                view.setPaddingRes(paddingRes
                );
            }
        } else if (assignedFields.get(7)) {
            if (paddingDp != that.paddingDp) {
                view.setPaddingDp(paddingDp
                );
            }
        } else if (assignedFields.get(8)) {
            // `Padding` objects are compared only if the previous model also used the object
            // option. Otherwise the view's padding came from another option and must be replaced.
            if (that.assignedFields.get(8)) {
                if (!(padding != null ? padding.equals(that.padding) : that.padding == null)) {
                    view.setPadding(padding);
                }
            } else {
                view.setPadding(padding);
            }
        } else if (that.assignedFields.get(6) || that.assignedFields.get(7) || that.assignedFields.get(8)) {
            view.setPaddingDp(paddingDp);
        }
        if (!(globalHotDataList != null ? globalHotDataList.equals(that.globalHotDataList) : that.globalHotDataList == null)) {
            view.setGlobalHotDataList(globalHotDataList);
        }
        if (hasFixedSize != that.hasFixedSize) {
            view.setHasFixedSize(hasFixedSize);
        }
        if (assignedFields.get(4)) {
            if (Float
                    .compare(that
                            .numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedFields.get(5)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                view.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.assignedFields.get(4) || that.assignedFields.get(5)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        if (!(models != null ? models.equals(that.models) : that.models == null)) {
            view.setModels(models);
        }
        // Compared only by presence, so swapping one non-null listener for another does not reach
        // the view.
        if ((onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            view.setOnLayoutChangeListener(onLayoutChangeListener);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketIndexPoxyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketIndexPoxyViewModel that = (MarketIndexPoxyViewModel) o;
        // Listeners affect equality only through presence. This matches `hashCode`, which adds 1
        // or 0 for each listener.
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedDetailListener == null) != (that.visibilityChangedDetailListener == null)) {
            return false;
        }
        if (!(globalHotDataList != null ? globalHotDataList.equals(that.globalHotDataList) : that.globalHotDataList == null)) {
            return false;
        }
        if (viewVisible != that.viewVisible) {
            return false;
        }
        if ((onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        // `Float.compare` is used so that NaN values compare equal to each other.
        if (Float
                .compare(that
                        .numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            return false;
        }
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
            return false;
        }
        // All three padding fields are compared regardless of the bits. This works because each
        // padding setter resets the unchosen fields to 0, -1 and null.
        if (paddingRes != that.paddingRes) {
            return false;
        }
        if (paddingDp != that.paddingDp) {
            return false;
        }
        if (!(padding != null ? padding.equals(that.padding) : that.padding == null)) {
            return false;
        }
        if (!(models != null ? models.equals(that.models) : that.models == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedDetailListener != null ? 1 : 0);
        result = 31 * result + (globalHotDataList != null ? globalHotDataList.hashCode() : 0);
        result = 31 * result + viewVisible;
        result = 31 * result + (onLayoutChangeListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // `+0.0f` hashes to 0, and any other value hashes to its raw bits. Since `-0.0f != +0.0f`
        // is false, `-0.0f` also hashes to 0.
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MarketIndexPoxyViewModel_{"
                + "globalHotDataList_List=" + globalHotDataList
                + ", viewVisible_Int=" + viewVisible
                + ", onLayoutChangeListener_OnLayoutChangeListener=" + onLayoutChangeListener
                + ", hasFixedSize_Boolean=" + hasFixedSize
                + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
                + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
                + ", paddingRes_Int=" + paddingRes
                + ", paddingDp_Int=" + paddingDp
                + ", padding_Padding=" + padding
                + ", models_List=" + models
                + "}"
                + super.toString();
    }

    @Override
    public MarketIndexPoxyViewModel hotEtfList(@Nullable List<? extends GlobalHotETFData> hotEtfList) {
        return globalHotDataList(hotEtfList);
    }

    @Override
    public MarketIndexPoxyViewModel ids(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public MarketIndexPoxyViewModel stringIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }
}
