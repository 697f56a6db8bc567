/*
 * Registered with ARouter at the image pre-download path, it passes image URL lists to
 * ImagePreloadUtil.preloadUrls, and its init needs no setup.
 */
package com.melritec.libcomment.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdcomment.export.inter.IImageLoadService
import com.melritec.libcomment.util.ImagePreloadUtil

@Route(path = "/community/service_image_pre_download")
class ImageLoadServiceImpl : IImageLoadService {

    override fun init(context: Context?) {
    }

    override fun loadImages(images: List<String>?) {
        ImagePreloadUtil.preloadUrls(images)
    }

}
