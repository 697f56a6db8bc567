/*
 * Carries header state for a quote-change section into a MarketQuoteChangeHeader: a page flag, a
 * current index and two Integer callbacks. buildView creates this header in code at full width and
 * wrap-content height instead of inflating a layout. Builder setters call onMutation and then
 * store a value. Epoxy then binds either all the values, or, when it has a previous model, only
 * those that changed, and handlePostBind fires the optional bound listener. equals and hashCode
 * decide when a rebind is needed and treat callbacks as equal whenever both are set or both are
 * unset; unbind removes both callbacks from the view, and reset restores every default.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for the {@link MarketQuoteChangeHeader} view, which is built in code rather than from a layout.
 */
public class MarketQuoteChangeHeaderModel extends EpoxyModel<MarketQuoteChangeHeader> implements GeneratedModel<MarketQuoteChangeHeader>, MarketQuoteChangeHeaderViewModelBuilder {

    /**
     * Optional lifecycle callbacks; none of them is handed to the view, and only whether each one
     * is set affects equality.
     */
    private OnModelBoundListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> boundListener;
    private OnModelUnboundListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> unboundListener;
    private OnModelVisibilityStateChangedListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> visibilityChangedListener;

    /**
     * Set by showTrend and forwarded through setShowMorePage.
     */
    private boolean showMorePage = false;
    /**
     * Set by setCurrentIndex and compared as a plain int, so any change, such as 0 to 2, makes a
     * diffing bind call setCurrentIndex(2) on the view.
     */
    private int currentIndex = 0;
    /**
     * Set by onDataChange and handed to the view through setMCall.
     */
    @Nullable
    private Function1<? super Integer, Unit> mCall = null;
    /**
     * Set by onTabChange and handed to the view through setMMoreCall.
     */
    @Nullable
    private Function1<? super Integer, Unit> mMoreCall = null;

    @Override
    public MarketQuoteChangeHeaderModel onBind(OnModelBoundListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> listener) {
        onMutation();
        boundListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This view has no layout resource, so any path that asks for the default layout fails;
        // views come from buildView instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MarketQuoteChangeHeaderModel onUnbind(OnModelUnboundListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> listener) {
        onMutation();
        unboundListener = listener;
        return this;
    }

    @Override
    public MarketQuoteChangeHeaderModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> listener) {
        onMutation();
        visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketQuoteChangeHeader view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the total span count, so the header fills a whole grid row; with 2 spans it
        // returns 2.
        return totalSpanCount;
    }

    @Override
    public MarketQuoteChangeHeaderModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> listener) {
        onMutation();
        visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketQuoteChangeHeader view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        // The view itself is not notified here; only the optional listener and the base class see
        // the new state.
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public MarketQuoteChangeHeaderModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        showMorePage = false;
        currentIndex = 0;
        mCall = null;
        mMoreCall = null;
        super.reset();
        return this;
    }

    @Override
    public MarketQuoteChangeHeaderModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketQuoteChangeHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketQuoteChangeHeaderModel showTrend(boolean showMorePage_) {
        onMutation();
        showMorePage = showMorePage_;
        return this;
    }

    public boolean isShowMorePage() {
        return showMorePage;
    }

    @Override
    public MarketQuoteChangeHeaderModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(MarketQuoteChangeHeader object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        // Both callbacks are cleared after the unbound listener runs, so a recycled header keeps
        // no reference to this model's callbacks.
        object.setMCall(null);
        object.setMMoreCall(null);
    }

    @Override
    public MarketQuoteChangeHeaderViewModelBuilder ids(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public MarketQuoteChangeHeaderViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public MarketQuoteChangeHeaderViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence[] ids) {
        return id(id1, ids);
    }

    @Override
    public MarketQuoteChangeHeaderViewModelBuilder stringIdWithLong(@androidx.annotation.Nullable CharSequence id, long salt) {
        return id(id, salt);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketQuoteChangeHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketQuoteChangeHeaderModel that = (MarketQuoteChangeHeaderModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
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
        if (showMorePage != that.showMorePage) {
            return false;
        }
        if (currentIndex != that.currentIndex) {
            return false;
        }
        // Callbacks match on presence only, since lambdas compare by identity; this keeps rebuilt
        // models with fresh lambdas equal.
        if ((mCall == null) != (that.mCall == null)) {
            return false;
        }
        if ((mMoreCall == null) != (that.mMoreCall == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (showMorePage ? 1 : 0);
        // The index is mixed in as its own value rather than as 0 or 1, matching the exact int
        // comparison in equals.
        result = 31 * result + currentIndex;
        result = 31 * result + (mCall != null ? 1 : 0);
        result = 31 * result + (mMoreCall != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(MarketQuoteChangeHeader object) {
        // Full bind for a view that last showed no model or another type: every value, nulls
        // included, is pushed.
        super.bind(object);
        object.setMCall(mCall);
        object.setMMoreCall(mMoreCall);
        object.setShowMorePage(showMorePage);
        object.setCurrentIndex(currentIndex);
    }

    @Override
    public MarketQuoteChangeHeaderViewModelBuilder longId(long id) {
        return id(id);
    }

    @Override
    public void bind(MarketQuoteChangeHeader object, EpoxyModel<?> previousModel) {
        // Without a same-type previous model there is nothing to diff against, so everything is
        // bound.
        if (!(previousModel instanceof MarketQuoteChangeHeaderModel)) {
            bind(object);
            return;
        }
        MarketQuoteChangeHeaderModel that = (MarketQuoteChangeHeaderModel) previousModel;
        super.bind(object);
        // A callback is re-sent only when it switches between set and unset; replacing one
        // non-null callback with another leaves the view's earlier callback in place.
        if ((mCall == null) != (that.mCall == null)) {
            object.setMCall(mCall);
        }
        if ((mMoreCall == null) != (that.mMoreCall == null)) {
            object.setMMoreCall(mMoreCall);
        }
        if (showMorePage != that.showMorePage) {
            object.setShowMorePage(showMorePage);
        }
        if (currentIndex != that.currentIndex) {
            object.setCurrentIndex(currentIndex);
        }
    }

    @Override
    public MarketQuoteChangeHeaderViewModelBuilder longIds(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public MarketQuoteChangeHeader buildView(ViewGroup parent) {
        // The header uses the parent's context, and its margin layout params make it stretch
        // across the list width while taking only its content height.
        MarketQuoteChangeHeader v = new MarketQuoteChangeHeader(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public MarketQuoteChangeHeaderModel setCurrentIndex(int currentIndex_) {
        onMutation();
        currentIndex = currentIndex_;
        return this;
    }

    @Override
    public void handlePostBind(MarketQuoteChangeHeader object, int position) {
        // Only the optional bound listener runs after binding; the view gets no further
        // notification.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, MarketQuoteChangeHeader object, int position) {

    }

    @Override
    public MarketQuoteChangeHeaderModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketQuoteChangeHeaderModel id(long id1) {
        super.id(id1);
        return this;
    }

    @Override
    public MarketQuoteChangeHeaderModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketQuoteChangeHeaderModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketQuoteChangeHeaderModel id(@androidx.annotation.Nullable CharSequence id, long salt) {
        super.id(id, salt);
        return this;
    }

    @Override
    public MarketQuoteChangeHeaderModel id(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence... ids) {
        super.id(id1, ids);
        return this;
    }

    @Override
    public String toString() {
        // Lists the flag and the index but not the callbacks, followed by the base class
        // description.
        return "MarketQuoteChangeHeaderModel_{"
                + "showMorePage_Boolean=" + showMorePage
                + ", currentIndex_Int=" + currentIndex
                + "}"
                + super.toString();
    }

    @Override
    public MarketQuoteChangeHeaderModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MarketQuoteChangeHeaderModel layout(@LayoutRes int layoutRes) {
        // A view built in code cannot take a layout resource, so this always throws instead of
        // returning the model.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MarketQuoteChangeHeaderModel onDataChange(@Nullable Function1<? super Integer, Unit> mCall_) {
        onMutation();
        mCall = mCall_;
        return this;
    }

    @Nullable
    public Function1<? super Integer, Unit> getMCall() {
        return mCall;
    }

    @Override
    public MarketQuoteChangeHeaderModel onTabChange(@Nullable Function1<? super Integer, Unit> mMoreCall_) {
        onMutation();
        mMoreCall = mMoreCall_;
        return this;
    }

    @Nullable
    public Function1<? super Integer, Unit> getMMoreCall() {
        return mMoreCall;
    }

}
