/*
 * Receives the file downloaded by the HttpManager request in saveViewToGallery, decodes it, saves
 * the bitmap to the gallery and shows a success toast. A failed download shows nothing.
 */
package com.melritec.common.uiLib.share;

import callback.RequestCallback2;

import com.melritec.common.R;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.BitmapUtils;

import java.io.File;

import appcontext.AppContextHolder;

class SaveImageCallback implements RequestCallback2<File> {
    final CommonSharePlatformView owner;

    SaveImageCallback(CommonSharePlatformView commonSharePlatformView) {
        owner = commonSharePlatformView;
    }

    @Override
    public void onReqSuccess(File file) {
        //保存本地图片
        BitmapUtils.saveToGallery(AppContextHolder.getApplicationContext(), BitmapUtils.decodeFile(file));
        ToastUtils.showDToastRes(R.string.save_image_success);
    }

    @Override
    public void onReqFailed(int errorCode, String errorMsg) {

    }
}
