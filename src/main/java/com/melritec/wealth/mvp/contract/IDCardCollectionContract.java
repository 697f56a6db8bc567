/*
 * MVP contract for identity document collection, with an empty Model. The View receives the
 * prefilled name and id number and a megLiveStart signal. For each image it also gets OCR success
 * with both a Bitmap and its base64 text, OCR failure, and upload progress as a percent.
 */
package com.melritec.wealth.mvp.contract;

import android.graphics.Bitmap;

import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;

/**
 * 证件信息收集
 */

public class IDCardCollectionContract {
    public interface View extends IView {
        void loadPreIdCardResult(String fullName, String idNumber);

        void megLiveStart();

        void ocrCountryImageSuccess(Bitmap bmp, String base64);

        void ocrCountryImageFail();


        void uploadCountryImageProgress(int percent);

        void ocrFaceImageSuccess(Bitmap bmp, String base64);

        void ocrFaceImageFail();

        void uploadFaceImageProgress(int percent);
    }

    public interface Model extends IModel {

    }

}
