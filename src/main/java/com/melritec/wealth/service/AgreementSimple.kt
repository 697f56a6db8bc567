/*
 * Immutable record; only questionnaire_id must be supplied, having no default.
 */
package com.melritec.wealth.service

data class AgreementSimple(
    val key: String = "",
    val version: String = "",
    val required: Boolean = false,
    val questionnaire_id: String?,
)
