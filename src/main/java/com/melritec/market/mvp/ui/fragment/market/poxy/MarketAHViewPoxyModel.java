package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;

import org.jetbrains.annotations.Nullable;

/**
 * Class: A/H栏目卡片
 *
 * @Package com.melritec.market.mvp.ui.fragment.market.poxy
 */
public class MarketAHViewPoxyModel extends s_2<MarketAHViewPoxy>
        implements b0_2<MarketAHViewPoxy>, MarketAHViewPoxyModelBuilder {
    /**
     * Generated Epoxy model for the A/H card; each setter calls Ta() first, which guards against
     * changing the model after it has been added.
     */
    private u0_2<MarketAHViewPoxyModel, MarketAHViewPoxy> boundListener;
    private z0_2<MarketAHViewPoxyModel, MarketAHViewPoxy> unboundListener;
    private b1_2<MarketAHViewPoxyModel, MarketAHViewPoxy> visibilityStateChangedListener;
    private a1_2<MarketAHViewPoxyModel, MarketAHViewPoxy> visibilityChangedListener;

    @Nullable
    private String market = null;

    @Nullable
    private Integer index = null;

    private int loadCount = 0;

    public MarketAHViewPoxyModel() {
    }

    @Override
    public MarketAHViewPoxyModel onBind(u0_2<MarketAHViewPoxyModel, MarketAHViewPoxy> listener) {
        Ta();
        this.boundListener = listener;
        return this;
    }

    @Override
    public MarketAHViewPoxyModel onUnbind(z0_2<MarketAHViewPoxyModel, MarketAHViewPoxy> listener) {
        Ta();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public MarketAHViewPoxyModel onVisibilityStateChanged(b1_2<MarketAHViewPoxyModel, MarketAHViewPoxy> visibilityStateChangedListener) {
        Ta();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public MarketAHViewPoxyModel onVisibilityChanged(a1_2<MarketAHViewPoxyModel, MarketAHViewPoxy> visibilityChangedListener) {
        Ta();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, MarketAHViewPoxy object) {
        a1_2<MarketAHViewPoxyModel, MarketAHViewPoxy> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.a(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public void Xa(int visibilityState, MarketAHViewPoxy object) {
        b1_2<MarketAHViewPoxyModel, MarketAHViewPoxy> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.a(this, object, visibilityState);
        }
        super.Xa(visibilityState, object);
    }

    /**
     * The card always takes the full span count, filling a whole grid row.
     */
    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Views come from Aa instead of a layout resource, so asking for one throws.
     */
    @Override
    @LayoutRes
    protected int Ba() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Resets listeners and props to their defaults before the base reset.
     */
    @Override
    public MarketAHViewPoxyModel Za() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        market = null;
        index = null;

        loadCount = 0;
        super.Za();

        return this;
    }

    @Override
    public MarketAHViewPoxyModel bb() {
        super.bb();
        return this;
    }

    @Override
    public MarketAHViewPoxyModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public MarketAHViewPoxyModel eb(@Nullable s_2.c spanSizeCallback) {
        super.eb(spanSizeCallback);
        return this;
    }

    @Override
    public void fb(MarketAHViewPoxy object) {
        super.fb(object);
        z0_2<MarketAHViewPoxyModel, MarketAHViewPoxy> listener = this.unboundListener;
        if (listener != null) {
            listener.a(this, object);
        }
    }

    @Override
    public MarketAHViewPoxyModelBuilder ids(@Nullable Number[] modelIds) {
        return Oa(modelIds);
    }

    @Override
    public MarketAHViewPoxyModelBuilder key(@Nullable CharSequence key) {
        return La(key);
    }

    @Override
    public MarketAHViewPoxyModelBuilder keyAndKeys(@Nullable CharSequence key, @Nullable CharSequence[] secondaryKeys) {
        return Na(key, secondaryKeys);
    }

    @Override
    public MarketAHViewPoxyModelBuilder keyAndId(@Nullable CharSequence groupKey, long id) {
        return Ma(groupKey, id);
    }

    /**
     * Compares the base model, which listeners are set and the prop values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketAHViewPoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketAHViewPoxyModel that = (MarketAHViewPoxyModel) o;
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
        if (market != null ? !market.equals(that.market) : that.market != null) {
            return false;
        }
        if (index != null ? !index.equals(that.index) : that.index != null) {
            return false;
        }
        if (loadCount != that.loadCount) {
            return false;
        }

        return true;
    }

    /**
     * Must stay consistent with equals: listeners add only 1 or 0, props add their values.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (market != null ? market.hashCode() : 0);
        result = 31 * result + (index != null ? index.hashCode() : 0);
        result = 31 * result + loadCount;
        return result;
    }

    @Override
    protected int Fa() {
        return 0;
    }

    /**
     * Full bind: pushes every prop to the view.
     */
    @Override
    public void xa(MarketAHViewPoxy object) {
        super.xa(object);
        object.setLoadCount(loadCount);
        object.setMarket(market);
        object.setIndex(index);
    }

    /**
     * Partial bind against the previous model: only changed props are pushed; a model of another
     * type falls back to a full bind.
     */
    @Override
    public void ya(MarketAHViewPoxy object, s_2 previousModel) {
        if (!(previousModel instanceof MarketAHViewPoxyModel)) {
            xa(object);
            return;
        }

        MarketAHViewPoxyModel that = (MarketAHViewPoxyModel) previousModel;
        super.xa(object);
        if (loadCount != that.loadCount) {
            object.setLoadCount(loadCount);
        }
        if (market != null ? !market.equals(that.market) : that.market != null) {
            object.setMarket(market);
        }
        if (index != null ? !index.equals(that.index) : that.index != null) {
            object.setIndex(index);
        }
    }

    @Override
    public MarketAHViewPoxyModelBuilder id(long id) {
        return Ja(id);
    }

    @Override
    public MarketAHViewPoxyModelBuilder idPair(long id, long secondaryId) {
        return Ka(id, secondaryId);
    }

    @Override
    public MarketAHViewPoxy Aa(ViewGroup parent) {
        MarketAHViewPoxy v = new MarketAHViewPoxy(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }



    @Override
    public MarketAHViewPoxyModelBuilder spanSizeCallback(@Nullable s_2.c callback) {
        return eb(callback);
    }

    /**
     * afterPropsSet runs after the bound listener, once all props are on the view.
     */
    @Override
    public void l3(MarketAHViewPoxy object, int position) {
        u0_2<MarketAHViewPoxyModel, MarketAHViewPoxy> listener = this.boundListener;
        if (listener != null) {
            listener.a(this, object, position);
        }
        object.afterPropsSet();
    }

    @Override
    public void p6(EpoxyViewHolder holder, MarketAHViewPoxy object, int position) {
    }

    @Override
    public MarketAHViewPoxyModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public MarketAHViewPoxyModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public MarketAHViewPoxyModel Ka(long id, long secondaryId) {
        super.Ka(id, secondaryId);
        return this;
    }

    @Override
    public MarketAHViewPoxyModel La(@Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public MarketAHViewPoxyModel Ma(@Nullable CharSequence key, long id) {
        super.Ma(key, id);
        return this;
    }

    @Override
    public MarketAHViewPoxyModel Na(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.Na(key, otherKeys);
        return this;
    }

    @Override
    public MarketAHViewPoxyModel Oa(@Nullable Number... modelIds) {
        super.Oa(modelIds);
        return this;
    }

    /**
     * Sets the index prop.
     */
    @Override
    public MarketAHViewPoxyModel sortBy(@Nullable Integer index) {
        super.Ta();
        this.index = index;
        return this;
    }

    @Override
    public String toString() {
        return "MarketAHViewPoxyModel_{" +
                "market_String=" + market +
                ", index_Integer=" + index +
                ", loadCount_Int=" + loadCount +
                "}" + super.toString();
    }

    @Nullable
    public Integer getIndex() {
        return index;
    }

    @Override
    public MarketAHViewPoxyModel Ra(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are " +
                "unsupported with programmatic views.");
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Sets the loadCount prop.
     */
    @Override
    public MarketAHViewPoxyModel firstTagIndex(int loadCount) {
        Ta();
        this.loadCount = loadCount;
        return this;
    }

    /**
     * Sets the market prop.
     */
    @Override
    public MarketAHViewPoxyModel modelKey(@Nullable String market) {
        Ta();
        this.market = market;
        return this;
    }

    @Nullable
    public String getMarket() {
        return market;
    }
}
