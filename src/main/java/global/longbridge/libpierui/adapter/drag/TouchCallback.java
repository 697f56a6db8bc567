/*
 * Drives drag reordering for a RecyclerView through ItemTouchHelper, allowing only up and down
 * dragging and turning off both swipes and long-press drags. Each move is forwarded to the given
 * ItemTouchCallback, and holders that implement DragStateListener are told when a drag starts and
 * ends. With long press off, a drag begins only when ItemTouchHelper.startDrag is called for a
 * holder.
 */
package global.longbridge.libpierui.adapter.drag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import touch.DragStateListener;
import touch.ItemTouchCallback;

public class TouchCallback extends ItemTouchHelper.Callback {
    private final ItemTouchCallback touchAdapter;

    public TouchCallback(ItemTouchCallback touchAdapter) {
        this.touchAdapter = touchAdapter;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DragStateListener) {
            ((DragStateListener) viewHolder).onDragEnd();
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        touchAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was applied, so it carries on with the
        // holder at the target's position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        touchAdapter.onItemSwipe(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state counts as the start, and here that can only be a drag because swiping
        // is off; the matching end is signalled from clearView once the holder settles.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof DragStateListener) {
                ((DragStateListener) viewHolder).onDragStart();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
