/*
 * Pairs each live summary category with a fixed integer code; fromKind turns a code back into its
 * entry.
 */
package news.live.kind

enum class LiveSummaryKind(val kind: Int) {
    SUBTITLE(0),
    REAL_TIME(1),
    RECAP(2),
    SUMMARY(3);

    companion object {
        /**
         * A null code gives null, as does any code outside 0..3: fromKind(2) returns RECAP,
         * fromKind(5) returns null.
         */
        fun fromKind(kind: Int?): LiveSummaryKind? {
            if (kind == null) {
                return null
            }
            return when (kind) {
                SUBTITLE.kind -> {
                    SUBTITLE
                }
                REAL_TIME.kind -> {
                    REAL_TIME
                }
                RECAP.kind -> {
                    RECAP
                }
                SUMMARY.kind -> {
                    SUMMARY
                }
                else -> {
                    null
                }
            }
        }
    }
}
