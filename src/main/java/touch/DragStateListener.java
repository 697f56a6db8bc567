package touch;

/** Told by the drag callback when an item's drag begins and when it has been dropped. */
public interface DragStateListener {

    void onDragStart();

    void onDragEnd();
}
