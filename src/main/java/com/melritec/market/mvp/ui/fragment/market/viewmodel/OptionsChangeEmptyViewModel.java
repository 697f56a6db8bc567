/*
 * Epoxy model that builds an OptionsChangeEmptyView in code and gives it one nullable text.
 * setEmptyText records the text after onMutation and bind copies it to the view. The two-argument
 * bind copies it only when it differs from the previously bound model's text. Bind, unbind and two
 * visibility listeners are stored by their setters and called from the matching lifecycle hooks,
 * and equals and hashCode compare the text by value and the listeners only by whether they are
 * set, which Epoxy's diffing relies on to decide whether to rebind.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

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

public class OptionsChangeEmptyViewModel extends EpoxyModel<OptionsChangeEmptyView> implements GeneratedModel<OptionsChangeEmptyView>, OptionsChangeEmptyViewModelBuilder {
    /**
     * Optional listeners, null until set: detachListener runs in unbind, the visibility listeners
     * in their two visibility hooks, and bindListener in handlePostBind.
     */
    private OnModelUnboundListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> detachListener;
    private OnModelVisibilityStateChangedListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> visibilityStateListener;
    private OnModelVisibilityChangedListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> visibilityListener;
    /**
     * The only data the view gets: set by setEmptyText, passed to the view's setEmptyText on bind,
     * and null after reset.
     */
    @Nullable
    private String emptyText_String = null;
    private OnModelBoundListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> bindListener;

    @Override
    public OptionsChangeEmptyViewModel id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in buildView, so there is no layout resource, and asking for one
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public OptionsChangeEmptyViewModel id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public OptionsChangeEmptyViewModel setVisibilityStateListener(OnModelVisibilityStateChangedListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> visibilityStateListener) {
        // onMutation comes before the assignment, so if Epoxy rejects a change to a model already
        // added to a controller, the field stays as it was.
        onMutation();
        this.visibilityStateListener = visibilityStateListener;
        return this;
    }

    @Override
    public OptionsChangeEmptyViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OptionsChangeEmptyViewModel show() {
        super.show();
        return this;
    }

    @Override
    public OptionsChangeEmptyViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OptionsChangeEmptyViewModel id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    protected int getViewType() {
        // Zero instead of a layout id, since getDefaultLayout throws and cannot supply one.
        return 0;
    }

    @Override
    public OptionsChangeEmptyViewModel id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public OptionsChangeEmptyViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OptionsChangeEmptyViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OptionsChangeEmptyViewModel layout(@LayoutRes int layoutRes) {
        // Refuses layout ids to match getDefaultLayout, even though the method is part of
        // EpoxyModel's API.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public OptionsChangeEmptyViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value) {
        super.spanSizeOverride(value);
        return this;
    }

    @Override
    public OptionsChangeEmptyViewModel setVisibilityListener(OnModelVisibilityChangedListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> visibilityListener) {
        onMutation();
        this.visibilityListener = visibilityListener;
        return this;
    }

    @Override
    public OptionsChangeEmptyViewModel setDetachListener(OnModelUnboundListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> detachListener) {
        onMutation();
        this.detachListener = detachListener;
        return this;
    }

    @Override
    public OptionsChangeEmptyViewModelBuilder setIds(@androidx.annotation.Nullable Number[] value) {
        return id(value);
    }

    @Override
    public OptionsChangeEmptyViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence value) {
        return id(value);
    }

    @Override
    public OptionsChangeEmptyViewModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] value) {
        return id(key, value);
    }

    @Override
    public OptionsChangeEmptyViewModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence key, long value) {
        return id(key, value);
    }

    @Override
    public OptionsChangeEmptyViewModelBuilder setIdLong(long value) {
        return id(value);
    }

    @Override
    public OptionsChangeEmptyViewModelBuilder setIdLongs(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public OptionsChangeEmptyViewModel setEmptyText(@Nullable String value) {
        // onMutation runs first, as with the listeners, and the string is kept as given, null
        // included.
        onMutation();
        this.emptyText_String = value;
        return this;
    }

    @Nullable
    public String getEmptyText() {
        return this.emptyText_String;
    }

    @Override
    public OptionsChangeEmptyViewModel setBindListener(OnModelBoundListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> bindListener) {
        onMutation();
        this.bindListener = bindListener;
        return this;
    }

    @Override
    public OptionsChangeEmptyViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value) {
        return spanSizeOverride(value);
    }

    @Override
    public OptionsChangeEmptyViewModel reset() {
        this.bindListener = null;
        this.detachListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.emptyText_String = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(OptionsChangeEmptyView object, int position) {
        // Only the bind listener runs after binding; nothing else is called on the view here.
        OnModelBoundListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> modelBindListener = this.bindListener;
        if (modelBindListener != null) {
            modelBindListener.onModelBound(this, object, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, OptionsChangeEmptyView object, int position) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibilityState, int oldVisibilityState, OptionsChangeEmptyView object) {
        // The listener runs first, then EpoxyModel's own handling of the change.
        OnModelVisibilityChangedListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> visibilityChangedListener = this.visibilityListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibilityState, oldVisibilityState);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibilityState, oldVisibilityState, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OptionsChangeEmptyView object) {
        // Same order: the state listener first, then EpoxyModel.
        OnModelVisibilityStateChangedListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> modelVisibilityStateListener = this.visibilityStateListener;
        if (modelVisibilityStateListener != null) {
            modelVisibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the full row of a grid, e.g. 3 of 3 spans, unless a span size override is set.
        return totalSpanCount;
    }

    @Override
    public void unbind(OptionsChangeEmptyView object) {
        // EpoxyModel unbinds first, and the detach listener runs after it.
        super.unbind(object);
        OnModelUnboundListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> modelDetachListener = this.detachListener;
        if (modelDetachListener != null) {
            modelDetachListener.onModelUnbound(this, object);
        }
    }

    @Override
    public OptionsChangeEmptyView buildView(ViewGroup parent) {
        OptionsChangeEmptyView v = new OptionsChangeEmptyView(parent.getContext());
        // The -1 and -2 arguments are MATCH_PARENT width and WRAP_CONTENT height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public void bind(OptionsChangeEmptyView object) {
        super.bind(object);
        // Always sets the text, null included, so a recycled view cannot keep an earlier model's
        // text.
        object.setEmptyText(this.emptyText_String);
    }

    // Only pushes the empty text when it differs from the previously bound model
    @Override
    public void bind(OptionsChangeEmptyView object, EpoxyModel<?> item) {
        // With a different model class there is nothing to compare, so the full bind sets the
        // text.
        if (!(item instanceof OptionsChangeEmptyViewModel)) {
            bind(object);
            return;
        }
        OptionsChangeEmptyViewModel that = (OptionsChangeEmptyViewModel) item;
        super.bind(object);
        // setEmptyText runs when the strings differ or only one is null. For example, old "a" and
        // new "a" skip it, while old "a" and new null call setEmptyText(null).
        String str = this.emptyText_String;
        if (str != null) {
            if (!str.equals(that.emptyText_String)) {
                object.setEmptyText(this.emptyText_String);
            }
        } else if (that.emptyText_String != null) {
            object.setEmptyText(this.emptyText_String);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity, then type, then EpoxyModel's own fields, then the listeners by presence
        // only and the text by null-safe equals.
        if (o == this) {
            return true;
        }
        if (!(o instanceof OptionsChangeEmptyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OptionsChangeEmptyViewModel that = (OptionsChangeEmptyViewModel) o;
        // Two models with different non-null listeners still compare equal.
        if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((this.detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        String str = this.emptyText_String;
        if (str == null ? that.emptyText_String != null : !str.equals(that.emptyText_String)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: listeners add 1 or 0 and the text its hashCode or 0, folded with factor
        // 31 in wrapping int arithmetic. With no listeners and null text, the result is
        // super.hashCode() times 31 to the fifth.
        int result = ((super.hashCode() * 31) + (this.bindListener != null ? 1 : 0)) * 31;
        int i = 0;
        int result2 = (((((result + (this.detachListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31;
        String str = this.emptyText_String;
        if (str != null) {
            i = str.hashCode();
        }
        return result2 + i;
    }

    @Override
    public String toString() {
        // Shows only the text field, followed by EpoxyModel's string; listeners are left out.
        return "OptionsChangeEmptyViewModel_{emptyText_String=" + this.emptyText_String + "}" + super.toString();
    }
}
