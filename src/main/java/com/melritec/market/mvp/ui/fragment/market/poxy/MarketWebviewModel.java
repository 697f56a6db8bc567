/*
 * Describes a full-width Epoxy row that builds a MarketWebview in code. It gives the view a URL, a
 * nullable LifecycleOwner, and a nullable Kotlin callback that receives a Boolean. Each setter
 * calls onMutation before storing its value. A full bind pushes the callback, then the owner, then
 * the URL into the view. The diffing bind(view, previousModel) sets only what differs. unbind
 * clears the view's callback. equals and hashCode compare the URL and owner by value but the
 * callbacks and listeners only by presence. Extra id and span methods forward to the inherited
 * overloads.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MarketWebviewModel extends EpoxyModel<MarketWebview> implements GeneratedModel<MarketWebview>, MarketWebviewModelBuilder {
    /**
     * Sized for three flags. In this class, setUrl sets bit 1 and reset clears all of them.
     */
    private final BitSet assignedFlags = new BitSet(3);
    @Nullable
    private LifecycleOwner lifecycleOwner = null;
    /**
     * Compared by String.equals in equals, hashCode and the diffing bind. An unchanged URL is
     * therefore not handed to the view again.
     */
    @NotNull
    private String url;
    /**
     * A Kotlin function taking a Boolean. It goes to the view through setMCall. Only whether it is
     * null counts in equals, hashCode and the diffing bind.
     */
    @Nullable
    private Function1<? super Boolean, Unit> loadingChangedListener = null;
    private OnModelBoundListener<MarketWebviewModel, MarketWebview> boundListener;
    private OnModelUnboundListener<MarketWebviewModel, MarketWebview> unboundListener;
    private OnModelVisibilityStateChangedListener<MarketWebviewModel, MarketWebview> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketWebviewModel, MarketWebview> visibilityChangedListener;

    public MarketWebviewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketWebviewModel, MarketWebview> listener) {
        // onMutation runs before the field changes, as in every setter here.
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * Layout lookup always throws because the view is built in buildView.
     */
    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketWebview object) {
        // The user listener sees the visibility change before the base class does.
        OnModelVisibilityChangedListener<MarketWebviewModel, MarketWebview> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public MarketWebviewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketWebviewModel, MarketWebview> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketWebview object) {
        OnModelVisibilityStateChangedListener<MarketWebviewModel, MarketWebview> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row, for example 3 of 3 columns.
        return totalSpanCount;
    }

    @Override
    public MarketWebviewModel reset() {
        // Clears all listeners, the assigned flags, the owner, the URL and the loading callback,
        // then lets the base class reset the rest.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.assignedFlags.clear();
        this.lifecycleOwner = null;
        this.url = null;
        this.loadingChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns a fixed type of 0.
        return 0;
    }

    @Override
    public MarketWebviewModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketWebviewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketWebviewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public void unbind(MarketWebview object) {
        // Order: the base unbind runs, then the unbound listener, and finally setMCall(null) so
        // the recycled view stops calling this model's callback.
        super.unbind(object);
        OnModelUnboundListener<MarketWebviewModel, MarketWebview> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.setMCall(null);
    }

    @Override
    public MarketWebviewModel setUrl(@NotNull String webUrl) {
        // The flag is recorded before onMutation and before the field changes.
        this.assignedFlags.set(1);
        onMutation();
        this.url = webUrl;
        return this;
    }

    @NotNull
    public String getUrl() {
        return url;
    }

    /**
     * Each of these named aliases forwards to the matching id overload and returns the model
     * through the builder type.
     */
    public MarketWebviewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] arg0) {
        return id(arg0);
    }

    public MarketWebviewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence arg0) {
        return id(arg0);
    }

    public MarketWebviewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence arg0, @androidx.annotation.Nullable CharSequence[] arg1) {
        return id(arg0, arg1);
    }

    public MarketWebviewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
        return id(arg0, arg1);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketWebviewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketWebviewModel that = (MarketWebviewModel) o;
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
        // The owner is compared with equals, null-safe on both sides.
        if (this.lifecycleOwner != null ? !this.lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        if (this.url != null ? !this.url.equals(that.url) : that.url != null) {
            return false;
        }
        if ((this.loadingChangedListener == null) != (that.loadingChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        @SuppressWarnings("unused") int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not. The owner and URL add their own hash codes.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (loadingChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(MarketWebview object) {
        super.bind(object);
        // The view receives the callback and the owner before the URL, so both are in place when
        // it receives the address.
        object.setMCall(loadingChangedListener);
        object.setLifecycleOwner(lifecycleOwner);
        object.setWebUrl(url);
    }

    public MarketWebviewModelBuilder setId(long arg0) {
        return id(arg0);
    }

    @Override
    public void bind(MarketWebview object, EpoxyModel model) {
        // Falls back to a full bind when the previous model is not a MarketWebviewModel.
        if (!(model instanceof MarketWebviewModel)) {
            bind(object);
            return;
        }
        MarketWebviewModel that = (MarketWebviewModel) model;
        super.bind(object);
        // The callback is reassigned only when it goes from null to set or from set to null. A
        // different non-null callback leaves the view's existing one in place.
        if ((loadingChangedListener == null) != (that.loadingChangedListener == null)) {
            object.setMCall(loadingChangedListener);
        }
        if (this.lifecycleOwner != null ? !this.lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            object.setLifecycleOwner(lifecycleOwner);
        }
        // For example, rebinding with the same URL skips setWebUrl, and a changed URL triggers it.
        if (this.url != null ? !this.url.equals(that.url) : that.url != null) {
            object.setWebUrl(url);
        }
    }

    public MarketWebviewModelBuilder idLongPair(long arg0, long arg1) {
        return id(arg0, arg1);
    }

    @Override
    public MarketWebview buildView(ViewGroup parent) {
        // The view is built from the parent's context. It takes the full width and wraps its
        // content height.
        MarketWebview view = new MarketWebview(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public MarketWebviewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback arg0) {
        return spanSizeOverride(arg0);
    }

    @Override
    public void handlePostBind(MarketWebview object, int index) {
        // There is no view update after the listener, unlike the banner model.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, index);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketWebview object, int index) {
    }

    @Override
    public MarketWebviewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketWebviewModel id(long arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public MarketWebviewModel id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public MarketWebviewModel id(@androidx.annotation.Nullable CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public MarketWebviewModel id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public MarketWebviewModel id(@androidx.annotation.Nullable CharSequence arg0, @androidx.annotation.Nullable CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public MarketWebviewModel id(@androidx.annotation.Nullable Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public MarketWebviewModel layout(@LayoutRes int arg0) {
        // Layout resources are refused because the view is built in buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        // Prints the owner and the URL but leaves out the callbacks.
        return "MarketWebviewModel_{"
                + "lifecycleOwner_LifecycleOwner=" + lifecycleOwner
                + ", webUrl_String=" + url
                + "}" + super.toString();
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public MarketWebviewModel setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner may be null, and bind passes it to the view as given.
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    @Override
    public MarketWebviewModel setLoadingChangedListener(@Nullable Function1<? super Boolean, Unit> loadingChangedListener) {
        // Takes effect on the next bind through setMCall.
        onMutation();
        this.loadingChangedListener = loadingChangedListener;
        return this;
    }

    @Nullable
    public Function1<? super Boolean, Unit> getLoadingChangedListener() {
        return loadingChangedListener;
    }

    public MarketWebviewModel setBoundListener(OnModelBoundListener<MarketWebviewModel, MarketWebview> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    public MarketWebviewModel setUnboundListener(OnModelUnboundListener<MarketWebviewModel, MarketWebview> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    /**
     * These builder-named methods each forward to the matching setter.
     */
    @Override
    public MarketWebviewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketWebviewModel, MarketWebview> p0) {
        return setVisibilityChangedListener(p0);
    }

    @Override
    public MarketWebviewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketWebviewModel, MarketWebview> p0) {
        return setVisibilityStateChangedListener(p0);
    }

    @Override
    public MarketWebviewModel onDetach(OnModelUnboundListener<MarketWebviewModel, MarketWebview> p0) {
        return setUnboundListener(p0);
    }

    @Override
    public MarketWebviewModel onBind(OnModelBoundListener<MarketWebviewModel, MarketWebview> p0) {
        return setBoundListener(p0);
    }
}
