/*
 * Epoxy model that holds the margins, size, color and visibility settings for a
 * CommonSplitLineView and copies them onto the view when Epoxy binds it. Setters call onMutation,
 * store a value and return this for chaining. bind(view) pushes every value, while bind(view,
 * previousModel) pushes only the values that differ from the earlier model, which relies on equals
 * and hashCode covering the same fields. The line color has two mutually exclusive sources,
 * tracked in assignedFlags, and whichever of setSplitColor or setSplitColorRes ran last wins. Four
 * optional listeners are stored and called from the bind, unbind and visibility callbacks, and
 * reset returns every field here to its default.
 */
package com.melritec.common.uiLib.epoxy;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.R;

import java.util.BitSet;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link CommonSplitLineView}.
 */
public class SplitLineViewModel extends EpoxyModel<CommonSplitLineView>
        implements GeneratedModel<CommonSplitLineView> , SplitLineModelBuilder {
    /**
     * Stored by setOnVisibilityStateChangedListener despite its bound-listener type;
     * handlePostBind calls it with the adapter position after each bind.
     */
    private OnModelBoundListener<SplitLineViewModel, CommonSplitLineView> visibilityStateListener = null;
    /**
     * Called from unbind, only after the superclass has finished unbinding the view.
     */
    private OnModelUnboundListener<SplitLineViewModel, CommonSplitLineView> detachedListener = null;
    /**
     * Called by onVisibilityStateChanged with the new state before the superclass handles it.
     */
    private OnModelVisibilityStateChangedListener<SplitLineViewModel, CommonSplitLineView> visibilityChangedListener = null;
    /**
     * Receives the visible percentages and pixel sizes from onVisibilityChanged.
     */
    private OnModelVisibilityChangedListener<SplitLineViewModel, CommonSplitLineView> scrollVisibilityListener = null;
    // Bit 6 marks splitColorRes as the last color set, bit 7 marks splitColor.
    private final BitSet assignedFlags = new BitSet(9);
    /**
     * The four margins default to 0, and reset restores that default.
     */
    @Dimension(unit = Dimension.DP)
    private int layoutMarginStart = 0;
    @Dimension(unit = Dimension.DP)
    private int layoutMarginTop = 0;
    @Dimension(unit = Dimension.DP)
    private int layoutMarginEnd = 0;
    @Dimension(unit = Dimension.DP)
    private int layoutMarginBottom = 0;
    /**
     * Null means no height was chosen; a full bind still passes null to view.setLayoutHeight, and
     * equals, hashCode and the diff bind all treat null as its own value.
     */
    @Nullable
    private Integer layoutHeight = null;
    /**
     * Defaults to -1, and reset restores -1 rather than 0. Keep the two values matching.
     */
    @Dimension(unit = Dimension.DP)
    private int layoutWidth = -1;
    /**
     * Reaches the view when bit 6 is set or when neither color bit is set, so a model with no
     * color setter called pushes 0 through setSplitColorRes.
     */
    @ColorRes
    private int splitColorRes = 0;
    /**
     * Reaches the view only when bit 7 is set; setSplitColorRes zeroes it.
     */
    @ColorInt
    private int splitColor = 0;
    /**
     * Starts true and reset sets it back to true, so the line shows unless a caller turns it off.
     */
    private boolean showLine = true;

    /**
     * layoutMarginStart
     *
     * @param layoutMarginStart int
     * @return SplitLineViewModel
     */
    @Override
    public SplitLineViewModel setLayoutMarginStart(@Dimension(unit = Dimension.DP) int layoutMarginStart) {
        // Every setter calls onMutation before writing a field. Keep that order when adding setters.
        onMutation();
        this.layoutMarginStart = layoutMarginStart;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout inflated for this model unless layout(...) or setLayout(...) supplies another
        // resource id.
        return R.layout.view_common_split_line;
    }

    /**
     * layout Margin Top
     *
     * @return Dimension
     */
    @Dimension(unit = Dimension.DP)
    public int getLayoutMarginTop() {
        return layoutMarginTop;
    }

    /**
     * layoutMarginTop
     *
     * @param layoutMarginTop Dimension(unit = Dimension.DP)
     * @return SplitLineViewModel
     */
    @Override
    public SplitLineViewModel setLayoutMarginTop(@Dimension(unit = Dimension.DP)  int layoutMarginTop) {
        onMutation();
        this.layoutMarginTop = layoutMarginTop;
        return this;
    }

    /**
     * layoutWidth
     *
     * @return Dimension
     */
    @Dimension(unit = Dimension.DP)
    public int getLayoutWidth() {
        return layoutWidth;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row in a grid, whatever the position or item count; with a span count of
        // 4 it returns 4.
        return totalSpanCount;
    }

    /**
     * layoutWidth
     *
     * @param layoutWidth Dimension(unit = DP)
     * @return SplitLineViewModel
     */
    @Override
    public SplitLineViewModel setLayoutWidth(@Dimension(unit = Dimension.DP)  int layoutWidth) {
        onMutation();
        this.layoutWidth = layoutWidth;
        return this;
    }

    @Override
    public SplitLineViewModel setOnVisibilityStateChangedListener(OnModelBoundListener<SplitLineViewModel, CommonSplitLineView> listener) {
        onMutation();
        // Kept until reset or a later call replaces it, including with null.
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public SplitLineViewModel setOnDetachedListener(OnModelUnboundListener<SplitLineViewModel, CommonSplitLineView> listener) {
        onMutation();
        // Read by unbind; passing null stops the callback.
        this.detachedListener = listener;
        return this;
    }

    @Override
    public SplitLineViewModel setOnScrollVisibilityChangedListener(OnModelVisibilityChangedListener<SplitLineViewModel, CommonSplitLineView> listener) {
        onMutation();
        // Read by onVisibilityChanged; passing null stops the callback.
        this.scrollVisibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommonSplitLineView view) {
        if (scrollVisibilityListener != null) {
            // The listener runs before the superclass call, so it sees the values before any base
            // handling.
            scrollVisibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public SplitLineViewModel setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<SplitLineViewModel, CommonSplitLineView> listener) {
        onMutation();
        // Read by onVisibilityStateChanged; passing null stops the callback.
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommonSplitLineView view) {
        if (visibilityChangedListener != null) {
            // The model, the view and the raw state value are forwarded unchanged.
            visibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SplitLineViewModel reset() {
        // All four listeners are dropped so a reused model fires none of the earlier callbacks.
        visibilityStateListener = null;
        detachedListener = null;
        visibilityChangedListener = null;
        scrollVisibilityListener = null;
        // With both color bits cleared, bind falls back to splitColorRes, which is reset to 0 just
        // below.
        assignedFlags.clear();
        layoutMarginStart = 0;
        layoutMarginTop = 0;
        layoutMarginEnd = 0;
        layoutMarginBottom = 0;
        layoutHeight = null;
        // Width goes back to -1, the same value as its field initializer, not to 0.
        layoutWidth = -1;
        splitColorRes = 0;
        splitColor = 0;
        showLine = true;
        // The superclass reset runs last, after this class's fields are back at their defaults.
        super.reset();
        return this;
    }

    @Override
    public SplitLineViewModel show() {
        // The overrides of show, show(boolean) and hide only narrow the return type so chained
        // calls keep the setters of this class.
        super.show();
        return this;
    }

    @Override
    public SplitLineViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * set show line
     * @param showLine showLine
     * @return SplitLineViewModel
     */
    @Override
    public SplitLineViewModel setShowLine(boolean showLine) {
        onMutation();
        this.showLine = showLine;
        return this;
    }

    /**
     * is show line
     * @return boolean
     */
    public boolean isShowLine() {
        return showLine;
    }

    /**
     * spanSizeOverride
     *
     * @param spanSizeOverride spanSizeOverride
     * @return SplitLineViewModel
     */
    @Override
    public SplitLineViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Returns this model so span-size configuration can sit in the middle of a setter chain.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * splitColor
     *
     * @param splitColor splitColor
     * @return SplitLineViewModel
     */
    @Override
    public SplitLineViewModel setSplitColor(@ColorInt int splitColor) {
        // Example: setSplitColorRes(r) then setSplitColor(c) leaves bit 7 set, bit 6 clear,
        // splitColorRes 0 and splitColor c, so bind calls view.setSplitColor(c).
        assignedFlags.set(7);
        assignedFlags.clear(6);
        // onMutation runs after the flag change here, which differs from the other setters. Keep this
        // order unless onMutation's effect is known.
        splitColorRes = 0;
        onMutation();
        this.splitColor = splitColor;
        return this;
    }

    /**
     * splitColor
     *
     * @return int
     */
    @ColorInt
    public int getSplitColor() {
        return splitColor;
    }

    /**
     * splitColorRes
     *
     * @param splitColorRes splitColorRes
     * @return SplitLineViewModel
     */
    @Override
    public SplitLineViewModel setSplitColorRes(@ColorRes int splitColorRes) {
        // Mirror of setSplitColor: bit 6 set, bit 7 cleared and splitColor zeroed, so at most one
        // color bit is ever set at a time.
        assignedFlags.set(6);
        assignedFlags.clear(7);
        splitColor = 0;
        // As in setSplitColor, onMutation runs after the flag and the other color field have
        // already changed.
        onMutation();
        this.splitColorRes = splitColorRes;
        return this;
    }

    /**
     * split Color Res
     *
     * @return int
     */
    @ColorRes
    public int getSplitColorRes() {
        return splitColorRes;
    }

    @Override
    @SuppressWarnings(value = "unchecked")
    public void unbind(CommonSplitLineView view) {
        // The base unbind runs first and the listener afterwards, with the same view.
        super.unbind(view);
        if (detachedListener != null) {
            detachedListener.onModelUnbound(this, view);
        }
    }

    @Override
    public SplitLineModelBuilder setId(@androidx.annotation.Nullable Number[] keys) {
        // Each setId overload delegates to the matching id(...) overload, so both spellings set
        // the same identity and return this model.
        return id(keys);
    }

    @Override
    public SplitLineModelBuilder setId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public SplitLineModelBuilder setId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public SplitLineModelBuilder setId(@androidx.annotation.Nullable CharSequence key1, long key2) {
        return id(key1, key2);
    }

    @Override
    @SuppressWarnings(value = "unchecked")
    public boolean equals(Object o) {
        // Same instance short-circuits; any other type, or a superclass mismatch, is unequal
        // before the fields are compared.
        if (o == this) {
            return true;
        }
        if (!(o instanceof SplitLineViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SplitLineViewModel that = (SplitLineViewModel) o;
        // Listeners are compared only for presence, so two models holding different non-null
        // listeners are still equal and the diff bind will not run again because of a listener
        // change.
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((detachedListener == null) != (that.detachedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((scrollVisibilityListener == null) != (that.scrollVisibilityListener == null)) {
            return false;
        }
        if (layoutMarginStart != that.layoutMarginStart) {
            return false;
        }
        if (layoutMarginTop != that.layoutMarginTop) {
            return false;
        }
        if (layoutMarginEnd != that.layoutMarginEnd) {
            return false;
        }
        if (layoutMarginBottom != that.layoutMarginBottom) {
            return false;
        }
        // Null-safe comparison: two null heights are equal, and a null height never equals a set
        // one.
        if (layoutHeight != null ? !layoutHeight.equals(that.layoutHeight) : that.layoutHeight != null) {
            return false;
        }
        if (layoutWidth != that.layoutWidth) {
            return false;
        }
        // Both color fields are compared, not the assignedFlags bits that choose which one is
        // used.
        if (splitColorRes != that.splitColorRes) {
            return false;
        }
        if (splitColor != that.splitColor) {
            return false;
        }
        return showLine == that.showLine;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals with the factor 31, so equal models hash alike; each
        // listener adds only 1 or 0 for presence.
        int _result = super.hashCode();
        _result = 31 * _result + (visibilityStateListener != null ? 1 :0);
        _result = 31 * _result + (detachedListener != null ? 1 :0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 :0);
        _result = 31 * _result + (scrollVisibilityListener != null ? 1 :0);
        _result = 31 * _result + Integer.valueOf(layoutMarginStart).hashCode();
        _result = 31 * _result + Integer.valueOf(layoutMarginTop).hashCode();
        _result = 31 * _result + Integer.valueOf(layoutMarginEnd).hashCode();
        _result = 31 * _result + Integer.valueOf(layoutMarginBottom).hashCode();
        // A null height adds 0; a set height adds its Integer hash.
        _result = 31 * _result + (layoutHeight != null ? layoutHeight.hashCode() : 0);
        _result = 31 * _result + Integer.valueOf(layoutWidth).hashCode();
        _result = 31 * _result + Integer.valueOf(splitColorRes).hashCode();
        _result = 31 * _result + Integer.valueOf(splitColor).hashCode();
        _result = 31 * _result + (showLine ? 1 :0);
        return _result;
    }

    @Override
    @SuppressWarnings(value = "unchecked")
    public void bind(CommonSplitLineView view) {
        // A full bind pushes every field whether or not it changed since the view was last bound.
        super.bind(view);
        view.setLayoutMarginEnd(this.layoutMarginEnd);
        view.setLayoutHeight(this.layoutHeight);
        view.setLayoutMarginBottom(this.layoutMarginBottom);
        view.setLayoutWidth(this.layoutWidth);
        view.setLayoutMarginTop(this.layoutMarginTop);
        // Bit 6 wins, then bit 7; with neither bit set, splitColorRes is pushed anyway, which is 0
        // unless the model was changed without the setters.
        if (assignedFlags.get(6)) {
            view.setSplitColorRes(this.splitColorRes);
        } else if (assignedFlags.get(7)) {
            view.setSplitColor(this.splitColor);
        } else {
            view.setSplitColorRes(this.splitColorRes);
        }
        // showLine is pushed last, after every size, margin and color value.
        view.setLayoutMarginStart(this.layoutMarginStart);
        view.setShowLine(this.showLine);
    }

    @Override
    public SplitLineModelBuilder setId(long id) {
        return id(id);
    }

    @Override
    public void bind(CommonSplitLineView view, EpoxyModel previousModel) {
        // A previous model of another type, or null, gives no baseline to compare against, so
        // every field is pushed.
        if (!(previousModel instanceof SplitLineViewModel)) {
            bind(view);
            return;
        }
        SplitLineViewModel that = (SplitLineViewModel) previousModel;
        // Calls the one-argument super.bind, then pushes only the fields whose values differ from
        // the previous model.
        super.bind(view);
        if (this.layoutMarginEnd != that.layoutMarginEnd) {
            view.setLayoutMarginEnd(this.layoutMarginEnd);
        }
        // Same null-safe test as equals: going from a height of 8 to null still calls
        // view.setLayoutHeight(null).
        if (this.layoutHeight != null ? !this.layoutHeight.equals(that.layoutHeight) : that.layoutHeight != null) {
            view.setLayoutHeight(this.layoutHeight);
        }
        if (this.layoutMarginBottom != that.layoutMarginBottom) {
            view.setLayoutMarginBottom(this.layoutMarginBottom);
        }
        if (this.layoutWidth != that.layoutWidth) {
            view.setLayoutWidth(this.layoutWidth);
        }
        if (this.layoutMarginTop != that.layoutMarginTop) {
            view.setLayoutMarginTop(this.layoutMarginTop);
        }
        // Example: previous model used setSplitColor(c) (bit 7) and this one set no color; neither
        // bit is set here, the previous had one, so view.setSplitColorRes(0) replaces the old
        // color.
        if (assignedFlags.get(6)) {
            if (this.splitColorRes != that.splitColorRes) {
                view.setSplitColorRes(this.splitColorRes);
            }
        } else if (assignedFlags.get(7)) {
            if (this.splitColor != that.splitColor) {
                view.setSplitColor(this.splitColor);
            }
        } else if (that.assignedFlags.get(6) || that.assignedFlags.get(7)) {
            view.setSplitColorRes(this.splitColorRes);
        }
        if (this.layoutMarginStart != that.layoutMarginStart) {
            view.setLayoutMarginStart(this.layoutMarginStart);
        }
        // Margin start and showLine are compared and pushed last, in the same order as the full
        // bind.
        if (this.showLine != that.showLine) {
            view.setShowLine(this.showLine);
        }
    }

    @Override
    public SplitLineModelBuilder setId(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public void handlePostBind(CommonSplitLineView view, int position) {
        // Runs after binding, with the adapter position; nothing happens when no listener is set.
        if (visibilityStateListener != null) {
            visibilityStateListener.onModelBound(this, view, position);
        }
    }

    @Override
    public SplitLineModelBuilder setSpanSizeProvider(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Routes to spanSizeOverride, so the callback is stored by the superclass.
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder,
                                 CommonSplitLineView view, int position) {
        // Nothing to prepare before binding.
    }

    @Override
    public SplitLineModelBuilder setLayout(@LayoutRes int layoutRes) {
        // Routes to layout(...), which replaces the layout that getDefaultLayout would supply.
        return layout(layoutRes);
    }

    @Override
    public SplitLineViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * id
     *
     * @param id id
     * @return SplitLineViewModel this
     */
    @Override
    public SplitLineViewModel id(long id) {
        // Each id overload hands the keys to the superclass and returns this model for chaining.
        super.id(id);
        return this;
    }

    /**
     * id
     *
     * @param id1 id
     * @param id2 id
     * @return SplitLineViewModel this
     */
    @Override
    public SplitLineViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * id
     *
     * @param key     key
     * @param otherId id
     * @return SplitLineViewModel this
     */
    @Override
    public SplitLineViewModel id(@androidx.annotation.Nullable CharSequence key, long otherId) {
        super.id(key, otherId);
        return this;
    }

    /**
     * id
     *
     * @param key key
     * @return SplitLineViewModel this
     */
    @Override
    public SplitLineViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * id
     *
     * @param key       key
     * @param otherKeys key[] key
     * @return SplitLineViewModel this
     */
    @Override
    public SplitLineViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * id
     *
     * @param keys key[]
     * @return SplitLineViewModel this
     */
    @Override
    public SplitLineViewModel id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * layout
     *
     * @param layoutRes layoutRes
     * @return SplitLineViewModel this
     */
    @Override
    public SplitLineViewModel layout(@LayoutRes int layoutRes) {
        // The given resource is used in place of the default split-line layout.
        super.layout(layoutRes);
        return this;
    }

    /**
     * layoutHeight
     *
     * @param layoutHeight layoutHeight
     * @return SplitLineViewModel
     */
    @Override
    public SplitLineViewModel setLayoutHeight(@Nullable Integer layoutHeight) {
        // Accepts null, which clears a previously set height.
        onMutation();
        this.layoutHeight = layoutHeight;
        return this;
    }

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // Lists this model's fields in declaration order and then appends the superclass's
        // description.
        return "CommonSplitLineViewModel_{"
                + "layoutMarginStart_Int=" + layoutMarginStart
                + ", layoutMarginTop_Int=" + layoutMarginTop
                + ", layoutMarginEnd_Int=" + layoutMarginEnd
                + ", layoutMarginBottom_Int=" + layoutMarginBottom
                + ", layoutHeight_Integer=" + layoutHeight
                + ", layoutWidth_Int=" + layoutWidth
                + ", splitColorRes_Int=" + splitColorRes
                + ", splitColor_Int=" + splitColor
                + ", showLine_Boolean=" + showLine
                + "}"
                + super.toString();
    }

    /**
     * height
     *
     * @return Height
     */
    @Nullable
    public Integer getLayoutHeight() {
        return layoutHeight;
    }

    /**
     * layoutMarginBottom
     *
     * @return int
     */
    @Dimension(unit = Dimension.DP)
    public int getLayoutMarginBottom() {
        return layoutMarginBottom;
    }

    /**
     * layoutMarginBottom
     *
     * @param layoutMarginBottom Dimension(unit = Dimension.DP)
     * @return SplitLineViewModel
     */
    @Override
    public SplitLineViewModel setLayoutMarginBottom(@Dimension(unit = Dimension.DP) int layoutMarginBottom) {
        onMutation();
        this.layoutMarginBottom = layoutMarginBottom;
        return this;
    }

    /**
     * layoutMarginEnd
     *
     * @return int
     */
    @Dimension(unit = Dimension.DP)
    public int getLayoutMarginEnd() {
        return layoutMarginEnd;
    }

    /**
     * layoutMarginEnd
     *
     * @param layoutMarginEnd Dimension(unit = Dimension.DP)
     * @return SplitLineViewModel
     */
    @Override
    public SplitLineViewModel setLayoutMarginEnd(@Dimension(unit = Dimension.DP) int layoutMarginEnd) {
        onMutation();
        this.layoutMarginEnd = layoutMarginEnd;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getLayoutMarginStart() {
        return layoutMarginStart;
    }
}
