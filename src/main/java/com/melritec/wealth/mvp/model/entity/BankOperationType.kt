/*
 * Describes a bank operation type read from JSON; isFps is true only when id equals the string "8"
 * exactly.
 */
package com.melritec.wealth.mvp.model.entity

/**
"id": "1",
"name": "入金",
"multi_name": "#%&@(",
"direction": 1
 */
data class BankOperationType(
        val id: String,
        val name: String,
        val multi_name: String?,
        val direction: Long?
){

    fun isFps():Boolean{
        return "8"==id
    }
}
