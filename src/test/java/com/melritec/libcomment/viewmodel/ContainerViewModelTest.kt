/*
 * Checks ContainerViewModel.updateVote against a container set into its getContainer LiveData,
 * whose Vote module keeps its targets as a JSON string. A result for another vote id, v2, must
 * leave the module's count at 3. A result for v1 must write its count, its submitted and ended
 * flags and its option counts into that module.
 */
package com.melritec.libcomment.viewmodel

import com.alibaba.fastjson.TypeReference
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisWrapper
import com.melritec.core.uitls.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The container pages' view model (the hashtag page and its trend list): a vote's result is written
 * into the container's vote module only when it is that module's vote.
 */
@RunWith(RobolectricTestRunner::class)
class ContainerViewModelTest {

    private val gson = Gson()

    /**
     * Parses the Vote module's targets string back through JsonUtils as a list of
     * TopicVoteDisWrapper; it throws if the container, its modules or a Vote module is absent.
     */
    private fun votes(model: ContainerViewModel): List<TopicVoteDisWrapper> =
        JsonUtils.jsonToObjectByType(model.getContainer().value!!.modules!!.first { it.kind == "Vote" }.targets,
            object : TypeReference<List<TopicVoteDisWrapper>>() {}.type)

    @Test
    fun aVoteResultUpdatesTheVoteModuleOfItsOwnVoteOnly() {
        val targets = """[{"vote":{"id":"v1","submitteds_count":"3"},"options":[{"id":"o1","votes_count":"3"}]}]"""
        val model = ContainerViewModel()
        // targets is encoded once more with gson.toJson, so the module's targets field holds the
        // JSON text as a string, not as a nested array.
        model.getContainer().value = gson.fromJson(
            """{"id":"c1","modules":[{"kind":"Posts","targets":"[]"},{"kind":"Vote","targets":${gson.toJson(targets)}}]}""",
            Container::class.java)

        model.updateVote(gson.fromJson("""{"vote_id":"v2","submitted":true,"submitteds_count":"9"}""",
            TopicVoteDisRunWrapper::class.java))
        assertEquals("3", votes(model).first().vote!!.submitteds_count)

        model.updateVote(gson.fromJson(
            """{"vote_id":"v1","submitted":true,"submitteds_count":"4","ended":true,"options":[{"id":"o1","votes_count":"4"}]}""",
            TopicVoteDisRunWrapper::class.java))
        val vote = votes(model).first()
        assertEquals("4", vote.vote!!.submitteds_count)
        assertTrue(vote.vote!!.submitted && vote.vote!!.ended)
        assertEquals("4", vote.options!!.first().votes_count)
    }
}
