package buttonstyle

import com.melritec.common.R
import global.longbridge.libpierui.button.RoundButton

/**
 * Gives a dialog's centred main button the brand background.
 */
fun RoundButton.bindCenterButtonBackground() {
    setBgColorRes(R.color.common_color_new_brand)
}
