/*
 * Builds a StockDetailDeepTabTitleView in code rather than from a layout, and holds a title, two
 * nullable Integer values, a show-more flag and a click listener that it pushes into that view.
 * Each setter calls onMutation, stores its value and returns this, so calls can be chained, and
 * reset puts every field back to null or false. Equality and hashing compare the data fields by
 * value, but listeners only by whether they are set. The two-argument bind uses the same
 * comparisons to push only the fields that differ from the previous model. Epoxy runs
 * handlePostBind after bind, so the view's bindViews sees values already set, and unbind detaches
 * the click listener again.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.view.ViewGroup;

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

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that builds and binds a {@link StockDetailDeepTabTitleView}.
 */
public class StockDetailDeepTabTitleViewModel extends EpoxyModel<StockDetailDeepTabTitleView> implements GeneratedModel<StockDetailDeepTabTitleView>, StockDetailDeepTabTitleViewModelBuilder {
    /**
     * Optional lifecycle callbacks, each invoked only when non-null; equals and hashCode look only
     * at whether each one is set, never at which instance it is.
     */
    private OnModelBoundListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Passed to the view's setTitle on bind; null by default and after reset, and null is then
     * passed through as is.
     */
    @Nullable
    private String title_String = null;
    /**
     * Written by setEndIconRes and handed to the view through setValuePaddingTop; when it stays
     * null, null is what the view receives.
     */
    @Nullable
    private Integer valuePaddingTop_Integer = null;
    /**
     * Written by setStartIconRes and handed to the view through setValuePaddingBottom; null by
     * default.
     */
    @Nullable
    private Integer valuePaddingBottom_Integer = null;
    /**
     * Written by setHighlighted and passed to setShowMore on bind; false unless set.
     */
    private boolean showMore_Boolean = false;
    /**
     * Set as given by setShowButtonClick, or wrapped by setShowButtonClickWithModel; unbind clears
     * it from the view again.
     */
    @Nullable
    private View.OnClickListener moreClickListener_OnClickListener = null;

    /**
     * Calls the registered visibility listener, if any, before the base class handles the event.
     */
    @Override
    public void onVisibilityChanged(float carouselTotalOffset, float distanceToOnScreenFraction, int carouselWidth, int carouselHeight, StockDetailDeepTabTitleView object) {
        OnModelVisibilityChangedListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> l = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (l != null) {
            l.onVisibilityChanged(this, object, carouselTotalOffset, distanceToOnScreenFraction, carouselWidth, carouselHeight);
        }
        super.onVisibilityChanged(carouselTotalOffset, distanceToOnScreenFraction, carouselWidth, carouselHeight, object);
    }

    /**
     * No work is done before binding; all view updates happen in bind and handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, StockDetailDeepTabTitleView object, int position) {
    }

    /**
     * Always throws, because buildView creates the view in code; any path that asks this model for
     * a layout resource fails.
     */
    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * onMutation runs before the store, as in every setter here, so the base model can reject
     * edits made after it has been added.
     */
    @Override
    public StockDetailDeepTabTitleViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Listener first, then the base implementation, the same order as the other visibility
     * callback.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, StockDetailDeepTabTitleView object) {
        OnModelVisibilityStateChangedListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> l = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (l != null) {
            l.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Always spans the full row; with a 4-span grid this returns 4 whatever the position or item
     * count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Clears every listener and data field back to its declared default before the base reset, so
     * a reused model carries no old values.
     */
    @Override
    public StockDetailDeepTabTitleViewModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        title_String = null;
        valuePaddingTop_Integer = null;
        valuePaddingBottom_Integer = null;
        showMore_Boolean = false;
        moreClickListener_OnClickListener = null;
        super.reset();
        return this;

    }

    @Override
    public StockDetailDeepTabTitleViewModel show() {
        super.show();
        return this;
    }

    /**
     * Returns 0 instead of a layout id because this model has no layout resource.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public StockDetailDeepTabTitleViewModel show(boolean hide) {
        super.show(hide);
        return this;
    }

    /**
     * Stores the show-more flag, whatever the method name suggests; bind forwards it to
     * setShowMore.
     */
    @Override
    public StockDetailDeepTabTitleViewModel setHighlighted(boolean showMore_) {
        onMutation();
        this.showMore_Boolean = showMore_;
        return this;
    }

    public boolean getShowMore() {
        return showMore_Boolean;
    }

    @Override
    public StockDetailDeepTabTitleViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Stores the title that bind passes to setTitle; null is accepted.
     */
    @Override
    public StockDetailDeepTabTitleViewModel setTitleText(@Nullable String title_) {
        onMutation();
        this.title_String = title_;
        return this;
    }

    @Nullable
    public String getTitle() {
        return title_String;
    }

    /**
     * After the base unbind and the optional unbound listener, the click listener is removed so a
     * recycled view no longer calls into this model's listener.
     */
    @Override
    public void unbind(StockDetailDeepTabTitleView object) {
        super.unbind(object);
        OnModelUnboundListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> l = onModelUnboundListener_epoxyGeneratedModel;
        if (l != null) {
            l.onModelUnbound(this, object);
        }
        object.setMoreClickListener(null);
    }

    /**
     * The value is stored in valuePaddingBottom_Integer and reaches the view through
     * setValuePaddingBottom.
     */
    @Override
    public StockDetailDeepTabTitleViewModel setStartIconRes(@Nullable Integer startIconRes_) {
        onMutation();
        this.valuePaddingBottom_Integer = startIconRes_;
        return this;
    }

    @Nullable
    public Integer getValuePaddingBottom() {
        return valuePaddingBottom_Integer;
    }

    /**
     * The value is stored in valuePaddingTop_Integer and reaches the view through
     * setValuePaddingTop.
     */
    @Override
    public StockDetailDeepTabTitleViewModel setEndIconRes(@Nullable Integer endIconRes_) {
        onMutation();
        this.valuePaddingTop_Integer = endIconRes_;
        return this;
    }

    @Nullable
    public Integer getValuePaddingTop() {
        return valuePaddingTop_Integer;
    }

    /**
     * This and the other with…Id methods are builder aliases that forward to the matching id
     * overload and return this model.
     */
    @Override
    public StockDetailDeepTabTitleViewModelBuilder withNumberIds(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public StockDetailDeepTabTitleViewModelBuilder withCharSequenceId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public StockDetailDeepTabTitleViewModelBuilder withCharSequenceIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public StockDetailDeepTabTitleViewModelBuilder withCharSequenceIdLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    /**
     * After identity, type and base-class checks, data fields are compared by value, while
     * listeners are compared only by whether they are null. Two models with the same title, values
     * and flag, each holding a different non-null click listener, are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StockDetailDeepTabTitleViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StockDetailDeepTabTitleViewModel that = (StockDetailDeepTabTitleViewModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
            return false;
        }
        if (valuePaddingTop_Integer != null ? !valuePaddingTop_Integer.equals(that.valuePaddingTop_Integer) : that.valuePaddingTop_Integer != null) {
            return false;
        }
        if (valuePaddingBottom_Integer != null ? !valuePaddingBottom_Integer.equals(that.valuePaddingBottom_Integer) : that.valuePaddingBottom_Integer != null) {
            return false;
        }
        if (showMore_Boolean != that.showMore_Boolean) {
            return false;
        }
        if ((moreClickListener_OnClickListener == null) != (that.moreClickListener_OnClickListener == null))
            return false;
        return true;
    }

    /**
     * Mirrors equals so equal models hash alike: each listener adds 1 if set and 0 if not, and
     * data fields add their own hash or 0. Each step is result = 31 * result + term, so with a
     * base hash of 0 and only the first listener set, the first two steps give 1 and then 31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
        result = 31 * result + (valuePaddingTop_Integer != null ? valuePaddingTop_Integer.hashCode() : 0);
        result = 31 * result + (valuePaddingBottom_Integer != null ? valuePaddingBottom_Integer.hashCode() : 0);
        result = 31 * result + (showMore_Boolean ? 1 : 0);
        result = 31 * result + (moreClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Full bind: all five values are pushed every time, nulls included, so the view never keeps
     * state from a model it was bound to before.
     */
    @Override
    public void bind(StockDetailDeepTabTitleView object) {
        super.bind(object);
        object.setMoreClickListener(moreClickListener_OnClickListener);
        object.setValuePaddingTop(valuePaddingTop_Integer);
        object.setTitle(title_String);
        object.setShowMore(showMore_Boolean);
        object.setValuePaddingBottom(valuePaddingBottom_Integer);
    }

    @Override
    public StockDetailDeepTabTitleViewModelBuilder withLongId(long id) {
        return id(id);
    }

    /**
     * Partial bind against the previously bound model: a different model type falls back to a full
     * bind; otherwise only fields that differ are pushed. The click listener is pushed only when
     * its presence changes, so going from one non-null listener to another leaves the view with
     * the one it already has.
     */
    @Override
    public void bind(StockDetailDeepTabTitleView object, EpoxyModel otherItem) {
        if (!(otherItem instanceof StockDetailDeepTabTitleViewModel)) {
            bind(object);
            return;
        }
        StockDetailDeepTabTitleViewModel that = (StockDetailDeepTabTitleViewModel) otherItem;
        super.bind(object);
        if ((moreClickListener_OnClickListener == null) != (that.moreClickListener_OnClickListener == null)) {
            object.setMoreClickListener(moreClickListener_OnClickListener);
        }
        if (valuePaddingTop_Integer != null ? !valuePaddingTop_Integer.equals(that.valuePaddingTop_Integer) : that.valuePaddingTop_Integer != null) {
            object.setValuePaddingTop(valuePaddingTop_Integer);
        }
        if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
            object.setTitle(title_String);
        }
        if (showMore_Boolean != that.showMore_Boolean) {
            object.setShowMore(showMore_Boolean);
        }
        if (valuePaddingBottom_Integer != null ? !valuePaddingBottom_Integer.equals(that.valuePaddingBottom_Integer) : that.valuePaddingBottom_Integer != null) {
            object.setValuePaddingBottom(valuePaddingBottom_Integer);
        }
    }

    @Override
    public StockDetailDeepTabTitleViewModelBuilder withTwoLongIds(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Creates the view from the parent's context with margin-capable layout params, full width and
     * wrap-content height.
     */
    @Override
    public StockDetailDeepTabTitleView buildView(ViewGroup parent) {
        StockDetailDeepTabTitleView view = new StockDetailDeepTabTitleView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Forwards to spanSizeOverride so the builder interface gets this model back.
     */
    @Override
    public StockDetailDeepTabTitleViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return spanSizeOverride(spanSizeOverrideCallback);
    }

    /**
     * The bound listener receives the position first, then bindViews runs on the view with the
     * values bind has already set.
     */
    @Override
    public void handlePostBind(StockDetailDeepTabTitleView object, int position) {
        OnModelBoundListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> l = onModelBoundListener_epoxyGeneratedModel;
        if (l != null) {
            l.onModelBound(this, object, position);
        }
        object.bindViews();
    }

    /**
     * This and the show, hide and id overrides below call the base method and return this model,
     * so chained calls keep this type.
     */
    @Override
    public StockDetailDeepTabTitleViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public StockDetailDeepTabTitleViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StockDetailDeepTabTitleViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StockDetailDeepTabTitleViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StockDetailDeepTabTitleViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }


    @Override
    public StockDetailDeepTabTitleViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StockDetailDeepTabTitleViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Always throws, since this model builds its view in code and cannot take a layout resource.
     */
    @Override
    public StockDetailDeepTabTitleViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Lists the data fields and appends the base toString; the lifecycle listeners are not
     * included.
     */
    @Override
    public String toString() {
        return "StockDetailDeepTabTitleViewModel_{"
                + "title_String=" + title_String
                + ", valuePaddingTop_Integer=" + valuePaddingTop_Integer
                + ", valuePaddingBottom_Integer=" + valuePaddingBottom_Integer
                + ", showMore_Boolean=" + showMore_Boolean
                + ", moreClickListener_OnClickListener=" + moreClickListener_OnClickListener
                + "}"
                + super.toString();
    }

    @Nullable
    public View.OnClickListener getMoreClickListener() {
        return moreClickListener_OnClickListener;
    }

    /**
     * Stores the listener exactly as given; null removes it on the next bind.
     */
    @Override
    public StockDetailDeepTabTitleViewModel setShowButtonClick(@Nullable View.OnClickListener moreClickListener) {
        onMutation();
        this.moreClickListener_OnClickListener = moreClickListener;
        return this;
    }

    /**
     * Null clears the listener; otherwise the model-aware callback is wrapped in a
     * WrappedEpoxyModelClickListener so the view can take it as a plain View.OnClickListener.
     */
    @Override
    public StockDetailDeepTabTitleViewModel setShowButtonClickWithModel(@Nullable OnModelClickListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> moreClickListener_) {
        onMutation();
        if (moreClickListener_ == null) {
            this.moreClickListener_OnClickListener = null;
        } else {
            this.moreClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(moreClickListener_);
        }
        return this;
    }

    /**
     * The stored listener is invoked from handlePostBind, before bindViews.
     */
    @Override
    public StockDetailDeepTabTitleViewModel onBind(OnModelBoundListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * The stored listener is invoked from unbind, after the base unbind and before the click
     * listener is cleared.
     */
    @Override
    public StockDetailDeepTabTitleViewModel onUnbind(OnModelUnboundListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> onModelUnboundListener) {

        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * The stored listener is invoked from the per-event onVisibilityChanged callback above.
     */
    @Override
    public StockDetailDeepTabTitleViewModel onVisibilityChanged(OnModelVisibilityChangedListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }
}
