/*
 * Epoxy model for a ShareListDetailLogOperateItemView that is built in code, not inflated.
 * buildView() creates the view with full width and wrapped height; layout() and getDefaultLayout()
 * both throw, and getViewType() returns a fixed value. The model carries a log time, a nullable
 * operate code and a top-dash flag. bind() pushes them to the view, all at once or, against a
 * previous model of the same class, only the changed ones. handlePostBind() then fires the bound
 * listener and calls view.bind(). Setters call onMutation() before storing, and equals() and
 * hashCode() cover the three values plus whether each listener is set.
 */
package com.melritec.libcomment.ui.widget;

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

/**
 * Acts as both the Epoxy model and the builder chain; builder methods return this.
 */
public class ShareListDetailLogOperateItemViewModel extends EpoxyModel<ShareListDetailLogOperateItemView> implements GeneratedModel<ShareListDetailLogOperateItemView>, ShareListDetailLogOperateItemViewModelBuilder {

    /**
     * Called from handlePostBind() before view.bind().
     */
    private OnModelBoundListener<ShareListDetailLogOperateItemViewModel, ShareListDetailLogOperateItemView> boundListener_epoxyGeneratedModel;
    /**
     * Holds an OnModelUnboundListener that unbind() calls after the superclass.
     */
    private OnModelUnboundListener<ShareListDetailLogOperateItemViewModel, ShareListDetailLogOperateItemView> visibilityStateListener_epoxyGeneratedModel;
    /**
     * Holds an OnModelVisibilityStateChangedListener that onVisibilityStateChanged() calls before
     * the superclass.
     */
    private OnModelVisibilityStateChangedListener<ShareListDetailLogOperateItemViewModel, ShareListDetailLogOperateItemView> unboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ShareListDetailLogOperateItemViewModel, ShareListDetailLogOperateItemView> visibilityChangedListener_epoxyGeneratedModel;
    /**
     * Nullable text passed unchanged to the view's setLogTime().
     */
    @Nullable()
    private String logTime_String = null;
    /**
     * Boxed and nullable; null differs from every number in equals() and in the diffing bind.
     */
    @Nullable()
    private Integer operate_Integer = null;
    /**
     * Primitive flag that defaults to false; it is compared with != instead of equals().
     */
    private boolean visibleTopDash_Boolean = false;

    /**
     * Always the whole span count, so the row fills the grid's width.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * EpoxyModel takes the view type from the layout, which here would reach the throwing
     * getDefaultLayout(). A fixed type is returned instead, shared by every instance.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Always throws, because the view comes from buildView(); a layout cannot be set on this
     * model.
     */
    @Override
    public ShareListDetailLogOperateItemViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Throws on every call; with getViewType() overridden, the view type does not come from here.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears listeners and values; the flag returns to false, its field default.
     */
    @Override
    public ShareListDetailLogOperateItemViewModel reset() {
        this.boundListener_epoxyGeneratedModel = null;
        this.visibilityStateListener_epoxyGeneratedModel = null;
        this.unboundListener_epoxyGeneratedModel = null;
        this.visibilityChangedListener_epoxyGeneratedModel = null;
        this.logTime_String = null;
        this.operate_Integer = null;
        this.visibleTopDash_Boolean = false;
        super.reset();
        return this;
    }

    /**
     * Nothing has to happen before binding, so this stays empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ShareListDetailLogOperateItemView view, int position) {
    }

    /**
     * Runs after bind(). The listener sees the view with every value set, and view.bind() comes
     * last so the view updates from the full set at once.
     */
    @Override
    public void handlePostBind(ShareListDetailLogOperateItemView view, int position) {
        if (this.boundListener_epoxyGeneratedModel != null) {
            this.boundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        view.bind();
    }

    @Override
    public void bind(ShareListDetailLogOperateItemView view) {
        // Full bind: all three values are pushed, whatever the view showed before.
        super.bind(view);
        view.setLogTime(this.logTime_String);
        view.setVisibleTopDash(this.visibleTopDash_Boolean);
        view.setOperate(this.operate_Integer);
    }

    /**
     * Diffing bind. Each setter runs only when its value changed; a flag of true then true skips
     * setVisibleTopDash(), while false then true calls it with true.
     */
    @Override
    public void bind(ShareListDetailLogOperateItemView view, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so everything is
        // pushed.
        if (!(previousModel instanceof ShareListDetailLogOperateItemViewModel)) {
            this.bind(view);
            return;
        }
        ShareListDetailLogOperateItemViewModel another = (ShareListDetailLogOperateItemViewModel) previousModel;
        super.bind(view);
        if ((this.logTime_String != null ? !this.logTime_String.equals(another.logTime_String) : another.logTime_String != null))
            view.setLogTime(this.logTime_String);
        if (this.visibleTopDash_Boolean != another.visibleTopDash_Boolean)
            view.setVisibleTopDash(this.visibleTopDash_Boolean);
        if ((this.operate_Integer != null ? !this.operate_Integer.equals(another.operate_Integer) : another.operate_Integer != null))
            view.setOperate(this.operate_Integer);
    }

    /**
     * Builds the view from the parent's context. MarginLayoutParams(-1, -2) means MATCH_PARENT
     * width and WRAP_CONTENT height, which fits the full span from getSpanSize().
     */
    @Override
    public ShareListDetailLogOperateItemView buildView(ViewGroup parent) {
        ShareListDetailLogOperateItemView view = new com.melritec.libcomment.ui.widget.ShareListDetailLogOperateItemView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ShareListDetailLogOperateItemViewModelBuilder withIds(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public ShareListDetailLogOperateItemViewModelBuilder withIdString(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public ShareListDetailLogOperateItemViewModelBuilder withIdStrings(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public ShareListDetailLogOperateItemViewModelBuilder withIdStringAndLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public ShareListDetailLogOperateItemViewModelBuilder withLongId(long id) {
        return id(id);
    }

    @Override
    public ShareListDetailLogOperateItemViewModelBuilder withLongIdPair(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Maps the builder's span callback onto spanSizeOverride().
     */
    @Override
    public ShareListDetailLogOperateItemViewModelBuilder setStyleCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * Each setter calls onMutation() before storing, so the base class can check the model may
     * still be changed, then returns this for chaining.
     */
    @Override
    public ShareListDetailLogOperateItemViewModel setLogTime(@Nullable String logTime) {
        this.onMutation();
        this.logTime_String = logTime;
        return this;
    }

    @Nullable()
    public String getLogTime() {
        return this.logTime_String;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel setOperate(@Nullable Integer operate) {
        this.onMutation();
        this.operate_Integer = operate;
        return this;
    }

    @Nullable()
    public Integer getOperate() {
        return this.operate_Integer;
    }

    /**
     * Primitive argument, so unlike the other values this one cannot be null.
     */
    @Override
    public ShareListDetailLogOperateItemViewModel setVisibleTopDash(boolean visibleTopDash) {
        this.onMutation();
        this.visibleTopDash_Boolean = visibleTopDash;
        return this;
    }

    public boolean getVisibleTopDash() {
        return this.visibleTopDash_Boolean;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel setOnBoundListener(OnModelBoundListener<ShareListDetailLogOperateItemViewModel, ShareListDetailLogOperateItemView> boundListener) {
        this.onMutation();
        this.boundListener_epoxyGeneratedModel = boundListener;
        return this;
    }

    /**
     * The superclass unbinds first, then the listener stored by
     * setOnVisibilityStateChangedListener() runs.
     */
    @Override
    public void unbind(ShareListDetailLogOperateItemView view) {
        super.unbind(view);
        if (this.visibilityStateListener_epoxyGeneratedModel != null) {
            this.visibilityStateListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public ShareListDetailLogOperateItemViewModel setOnVisibilityStateChangedListener(OnModelUnboundListener<ShareListDetailLogOperateItemViewModel, ShareListDetailLogOperateItemView> visibilityStateChangedListener) {
        this.onMutation();
        this.visibilityStateListener_epoxyGeneratedModel = visibilityStateChangedListener;
        return this;
    }

    /**
     * Takes an OnModelVisibilityStateChangedListener and stores it in the field that
     * onVisibilityStateChanged() calls.
     */
    @Override
    public ShareListDetailLogOperateItemViewModel setOnUnboundListener(OnModelVisibilityStateChangedListener<ShareListDetailLogOperateItemViewModel, ShareListDetailLogOperateItemView> unboundListener) {
        this.onMutation();
        this.unboundListener_epoxyGeneratedModel = unboundListener;
        return this;
    }

    @Override
    public ShareListDetailLogOperateItemViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ShareListDetailLogOperateItemViewModel, ShareListDetailLogOperateItemView> visibilityChangedListener) {
        this.onMutation();
        this.visibilityChangedListener_epoxyGeneratedModel = visibilityChangedListener;
        return this;
    }

    /**
     * The listener gets the new visible fractions and sizes before the superclass handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShareListDetailLogOperateItemView view) {
        if (this.visibilityChangedListener_epoxyGeneratedModel != null) {
            this.visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShareListDetailLogOperateItemView view) {
        if (this.unboundListener_epoxyGeneratedModel != null) {
            this.unboundListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public String toString() {
        return "ShareListDetailLogOperateItemViewModel_{" +
                "logTime_String=" + logTime_String +
                ", operate_Integer=" + operate_Integer +
                ", visibleTopDash_Boolean=" + visibleTopDash_Boolean +
                "}" + super.toString();
    }

    /**
     * Equal only if the base state matches, each listener slot is set on both or on neither, and
     * the three values match, with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ShareListDetailLogOperateItemViewModel))
            return false;
        if (!super.equals(o))
            return false;
        ShareListDetailLogOperateItemViewModel that = (ShareListDetailLogOperateItemViewModel) o;
        if ((this.boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityStateListener_epoxyGeneratedModel == null) != (that.visibilityStateListener_epoxyGeneratedModel == null))
            return false;
        if ((this.unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((this.logTime_String != null ? !this.logTime_String.equals(that.logTime_String) : that.logTime_String != null))
            return false;
        if ((this.operate_Integer != null ? !this.operate_Integer.equals(that.operate_Integer) : that.operate_Integer != null))
            return false;
        // The flag is compared directly as a primitive.
        return this.visibleTopDash_Boolean == that.visibleTopDash_Boolean;
    }

    /**
     * Mirrors equals() with the 31 multiplier. With base hash h and only the flag true, the seven
     * steps give h·31^7 + 1, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (this.boundListener_epoxyGeneratedModel != null ? 1 : 0);
        hashCode = 31 * hashCode + (this.visibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
        hashCode = 31 * hashCode + (this.unboundListener_epoxyGeneratedModel != null ? 1 : 0);
        hashCode = 31 * hashCode + (this.visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        hashCode = 31 * hashCode + (this.logTime_String != null ? this.logTime_String.hashCode() : 0);
        hashCode = 31 * hashCode + (this.operate_Integer != null ? this.operate_Integer.hashCode() : 0);
        hashCode = 31 * hashCode + (this.visibleTopDash_Boolean ? 1 : 0);
        return hashCode;
    }
}
