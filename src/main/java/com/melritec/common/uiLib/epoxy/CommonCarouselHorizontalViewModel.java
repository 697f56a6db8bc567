/*
 * Keeps the settings for one horizontal carousel row in an Epoxy list and applies them to a
 * CommonCarouselHorizontalView that buildView creates in code. Builder setters record values. A
 * BitSet notes which option in each of two exclusive groups was chosen last: padding as a
 * resource, a dp value or a Carousel.Padding, and item sizing by numViewsToShowOnScreen or by
 * initialPrefetchItemCount. The one-argument bind applies every setting. The two-argument bind
 * compares with the previously bound model and calls only the setters whose values changed. Stored
 * listeners are forwarded from the bind, unbind and visibility callbacks, and reset restores all
 * defaults.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CommonCarouselHorizontalViewModel extends EpoxyModel<CommonCarouselHorizontalView>
        implements com.airbnb.epoxy.GeneratedModel<CommonCarouselHorizontalView>, CommonCarouselHorizontalViewModelBuilder {
    /**
     * Bound listener stored by clickListener and called from handlePostBind. Equals and hashCode
     * only check whether it is set, so replacing it with another non-null listener does not make
     * the model differ.
     */
    private OnModelBoundListener<CommonCarouselHorizontalViewModel, CommonCarouselHorizontalView> visibilityStateListener;
    /**
     * Stored by detachListener and called from unbind before the view's layout listener is
     * removed.
     */
    private OnModelUnboundListener<CommonCarouselHorizontalViewModel, CommonCarouselHorizontalView> unbindListener;
    /**
     * Stored by the visibilityStateListener setter and called from onVisibilityStateChanged.
     */
    private OnModelVisibilityStateChangedListener<CommonCarouselHorizontalViewModel, CommonCarouselHorizontalView> visibilityListener;
    /**
     * Stored by the visibilityListener setter and called from onVisibilityChanged with the values
     * Epoxy reports.
     */
    private OnModelVisibilityChangedListener<CommonCarouselHorizontalViewModel, CommonCarouselHorizontalView> scrollListener;
    /**
     * Bits 2 and 3 record whether numViewsToShowOnScreen or initialPrefetchItemCount was set last,
     * and bits 4, 5 and 6 whether paddingRes, paddingDp or padding was. Each of those setters sets
     * its own bit and clears the others in its group, so at most one bit per group is on. Bit 7 is
     * set by models. Both bind methods read bits 2 to 6 to pick which view setter to call.
     */
    private final BitSet changedFlags = new BitSet(8);
    /**
     * The full bind pushes this even when null. The diffing bind pushes it again only when it goes
     * from null to set or back.
     */
    @Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener = null;
    private boolean hasFixedSize = false;
    /**
     * Null until models is called and again after reset. Equals, hashCode and the diffing bind all
     * handle null here.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;
    /**
     * Stays 0 unless numViewsToShowOnScreen was the last sizing setter called, because
     * initialPrefetchItemCount zeroes it.
     */
    private float numViewsToShowOnScreen = 0;
    /**
     * Stays 0 unless initialPrefetchItemCount was the last sizing setter called, because
     * numViewsToShowOnScreen zeroes it.
     */
    private int initialPrefetchItemCount = 0;
    /**
     * Stays 0 unless paddingRes was the last padding setter, because paddingDp and padding reset
     * it.
     */
    @DimenRes
    private int paddingRes = 0;
    /**
     * Stays -1 unless paddingDp was the last padding setter. So whenever no padding bit is set,
     * both binds fall back to setPaddingDp(-1).
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp = -1;
    /**
     * Stays null unless padding was the last padding setter, because paddingRes and paddingDp
     * reset it.
     */
    @androidx.annotation.Nullable
    private Carousel.Padding padding = null;

    /**
     * Choosing a view count cancels any prefetch count: bit 2 goes on, bit 3 goes off, and the
     * prefetch count goes back to 0. Example: initialPrefetchItemCount(4) then
     * numViewsToShowOnScreen(2.5f) leaves only bit 2, prefetch 0 and count 2.5. Bind then calls
     * setNumViewsToShowOnScreen(2.5f) and never setInitialPrefetchItemCount.
     */
    @Override
    public CommonCarouselHorizontalViewModel numViewsToShowOnScreen(float param) {
        changedFlags.set(2);
        changedFlags.clear(3);
        initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = param;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so a layout id must never be requested.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    @Override
    public int getSpanSize(int widthSpec, int totalSpanSize, int position) {
        return widthSpec;
    }

    @Override
    protected int getViewType() {
        return 0;
    }


    @Override
    public CommonCarouselHorizontalViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CommonCarouselHorizontalViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Returning true asks Epoxy to save this view's state when it is unbound and restore it when a
     * model with the same id is bound again, such as the carousel's scroll position.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public CommonCarouselHorizontalViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Clearing the layout listener and calling clear on unbind keeps a recycled view from keeping this
     * model's listener or state.
     */
    @Override
    public void unbind(CommonCarouselHorizontalView object) {
        super.unbind(object);
        // The caller's unbind listener runs after the base unbind but before the view is cleared,
        // so it still sees the view with this model's content.
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
        object.setOnLayoutChangeListener(null);
        object.clear();
    }

    /**
     * This method and idString, idWithSuffixes, idWithLong, idLong and idWithTwoLongs are named
     * aliases. Each forwards to the matching id overload, which returns this model.
     */
    @Override
    public CommonCarouselHorizontalViewModelBuilder ids(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public CommonCarouselHorizontalViewModelBuilder idString(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public CommonCarouselHorizontalViewModelBuilder idWithSuffixes(@androidx.annotation.Nullable CharSequence id,
            @androidx.annotation.Nullable CharSequence[] suffixes) {
        return id(id, suffixes);
    }

    @Override
    public CommonCarouselHorizontalViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence prefixWithLong, long id) {
        return id(prefixWithLong, id);
    }

    /**
     * Epoxy compares models with equals to decide whether a row must be rebound. Listeners count
     * only as present or absent, and changedFlags is not compared. So paddingDp(-1) and an
     * untouched model are equal although their flags differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommonCarouselHorizontalViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommonCarouselHorizontalViewModel that = (CommonCarouselHorizontalViewModel) o;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((scrollListener == null) != (that.scrollListener == null)) {
            return false;
        }
        if ((onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        // Float.compare tells 0.0f from -0.0f and treats NaN as equal to itself, unlike ==.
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
        // List.equals compares element by element through each model's own equals, so a rebuilt
        // list of equal models counts as unchanged.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (scrollListener != null ? 1 : 0);
        result = 31 * result + (onLayoutChangeListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // The != test treats -0.0f as equal to +0.0f, so both zeros hash to 0 even though equals
        // tells them apart. That is allowed, since only models that are equal must share a hash.
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(CommonCarouselHorizontalView object) {
        super.bind(object);
        // Padding goes through exactly one setter, chosen by bits 4, 5 and 6 in that order. With
        // none set it falls back to setPaddingDp with the default -1. Example: paddingRes(r)
        // leaves only bit 4, so the view gets setPaddingRes(r).
        if (changedFlags.get(4)) {
            object.setPaddingRes(paddingRes);
        } else if (changedFlags.get(5)) {
            object.setPaddingDp(paddingDp);
        } else if (changedFlags.get(6)) {
            object.setPadding(padding);
        } else {
            object.setPaddingDp(paddingDp);
        }
        object.setHasFixedSize(hasFixedSize);
        // Sizing follows the same pattern: bit 2 wins, then bit 3. With neither set,
        // numViewsToShowOnScreen is pushed at its default of 0.
        if (changedFlags.get(2)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (changedFlags.get(3)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // Models and the layout listener are pushed on every full bind, null included.
        object.setModels(models);
        object.setOnLayoutChangeListener(onLayoutChangeListener);
    }

    @Override
    public CommonCarouselHorizontalViewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public CommonCarouselHorizontalViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommonCarouselHorizontalViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommonCarouselHorizontalViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommonCarouselHorizontalViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommonCarouselHorizontalViewModel id(@androidx.annotation.Nullable CharSequence prefix, long key) {
        super.id(prefix, key);
        return this;
    }

    @Override
    public CommonCarouselHorizontalViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CommonCarouselHorizontalViewModel id(@androidx.annotation.Nullable Number... key) {
        super.id(key);
        return this;
    }

    /**
     * Refuses any layout id, matching getDefaultLayout, so Epoxy never inflates a layout for this
     * model.
     */
    @Override
    public CommonCarouselHorizontalViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void bind(CommonCarouselHorizontalView object, EpoxyModel previousModel) {
        // A previous model of another class has nothing to compare against, so the view gets a
        // full bind.
        if (!(previousModel instanceof CommonCarouselHorizontalViewModel)) {
            bind(object);
            return;
        }
        CommonCarouselHorizontalViewModel that = (CommonCarouselHorizontalViewModel) previousModel;
        // Calls the base bind directly, because this class's one-argument bind would push every
        // setting and undo the diff.
        super.bind(object);
        // When this model chose a padding kind, its value is compared with the previous model's
        // field of that kind. A previous model that used a different kind holds that field's
        // default (0 or -1), so any other value differs and is pushed.
        if (changedFlags.get(4)) {
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (changedFlags.get(5)) {
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if (changedFlags.get(6)) {
            // If both models used Carousel.Padding, only a changed padding is pushed. Otherwise
            // the view last got a resource or dp padding and must be switched, even to a null
            // padding.
            if (that.changedFlags.get(6)) {
                if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                    object.setPadding(padding);
                }
            } else {
                object.setPadding(padding);
            }
        } else if (that.changedFlags.get(4) || that.changedFlags.get(5) || that.changedFlags.get(6)) {
            object.setPaddingDp(paddingDp);
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        // Sizing uses the same rules as padding. A previous model that used prefetch has
        // numViewsToShowOnScreen at 0, so any nonzero count here differs and is pushed.
        if (changedFlags.get(2)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (changedFlags.get(3)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else {
            // Neither option is chosen here, so numViewsToShowOnScreen is 0, and it is pushed only
            // if the previous model had chosen one. Example: previous initialPrefetchItemCount(3)
            // and current untouched means the view gets setNumViewsToShowOnScreen(0).
            if (that.changedFlags.get(2) || that.changedFlags.get(3)) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        }
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
        // Like equals, this checks only whether a listener is present, not which one.
        if ((onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            object.setOnLayoutChangeListener(onLayoutChangeListener);
        }
    }

    /**
     * Restores the same defaults as the field initializers and clears every flag, so the next bind
     * takes the fallback branches again. super.reset runs last.
     */
    @Override
    public CommonCarouselHorizontalViewModel reset() {
        visibilityStateListener = null;
        unbindListener = null;
        visibilityListener = null;
        scrollListener = null;
        changedFlags.clear();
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
    public CommonCarouselHorizontalViewModelBuilder idWithTwoLongs(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Epoxy calls this instead of inflating a layout. The view fills the parent's width and wraps
     * its content's height.
     */
    @Override
    public CommonCarouselHorizontalView buildView(ViewGroup parent) {
        CommonCarouselHorizontalView view = new CommonCarouselHorizontalView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    /**
     * Stores the listener that handlePostBind calls after each bind, along with the adapter
     * position.
     */
    @Override
    public CommonCarouselHorizontalViewModel clickListener(OnModelBoundListener<CommonCarouselHorizontalViewModel, CommonCarouselHorizontalView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CommonCarouselHorizontalView object, int position) {

    }

    @Override
    public void handlePostBind(CommonCarouselHorizontalView object, int position) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onModelBound(this, object, position);
        }

    }

    /**
     * Stores the listener that unbind calls.
     */
    @Override
    public CommonCarouselHorizontalViewModel detachListener(OnModelUnboundListener<CommonCarouselHorizontalViewModel, CommonCarouselHorizontalView> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    /**
     * Stores the listener for onVisibilityChanged in the scrollListener field.
     */
    @Override
    public CommonCarouselHorizontalViewModel visibilityListener(OnModelVisibilityChangedListener<CommonCarouselHorizontalViewModel, CommonCarouselHorizontalView> listener) {
        onMutation();
        this.scrollListener = listener;
        return this;
    }

    /**
     * The caller's listener runs before the base handling.
     */
    @Override
    public void onVisibilityChanged(float top, float left, int oldTop, int oldLeft, CommonCarouselHorizontalView object) {
        if (scrollListener != null) {
            scrollListener.onVisibilityChanged(this, object, top, left, oldTop, oldLeft);
        }
        super.onVisibilityChanged(top, left, oldTop, oldLeft, object);
    }

    /**
     * Stores the listener for onVisibilityStateChanged in the visibilityListener field.
     */
    @Override
    public CommonCarouselHorizontalViewModel visibilityStateListener(OnModelVisibilityStateChangedListener<CommonCarouselHorizontalViewModel, CommonCarouselHorizontalView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibleState, CommonCarouselHorizontalView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityStateChanged(this, object, visibleState);
        }
        super.onVisibilityStateChanged(visibleState, object);
    }

    /**
     * This setter has no flag bit; both binds read the field directly.
     */
    @Override
    public CommonCarouselHorizontalViewModel onLayoutChangeListener(
            @Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        onMutation();
        this.onLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    @Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return onLayoutChangeListener;
    }

    /**
     * This setter has no flag bit. The full bind always applies the value, and the diffing bind
     * applies it only when it changed.
     */
    @Override
    public CommonCarouselHorizontalViewModel hasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize;
    }

    /**
     * Lists the carousel settings and appends the base toString. Listeners other than the layout
     * listener are left out.
     */
    @Override
    public String toString() {
        return "CommonCarouselHorizontalViewModel_{"
                + "onLayoutChangeListener_OnLayoutChangeListener="
                + onLayoutChangeListener
                + ", hasFixedSize_Boolean="
                + hasFixedSize
                + ", numViewsToShowOnScreen_Float="
                + numViewsToShowOnScreen
                + ", initialPrefetchItemCount_Int="
                + initialPrefetchItemCount
                + ", paddingRes_Int="
                + paddingRes
                + ", paddingDp_Int="
                + paddingDp
                + ", padding_Padding="
                + padding
                + ", models_List="
                + models
                + "}"
                + super.toString();
    }

    /**
     * The mirror of numViewsToShowOnScreen: bit 3 goes on, bit 2 goes off, and the count goes back
     * to 0. Example: initialPrefetchItemCount(3) makes the full bind call
     * setInitialPrefetchItemCount(3) and skip setNumViewsToShowOnScreen.
     */
    @Override
    public CommonCarouselHorizontalViewModel initialPrefetchItemCount(int initialPrefetchItemCount) {
        changedFlags.set(3);
        changedFlags.clear(2);
        this.numViewsToShowOnScreen = 0;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    /**
     * Choosing a resource clears the dp and Carousel.Padding options and resets their fields to -1
     * and null, so only setPaddingRes reaches the view.
     */
    @Override
    public CommonCarouselHorizontalViewModel paddingRes(@DimenRes int paddingRes) {
        changedFlags.set(4);
        changedFlags.clear(5);
        this.paddingDp = -1;
        changedFlags.clear(6);
        this.padding = null;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes;
    }

    /**
     * Example: paddingDp(8) leaves only bit 5, with paddingRes 0 and padding null, so bind calls
     * setPaddingDp(8).
     */
    @Override
    public CommonCarouselHorizontalViewModel paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        changedFlags.set(5);
        changedFlags.clear(4);
        this.paddingRes = 0;
        changedFlags.clear(6);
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
     * A null padding still sets bit 6, so bind passes null to setPadding instead of falling back to
     * paddingDp.
     */
    @Override
    public CommonCarouselHorizontalViewModel padding(@androidx.annotation.Nullable Carousel.Padding padding) {
        changedFlags.set(6);
        changedFlags.clear(4);
        this.paddingRes = 0;
        changedFlags.clear(5);
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return padding;
    }

    /**
     * The list is stored as given, not copied, so later changes to it are seen by equals, hashCode
     * and the diffing bind.
     */
    @Override
    public CommonCarouselHorizontalViewModel models(@NonNull List<? extends EpoxyModel<?>> models) {
        changedFlags.set(7);
        onMutation();
        this.models = models;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }
}
