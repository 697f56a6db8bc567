/*
 * Sets is_star on one container inside the featured entry of type HashtagsBox, rebuilding the
 * target, the box and the featured list as copies at their found positions.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.common.kotlin.extends_.replaceAt

internal class UpdateHashtagContainerReducer(
    private val newStar: Boolean,
    private val container: Container
    ) : (CircleListState) -> CircleListState {
    override fun invoke(state: CircleListState): CircleListState {
        val peopleBox = state.featured.find { it.type == "HashtagsBox" }
        // Targets match by container id; targets with a null container are skipped.
        val target = peopleBox?.targets?.find { it.container != null && it.container?.id == container.id }
        if(peopleBox != null && target != null) {
            val newPeopleBox = peopleBox.copy(targets = peopleBox.targets!!.replaceAt(peopleBox.targets!!.indexOf(target), target.copy(
                container = target.container!!.copy(is_star = newStar)
            )))
            return state.copy(featured = state.featured.replaceAt(state.featured.indexOf(peopleBox), newPeopleBox))
        }
        // With no HashtagsBox entry or no matching target, the state is returned unchanged.
        return state
    }
}
