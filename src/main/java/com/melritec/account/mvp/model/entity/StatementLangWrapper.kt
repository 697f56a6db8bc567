/*
 * Holds a nullable list of StatementLang entries, so null and an empty list are distinct states.
 */
package com.melritec.account.mvp.model.entity

data class StatementLangWrapper(
        val langs: List<StatementLang>?
)
