/*
 * A live-room entry message holding an id, a kind code and the entrant's profile.
 */
package com.melritec.libnews.feature.live.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LiveEnterMessage(
    val id: Long? = null,
    val kind: Int? = null,
    val profile: LiveProfile? = null
): Serializable
