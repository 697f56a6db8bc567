/*
 * Epoxy model for one searched-user row, inflated from item_search_user. It carries the user, the
 * search keyword, a position and two integer callbacks. Callers set these through the chained
 * setters declared by SearchUserModelBuilder. Each state-changing setter calls onMutation before
 * writing and returns this, so calls can be chained. Epoxy calls handlePreBind before binding the
 * holder and handlePostBind after it, and the unbind and visibility hooks pass events on to
 * optional listeners stored here. equals and hashCode feed Epoxy's diffing, so the fields they
 * compare decide whether a row is rebound.
 */
package com.melritec.search.ui.result.user;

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
import com.melritec.common.global.entity.SearchUser;
import com.melritec.search.R;
import com.melritec.search.databinding.ItemSearchUserBinding;
import com.melritec.search.ui.adapter.BindingViewHolder;

@SuppressLint("NonConstantResourceId")
public class SearchUserModel extends SearchUserItemModel implements GeneratedModel<BindingViewHolder<ItemSearchUserBinding>>, SearchUserModelBuilder {
    /**
     * The four optional Epoxy lifecycle listeners stay null until set through the builder, and
     * reset clears all of them.
     */
    private OnModelBoundListener<SearchUserModel, BindingViewHolder<ItemSearchUserBinding>> onBindListener;
    private OnModelUnboundListener<SearchUserModel, BindingViewHolder<ItemSearchUserBinding>> onUnbindListener;
    private OnModelVisibilityStateChangedListener<SearchUserModel, BindingViewHolder<ItemSearchUserBinding>> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SearchUserModel, BindingViewHolder<ItemSearchUserBinding>> onVisibilityChangedListener;

    /**
     * Epoxy inflates this layout unless a different one was set through layout(int).
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_search_user;
    }

    /**
     * A new empty holder is returned for every new view; the parent argument is not consulted.
     */
    @Override
    protected BindingViewHolder<ItemSearchUserBinding> createNewHolder(ViewParent parent) {
        return new BindingViewHolder<ItemSearchUserBinding>();
    }

    /**
     * Runs after the holder is bound and passes this model, the holder and the adapter position to
     * the onBind listener; with no listener set it does nothing.
     */
    @Override
    public void handlePostBind(BindingViewHolder<ItemSearchUserBinding> object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
    }

    /**
     * No work happens before bind; the EpoxyViewHolder and the position are ignored here.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, BindingViewHolder<ItemSearchUserBinding> o, int position) {
    }

    /**
     * The hide, show, id, layout and span setters only delegate to EpoxyModel, then return this
     * typed as SearchUserModel so chained calls keep the concrete type.
     */
    @Override
    public SearchUserModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload hands its key parts to EpoxyModel, which turns them into the model's single
     * id used for diffing, so the same user should get the same id on every build.
     */
    @Override
    public SearchUserModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchUserModel id(long id, long id1) {
        super.id(id, id1);
        return this;
    }

    @Override
    public SearchUserModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SearchUserModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SearchUserModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SearchUserModel id(@Nullable Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    public SearchUser item() {
        return item;
    }

    /**
     * onMutation runs before the write so that Epoxy can reject changes to a model that has
     * already been added to a built list.
     */
    @Override
    public SearchUserModel item(SearchUser searchUser) {
        onMutation();
        this.item = searchUser;
        return this;
    }

    /**
     * This getter returns the itemClickListenner field despite the different spelling of its name.
     */
    public BaseCallbacks.ValueCallback2<Integer> itemClickListener() {
        return itemClickListenner;
    }

    @Override
    public SearchUserModel itemClickListenner(BaseCallbacks.ValueCallback2<Integer> c) {
        onMutation();
        this.itemClickListenner = c;
        return this;
    }

    /**
     * Stores the keyword exactly as given; null is accepted and is also the value reset restores.
     */
    @Override
    public SearchUserModel keyWord(String keyword) {
        onMutation();
        this.keyWord = keyword;
        return this;
    }

    public String keyWord() {
        return keyWord;
    }

    @Override
    public SearchUserModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Setting any of the four listeners counts as a mutation, and passing null removes the
     * listener.
     */
    @Override
    public SearchUserModel onBind(OnModelBoundListener<SearchUserModel, BindingViewHolder<ItemSearchUserBinding>> callback) {
        onMutation();
        this.onBindListener = callback;
        return this;
    }

    @Override
    public SearchUserModel onUnbind(OnModelUnboundListener<SearchUserModel, BindingViewHolder<ItemSearchUserBinding>> callback) {
        onMutation();
        this.onUnbindListener = callback;
        return this;
    }

    @Override
    public SearchUserModel onVisibilityChanged(OnModelVisibilityChangedListener<SearchUserModel, BindingViewHolder<ItemSearchUserBinding>> callback) {
        onMutation();
        this.onVisibilityChangedListener = callback;
        return this;
    }

    @Override
    public SearchUserModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchUserModel, BindingViewHolder<ItemSearchUserBinding>> callback) {
        onMutation();
        this.onVisibilityStateChangedListener = callback;
        return this;
    }

    /**
     * The listener is told first and the parent handler runs afterwards with the same percentages
     * and pixel sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BindingViewHolder<ItemSearchUserBinding> holder) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Position lives in the parent class and is read through getPosition rather than a field of
     * this class.
     */
    public int position() {
        return super.getPosition();
    }

    /**
     * Writes go through setPosition in the parent, but they still count as a mutation because
     * position takes part in equals.
     */
    @Override
    public SearchUserModel position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    /**
     * Every field this class compares is cleared, with position set back to 0, before EpoxyModel's
     * own reset, so a reused model starts with no user, keyword or callbacks.
     */
    @Override
    public SearchUserModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        keyWord = null;
        super.setPosition(0);
        itemClickListenner = null;
        visivilityChangeed = null;
        item = null;
        super.reset();
        return this;
    }

    @Override
    public SearchUserModel show() {
        super.show();
        return this;
    }

    @Override
    public SearchUserModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SearchUserModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Each listener adds only 1 or 0 depending on whether it is set, so replacing one non-null
     * onBind lambda with another leaves the hash unchanged. The two ValueCallback2 callbacks and
     * the item contribute their own hashCode, so a new lambda instance changes the hash. Each step
     * multiplies by 31: a running value of 2 followed by a set listener becomes 31 * 2 + 1 = 63.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (keyWord != null ? keyWord.hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (itemClickListenner != null ? itemClickListenner.hashCode() : 0);
        result = 31 * result + (visivilityChangeed != null ? visivilityChangeed.hashCode() : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        return result;
    }

    /**
     * Mirrors hashCode field by field, after EpoxyModel's fields are checked through super.equals.
     * Listeners must only match in being set or null, while keyWord, position, both callbacks and
     * item must be equal. A false result tells Epoxy's diff that the row has to be rebound.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchUserModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchUserModel that = (SearchUserModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (keyWord != null ? !keyWord.equals(that.keyWord) : that.keyWord != null) {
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
     * The parent unbind runs before the listener, so the listener receives the holder after the
     * parent's unbind work.
     */
    @Override
    public void unbind(BindingViewHolder<ItemSearchUserBinding> object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }


    public BaseCallbacks.ValueCallback2<Integer> visivilityChangeed() {
        return visivilityChangeed;
    }


    /**
     * Like the other setters, this counts as a mutation, and its callback's equals takes part in
     * diffing.
     */
    @Override
    public SearchUserModel visivilityChangeed(BaseCallbacks.ValueCallback2<Integer> c) {
        onMutation();
        this.visivilityChangeed = c;
        return this;
    }






    /**
     * The Epoxy listeners are left out of the text, and the parent's description is appended after
     * the closing brace.
     */
    @Override
    public String toString() {
        return "SearchUserModel_{" +
                "keyWord=" + keyWord +
                ", position=" + getPosition() +
                ", itemClickListenner=" + itemClickListenner +
                ", visivilityChangeed=" + visivilityChangeed +
                ", item=" + item +
                "}" + super.toString();
    }


    /**
     * Same order as onVisibilityChanged: the listener receives the state first, then the parent
     * handler runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, BindingViewHolder<ItemSearchUserBinding> holder) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
