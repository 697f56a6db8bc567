/*
 * Fills a transcript entity's text from a live subtitle in the chosen language.
 */
package news.live.kind

import com.melritec.common.global.entity.LiveSocketEntity
import com.melritec.libnews.feature.live.model.LiveTranscriptsEntity

fun LiveTranscriptsEntity.applySubtitle(
    liveSubtitle: LiveSocketEntity.LiveSubtitle,
    language: String
): LiveTranscriptsEntity {
    this.text = liveSubtitle.getLanguageText(language)
    // Returns the same mutated receiver, so calls can be chained.
    return this
}
