/*
 * Binds one request log entry per row. The entry's first value goes in the title together with the
 * size of its pair list. Each pair goes on its own body line as "first--second".
 */
package com.melritec.market.mvp.ui.activity

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.databinding.ItemRequestRepeatBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter

class RequestRepeatAdapter(list: ArrayList<Pair<String, ArrayList<Pair<String, String>>>>) : BaseBindingAdapter<Pair<String,ArrayList<Pair<String,String>>>,ItemRequestRepeatBinding>(list) {
    override fun getLayoutResId(position: Int) = R.layout.item_request_repeat

    override fun onBindItem(
        binding: ItemRequestRepeatBinding?,
        data: Pair<String, ArrayList<Pair<String,String>>>,
        position: Int,
        holder: BaseViewHolder?
    ) {
        // The count shown is the number of pairs recorded for this entry, e.g. three pairs give
        // "请求了3次".
        binding?.titleText?.text = "请求地址:${data.first},请求了${data.second.size}次"
        val sb = StringBuilder()
        data.second.forEachIndexed { index, s ->
            sb.append(s.first)
            sb.append("--")
            sb.append(s.second)
            // The newline is placed only between pairs, so there is no trailing line; an empty
            // list leaves the body blank.
            if (index != data.second.size - 1) {
                sb.append("\n")
            }
        }
        binding?.countText?.text = sb.toString()
    }
}
