/*
 * Describes one full-width empty-state row for an Epoxy list, with the view built in code. Callers
 * chain setters to fill an icon resource, a height, a description held as StringAttributeData and
 * a nullable click listener. The Epoxy adapter later calls buildView, bind and unbind to move
 * those values onto a StockDetailDeepTabEmptyView. The description becomes text only at bind time,
 * using the view's Context, so resource, formatted and plural forms follow that Context. equals
 * and hashCode drive Epoxy's diffing, and the two-argument bind uses the same comparisons to push
 * only changed values, while the listener fields are called from the lifecycle hooks that read
 * them.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a StockDetailDeepTabEmptyView built in code, holding an icon, a height, a
 * description and an optional button click. Each setter calls onMutation() before it writes, so changes to
 * a model already added to a controller are caught.
 */
public class StockDetailDeepTabEmptyViewModel
        extends EpoxyModel<StockDetailDeepTabEmptyView>
        implements GeneratedModel<StockDetailDeepTabEmptyView>,
                   StockDetailDeepTabEmptyViewBuilder {
    /**
     * Invoked from handlePostBind with the adapter position; it is set through
     * setOnModelUnboundListener.
     */
    private OnModelBoundListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> onBind;
    /**
     * Invoked from unbind after the superclass has unbound; it is set through
     * setOnViewRecycledListener.
     */
    private OnModelUnboundListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> onUnbind;
    /**
     * Holds a state listener that onVisibilityStateChanged(int, view) calls; it is set through
     * setOnVisibilityChangedListener.
     */
    private OnModelVisibilityStateChangedListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> onVisibilityChanged;
    /**
     * Holds a percentage listener that onVisibilityChanged calls with visible fractions and pixel
     * sizes; it is set through setOnVisibilityStateChangedListener.
     */
    private OnModelVisibilityChangedListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> onVisibilityStateChanged;
    /**
     * Drawable resource id that bind hands to setImage; it is 0 at first and again after reset.
     */
    @DrawableRes
    private int image = 0;
    /**
     * Passed unchanged to the view's setHeight; it is 0 at first and again after reset.
     */
    private int height = 0;
    /**
     * Starts with a null CharSequence. The description setters change this instance in place,
     * while reset swaps in a new one.
     */
    private StringAttributeData desc = new StringAttributeData((CharSequence) null);
    /**
     * Only whether this is null counts in equals, hashCode and the diffing bind.
     */
    @Nullable
    private View.OnClickListener showButtonClick = null;

    /**
     * Always throws, because buildView constructs the view in code and there is no layout resource
     * to return.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Stores the drawable resource id that bind later passes to setImage.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel setIconRes(@DrawableRes int image) {
        onMutation();
        this.image = image;
        return this;
    }

    /**
     * Always throws, because a layout resource cannot be chosen for a view that buildView
     * constructs.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Writes the onBind field, so the given OnModelBoundListener runs from handlePostBind after
     * each bind.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel setOnModelUnboundListener(OnModelBoundListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> listener) {
        onMutation();
        this.onBind = listener;
        return this;
    }

    /**
     * Returning totalSpanCount makes the row fill a whole grid line whatever the position, for
     * example 2 in a two-column grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Writes onUnbind, whose listener unbind calls when the view is recycled.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel setOnViewRecycledListener(OnModelUnboundListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> listener) {
        onMutation();
        this.onUnbind = listener;
        return this;
    }

    /**
     * Returns a fixed type rather than one tied to a layout resource, which this model does not
     * have.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Stores the percentage listener in onVisibilityStateChanged, the field that
     * onVisibilityChanged reads.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> listener) {
        onMutation();
        this.onVisibilityStateChanged = listener;
        return this;
    }

    /**
     * Forwards the visible fractions and pixel sizes to the stored listener first, then lets the
     * superclass handle the event. A null listener just skips the first step.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StockDetailDeepTabEmptyView view) {
        // The field is copied into a local so the null check and the call use the same reference.
        OnModelVisibilityChangedListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> l = onVisibilityStateChanged;
        if (l != null) {
            l.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Stores the state listener in onVisibilityChanged, the field that
     * onVisibilityStateChanged(int, view) reads.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> listener) {
        onMutation();
        this.onVisibilityChanged = listener;
        return this;
    }

    /**
     * Passes the state code to the stored state listener, if there is one, before the superclass
     * handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, StockDetailDeepTabEmptyView view) {
        OnModelVisibilityStateChangedListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> l = onVisibilityChanged;
        if (l != null) {
            l.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Returns every attribute and listener to its field default so the model can be reused. desc
     * gets a fresh StringAttributeData instead of being edited, and then the superclass resets its
     * own state.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel reset() {
        onBind = null;
        onUnbind = null;
        onVisibilityChanged = null;
        onVisibilityStateChanged = null;
        image = 0;
        height = 0;
        desc = new StringAttributeData((CharSequence) null);
        showButtonClick = null;
        super.reset();
        return this;
    }

    /**
     * This and the other show, hide, spanSizeOverride and id overrides only narrow the return
     * type, so chained calls stay on this class.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel show() {
        super.show();
        return this;
    }

    @Override
    public StockDetailDeepTabEmptyViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Returns the stored listener itself, which may be a WrappedEpoxyModelClickListener set by
     * setOnModelBoundListener.
     */
    @Nullable
    public View.OnClickListener getShowButtonClick() {
        return showButtonClick;
    }

    /**
     * Stores a plain click listener that bind passes to setShowButtonClick; null removes it.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel setOnClickListener(@Nullable View.OnClickListener showButtonClick) {
        onMutation();
        this.showButtonClick = showButtonClick;
        return this;
    }

    /**
     * Takes a model-aware click listener and wraps it in WrappedEpoxyModelClickListener so it fits
     * the plain View.OnClickListener field. Null clears the field instead of being wrapped.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel setOnModelBoundListener(@Nullable OnModelClickListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> showButtonClickWithModel) {
        onMutation();
        if (showButtonClickWithModel == null) {
            this.showButtonClick = null;
        } else {
            this.showButtonClick = new WrappedEpoxyModelClickListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView>(showButtonClickWithModel);
        }
        return this;
    }

    @Override
    public StockDetailDeepTabEmptyViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Runs the superclass unbind, then the unbind listener, and finally removes the click listener
     * from the view, so a recycled view no longer calls into this model.
     */
    @Override
    public void unbind(StockDetailDeepTabEmptyView object) {
        super.unbind(object);
        OnModelUnboundListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> l = onUnbind;
        if (l != null) {
            l.onModelUnbound(this, object);
        }
        object.setShowButtonClick(null);
    }

    /**
     * These builder methods delegate to the matching id overload and return the result as the
     * builder type. setText sets a CharSequence id, and setTextAndDuration sets a CharSequence id
     * plus a long.
     */
    @Override
    public StockDetailDeepTabEmptyViewBuilder withNumberIds(@androidx.annotation.Nullable Number[] numbers) {
        return id(numbers);
    }

    @Override
    public StockDetailDeepTabEmptyViewBuilder setText(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public StockDetailDeepTabEmptyViewBuilder withCharSequenceIds(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence[] otherIds) {
        return id(id, otherIds);
    }

    @Override
    public StockDetailDeepTabEmptyViewBuilder setTextAndDuration(@androidx.annotation.Nullable CharSequence id, long value) {
        return id(id, value);
    }

    /**
     * Listeners are compared only by whether they are null, so two models with different non-null
     * listeners are equal and Epoxy does not rebind for that change. image, height and desc are
     * compared by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StockDetailDeepTabEmptyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StockDetailDeepTabEmptyViewModel that = (StockDetailDeepTabEmptyViewModel) o;
        if ((onBind == null) != (that.onBind == null)) {
            return false;
        }
        if ((onUnbind == null) != (that.onUnbind == null)) {
            return false;
        }
        if ((onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
            return false;
        }
        if ((onVisibilityStateChanged == null) != (that.onVisibilityStateChanged == null)) {
            return false;
        }
        if (image != that.image) {
            return false;
        }
        if (height != that.height) {
            return false;
        }
        if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
            return false;
        }
        if ((showButtonClick == null) != (that.showButtonClick == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so that equal models hash alike: each listener adds 1 or 0, and image, height
     * and desc add their values. For example, a set showButtonClick makes the last step add 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBind != null ? 1 : 0);
        result = 31 * result + (onUnbind != null ? 1 : 0);
        result = 31 * result + (onVisibilityChanged != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChanged != null ? 1 : 0);
        result = 31 * result + image;
        result = 31 * result + height;
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (showButtonClick != null ? 1 : 0);
        return result;
    }

    /**
     * Pushes all four attributes after the superclass bind; desc is turned into text with the
     * view's Context at this point.
     */
    @Override
    public void bind(StockDetailDeepTabEmptyView object) {
        super.bind(object);
        object.setShowButtonClick(showButtonClick);
        object.setDesc(desc.toString(object.getContext()));
        object.setHeight(height);
        object.setImage(image);
    }

    @Override
    public StockDetailDeepTabEmptyViewBuilder setId(long id) {
        return id(id);
    }

    /**
     * Binds only the attributes that differ from the previously bound model.
     */
    @Override
    public void bind(StockDetailDeepTabEmptyView object, EpoxyModel previouslyBoundModel) {
        // A previous model of another class leaves nothing to compare, so every attribute is
        // bound.
        if (!(previouslyBoundModel instanceof StockDetailDeepTabEmptyViewModel)) {
            bind(object);
            return;
        }
        StockDetailDeepTabEmptyViewModel that = (StockDetailDeepTabEmptyViewModel) previouslyBoundModel;
        // Same superclass call as the full bind, made before the per-attribute checks.
        super.bind(object);
        // The click listener is pushed again only when it switches between null and non-null,
        // which matches how equals treats it.
        if ((showButtonClick == null) != (that.showButtonClick == null)) {
            object.setShowButtonClick(showButtonClick);
        }
        // desc is compared by value and turned into text with the view's Context only when it
        // changed.
        if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
            object.setDesc(desc.toString(object.getContext()));
        }
        if (height != that.height) {
            object.setHeight(height);
        }
        if (image != that.image) {
            object.setImage(image);
        }
    }

    @Override
    public StockDetailDeepTabEmptyViewBuilder setId(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Creates the view from the parent's Context with margin-capable layout params: full parent
     * width, height wrapped to its content.
     */
    @Override
    public StockDetailDeepTabEmptyView buildView(ViewGroup parent) {
        StockDetailDeepTabEmptyView v = new StockDetailDeepTabEmptyView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Delegates to spanSizeOverride and returns the model as the builder type.
     */
    @Override
    public StockDetailDeepTabEmptyViewBuilder setStyleBuilder(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    /**
     * The four description setters reuse the same StringAttributeData and only record the source,
     * here a string resource. The text itself is produced later in bind or getDesc.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel setTextRes(@StringRes int descRes) {
        onMutation();
        desc.setValue(descRes);
        return this;
    }

    /**
     * Records a string resource together with format arguments, which are applied when the text is
     * produced.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel setTitleFormatted(@StringRes int textRes, Object... formatArgs) {
        onMutation();
        desc.setValue(textRes, formatArgs);
        return this;
    }

    /**
     * Stores a literal CharSequence in desc; it may be null.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel setSubtitle(@androidx.annotation.Nullable CharSequence desc) {
        onMutation();
        this.desc.setValue(desc);
        return this;
    }

    /**
     * Records a plural resource, the count that picks its form, and its format arguments.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel setCountText(@PluralsRes int pluralRes, int count, Object... formatArgs) {
        onMutation();
        desc.setValue(pluralRes, count, formatArgs);
        return this;
    }

    /**
     * Produces the text from desc with the given Context, the same way bind does, so the result
     * can differ by Context.
     */
    @androidx.annotation.Nullable
    public CharSequence getDesc(Context context) {
        return desc.toString(context);
    }

    @DrawableRes
    public int getImage() {
        return image;
    }

    /**
     * Runs after binding and calls the onBind listener with this model, the view and its adapter
     * position.
     */
    @Override
    public void handlePostBind(StockDetailDeepTabEmptyView object, int position) {
        OnModelBoundListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView> l = onBind;
        if (l != null) {
            l.onModelBound(this, object, position);
        }
    }

    /**
     * Does nothing before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, StockDetailDeepTabEmptyView object, int position) {
    }

    public int getHeight() {
        return height;
    }

    /**
     * Stores the value that bind passes to setHeight.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel setMinHeight(int height) {
        onMutation();
        this.height = height;
        return this;
    }

    @Override
    public StockDetailDeepTabEmptyViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Lists the four attributes, then appends the superclass's string.
     */
    @Override
    public String toString() {
        return "StockDetailDeepTabEmptyViewModel_{"
                + "image_Int=" + image
                + ", height_Int=" + height
                + ", desc_StringAttributeData=" + desc
                + ", showButtonClick_OnClickListener=" + showButtonClick
                + "}"
                + super.toString();
    }

    @Override
    public StockDetailDeepTabEmptyViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StockDetailDeepTabEmptyViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StockDetailDeepTabEmptyViewModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public StockDetailDeepTabEmptyViewModel id(@androidx.annotation.Nullable CharSequence id, long value) {
        super.id(id, value);
        return this;
    }

    /**
     * Combines a first CharSequence with any number of further ones into a single model id.
     */
    @Override
    public StockDetailDeepTabEmptyViewModel id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public StockDetailDeepTabEmptyViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }
}
