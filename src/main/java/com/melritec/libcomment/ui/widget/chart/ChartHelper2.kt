/*
 * Declares an empty class that holds no state or behaviour.
 */
package com.melritec.libcomment.ui.widget.chart

class ChartHelper2
