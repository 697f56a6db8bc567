/*
 * Configures a MarketRankListView that is built in code and fills the full row. It holds the
 * view's nested models, margin, fixed-size flag, item sizing and padding. assignedFlags records
 * which props were set: bit 0 for margin, 2 and 3 for the two sizing props, 4 to 6 for the three
 * padding forms, and 7 for models. The setters in each rival group clear each other's bits and
 * values. Both bind methods read those bits to pick the one form to apply. bind(view) applies
 * everything, while bind(view, previousModel) pushes only what differs from the previous model.
 * unbind runs the unbound listener and then clears the view.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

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

import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 排行榜列表控制模型
 */
public class MarketRankListViewModel
        extends EpoxyModel<MarketRankListView>
        implements GeneratedModel<MarketRankListView>, MarketRankListViewModelBuilder {

    /**
     * Holds null until setModels is called, and again after reset, despite the annotation. equals and
     * hashCode guard against null.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;
    /**
     * Fired from handlePostBind with the adapter position. It is also reached through the
     * builder-named setClickListener.
     */
    private OnModelBoundListener<MarketRankListViewModel, MarketRankListView> clickListener;
    private OnModelUnboundListener<MarketRankListViewModel, MarketRankListView> unboundListener;
    private OnModelVisibilityStateChangedListener<MarketRankListViewModel, MarketRankListView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketRankListViewModel, MarketRankListView> visibilityChangedListener;
    // Tracks which props were set; padding (4-6) and item sizing (2-3) are mutually exclusive groups
    private final BitSet assignedFlags = new BitSet(8);
    /**
     * Null until setMargin is called, and again after reset. equals compares it by content, and
     * bind passes it to the view as it stands, even when it is null.
     */
    @NotNull
    private int[] margin;
    /**
     * Not tracked in assignedFlags, so both bind paths treat false as a real value and push it.
     */
    private boolean hasFixedSize = false;
    /**
     * 0 is the default. When neither sizing prop is set, bind pushes this 0 to the view.
     */
    private float numViewsToShowOnScreen = 0;
    /**
     * Rival of numViewsToShowOnScreen. Setting either one zeroes the other and clears its bit.
     */
    private int initialPrefetchItemCount = 0;
    /**
     * 0 means unset. The other padding setters reset it to 0, so stale values cannot make equal
     * models differ.
     */
    @DimenRes
    private int paddingRes = 0;
    /**
     * -1 is the default. When no padding prop is set, bind still calls setPaddingDp with this -1.
     */
    @Dimension(unit = 0)
    private int paddingDp = -1;
    /**
     * Compared with Carousel.Padding.equals in equals and in the diffing bind.
     */
    @Nullable
    private Carousel.Padding padding = null;

    @Nullable
    public Carousel.Padding getPadding() {
        return padding;
    }

    @Dimension(unit = 0)
    public int getPaddingDp() {
        return paddingDp;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes;
    }

    @Override
    public MarketRankListViewModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        // Bit 7 marks models as assigned. No bind branch reads it, because models are always
        // pushed or diffed.
        assignedFlags.set(7);
        onMutation();
        this.models = models;

        return this;
    }

    @NotNull
    public int[] getMargin() {
        return margin;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }

    /**
     * The three padding setters exclude each other, so the last call wins. For example,
     * setPaddingDp(8) followed by setPaddingRes(r) leaves paddingDp at -1 and flag 5 clear, and bind
     * then applies only r.
     */
    @Override
    public MarketRankListViewModel setPadding(@Nullable Carousel.Padding padding) {
        assignedFlags.set(6);
        assignedFlags.clear(4);
        paddingRes = 0;
        assignedFlags.clear(5);
        paddingDp = -1;

        onMutation();
        this.padding = padding;
        return this;
    }

    @Override
    public MarketRankListViewModel setPaddingDp(@Dimension(unit = 0) int paddingDp) {
        // Clearing the rival values as well as their bits keeps equals in step with what bind
        // applies. Example: setPaddingRes(r) followed by setPaddingDp(8) leaves paddingRes at 0,
        // so the model equals one on which only setPaddingDp(8) was called.
        assignedFlags.set(5);
        assignedFlags.clear(4);
        paddingRes = 0;
        assignedFlags.clear(6);
        padding = null;

        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @Override
    public MarketRankListViewModel setPaddingRes(@DimenRes int paddingRes) {
        assignedFlags.set(4);
        assignedFlags.clear(5);
        paddingDp = -1;
        assignedFlags.clear(6);
        padding = null;

        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @Override
    public MarketRankListViewModel setNumViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Mutually exclusive with setInitialPrefetchItemCount. setInitialPrefetchItemCount(3)
        // followed by setNumViewsToShowOnScreen(2.5f) leaves the prefetch count at 0 and only bit
        // 2 set.
        assignedFlags.set(2);
        assignedFlags.clear(3);
        initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;

        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    @Override
    public MarketRankListViewModel setHasFixedSize(boolean hasFixedSize) {
        // No flag is set, because hasFixedSize belongs to no exclusive group.
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean isHasFixedSize() {
        return hasFixedSize;
    }

    @Override
    public MarketRankListViewModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        assignedFlags.set(3);
        assignedFlags.clear(2);
        numViewsToShowOnScreen = 0;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;

        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    /**
     * The view is built in code by buildView, so the layout-resource path always throws. layout throws for
     * the same reason.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always the full span count, so the list spans the whole row of a grid.
        return totalSpanCount;
    }

    @Override
    public MarketRankListViewModel onBind(OnModelBoundListener<MarketRankListViewModel, MarketRankListView> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns 0 so the view type is not taken from the layout, which getDefaultLayout cannot
        // supply for this view.
        return 0;
    }

    @Override
    public MarketRankListViewModel onUnbind(OnModelUnboundListener<MarketRankListViewModel, MarketRankListView> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public MarketRankListViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankListViewModel, MarketRankListView> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketRankListView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        // The caller's listener runs before the superclass records the visibility change.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public MarketRankListViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankListViewModel, MarketRankListView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketRankListView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public MarketRankListViewModel reset() {
        // Clearing assignedFlags sends the next bind down its default branches: padding of -1 dp
        // and 0 views on screen.
        clickListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        assignedFlags.clear();
        margin = null;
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
    public MarketRankListViewModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketRankListViewModel show(boolean hasStableIds) {
        super.show(hasStableIds);
        return this;
    }

    @Override
    public MarketRankListViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spans) {
        super.spanSizeOverride(spans);
        return this;
    }

    @Override
    public void unbind(MarketRankListView view) {
        // The superclass unbind runs first, then the listener. view.clear comes last, so the
        // listener still sees the view's contents.
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }

        view.clear();
    }

    @Override
    public boolean shouldSaveViewState() {
        // Asks Epoxy to save this view's state when it is unbound and restore it on the next bind,
        // such as the nested list's scroll position.
        return true;
    }

    @Override
    public MarketRankListView buildView(ViewGroup group) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the list fills the width and is only as
        // tall as its content.
        MarketRankListView view = new MarketRankListView(group.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MarketRankListView view, int i) {

    }


    @Override
    public void handlePostBind(MarketRankListView view, int position) {
        // handlePostBind does nothing beyond the listener. All props were already applied by bind.
        if (clickListener != null) {
            clickListener.onModelBound(this, view, position);
        }
    }


    @Override
    public MarketRankListViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketRankListViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketRankListViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketRankListViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketRankListViewModel id(@Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public MarketRankListViewModel id(@Nullable CharSequence key, @Nullable CharSequence... value) {
        super.id(key, value);
        return this;
    }

    @Override
    public MarketRankListViewModel id(@Nullable Number... key) {
        super.id(key);
        return this;
    }







    @Override
    public MarketRankListViewModel layout(@LayoutRes int layoutRes) {
        // Throws for any layout id, matching getDefaultLayout, because buildView creates the view.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MarketRankListViewModel setMargin(@NotNull int[] margin) {
        // Bit 0 records the margin, but both bind paths push or diff it whether or not the bit is
        // set.
        assignedFlags.set(0);
        onMutation();
        this.margin = margin;

        return this;
    }



    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MarketRankListViewModel)) return false;
        if (!super.equals(o)) return false;

        MarketRankListViewModel that = (MarketRankListViewModel) o;

        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Arrays.equals compares contents, so two distinct arrays {4,0,4,0} count as equal. Two
        // nulls are equal too.
        if (!Arrays.equals(margin, that.margin)) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        // Float.compare treats NaN as equal to itself but tells 0.0f apart from -0.0f.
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

        // Only the padding object is compared by equals. The other two padding forms are
        // primitives compared above.
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        // List.equals compares the nested models in order with their own equals, so a change in
        // any child model makes this model differ.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + Arrays.hashCode(margin);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // Both zeros hash to 0, because != treats -0.0f as equal to +0.0f. Models that are equal
        // under Float.compare still hash alike.
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;

        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);

        return result;
    }

    @Override
    public void bind(MarketRankListView view) {
        super.bind(view);
        // Because the padding setters clear each other's bits, at most one of bits 4, 5 and 6 is
        // set. The order of checks decides only which single form reaches the view.
        if (assignedFlags.get(4)) {
            view.setPaddingRes(paddingRes);
        } else if (assignedFlags.get(5)) {
            view.setPaddingDp(paddingDp);
        } else if (assignedFlags.get(6)) {
            view.setPadding(padding);
        } else {
            view.setPaddingDp(paddingDp);
        }
        view.setHasFixedSize(hasFixedSize);
        // With neither sizing bit set, this branch pushes numViewsToShowOnScreen at its default of
        // 0.
        if (assignedFlags.get(2)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (assignedFlags.get(3)) {
            view.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        view.setMargin(margin);

        // Models go last, after padding, sizing and margin are on the view.
        view.setModels(models);
    }

    @Override
    public void bind(MarketRankListView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketRankListViewModel)) {
            bind(view);
            return;
        }

        MarketRankListViewModel that = (MarketRankListViewModel) previousModel;
        super.bind(view);
        // Inside a group, the value is compared with the previous model's field. If the previous
        // model used another form, that field was zeroed. Example: this paddingRes r against a
        // previous paddingDp(8) compares r with 0, so r is pushed.
        if (assignedFlags.get(4)) {
            if (paddingRes != that.paddingRes) {
                view.setPaddingRes(paddingRes);
            }
        } else if (assignedFlags.get(5)) {
            if (paddingDp != that.paddingDp) {
                view.setPaddingDp(paddingDp);
            }
        } else if (assignedFlags.get(6)) {
            // Against a previous model without a padding object, the object is always pushed, even
            // when it is null. Otherwise the view would keep the earlier model's dp or resource
            // padding.
            if (that.assignedFlags.get(6)) {
                if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                    view.setPadding(padding);
                }
            } else {
                view.setPadding(padding);
            }
        } else if (that.assignedFlags.get(4) || that.assignedFlags.get(5) || that.assignedFlags.get(6)) {
            view.setPaddingDp(paddingDp);
        }
        if (hasFixedSize != that.hasFixedSize) {
            view.setHasFixedSize(hasFixedSize);
        }
        if (assignedFlags.get(2)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedFlags.get(3)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                view.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.assignedFlags.get(2) || that.assignedFlags.get(3)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        if (!Arrays.equals(margin, that.margin)) {
            view.setMargin(margin);
        }

        // Pushed only when List.equals reports a difference, so a rebind with an equal list leaves
        // the nested list untouched.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            view.setModels(models);
        }

    }

    @Override
    public String toString() {
        // margin prints as the array's identity string, not its values.
        return "MarketRankListViewModel_{" +
                "margin_IntArray=" + margin +
                ", hasFixedSize_Boolean=" + hasFixedSize +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
                ", paddingRes_Int=" + paddingRes +
                ", paddingDp_Int=" + paddingDp +
                ", padding_Padding=" + padding +
                ", models_List=" + models +
                "}" + super.toString();
    }

    // The builder's names, answered by the model's own members.
    @Override
    public MarketRankListViewModel setClickListener(OnModelBoundListener<MarketRankListViewModel, MarketRankListView> listener) {
        // Each builder-named setter forwards to its onX counterpart, so both routes call
        // onMutation and store the listener in the same field.
        return onBind(listener);
    }

    @Override
    public MarketRankListViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketRankListViewModel, MarketRankListView> l) {
        return onVisibilityStateChanged(l);
    }

    @Override
    public MarketRankListViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketRankListViewModel, MarketRankListView> l) {
        return onVisibilityChanged(l);
    }

    @Override
    public MarketRankListViewModel setUnboundListener(OnModelUnboundListener<MarketRankListViewModel, MarketRankListView> l) {
        return onUnbind(l);
    }
}
