package com.melritec.android.mdmarket.export.entity

data class FundUserRule(
    val key: String,
    val rule_name: String, // C2C
    val status: String, // Outstanding  未测试  Pending 测试中 Expired 已过期
    val user_level: String?,// （高，中，低）level 的描述，仅 C2C 需要
    val desc: String, // status 的描述
    val form_link: String?,// h5 问卷入口
    val result_link: String?,// 已测试入口，仅 C2C 需要
    val expired_at: Long?, // 过期时间
    val product_desc: String?, // 过期场景下的提示文案
    val is_passed: Boolean?,
) {
   /**
    * Exact, case-sensitive match on status; any unlisted value makes all three checks false.
    */
   fun isExpired(): Boolean {
      return status == "Expired"
   }

   fun isPending(): Boolean {
      return status == "Pending"
   }

   /**
    * Outstanding means the user has not taken the test yet.
    */
   fun isNotTested(): Boolean {
      return status == "Outstanding"
   }
}
