/*
 * Describes one Epoxy list item backed by an EpoxyView built in code, carrying a LayoutSize and a
 * background color resource. Callers set both through chained SpaceModelBuilder setters; bind
 * pushes them onto the view, and the two-argument bind sends only those that differ from the model
 * last shown there. equals and hashCode cover size, color and the presence of each listener, and
 * reset clears everything so the model can be reused.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class EpoxyViewModel
        extends EpoxyModel<EpoxyView>
        implements GeneratedModel<EpoxyView>, SpaceModelBuilder {
    /**
     * Each listener runs from one hook: boundListener from handlePostBind, unboundListener from
     * unbind, visibilityChangedListener from onVisibilityStateChanged and
     * visibilityStateChangedListener from onVisibilityChanged.
     */
    private OnModelBoundListener<EpoxyViewModel, EpoxyView> boundListener;
    private OnModelUnboundListener<EpoxyViewModel, EpoxyView> unboundListener;
    private OnModelVisibilityStateChangedListener<EpoxyViewModel, EpoxyView> visibilityChangedListener;
    private OnModelVisibilityChangedListener<EpoxyViewModel, EpoxyView> visibilityStateChangedListener;

    /**
     * Bit 0 records that setSize ran; reset clears it.
     */
    private final BitSet setterFlags = new BitSet(2);

    /**
     * Null until setSize runs and again after reset; bind passes it to the view as it is.
     */
    private @NotNull
    LayoutSize size;

    /**
     * Stays 0 until setColorRes runs; both bind methods pass it to setBackgroundRes.
     */
    private @ColorRes
    int bgColor = 0;

    /**
     * Takes the whole span count, so the item fills a full grid row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * A fixed view type keeps Epoxy from deriving one through getDefaultLayout, which throws here.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * onMutation runs before the field changes so Epoxy can check the model may still be modified.
     */
    @Override
    public EpoxyViewModel setSize(@NotNull LayoutSize croLayoutSize) {
        setterFlags.set(0);
        this.onMutation();
        this.size = croLayoutSize;
        return this;
    }

    @NotNull
    public LayoutSize getSize() {
        return this.size;
    }

    /**
     * No flag is set; the color is always applied in bind.
     */
    @Override
    public EpoxyViewModel setColorRes(@ColorRes int colorRes) {
        this.onMutation();
        this.bgColor = colorRes;
        return this;
    }

    public @ColorRes
    int getBgColor() {
        return this.bgColor;
    }

    @Override
    public EpoxyViewModel setUnbindListener(OnModelUnboundListener<EpoxyViewModel, EpoxyView> unboundListener) {
        this.onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public EpoxyViewModel setVisibilityListener(OnModelVisibilityStateChangedListener<EpoxyViewModel, EpoxyView> visibilityChangedListener) {
        this.onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * Stores the listener that handlePostBind calls with the adapter position after each bind.
     */
    @Override
    public EpoxyViewModel setVisibilityStateListener(OnModelBoundListener<EpoxyViewModel, EpoxyView> bindListener) {
        this.onMutation();
        this.boundListener = bindListener;
        return this;
    }

    @Override
    public EpoxyViewModel setScrollListener(OnModelVisibilityChangedListener<EpoxyViewModel, EpoxyView> visibilityChangedListener) {
        this.onMutation();
        this.visibilityStateChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public void handlePostBind(@NonNull EpoxyView object, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, @NonNull EpoxyView object, int position) {
    }

    /**
     * Base unbind runs before the unbind listener.
     */
    @Override
    public void unbind(@NonNull EpoxyView object) {
        super.unbind(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * The view comes from buildView, so there is no layout resource and any call throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The builder id methods forward to the matching id overload and return this model as the
     * builder.
     */
    @Override
    public SpaceModelBuilder ids(@Nullable Number[] ids) {
        return this.id(ids);
    }

    @Override
    public SpaceModelBuilder idString(@Nullable CharSequence id) {
        return this.id(id);
    }

    @Override
    public SpaceModelBuilder idWithSuffixes(@Nullable CharSequence id, @Nullable CharSequence[] ids) {
        return this.id(id, ids);
    }

    @Override
    public SpaceModelBuilder idWithLong(@Nullable CharSequence id, long longId) {
        return this.id(id, longId);
    }

    @Override
    public SpaceModelBuilder idLong(long id) {
        return this.id(id);
    }

    @Override
    public SpaceModelBuilder idWithTwoLongs(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public SpaceModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return this.spanSizeOverride(callback);
    }

    /**
     * A previous model of another type gets a full bind; otherwise size is compared with equals
     * and color by value, and only changed values reach the view. With the same size and a new
     * color, only setBackgroundRes runs.
     */
    @Override
    public void bind(@NonNull EpoxyView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof com.melritec.common.uiLib.epoxy.EpoxyViewModel)) {
            this.bind(object);
        } else {
            com.melritec.common.uiLib.epoxy.EpoxyViewModel that = (com.melritec.common.uiLib.epoxy.EpoxyViewModel) previousModel;
            super.bind(object);
            if (this.size != null ? !this.size.equals(that.size) : that.size != null) {
                object.setSize(this.size);
            }

            if (this.bgColor != that.bgColor) {
                object.setBackgroundRes(this.bgColor);
            }

        }
    }

    /**
     * Full bind always sets both values, including a null size and a 0 color.
     */
    @Override
    public void bind(@NonNull EpoxyView object) {
        super.bind(object);
        object.setSize(this.size);
        object.setBackgroundRes(this.bgColor);
    }

    /**
     * Creates the view in code with -1 and -2 margin layout params, the platform's MATCH_PARENT
     * width and WRAP_CONTENT height.
     */
    @Override
    @NonNull
    public EpoxyView buildView(@NonNull ViewGroup parent) {
        EpoxyView view = new EpoxyView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    /**
     * Clears listeners, flags, size and color to their start values, then runs base reset.
     */
    @Override
    public EpoxyViewModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityChangedListener = null;
        this.visibilityStateChangedListener = null;
        this.setterFlags.clear();
        this.size = null;
        this.bgColor = 0;
        super.reset();
        return this;
    }

    /**
     * These overrides only narrow the return type so chained calls stay on this class.
     */
    @Override
    public EpoxyViewModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyViewModel show(boolean hasStableIds) {
        super.show(hasStableIds);
        return this;
    }

    @Override
    public EpoxyViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public EpoxyViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyViewModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyViewModel id(@Nullable CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public EpoxyViewModel id(@Nullable CharSequence id, @Nullable CharSequence... ids) {
        super.id(id, ids);
        return this;
    }

    @Override
    public EpoxyViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        return "EpoxyViewModel_{size_LayoutSize=" + this.size + ", bgColor_Int=" + this.bgColor + "}" + super.toString();
    }

    /**
     * Each visibility hook tells its listener before the base class handles the event.
     */
    @Override
    public void onVisibilityStateChanged(int position, @NonNull EpoxyView object) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityStateChanged(this, object, position);
        }

        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @NonNull EpoxyView object) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Used in Epoxy's diffing: listeners count only by presence, size by equals and color by
     * value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof com.melritec.common.uiLib.epoxy.EpoxyViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            com.melritec.common.uiLib.epoxy.EpoxyViewModel that = (com.melritec.common.uiLib.epoxy.EpoxyViewModel) o;
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if (this.size != null ? !this.size.equals(that.size) : that.size != null) {
                return false;
            } else {
                return this.bgColor == that.bgColor;
            }
        }
    }

    /**
     * Mirrors equals: each listener adds 1 or 0, then the size hash and the color value.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.size != null ? this.size.hashCode() : 0);
        result = 31 * result + this.bgColor;
        return result;
    }
}
