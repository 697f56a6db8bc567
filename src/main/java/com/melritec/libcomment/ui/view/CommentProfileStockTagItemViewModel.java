package com.melritec.libcomment.ui.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.m1_2;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Model for {@link CommentProfileStockTagItemView}.
 */
public class CommentProfileStockTagItemViewModel extends com.airbnb.epoxy.s_2<CommentProfileStockTagItemView> implements com.airbnb.epoxy.b0_2<CommentProfileStockTagItemView>, CommentProfileStockTagItemViewModelBuilder {
    /**
     * A factory from a Boolean to a Drawable. It is passed to the view on bind and cleared on
     * unbind.
     */
    @Nullable
    private Function1<? super Boolean, ? extends Drawable> bgCreate = null;
    private com.airbnb.epoxy.u0_2<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> bindListener;
    private com.airbnb.epoxy.z0_2<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> detachListener;
    private com.airbnb.epoxy.b1_2<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> visibilityStateListener;
    private com.airbnb.epoxy.a1_2<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> visibilityListener;
    /**
     * These defaults must match the values Za resets to, so that a reset model equals a freshly
     * built one.
     */
    private boolean curSelected_Boolean = false;
    @Nullable
    private String market_String = null;
    @Nullable
    private String name_String = null;
    @Nullable
    private String count_String = null;
    @Nullable
    private View.OnClickListener clickListener_OnClickListener = null;

    /**
     * Strings and the selected flag are compared by value. The listeners, bgCreate and the click
     * listener are compared only by whether they are set. Swapping in a new non-null lambda or
     * click listener leaves the model equal, so the view keeps the old one until some other field
     * changes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentProfileStockTagItemViewModel)) return false;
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
        if (market_String != null ? !market_String.equals(that.market_String) : that.market_String != null) {
            return false;
        }
        if (name_String != null ? !name_String.equals(that.name_String) : that.name_String != null) {
            return false;
        }
        if (count_String != null ? !count_String.equals(that.count_String) : that.count_String != null) {
            return false;
        }
        if ((bgCreate == null) != (that.bgCreate == null)) {
            return false;
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Follows equals: strings hash by value and callbacks add only 1 or 0, so equal models always
     * hash alike.
     */
    @Override
    public int hashCode() {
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

    /**
     * bgCreate is left out of the output, but it still counts toward equality.
     */
    @Override
    public String toString() {
        return "CommentProfileStockTagItemViewModel_{" +
                "curSelected_Boolean=" + curSelected_Boolean +
                ", market_String=" + market_String +
                ", name_String=" + name_String +
                ", count_String=" + count_String +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                "}" + super.toString();
    }

    /**
     * Pushes every property onto the view. This is used on first bind, or when the previous model
     * was some other class.
     */
    @Override
    public void xa(CommentProfileStockTagItemView object) {
        super.xa(object);
        object.setName(name_String);
        object.setBgCreate(bgCreate);
        object.setClickListener(clickListener_OnClickListener);
        object.setMarket(market_String);
        object.setCurSelected(curSelected_Boolean);
        object.setCount(count_String);
    }

    /**
     * Only the two callback properties are cleared, after the unbind listener runs. Text and the
     * selected flag stay on the view until the next bind overwrites them.
     */
    @Override
    public void fb(CommentProfileStockTagItemView object) {
        super.fb(object);
        if (detachListener != null) {
            detachListener.a(this, object);
        }
        object.setBgCreate(null);
        object.setClickListener(null);
    }

    /**
     * When the previous model is the same class, a setter is called only for a field that changed.
     * Callbacks count as changed only when they go from null to set or back, so a replaced
     * non-null lambda is not pushed.
     */
    @Override
    public void ya(final CommentProfileStockTagItemView object, com.airbnb.epoxy.s_2 previousModelItem) {
        if (!(previousModelItem instanceof CommentProfileStockTagItemViewModel)) {
            xa(object);
            return;
        }
        // The cast is safe because the instanceof check above returned early for any other class.
        CommentProfileStockTagItemViewModel that = (CommentProfileStockTagItemViewModel) previousModelItem;
        super.xa(object);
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

    @Override
    public void p6(EpoxyViewHolder viewHolder, CommentProfileStockTagItemView view, int position) {
    }


    @Override
    public CommentProfileStockTagItemViewModel b(
            com.airbnb.epoxy.u0_2<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> listener) {
        Ta();
        this.bindListener = listener;
        return this;
    }


    @Override
    public CommentProfileStockTagItemViewModel h(
            com.airbnb.epoxy.z0_2<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> listener) {
        Ta();
        this.detachListener = listener;
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel g(
            com.airbnb.epoxy.a1_2<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> listener) {
        Ta();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, CommentProfileStockTagItemView view) {
        if (visibilityListener != null) {
            visibilityListener.a(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public CommentProfileStockTagItemViewModel f(
            com.airbnb.epoxy.b1_2<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> listener) {
        Ta();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void Xa(int visibilityState, CommentProfileStockTagItemView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.a(this, view, visibilityState);
        }
        super.Xa(visibilityState, view);
    }

    @Override
    @LayoutRes
    protected int Ba() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }


    /**
     * Always the full span count, so each tag takes a whole grid row.
     */
    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Every field goes back to its declared default, then the superclass resets, so a reused model
     * starts from scratch.
     */
    @Override
    public CommentProfileStockTagItemViewModel Za() {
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
        super.Za();
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder id2(@androidx.annotation.Nullable java.lang.CharSequence key, @androidx.annotation.Nullable java.lang.CharSequence[] otherKeys) {
        return Na(key, otherKeys);
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder id2(@androidx.annotation.Nullable Number[] ids) {
        return Oa(ids);
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder id2(@androidx.annotation.Nullable java.lang.CharSequence key) {
        return La(key);
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder id2(@androidx.annotation.Nullable java.lang.CharSequence key, long secondaryKey) {
        return Ma(key, secondaryKey);
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder id2(long id) {
        return Ja(id);
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder id2(long id1, long id2) {
        return Ka(id1, id2);
    }

    @Override
    public CommentProfileStockTagItemViewModel Oa(@androidx.annotation.Nullable java.lang.Number... ids) {
        super.Oa(ids);
        return this;
    }

    @Override
    protected int Fa() {
        return 0;
    }

    @Override
    public CommentProfileStockTagItemViewModel La(@androidx.annotation.Nullable java.lang.CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel Na(@androidx.annotation.Nullable java.lang.CharSequence key, @androidx.annotation.Nullable java.lang.CharSequence... otherKeys) {
        super.Na(key, otherKeys);
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel Ma(@androidx.annotation.Nullable java.lang.CharSequence key, long secondaryKey) {
        super.Ma(key, secondaryKey);
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public CommentProfileStockTagItemViewModel Ha() {
        super.Ha();
        return this;
    }


    @Override
    public CommentProfileStockTagItemViewModel Ra(@LayoutRes int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CommentProfileStockTagItemViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable com.airbnb.epoxy.s_2.c arg0) {
        return eb(arg0);
    }

    @Override
    public CommentProfileStockTagItemViewModel eb(@androidx.annotation.Nullable com.airbnb.epoxy.s_2.c appspanSizeOverride) {
        super.eb(appspanSizeOverride);
        return this;
    }

    /**
     * Both dimensions wrap content, so the tag's size follows its own text.
     */
    @Override
    public CommentProfileStockTagItemView Aa(ViewGroup parent) {
        CommentProfileStockTagItemView v = new CommentProfileStockTagItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * The bind listener runs first, then view.bind() runs after all the property setters, so the
     * view refreshes with its final values.
     */
    @Override
    public void l3(CommentProfileStockTagItemView view, int position) {
        if (bindListener != null) {
            bindListener.a(this, view, position);
        }
        view.bind();

    }

    /**
     * Name
     */
    @Override
    public CommentProfileStockTagItemViewModel setName(@Nullable String name) {
        Ta();
        this.name_String = name;
        return this;
    }

    /**
     * Name
     */
    @Nullable
    public String getName() {
        return name_String;
    }

    /**
     * Market
     */
    @Override
    public CommentProfileStockTagItemViewModel setMarket(@Nullable String market) {
        Ta();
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
        Ta();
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
        Ta();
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
        Ta();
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
        Ta();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    /**
     * ClickListener
     */
    @Override
    public CommentProfileStockTagItemViewModel setClickListenerModel(@Nullable com.airbnb.epoxy.x0_2<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> clickListenerModel) {
        Ta();
        if (clickListenerModel == null) {
            clickListener_OnClickListener = null;
        } else {
            clickListener_OnClickListener = new m1_2<>(clickListenerModel);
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
