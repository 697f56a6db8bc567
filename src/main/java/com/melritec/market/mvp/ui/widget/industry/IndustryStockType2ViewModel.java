/*
 * Describes one full-width row of the industry stock list for an Epoxy adapter. The model holds a
 * type name, an opened flag, a click listener and four lifecycle listeners, and it pushes the
 * first three onto an IndustryStockType2View. Each setter calls onMutation before writing and
 * returns this, so calls can be chained. bind copies every field to the view, or, when given a
 * previous model of this class, only the fields that differ. handlePostBind then fires the bound
 * listener and calls bindViews, while equals and hashCode feed Epoxy's diffing and unbind clears
 * the view's click listener.
 */
package com.melritec.market.mvp.ui.widget.industry;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.market.R;

import org.jetbrains.annotations.Nullable;

public class IndustryStockType2ViewModel
        extends EpoxyModel<IndustryStockType2View>
        implements GeneratedModel<IndustryStockType2View>, IndustryStockType2ModelBuilder {

    /**
     * Lifecycle callbacks stored by the set...Listener methods. equals and hashCode look only at
     * whether each one is null, not at which instance it is.
     */
    private OnModelBoundListener<IndustryStockType2ViewModel, IndustryStockType2View> onBindListener;
    private OnModelUnboundListener<IndustryStockType2ViewModel, IndustryStockType2View> onUnbindListener;
    private OnModelVisibilityStateChangedListener<IndustryStockType2ViewModel, IndustryStockType2View> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<IndustryStockType2ViewModel, IndustryStockType2View> onVisibilityChangedListener;
    /**
     * Starts as an empty string and goes back to it in reset, but setTypeName accepts null, so any
     * reader of this field must handle both.
     */
    @Nullable
    private String typeName = "";
    private boolean opened = false;
    @Nullable
    private View.OnClickListener openClickListener = null;

    @Override
    public IndustryStockType2ViewModel setClickListener(@Nullable View.OnClickListener openClickListener) {
        // Every field write in this class is preceded by onMutation so the base EpoxyModel is told
        // the model is being changed.
        onMutation();
        this.openClickListener = openClickListener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout used unless setLayoutRes or layout picks another one for this model.
        return R.layout.item_industry_stock_type_2;
    }

    @Override
    public IndustryStockType2ViewModel setOnLoadListener(@Nullable OnModelClickListener<IndustryStockType2ViewModel, IndustryStockType2View> listener) {
        onMutation();
        // Null clears the listener. Otherwise the model-aware listener is wrapped into a plain
        // View.OnClickListener so it can share the field with setClickListener.
        if (listener == null) {
            openClickListener = null;
        } else {
            openClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public IndustryStockType2ViewModel setSelectable(boolean opened) {
        // Writes the opened flag, which bind later passes to the view's setOpened.
        onMutation();
        this.opened = opened;
        return this;
    }

    public boolean isOpened() {
        return opened;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes every span, so the row fills the grid width. For example, with 4 spans it
        // returns 4 whatever the position or item count.
        return totalSpanCount;
    }

    @Override
    public IndustryStockType2ViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        typeName = "";
        opened = false;
        openClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public IndustryStockType2ViewModel show() {
        super.show();
        return this;
    }

    @Override
    public IndustryStockType2ViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IndustryStockType2ViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Set the name of the industry type
     */
    @Override
    public IndustryStockType2ViewModel setTypeName(@Nullable String typeName) {
        onMutation();
        this.typeName = typeName;
        return this;
    }

    /**
     * Name of the industry type
     */
    @Nullable
    public String getTypeName() {
        return typeName;
    }

    @Override
    public void unbind(IndustryStockType2View object) {
        // The unbound listener still sees the view with its click listener attached. Clearing it
        // afterwards keeps a recycled view from calling this model's listener.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setOpenClickListener(null);
    }

    @Override
    public IndustryStockType2ModelBuilder idNumbers(@androidx.annotation.Nullable Number[] other) {
        return id(other);
    }

    @Override
    public IndustryStockType2ModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public IndustryStockType2ModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] extraKeys) {
        return id(key, extraKeys);
    }

    @Override
    public IndustryStockType2ModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long extraKey) {
        return id(key, extraKey);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndustryStockType2ViewModel)) return false;
        // Base state compared by EpoxyModel.equals must match before the fields below are checked.
        if (!super.equals(o)) return false;

        IndustryStockType2ViewModel that = (IndustryStockType2ViewModel) o;

        // Listeners count only by presence: two models holding different non-null listeners still
        // compare equal on these checks.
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
        // Null-safe name comparison: two nulls match, but null against an empty string does not.
        if (typeName != null ? !typeName.equals(that.typeName) : that.typeName != null) {
            return false;
        }
        if (opened != that.opened) {
            return false;
        }
        return (openClickListener == null) == (that.openClickListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if set and 0 if not, and the name adds its String
        // hash. For example, with base hash h, no lifecycle listeners, a null name, not opened and
        // a click listener set, the steps give 31^7·h + 1 in wrapping int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (typeName != null ? typeName.hashCode() : 0);
        result = 31 * result + (opened ? 1 : 0);
        result = 31 * result + (openClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(IndustryStockType2View object) {
        // Full bind: pushes the listener, then the name, then the opened flag, whatever the view
        // currently shows.
        super.bind(object);
        object.setOpenClickListener(openClickListener);
        object.setTypeName(typeName);
        object.setOpened(opened);
    }

    @Override
    public IndustryStockType2ModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public void bind(IndustryStockType2View object, EpoxyModel<?> previousModel) {
        // A previous model of another class, or null, gives no baseline to compare with, so every
        // field is bound in full.
        if (!(previousModel instanceof IndustryStockType2ViewModel)) {
            bind(object);
            return;
        }
        IndustryStockType2ViewModel that = (IndustryStockType2ViewModel) previousModel;
        // Only the base bind is repeated unconditionally. Each field below is pushed only when it
        // differs from the previous model's value.
        super.bind(object);
        // The listener is pushed only when it goes from set to unset or back. A change between two
        // non-null listeners leaves the view's current one in place.
        if ((openClickListener == null) != (that.openClickListener == null)) {
            object.setOpenClickListener(openClickListener);
        }
        if (typeName != null ? !typeName.equals(that.typeName) : that.typeName != null) {
            object.setTypeName(typeName);
        }
        if (opened != that.opened) {
            object.setOpened(opened);
        }
    }

    @Override
    public IndustryStockType2ModelBuilder idLongs(long key, long extraKey) {
        return id(key, extraKey);
    }

    @Override
    public void handlePostBind(IndustryStockType2View object, int position) {
        // Runs after the bind step: the bound listener is told first, with the adapter position,
        // and bindViews is called last.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        object.bindViews();
    }

    @Override
    public IndustryStockType2ModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback other) {
        return spanSizeOverride(other);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, IndustryStockType2View object, int position) {
    }

    @Override
    public IndustryStockType2ModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public IndustryStockType2ViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public IndustryStockType2ViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IndustryStockType2ViewModel id(long key, long extraKey) {
        super.id(key, extraKey);
        return this;
    }

    @Override
    public IndustryStockType2ViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IndustryStockType2ViewModel id(@androidx.annotation.Nullable CharSequence key, long extraKey) {
        super.id(key, extraKey);
        return this;
    }

    @Override
    public IndustryStockType2ViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... extraKeys) {
        super.id(key, extraKeys);
        return this;
    }

    @Override
    public IndustryStockType2ViewModel id(@androidx.annotation.Nullable Number... other) {
        super.id(other);
        return this;
    }

    @Override
    public IndustryStockType2ViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public IndustryStockType2ViewModel setBindListener(OnModelBoundListener<IndustryStockType2ViewModel, IndustryStockType2View> onModelBoundListener) {
        onMutation();
        this.onBindListener = onModelBoundListener;
        return this;
    }

    @Override
    public String toString() {
        // Lists the three view-facing fields, then appends the base model's own description.
        return "IndustryStockType2ViewModel_{" +
                "typeName_String=" + typeName +
                ", opened_Boolean=" + opened +
                ", openClickListener_OnClickListener=" + openClickListener +
                "}" + super.toString();
    }

    @Override
    public IndustryStockType2ViewModel setDetachListener(OnModelUnboundListener<IndustryStockType2ViewModel, IndustryStockType2View> onModelUnboundListener) {
        onMutation();
        this.onUnbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    public IndustryStockType2ViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryStockType2ViewModel, IndustryStockType2View> onModelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, IndustryStockType2View view) {
        // The model's own listener is told before the base class handles the event. Nothing extra
        // happens when no listener was set.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
    }

    @Override
    public IndustryStockType2ViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryStockType2ViewModel, IndustryStockType2View> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IndustryStockType2View view) {
        // Same order as onVisibilityChanged: this model's listener first, then the base class.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Nullable
    public View.OnClickListener getOpenClickListener() {
        return openClickListener;
    }
}
