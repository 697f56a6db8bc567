/*
 * ARouter provider that loads a nullable list of image strings.
 */
package com.melritec.android.mdcomment.export.inter

import com.alibaba.android.arouter.facade.template.IProvider

interface IImageLoadService : IProvider {
    fun loadImages(images: List<String>?)
}
