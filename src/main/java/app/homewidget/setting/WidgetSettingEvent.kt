/*
 * Event value carrying one widget setting type, compared by value as a data class.
 */
package app.homewidget.setting

import com.melritec.homewidget.utils.WidgetSettingType

data class WidgetSettingEvent(val type: WidgetSettingType)
