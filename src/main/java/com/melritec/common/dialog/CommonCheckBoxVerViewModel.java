package com.melritec.common.dialog;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.e1;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;
import com.melritec.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Model for one vertical check-box row. Its setters call Ta() before changing state, which is
 * where the base class can guard against mutating a model after it has been added.
 */
public class CommonCheckBoxVerViewModel extends s_2<CommonCheckBoxVerView> implements b0_2<CommonCheckBoxVerView>, CommonCheckBoxVerViewModelBuilder {
    private u0_2<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onBindListener;
    private z0_2<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onUnbindListener;
    private b1_2<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onVisibilityStateChangedListener;
    private a1_2<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onVisibilityChangedListener;

    @Nullable
    private String itemId = null;
    private boolean itemSelected = false;
    private e1 itemTitleData = new e1(null);
    @Nullable
    private Function2<? super String, ? super Boolean, Unit> itemSelectStatusChangedListener = null;

    /**
     * The bind listener runs before the view's own bindItem, so anything the listener changes is
     * in place before the item renders.
     */
    @Override
    public void l3(CommonCheckBoxVerView view, int position) {
        if (onBindListener != null) {
            onBindListener.a(this, view, position);
        }
        view.bindItem();
    }

    @Override
    public void p6(EpoxyViewHolder holder, CommonCheckBoxVerView object, int position) {}
    @Override
    public CommonCheckBoxVerViewModelBuilder id(long id) {
        return Ja(id);
    }

    @Override
    public CommonCheckBoxVerViewModelBuilder id(long id1, long id2) {
        return Ka(id1, id2);
    }

    @Override
    public CommonCheckBoxVerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key) {
        return La(key);
    }

    @Override
    public CommonCheckBoxVerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2) {
        return Ma(key, id2);
    }

    @Override
    public CommonCheckBoxVerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        return Na(key, otherKeys);
    }

    @Override
    public CommonCheckBoxVerViewModelBuilder id(@androidx.annotation.Nullable Number... identifiers) {
        return Oa(identifiers);
    }

    @Override
    public CommonCheckBoxVerViewModelBuilder layout(@LayoutRes int layoutRes) {
        return Ra(layoutRes);
    }

    @Override
    public CommonCheckBoxVerViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable s_2.c spanSizeCallback) {
        return eb(spanSizeCallback);
    }

    /**
     * The overrides below only narrow the return type to this class so that chaining keeps the
     * subclass type.
     */
    @Override
    public CommonCheckBoxVerViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel La(@androidx.annotation.Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel Ma(@androidx.annotation.Nullable CharSequence key, long id2) {
        super.Ma(key, id2);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel Na(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.Na(key, otherKeys);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel Oa(@androidx.annotation.Nullable Number... identifiers) {
        super.Oa(identifiers);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel Ra(@LayoutRes int layoutRes) {
        super.Ra(layoutRes);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel onBind(u0_2<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onBindListener) {
        // Every mutator calls Ta() first. Keep that order in any new setter, so the guard runs
        // before the state changes.
        Ta();
        this.onBindListener = onBindListener;
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel onUnbind(z0_2<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onUnbindListener) {
        Ta();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel onVisibilityStateChanged(b1_2<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onVisibilityStateChangedListener) {
        Ta();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel onVisibilityChanged(a1_2<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onVisibilityChangedListener) {
        Ta();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommonCheckBoxVerView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void Xa(int visibilityState, CommonCheckBoxVerView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.a(this, view, visibilityState);
        }
        super.Xa(visibilityState, view);
    }

    @Override
    public CommonCheckBoxVerViewModel Za() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        itemId = null;
        itemSelected = false;
        itemTitleData = new e1(null);
        itemSelectStatusChangedListener = null;
        super.Za();
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel cb(boolean hidden) {
        super.cb(hidden);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel eb(@androidx.annotation.Nullable s_2.c spanSizeCallback) {
        super.eb(spanSizeCallback);
        return this;
    }

    @Override
    public void fb(CommonCheckBoxVerView view) {
        super.fb(view);
        if (onUnbindListener != null) {
            onUnbindListener.a(this, view);
        }
        view.setItemSelectStatusChanged(null);
    }

    @Override
    @LayoutRes
    protected int Ba() {
        return R.layout.view_common_check_box_ver_item;
    }

    @Override
    public int Ea(int viewType, int totalSpanCount, int position) {
        // Returns the view type as the span size.
        return viewType;
    }

    @Override
    public CommonCheckBoxVerViewModel itemId(@Nullable String itemId) {
        Ta();
        this.itemId = itemId;
        return this;
    }

    @Nullable
    public String getItemId() {
        return itemId;
    }

    @Override
    public CommonCheckBoxVerViewModel itemSelectStatusChanged(@Nullable Function2<? super String, ? super Boolean, Unit> itemSelectStatusChanged) {
        Ta();
        this.itemSelectStatusChangedListener = itemSelectStatusChanged;
        return this;
    }

    @Nullable
    public Function2<? super String, ? super Boolean, Unit> getItemSelectStatusChanged() {
        return itemSelectStatusChangedListener;
    }

    @Override
    public CommonCheckBoxVerViewModel itemSelected(boolean itemSelected) {
        Ta();
        this.itemSelected = itemSelected;
        return this;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    @Override
    public CommonCheckBoxVerViewModel itemTitle(@androidx.annotation.Nullable CharSequence itemTitle) {
        Ta();
        itemTitleData.e(itemTitle);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel itemTitleRes(@StringRes int itemTitleRes) {
        Ta();
        itemTitleData.b(itemTitleRes);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel itemTitleFormatRes(@StringRes int itemTitleRes, Object... itemTitleArgs) {
        Ta();
        itemTitleData.d(itemTitleRes, itemTitleArgs);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel itemTitlePlural(@PluralsRes int itemTitleQuantityRes, int quantity, Object... itemTitleArgs) {
        Ta();
        itemTitleData.c(itemTitleQuantityRes, quantity, itemTitleArgs);
        return this;
    }

    /**
     * Returns null when no title form was set, because the title data starts out holding null.
     */
    @androidx.annotation.Nullable
    public CharSequence resolveItemTitle(Context context) {
        return this.itemTitleData.f(context);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommonCheckBoxVerViewModel)) return false;
        if (!super.equals(o)) return false;
        CommonCheckBoxVerViewModel that = (CommonCheckBoxVerViewModel) o;
        // Listeners are compared only by presence, matching hashCode. This keeps equals and
        // hashCode consistent.
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) return false;
        if (itemSelected != that.itemSelected) return false;
        if (itemTitleData != null ? !itemTitleData.equals(that.itemTitleData) : that.itemTitleData != null) return false;
        if ((itemSelectStatusChangedListener == null) != (that.itemSelectStatusChangedListener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (itemId != null ? itemId.hashCode() : 0);
        _result = 31 * _result + (itemSelected ? 1 : 0);
        _result = 31 * _result + (itemTitleData != null ? itemTitleData.hashCode() : 0);
        _result = 31 * _result + (itemSelectStatusChangedListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "CommonCheckBoxVerViewModel_{" +
                "itemId_String=" + itemId +
                ", itemSelected_Boolean=" + itemSelected +
                ", itemTitle_StringAttributeData=" + itemTitleData +
                "}" + super.toString();
    }

    @Override
    public void xa(CommonCheckBoxVerView view) {
        super.xa(view);
        view.setItemTitle(itemTitleData.f(view.getContext()));
        view.setItemSelected(itemSelected);
        view.setItemSelectStatusChanged(itemSelectStatusChangedListener);
        view.setItemId(itemId);
    }

    @Override
    public void ya(CommonCheckBoxVerView view, s_2 previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof CommonCheckBoxVerViewModel)) {
            xa(view);
            return;
        }

        CommonCheckBoxVerViewModel that = (CommonCheckBoxVerViewModel) previouslyBoundModel;

        super.xa(view);
        if (itemTitleData != null ? !itemTitleData.equals(that.itemTitleData) : that.itemTitleData != null) {
            view.setItemTitle(itemTitleData.f(view.getContext()));
        }
        if (itemSelected != that.itemSelected) {
            view.setItemSelected(itemSelected);
        }
        // The callback is re-set only when its presence changes. A different non-null lambda keeps
        // the old one on the view.
        if ((itemSelectStatusChangedListener == null) != (that.itemSelectStatusChangedListener == null)) {
            view.setItemSelectStatusChanged(itemSelectStatusChangedListener);
        }
        if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) {
            view.setItemId(itemId);
        }
    }
}
