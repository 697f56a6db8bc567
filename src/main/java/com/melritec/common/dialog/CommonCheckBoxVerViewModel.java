/*
 * Describes one vertical check-box row in an Epoxy list and pushes its state into a
 * CommonCheckBoxVerView. Chained setters record an id, a selected flag, a title and a selection
 * callback. bind copies all four into the view. The two-argument bind copies only the ones that
 * differ from the model previously bound to the same view. After binding, handlePostBind calls the
 * optional bound listener and then the view's bindItem(), and unbind removes the callback from the
 * view. equals and hashCode cover the same fields that the diffing bind relies on, and they count
 * each listener only by whether it is set.
 */
package com.melritec.common.dialog;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Model for one vertical check-box row. Its setters call onMutation() before changing state, which is
 * where the base class can guard against mutating a model after it has been added.
 */
public class CommonCheckBoxVerViewModel extends EpoxyModel<CommonCheckBoxVerView> implements GeneratedModel<CommonCheckBoxVerView>, CommonCheckBoxVerViewModelBuilder {
    /**
     * Optional lifecycle and visibility listeners. Each setter replaces the listener held before,
     * and reset() clears all four.
     */
    private OnModelBoundListener<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onBindListener;
    private OnModelUnboundListener<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onVisibilityChangedListener;

    @Nullable
    private String itemId = null;
    private boolean itemSelected = false;
    /**
     * Holds the title in whichever form was given last: plain text, a string resource, a format
     * resource with arguments, or a plural resource with a quantity. It is turned into text
     * against a Context only at bind time or in resolveItemTitle.
     */
    private StringAttributeData itemTitleData = new StringAttributeData(null);
    /**
     * Handed to the view on every full bind and taken off it again in unbind. equals, hashCode and
     * the diffing bind look only at whether it is null.
     */
    @Nullable
    private Function2<? super String, ? super Boolean, Unit> itemSelectStatusChangedListener = null;

    /**
     * Runs after bind, so the bound listener sees a view that already holds this model's values,
     * and bindItem() on the view runs after that listener returns.
     */
    @Override
    public void handlePostBind(CommonCheckBoxVerView view, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
        view.bindItem();
    }

    /**
     * Nothing is done before binding; the holder and position are ignored.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommonCheckBoxVerView object, int position) {}








    /**
     * hide, show and the id, layout and spanSizeOverride overrides only delegate to the base class
     * and return this with this model's type, so a chain can continue with the row setters.
     */
    @Override
    public CommonCheckBoxVerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel id(@androidx.annotation.Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel id(@androidx.annotation.Nullable Number... identifiers) {
        super.id(identifiers);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel onBind(OnModelBoundListener<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onBindListener) {
        // Every mutator calls onMutation() first. Keep that order in any new setter, so the guard runs
        // before the state changes.
        onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel onUnbind(OnModelUnboundListener<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onUnbindListener) {
        onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel onVisibilityChanged(OnModelVisibilityChangedListener<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    /**
     * The model's own listener is told about the change before the base class handles it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommonCheckBoxVerView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommonCheckBoxVerView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Returns every field to its declared default, then lets the base class reset its part. A
     * fresh title holder is created, so any earlier title, resource or arguments are dropped.
     */
    @Override
    public CommonCheckBoxVerViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        itemId = null;
        itemSelected = false;
        itemTitleData = new StringAttributeData(null);
        itemSelectStatusChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel show(boolean hidden) {
        super.show(hidden);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The base unbind and the unbound listener run first. Clearing the view's callback last means
     * a view no longer attached to this model stops reporting selection changes to this row's
     * callback.
     */
    @Override
    public void unbind(CommonCheckBoxVerView view) {
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
        view.setItemSelectStatusChanged(null);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_common_check_box_ver_item;
    }

    @Override
    public int getSpanSize(int viewType, int totalSpanCount, int position) {
        return viewType;
    }

    /**
     * Null is accepted and is also the default.
     */
    @Override
    public CommonCheckBoxVerViewModel itemId(@Nullable String itemId) {
        onMutation();
        this.itemId = itemId;
        return this;
    }

    @Nullable
    public String getItemId() {
        return itemId;
    }

    @Override
    public CommonCheckBoxVerViewModel itemSelectStatusChanged(@Nullable Function2<? super String, ? super Boolean, Unit> itemSelectStatusChanged) {
        onMutation();
        this.itemSelectStatusChangedListener = itemSelectStatusChanged;
        return this;
    }

    @Nullable
    public Function2<? super String, ? super Boolean, Unit> getItemSelectStatusChanged() {
        return itemSelectStatusChangedListener;
    }

    @Override
    public CommonCheckBoxVerViewModel itemSelected(boolean itemSelected) {
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    /**
     * itemTitle, itemTitleRes, itemTitleFormatRes and itemTitlePlural all write into the same
     * holder, so the last one called decides the title. For example, itemTitleRes followed by
     * itemTitle("Save") shows Save.
     */
    @Override
    public CommonCheckBoxVerViewModel itemTitle(@androidx.annotation.Nullable CharSequence itemTitle) {
        onMutation();
        itemTitleData.setValue(itemTitle);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel itemTitleRes(@StringRes int itemTitleRes) {
        onMutation();
        itemTitleData.setValue(itemTitleRes);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel itemTitleFormatRes(@StringRes int itemTitleRes, Object... itemTitleArgs) {
        onMutation();
        itemTitleData.setValue(itemTitleRes, itemTitleArgs);
        return this;
    }

    @Override
    public CommonCheckBoxVerViewModel itemTitlePlural(@PluralsRes int itemTitleQuantityRes, int quantity, Object... itemTitleArgs) {
        onMutation();
        itemTitleData.setValue(itemTitleQuantityRes, quantity, itemTitleArgs);
        return this;
    }

    /**
     * Resolves the stored title with the given Context, the same way bind does with the view's
     * Context. The result may be null.
     */
    @androidx.annotation.Nullable
    public CharSequence resolveItemTitle(Context context) {
        return this.itemTitleData.toString(context);
    }

    /**
     * Listeners count only by whether they are set, so two models that differ only in which
     * non-null callback they hold are equal. A different id, selected flag or title makes them
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommonCheckBoxVerViewModel)) return false;
        if (!super.equals(o)) return false;
        CommonCheckBoxVerViewModel that = (CommonCheckBoxVerViewModel) o;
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

    /**
     * Mirrors equals. Each step multiplies the running value by 31 and adds the field's part, and
     * a listener adds 1 when set and 0 when not, so models that are equal under equals share a
     * hash.
     */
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

    /**
     * Listeners are left out of the text, and the base class's description is appended after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "CommonCheckBoxVerViewModel_{" +
                "itemId_String=" + itemId +
                ", itemSelected_Boolean=" + itemSelected +
                ", itemTitle_StringAttributeData=" + itemTitleData +
                "}" + super.toString();
    }

    /**
     * Sets title, selected state, callback and id in that order, with the title resolved against
     * the view's own Context.
     */
    @Override
    public void bind(CommonCheckBoxVerView view) {
        super.bind(view);
        view.setItemTitle(itemTitleData.toString(view.getContext()));
        view.setItemSelected(itemSelected);
        view.setItemSelectStatusChanged(itemSelectStatusChangedListener);
        view.setItemId(itemId);
    }

    /**
     * When the previous model is of another type, this falls back to a full bind. Otherwise each
     * of the four fields reaches the view only when it differs from the previous model. The
     * callback is compared by null-ness, so swapping one non-null callback for another is not
     * pushed to the view through this path.
     */
    @Override
    public void bind(CommonCheckBoxVerView view, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof CommonCheckBoxVerViewModel)) {
            bind(view);
            return;
        }

        CommonCheckBoxVerViewModel that = (CommonCheckBoxVerViewModel) previouslyBoundModel;

        super.bind(view);
        if (itemTitleData != null ? !itemTitleData.equals(that.itemTitleData) : that.itemTitleData != null) {
            view.setItemTitle(itemTitleData.toString(view.getContext()));
        }
        // For example, a previous value of false and a current value of true calls
        // setItemSelected(true); true followed by true skips the call.
        if (itemSelected != that.itemSelected) {
            view.setItemSelected(itemSelected);
        }
        if ((itemSelectStatusChangedListener == null) != (that.itemSelectStatusChangedListener == null)) {
            view.setItemSelectStatusChanged(itemSelectStatusChangedListener);
        }
        if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) {
            view.setItemId(itemId);
        }
    }
}
