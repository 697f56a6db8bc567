/*
 * Builds one AgreementDialogBean from hand-made agreement and dialog parts, and checks the
 * questionnaire link it builds, whether it counts as complete, and how its viewed flag behaves.
 */
package com.melritec.wealth.service

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An agreement prompt: its questionnaire link carries the agreement's key and version. */
@RunWith(RobolectricTestRunner::class)
class AgreementDialogBeanTest {

    @Test
    fun questionnaireLinkCarriesKeyAndVersionAndARequiredOneStaysUnviewed() {
        val bean = AgreementDialogBean(
            AgreementSimple(key = "risk", version = "3", required = true, questionnaire_id = null),
            AgreementDialogInfo(
                AgreementDialogMain(title = "Risk disclosure", content = "https://h.test/risk"),
                AgreementDialogButton(title = "Agree", url = "https://h.test/questionnaire")
            )
        )

        val uri = Uri.parse(bean.questionnaireUrl)
        assertEquals("/questionnaire", uri.path)
        assertEquals("risk", uri.getQueryParameter("key"))
        assertEquals("3", uri.getQueryParameter("version"))
        // A null questionnaire_id adds no parameter to the link.
        assertNull(uri.getQueryParameter("questionnaire_id"))
        assertTrue(bean.isComplete())
        bean.viewed = true
        // For this required agreement, setting viewed to true still reads back false.
        assertFalse(bean.viewed)
        // without the button's link the agreement cannot be prompted
        assertFalse(AgreementDialogBean(bean.info, AgreementDialogInfo(bean.fronts?.main, AgreementDialogButton("Agree", ""))).isComplete())
    }
}
