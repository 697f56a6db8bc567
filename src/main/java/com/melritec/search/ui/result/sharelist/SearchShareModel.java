/*
 * Epoxy row model for a share-list search result. It holds the stock entry, search keyword,
 * night-mode flag, position and two integer callbacks from ShareListItemModel, plus four optional
 * Epoxy lifecycle listeners of its own. Callers configure it through the chained setters declared
 * in SearchShareModelBuilder, each returning this model. Visibility events reach the matching
 * listener, if set, before the parent class; unbind runs the parent first and then its listener;
 * post-bind only notifies the bound listener. equals and hashCode decide whether a rebuilt row
 * differs from the one already shown, and reset returns every attribute to its default.
 */
package com.melritec.search.ui.result.sharelist;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.global.entity.StockListInfo;
import com.melritec.search.R;
import com.melritec.search.databinding.ItemSearchSharelistBinding;
import com.melritec.search.ui.adapter.BindingViewHolder;

/**
 * Row model for a search share-list item. Every attribute setter calls onMutation() before writing, and
 * equals/hashCode cover those attributes, so the adapter can tell changed rows from unchanged
 * ones.
 */
@SuppressLint("NonConstantResourceId")
public class SearchShareModel extends ShareListItemModel implements GeneratedModel<BindingViewHolder<ItemSearchSharelistBinding>>, SearchShareModelBuilder {
    /**
     * Optional Epoxy listeners set through the builder. Each stays null until set and is cleared
     * by reset, and equals and hashCode look only at whether each one is set, not at which
     * instance it is.
     */
    private OnModelBoundListener<SearchShareModel, BindingViewHolder<ItemSearchSharelistBinding>> modelBoundListener;

    private OnModelUnboundListener<SearchShareModel, BindingViewHolder<ItemSearchSharelistBinding>> modelUnboundListener;
    private OnModelVisibilityStateChangedListener<SearchShareModel, BindingViewHolder<ItemSearchSharelistBinding>> visibilityStateListener;
    private OnModelVisibilityChangedListener<SearchShareModel, BindingViewHolder<ItemSearchSharelistBinding>> visibilityChangedListener;


    @Override
    public void onVisibilityStateChanged(int visibilityState, BindingViewHolder<ItemSearchSharelistBinding> object) {
        // The field is read into a local once, so the null check and the call see the same
        // listener; the listener hears of the change before the parent class does.
        OnModelVisibilityStateChangedListener<SearchShareModel, BindingViewHolder<ItemSearchSharelistBinding>> epoxyVisibilityListener = visibilityStateListener;
        if (epoxyVisibilityListener != null) {
            epoxyVisibilityListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_search_sharelist;
    }

    /**
     * Epoxy calls this for each new view; the holder is built with no arguments and the parent is
     * not used.
     */
    @Override
    protected BindingViewHolder<ItemSearchSharelistBinding> createNewHolder(ViewParent parent) {
        return new BindingViewHolder<>();
    }

    /**
     * Runs after the view is bound and passes this model, the holder and the adapter position to
     * the bound listener, if one is set; nothing else happens here.
     */
    @Override
    public void handlePostBind(BindingViewHolder<ItemSearchSharelistBinding> holder, int position) {
        OnModelBoundListener<SearchShareModel, BindingViewHolder<ItemSearchSharelistBinding>> listener = modelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, BindingViewHolder<ItemSearchSharelistBinding> object, int position) {

    }


    /**
     * These base-model overrides only call the parent and narrow the return type to
     * SearchShareModel, so a chain of calls keeps access to this class's own setters.
     */
    @Override
    public SearchShareModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SearchShareModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchShareModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SearchShareModel id(@Nullable CharSequence text) {
        super.id(text);
        return this;
    }

    @Override
    public SearchShareModel id(@Nullable CharSequence text, long id) {
        super.id(text, id);
        return this;
    }

    @Override
    public SearchShareModel id(@Nullable CharSequence text, @Nullable CharSequence... formatArgs) {
        super.id(text, formatArgs);
        return this;
    }

    @Override
    public SearchShareModel id(@Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * Getters read the field directly and skip onMutation, since reading leaves the model
     * unchanged.
     */
    public StockListInfo item() {
        return item;
    }

    @Override
    public SearchShareModel item(StockListInfo stockListInfo) {
        // onMutation() must run before any field is written; it is called first in every setter here.
        onMutation();
        this.item = stockListInfo;
        return this;
    }

    public BaseCallbacks.ValueCallback2<Integer> itemClickListenner() {
        return itemClickListenner;
    }

    @Override
    public SearchShareModel itemClickListenner(BaseCallbacks.ValueCallback2<Integer> itemClickListener) {
        onMutation();
        this.itemClickListenner = itemClickListener;
        return this;
    }

    @Override
    public SearchShareModel keyWord(String keyWord) {
        onMutation();
        this.keyWord = keyWord;
        return this;
    }

    public String keyWord() {
        return keyWord;
    }

    @Override
    public SearchShareModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Night mode is stored in the parent class, so the setter writes it through setNightMode after
     * onMutation instead of assigning a field here.
     */
    @Override
    public SearchShareModel nightMode(boolean selected) {
        onMutation();
        super.setNightMode(selected);
        return this;
    }

    public boolean nightMode() {
        return super.getNightMode();

    }

    /**
     * Builder-style alias for id(Number...); the array given here is passed on as that method's
     * varargs argument, so both spellings give the same id.
     */
    @Override
    public SearchShareModelBuilder setNumbers(@Nullable Number[] value) {
        return id(value);
    }

    @Override
    public SearchShareModel setModelBoundListener(OnModelBoundListener<SearchShareModel, com.melritec.search.ui.adapter.BindingViewHolder<ItemSearchSharelistBinding>> listener) {
        onMutation();
        this.modelBoundListener = listener;
        return this;
    }

    @Override
    public SearchShareModel setModelUnboundListener(OnModelUnboundListener<SearchShareModel, com.melritec.search.ui.adapter.BindingViewHolder<ItemSearchSharelistBinding>> listener) {
        onMutation();
        this.modelUnboundListener = listener;
        return this;
    }

    /**
     * Alias for id(CharSequence), returned as the builder type.
     */
    @Override
    public SearchShareModelBuilder setText(@Nullable CharSequence text) {
        return id(text);
    }

    @Override
    public SearchShareModel setVisibilityChangedListener(OnModelVisibilityChangedListener<SearchShareModel, BindingViewHolder<ItemSearchSharelistBinding>> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public SearchShareModelBuilder setTextArray(@Nullable CharSequence text, @Nullable CharSequence[] formatArgs) {
        return id(text, formatArgs);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BindingViewHolder<ItemSearchSharelistBinding> object) {

        // Same pattern as the visibility-state callback: one read of the field, the listener
        // first, then the parent with the same four measurements.
        OnModelVisibilityChangedListener<SearchShareModel, BindingViewHolder<ItemSearchSharelistBinding>> epoxyVisibilityListener = visibilityChangedListener;
        if (epoxyVisibilityListener != null) {
            epoxyVisibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SearchShareModelBuilder setTextWithId(@Nullable CharSequence text, long id) {
        return id(text, id);
    }

    @Override
    public SearchShareModel setVisibilityStateListener(OnModelVisibilityStateChangedListener<SearchShareModel, BindingViewHolder<ItemSearchSharelistBinding>> visibilityListener) {
        onMutation();
        this.visibilityStateListener = visibilityListener;
        return this;
    }


    /**
     * Two models are equal only if the parent's equals agrees and every attribute matches. The
     * four Epoxy listeners are compared only by whether each is set, so swapping one non-null
     * listener for another leaves the models equal, while keyWord, itemClickListenner,
     * visivilityChangeed and item use their own equals and treat two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchShareModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchShareModel that = (SearchShareModel) o;
        if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
            return false;
        }
        if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (keyWord != null ? !keyWord.equals(that.keyWord) : that.keyWord != null) {
            return false;
        }
        // Night mode and position are read through the parent's getters because their fields live
        // there.
        if (getNightMode() != that.getNightMode()) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (itemClickListenner != null ? !itemClickListenner.equals(that.itemClickListenner) : that.itemClickListenner != null) {
            return false;
        }
        if (visivilityChangeed != null ? !visivilityChangeed.equals(that.visivilityChangeed) : that.visivilityChangeed != null) {
            return false;
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return true;
    }

    /**
     * Reads the position held by the parent; equals, hashCode and toString use the same value.
     */
    public int position() {
        return super.getPosition();
    }

    @Override
    public SearchShareModel position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }


    /**
     * Mirrors equals term for term, so equal models hash alike. Each step multiplies the running
     * value by 31 and adds the next term, with 1 or 0 for listener presence and the night flag;
     * int overflow simply wraps. For example, a parent hash of 2 with only a bound listener set
     * gives 31 * 2 + 1 = 63 after the first step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (keyWord != null ? keyWord.hashCode() : 0);
        result = 31 * result + (getNightMode() ? 1 : 0);
        // The raw position is added, so two rows that differ only in position, say 3 and 4, end
        // with hashes one apart at this step and so differ.
        result = 31 * result + (getPosition());
        result = 31 * result + (itemClickListenner != null ? itemClickListenner.hashCode() : 0);
        result = 31 * result + (visivilityChangeed != null ? visivilityChangeed.hashCode() : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        return result;
    }


    /**
     * Sets every attribute back to its default (null references, night mode off, position 0)
     * before the parent resets its own state, so a reused model carries nothing from its last
     * configuration.
     */
    @Override
    public SearchShareModel reset() {
        modelBoundListener = null;
        modelUnboundListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        keyWord = null;
        super.setNightMode(false);
        super.setPosition(0);
        itemClickListenner = null;
        visivilityChangeed = null;
        item = null;

        super.reset();
        return this;
    }

    @Override
    public SearchShareModelBuilder setId(long id) {
        return id(id);
    }

    @Override
    public SearchShareModel show() {
        super.show();
        return this;
    }

    @Override
    public SearchShareModelBuilder setIds(long id, long id2) {
        return id(id, id2);
    }

    @Override
    public SearchShareModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SearchShareModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    @Override
    public SearchShareModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SearchShareModelBuilder setLayout(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    /**
     * The parent unbinds first; only then does the unbound listener, if set, receive this model
     * and the holder.
     */
    @Override
    public void unbind(BindingViewHolder<ItemSearchSharelistBinding> object) {
        super.unbind(object);
        OnModelUnboundListener<SearchShareModel, BindingViewHolder<ItemSearchSharelistBinding>> unbindListener = modelUnboundListener;
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    public BaseCallbacks.ValueCallback2<Integer> visivilityChangeed() {
        return visivilityChangeed;
    }

    @Override
    public SearchShareModel visivilityChangeed(BaseCallbacks.ValueCallback2<Integer> visibilityChangeListener) {
        onMutation();
        this.visivilityChangeed = visibilityChangeListener;
        return this;
    }

    /**
     * Prints this class's attributes and the parent's night mode and position, then appends the
     * parent's own toString; the four Epoxy listeners are left out.
     */
    @Override
    public String toString() {
        return "SearchShareModel_{" +
                "keyWord=" + keyWord +
                ", nightMode=" + getNightMode() +
                ", position=" + getPosition() +
                ", itemClickListenner=" + itemClickListenner +
                ", visivilityChangeed=" + visivilityChangeed +
                ", item=" + item +
                "}" + super.toString();
    }
}
