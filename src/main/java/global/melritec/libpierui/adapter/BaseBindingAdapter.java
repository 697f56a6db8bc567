package global.melritec.libpierui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Quick adapter whose items are data-binding layouts: each holder's view is inflated through
 * DataBindingUtil from {@link #getLayoutResId(int)}, and its binding is handed to
 * {@link #onBindItem} with the item.
 */
public abstract class BaseBindingAdapter<B extends ViewDataBinding, T> extends CommonAdapter<T> {

    public BaseBindingAdapter(@Nullable List<T> data) {
        super(data);
    }

    @LayoutRes
    protected abstract int getLayoutResId(int viewType);

    protected abstract void onBindItem(B binding, T item, int position, BaseViewHolder holder);

    /** Called once for each binding when its holder is created. */
    protected void onCreateBindItem(B binding) {
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutResId(viewType), parent, false);
        onCreateBindItem(binding);
        return createBaseViewHolder(binding.getRoot());
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        B binding = DataBindingUtil.getBinding(helper.itemView);
        onBindItem(binding, item, helper.getLayoutPosition() - getHeaderLayoutCount(), helper);
        if (binding != null) {
            binding.executePendingBindings();
        }
    }
}
