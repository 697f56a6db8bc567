package viewstyle

import androidx.annotation.ColorRes
import com.melritec.common.R
import global.longbridge.libpierui.button.RoundButton

/**
 * Chosen look of a choice button: brand text and border on a light brand fill. The same colours
 * are set for the disabled state, since a chosen button is disabled so it cannot be tapped again.
 */
fun RoundButton.showSelected() {
    applyChoiceColors(R.color.brand_10, R.color.brand_100, R.color.brand_100)
}

/** Plain look of a choice button: primary text on the tag fill, with no visible border. */
fun RoundButton.showUnselected() {
    applyChoiceColors(R.color.tag_bg_color, R.color.tag_bg_color, R.color.text_color_1)
}

private fun RoundButton.applyChoiceColors(@ColorRes bg: Int, @ColorRes border: Int, @ColorRes text: Int) {
    setBgAndBorderColorRes(bg, border)
    setEnableBgColor(bg)
    setTextColorResId(text)
    setEnableTextColorResId(text)
}
