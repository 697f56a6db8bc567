/*
 * An Epoxy model that creates a CommentStockPostsMasterSpeakerView in code and feeds it two
 * nullable values: a counter id and a speaker-users wrapper. The builder setters check with
 * onMutation() and then store a value. bind copies both values into the view, and the overload
 * that takes a previous model only pushes the values that changed. After binding, handlePostBind
 * runs the bound listener and then calls the view's bindStockUsers. equals and hashCode cover both
 * values and whether each listener is set, so any change to them marks the row as changed.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.entity.StockKeySpeakerUsersWrapper;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unchecked")
public class CommentStockPostsMasterSpeakerViewModel
        extends EpoxyModel<CommentStockPostsMasterSpeakerView>
        implements GeneratedModel<CommentStockPostsMasterSpeakerView>, CommentStockPostsMasterSpeakerViewModelBuilder {
    /**
     * Holds the model-bound listener set through onBind, called from handlePostBind; equals and
     * hashCode compare only whether it is set, not which listener it is.
     */
    private OnModelBoundListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> onClickListener;
    /**
     * Holds the unbound listener set through onUnbind, called from unbind.
     */
    private OnModelUnboundListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> onVisibilityChangedListener;
    /**
     * Holds the visibility-state listener set through onVisibilityStateChanged(listener), called
     * from onVisibilityStateChanged(position, view).
     */
    private OnModelVisibilityStateChangedListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> onBindListener;
    /**
     * Holds the visibility-changed listener set through onVisibilityChanged(listener), called with
     * the visible percentages and edges.
     */
    private OnModelVisibilityChangedListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> onVisibilityStateChangedListener;
    /**
     * Passed to the view through setCounterId; null until set and again after reset.
     */
    @Nullable
    private String counterId = null;

    public @Nullable String getCounterId() {
        return counterId;
    }
    /**
     * Passed to the view through setStockKeySpeakerUsersWrapper; set by the speakerUsers builder
     * method.
     */
    @Nullable
    private StockKeySpeakerUsersWrapper stockKeySpeakerUsersWrapper = null;

    public @Nullable StockKeySpeakerUsersWrapper getStockKeySpeakerUsersWrapper() {
        return stockKeySpeakerUsersWrapper;
    }
    public CommentStockPostsMasterSpeakerViewModel() {
    }
    /**
     * No work is done before binding; every view update happens in bind and handlePostBind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final CommentStockPostsMasterSpeakerView object, final int position) {
    }

    @Override
    public void handlePostBind(final CommentStockPostsMasterSpeakerView object, final int position) {
        // The bound listener runs before bindStockUsers, on a view whose setters have already run.
        if (onClickListener != null) {
            onClickListener.onModelBound(this, object, position);
        }
        {
            // bindStockUsers runs on every bind, including partial rebinds that skipped both
            // setters, so the view renders again from the values it already holds.
            CommentStockPostsMasterSpeakerView view = object;
            view.bindStockUsers();
        }
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel onBind(OnModelBoundListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> listener) {
        // onMutation() lets Epoxy reject changes to a model that is already in use, so each setter
        // calls it before writing its field.
        onMutation();
        onClickListener = listener;
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel onUnbind(OnModelUnboundListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> listener) {
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> listener) {
        onMutation();
        onBindListener = listener;
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel onVisibilityChanged(OnModelVisibilityChangedListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
            final int visibleTop, final int visibleBottom,
            final CommentStockPostsMasterSpeakerView object) {
        // The user listener gets the raw visibility numbers first, then the base model handles
        // them.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super
                .onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom,
                        object);
    }

    @Override
    public void unbind(final CommentStockPostsMasterSpeakerView object) {
        // The base unbind finishes before the unbound listener is told.
        super.unbind(object);
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onModelUnbound(this, object);
        }
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel reset() {
        onClickListener = null;
        onVisibilityChangedListener = null;
        onBindListener = null;
        onVisibilityStateChangedListener = null;
        counterId = null;
        stockKeySpeakerUsersWrapper = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns 0 instead of a layout id, because buildView creates the view in code.
        return 0;
    }

    @Override
    public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
        // Always spans the full row: in a grid of 3 spans, this returns 3.
        return totalSpanCount;
    }

    @Override
    public void onVisibilityStateChanged(final int position, final CommentStockPostsMasterSpeakerView object) {
        if (onBindListener != null) {
            onBindListener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        {
            // There is no layout resource to inflate, so asking for one is an error.
            throw new UnsupportedOperationException(
                    "Layout resources are unsupported for views created programmatically.");
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommentStockPostsMasterSpeakerViewModel)) {
            return false;
        }
        // Base model state, such as the id, must match before the fields of this class are
        // compared.
        if (!super.equals(o)) {
            return false;
        }
        CommentStockPostsMasterSpeakerViewModel that = (CommentStockPostsMasterSpeakerViewModel) o;
        // Listeners count only by presence: two models with different non-null listeners are still
        // equal, so swapping one listener for another does not count as a change.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            return false;
        }
        if (stockKeySpeakerUsersWrapper != null ? !stockKeySpeakerUsersWrapper.equals(that.stockKeySpeakerUsersWrapper) : that.stockKeySpeakerUsersWrapper != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set and 0 if not, and each value adds its own
        // hash or 0 when null.
        _result = 31 * _result + (onClickListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (counterId != null ? counterId.hashCode() : 0);
        _result = 31 * _result + (stockKeySpeakerUsersWrapper != null ? stockKeySpeakerUsersWrapper.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "CommentStockPostsMasterSpeakerViewModel_{"
                + "counterId_String=" + counterId
                + ", stockKeySpeakerUsersWrapper_StockKeySpeakerUsersWrapper=" + stockKeySpeakerUsersWrapper
                + "}"
                + super.toString();
    }

    @Override
    public void bind(CommentStockPostsMasterSpeakerView object) {
        // A full bind pushes both values, null included, so nothing from a recycled view's earlier
        // row remains.
        super.bind(object);
        object.setStockKeySpeakerUsersWrapper(stockKeySpeakerUsersWrapper);
        object.setCounterId(counterId);
    }

    @Override
    public void bind(CommentStockPostsMasterSpeakerView holder,
            EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare, so all values are
        // pushed.
        if (!(previousModel instanceof CommentStockPostsMasterSpeakerViewModel)) {
            bind(holder);
            return;
        }
        CommentStockPostsMasterSpeakerViewModel that = (CommentStockPostsMasterSpeakerViewModel) previousModel;
        super.bind(holder);
        // Null-safe change test: if the previous counterId was "a" and this one is null,
        // setCounterId(null) is still called; if both are null, the setter is skipped.
        if (stockKeySpeakerUsersWrapper != null ? !stockKeySpeakerUsersWrapper.equals(that.stockKeySpeakerUsersWrapper) : that.stockKeySpeakerUsersWrapper != null) {
            holder.setStockKeySpeakerUsersWrapper(stockKeySpeakerUsersWrapper);
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            holder.setCounterId(counterId);
        }
    }

    @Override
    public CommentStockPostsMasterSpeakerView buildView(ViewGroup parent) {
        // The view takes the parent's context and fills the parent's width, with a height that
        // wraps its content.
        CommentStockPostsMasterSpeakerView view = new CommentStockPostsMasterSpeakerView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Each id overload delegates to the base model and returns this model so calls can be chained.
     */
    @Override
    public CommentStockPostsMasterSpeakerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel layout(@LayoutRes int layoutRes) {
        // Setting a layout is refused for the same reason getDefaultLayout throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel counterId(@Nullable String counterId) {
        onMutation();
        this.counterId = counterId;
        return this;
    }

    @Override
    public CommentStockPostsMasterSpeakerViewModel speakerUsers(@Nullable StockKeySpeakerUsersWrapper stockKeySpeakerUsersWrapper) {
        onMutation();
        this.stockKeySpeakerUsersWrapper = stockKeySpeakerUsersWrapper;

        return this;
    }
}
