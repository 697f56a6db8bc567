/*
 * Describes a topic tag item for an Epoxy list. It is inflated from item_search_topic_tag unless
 * another layout is set, and it is held in a BindingViewHolder. Its data fields (the tag, keyword,
 * click callback and visibility callback) are inherited from TopicTagModel, and position is
 * reached only through the superclass's getPosition and setPosition. Builder-style setters call
 * onMutation, write the field and return this for chaining. Four Epoxy listeners are kept here and
 * notified around bind, unbind and visibility events, and equals and hashCode cover them together
 * with the inherited fields so Epoxy can tell when the item changed.
 */
package com.melritec.search.ui.result.community.view;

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
import com.melritec.search.R;
import com.melritec.search.databinding.ItemSearchTopicTagBinding;
import com.melritec.search.entity.SearchTopicTag;
import com.melritec.search.ui.adapter.BindingViewHolder;

@SuppressLint("NonConstantResourceId")
public class SearchTopicTagModel extends TopicTagModel implements GeneratedModel<BindingViewHolder<ItemSearchTopicTagBinding>>, SearchTopicTagModelBuilder {

    /**
     * Epoxy lifecycle listeners; only their presence counts in equals and hashCode, unlike the two
     * inherited callbacks, which are compared by value.
     */
    private OnModelBoundListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onBindListener;
    private OnModelUnboundListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onUnbindListener;
    private OnModelVisibilityStateChangedListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onVisibilityChangedListener;


    /**
     * No view work is done here; only the bound listener is notified after each bind, with the
     * adapter position Epoxy passes in.
     */
    @Override
    public void handlePostBind(BindingViewHolder<ItemSearchTopicTagBinding> bindingBindingViewHolder, int i) {
        OnModelBoundListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onModelBoundListener = this.onBindListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, bindingBindingViewHolder, i);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used whenever no layout has been chosen through layout or setLayout.
        return R.layout.item_search_topic_tag;
    }


    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BindingViewHolder<ItemSearchTopicTagBinding> bindingBindingViewHolder, int i) {
    }

    /**
     * Returns an empty holder each time Epoxy creates a view for this model; the parent is not
     * used.
     */
    @Override
    protected BindingViewHolder<ItemSearchTopicTagBinding> createNewHolder(ViewParent viewParent) {
        return new BindingViewHolder<>();
    }


    /**
     * The visibility and id overloads defer to the base class and only narrow the return type for
     * chaining.
     */
    @Override
    public SearchTopicTagModel hide() {
        super.hide();
        return this;
    }


    @Override
    public SearchTopicTagModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public SearchTopicTagModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }


    @Override
    public SearchTopicTagModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }


    @Override
    public SearchTopicTagModel id(@Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }


    @Override
    public SearchTopicTagModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }


    @Override
    public SearchTopicTagModel id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    
    /**
     * Writes the inherited tag field; the model then counts as changed whenever the tag's equals
     * disagrees with the previous model's tag.
     */
    @Override
    public SearchTopicTagModel item(SearchTopicTag item) {
        onMutation();
        this.item = item;
        return this;
    }


    
    /**
     * Stored in the inherited field; equals and hashCode compare it by its own equals, not just by
     * null-ness.
     */
    @Override
    public SearchTopicTagModel itemClickListenner(BaseCallbacks.ValueCallback2<Integer> itemClickCallback) {
        onMutation();
        this.itemClickListenner = itemClickCallback;
        return this;
    }

    @Override
    public SearchTopicTagModel keyWord(String keyWord) {
        onMutation();
        this.keyWord = keyWord;
        return this;
    }

    

    /**
     * Unlike the programmatic row model, a layout can be chosen here, and it replaces
     * item_search_topic_tag.
     */
    @Override
    public SearchTopicTagModel layout(@LayoutRes int i) {
        super.layout(i);
        return this;
    }


    @Override
    public SearchTopicTagModel onBind(OnModelBoundListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onModelBoundListener) {
        onMutation();
        this.onBindListener = onModelBoundListener;
        return this;
    }


    @Override
    public SearchTopicTagModel onUnbind(OnModelUnboundListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onModelUnboundListener) {
        onMutation();
        this.onUnbindListener = onModelUnboundListener;
        return this;
    }


    @Override
    public SearchTopicTagModel onVisibilityChanged(OnModelVisibilityChangedListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> visibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = visibilityChangedListener;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BindingViewHolder<ItemSearchTopicTagBinding> bindingBindingViewHolder) {
        // The outside listener runs before the base class handles the visibility change.
        OnModelVisibilityChangedListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> visibilityChangedListener = this.onVisibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, bindingBindingViewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, bindingBindingViewHolder);
    }


    /**
     * Builder-named id setters forward to the matching id overload and return this model as the
     * builder.
     */
    @Override
    public SearchTopicTagModelBuilder idWithNumbers(@Nullable Number[] numberArr) {
        return id(numberArr);
    }


    @Override
    public SearchTopicTagModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }


    /**
     * Position lives in the superclass, which stores it through setPosition.
     */
    public int getTagPosition() {
        return super.getPosition();
    }


    @Override
    public SearchTopicTagModelBuilder idWithString(@Nullable CharSequence charSequence) {
        return id(charSequence);
    }

    /**
     * Goes through the superclass's setPosition; this builder method has another name, so it
     * cannot recurse into itself.
     */
    @Override
    public SearchTopicTagModel position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }


    @Override
    public SearchTopicTagModelBuilder idWithStringAndSequences(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequenceArr) {
        return id(charSequence, charSequenceArr);
    }


    @Override
    public SearchTopicTagModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.item = null;
        this.keyWord = null;
        this.itemClickListenner = null;
        super.setPosition(0);
        this.visivilityChangeed = null;
        super.reset();
        return this;
    }


    @Override
    public SearchTopicTagModelBuilder idWithStringAndLong(@Nullable CharSequence charSequence, long id) {
        return id(charSequence, id);
    }


    @Override
    public SearchTopicTagModel show() {
        super.show();
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        // Checks run in order: the same instance, then the type, then base-class state, then each
        // listener by presence, then the inherited fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchTopicTagModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SearchTopicTagModel searchTopicTagModel = (SearchTopicTagModel) obj;
        if ((this.onBindListener == null) != (searchTopicTagModel.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (searchTopicTagModel.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (searchTopicTagModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (searchTopicTagModel.onVisibilityChangedListener == null)) {
            return false;
        }
        SearchTopicTag searchTopicTag = this.item;
        if (searchTopicTag == null ? searchTopicTagModel.item != null : !searchTopicTag.equals(searchTopicTagModel.item)) {
            return false;
        }
        String str = this.keyWord;
        if (str == null ? searchTopicTagModel.keyWord != null : !str.equals(searchTopicTagModel.keyWord)) {
            return false;
        }
        // Both inherited callbacks are compared by equals, so two different non-null callbacks
        // make the models unequal and lead Epoxy to rebind.
        BaseCallbacks.ValueCallback2<Integer> valueCallback2 = this.itemClickListenner;
        if (valueCallback2 == null ? searchTopicTagModel.itemClickListenner != null : !valueCallback2.equals(searchTopicTagModel.itemClickListenner)) {
            return false;
        }
        // Position is read through getPosition because it is stored in the superclass.
        if (getPosition() != searchTopicTagModel.getPosition()) {
            return false;
        }
        BaseCallbacks.ValueCallback2<Integer> valueCallback22 = this.visivilityChangeed;
        BaseCallbacks.ValueCallback2<Integer> valueCallback23 = searchTopicTagModel.visivilityChangeed;
        return valueCallback22 == null ? valueCallback23 == null : valueCallback22.equals(valueCallback23);
    }


    @Override
    public SearchTopicTagModel show(boolean show) {
        super.show(show);
        return this;
    }


    @Override
    public SearchTopicTagModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }


    @Override
    public int hashCode() {
        // Mirrors equals: listeners add 1 or 0 by presence, while the tag, keyword, callbacks and
        // position add their own hash. For example, position 5 adds 5 before the next multiply by
        // 31.
        int hashCode = ((((((((((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener == null ? 0 : 1)) * 31) + (this.item != null ? this.item.hashCode() : 0)) * 31) + (this.keyWord != null ? this.keyWord.hashCode() : 0)) * 31) + (this.itemClickListenner != null ? this.itemClickListenner.hashCode() : 0)) * 31) + getPosition()) * 31;
        BaseCallbacks.ValueCallback2<Integer> valueCallback2 = this.visivilityChangeed;
        return hashCode + (valueCallback2 != null ? valueCallback2.hashCode() : 0);
    }


    @Override
    public void unbind(BindingViewHolder<ItemSearchTopicTagBinding> bindingBindingViewHolder) {
        // The base unbind runs before the unbind listener, and no callbacks are cleared here.
        super.unbind(bindingBindingViewHolder);
        OnModelUnboundListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onModelUnboundListener = this.onUnbindListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, bindingBindingViewHolder);
        }
    }


    @Override
    public SearchTopicTagModelBuilder idWithLong(long id) {
        return id(id);
    }


    
    /**
     * 元素可见监听
     */
    @Override
    public SearchTopicTagModel visivilityChangeed(BaseCallbacks.ValueCallback2<Integer> visibilityChangedCallback) {
        // Stored in the inherited field, with the same equals-based comparison as the click
        // callback.
        onMutation();
        this.visivilityChangeed = visibilityChangedCallback;
        return this;
    }

    @Override
    public SearchTopicTagModelBuilder idWithLongPair(long id1, long id2) {
        return id(id1, id2);
    }


    /**
     * Builder-named span and layout setters forward to spanSizeOverride and layout, so they behave
     * exactly like those calls.
     */
    @Override
    public SearchTopicTagModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }


    @Override
    public SearchTopicTagModelBuilder setLayout(@LayoutRes int i) {
        return layout(i);
    }


    @Override
    public String toString() {
        // Position is printed through getPosition, like everywhere else in this class.
        return "SearchTopicTagModel_{item=" + this.item + ", keyWord=" + this.keyWord + ", itemClickListenner=" + this.itemClickListenner + ", position=" + getPosition() + ", visivilityChangeed=" + this.visivilityChangeed + "}" + super.toString();
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, BindingViewHolder<ItemSearchTopicTagBinding> bindingBindingViewHolder) {
        // Only the listener and the base class react to visibility state changes here; no view
        // method is called.
        OnModelVisibilityStateChangedListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onVisibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, bindingBindingViewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, bindingBindingViewHolder);
    }

}
