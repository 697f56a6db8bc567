/*
 * Describes one checkbox row for an Epoxy list. Builder-style setters fill an item id, a selected
 * flag, a title held as StringAttributeData and a two-argument selection callback, and bind copies
 * them onto a CommonCheckBoxView. When Epoxy rebinds a view that last showed another model of this
 * type, the two-argument bind pushes only the fields that differ. After either bind,
 * handlePostBind runs the bound listener and then asks the view to bindItem, so the view sees
 * every setter before it refreshes. unbind clears the view's callback, and equals and hashCode
 * treat the listeners and the callback only by whether they are set.
 */
package com.melritec.common.dialog;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.melritec.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for CommonCheckBoxView carrying an item id, a selected flag, a title and a selection
 * callback. Every setter calls onMutation() before writing, and every builder method returns this for
 * chaining.
 */
public class CommonCheckBoxViewModel extends EpoxyModel<CommonCheckBoxView> implements GeneratedModel<CommonCheckBoxView>, CommonCheckBoxViewModelBuilder {
    @Override
    public CommonCheckBoxViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CommonCheckBoxViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommonCheckBoxViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }
    
    /**
     * Returns the full span count, so in a grid each checkbox fills a whole row; with 3 spans the
     * result is 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
    
    @Override
    public CommonCheckBoxViewModel hide() {
        super.hide();
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel id(long id) {
        super.id(id);
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel id(@Nullable CharSequence key1) {
        super.id(key1);
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel id(@Nullable CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel id(@Nullable CharSequence key1, @Nullable CharSequence... key) {
        super.id(key1, key);
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel id(@Nullable Number... key) {
        super.id(key);
        return this;
    }
    
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_common_check_box_item;
    }
    
    @Override
    public void bind(CommonCheckBoxView commonCheckBoxView) {
        super.bind(commonCheckBoxView);
        // The title is resolved against the view's Context here, so a string resource, format or
        // plural set earlier is turned into text only at bind time.
        commonCheckBoxView.setItemTitle(this.itemTitle.toString(commonCheckBoxView.getContext()));
        commonCheckBoxView.setItemSelected(this.itemSelected);
        commonCheckBoxView.setItemSelectStatusChanged(this.itemSelectStatusChanged);
        commonCheckBoxView.setItemId(this.itemId);
    }
    
    /**
     * Epoxy passes the model this view showed before. When it is also a CommonCheckBoxViewModel,
     * only attributes that changed are sent to the view; any other model type falls through to the
     * full bind at the end.
     */
    @Override
    public void bind(CommonCheckBoxView commonCheckBoxView, EpoxyModel epoxyModel) {
        if (epoxyModel instanceof CommonCheckBoxViewModel) {
            CommonCheckBoxViewModel commonCheckBoxViewModel = (CommonCheckBoxViewModel) epoxyModel;
            super.bind(commonCheckBoxView);
            StringAttributeData stringAttributeData = this.itemTitle;
            // Null-safe comparison of the title data; the title is sent again only when the two
            // StringAttributeData values differ.
            if (stringAttributeData != null ? !stringAttributeData.equals(commonCheckBoxViewModel.itemTitle) : commonCheckBoxViewModel.itemTitle != null) {
                commonCheckBoxView.setItemTitle(this.itemTitle.toString(commonCheckBoxView.getContext()));
            }
            boolean z = this.itemSelected;
            if (z != commonCheckBoxViewModel.itemSelected) {
                commonCheckBoxView.setItemSelected(z);
            }
            Function2<? super String, ? super Boolean, Unit> function2 = this.itemSelectStatusChanged;
            // The callback is sent again only when one side is null and the other is not, so two
            // different non-null callbacks count as unchanged here, the same rule equals() uses.
            if ((function2 == null) != (commonCheckBoxViewModel.itemSelectStatusChanged == null)) {
                commonCheckBoxView.setItemSelectStatusChanged(function2);
            }
            String str = this.itemId;
            String str2 = commonCheckBoxViewModel.itemId;
            // Null-safe id comparison: both null means unchanged, and one null with the other set
            // means changed.
            if (str != null ? !str.equals(str2) : str2 != null) {
                commonCheckBoxView.setItemId(this.itemId);
                return;
            }
            return;
        }
        bind(commonCheckBoxView);
    }
    
    @Override
    public CommonCheckBoxViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel onBind(OnModelBoundListener<CommonCheckBoxViewModel, CommonCheckBoxView> modelBoundListener) {
        // All listener setters go through onMutation() first, like the attribute setters, before the field
        // is changed.
        onMutation();
        this.onBindListener = modelBoundListener;
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel onUnbind(OnModelUnboundListener<CommonCheckBoxViewModel, CommonCheckBoxView> modelUnboundListener) {
        onMutation();
        this.detachListener = modelUnboundListener;
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommonCheckBoxViewModel, CommonCheckBoxView> modelVisibilityStateChangedListener) {
        onMutation();
        this.visibilityChangedListener = modelVisibilityStateChangedListener;
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel onVisibilityChanged(OnModelVisibilityChangedListener<CommonCheckBoxViewModel, CommonCheckBoxView> modelVisibilityChangedListener) {
        onMutation();
        this.scrollListener = modelVisibilityChangedListener;
        return this;
    }
    
    /**
     * Runs after either bind variant. The user's bound listener fires first, then bindItem() lets
     * the view apply all the values that the setters above wrote.
     */
    @Override
    public void handlePostBind(CommonCheckBoxView commonCheckBoxView, int i) {
        OnModelBoundListener<CommonCheckBoxViewModel, CommonCheckBoxView> modelBoundListener = this.onBindListener;
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, commonCheckBoxView, i);
        }
        commonCheckBoxView.bindItem();
    }
    
    /**
     * No work is needed before binding; every value is applied in bind and handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CommonCheckBoxView commonCheckBoxView, int i) {
    }
    
    /**
     * The user's scroll-visibility listener receives the visible percentages and pixel sizes
     * before the base class handles the event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommonCheckBoxView commonCheckBoxView) {
        OnModelVisibilityChangedListener<CommonCheckBoxViewModel, CommonCheckBoxView> modelVisibilityChangedListener = this.scrollListener;
        if (modelVisibilityChangedListener != null) {
            modelVisibilityChangedListener.onVisibilityChanged(this, commonCheckBoxView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, commonCheckBoxView);
    }
    
    @Override
    public void onVisibilityStateChanged(int visibilityState, CommonCheckBoxView commonCheckBoxView) {
        OnModelVisibilityStateChangedListener<CommonCheckBoxViewModel, CommonCheckBoxView> modelVisibilityStateChangedListener = this.visibilityChangedListener;
        if (modelVisibilityStateChangedListener != null) {
            modelVisibilityStateChangedListener.onVisibilityStateChanged(this, commonCheckBoxView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, commonCheckBoxView);
    }
    
    /**
     * After the unbound listener runs, the view's callback is cleared so a recycled view cannot
     * call back into a model that is no longer bound to it.
     */
    @Override
    public void unbind(CommonCheckBoxView commonCheckBoxView) {
        super.unbind(commonCheckBoxView);
        OnModelUnboundListener<CommonCheckBoxViewModel, CommonCheckBoxView> modelUnboundListener = this.detachListener;
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, commonCheckBoxView);
        }
        commonCheckBoxView.setItemSelectStatusChanged(null);
    }
    
    /**
     * Restores every field to its declared default. itemTitle gets a fresh StringAttributeData
     * rather than null, which keeps the unconditional toString(Context) calls in bind and
     * getItemTitle from failing.
     */
    @Override
    public CommonCheckBoxViewModel reset() {
        this.onBindListener = null;
        this.detachListener = null;
        this.visibilityChangedListener = null;
        this.scrollListener = null;
        this.itemId = null;
        this.itemSelected = false;
        this.itemTitle = new StringAttributeData(null);
        this.itemSelectStatusChanged = null;
        super.reset();
        return this;
    }
    
    /**
     * Named aliases for the id overloads, each forwarding to one of them; for example, idPair(1,
     * 2) is the same as id(1, 2).
     */
    public CommonCheckBoxViewModelBuilder ids(@Nullable Number[] numberArr) {
        return id(numberArr);
    }
    
    public CommonCheckBoxViewModelBuilder idLong(long id) {
        return id(id);
    }
    
    public CommonCheckBoxViewModelBuilder idPair(long id, long id2) {
        return id(id, id2);
    }
    
    public CommonCheckBoxViewModelBuilder idKey(@Nullable CharSequence key) {
        return id(key);
    }
    
    public CommonCheckBoxViewModelBuilder idKeyWithNumber(@Nullable CharSequence key, long id) {
        return id(key, id);
    }
    
    public CommonCheckBoxViewModelBuilder idKeys(@Nullable CharSequence key1, @Nullable CharSequence[] key) {
        return id(key1, key);
    }
    
    
    
    @Override
    public String toString() {
        // Prints the three data attributes, then the base class's own toString text.
        StringBuilder k = new StringBuilder("CommonCheckBoxViewModel_{itemId_String=");
        k.append(this.itemId);
        k.append(", itemSelected_Boolean=");
        k.append(this.itemSelected);
        k.append(", itemTitle_StringAttributeData=");
        k.append(this.itemTitle);
        k.append("}");
        k.append(super.toString());
        return k.toString();
    }
    
    /**
     * super.equals compares the base model state first. Listeners and the callback then match
     * whenever both are null or both are non-null, while the id, selected flag and title are
     * compared by value.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommonCheckBoxViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CommonCheckBoxViewModel commonCheckBoxViewModel = (CommonCheckBoxViewModel) obj;
        if ((this.onBindListener == null) != (commonCheckBoxViewModel.onBindListener == null)) {
            return false;
        }
        if ((this.detachListener == null) != (commonCheckBoxViewModel.detachListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (commonCheckBoxViewModel.visibilityChangedListener == null)) {
            return false;
        }
        if ((this.scrollListener == null) != (commonCheckBoxViewModel.scrollListener == null)) {
            return false;
        }
        String str = this.itemId;
        if (str == null ? commonCheckBoxViewModel.itemId != null : !str.equals(commonCheckBoxViewModel.itemId)) {
            return false;
        }
        if (this.itemSelected != commonCheckBoxViewModel.itemSelected) {
            return false;
        }
        StringAttributeData stringAttributeData = this.itemTitle;
        if (stringAttributeData == null ? commonCheckBoxViewModel.itemTitle != null : !stringAttributeData.equals(commonCheckBoxViewModel.itemTitle)) {
            return false;
        }
        if ((this.itemSelectStatusChanged == null) == (commonCheckBoxViewModel.itemSelectStatusChanged == null)) {
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Mixes the same fields as equals with factor 31, counting each listener and the callback
        // as 1 when set and 0 when null, so models that equals() accepts produce the same hash.
        // With no listeners set, that first part is super.hashCode() multiplied by 31 four times.
        int hashCode = (((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.detachListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.scrollListener != null ? 1 : 0);
        String str = this.itemId;
        int i2 = str != null ? str.hashCode() : 0;
        int i3 = (((hashCode * 31) + i2) * 31) + (this.itemSelected ? 1 : 0);
        StringAttributeData stringAttributeData = this.itemTitle;
        int hashCode2 = (i3 * 31) + (stringAttributeData != null ? stringAttributeData.hashCode() : 0);
        int i4 = hashCode2 * 31;
        int i = 0;
        if (this.itemSelectStatusChanged != null) {
            i = 1;
        }
        return i4 + i;
    }
    
    @Nullable
    private String itemId = null;
    
    /**
     * Defaults to false; reset() restores it, so a reused model starts unchecked.
     */
    private boolean itemSelected = false;
    
    @Nullable
    private Function2<? super String, ? super Boolean, Unit> itemSelectStatusChanged = null;
    
    /**
     * Never null after construction or reset, which is why the bind methods can call toString(Context) on it
     * directly.
     */
    private StringAttributeData itemTitle = new StringAttributeData(null);
    
    /**
     * Holds the listener given to onVisibilityChanged(OnModelVisibilityChangedListener) and fires
     * from onVisibilityChanged with percentages and pixel sizes.
     */
    private OnModelVisibilityChangedListener<CommonCheckBoxViewModel, CommonCheckBoxView> scrollListener;
    
    private OnModelBoundListener<CommonCheckBoxViewModel, CommonCheckBoxView> onBindListener;
    
    private OnModelUnboundListener<CommonCheckBoxViewModel, CommonCheckBoxView> detachListener;
    
    /**
     * Holds the state listener given to onVisibilityStateChanged, despite its name, and fires with
     * the integer visibility state.
     */
    private OnModelVisibilityStateChangedListener<CommonCheckBoxViewModel, CommonCheckBoxView> visibilityChangedListener;
    
    @Nullable
    public Function2<? super String, ? super Boolean, Unit> getItemSelectStatusChanged() {
        return this.itemSelectStatusChanged;
    }
    
    @Nullable
    public String getItemId() {
        return this.itemId;
    }
    
    public boolean isItemSelected() {
        return this.itemSelected;
    }
    
    /**
     * Needs a Context because the title may be a resource id or plural that is resolved only now.
     */
    @Nullable
    public CharSequence getItemTitle(Context context) {
        return this.itemTitle.toString(context);
    }
    
    /**
     * Like every attribute setter, this calls onMutation() before writing, so Epoxy is told of
     * each change to the model.
     */
    @Override
    public CommonCheckBoxViewModel itemId(@Nullable String str) {
        onMutation();
        this.itemId = str;
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel itemSelected(boolean z) {
        onMutation();
        this.itemSelected = z;
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel itemTitle(@Nullable CharSequence charSequence) {
        onMutation();
        // All four title setters write into the same StringAttributeData object, so whichever
        // title setter runs last decides the title.
        this.itemTitle.setValue(charSequence);
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel itemTitleRes(@StringRes int i) {
        onMutation();
        this.itemTitle.setValue(i);
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel itemTitleFormatRes(@StringRes int i, Object... objArr) {
        onMutation();
        this.itemTitle.setValue(i, objArr);
        return this;
    }
    
    /**
     * The int after the resource id is the quantity that selects the plural form, and the varargs
     * are the format arguments.
     */
    @Override
    public CommonCheckBoxViewModel itemTitlePlural(@PluralsRes int i, int i2, Object... objArr) {
        onMutation();
        this.itemTitle.setValue(i, i2, objArr);
        return this;
    }
    
    @Override
    public CommonCheckBoxViewModel itemSelectStatusChanged(@Nullable Function2<? super String, ? super Boolean, Unit> function2) {
        onMutation();
        this.itemSelectStatusChanged = function2;
        return this;
    }
}
