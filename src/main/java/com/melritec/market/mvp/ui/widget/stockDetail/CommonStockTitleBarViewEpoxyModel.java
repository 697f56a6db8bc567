/*
 * Describes one full-width stock-detail title bar as an Epoxy model. Callers chain setters to fill
 * eleven view properties and four lifecycle listeners, Epoxy builds the
 * CommonStockTitleBarViewEpoxy in code, and bind copies the properties onto it. When the view is
 * rebound from an earlier model of this class, only the changed properties are pushed.
 * handlePostBind then fires the bound listener and asks the view to apply what it received, and
 * unbind detaches the click listener. equals and hashCode cover every property so Epoxy's diffing
 * can tell whether the row changed, but they count listeners only by whether they are set.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

public class CommonStockTitleBarViewEpoxyModel extends EpoxyModel<CommonStockTitleBarViewEpoxy> implements GeneratedModel<CommonStockTitleBarViewEpoxy> {
    /**
     * Lifecycle callbacks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged. Each may be null, and every hook checks for null before calling it.
     */
    private OnModelBoundListener<CommonStockTitleBarViewEpoxyModel, CommonStockTitleBarViewEpoxy> modelBoundListener;
    private OnModelUnboundListener<CommonStockTitleBarViewEpoxyModel, CommonStockTitleBarViewEpoxy> detachedListener;
    private OnModelVisibilityStateChangedListener<CommonStockTitleBarViewEpoxyModel, CommonStockTitleBarViewEpoxy> visibilityStateListener;
    private OnModelVisibilityChangedListener<CommonStockTitleBarViewEpoxyModel, CommonStockTitleBarViewEpoxy> visibilityListener;


    /**
     * Handed to the view in bind and replaced with null in unbind, so a recycled view does not
     * keep firing this model's listener.
     */
    @Nullable
    private CommonStockTitleBarView.OnTitleBarClickListener clickListener = null;

    /**
     * Runs after bind has pushed the properties. The bound listener therefore sees a view whose
     * setters have run but before applyProps, which comes last so the view acts on the full set of
     * values at once.
     */
    @Override
    public void handlePostBind(CommonStockTitleBarViewEpoxy view, int position) {
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, view, position);
        }

        view.applyProps();
    }

    /**
     * Each setter calls onMutation before it writes, so Epoxy's mutation checks can notice a
     * change to a model it already holds. Each setter returns this so calls can be chained.
     */
    public CommonStockTitleBarViewEpoxyModel clickListener(
            @Nullable CommonStockTitleBarView.OnTitleBarClickListener onClickListener) {
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    @Nullable
    public CommonStockTitleBarView.OnTitleBarClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Null by default. bind and the diffing bind pass null through to the view unchanged.
     */
    @Nullable
    private String titleStr = null;

    /**
     * Fixed at 0 for every instance. Views come from buildView rather than from a layout resource.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    public CommonStockTitleBarViewEpoxyModel titleStr(@Nullable String titleStr) {
        onMutation();
        this.titleStr = titleStr;
        return this;
    }

    @Nullable
    public String getTitleStr() {
        return titleStr;
    }

    private boolean showTips = false;

    public CommonStockTitleBarViewEpoxyModel showTips(boolean showTips) {
        onMutation();
        this.showTips = showTips;
        return this;
    }

    public boolean getShowTips() {
        return showTips;
    }

    private boolean showShare = false;

    public CommonStockTitleBarViewEpoxyModel showShare(boolean showShare) {
        onMutation();
        this.showShare = showShare;
        return this;
    }

    public boolean getShowShare() {
        return showShare;
    }

    private boolean showMore = false;

    public CommonStockTitleBarViewEpoxyModel showMore(boolean showMore) {
        onMutation();
        this.showMore = showMore;
        return this;
    }

    public boolean getShowMore() {
        return showMore;
    }

    /**
     * Plain int with no range check. Any value, including a negative one, goes straight to
     * setMoreCount.
     */
    private int moreCount = 0;

    public CommonStockTitleBarViewEpoxyModel moreCount(int moreCount) {
        onMutation();
        this.moreCount = moreCount;
        return this;
    }

    public int getMoreCount() {
        return moreCount;
    }

    @Nullable
    private String moreStr = null;

    public CommonStockTitleBarViewEpoxyModel moreStr(@Nullable String moreStr) {
        onMutation();
        this.moreStr = moreStr;
        return this;
    }

    @Nullable
    public String getMoreStr() {
        return moreStr;
    }

    /**
     * The four padding values default to 0 and are forwarded as raw ints to the view's matching
     * setters. Here they do not change the model's own layout params.
     */
    private int paddingLeftValue = 0;

    public CommonStockTitleBarViewEpoxyModel paddingLeftValue(int paddingLeftValue) {
        onMutation();
        this.paddingLeftValue = paddingLeftValue;
        return this;
    }

    public int getPaddingLeftValue() {
        return paddingLeftValue;
    }

    private int paddingTopValue = 0;

    public CommonStockTitleBarViewEpoxyModel paddingTopValue(int paddingTopValue) {
        onMutation();
        this.paddingTopValue = paddingTopValue;
        return this;
    }

    public int getPaddingTopValue() {
        return paddingTopValue;
    }

    private int paddingRightValue = 0;

    public CommonStockTitleBarViewEpoxyModel paddingRightValue(int paddingRightValue) {
        onMutation();
        this.paddingRightValue = paddingRightValue;
        return this;
    }

    public int getPaddingRightValue() {
        return paddingRightValue;
    }

    private int paddingBottomValue = 0;

    public CommonStockTitleBarViewEpoxyModel paddingBottomValue(int paddingBottomValue) {
        onMutation();
        this.paddingBottomValue = paddingBottomValue;
        return this;
    }

    public int getPaddingBottomValue() {
        return paddingBottomValue;
    }

    /**
     * Registers the callback that handlePostBind calls with this model, the view and the adapter
     * position.
     */
    public CommonStockTitleBarViewEpoxyModel onBind(
            OnModelBoundListener<CommonStockTitleBarViewEpoxyModel, CommonStockTitleBarViewEpoxy> onModelBoundListener) {
        onMutation();
        this.modelBoundListener = onModelBoundListener;
        return this;
    }

    /**
     * Registers the callback that unbind calls after the base class has unbound.
     */
    public CommonStockTitleBarViewEpoxyModel onUnbind(
            OnModelUnboundListener<CommonStockTitleBarViewEpoxyModel, CommonStockTitleBarViewEpoxy> onModelUnboundListener) {
        onMutation();
        this.detachedListener = onModelUnboundListener;
        return this;
    }

    public CommonStockTitleBarViewEpoxyModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommonStockTitleBarViewEpoxyModel, CommonStockTitleBarViewEpoxy> onVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateListener = onVisibilityStateChangedListener;
        return this;
    }

    public CommonStockTitleBarViewEpoxyModel onVisibilityChanged(
            OnModelVisibilityChangedListener<CommonStockTitleBarViewEpoxyModel, CommonStockTitleBarViewEpoxy> onVisibilityChangedListener) {
        onMutation();
        this.visibilityListener = onVisibilityChangedListener;
        return this;
    }

    /**
     * The registered listener gets the visibility figures before the base class handles them, in
     * the same order as onVisibilityStateChanged below.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                   int visibleHeight, int visibleWidth, CommonStockTitleBarViewEpoxy view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommonStockTitleBarViewEpoxy view) {
        if (visibilityStateListener != null) {
            visibilityStateListener
                    .onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * The detached listener runs first, so it still sees the click listener attached. Clearing the
     * listener afterwards keeps a reused view from reporting clicks to a row that is gone.
     */
    @Override
    public void unbind(CommonStockTitleBarViewEpoxy view) {
        super.unbind(view);

        if (detachedListener != null) {
            detachedListener.onModelUnbound(this, view);
        }

        view.setClickListener(null);
    }

    /**
     * The id overloads only pass through to the base class. They return this typed as this model
     * so chained calls keep access to the setters above.
     */
    @Override
    public CommonStockTitleBarViewEpoxyModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CommonStockTitleBarViewEpoxyModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommonStockTitleBarViewEpoxyModel id(@androidx.annotation.Nullable CharSequence key1,
                                                 @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CommonStockTitleBarViewEpoxyModel id(@androidx.annotation.Nullable CharSequence key,
                                                 long key2) {
        super.id(key, key2);
        return this;
    }

    @Override
    public CommonStockTitleBarViewEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommonStockTitleBarViewEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommonStockTitleBarViewEpoxyModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CommonStockTitleBarViewEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommonStockTitleBarViewEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public CommonStockTitleBarViewEpoxyModel show(boolean hide) {
        super.show(hide);
        return this;
    }

    /**
     * Views are built in code by buildView, so no layout resource can be set. Calling this always
     * throws.
     */
    @Override
    public CommonStockTitleBarViewEpoxyModel layout(@LayoutRes int viewRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");

    }

    /**
     * Throws for the same reason as layout, so no code path reaches a layout resource for this
     * model.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");

    }

    /**
     * Returns every field, listeners included, to the default given in its declaration. Each value
     * here must match that default, or a reset model would differ from a new one in equals.
     */
    @Override
    public CommonStockTitleBarViewEpoxyModel reset() {
        modelBoundListener = null;
        detachedListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        titleStr = null;
        showTips = false;
        showShare = false;
        showMore = false;
        moreCount = 0;
        moreStr = null;
        paddingLeftValue = 0;
        paddingTopValue = 0;
        paddingRightValue = 0;
        paddingBottomValue = 0;
        clickListener = null;
        super.reset();
        return this;
    }

    /**
     * Width MATCH_PARENT and height WRAP_CONTENT, so the bar fills the row and is as tall as its
     * content. MarginLayoutParams lets a parent apply margins to it.
     */
    @Override
    public CommonStockTitleBarViewEpoxy buildView(ViewGroup parent) {
        CommonStockTitleBarViewEpoxy view = new CommonStockTitleBarViewEpoxy(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Claims the whole row in a grid. For example, with spanCount 4 the bar takes all 4 spans at
     * any position.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * Full bind with no earlier model to compare against: all eleven properties are set, null
     * strings and a null click listener included.
     */
    @Override
    public void bind(CommonStockTitleBarViewEpoxy view) {
        super.bind(view);
        view.setShowShare(showShare);
        view.setPaddingRightValue(paddingRightValue);
        view.setMoreCount(moreCount);
        view.setClickListener(clickListener);
        view.setTitleStr(titleStr);
        view.setShowTips(showTips);
        view.setShowMore(showMore);
        view.setPaddingBottomValue(paddingBottomValue);
        view.setPaddingLeftValue(paddingLeftValue);
        view.setPaddingTopValue(paddingTopValue);
        view.setMoreStr(moreStr);
    }

    // Only pushes the properties that differ from the previously bound model.
    @Override
    public void bind(CommonStockTitleBarViewEpoxy view, EpoxyModel previousModel) {
        // An earlier model of another class says nothing about the view's current state, so every
        // property is pushed.
        if (!(previousModel instanceof CommonStockTitleBarViewEpoxyModel)) {
            bind(view);
            return;
        }

        CommonStockTitleBarViewEpoxyModel that = (CommonStockTitleBarViewEpoxyModel) previousModel;

        super.bind(view);
        if (showShare != that.showShare) {
            view.setShowShare(showShare);
        }
        if (paddingRightValue != that.paddingRightValue) {
            view.setPaddingRightValue(paddingRightValue);
        }
        if (moreCount != that.moreCount) {
            view.setMoreCount(moreCount);
        }
        // Listeners are compared only by whether they are null. Replacing one non-null listener
        // with another therefore skips setClickListener here.
        if ((clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
        }
        // Null-safe string comparison. A null titleStr after "A" still calls setTitleStr(null),
        // and two nulls skip the call. moreStr below follows the same rule.
        if (titleStr != null ? !titleStr.equals(that.titleStr) : that.titleStr != null) {
            view.setTitleStr(titleStr);
        }
        if (showTips != that.showTips) {
            view.setShowTips(showTips);
        }
        if (showMore != that.showMore) {
            view.setShowMore(showMore);
        }
        if (paddingBottomValue != that.paddingBottomValue) {
            view.setPaddingBottomValue(paddingBottomValue);
        }
        if (paddingLeftValue != that.paddingLeftValue) {
            view.setPaddingLeftValue(paddingLeftValue);
        }
        if (paddingTopValue != that.paddingTopValue) {
            view.setPaddingTopValue(paddingTopValue);
        }
        if (moreStr != null ? !moreStr.equals(that.moreStr) : that.moreStr != null) {
            view.setMoreStr(moreStr);
        }
    }

    /**
     * Intentionally empty. All work happens in bind and handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommonStockTitleBarViewEpoxy object, int position) {
    }

    /**
     * The base class's checks run first, then every field of this model. The four model listeners
     * and the click listener match if both are null or both are set, so two models that differ
     * only in which listener they hold are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommonStockTitleBarViewEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        CommonStockTitleBarViewEpoxyModel that = (CommonStockTitleBarViewEpoxyModel) o;
        if ((modelBoundListener == null) != (that.modelBoundListener == null))
            return false;
        if ((detachedListener == null) != (that.detachedListener == null))
            return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        if ((visibilityListener == null) != (that.visibilityListener == null))
            return false;
        if (titleStr != null ? !titleStr.equals(that.titleStr) : that.titleStr != null)
            return false;
        if (showTips != that.showTips) return false;
        if (showShare != that.showShare) return false;
        if (showMore != that.showMore) return false;
        if (moreCount != that.moreCount) return false;
        if (moreStr != null ? !moreStr.equals(that.moreStr) : that.moreStr != null)
            return false;
        if (paddingLeftValue != that.paddingLeftValue) return false;
        if (paddingTopValue != that.paddingTopValue) return false;
        if (paddingRightValue != that.paddingRightValue) return false;
        if (paddingBottomValue != that.paddingBottomValue) return false;
        if ((clickListener == null) != (that.clickListener == null))
            return false;
        return true;
    }

    /**
     * Mirrors equals field by field, so models equal there also hash alike. Each listener adds 1
     * or 0 rather than its own hash. Int fields are added directly, so moreCount 2 and 3 give
     * results that differ by exactly 31 to the power of the number of fields that follow it.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (detachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (titleStr != null ? titleStr.hashCode() : 0);
        result = 31 * result + (showTips ? 1 : 0);
        result = 31 * result + (showShare ? 1 : 0);
        result = 31 * result + (showMore ? 1 : 0);
        result = 31 * result + moreCount;
        result = 31 * result + (moreStr != null ? moreStr.hashCode() : 0);
        result = 31 * result + paddingLeftValue;
        result = 31 * result + paddingTopValue;
        result = 31 * result + paddingRightValue;
        result = 31 * result + paddingBottomValue;
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the eleven view properties, then the base class's text. The four model listeners are
     * left out.
     */
    @Override
    public String toString() {
        return "CommonStockTitleBarViewEpoxyModel_{"
                + "titleStr_String=" + titleStr
                + ", showTips_Boolean=" + showTips
                + ", showShare_Boolean=" + showShare
                + ", showMore_Boolean=" + showMore
                + ", moreCount_Int=" + moreCount
                + ", moreStr_String=" + moreStr
                + ", paddingLeftValue_Int=" + paddingLeftValue
                + ", paddingTopValue_Int=" + paddingTopValue
                + ", paddingRightValue_Int=" + paddingRightValue
                + ", paddingBottomValue_Int=" + paddingBottomValue
                + ", clickListener_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }
}
