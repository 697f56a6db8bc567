package com.melritec.libnews.uiLib;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;
import com.melritec.android.mdcomment.export.entity.CollectionInfo;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically built {@link DolphinCollectionItemView}.
 */
public class DolphinCollectionItemViewModel extends s_2<DolphinCollectionItemView> implements b0_2<DolphinCollectionItemView>, DolphinCollectionContainerModelBuilder {
    private u0_2<DolphinCollectionItemViewModel, DolphinCollectionItemView> onBindListener;
    private z0_2<DolphinCollectionItemViewModel, DolphinCollectionItemView> onDetachListener;
    private b1_2<DolphinCollectionItemViewModel, DolphinCollectionItemView> onAttachListener;
    private a1_2<DolphinCollectionItemViewModel, DolphinCollectionItemView> onVisibilityChangedListener;
    @Nullable
    private CollectionInfo collectionInfo = null;

    @Override
    public DolphinCollectionItemViewModel onAttach(b1_2<DolphinCollectionItemViewModel, DolphinCollectionItemView> listener) {
        Ta();
        this.onAttachListener = listener;
        return this;
    }

    /**
     * The view is always created in Aa, so asking this model for a layout resource throws.
     */
    @Override
    @LayoutRes
    protected int Ba() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The attach listener gets the visibility state before the superclass handles it.
     */
    @Override
    public void Xa(int visibilityState, DolphinCollectionItemView object) {
        if (onAttachListener != null) {
            onAttachListener.a(this, object, visibilityState);
        }
        super.Xa(visibilityState, object);
    }

    /**
     * Clears every listener and collectionInfo before the superclass resets its own state, leaving
     * the model as if it were new.
     */
    @Override
    public DolphinCollectionItemViewModel Za() {
        this.onBindListener = null;
        this.onDetachListener = null;
        this.onAttachListener = null;
        this.onVisibilityChangedListener = null;
        this.collectionInfo = null;

        super.Za();
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel bb() {
        super.bb();
        return this;
    }

    /**
     * Always takes the full span; in a 3-column grid this returns 3, so the item fills its own
     * row.
     */
    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public DolphinCollectionItemViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    protected int Fa() {
        return 0;
    }

    @Override
    public DolphinCollectionItemViewModel eb(@Nullable s_2.c spanSizeOverride) {
        super.eb(spanSizeOverride);
        return this;
    }

    /**
     * The detach listener runs after the superclass handling, the reverse of the order used for
     * attach.
     */
    @Override
    public void fb(DolphinCollectionItemView object) {
        super.fb(object);
        if (onDetachListener != null) {
            onDetachListener.a(this, object);
        }
    }

    @Override
    public DolphinCollectionContainerModelBuilder setIdNumbers2(@Nullable Number[] variableIds) {
        return Oa(variableIds);
    }

    @Override
    public DolphinCollectionContainerModelBuilder idString(@Nullable CharSequence itemId) {
        return La(itemId);
    }

    @Override
    public DolphinCollectionContainerModelBuilder setIdCharSequences2(@Nullable CharSequence itemId1, @Nullable CharSequence[] itemIds) {
        return Na(itemId1, itemIds);
    }

    @Override
    public DolphinCollectionContainerModelBuilder idStringLong(@Nullable CharSequence itemId1, long itemId2) {
        return Ma(itemId1, itemId2);
    }

    /**
     * Listeners count only by presence. Two models with different non-null listeners compare
     * equal, so replacing a listener alone does not count as a change. collectionInfo is compared
     * with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DolphinCollectionItemViewModel)) return false;
        if (!super.equals(o)) return false;
        DolphinCollectionItemViewModel that = (DolphinCollectionItemViewModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onDetachListener == null) != (that.onDetachListener == null)) return false;
        if ((onAttachListener == null) != (that.onAttachListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        if (this.collectionInfo != null ? !this.collectionInfo.equals(that.collectionInfo) : that.collectionInfo != null)
            return false;
        return true;
    }

    /**
     * Uses the same rules as equals (listener presence plus collectionInfo), so equal models hash
     * alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onDetachListener != null ? 1 : 0);
        result = 31 * result + (onAttachListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (collectionInfo != null ? collectionInfo.hashCode() : 0);
        return result;
    }

    @Override
    public void xa(DolphinCollectionItemView object) {
        super.xa(object);
        object.setCollectionInfo(collectionInfo);
    }

    @Override
    public DolphinCollectionContainerModelBuilder idLong(long id) {
        return Ja(id);
    }

    /**
     * When the previous model is of another type, the view is fully bound. Otherwise the view is
     * given collectionInfo only when it differs from the previous value; null to null counts as
     * unchanged.
     */
    @Override
    public void ya(DolphinCollectionItemView object, s_2 previousModel) {
        if (!(previousModel instanceof DolphinCollectionItemViewModel)) {
            xa(object);
            return;
        }
        DolphinCollectionItemViewModel that = (DolphinCollectionItemViewModel) previousModel;
        super.xa(object);
        if (this.collectionInfo != null ? !this.collectionInfo.equals(that.collectionInfo) : that.collectionInfo != null) {
            object.setCollectionInfo(collectionInfo);
        }
    }

    @Override
    public DolphinCollectionContainerModelBuilder idLongs(long id1, long id2) {
        return Ka(id1, id2);
    }

    /**
     * The view is built in code with wrap_content margin params, so it can take margins from its
     * parent.
     */
    @Override
    public DolphinCollectionItemView Aa(ViewGroup parent) {
        DolphinCollectionItemView view = new DolphinCollectionItemView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public DolphinCollectionContainerModelBuilder spanSizeOverride(@Nullable s_2.c spanSizeOverride) {
        return eb(spanSizeOverride);
    }

    @Nullable
    public CollectionInfo getCollectionInfo() {
        return this.collectionInfo;
    }

    @Override
    public DolphinCollectionItemViewModel collectionInfo(@Nullable CollectionInfo collectionInfo) {
        Ta();
        this.collectionInfo = collectionInfo;
        return this;
    }

    /**
     * The bind listener runs before bindView, so it sees the view before this model's data is
     * applied.
     */
    @Override
    public void l3(DolphinCollectionItemView object, int position) {
        if (onBindListener != null) {
            onBindListener.a(this, object, position);
        }
        object.bindView();
    }

    @Override
    public void p6(EpoxyViewHolder holder, DolphinCollectionItemView object, int position) {
    }

    @Override
    public DolphinCollectionItemViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel Ja(long variableId) {
        super.Ja(variableId);
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel Ka(long variableId1, long variableId2) {
        super.Ka(variableId1, variableId2);
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel La(@Nullable CharSequence itemId) {
        super.La(itemId);
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel Ma(@Nullable CharSequence itemId1, long itemId2) {
        super.Ma(itemId1, itemId2);
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel Na(@Nullable CharSequence itemId1, @Nullable CharSequence... itemIds) {
        super.Na(itemId1, itemIds);
        return this;
    }

    @Override
    public String toString() {
        // The superclass text is appended after this model's fields.
        return "DolphinCollectionItemViewModel_{" + "collectionInfo_CollectionInfo=" + collectionInfo + "}" + super.toString();
    }

    @Override
    public DolphinCollectionItemViewModel Oa(@Nullable Number... variableIds) {
        super.Oa(variableIds);
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel Ra(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public DolphinCollectionItemViewModel onBind(u0_2<DolphinCollectionItemViewModel, DolphinCollectionItemView> listener) {
        Ta();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel onDetach(z0_2<DolphinCollectionItemViewModel, DolphinCollectionItemView> listener) {
        Ta();
        this.onDetachListener = listener;
        return this;
    }

    @Override
    public DolphinCollectionItemViewModel onVisibilityChanged(a1_2<DolphinCollectionItemViewModel, DolphinCollectionItemView> listener) {
        Ta();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * The listener gets the visible percentages and pixel sizes before the superclass handles
     * them.
     */
    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DolphinCollectionItemView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
