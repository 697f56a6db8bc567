/*
 * Carries a nullable target type and id plus an integer kind.
 */
package app.event2

data class BanEvent(val target_type: String?,
                    val target_id: String?,
                    val kind: Int)
