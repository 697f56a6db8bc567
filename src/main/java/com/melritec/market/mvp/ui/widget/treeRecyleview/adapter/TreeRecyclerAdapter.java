package com.melritec.market.mvp.ui.widget.treeRecyleview.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.mvp.ui.widget.treeRecyleview.base.BaseRecyclerAdapter;
import com.melritec.market.mvp.ui.widget.treeRecyleview.base.ViewHolder;
import com.melritec.market.mvp.ui.widget.treeRecyleview.item.TreeItem;
import com.melritec.market.mvp.ui.widget.treeRecyleview.manager.ListDataManager;

import java.util.List;

/**
 * The tree list's adapter (the score and style rows): a flat list of tree items, each parent
 * followed by its children while expanded. A row is inflated from its item's layout and bound by
 * the item; a tap goes to the item (a parent toggles its children) and then to the click listener.
 */
public class TreeRecyclerAdapter extends BaseRecyclerAdapter<TreeItem> {

    /** A tap on a row, after its item has handled it. */
    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, int position);
    }

    private final ItemManager itemManager = new ItemManager(this);
    private OnItemClickListener onItemClickListener;
    private final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position >= 0 && position < getData().size()) {
                getData().get(position).getItemOffsets(outRect, view, parent, state, position);
            }
        }
    };

    public ItemManager getItemManager() {
        return itemManager;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        getData().get(position).convert(holder);
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getBindingAdapterPosition();
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            getData().get(current).onItemSelected(holder);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder, current);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        itemManager.setAttached(true);
        // Each item sets its own row's offsets.
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeItemDecoration(itemDecoration);
        itemManager.setAttached(false);
    }

    /** The adapter's rows; every item put in gets this manager, so a parent can expand in place. */
    public static class ItemManager extends ListDataManager<TreeItem> {

        public ItemManager(TreeRecyclerAdapter adapter) {
            super(adapter);
        }

        /** The top-level items, replacing the rows. */
        public void setItems(List<TreeItem> items) {
            replaceAllItem(items);
        }

        public void replaceAllItem(List<TreeItem> items) {
            attach(items);
            setDataList(items);
            notifyDataChanged();
        }

        @Override
        public void insertAll(int posi, List<TreeItem> items) {
            attach(items);
            super.insertAll(posi, items);
        }

        private void attach(List<TreeItem> items) {
            if (items != null) {
                for (TreeItem item : items) {
                    item.setManager(this);
                }
            }
        }
    }
}
