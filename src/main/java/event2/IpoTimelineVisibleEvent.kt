package event2

/**
 * Posted by the stock page's IPO timeline module when it shows or hides for a counter; the quote
 * grid's visibility tracker hides its own IPO row while the timeline is visible.
 */
data class IpoTimelineVisibleEvent(
  val isVisible: Boolean,
  val counterId: String,
  val type: String
)
