package tracker

/**
 * The object and control ids of the last tracked behaviour; the next behaviour event reports them
 * as where it came from (BehaviorTrackerData's from_object_id / from_control_id).
 */
object HighlightInfo {
    @Volatile
    var lastObjectId: String? = null

    @Volatile
    var lastControllerId: String? = null
}
