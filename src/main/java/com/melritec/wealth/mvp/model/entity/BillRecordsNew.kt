/*
 * Wraps the BillRecordNew entries that fastjson reads from the JSON field items.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

data class BillRecordsNew(@JSONField(name = "items") var params: List<BillRecordNew>)
