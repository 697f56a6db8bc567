/*
 * Describes one LBHotProxyRecycler row for an Epoxy controller. Chained setters store values and
 * record bits in setAttributes, and Epoxy later builds the view in code and pushes those values
 * onto it in bind. Padding comes from at most one of paddingRes, paddingDp or padding, and the
 * item count from numViewsToShowOnScreen or initialPrefetchItemCount; each setter in these groups
 * clears its rivals, so the last call wins. The two-argument bind diffs against the previously
 * bound model and touches only changed attributes, and equals and hashCode count each listener
 * only by whether it is set.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.graphics.drawable.Drawable;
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

import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link LBHotProxyRecycler}.
 *
 * @see LBHotProxyRecycler
 */
public class LBHotProxyRecyclerModel extends EpoxyModel<LBHotProxyRecycler> implements GeneratedModel<LBHotProxyRecycler>, LBHotProxyRecyclerModelBuilder {
    // Tracks which attributes were set explicitly.
    private final BitSet setAttributes = new BitSet(11);
    /**
     * Called from handlePostBind with the adapter position after each bind; equals and hashCode
     * see only whether it is null.
     */
    private OnModelBoundListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> onBoundListener;
    /**
     * Called from unbind after the base unbind and before the view's layout listener is removed.
     */
    private OnModelUnboundListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> onUnboundListener;
    /**
     * Holds the OnModelVisibilityStateChangedListener passed to setOnVisibilityChangedListener;
     * onVisibilityStateChanged calls it with the new state.
     */
    private OnModelVisibilityStateChangedListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> onVisibilityChangedListener;
    /**
     * Holds the OnModelVisibilityChangedListener passed to setOnVisibilityStateChangedListener;
     * onVisibilityChanged calls it with the visible percentages and pixel sizes.
     */
    private OnModelVisibilityChangedListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> onVisibilityStateChangedListener;
    /**
     * Set by setDivider, which marks bit 0, and pushed to the view with setCustomBackground;
     * equals and the diffing bind compare it with Drawable.equals.
     */
    @NotNull
    private Drawable customBackground;
    /**
     * Set by setColors, which marks bit 1; compared by contents with Arrays.equals, so a new array
     * holding the same numbers does not trigger setMargin in the diffing bind.
     */
    @NotNull
    private int[] margin;
    /**
     * Set by setItemSpacingPx, which records no attribute bit, and pushed to the view with
     * setModelHeight.
     */
    private float modelHeight = 0.0f;
    /**
     * Attached in bind and removed in unbind; the diffing bind reattaches it only when exactly one
     * of the two models has a listener.
     */
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener = null;
    private boolean hasFixedSize = false;
    /**
     * Guarded by bit 5; bind also pushes its default of 0 when neither bit 5 nor bit 6 is set.
     */
    private float numViewsToShowOnScreen = 0f;
    /**
     * Guarded by bit 6; it reaches the view only when bit 6 is set and bit 5 is not.
     */
    private int initialPrefetchItemCount = 0;
    /**
     * Guarded by bit 7; 0 is the value left behind when either of the other padding setters runs.
     */
    @DimenRes
    private int paddingRes = 0;
    /**
     * Guarded by bit 8; -1 is the default that bind pushes through setPaddingDp when no padding
     * bit is set.
     */
    @Dimension(
            unit = Dimension.DP
    )
    private int paddingDp = -1;
    /**
     * Guarded by bit 9; the other two padding setters reset it to null.
     */
    @androidx.annotation.Nullable
    private Carousel.Padding padding = null;
    /**
     * Guarded by bit 10; compared with List.equals, so a change inside any child model makes the
     * diffing bind push the list again.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;

    @Override
    public LBHotProxyRecyclerModel setColors(@NotNull int[] margin) {
        this.setAttributes.set(1);
        // onMutation is called before every field change, as in each setter here, so the model checks it
        // may still be modified before state changes.
        this.onMutation();
        // The caller's array is stored by reference, so later writes to that array change this
        // model's margin as well.
        this.margin = margin;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout resource exists for this model; buildView creates the view instead, so this must
        // never be used for inflation.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @NotNull
    public int[] getMargin() {
        return this.margin;
    }

    public float getModelHeight() {
        return this.modelHeight;
    }

    @Override
    public LBHotProxyRecyclerModel setItemSpacingPx(float itemSpacingPx) {
        this.onMutation();
        // Stores into modelHeight and records no attribute bit; bind pushes modelHeight whether or
        // not this setter was called.
        this.modelHeight = itemSpacingPx;
        return this;
    }

    /**
     * Returns its first argument unchanged; Epoxy passes the total span count there, so in a grid
     * this row spans every column.
     */
    @Override
    public int getSpanSize(int width, int height, int currentCarouselSize) {
        return width;
    }

    @Override
    public LBHotProxyRecyclerModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        // Bit 10 is recorded, but bind pushes models unconditionally, so a model that never called
        // this hands null to the view.
        this.setAttributes.set(10);
        this.onMutation();
        this.models = models;
        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed view type keeps the lookup from going through getDefaultLayout, which throws for
        // this model.
        return 0;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return this.models;
    }

    /**
     * Sets how many views are shown on screen. Setting this clears any value set by
     * {@link #setInitialPrefetchItemCount(int)}.
     *
     * @see #setInitialPrefetchItemCount(int)
     */
    @Override
    public LBHotProxyRecyclerModel setNumViewsToShowOnScreen(float numViewsToShowOnScreen) {
        this.setAttributes.set(5);
        // Clearing bit 6 and zeroing the count makes bind skip setInitialPrefetchItemCount and
        // makes equals ignore any earlier count.
        this.setAttributes.clear(6);
        this.initialPrefetchItemCount = 0;
        this.onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return this.numViewsToShowOnScreen;
    }

    @Override
    public LBHotProxyRecyclerModel setOnModelBoundListener(OnModelBoundListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> onModelBoundListener) {
        this.onMutation();
        this.onBoundListener = onModelBoundListener;
        return this;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return this.onLayoutChangeListener;
    }

    @Override
    public LBHotProxyRecyclerModel setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        this.onMutation();
        this.onLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    @Override
    public LBHotProxyRecyclerModel setOnModelUnboundListener(OnModelUnboundListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> onModelUnboundListener) {
        this.onMutation();
        this.onUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public LBHotProxyRecyclerModel setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> onVisibilityStateChanged) {
        this.onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LBHotProxyRecycler view) {
        // The listener runs before the base handling and receives this model and the view, then
        // the same four measurements.
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public LBHotProxyRecyclerModel setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> onVisibilityChangedListener) {
        this.onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LBHotProxyRecycler view) {
        // Same order as onVisibilityChanged: the listener runs first, then the base class.
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * {@link Carousel.Padding} that will be used to apply padding around the RecyclerView.
     * <p>
     * This will be overwritten by any padding set by {@link #setPaddingRes(int)} or
     * {@link #setPaddingDp(int)}
     *
     * @see #setPaddingDp(int)
     * @see #setPaddingRes(int)
     */
    @Override
    public LBHotProxyRecyclerModel setPadding(@androidx.annotation.Nullable Carousel.Padding padding) {
        // Bit 9 is set and bits 7 and 8 cleared with their fields reset, so bind takes the padding
        // branch; passing null still counts as set, and bind then pushes null padding.
        this.setAttributes.set(9);
        this.setAttributes.clear(7);
        this.paddingRes = 0;
        this.setAttributes.clear(8);
        this.paddingDp = -1;
        this.onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * Padding in dp that will be applied around the RecyclerView.
     * <p>
     * This will be overwritten by padding set by {@link #setPadding(Carousel.Padding)} or
     * {@link #setPaddingRes(int)}
     *
     * @see #setPadding(Carousel.Padding)
     * @see #setPaddingRes(int)
     */
    @Override
    public LBHotProxyRecyclerModel setPaddingDp(@Dimension(
            unit = Dimension.DP
    ) int paddingDp) {
        // Example: after setPaddingRes(r) and then setPaddingDp(8), bit 7 is clear and paddingRes
        // is 0, so bind calls setPaddingDp(8).
        this.setAttributes.set(8);
        this.setAttributes.clear(7);
        this.paddingRes = 0;
        this.setAttributes.clear(9);
        this.padding = null;
        this.onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @Dimension(
            unit = Dimension.DP
    )
    public int getPaddingDp() {
        return this.paddingDp;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return this.padding;
    }

    /**
     * Add padding around the RecyclerView with a dimension resource.
     * <p>
     * This will be overwritten by padding set by {@link #setPadding(Carousel.Padding)} or
     * {@link #setPaddingDp(int)}
     *
     * @see #setPadding(Carousel.Padding)
     * @see #setPaddingDp(int)
     */
    @Override
    public LBHotProxyRecyclerModel setPaddingRes(@DimenRes int paddingRes) {
        // Bind checks bit 7 first, but it wins only while it stays set; the other two padding
        // setters clear it.
        this.setAttributes.set(7);
        this.setAttributes.clear(8);
        this.paddingDp = -1;
        this.setAttributes.clear(9);
        this.padding = null;
        this.onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return this.paddingRes;
    }

    // Resets all listeners and attributes to their defaults.
    @Override
    public LBHotProxyRecyclerModel reset() {
        this.onBoundListener = null;
        this.onUnboundListener = null;
        this.onVisibilityChangedListener = null;
        this.onVisibilityStateChangedListener = null;
        // With every bit cleared, the next bind takes its default branches: setPaddingDp(-1) and
        // setNumViewsToShowOnScreen(0).
        this.setAttributes.clear();
        this.customBackground = null;
        this.margin = null;
        this.modelHeight = 0.0f;
        this.onLayoutChangeListener = null;
        this.hasFixedSize = false;
        this.numViewsToShowOnScreen = 0.0f;
        this.initialPrefetchItemCount = 0;
        this.paddingRes = 0;
        this.paddingDp = -1;
        this.padding = null;
        this.models = null;
        super.reset();
        return this;
    }

    @Override
    public LBHotProxyRecyclerModel show() {
        super.show();
        return this;
    }

    @Override
    public LBHotProxyRecyclerModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LBHotProxyRecyclerModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Each setId method forwards to the matching id overload and returns this model as the builder
     * interface.
     */
    @Override
    public LBHotProxyRecyclerModelBuilder setIds(@androidx.annotation.Nullable Number[] modelIds) {
        return id(modelIds);
    }

    @Override
    public void unbind(LBHotProxyRecycler object) {
        // The base unbind runs first, then the unbound listener, then the layout listener is
        // removed and clear is called, so the listener runs before the view is cleared.
        super.unbind(object);
        if (this.onUnboundListener != null) {
            this.onUnboundListener.onModelUnbound(this, object);
        }

        object.setOnLayoutChangeListener((View.OnLayoutChangeListener) null);
        object.clear();
    }

    @Override
    public LBHotProxyRecyclerModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public LBHotProxyRecyclerModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence[] otherIds) {
        return id(id1, otherIds);
    }

    @Override
    public LBHotProxyRecyclerModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence key, long initialOffset) {
        return id(key, initialOffset);
    }

    /**
     * Sets the initial prefetch item count. Setting this clears any value set by
     * {@link #setNumViewsToShowOnScreen(float)}. Default value is 0.
     *
     * @see #setNumViewsToShowOnScreen(float)
     */
    @Override
    public LBHotProxyRecyclerModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        // Mirror of setNumViewsToShowOnScreen: bit 6 is set, bit 5 cleared and the float reset to
        // 0, so bind calls setInitialPrefetchItemCount.
        this.setAttributes.set(6);
        this.setAttributes.clear(5);
        this.numViewsToShowOnScreen = 0.0f;
        this.onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return this.initialPrefetchItemCount;
    }

    /**
     * Checks the base model's equality first, then the same fields that bind pushes. Listeners
     * count only by whether each is null, the margin by contents, and floats through
     * Float.compare.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LBHotProxyRecyclerModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            LBHotProxyRecyclerModel that = (LBHotProxyRecyclerModel) o;
            if ((this.onBoundListener == null) != (that.onBoundListener == null)) {
                return false;
            } else if ((this.onUnboundListener == null) != (that.onUnboundListener == null)) {
                return false;
            } else if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
                return false;
            } else if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
                return false;
            } else {
                label155:
                {
                    // Null-safe equality for customBackground: breaking out of the labelled block
                    // means the two match, and falling through to the return means they differ.
                    if (this.customBackground != null) {
                        if (this.customBackground.equals(that.customBackground)) {
                            break label155;
                        }
                    } else if (that.customBackground == null) {
                        break label155;
                    }

                    return false;
                }

                if (!Arrays.equals(this.margin, that.margin)) {
                    return false;
                } else if (Float.compare(that.modelHeight, this.modelHeight) != 0) {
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
                } else {
                    label129:
                    {
                        // Same null-safe pattern for padding; after it, the models comparison
                        // decides the final result.
                        if (this.padding != null) {
                            if (this.padding.equals(that.padding)) {
                                break label129;
                            }
                        } else if (that.padding == null) {
                            break label129;
                        }

                        return false;
                    }

                    if (this.models != null) {
                        if (this.models.equals(that.models)) {
                            return true;
                        }
                    } else if (that.models == null) {
                        return true;
                    }

                    return false;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals checks, using null-ness for listeners, so equal
        // models hash alike. A float of 0 adds 0 instead of its bits, and -0.0 also adds 0 because
        // -0.0 != 0.0F is false.
        int result = super.hashCode();
        result = 31 * result + (this.onBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.customBackground != null ? this.customBackground.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(this.margin);
        result = 31 * result + (this.modelHeight != 0.0F ? Float.floatToIntBits(this.modelHeight) : 0);
        result = 31 * result + (this.onLayoutChangeListener == null ? 0 : 1);
        result = 31 * result + (this.hasFixedSize ? 1 : 0);
        result = 31 * result + (this.numViewsToShowOnScreen != 0.0F ? Float.floatToIntBits(this.numViewsToShowOnScreen) : 0);
        result = 31 * result + this.initialPrefetchItemCount;
        result = 31 * result + this.paddingRes;
        result = 31 * result + this.paddingDp;
        result = 31 * result + (this.padding != null ? this.padding.hashCode() : 0);
        result = 31 * result + (this.models != null ? this.models.hashCode() : 0);
        return result;
    }

    /**
     * Whether or not the RecyclerView has a fixed size. Default is false.
     */
    @Override
    public LBHotProxyRecyclerModel setHasFixedSize(boolean hasFixedSize) {
        // No attribute bit is recorded; bind always pushes hasFixedSize, which defaults to false.
        this.onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return this.hasFixedSize;
    }

    @Override
    public void bind(LBHotProxyRecycler object) {
        // This full bind runs for a fresh view and whenever the previous model is of another type.
        super.bind(object);
        // Padding precedence is bit 7, then 8, then 9; with none set, the default paddingDp of -1
        // is pushed.
        if (this.setAttributes.get(7)) {
            object.setPaddingRes(this.paddingRes);
        } else if (this.setAttributes.get(8)) {
            object.setPaddingDp(this.paddingDp);
        } else if (this.setAttributes.get(9)) {
            object.setPadding(this.padding);
        } else {
            object.setPaddingDp(this.paddingDp);
        }

        object.setHasFixedSize(this.hasFixedSize);
        object.setCustomBackground(this.customBackground);
        // Only one of the two item-count setters reaches the view; with neither bit set,
        // numViewsToShowOnScreen of 0 is pushed.
        if (this.setAttributes.get(5)) {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        } else if (this.setAttributes.get(6)) {
            object.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        }

        // The margin, height, models and layout listener are pushed unconditionally, including
        // null values.
        object.setMargin(this.margin);
        object.setModelHeight(this.modelHeight);
        object.setModels(this.models);
        object.setOnLayoutChangeListener(this.onLayoutChangeListener);
    }

    @Override
    public LBHotProxyRecyclerModelBuilder setIdLong(long id) {
        return id(id);
    }

    // Binds only the attributes that differ from the previously bound model.
    @Override
    public void bind(LBHotProxyRecycler object, EpoxyModel previousModel) {
        // A previous model of any other type gives no fields to diff against, so a full bind is
        // done.
        if (!(previousModel instanceof LBHotProxyRecyclerModel)) {
            this.bind(object);
        } else {
            LBHotProxyRecyclerModel that = (LBHotProxyRecyclerModel) previousModel;
            // The super bind is called directly rather than this.bind so that only changed
            // attributes below are pushed to the view.
            super.bind(object);
            // Each padding branch compares only the field its own bit covers with the same field
            // of the previous model.
            if (this.setAttributes.get(7)) {
                if (this.paddingRes != that.paddingRes) {
                    object.setPaddingRes(this.paddingRes);
                }
            } else if (this.setAttributes.get(8)) {
                if (this.paddingDp != that.paddingDp) {
                    object.setPaddingDp(this.paddingDp);
                }
            } else if (this.setAttributes.get(9)) {
                // When the previous model also used bit 9, padding is pushed only if it changed by
                // equals. Otherwise it is always pushed to replace the previous padding, even when
                // it is null.
                if (that.setAttributes.get(9)) {
                    if (this.padding != null) {
                        if (!this.padding.equals(that.padding)) {
                            object.setPadding(this.padding);
                        }
                    } else if (that.padding != null) {
                        object.setPadding(this.padding);
                    }
                } else {
                    object.setPadding(this.padding);
                }
            } else if (that.setAttributes.get(7) || that.setAttributes.get(8) || that.setAttributes.get(9)) {
                // Reached only when this model set no padding but the previous one did, so the
                // view's padding is replaced by this model's paddingDp, -1 by default.
                object.setPaddingDp(this.paddingDp);
            }

            if (this.hasFixedSize != that.hasFixedSize) {
                object.setHasFixedSize(this.hasFixedSize);
            }

            // The background is pushed when exactly one of the two is null, or when both are
            // non-null and not equal.
            if (this.customBackground != null) {
                if (!this.customBackground.equals(that.customBackground)) {
                    object.setCustomBackground(this.customBackground);
                }
            } else if (that.customBackground != null) {
                object.setCustomBackground(this.customBackground);
            }

            // Example: if the previous model called setNumViewsToShowOnScreen(2.5f) and this one
            // called neither setter, the last branch pushes 0 and replaces 2.5 on the view.
            if (this.setAttributes.get(5)) {
                if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
                    object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
                }
            } else if (this.setAttributes.get(6)) {
                if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                    object.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
                }
            } else if (that.setAttributes.get(5) || that.setAttributes.get(6)) {
                object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
            }

            if (!Arrays.equals(this.margin, that.margin)) {
                object.setMargin(this.margin);
            }

            if (Float.compare(that.modelHeight, this.modelHeight) != 0) {
                object.setModelHeight(this.modelHeight);
            }

            // The same null-safe comparison as for the background; the list is pushed when it
            // differs by List.equals or when only one model has one.
            if (this.models != null) {
                if (!this.models.equals(that.models)) {
                    object.setModels(this.models);
                }
            } else if (that.models != null) {
                object.setModels(this.models);
            }

            // The listener is pushed only when exactly one of the two models has one.
            if ((this.onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
                object.setOnLayoutChangeListener(this.onLayoutChangeListener);
            }

        }
    }

    @Override
    public LBHotProxyRecyclerModelBuilder setIdLongs(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public LBHotProxyRecycler buildView(ViewGroup parent) {
        // The view is created in code with the parent's context; -1 for both sizes is
        // MATCH_PARENT, so it fills the parent in width and height.
        LBHotProxyRecycler view = new LBHotProxyRecycler(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return view;
    }

    @Override
    public LBHotProxyRecyclerModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @NotNull
    public Drawable getCustomBackground() {
        return this.customBackground;
    }

    /**
     * Set background of the carousel.
     */
    @Override
    public LBHotProxyRecyclerModel setDivider(@NotNull Drawable customBackground) {
        // Bit 0 is recorded here, but bind pushes the background without reading it.
        this.setAttributes.set(0);
        this.onMutation();
        this.customBackground = customBackground;
        return this;
    }

    @Override
    public void handlePostBind(LBHotProxyRecycler object, int position) {
        // Runs after bind, so the listener sees the view with every attribute already applied,
        // along with its adapter position.
        if (this.onBoundListener != null) {
            this.onBoundListener.onModelBound(this, object, position);
        }

    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, LBHotProxyRecycler object, int position) {
    }

    @Override
    public LBHotProxyRecyclerModel hide() {
        super.hide();
        return this;

    }

    /**
     * The id overloads only narrow the return type to this class, so chained calls keep this
     * model's setters.
     */
    @Override
    public LBHotProxyRecyclerModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LBHotProxyRecyclerModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LBHotProxyRecyclerModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        // Lists each attribute field in turn and appends the base model's string at the end.
        return "LBHotProxyRecyclerModel_{customBackground_Drawable=" + this.customBackground + ", margin_IntArray=" + this.margin + ", modelHeight_Float=" + this.modelHeight + ", onLayoutChangeListener_OnLayoutChangeListener=" + this.onLayoutChangeListener + ", hasFixedSize_Boolean=" + this.hasFixedSize + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount + ", paddingRes_Int=" + this.paddingRes + ", paddingDp_Int=" + this.paddingDp + ", padding_Padding=" + this.padding + ", models_List=" + this.models + "}" + super.toString();
    }

    @Override
    public LBHotProxyRecyclerModel id(@androidx.annotation.Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public LBHotProxyRecyclerModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... value) {
        super.id(key, value);
        return this;
    }

    @Override
    public LBHotProxyRecyclerModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);
        return this;
    }

    @Override
    public LBHotProxyRecyclerModel layout(@LayoutRes int layoutRes) {
        // Any layout resource is rejected, because the view always comes from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
}
