package global.melritec.libpierui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Quick adapter whose item clicks are reported with the clicked item, its holder and its position
 * in the data.
 */
public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /** Told of a click on an item: its data, holder and position in the data. */
    public interface ItemClickListener<T> {
        void onItemClick(Object data, RecyclerView.ViewHolder holder, int position);
    }

    /** Same as {@link ItemClickListener}; both forms are used by callers. */
    public interface OnItemClickListener<T> {
        void onItemClick(Object data, RecyclerView.ViewHolder holder, int position);
    }

    private ItemClickListener<?> itemClickListener;

    public CommonAdapter(@Nullable List<T> data) {
        super(data);
    }

    public void setOnItemClickListener(ItemClickListener<?> listener) {
        itemClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<?> listener) {
        setOnItemClickListener(listener == null ? null : (ItemClickListener<Object>) listener::onItemClick);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (itemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition() - getHeaderLayoutCount();
            ItemClickListener<?> listener = itemClickListener;
            if (listener != null && index >= 0 && index < getData().size()) {
                listener.onItemClick(getItem(index), holder, index);
            }
        });
    }
}
