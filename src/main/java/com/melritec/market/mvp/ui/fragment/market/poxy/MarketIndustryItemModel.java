/*
 * Describes one MarketIndustryItem row for an Epoxy list: an optional IndustryChildItem, three
 * ints (mIndicator, tabIndicator, index), a market string, a greenUpRedDown flag and a language
 * string, plus optional lifecycle listeners. Setters call onMutation and return the model, and
 * setMarket and setLanguage also mark their bit in changedProperties. bind copies all seven values
 * into the view that buildView creates, the two-argument bind copies only those that differ from
 * the previously bound model, and handlePostBind then runs the bound listener and calls bindData
 * on the view. equals and hashCode cover the same seven values and the presence of each listener,
 * and reset restores the constructor state.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.IndustryChildItem;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MarketIndustryItemModel extends EpoxyModel<MarketIndustryItem> implements GeneratedModel<MarketIndustryItem>, MarketIndustryItemModelBuilder {
    // Records which required attributes have been assigned.
    private final BitSet changedProperties;
    private OnModelBoundListener<MarketIndustryItemModel, MarketIndustryItem> boundListener;
    private OnModelUnboundListener<MarketIndustryItemModel, MarketIndustryItem> unboundListener;
    private OnModelVisibilityStateChangedListener<MarketIndustryItemModel, MarketIndustryItem> visibilityStateListener;
    private OnModelVisibilityChangedListener<MarketIndustryItemModel, MarketIndustryItem> visibilityChangedListener;
    @Nullable
    private IndustryChildItem industryChildData;
    /**
     * These are plain ints with no range check; each is handed to the view unchanged.
     */
    private int mIndicator;
    private int tabIndicator;
    private int index;
    /**
     * The field is annotated non-null, but the constructor gives market and language no value, so
     * both read as null until setMarket and setLanguage run, and again after reset.
     */
    @NotNull
    private String market;
    private boolean greenUpRedDown;
    @NotNull
    private String language;

    /**
     * Sets the defaults that reset restores: a null item, zero for the three ints and false for
     * the flag.
     */
    public MarketIndustryItemModel() {
        // Sized for seven bits, one per data attribute; only setMarket (bit 4) and setLanguage
        // (bit 6) set any, and reset clears them all.
        this.changedProperties = new BitSet(7);
        this.industryChildData = null;
        this.mIndicator = 0;
        this.tabIndicator = 0;
        this.index = 0;
        this.greenUpRedDown = false;
    }

    /**
     * Returns null until setLanguage runs, despite the annotation.
     */
    @NotNull
    public String getLanguage() {
        return this.language;
    }

    /**
     * This row has no layout resource; buildView creates it in code, so both this method and
     * layout throw UnsupportedOperationException.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MarketIndustryItemModel layout(@LayoutRes int arg) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public int getMIndicator() {
        return this.mIndicator;
    }

    /**
     * onMutation runs before each assignment so Epoxy can spot a change to a model already handed
     * to a controller; every setter here follows the same pattern.
     */
    @Override
    public MarketIndustryItemModel setMIndicator(int mIndicator) {
        this.onMutation();
        this.mIndicator = mIndicator;
        return this;
    }

    /**
     * Takes the full row width: with 2 spans per row this returns 2, regardless of position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Besides the usual onMutation and assignment, marks bit 4 of changedProperties.
     */
    @Override
    public MarketIndustryItemModel setMarket(@NotNull String market) {
        this.changedProperties.set(4);
        this.onMutation();
        this.market = market;
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @NotNull
    public String getMarket() {
        return this.market;
    }

    /**
     * The four listener setters store the callback after onMutation; equals checks only whether
     * each one is null, so swapping one listener for another leaves the model equal.
     */
    @Override
    public MarketIndustryItemModel onBind(OnModelBoundListener<MarketIndustryItemModel, MarketIndustryItem> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public MarketIndustryItemModel onUnbind(OnModelUnboundListener<MarketIndustryItemModel, MarketIndustryItem> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public MarketIndustryItemModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndustryItemModel, MarketIndustryItem> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * The visibility listener, if present, is told first and the superclass handling runs after
     * it; onVisibilityStateChanged below follows the same order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketIndustryItem view) {
        OnModelVisibilityChangedListener<MarketIndustryItemModel, MarketIndustryItem> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public MarketIndustryItemModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndustryItemModel, MarketIndustryItem> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketIndustryItem object) {
        OnModelVisibilityStateChangedListener<MarketIndustryItemModel, MarketIndustryItem> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Puts every field back to its constructor value and clears changedProperties, so a recycled
     * model keeps nothing from its previous use.
     */
    @Override
    public MarketIndustryItemModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        this.changedProperties.clear();
        this.industryChildData = null;
        this.mIndicator = 0;
        this.tabIndicator = 0;
        this.index = 0;
        this.market = null;
        this.greenUpRedDown = false;
        this.language = null;
        super.reset();
        return this;
    }

    /**
     * show, hide and the id overloads call the superclass and return this model, keeping the
     * concrete type for chaining.
     */
    @Override
    public MarketIndustryItemModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketIndustryItemModel show(boolean shouldShow) {
        super.show(shouldShow);
        return this;
    }

    @Override
    public MarketIndustryItemModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public int getTabIndicator() {
        return this.tabIndicator;
    }

    @Override
    public MarketIndustryItemModel setTabIndicator(int tabIndicator) {
        this.onMutation();
        this.tabIndicator = tabIndicator;
        return this;
    }

    /**
     * The superclass unbind runs before the unbound listener, if any, is notified.
     */
    @Override
    public void unbind(MarketIndustryItem object) {
        super.unbind(object);
        OnModelUnboundListener<MarketIndustryItemModel, MarketIndustryItem> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }

    }

    /**
     * Named forwarders to the id overloads, each returning this model typed as the builder.
     */
    @Override
    public MarketIndustryItemModelBuilder idNumbers(@androidx.annotation.Nullable Number[] others) {
        return this.id(others);
    }

    @Override
    public MarketIndustryItemModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public MarketIndustryItemModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence prefix, @androidx.annotation.Nullable CharSequence[] keys) {
        return this.id(prefix, keys);
    }

    @Override
    public MarketIndustryItemModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence prefix, long key) {
        return this.id(prefix, key);
    }

    /**
     * Two models are equal when the superclass check passes, the same listeners are set or unset,
     * and all seven data values match; this decides whether Epoxy sees a rebuilt model as changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MarketIndustryItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MarketIndustryItemModel that = (MarketIndustryItemModel) o;
            // Listeners are compared only by whether they are set.
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                // In this labeled block, breaking out means the item values match, and falling
                // through to return false means they differ, including when one is null and the
                // other is not.
                checkIndustryChildData:
                {
                    if (this.industryChildData != null) {
                        if (this.industryChildData.equals(that.industryChildData)) {
                            break checkIndustryChildData;
                        }
                    } else if (that.industryChildData == null) {
                        break checkIndustryChildData;
                    }

                    return false;
                }

                if (this.mIndicator != that.mIndicator) {
                    return false;
                } else if (this.tabIndicator != that.tabIndicator) {
                    return false;
                } else if (this.index != that.index) {
                    return false;
                } else {
                    // Market is checked with the same labeled-block pattern.
                    checkMarket:
                    {
                        if (this.market != null) {
                            if (this.market.equals(that.market)) {
                                break checkMarket;
                            }
                        } else if (that.market == null) {
                            break checkMarket;
                        }

                        return false;
                    }

                    if (this.greenUpRedDown != that.greenUpRedDown) {
                        return false;
                    } else {
                        // Language uses the plain null-safe form, and reaching the final return
                        // true means every check above passed.
                        if (this.language != null) {
                            if (!this.language.equals(that.language)) {
                                return false;
                            }
                        } else if (that.language != null) {
                            return false;
                        }

                        return true;
                    }
                }
            }
        }
    }

    /**
     * Fields enter in the same order as equals, each as value plus 31 times the running result;
     * with everything else equal, index 3 and index 4 give hashes 31^3 = 29791 apart, since three
     * more terms follow index (the int arithmetic wraps on overflow).
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.industryChildData != null ? this.industryChildData.hashCode() : 0);
        result = 31 * result + this.mIndicator;
        result = 31 * result + this.tabIndicator;
        result = 31 * result + this.index;
        result = 31 * result + (this.market != null ? this.market.hashCode() : 0);
        result = 31 * result + (this.greenUpRedDown ? 1 : 0);
        result = 31 * result + (this.language != null ? this.language.hashCode() : 0);
        return result;
    }

    /**
     * The full bind pushes all seven values in a fixed order, nulls included, before
     * handlePostBind calls bindData.
     */
    @Override
    public void bind(MarketIndustryItem object) {
        super.bind(object);
        object.setIndex(this.index);
        object.setMarket(this.market);
        object.setIndustryChildData(this.industryChildData);
        object.setMIndicator(this.mIndicator);
        object.setTabIndicator(this.tabIndicator);
        object.setGreenUpRedDown(this.greenUpRedDown);
        object.setLanguage(this.language);
    }

    @Override
    public MarketIndustryItemModelBuilder idLong(long key) {
        return this.id(key);
    }

    /**
     * Partial bind: when Epoxy supplies the model that last filled this view and it is the same
     * type, a setter is called only for a value that differs; if only tabIndicator moved from 0 to
     * 1, setTabIndicator(1) is the sole call. A previous model of a different type gets a full
     * bind instead.
     */
    @Override
    public void bind(MarketIndustryItem object, EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketIndustryItemModel)) {
            this.bind(object);
        } else {
            MarketIndustryItemModel that = (MarketIndustryItemModel) previousModel;
            super.bind(object);
            if (this.index != that.index) {
                object.setIndex(this.index);
            }

            // A null market replacing a non-null one is still pushed, so the view receives the
            // null.
            if (this.market != null) {
                if (!this.market.equals(that.market)) {
                    object.setMarket(this.market);
                }
            } else if (that.market != null) {
                object.setMarket(this.market);
            }

            if (this.industryChildData != null) {
                if (!this.industryChildData.equals(that.industryChildData)) {
                    object.setIndustryChildData(this.industryChildData);
                }
            } else if (that.industryChildData != null) {
                object.setIndustryChildData(this.industryChildData);
            }

            if (this.mIndicator != that.mIndicator) {
                object.setMIndicator(this.mIndicator);
            }

            if (this.tabIndicator != that.tabIndicator) {
                object.setTabIndicator(this.tabIndicator);
            }

            if (this.greenUpRedDown != that.greenUpRedDown) {
                object.setGreenUpRedDown(this.greenUpRedDown);
            }

            if (this.language != null) {
                if (!this.language.equals(that.language)) {
                    object.setLanguage(this.language);
                }
            } else if (that.language != null) {
                object.setLanguage(this.language);
            }

        }
    }

    @Override
    public MarketIndustryItemModelBuilder idLongPair(long first, long second) {
        return this.id(first, second);
    }

    /**
     * -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
     */
    @Override
    public MarketIndustryItem buildView(ViewGroup parent) {
        MarketIndustryItem v = new MarketIndustryItem(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Forwards to spanSizeOverride; an override callback, when set, is used instead of
     * getSpanSize.
     */
    @Override
    public MarketIndustryItemModelBuilder setSpanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return this.spanSizeOverride(spanSizeOverride);
    }

    /**
     * This flag is compared in equals, and the partial bind pushes it only when it differs from
     * the previous model.
     */
    @Override
    public MarketIndustryItemModel setGreenUpRedDown(boolean greenUpRedDown) {
        this.onMutation();
        this.greenUpRedDown = greenUpRedDown;
        return this;
    }

    public boolean isGreenUpRedDown() {
        return this.greenUpRedDown;
    }

    /**
     * Runs after both bind paths: the bound listener sees the view first, then bindData is called
     * once all setters from bind have been applied.
     */
    @Override
    public void handlePostBind(MarketIndustryItem view, int position) {
        OnModelBoundListener<MarketIndustryItemModel, MarketIndustryItem> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }

        view.bindData();
    }


    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketIndustryItem object, int position) {
    }

    @Override
    public MarketIndustryItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload delegates to the superclass, which turns the given longs, strings or
     * numbers into the model's id.
     */
    @Override
    public MarketIndustryItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketIndustryItemModel id(long first, long second) {
        super.id(first, second);
        return this;
    }

    @Override
    public MarketIndustryItemModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketIndustryItemModel id(@androidx.annotation.Nullable CharSequence prefix, long key) {
        super.id(prefix, key);
        return this;
    }

    @Override
    public MarketIndustryItemModel id(@androidx.annotation.Nullable CharSequence prefix, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(prefix, keys);
        return this;
    }

    /**
     * Lists all seven data values, then appends the superclass string.
     */
    @Override
    public String toString() {
        return "MarketIndustryItemModel_{industryChildData_IndustryChildItem=" + this.industryChildData + ", mIndicator_Int=" + this.mIndicator + ", tabIndicator_Int=" + this.tabIndicator + ", index_Int=" + this.index + ", market_String=" + this.market + ", greenUpRedDown_Boolean=" + this.greenUpRedDown + ", language_String=" + this.language + "}" + super.toString();
    }

    @Override
    public MarketIndustryItemModel id(@androidx.annotation.Nullable Number... others) {
        super.id(others);
        return this;
    }


    public int getIndex() {
        return this.index;
    }

    /**
     * Changing index alone makes the model unequal to its previous copy, so the partial bind calls
     * setIndex on the view.
     */
    @Override
    public MarketIndustryItemModel setIndex(int index) {
        this.onMutation();
        this.index = index;
        return this;
    }

    /**
     * Stores the item reference; null is allowed, and a full bind passes it to the view as null.
     */
    @Override
    public MarketIndustryItemModel setIndustryChildData(@Nullable IndustryChildItem item) {
        this.onMutation();
        this.industryChildData = item;
        return this;
    }

    @Nullable
    public IndustryChildItem getIndustryChildData() {
        return this.industryChildData;
    }

    /**
     * Marks bit 6 of changedProperties as well as updating the field.
     */
    @Override
    public MarketIndustryItemModel setLanguage(@NotNull String language) {
        this.changedProperties.set(6);
        this.onMutation();
        this.language = language;
        return this;
    }


}
