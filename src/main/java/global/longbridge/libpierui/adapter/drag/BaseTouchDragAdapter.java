/*
 * Adds drag reordering to a BaseQuickAdapter. A touch callback reports moves through
 * ItemTouchCallback, and onItemMove reorders the backing mData list and then notifies the
 * RecyclerView. A public listener slot holds a callback for taps on a drag handle.
 */
package global.longbridge.libpierui.adapter.drag;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import touch.ItemTouchCallback;

import java.util.Collections;
import java.util.List;

/**
 * Dragging will swap elements one by one
 */
public abstract class BaseTouchDragAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> implements ItemTouchCallback {

    public BaseTouchDragAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseTouchDragAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseTouchDragAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift every item in between by one place; moving index 1 to 3 swaps (1,2)
        // then (2,3), so [a,b,c,d] becomes [a,c,d,b].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition ; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition ; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        // Runs after the list is reordered so the row animates from fromPosition to toPosition
        // over data that already matches.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemSwipe(int position) {

    }

    public interface OnDragFlagClickListener {
        void onDragFlagClick(RecyclerView.ViewHolder viewHolder);
    }

    public OnDragFlagClickListener onDragFlagClickListener;

    public void setOnDragFlagClickListener(OnDragFlagClickListener onDragFlagClickListener) {
        this.onDragFlagClickListener = onDragFlagClickListener;
    }
}
