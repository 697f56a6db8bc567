/*
 * Narrows the untyped per-item bind hook of BaseBindingAdapter into a typed one, so subclasses
 * receive the row's data binding as P, its item as T and the row's holder.
 */
package global.longbridge.libpierui.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import global.melritec.libpierui.adapter.BaseBindingAdapter;

import java.util.List;

public abstract class SimpleBaseBindingAdapter<T, P extends ViewDataBinding> extends BaseBindingAdapter {

    public SimpleBaseBindingAdapter(@Nullable List data) {
        super(data);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, Object item, int layoutPosition, BaseViewHolder holder) {
        // Both casts are unchecked, and the cast to T is erased, so an item of the wrong type only
        // fails with ClassCastException where the subclass uses it.
        bindItem((P) binding, (T) item, holder);
    }

    protected abstract void bindItem(P binding, T data, RecyclerView.ViewHolder viewHolder);
}
