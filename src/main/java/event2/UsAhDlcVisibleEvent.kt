package event2

/**
 * Posted by the stock page's A+H ("ah") and DLC ("dlc") modules when they show or hide for a
 * counter; the quote grid's visibility tracker reads it.
 */
data class UsAhDlcVisibleEvent(
  val isVisible: Boolean,
  val counterId: String,
  val type: String
)
