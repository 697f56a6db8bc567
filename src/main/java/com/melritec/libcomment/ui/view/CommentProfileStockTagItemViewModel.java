/*
 * Holds the values for one stock tag item view in an Epoxy list: a name, a market, a count, a
 * selected flag, a background factory and a click listener, plus four optional lifecycle
 * listeners. Callers set values through chained setters, and each setter calls onMutation first.
 * The full bind copies all six values onto the view, while the diffing bind copies only those that
 * differ from the previous model; handlePostBind then tells the bind listener and calls the view's
 * bind. Strings and the flag compare by value in equals and hashCode, while the factory and every
 * listener compare only by whether they are set. unbind clears the factory and the click listener
 * from the view.
 */
package com.melritec.libcomment.ui.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Model for {@link CommentProfileStockTagItemView}.
 */
public class CommentProfileStockTagItemViewModel extends com.airbnb.epoxy.EpoxyModel<CommentProfileStockTagItemView> implements com.airbnb.epoxy.GeneratedModel<CommentProfileStockTagItemView>, CommentProfileStockTagItemViewModelBuilder {
    /**
     * Takes a Boolean and yields a Drawable. Both bind paths hand it to the view as is, and unbind
     * sets the view's copy to null. Only whether it is null counts in equals, hashCode and the
     * diffing bind.
     */
    @Nullable
    private Function1<? super Boolean, ? extends Drawable> bgCreate = null;
    /**
     * These four listeners are set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged, and they compare only by whether they are set.
     */
    private com.airbnb.epoxy.OnModelBoundListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> bindListener;
    private com.airbnb.epoxy.OnModelUnboundListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> detachListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> visibilityStateListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> visibilityListener;
    /**
     * These defaults must match the values reset resets to, so that a reset model equals a freshly
     * built one.
     */
    private boolean curSelected_Boolean = false;
    /**
     * The three strings stay null until set, and the full bind still pushes a null value to the
     * view.
     */
    @Nullable
    private String market_String = null;
    @Nullable
    private String name_String = null;
    @Nullable
    private String count_String = null;
    /**
     * Holds either a plain listener or one wrapped by setClickListenerModel; unbind clears it from
     * the view.
     */
    @Nullable
    private View.OnClickListener clickListener_OnClickListener = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentProfileStockTagItemViewModel)) return false;
        // Base state such as the id is compared first, then the listeners by null-ness, then the
        // flag and the strings by value.
        if (!super.equals(o)) return false;
        CommentProfileStockTagItemViewModel that = (CommentProfileStockTagItemViewModel) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (curSelected_Boolean != that.curSelected_Boolean) {
            return false;
        }
        // A null-safe string check: two nulls match, null against a value does not, and otherwise
        // String.equals decides.
        if (market_String != null ? !market_String.equals(that.market_String) : that.market_String != null) {
            return false;
        }
        if (name_String != null ? !name_String.equals(that.name_String) : that.name_String != null) {
            return false;
        }
        if (count_String != null ? !count_String.equals(that.count_String) : that.count_String != null) {
            return false;
        }
        // A different factory or click listener instance leaves the models equal, as long as both
        // are set or both are null.
        if ((bgCreate == null) != (that.bgCreate == null)) {
            return false;
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field. Set or unset adds 1 or 0, and each string adds its hash
        // or 0 for null, each step after a multiply by 31.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (curSelected_Boolean ? 1 : 0);
        result = 31 * result + (market_String != null ? market_String.hashCode() : 0);
        result = 31 * result + (name_String != null ? name_String.hashCode() : 0);
        result = 31 * result + (count_String != null ? count_String.hashCode() : 0);
        result = 31 * result + (bgCreate != null ? 1 : 0);
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the flag, the strings and the click listener but not the background factory or the
        // lifecycle listeners, then appends the base description.
        return "CommentProfileStockTagItemViewModel_{" +
                "curSelected_Boolean=" + curSelected_Boolean +
                ", market_String=" + market_String +
                ", name_String=" + name_String +
                ", count_String=" + count_String +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public void bind(CommentProfileStockTagItemView object) {
        // The full bind writes every attribute, nulls included, so none of these six view
        // properties keeps a value from an earlier model. The order is name, factory, click
        // listener, market, flag, count.
        super.bind(object);
        object.setName(name_String);
        object.setBgCreate(bgCreate);
        object.setClickListener(clickListener_OnClickListener);
        object.setMarket(market_String);
        object.setCurSelected(curSelected_Boolean);
        object.setCount(count_String);
    }

    @Override
    public void unbind(CommentProfileStockTagItemView object) {
        // After the base unbind and the detach listener, the factory and the click listener are
        // set to null on the view, so a view waiting for reuse holds neither.
        super.unbind(object);
        if (detachListener != null) {
            detachListener.onModelUnbound(this, object);
        }
        object.setBgCreate(null);
        object.setClickListener(null);
    }

    @Override
    public void bind(final CommentProfileStockTagItemView object, com.airbnb.epoxy.EpoxyModel previousModelItem) {
        // Without a previous model of this type there is nothing to diff against, so the full bind
        // runs.
        if (!(previousModelItem instanceof CommentProfileStockTagItemViewModel)) {
            bind(object);
            return;
        }
        CommentProfileStockTagItemViewModel that = (CommentProfileStockTagItemViewModel) previousModelItem;
        super.bind(object);
        // Each setter runs only when its value differs from the previous model, judged the same
        // way as in equals: strings and the flag by value, the factory and the click listener by
        // null-ness. For example, a name changing from null to a value calls setName, while an
        // unchanged market is skipped.
        if (name_String != null ? !name_String.equals(that.name_String) : that.name_String != null) {
            object.setName(name_String);
        }
        if ((bgCreate == null) != (that.bgCreate == null)) {
            object.setBgCreate(bgCreate);
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            object.setClickListener(clickListener_OnClickListener);
        }
        if (market_String != null ? !market_String.equals(that.market_String) : that.market_String != null) {
            object.setMarket(market_String);
        }
        if (curSelected_Boolean != that.curSelected_Boolean) {
            object.setCurSelected(curSelected_Boolean);
        }
        if (count_String != null ? !count_String.equals(that.count_String) : that.count_String != null) {
            object.setCount(count_String);
        }
    }

    /**
     * Left empty: no work happens here before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CommentProfileStockTagItemView view, int position) {
    }


    @Override
    public CommentProfileStockTagItemViewModel onBind(
            com.airbnb.epoxy.OnModelBoundListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> listener) {
        // onMutation runs before the field is written, in this setter and every one below, and
        // each returns this for chaining.
        onMutation();
        this.bindListener = listener;
        return this;
    }


    @Override
    public CommentProfileStockTagItemViewModel onUnbind(
            com.airbnb.epoxy.OnModelUnboundListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> listener) {
        onMutation();
        this.detachListener = listener;
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, CommentProfileStockTagItemView view) {
        // The model's listener hears the change first, then the base class.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public CommentProfileStockTagItemViewModel onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentProfileStockTagItemView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Like layout, this throws because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }


    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the full row in a grid; with 3 spans it returns 3.
        return totalSpanCount;
    }

    @Override
    public CommentProfileStockTagItemViewModel reset() {
        // Every field returns to its declared initial value before the base reset, so the field
        // defaults above and these assignments must change together.
        bindListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        curSelected_Boolean = false;
        market_String = null;
        name_String = null;
        count_String = null;
        bgCreate = null;
        clickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel show() {
        // The visibility and id methods defer to the base class and return this model for
        // chaining. The id2 forms forward to the matching id form and return the builder type.
        super.show();
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder id2(@androidx.annotation.Nullable java.lang.CharSequence key, @androidx.annotation.Nullable java.lang.CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder id2(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder id2(@androidx.annotation.Nullable java.lang.CharSequence key) {
        return id(key);
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder id2(@androidx.annotation.Nullable java.lang.CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder id2(long id) {
        return id(id);
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder id2(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public CommentProfileStockTagItemViewModel id(@androidx.annotation.Nullable java.lang.Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    protected int getViewType() {
        // A constant 0 with no layout id consulted, since this model has no layout.
        return 0;
    }

    @Override
    public CommentProfileStockTagItemViewModel id(@androidx.annotation.Nullable java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel id(@androidx.annotation.Nullable java.lang.CharSequence key, @androidx.annotation.Nullable java.lang.CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel id(@androidx.annotation.Nullable java.lang.CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel hide() {
        super.hide();
        return this;
    }


    @Override
    public CommentProfileStockTagItemViewModel layout(@LayoutRes int arg0) {
        // Any layout is rejected, because buildView builds the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback arg0) {
        // Forwards to spanSizeOverride and returns the builder type.
        return spanSizeOverride(arg0);
    }

    @Override
    public CommentProfileStockTagItemViewModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback appspanSizeOverride) {
        super.spanSizeOverride(appspanSizeOverride);
        return this;
    }

    @Override
    public CommentProfileStockTagItemView buildView(ViewGroup parent) {
        // Built from the parent's context, with width and height that both wrap their content,
        // unlike a full-width row.
        CommentProfileStockTagItemView v = new CommentProfileStockTagItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(CommentProfileStockTagItemView view, int position) {
        // On every call, the bind listener runs first and the view's own bind runs after it.
        if (bindListener != null) {
            bindListener.onModelBound(this, view, position);
        }
        view.bind();

    }

    /**
     * Name
     */
    @Override
    public CommentProfileStockTagItemViewModel setName(@Nullable String name) {
        // Strings are stored as given, null included, and reach the view at the next bind.
        onMutation();
        this.name_String = name;
        return this;
    }

    /**
     * Name
     */
    @Nullable
    public String getName() {
        // Getters return the stored values as they are, including null when nothing was set.
        return name_String;
    }

    /**
     * Market
     */
    @Override
    public CommentProfileStockTagItemViewModel setMarket(@Nullable String market) {
        onMutation();
        this.market_String = market;
        return this;
    }

    /**
     * Market
     */
    @Nullable
    public String getMarket() {
        return market_String;
    }

    /**
     * Count
     */
    @Override
    public CommentProfileStockTagItemViewModel setCount(@Nullable String count) {
        onMutation();
        this.count_String = count;
        return this;
    }

    /**
     * Count
     */
    @Nullable
    public String getCount() {
        return count_String;
    }

    /**
     * CurSelected
     */
    @Override
    public CommentProfileStockTagItemViewModel setCurSelected(boolean curSelected) {
        // The flag defaults to false, which is also the value reset restores.
        onMutation();
        this.curSelected_Boolean = curSelected;
        return this;
    }

    /**
     * CurSelected
     */
    public boolean isCurSelected() {
        return curSelected_Boolean;
    }

    /**
     * BgCreate
     */
    @Override
    public CommentProfileStockTagItemViewModel setBgCreate(@Nullable Function1<? super Boolean, ? extends Drawable> bgCreate) {
        // Stored as given; only whether it is null affects equality and the diffing bind.
        onMutation();
        this.bgCreate = bgCreate;
        return this;
    }

    /**
     * BgCreate
     */
    @Nullable
    public Function1<? super Boolean, ? extends Drawable> getBgCreate() {
        return bgCreate;
    }

    /**
     * ClickListener
     */
    @Override
    public CommentProfileStockTagItemViewModel setClickListener(@Nullable View.OnClickListener clickListener) {
        // Replaces any listener set earlier, including one wrapped by setClickListenerModel, since
        // both setters write the same field.
        onMutation();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    /**
     * ClickListener
     */
    @Override
    public CommentProfileStockTagItemViewModel setClickListenerModel(@Nullable com.airbnb.epoxy.OnModelClickListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> clickListenerModel) {
        onMutation();
        // A null model listener clears the field; otherwise it is wrapped as a
        // View.OnClickListener so the view takes it like any other click listener. Each call makes
        // a new wrapper, which leaves equality unchanged because only null-ness is compared.
        if (clickListenerModel == null) {
            clickListener_OnClickListener = null;
        } else {
            clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListenerModel);
        }
        return this;
    }

    /**
     * ClickListener
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener_OnClickListener;
    }
}
