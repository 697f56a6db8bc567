/*
 * Epoxy model that builds a ShareListListItemViewNew in code and feeds it one nullable
 * StockListInfo. Callers configure it through chained setters declared by
 * ShareListListItemViewNewModelBuilder. When Epoxy binds it, bind hands the data to the view
 * through setSharelistData, then handlePostBind fires the bound listener and calls rebindData on
 * the view. Rebinding over an earlier model of this class skips the setter when the data is
 * unchanged. equals and hashCode cover the data and only whether each listener is set, which is
 * what Epoxy's diffing compares.
 */
package com.melritec.android.mdcomment.export.uilib.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.StockListInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShareListListItemViewNewModel extends EpoxyModel<ShareListListItemViewNew> implements GeneratedModel<ShareListListItemViewNew>, ShareListListItemViewNewModelBuilder {
    /**
     * Called from handlePostBind with the adapter position, before the view's rebindData.
     */
    private OnModelBoundListener<ShareListListItemViewNewModel, ShareListListItemViewNew> onBindListener;
    /**
     * Holds the OnModelUnboundListener; unbind calls it after the base class unbind has run.
     */
    private OnModelUnboundListener<ShareListListItemViewNewModel, ShareListListItemViewNew> onModelBoundListener;
    /**
     * Holds the OnModelVisibilityStateChangedListener; onVisibilityStateChanged calls it before
     * the base handler.
     */
    private OnModelVisibilityStateChangedListener<ShareListListItemViewNewModel, ShareListListItemViewNew> onUnbindListener;
    /**
     * Called from onVisibilityChanged with the visible percentages and sizes, before the base
     * handler.
     */
    private OnModelVisibilityChangedListener<ShareListListItemViewNewModel, ShareListListItemViewNew> onVisibilityChangedListener;

    /**
     * Null at construction and after reset; passed to the view as is, null included.
     */
    @Nullable
    private StockListInfo sharelistData_StockListInfo;


    public ShareListListItemViewNewModel() {
        super();
        this.sharelistData_StockListInfo = null;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource and asking for one throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void bind(ShareListListItemViewNew object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so the full bind
        // runs and always sets the data.
        if (!(previousModel instanceof ShareListListItemViewNewModel)) {
            bind(object);
        } else {
            ShareListListItemViewNewModel that = (ShareListListItemViewNewModel)previousModel;
            super.bind(object);
            // Leaving this labeled block early skips setSharelistData. If both values are null,
            // the setter is skipped. If current is null and previous is set,
            // setSharelistData(null) runs so the view drops the old data. If current is set and
            // equals previous, it is skipped; if not equal, the setter runs.
            unchanged: {
                StockListInfo current = this.sharelistData_StockListInfo;
                StockListInfo previous = that.sharelistData_StockListInfo;
                // equals is called on the non-null current value, so previous is never
                // dereferenced here.
                if (current != null) {
                    if (current.equals(previous)) {
                        break unchanged;
                    }
                } else if (previous == null) {
                    break unchanged;
                }

                object.setSharelistData(this.sharelistData_StockListInfo);
            }

        }
    }

    @Override
    public void bind(ShareListListItemViewNew object) {
        super.bind(object);
        // Full bind sets the data unconditionally, even when it is null.
        object.setSharelistData(this.sharelistData_StockListInfo);
    }

    @Override
    public void unbind(ShareListListItemViewNew view) {
        super.unbind(view);
        OnModelUnboundListener<ShareListListItemViewNewModel, ShareListListItemViewNew> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }

    }

    @Override
    @NotNull
    public ShareListListItemViewNew buildView(@NotNull ViewGroup parent) {
        ShareListListItemViewNew view = new ShareListListItemViewNew(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the item fills the parent's width and wraps
        // its content's height.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        view.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        return view;
    }

    @Override
    public void handlePostBind(@NotNull ShareListListItemViewNew object, int position) {
        // The bound listener runs before rebindData, so it sees the view after setSharelistData
        // but before the rebind.
        OnModelBoundListener<ShareListListItemViewNewModel, ShareListListItemViewNew> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }

        // Runs after every bind, including diff binds that skipped setSharelistData.
        object.rebindData();
    }

    /**
     * Nothing needs preparing before bind, so this is empty.
     */
    @Override
    public void handlePreBind(@Nullable EpoxyViewHolder epoxyViewHolder, @NotNull ShareListListItemViewNew object, int position) {
    }

    @Override
    public ShareListListItemViewNewModel reset() {
        this.onBindListener = null;
        this.onModelBoundListener = null;
        this.onUnbindListener = null;
        this.onVisibilityChangedListener = null;
        this.sharelistData_StockListInfo = null;
        super.reset();
        return this;
    }

    /**
     * show, hide, spanSizeOverride and each id overload only delegate to EpoxyModel and return
     * this with the concrete type, so a chain can go on to sharelistData or a listener setter.
     */
    @Override
    public ShareListListItemViewNewModel show() {
        super.show();
        return this;
    }

    @Override
    public ShareListListItemViewNewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShareListListItemViewNewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ShareListListItemViewNewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ShareListListItemViewNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShareListListItemViewNewModel id(long itemViewType, long customId) {
        super.id(itemViewType, customId);
        return this;
    }

    @Override
    public ShareListListItemViewNewModel id(@Nullable CharSequence hash) {
        super.id(hash);
        return this;
    }

    @Override
    public ShareListListItemViewNewModel id(@Nullable CharSequence hash, long hashCode) {
        super.id(hash, hashCode);
        return this;
    }

    @Override
    public ShareListListItemViewNewModel id(@Nullable CharSequence hash1, @Nullable CharSequence... moreHashes) {
        super.id(hash1, moreHashes);
        return this;
    }

    @Override
    public ShareListListItemViewNewModel id(@Nullable Number... idPart) {
        super.id(idPart);
        return this;
    }

    /**
     * The builder-interface id methods below each forward to the matching id overload and return
     * the result as the builder type.
     */
    @Override
    public ShareListListItemViewNewModelBuilder ids(@androidx.annotation.Nullable Number... ids) {
        // Resolves to id(Number...), so the array is passed on as the varargs.
        return id(ids);
    }

    @Override
    public ShareListListItemViewNewModelBuilder idWithKey(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public ShareListListItemViewNewModelBuilder idWithKeys(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys) {
        // Resolves to id(CharSequence, CharSequence...), keeping the first key apart from the
        // rest.
        return id(key, keys);
    }

    @Override
    public ShareListListItemViewNewModelBuilder idWithKeyAndLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public ShareListListItemViewNewModelBuilder idWithLong(long id) {
        return id(id);
    }

    @Override
    public ShareListListItemViewNewModelBuilder idWithTwoLongs(long firstId, long secondId) {
        return id(firstId, secondId);
    }


    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ShareListListItemViewNewModel layout(@LayoutRes int layoutRes) {
        // Same rule as getDefaultLayout: this model accepts no layout resource, so setting one
        // always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row: in a three-column grid this returns 3 whatever the position.
        return totalSpanCount;
    }

    /**
     * onMutation() runs before each field change so the base model can validate that changing it is
     * allowed.
     */
    @Override
    @NonNull
    public ShareListListItemViewNewModel sharelistData(@Nullable StockListInfo sharelistData) {
        this.onMutation();
        this.sharelistData_StockListInfo = sharelistData;
        return this;
    }

    @Nullable
    public StockListInfo getSharelistData() {
        return this.sharelistData_StockListInfo;
    }

    @Override
    @NotNull
    public ShareListListItemViewNewModel onBindListener(@Nullable OnModelBoundListener<ShareListListItemViewNewModel, ShareListListItemViewNew> onBindListener) {
        this.onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    @Override
    @NotNull
    public ShareListListItemViewNewModel onModelBoundListener(@Nullable OnModelUnboundListener<ShareListListItemViewNewModel, ShareListListItemViewNew> onModelBoundListener) {
        this.onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    @NotNull
    public ShareListListItemViewNewModel onVisibilityChangedListener(@Nullable OnModelVisibilityChangedListener<ShareListListItemViewNewModel, ShareListListItemViewNew> onVisibilityChangedListener) {
        this.onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalWidth, int totalHeight, @NotNull ShareListListItemViewNew object) {
        // The listener runs before the base handler, with this model and the view moved to the
        // front of its arguments.
        OnModelVisibilityChangedListener<ShareListListItemViewNewModel, ShareListListItemViewNew> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalWidth, totalHeight);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalWidth, totalHeight, object);
    }

    @Override
    @NotNull
    public ShareListListItemViewNewModel onUnbindListener(@Nullable OnModelVisibilityStateChangedListener<ShareListListItemViewNewModel, ShareListListItemViewNew> onUnbindListener) {
        this.onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NotNull ShareListListItemViewNew object) {
        // Reads the visibility-state listener stored in onUnbindListener; it runs before the base
        // handler.
        OnModelVisibilityStateChangedListener<ShareListListItemViewNewModel, ShareListListItemViewNew> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the data's own toString followed by the base model's string.
        builder.append("ShareListListItemViewNewModel_{sharelistData_StockListInfo=").append(this.sharelistData_StockListInfo).append("}").append(super.toString());
        return builder.toString();
    }

    @Override
    public boolean equals(Object object) {
        // Listeners are compared by presence only: two models with equal data whose bind listeners
        // are different lambdas are equal, while one with a listener and one without are not.
        if (object == this) {
            return true;
        } else if (!(object instanceof ShareListListItemViewNewModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            ShareListListItemViewNewModel other = (ShareListListItemViewNewModel)object;
            if ((this.onBindListener == null) != (other.onBindListener == null)) {
                return false;
            } else if ((this.onModelBoundListener == null) != (other.onModelBoundListener == null)) {
                return false;
            } else if ((this.onUnbindListener == null) != (other.onUnbindListener == null)) {
                return false;
            } else if ((this.onVisibilityChangedListener == null) != (other.onVisibilityChangedListener == null)) {
                return false;
            } else {
               StockListInfo current = this.sharelistData_StockListInfo;
                StockListInfo otherData = other.sharelistData_StockListInfo;
                // A null current equals only a null other; otherwise StockListInfo.equals decides.
                if (current != null) {
                    if (!current.equals(otherData)) {
                        return false;
                    }
                } else if (otherData != null) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike: each listener adds 1 if set and 0 if not,
        // then the data's hash, each step first multiplying by 31. With only onBindListener set
        // and null data the result is ((((base*31+1)*31)*31)*31)*31.
        int result = super.hashCode();
        result = result * 31 + (this.onBindListener != null ? 1 : 0);
        result = result * 31 + (this.onModelBoundListener != null ? 1 : 0);
        result = result * 31 + (this.onUnbindListener != null ? 1 : 0);
        result = result * 31 + (this.onVisibilityChangedListener != null ? 1 : 0);
        StockListInfo data = this.sharelistData_StockListInfo;
        result = result * 31 + (data != null ? data.hashCode() : 0);
        return result;
    }
}
