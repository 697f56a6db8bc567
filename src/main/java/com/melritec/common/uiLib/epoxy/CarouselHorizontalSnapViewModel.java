/*
 * Describes one horizontally snapping carousel row for an Epoxy list. Callers set its padding,
 * sizing, child models and listeners through chained setters, and Epoxy later builds the view in
 * code and copies those values into it. Setters record the chosen attribute in a flag set, so
 * whether padding comes from a resource, from dp or from a Padding object, and whether the row
 * uses a view count or a prefetch count, each keeps only the last choice. A full bind pushes every
 * value into the view, while the bind that receives the previously bound model pushes only what
 * differs, judging sameness the way equals does.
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

/**
 * Keeps the row's settings as plain fields until Epoxy binds, and acts as its own builder, so each
 * setter returns this for chaining.
 */
public class CarouselHorizontalSnapViewModel extends EpoxyModel<CarouselHorizontalSnapView> implements GeneratedModel<CarouselHorizontalSnapView>, CarouselHorizontalSnapViewModelBuilder {
    /**
     * Listeners count in equals and hashCode only by whether they are null, so replacing one
     * listener with another does not make two models differ.
     */
    private OnModelBoundListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> bindListener;
    private OnModelUnboundListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> unbindListener;
    private OnModelVisibilityStateChangedListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> visibilityChangedListener;
    // Which attributes were set: bits 2-3 (view count / prefetch count) and 4-6 (padding) are exclusive groups, bit 7 is models.
    private final BitSet assignedFlags = new BitSet(8);
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener = null;
    private boolean hasFixedSize = false;
    /**
     * Stays 0.0F unless its setter is called; bind sends it when neither the view count nor the
     * prefetch count was chosen.
     */
    private float numViewsToShowOnScreen = 0.0F;
    private int initialPrefetchItemCount = 0;
    @DimenRes
    private int paddingRes = 0;
    @Dimension(unit = 0)
    private int paddingDp = -1;
    @androidx.annotation.Nullable
    private Carousel.Padding padding = null;
    /**
     * Child models shown inside the carousel; null until setModels, and back to null after reset.
     * equals compares it with List.equals, which relies on each child model's own equals.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;

    @Override
    public CarouselHorizontalSnapViewModel setNumViewsToShowOnScreen(float numViews) {
        this.assignedFlags.set(2);
        this.assignedFlags.clear(3);
        this.initialPrefetchItemCount = 0;
        this.onMutation();
        this.numViewsToShowOnScreen = numViews;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView instead, so a request for a layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public float getNumViewsToShowOnScreen() {
        return this.numViewsToShowOnScreen;
    }

    @Override
    public CarouselHorizontalSnapViewModel setOnBindListener(OnModelBoundListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> listener) {
        this.onMutation();
        this.bindListener = listener;
        return this;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return this.onLayoutChangeListener;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public CarouselHorizontalSnapViewModel setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener listener) {
        this.onMutation();
        this.onLayoutChangeListener = listener;
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public CarouselHorizontalSnapViewModel setOnUnbindListener(OnModelUnboundListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> listener) {
        this.onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public CarouselHorizontalSnapViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselHorizontalSnapView object) {
        // The listener runs before the base handling; with no listener, only the base handling
        // runs.
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CarouselHorizontalSnapViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> listener) {
        this.onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CarouselHorizontalSnapView object) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CarouselHorizontalSnapViewModel setPadding(@androidx.annotation.Nullable Carousel.Padding newPadding) {
        // Chooses the Padding object as the padding source. Bits 4 and 5 are cleared and
        // paddingRes and paddingDp return to 0 and -1, so only this source is applied by bind and
        // compared by equals. A null newPadding still counts as chosen, and bind then passes null
        // to the view.
        this.assignedFlags.set(6);
        this.assignedFlags.clear(4);
        this.paddingRes = 0;
        this.assignedFlags.clear(5);
        this.paddingDp = -1;
        this.onMutation();
        this.padding = newPadding;
        return this;
    }

    @Override
    public CarouselHorizontalSnapViewModel setPaddingDp(@Dimension(unit = 0) int newPaddingDp) {
        // Chooses dp padding and drops the other two sources. For example, setPaddingRes(r) then
        // setPaddingDp(8) leaves only bit 5 set and paddingRes at 0, and bind calls
        // view.setPaddingDp(8).
        this.assignedFlags.set(5);
        this.assignedFlags.clear(4);
        this.paddingRes = 0;
        this.assignedFlags.clear(6);
        this.padding = null;
        this.onMutation();
        this.paddingDp = newPaddingDp;
        return this;
    }

    @Dimension(unit = 0)
    public int getPaddingDp() {
        return this.paddingDp;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return this.padding;
    }

    @Override
    public CarouselHorizontalSnapViewModel setPaddingRes(@DimenRes int newPaddingRes) {
        // Chooses a dimension resource and drops any dp or Padding value; whichever of the three
        // padding setters ran last wins.
        this.assignedFlags.set(4);
        this.assignedFlags.clear(5);
        this.paddingDp = -1;
        this.assignedFlags.clear(6);
        this.padding = null;
        this.onMutation();
        this.paddingRes = newPaddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return this.paddingRes;
    }

    @Override
    public CarouselHorizontalSnapViewModel reset() {
        // Returns every field to its declared default and clears all flags, so a later bind
        // behaves as for a new model, with models back to null.
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.assignedFlags.clear();
        this.onLayoutChangeListener = null;
        this.hasFixedSize = false;
        this.numViewsToShowOnScreen = 0.0F;
        this.initialPrefetchItemCount = 0;
        this.paddingRes = 0;
        this.paddingDp = -1;
        this.padding = null;
        this.models = null;
        // The base model's own state is reset after this model's fields.
        super.reset();
        return this;
    }

    @Override
    public CarouselHorizontalSnapViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CarouselHorizontalSnapViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CarouselHorizontalSnapViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(CarouselHorizontalSnapView view) {
        // The base unbind runs first and the listener next, while the view still holds its models.
        // Only after that are the layout listener removed and view.clear() called, so a recycled
        // view keeps neither.
        super.unbind(view);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, view);
        }

        view.setOnLayoutChangeListener(null);
        view.clear();
    }

    @Override
    public CarouselHorizontalSnapViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
        // These builder-named id methods forward to the id overloads, which return this.
        return this.id(ids);
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public CarouselHorizontalSnapViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public CarouselHorizontalSnapViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return this.id(key, otherKeys);
    }

    @Override
    public CarouselHorizontalSnapViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return this.id(key, id);
    }

    /**
     * Listeners are compared by presence, floats with Float.compare, and padding and models with
     * their own equals. Each check matches a term in hashCode, so equal models hash alike.
     * Float.compare treats 0.0F and -0.0F as different.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CarouselHorizontalSnapViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CarouselHorizontalSnapViewModel that = (CarouselHorizontalSnapViewModel) o;
            if ((this.bindListener == null) != (that.bindListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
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
                // A null-safe check: two nulls match, and one null against a value does not.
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
        // Each field is folded in as result = 31 * result + term; a listener that is set adds 1,
        // and a null one adds 0.
        int result = super.hashCode();
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onLayoutChangeListener != null ? 1 : 0);
        result = 31 * result + (this.hasFixedSize ? 1 : 0);
        // 0.0F adds 0, and so does -0.0F, since it compares equal to 0.0F with !=. Any other value
        // adds its bit pattern from Float.floatToIntBits.
        result = 31 * result + (this.numViewsToShowOnScreen != 0.0F ? Float.floatToIntBits(this.numViewsToShowOnScreen) : 0);
        result = 31 * result + this.initialPrefetchItemCount;
        result = 31 * result + this.paddingRes;
        result = 31 * result + this.paddingDp;
        result = 31 * result + (this.padding != null ? this.padding.hashCode() : 0);
        result = 31 * result + (this.models != null ? this.models.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(CarouselHorizontalSnapView view) {
        super.bind(view);
        // The setters leave at most one of bits 4 to 6 set, so only one branch can match. When
        // none is set, the last branch sends paddingDp, which is then -1.
        if (this.assignedFlags.get(4)) {
            view.setPaddingRes(this.paddingRes);
        } else if (this.assignedFlags.get(5)) {
            view.setPaddingDp(this.paddingDp);
        } else if (this.assignedFlags.get(6)) {
            view.setPadding(this.padding);
        } else {
            view.setPaddingDp(this.paddingDp);
        }

        // hasFixedSize belongs to no exclusive group, so it is sent on every full bind without a
        // flag check.
        view.setHasFixedSize(this.hasFixedSize);
        // When neither bit 2 nor bit 3 is set, the view still gets numViewsToShowOnScreen, which
        // is then 0.0F, so each full bind sets one count or the other.
        if (this.assignedFlags.get(2)) {
            view.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        } else if (this.assignedFlags.get(3)) {
            view.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
        } else {
            view.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        }

        // Models go in after padding and sizing, and the layout listener goes in last, passed even
        // when it is null.
        view.setModels(this.models);
        view.setOnLayoutChangeListener(this.onLayoutChangeListener);
    }

    @Override
    public CarouselHorizontalSnapViewModelBuilder idLong(long id) {
        return this.id(id);
    }

    @Override
    public void bind(CarouselHorizontalSnapView view, EpoxyModel<?> previouslyBoundModel) {
        // Epoxy passes the model last bound to this view. When that model is of another type,
        // nothing about the view's state can be relied on, so the full bind runs.
        if (!(previouslyBoundModel instanceof CarouselHorizontalSnapViewModel)) {
            this.bind(view);
        } else {
            CarouselHorizontalSnapViewModel that = (CarouselHorizontalSnapViewModel) previouslyBoundModel;
            // From here on, only values that differ from the previous model are pushed, using the
            // same sameness rules as equals.
            super.bind(view);
            if (this.assignedFlags.get(4)) {
                // Sent only when the resource id differs from the previous model's paddingRes.
                if (this.paddingRes != that.paddingRes) {
                    view.setPaddingRes(this.paddingRes);
                }
            } else if (this.assignedFlags.get(5)) {
                if (this.paddingDp != that.paddingDp) {
                    view.setPaddingDp(this.paddingDp);
                }
            } else if (this.assignedFlags.get(6)) {
                // If the previous model also used a Padding object, the new one is sent only when
                // the two differ by equals, null-safe. Otherwise the source has changed, so it is
                // sent whatever its value.
                if (that.assignedFlags.get(6)) {
                    if (this.padding != null) {
                        if (!this.padding.equals(that.padding)) {
                            view.setPadding(this.padding);
                        }
                    } else if (that.padding != null) {
                        view.setPadding(this.padding);
                    }
                } else {
                    view.setPadding(this.padding);
                }
            } else if (that.assignedFlags.get(4) || that.assignedFlags.get(5) || that.assignedFlags.get(6)) {
                view.setPaddingDp(this.paddingDp);
            }

            if (this.hasFixedSize != that.hasFixedSize) {
                view.setHasFixedSize(this.hasFixedSize);
            }

            // The count group follows the same pattern. Values are compared within the chosen
            // member, and when this model chose neither but the previous one did, the default
            // count 0.0F is sent.
            if (this.assignedFlags.get(2)) {
                if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
                    view.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
                }
            } else if (this.assignedFlags.get(3)) {
                if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                    view.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
                }
            } else if (that.assignedFlags.get(2) || that.assignedFlags.get(3)) {
                view.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
            }

            // Child lists are compared with List.equals, so setModels runs only when some child
            // model differs, or when the list changes to or from null.
            if (this.models != null) {
                if (!this.models.equals(that.models)) {
                    view.setModels(this.models);
                }
            } else if (that.models != null) {
                view.setModels(this.models);
            }

            // The layout listener is replaced only when it appears or disappears, matching equals;
            // swapping one non-null listener for another is not sent to the view.
            if ((this.onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
                view.setOnLayoutChangeListener(this.onLayoutChangeListener);
            }

        }
    }

    @Override
    public CarouselHorizontalSnapViewModelBuilder idLongs(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public CarouselHorizontalSnapView buildView(ViewGroup parent) {
        // Creates the view in code from the parent's context. -1 and -2 are MATCH_PARENT width and
        // WRAP_CONTENT height, so the carousel spans the row and takes the height of its content.
        CarouselHorizontalSnapView v = new CarouselHorizontalSnapView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public CarouselHorizontalSnapViewModelBuilder setSpanSizeLookup(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // A builder-named alias for spanSizeOverride; a callback set there is handled by the base
        // model.
        return this.spanSizeOverride(callback);
    }

    @Override
    public void handlePostBind(CarouselHorizontalSnapView view, int position) {
        if (this.bindListener != null) {
            this.bindListener.onModelBound(this, view, position);
        }

    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CarouselHorizontalSnapView view, int position) {
    }

    @Override
    public CarouselHorizontalSnapViewModel setHasFixedSize(boolean fixedSize) {
        this.onMutation();
        this.hasFixedSize = fixedSize;
        return this;
    }

    public boolean isHasFixedSize() {
        return this.hasFixedSize;
    }

    @Override
    public CarouselHorizontalSnapViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CarouselHorizontalSnapViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CarouselHorizontalSnapViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CarouselHorizontalSnapViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CarouselHorizontalSnapViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CarouselHorizontalSnapViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        // Lists the attributes and then appends the base model's text; of the listeners, only
        // onLayoutChangeListener appears.
        return "CarouselHorizontalSnapViewModel_{onLayoutChangeListener_OnLayoutChangeListener=" + this.onLayoutChangeListener + ", hasFixedSize_Boolean=" + this.hasFixedSize + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount + ", paddingRes_Int=" + this.paddingRes + ", paddingDp_Int=" + this.paddingDp + ", padding_Padding=" + this.padding + ", models_List=" + this.models + "}" + super.toString();
    }

    @Override
    public CarouselHorizontalSnapViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CarouselHorizontalSnapViewModel setInitialPrefetchItemCount(int count) {
        this.assignedFlags.set(3);
        this.assignedFlags.clear(2);
        this.numViewsToShowOnScreen = 0.0F;
        this.onMutation();
        this.initialPrefetchItemCount = count;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return this.initialPrefetchItemCount;
    }

    @Override
    public CarouselHorizontalSnapViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CarouselHorizontalSnapViewModel setModels(@NonNull List<? extends EpoxyModel<?>> newModels) {
        // The list is stored as given, not copied, so equals and bind see whatever it holds when
        // they run.
        this.assignedFlags.set(7);
        this.onMutation();
        this.models = newModels;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return this.models;
    }

    // The builder's names, answered by the model's own members.
    @Override
    public CarouselHorizontalSnapViewModel onBind(OnModelBoundListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> onModelBoundListener) {
        return setOnBindListener(onModelBoundListener);
    }

    @Override
    public CarouselHorizontalSnapViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> onVisibilityStateChanged) {
        return setOnVisibilityStateChangedListener(onVisibilityStateChanged);
    }

    @Override
    public CarouselHorizontalSnapViewModel onVisibilityChanged(OnModelVisibilityChangedListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> onVisibilityChanged) {
        return setOnVisibilityChangedListener(onVisibilityChanged);
    }

    @Override
    public CarouselHorizontalSnapViewModel onUnbound(OnModelUnboundListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> onUnbind) {
        return setOnUnbindListener(onUnbind);
    }

    @Override
    public CarouselHorizontalSnapViewModel models(@NonNull List<? extends EpoxyModel<?>> models) {
        // Like the other aliases below, it returns the setter's result, so chaining keeps the
        // concrete model type.
        return setModels(models);
    }

    @Override
    public CarouselHorizontalSnapViewModel hasFixedSize(boolean hasFixedSize) {
        return setHasFixedSize(hasFixedSize);
    }

    @Override
    public CarouselHorizontalSnapViewModel paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        return setPaddingDp(paddingDp);
    }

    @Override
    public CarouselHorizontalSnapViewModel padding(@androidx.annotation.Nullable Carousel.Padding padding) {
        return setPadding(padding);
    }

    @Override
    public CarouselHorizontalSnapViewModel paddingRes(@DimenRes int paddingRes) {
        return setPaddingRes(paddingRes);
    }

    @Override
    public CarouselHorizontalSnapViewModel onLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        return setOnLayoutChangeListener(onLayoutChangeListener);
    }
}
