/*
 * Pairs an id with a common photo entity.
 */
package com.melritec.libcomment.ui.activity

import com.melritec.common.global.entity.CommonPhoto

data class DepthViewData(var id: String, var photo: CommonPhoto)
