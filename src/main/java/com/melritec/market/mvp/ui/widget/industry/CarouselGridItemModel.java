/*
 * Describes one full-width row of an Epoxy list whose CarouselGrideItemView, built in code rather
 * than inflated from a layout, hosts a list of child Epoxy models. The chainable setters store
 * values and mark them in assignedFlags. bind copies the chosen values onto the view, and the
 * two-argument bind compares with the previously bound model so that only changed values reach the
 * view. The padding setters form one group and the count setters another: setting one member
 * clears the rest of its group, and bind uses the flags to pick the single member to apply. equals
 * and hashCode cover the same fields, so Epoxy's diffing can tell when a rebind is needed.
 */
package com.melritec.market.mvp.ui.widget.industry;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class CarouselGridItemModel extends EpoxyModel<CarouselGrideItemView> implements GeneratedModel<CarouselGrideItemView>, CarouselGridItemModelBuilder {
    // Records which attributes were set; padding and count attributes are mutually exclusive groups
    private final BitSet assignedFlags = new BitSet(7);
    private boolean hasFixedSize = false;
    private float numViewsToShowOnScreen = 0.0F;
    private int initialPrefetchItemCount = 0;
    @DimenRes
    private int paddingRes = 0;
    @Dimension(unit = 0)
    private int paddingDp = -1;
    @Nullable
    private Carousel.Padding padding = null;
    /**
     * Despite the annotation, this is null until setModels is called and again after reset, and
     * bind passes it through unchanged.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;
    private OnModelBoundListener<CarouselGridItemModel, CarouselGrideItemView> bindListener;
    private OnModelUnboundListener<CarouselGridItemModel, CarouselGrideItemView> detachListener;
    private OnModelVisibilityStateChangedListener<CarouselGridItemModel, CarouselGrideItemView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CarouselGridItemModel, CarouselGrideItemView> visibilityChangedListener;

    @Override
    public CarouselGrideItemView buildView(ViewGroup parent) {
        CarouselGrideItemView v = new CarouselGrideItemView(parent.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the row spans its parent
        // and sizes its height to the content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Nothing has to happen before bind for this model, so the hook is left empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, CarouselGrideItemView object, int position) {
    }

    @Override
    public CarouselGridItemModel setHasFixedSize(boolean hasFixedSize) {
        // onMutation runs before the field changes, which lets Epoxy check that the model is not
        // altered after it was added to a controller.
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return this.hasFixedSize;
    }

    @Override
    public CarouselGridItemModel setNumViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Picking the on-screen count drops any prefetch count, so bind and equals only see the
        // one set last. Example: setInitialPrefetchItemCount(4) then
        // setNumViewsToShowOnScreen(2.5f) leaves the prefetch count at 0 with bit 2 off, and bind
        // calls setNumViewsToShowOnScreen(2.5f).
        this.assignedFlags.set(1);
        this.assignedFlags.clear(2);
        this.initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return this.numViewsToShowOnScreen;
    }

    @Override
    public CarouselGridItemModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        // Mirror of setNumViewsToShowOnScreen: the on-screen count goes back to 0.0 and its bit is
        // cleared, so only the prefetch count is applied.
        this.assignedFlags.set(2);
        this.assignedFlags.clear(1);
        this.numViewsToShowOnScreen = 0.0F;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return this.initialPrefetchItemCount;
    }

    @Override
    public CarouselGridItemModel setPadding(@Nullable Carousel.Padding padding) {
        // A Padding object replaces any resource or dp padding; those fields return to their
        // defaults of 0 and -1 so that equals ignores the discarded choice.
        this.assignedFlags.set(5);
        this.assignedFlags.clear(3);
        this.paddingRes = 0;
        this.assignedFlags.clear(4);
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Override
    public CarouselGridItemModel setPaddingDp(@Dimension(unit = 0) int paddingDp) {
        // Choosing dp padding clears the resource and object choices, so bind reaches setPaddingDp
        // only through bit 4.
        this.assignedFlags.set(4);
        this.assignedFlags.clear(3);
        this.paddingRes = 0;
        this.assignedFlags.clear(5);
        this.padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @Dimension(unit = 0)
    public int getPaddingDp() {
        return this.paddingDp;
    }

    @Nullable
    public Carousel.Padding getPadding() {
        return this.padding;
    }

    @Override
    public CarouselGridItemModel setPaddingRes(@DimenRes int paddingRes) {
        // Resource padding clears the dp and object choices; bind tests bit 3 first, but only one
        // padding bit can be set at a time anyway.
        this.assignedFlags.set(3);
        this.assignedFlags.clear(4);
        this.paddingDp = -1;
        this.assignedFlags.clear(5);
        this.padding = null;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return this.paddingRes;
    }

    @Override
    public CarouselGridItemModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        // bind does not test bit 6; it hands models to the view on every full bind whether or not
        // this setter ran.
        this.assignedFlags.set(6);
        onMutation();
        this.models = models;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return this.models;
    }

    @Override
    public CarouselGridItemModel setBindListener(OnModelBoundListener<CarouselGridItemModel, CarouselGrideItemView> listener) {
        // The listener setters also call onMutation, because equals and hashCode take each
        // listener's presence into account.
        this.onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public CarouselGridItemModel setDetachListener(OnModelUnboundListener<CarouselGridItemModel, CarouselGrideItemView> listener) {
        this.onMutation();
        this.detachListener = listener;
        return this;
    }

    @Override
    public CarouselGridItemModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselGridItemModel, CarouselGrideItemView> listener) {
        this.onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public CarouselGridItemModel setVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselGridItemModel, CarouselGrideItemView> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CarouselGrideItemView view) {
        // The caller's listener is notified before Epoxy's own handling in super.
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselGrideItemView view) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void unbind(CarouselGrideItemView view) {
        // Epoxy's unbind runs first, then the detach listener, and only then view.clear(), so the
        // listener still sees the view as it was bound.
        super.unbind(view);
        if (this.detachListener != null) {
            this.detachListener.onModelUnbound(this, view);
        }

        view.clear();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row take the whole width of a grid layout.
        return totalSpanCount;
    }

    @Override
    public void handlePostBind(CarouselGrideItemView view, int position) {
        if (this.bindListener != null) {
            this.bindListener.onModelBound(this, view, position);
        }

    }

    @Override
    public CarouselGridItemModel reset() {
        this.bindListener = null;
        this.detachListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.assignedFlags.clear();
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

    @Override
    public CarouselGridItemModel show() {
        super.show();
        return this;
    }

    @Override
    public CarouselGridItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CarouselGridItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CarouselGridItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CarouselGridItemModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // The builder-named methods forward to the EpoxyModel-named ones, so both APIs share one
        // implementation and return this model.
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public CarouselGridItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CarouselGridItemModelBuilder idLong(long id) {
        // Each idXxx builder method forwards to the matching id overload, so the builder interface
        // gets every way of setting an id.
        return id(id);
    }

    @Override
    public CarouselGridItemModel id(long firstId, long secondId) {
        super.id(firstId, secondId);
        return this;
    }

    @Override
    public CarouselGridItemModelBuilder idLongs(long firstId, long secondId) {
        return id(firstId, secondId);
    }

    @Override
    public CarouselGridItemModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CarouselGridItemModelBuilder idCharSequence(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public CarouselGridItemModel id(@Nullable CharSequence key, long secondId) {
        super.id(key, secondId);
        return this;
    }

    @Override
    public CarouselGridItemModelBuilder idCharSequenceLong(@Nullable CharSequence key, long secondId) {
        return id(key, secondId);
    }

    @Override
    public CarouselGridItemModel id(@Nullable CharSequence firstKey, @Nullable CharSequence... subsequentKeys) {
        super.id(firstKey, subsequentKeys);
        return this;
    }

    @Override
    public CarouselGridItemModelBuilder idCharSequences(@Nullable CharSequence firstKey, @Nullable CharSequence... subsequentKeys) {
        return id(firstKey, subsequentKeys);
    }

    @Override
    public CarouselGridItemModel id(@Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public CarouselGridItemModelBuilder idNumbers(@Nullable Number... numbers) {
        return id(numbers);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view always comes from buildView, so there is no layout resource; layout() throws as
        // well, so one can never be set.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CarouselGridItemModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Returning true has Epoxy save the view's state when it is unbound and restore it when
        // the view is bound again.
        return true;
    }

    @Override
    public String toString() {
        return "CarouselGrideItemViewModel_{hasFixedSize_Boolean=" + this.hasFixedSize + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount + ", paddingRes_Int=" + this.paddingRes + ", paddingDp_Int=" + this.paddingDp + ", padding_Padding=" + this.padding + ", models_List=" + this.models + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CarouselGridItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CarouselGridItemModel that = (CarouselGridItemModel) o;
            if (this.bindListener == null != (that.bindListener == null)) {
                return false;
            } else if (this.detachListener == null != (that.detachListener == null)) {
                return false;
            } else if (this.visibilityStateChangedListener == null != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if (this.visibilityChangedListener == null != (that.visibilityChangedListener == null)) {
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
                if (this.padding != null) {
                    if (!this.padding.equals(that.padding)) {
                        return false;
                    }
                } else if (that.padding != null) {
                    return false;
                }

                if (this.models != null) {
                    if (!this.models.equals(that.models)) {
                        return false;
                    }
                } else if (that.models != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals with the 31-multiplier pattern. Listeners add only 1 or
        // 0, and a zero count hashes as 0.
        int result = super.hashCode();
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.detachListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.hasFixedSize ? 1 : 0);
        result = 31 * result + (this.numViewsToShowOnScreen != 0.0F ? Float.floatToIntBits(this.numViewsToShowOnScreen) : 0);
        result = 31 * result + this.initialPrefetchItemCount;
        result = 31 * result + this.paddingRes;
        result = 31 * result + this.paddingDp;
        result = 31 * result + (this.padding != null ? this.padding.hashCode() : 0);
        result = 31 * result + (this.models != null ? this.models.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(CarouselGrideItemView holder) {
        super.bind(holder);
        if (this.assignedFlags.get(3)) {
            holder.setPaddingRes(this.paddingRes);
        } else if (this.assignedFlags.get(4)) {
            holder.setPaddingDp(this.paddingDp);
        } else if (this.assignedFlags.get(5)) {
            holder.setPadding(this.padding);
        } else {
            holder.setPaddingDp(this.paddingDp);
        }

        holder.setHasFixedSize(this.hasFixedSize);
        if (this.assignedFlags.get(1)) {
            holder.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        } else if (this.assignedFlags.get(2)) {
            holder.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
        } else {
            holder.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        }

        holder.setModels(this.models);
    }

    @Override
    public void bind(CarouselGrideItemView holder, EpoxyModel<?> previousModel) {
        // A previous model of another class gives nothing to compare against, so the full bind
        // runs.
        if (!(previousModel instanceof CarouselGridItemModel)) {
            this.bind(holder);
        } else {
            CarouselGridItemModel that = (CarouselGridItemModel) previousModel;
            super.bind(holder);
            // The new value is compared with the previous model's same field even if that model
            // used another padding kind. Example: previous setPaddingDp(8) has paddingRes 0, so a
            // new setPaddingRes with a nonzero id differs and is applied.
            if (this.assignedFlags.get(3)) {
                if (this.paddingRes != that.paddingRes) {
                    holder.setPaddingRes(this.paddingRes);
                }
            } else if (this.assignedFlags.get(4)) {
                if (this.paddingDp != that.paddingDp) {
                    holder.setPaddingDp(this.paddingDp);
                }
            } else if (this.assignedFlags.get(5)) {
                // If the previous model did not use a Padding object, its null padding field
                // cannot show what the view holds, so the object is always applied.
                if (that.assignedFlags.get(5)) {
                    if (this.padding != null) {
                        if (!this.padding.equals(that.padding)) {
                            holder.setPadding(this.padding);
                        }
                    } else if (that.padding != null) {
                        holder.setPadding(this.padding);
                    }
                } else {
                    holder.setPadding(this.padding);
                }
            } else if (that.assignedFlags.get(3) || that.assignedFlags.get(4) || that.assignedFlags.get(5)) {
                holder.setPaddingDp(this.paddingDp);
            }

            if (this.hasFixedSize != that.hasFixedSize) {
                holder.setHasFixedSize(this.hasFixedSize);
            }

            if (this.assignedFlags.get(1)) {
                if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
                    holder.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
                }
            } else if (this.assignedFlags.get(2)) {
                if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                    holder.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
                }
            } else if (that.assignedFlags.get(1) || that.assignedFlags.get(2)) {
                holder.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
            }

            // List.equals compares elements in order, so the child list is pushed again only when
            // some child model's equals reports a difference.
            if (this.models != null) {
                if (!this.models.equals(that.models)) {
                    holder.setModels(this.models);
                }
            } else if (that.models != null) {
                holder.setModels(this.models);
            }

        }
    }
}
