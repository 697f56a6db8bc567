/*
 * Keeps a record for each template of when a GPT guide was shown and clicked. The records live in
 * a map that is loaded from AppCache on construction and written back in full as JSON after every
 * change. Loading drops any record whose click and show both fall outside 24 hours. recordShow
 * creates or updates a record, while recordClick only updates a record that already exists.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import com.alibaba.fastjson.TypeReference
import com.melritec.common.global.entity.ChatGptTemplate
import com.melritec.common.global.entity.ChatGptTemplateAction
import com.melritec.core.cache.AppCache
import com.melritec.core.uitls.JsonUtils
import java.util.HashMap

class StockDetailGuideActionRecord {

    companion object{
        const val GUIDE_ACTION_KEY = "mdcomment_export_gpt_guide_action_key"
    }


    /**
     * 存储gpt引导行为数据
     * key: targetId_scene_模板场景_模板场景目标id
     */
    private lateinit var guideActionMap:HashMap<String,ChatGptTemplateAction>

    init {
        initGuideAction()
    }

    private fun buildKey(targetId:String?,scene:String?,chatGptTemplate: ChatGptTemplate):String{
        // Nulls are printed as the text null. For example, targetId "A1" with a null scene and a
        // template with scence "s" and scence_target_id "7" gives "A1_null_s_7".
        return "${targetId}_${scene}_${chatGptTemplate.scence}_${chatGptTemplate.scence_target_id}"
    }

    private fun initGuideAction(){
        var actionMap:HashMap<String,ChatGptTemplateAction>? = JsonUtils.jsonToObjectByType(AppCache.getString(GUIDE_ACTION_KEY), object :
            TypeReference<HashMap<String, ChatGptTemplateAction>>() {}.type)
        if (actionMap == null){
            actionMap = HashMap()
        }
        guideActionMap = actionMap
        val iterator = guideActionMap.entries.iterator()
        while(iterator.hasNext()){
            val entry = iterator.next()
            // The pruned map is not written back here; it is persisted only on the next
            // saveAction.
            if (!entry.value.isClickIn24Hour() && !entry.value.isShowIn24Hour()){
                iterator.remove()
            }
        }
    }

    private fun saveAction(targetId:String?,scene:String?,chatGptTemplate: ChatGptTemplate,action: ChatGptTemplateAction){
        guideActionMap[buildKey(targetId,scene,chatGptTemplate)] = action
        AppCache.putString(GUIDE_ACTION_KEY,JsonUtils.objectToJson(guideActionMap))
    }

    fun recordClick(targetId:String?,scene:String?,chatGptTemplate: ChatGptTemplate?){
        chatGptTemplate?:return
        val action = findAction(targetId,scene,chatGptTemplate)
        // A click with no earlier show record for this key is dropped and never stored.
        action ?: return
        action.lastClickTime = System.currentTimeMillis()
        saveAction(targetId,scene,chatGptTemplate,action)
        return
    }

    fun findAction(targetId:String?,scene:String?,chatGptTemplate: ChatGptTemplate):ChatGptTemplateAction?{
        return guideActionMap[buildKey(targetId,scene,chatGptTemplate)]
    }

    fun recordShow(targetId:String?,scene:String?,chatGptTemplate: ChatGptTemplate?){
        chatGptTemplate?:return
        // A newly created record goes through the same window check below before it is saved.
        var action = findAction(targetId,scene,chatGptTemplate)?: ChatGptTemplateAction(0,0,0)
        // Inside the 24-hour window the count keeps growing; outside it the window restarts at
        // now, and the count starts again from this show.
        if (action.isShowIn24Hour()){
            action.showCount++
        }else{
            action.firstShowTime = System.currentTimeMillis()
            action.showCount = 1
        }
        saveAction(targetId,scene,chatGptTemplate,action)
    }
}
