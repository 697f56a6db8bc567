/*
 * Wraps the legacy android.hardware.Camera API around a single open camera held in a field.
 * startCamera opens the camera at cameraId and picks a preview size through a chain of three
 * selectors. It then picks a picture size matching that preview, chooses a focus mode and sets the
 * display orientation. bindPreviewTexture attaches a SurfaceTexture and starts preview, and the
 * texture is kept so resumePreview can reattach it later. previewWidth and previewHeight, written
 * by startCamera or configurePreviewSize, feed the layout and matrix math in adjustViewSize and
 * getTransformMatrix. switchCamera runs releaseCamera, startCamera, resumePreview and autoFocus in
 * that order.
 */
package com.melritec.common.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 相机
 */
@SuppressWarnings("deprecation")
public class CameraHelper {

    /**
     * The one open camera; null before startCamera and after releaseCamera, and most methods that
     * use it return early when it is null.
     */
    private Camera camera;
    /**
     * Index passed to Camera.open and Camera.getCameraInfo; starts at 0 and is changed by
     * setCameraId or by switchCamera, which stores the CAMERA_FACING_FRONT or CAMERA_FACING_BACK
     * constant in it.
     */
    private int cameraId = 0;

    /**
     * Preview size last applied by startCamera or configurePreviewSize; stays 0 until one of them
     * has run, and adjustViewSize and getTransformMatrix divide by these values.
     */
    public int previewHeight;
    public int previewWidth;
    /**
     * Set only in the constructor; it flips the target ratio in findOptimalPreviewSize and
     * getTransformMatrix, picks the default size in findFallbackPreviewSize, and chooses width-led
     * or height-led sizing in adjustViewSize. switchCamera changes cameraId but leaves this flag
     * as it was.
     */
    private boolean frontFacing;
    /**
     * Last texture passed to bindPreviewTexture, kept so resumePreview and switchCamera can attach
     * a reopened camera to the same surface.
     */
    private SurfaceTexture surfaceTexture;

    /**
     * Screen size in pixels, captured at the start of startCamera; it stays 0 until then and
     * serves as the target for the size selectors and adjustViewSize.
     */
    private int screenWidth;
    private int screenHeight;

    public CameraHelper(boolean frontFacing) {
        this.frontFacing = frontFacing;
    }

    /**
     * 开始预览
     */
    public Camera startCamera(Activity activity) {
        // Any exception while opening or configuring is printed and null is returned; if the
        // failure comes after Camera.open, the camera field still holds the opened camera.
        try {
            screenWidth = DensityUtils.getScreenWidth(activity);
            screenHeight = DensityUtils.getScreenHeight(activity);
            camera = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            Camera.Parameters parameters = camera.getParameters();

            // Three selectors run in turn: ratio match to the screen, then an exact screen-size
            // match, then a fixed default or nearest ratio. The first returns null only when the
            // supported list is null or empty.
            Camera.Size bestSize = findOptimalPreviewSize(parameters, screenWidth, screenHeight);
            if (bestSize == null) {
                bestSize = chooseBestPreviewSize(camera.getParameters());
            }
            if (bestSize == null) {
                bestSize = findFallbackPreviewSize(parameters, screenWidth, screenHeight);
            }

            // The assignments inside the call store the chosen size in previewWidth and
            // previewHeight as it is applied.
            parameters.setPreviewSize(previewWidth = bestSize.width, previewHeight = bestSize.height);
            LogUtils2.info("LBCamera", "setPreviewSize:cameraWidth=" + previewWidth + "cameraHeight=" + previewHeight);
            // Runs after setPreviewSize so that chooseBestPictureSize reads the newly chosen
            // preview size from the same parameters object.
            Camera.Size picSize = chooseBestPictureSize(parameters);
            if (picSize != null) {
                parameters.setPictureSize(picSize.width, picSize.height);
            }
            LogUtils2.info("LBCamera", "bestPictureSize:width=" + picSize.width + "height=" + picSize.height);

            // Focus preference is continuous-picture, then auto, then continuous-video; if none is
            // listed, the device default is left unchanged.
            List<String> mFocusModes = parameters.getSupportedFocusModes();
            if (mFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (mFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            } else if (mFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }

            camera.setDisplayOrientation(calculateDisplayOrientation(activity));
            // All parameter changes are applied in this one call, so a combination the device
            // rejects throws here and ends in the catch below.
            camera.setParameters(parameters);

            return camera;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reattaches preview to the last bound texture, for example after the camera has been
     * reopened; does nothing if no texture has been bound yet.
     */
    public void resumePreview() {
        if (surfaceTexture != null) {
            bindPreviewTexture(surfaceTexture);
        }
    }

    /**
     * 配置Camera预览尺寸,并根据Camera获取的尺寸对适配预览的SufaceTexture View进行位置和窗口校正
     *
     * @param camera 相机
     * @return 窗口位置
     */
    public RelativeLayout.LayoutParams configurePreviewSize(Camera camera) {


        // Unlike startCamera, this picks by closest pixel area to the screen and overwrites
        // previewWidth and previewHeight.
        Camera.Parameters parameters = camera.getParameters();
        //设置预览尺寸
        Camera.Size bestSize = selectPreviewSizeByArea(parameters, screenWidth, screenHeight);

        previewWidth = bestSize.width;
        previewHeight = bestSize.height;
        parameters.setPreviewSize(previewWidth, previewHeight);
        camera.setParameters(parameters);
        // Height below is width divided by this ratio, so it equals bestSize.height give or take
        // one after the int cast; 1280x720 gives a 1280 by about 720 layout.
        float ratio = bestSize.width * 1.0f / bestSize.height * 1.0f;

        //调整preview界面适配预览尺寸比例
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bestSize.width, (int) (bestSize.width / ratio));
        // Only horizontal centring is added; the vertical position is left to the parent layout.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        return layoutParams;
    }

    /**
     * 通过积来选择最佳尺寸
     */
    private Camera.Size selectPreviewSizeByArea(Camera.Parameters parameters, int width, int height) {
//通过积来选择最佳尺寸
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        // Only landscape sizes (width greater than height) are kept; if none remain,
        // tempSizes.get(0) throws IndexOutOfBoundsException.
        List<Camera.Size> tempSizes = new ArrayList<>();

        for (Camera.Size previewSize : previewSizes) {
            //只保留宽>高的尺寸
            if (previewSize.width > previewSize.height) {
                tempSizes.add(previewSize);
            }
        }
        // Sorts ascending by distance between each size's area and width*height. On a 1080x2340
        // screen (2,527,200 px), 1920x1080 is off by 453,600 and beats 1280x720, which is off by
        // 1,605,600. The sort is stable, so ties keep list order.
        Collections.sort(tempSizes, new Comparator<Camera.Size>() {
            public int compare(Camera.Size lhs, Camera.Size rhs) {
                int off_one = Math.abs(lhs.width * lhs.height - width * height);
                int off_two = Math.abs(rhs.width * rhs.height - width * height);
                return off_one - off_two;
            }
        });
        Camera.Size bestSize = tempSizes.get(0);
        return bestSize;
    }


    /**
     * 更改预览图像尺寸
     */
    public RelativeLayout.LayoutParams adjustViewSize(final RelativeLayout.LayoutParams layoutParams) {

        int newWidth;
        int newHeight;

        // rate is previewWidth/previewHeight. Front-facing fills the screen width and sets height
        // = width*rate, otherwise fills the screen height and sets width = height*rate. A 1280x720
        // preview on a 1080-wide screen gives a front-facing height of about 1920.
        float rate = 1.0f * previewWidth / previewHeight;
        float r = rate;
        if (frontFacing) {
            newWidth = screenWidth;
            newHeight = (int) ((newWidth * 1.0f) * r);
        } else {
            newHeight = screenHeight;
            newWidth = (int) ((newHeight * 1.0f) * r);
        }
        // The caller's params object is changed in place and returned.
        layoutParams.width = newWidth;
        layoutParams.height = newHeight;
        return layoutParams;

    }


    /**
     * 打开照相机
     *
     * @param camId 相机ID,0或1
     * @return 相机实例
     */
    public Camera openCamera(final int camId) {
        // The camera opened here is not stored in the camera field, so the other methods of this
        // class never see it; any open failure yields null.
        Camera cam = null;
        try {
            cam = Camera.open(camId);

            return cam;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 绑定要显示画面的渲染纹理
     *
     * @param surface 渲染纹理
     */
    public void bindPreviewTexture(SurfaceTexture surface) {
        try {
            // With no open camera, this returns without storing the texture, so it must follow a
            // successful startCamera.
            if (camera == null) {
                return;
            }
            try {
                // Stored before setPreviewTexture, so the texture is kept for resumePreview even
                // if binding or startPreview then throws.
                surfaceTexture = surface;
                camera.setPreviewTexture(surface);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 设置预览回调
     * <p>
     * buf:data[] The video frame data (YCrCb format).
     */
    public void setPreviewCallback(@Nullable Camera.PreviewCallback previewCallback) {
        // Passing null detaches any callback; exceptions from the camera are printed, not thrown.
        try {
            if (camera != null) {
                camera.setPreviewCallback(previewCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the largest picture size that is at least the preview size and has exactly its
     * aspect ratio, else the backup; null only when the supported list is null or empty.
     */
    @Nullable
    private Camera.Size chooseBestPictureSize(Camera.Parameters params) {
        List<Camera.Size> pictureSizes = params.getSupportedPictureSizes();
        // aspectRatio stays 0 when no preview size is set, which skips ratio matching so the
        // backup pick is returned.
        Camera.Size previewSize = params.getPreviewSize();
        float aspectRatio = 0f;
        if (previewSize != null) {
            aspectRatio = (float) previewSize.width / (float) previewSize.height;
        }

        Camera.Size bestSize = null;
        Camera.Size backupSize = null;
        if (pictureSizes != null) {
            int count = pictureSizes.size();
            for (int i = 0; i < count; i++) {
                Camera.Size size = pictureSizes.get(i);
                // backupSize moves to any size whose width and height both reach the current
                // backup's.
                if (backupSize == null || (size.width >= backupSize.width && size.height >= backupSize.height)) {
                    backupSize = size;
                }

                // A 1280x720 preview (ratio 1.7777778) matches 1920x1080 or 4000x2250, whose float
                // ratios are identical, but not 4000x3000 (1.333).
                if (aspectRatio > 0) {
                    if (size.width >= previewSize.width && size.height >= previewSize.height) {
                        float ratio = (float) size.width / size.height;
                        if (ratio == aspectRatio) {
                            if (bestSize == null || (size.width >= bestSize.width && size.height >= bestSize.height)) {
                                bestSize = size;
                            }
                        }
                    }
                }
            }

            if (bestSize == null) {
                return backupSize;
            }
        }

        return bestSize;
    }

    /**
     * Looks for the screen size in landscape terms: width equal to screenHeight and height equal
     * to screenWidth.
     */
    @Nullable
    private Camera.Size chooseBestPreviewSize(Camera.Parameters params) {
        List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
        Camera.Size bestPreviewSize = null;
        Camera.Size backupPreviewSize = null;
        Camera.Size size72011 = null;
        Camera.Size size7209 = null;

        if (previewSizes != null) {
            int count = previewSizes.size();
            for (int i = 0; i < count; i++) {
                Camera.Size previewSize = previewSizes.get(i);
                LogUtils2.debug("sssd-系统支持的尺寸:", previewSize.width + "*" + previewSize.height);
                // Keeps a pick no smaller in both dimensions than the last; it is returned only
                // when no size matches a screen dimension.
                if (bestPreviewSize == null || (previewSize.width >= bestPreviewSize.width && previewSize.height >= bestPreviewSize.height)) {
                    bestPreviewSize = previewSize;
                }

                // 找最合适(优先完全匹配屏幕宽高，其次单项匹配)的尺寸
                if (previewSize.width == screenHeight && previewSize.height == screenWidth) {
                    size72011 = previewSize;
                } else if (previewSize.width == screenHeight || previewSize.height == screenWidth) {
                    if (backupPreviewSize == null) {
                        backupPreviewSize = previewSize;
                    } else {

                        if (previewSize.width < screenHeight || previewSize.height < screenWidth) {
                            size7209 = previewSize;
                        }

                    }
                }

            }

            // Final precedence: exact match, then first single-dimension match, then the dominance
            // pick; null only for a null or empty list.
            if (size72011 == null) {
                size72011 = backupPreviewSize;
            }
            if (size72011 != null) {
                size7209 = size72011;
            }

            if (size7209 != null) {
                bestPreviewSize = size7209;
            }

            if (bestPreviewSize != null) {
                LogUtils2.debug("sssd-最佳预览尺寸:", bestPreviewSize.width + "*" + bestPreviewSize.height);
            }

        }


        return bestPreviewSize;
    }


    private Camera.Size findOptimalPreviewSize(Camera.Parameters parameters, int screenWidth, int screenHeight) {

        double targetRatio;

        if (frontFacing) {
            // Target ratio is screen height/width for front-facing, width/height otherwise; on a
            // 1080x2340 screen the back target is about 0.46 and the front about 2.17.
            targetRatio = (double) screenHeight / screenWidth;
        } else {
            targetRatio = (double) screenWidth / screenHeight;
        }
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        if (sizes == null) {
            return null;
        }

        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            // Only sizes within 0.1 of the target ratio qualify; among them the height closest to
            // screenHeight wins, and the strict comparison keeps the first of equal distances.
            if (Math.abs(ratio - targetRatio) > 0.1) {
                continue;
            }
            if (Math.abs(size.height - screenHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - screenHeight);
            }
        }

        // If no size met the ratio tolerance, a second pass takes the closest height alone, so
        // null is returned only for an empty list.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - screenHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - screenHeight);
                }
            }
        }
        return optimalSize;
    }

    public Camera.Size findFallbackPreviewSize(Camera.Parameters params, final int width, final int height) {
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();

        // try to fallback to default sizes in case recommended sizes are missing
        for (Camera.Size size : sizes) {
            // front camera default size is (640, 480), back camera default size is (1280, 720)
            if ((!frontFacing && size.width == 1280 && size.height == 720)
                    || (frontFacing && size.width == 640 && size.height == 480)) {
                return size;
            }
        }

        // otherwise pick the size closest to the requested aspect ratio, wider first
        Collections.sort(sizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size lhs, Camera.Size rhs) {
                // The key puts the ratio error, times 1000 and truncated, in the upper 16 bits and
                // subtracts the width, so lower error sorts first and, at equal error, the wider
                // size. For a 16:9 request, 1920x1080 and 1280x720 both have error 0, with keys
                // -1920 and -1280, so 1920x1080 wins.
                int off_one = (int) (Math.abs((float) lhs.width / lhs.height - (float) width / (float) height) * 1000);
                off_one = (off_one << 16) - lhs.width;

                int off_two = (int) (Math.abs((float) rhs.width / rhs.height - (float) width / (float) height) * 1000);
                off_two = (off_two << 16) - rhs.width;

                return off_one - off_two;
            }
        });

        return sizes.get(0);
    }


    /**
     * 释放摄像头
     */
    public void releaseCamera() {
        try {
            if (camera != null) {
                // Order matters: preview stops and the callback is detached before release, and
                // the field is nulled so later calls see no camera; surfaceTexture is kept for a
                // later resumePreview.
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCameraId(int cameraId) {
        // Applies at the next startCamera or calculateDisplayOrientation; an already open camera
        // is not reopened.
        this.cameraId = cameraId;
    }

    /**
     * 自动对焦
     */
    public void autoFocus() {
        // Acts only when auto focus is listed; it replaces any continuous mode set in startCamera,
        // cancels a focus in progress and starts a one-shot focus with no completion callback.
        try {
            if (null != camera) {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    camera.cancelAutoFocus();

                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    camera.setParameters(parameters);
                    camera.autoFocus(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int calculateDisplayOrientation(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // Any rotation value outside the four cases counts as 0 degrees.
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }

        // Front cameras are mirrored, so the sum is inverted: sensor 270 at rotation 0 gives (360
        // - 270) % 360 = 90. Back cameras subtract: sensor 90 at rotation 90 gives 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - ((info.orientation + degrees) % 360)) % 360;
        } else {
            return (info.orientation - degrees + 360) % 360;
        }
    }

    /**
     * 切换摄像头
     */
    public void switchCamera(Activity activity) {
        // Only runs with an open camera and stops at the first camera reporting front-facing. From
        // id 0 it moves to the front constant (1), otherwise to the back constant (0), then
        // reopens, rebinds the kept texture and refocuses. If no camera reports front-facing,
        // nothing changes.
        if (null != camera) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int cameraCount = Camera.getNumberOfCameras();
            for (int i = 0; i < cameraCount; i++) {
                Camera.getCameraInfo(i, info);
                if (cameraId == 0) {
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {//现在是后置，变更为前置
                        releaseCamera();
                        cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
                        startCamera(activity);
                        resumePreview();
                        autoFocus();
                        break;
                    }
                } else {
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {//现在是前置， 变更为后置
                        releaseCamera();
                        cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
                        startCamera(activity);
                        resumePreview();
                        autoFocus();
                        break;
                    }
                }
            }

        }

    }

    /**
     * 闪光灯开启
     */
    public void turnOnFlash() {
        // Torch keeps the flash lit continuously; callers can check isTorchSupported first, since
        // a mode the device rejects throws from setParameters and is only printed.
        if (null != camera) {
            try {
                Camera.Parameters mParameters = camera.getParameters();
                mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(mParameters);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 判断是否支持手电筒模式
     */
    public boolean isTorchSupported() {

        // Returns false with no open camera, with no listed flash modes, or when reading
        // parameters throws.
        if (camera == null) {
            return false;
        }

        try {
            List<String> flashModes = camera.getParameters().getSupportedFlashModes();

            if (CollectionUtils.isEmpty(flashModes)) {
                return false;
            }

            for (String flashMode : flashModes) {
                if (Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {

                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 闪光灯关闭
     */
    public void turnOffFlash() {
        // Any exception from the camera is printed and the flash mode is left as it was.
        if (null != camera) {
            try {
                Camera.Parameters mParameters = camera.getParameters();
                mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(mParameters);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    public void takePhoto(Camera.PictureCallback callback) {
        // Shutter and raw callbacks are empty, so only the JPEG callback receives data; the camera
        // stops preview after capture, and resumePreview starts it again.
        if (camera == null) {
            return;
        }
        camera.takePicture(new Camera.ShutterCallback() {
            @Override
            public void onShutter() {
            }
        }, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
            }
        }, callback);
    }

    /**
     * 旋转拍照数据
     */
    @Nullable
    public Bitmap rotatePictureBytes(byte[] data) {
        // Returns null when no camera is open or data is null, even though the camera itself is
        // not used below.
        if (camera == null || data == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        Matrix matrix = new Matrix();
        matrix.reset();
        // With the front flag set, the angle is 270 when cameraId equals the front constant and 90
        // otherwise; without the flag, setRotate(360) is a full turn, so the image keeps its
        // decoded orientation.
        if (frontFacing) {
            if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                //旋转270度
                matrix.setRotate(270);
            } else {
                //旋转90度
                matrix.setRotate(90);
            }
        } else {
            matrix.setRotate(360);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public Matrix getTransformMatrix(int viewWidth, int viewHeight) {
        float previewRatio;
        // Center-crop: the axis on which the view is relatively shorter is scaled up to keep the
        // preview ratio, then shifted back by half the overflow. A back-facing 1280x720 preview in
        // a 1080x1080 view gives ratio 1 < 1.778, so scaleX is about 1.778 and transX is about
        // (1080 - 1920) / 2 = -420.
        if (frontFacing) {
            previewRatio = (float) previewHeight / (float) previewWidth;
        } else {
            previewRatio = (float) previewWidth / (float) previewHeight;
        }
        float ratio = (float) viewWidth / (float) viewHeight;
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        if (ratio < previewRatio) {
            scaleX = previewRatio / ratio;
        } else {
            scaleY = ratio / previewRatio;
        }
        float transX = (viewWidth - (viewWidth * scaleX)) / 2f;
        float transY = (viewHeight - (viewHeight * scaleY)) / 2f;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(transX, transY);
        return matrix;
    }

    /**
     * 控制屏幕亮度的类
     */
    public static class ScreenBrightness {

        /**
         * 设置当前Activity的屏幕亮度
         */
        public static void setWindowBrightness(Activity activity, int brightness) {
            // Changes only this activity's window, not the system setting; 128 maps to about
            // 0.502, and input outside 0-255 is passed on unclamped.
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 将0-255的值映射到0-1之间
            float f = brightness / 255.0f;
            layoutParams.screenBrightness = f;
            window.setAttributes(layoutParams);
        }
    }
}
