package com.melritec.common.uiLib.dialog

/**
 * Told of the whole list of choice groups when a choice is toggled and when the choices are
 * submitted.
 */
interface ChoiceListener {
    fun onChoiceChange(choices: List<ChoiceGroup>)

    fun onChoiceSubmit(choices: List<ChoiceGroup>)
}
