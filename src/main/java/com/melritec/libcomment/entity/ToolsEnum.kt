/*
 * Each constant ties a toolbar action to its label string, icon, des key and text colour. All six
 * share the same icon and dark grey colour.
 */
package com.melritec.libcomment.entity

import android.graphics.Color
import com.melritec.common.global.constant.CommonConst.EditorConstants.ToolbarAction
import com.melritec.libcomment.R

/**
 * The tools of the long editor's bar (EditToolBar), by their toolbar actions: name, icon,
 * description and text colour.
 */
enum class ToolsEnum(val text: Int, val src: Int, val des: String, val action: String, val color: Int) {
    /**
     * values() returns the tools in declaration order, so a bar built from it shows format first
     * and link last.
     */
    FORMAT(R.string.editor_tool_format, R.drawable.ic_editor_tool, "format", ToolbarAction.FORMAT, Color.DKGRAY),
    IMAGE(R.string.editor_tool_image, R.drawable.ic_editor_tool, "image", ToolbarAction.IMAGE, Color.DKGRAY),
    STOCK(R.string.editor_tool_stock, R.drawable.ic_editor_tool, "stock", ToolbarAction.STOCK, Color.DKGRAY),
    TOPIC(R.string.editor_tool_topic, R.drawable.ic_editor_tool, "topic", ToolbarAction.TOPIC, Color.DKGRAY),
    MENTION(R.string.editor_tool_mention, R.drawable.ic_editor_tool, "mention", ToolbarAction.MENTION, Color.DKGRAY),
    LINK(R.string.editor_tool_link, R.drawable.ic_editor_tool, "link", ToolbarAction.LINK, Color.DKGRAY)
}
