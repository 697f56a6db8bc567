/*
 * Builds camera-capture and image-pick intents for an Activity or Fragment, and maps content,
 * document and file URIs back to filesystem paths. Three capture methods first check the camera
 * through DeviceFeatureChecker, then name a new .png in getCaptureDirectory after the current time
 * in milliseconds. They convert that file to a URI with FileUtils.getUriForFile and put it as
 * EXTRA_OUTPUT on an intent from createCameraIntent, so the camera app writes the image there.
 * They return the File, or a CameraCaptureRequest holding file and intent, for the caller to read
 * when the result arrives. getFilePathFromUri branches on authority and scheme and often falls
 * back to queryDataColumn.
 */
package com.melritec.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melritec.common.R;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.FileUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;

public class CameraUtils
{

    /**
     * Unlike the takePhoto methods this only builds the request; the caller launches captureIntent
     * itself and reads outputFile after a successful result, while null means the camera check
     * failed.
     */
    @Nullable
    public static CameraCaptureRequest prepareCameraCapture(boolean useFrontCamera) {
        if (!DeviceFeatureChecker.checkCameraAvailable(true)) {
            return null;
        }
        // The file is only named here, not created; the camera app writes to it through the URI
        // below.
        File imageFile = new File(getCaptureDirectory(), System.currentTimeMillis()+".png");
        Intent captureIntent = createCameraIntent(useFrontCamera);
        Uri photoUri = FileUtils.getUriForFile(imageFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        return new CameraCaptureRequest(imageFile, captureIntent);
    }

    public static Intent createCameraIntent(boolean useFrontCamera) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without useFrontCamera no extra is set and the camera app keeps its own default lens.
        if (useFrontCamera) {
            // Both reachable branches add the integer facing extra; on API 26 and above the
            // boolean front-camera extra is added as well.
            if (Build.VERSION.SDK_INT < 26) {
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            } else if (Build.VERSION.SDK_INT >= 26) {
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            } else {
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
        }

        // Grants write access to content URIs carried by the intent so the camera app can write
        // the output image.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return takePictureIntent;
    }

    /**
     * Pair returned by prepareCameraCapture; both fields are final, and outputFile holds the image
     * only after captureIntent's activity has returned successfully.
     */
    public static class CameraCaptureRequest {
        public final File outputFile;
        public final Intent captureIntent;

        public CameraCaptureRequest(File outputFile, Intent captureIntent) {
            this.outputFile = outputFile;
            this.captureIntent = captureIntent;
        }
    }

    /**
     * Reads the DATA column of the first matching row; a null or empty cursor, a missing column or
     * any exception from the query gives null, and the cursor is closed in every case.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            // 查询失败时返回 null
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 获取拍摄照片的保存目录
     */
    public static String getCaptureDirectory() {
        return BitmapUtils.getPictureDir().getPath();
    }

    /**
     * 从Uri获取文件地址
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        // 从uri中获取真实的path
        String path = null;
        String document_id = null;
        // Document URIs from the system picker carry an ID whose form depends on the providing
        // authority, so each known authority is parsed separately.
        if (DocumentsContract.isDocumentUri(context, uri)) {  // Document uri
            document_id = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {   //媒体文件需要切割document_id 来获取uri
                String selection = MediaStore.Images.Media._ID + "=?";
                // Media IDs have the form type:id, e.g. image:42 gives _ID argument "42" and
                // selects the images table; a type other than image, video or audio leaves
                // queryUri null.
                String[] selectionArgs = new String[]{document_id.split(":")[1]};
                Uri queryUri = null;
                if ("image".equals(document_id.split(":")[0])) {
                    queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(document_id.split(":")[0])) {
                    queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(document_id.split(":")[0])) {
                    queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                path = queryDataColumn(context, queryUri, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                try {
                    // The downloads document ID is parsed as a row number and appended to the
                    // public downloads URI; a non-numeric ID throws NumberFormatException and
                    // yields null.
                    path = queryDataColumn(context, ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(document_id)),
                            null, null);
                } catch (NumberFormatException e) {
                    path = null;
                }
            } else if (isExternalStorageDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                // Only the primary volume is resolved, e.g. primary:DCIM/a.jpg becomes the
                // external storage directory plus /DCIM/a.jpg; other volumes leave path null.
                if ("primary".equalsIgnoreCase(split[0])) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {// Content uri
            if (CameraUtils.isGooglePhotosUri(uri)) { // google 相册产生的Uri
                // For this provider the last path segment is used directly as the path.
                path = uri.getLastPathSegment();
            } else if (CameraUtils.isTencentMttUri(uri)) { // QQ 浏览器返回的Uri
                String uri_path = uri.getPath();
                if (!TextUtils.isEmpty(uri_path) && uri_path != null) {
                    // The URI path after its first ten characters is resolved under external
                    // storage and returned only if that file exists.
                    File extFile = new File(Environment.getExternalStorageDirectory(), uri_path.substring(10));
                    if (extFile.exists()) {
                        path = extFile.toString();
                    }
                }
            } else {
                // Other content URIs, such as plain MediaStore ones, go straight to the DATA
                // query.
                path = queryDataColumn(context, uri, null, null);
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {// File uri
            path = uri.getPath();
        }
        // Any other scheme, or a document URI whose authority matches none of the checks, returns
        // null.
        return path;
    }

    public static void openImagePicker(Activity activity, int mNumImages, int requestCode) {
        // Opens an image-only picker allowing up to mNumImages selections with counting badges, no
        // in-picker camera and no original-size option; results reach the activity's
        // onActivityResult under requestCode.
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".file_provider"))
                .originalEnable(false)
                .maxSelectable(mNumImages)
                .thumbnailScale(0.80f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideImageLoader())
                .forResult(requestCode);
    }

    public static void pickImageFromActivity(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_PICK);
        intent.setType("image/*");
        // The chooser gets an empty title; the picked image URI arrives in onActivityResult and
        // can be passed to getFilePathFromUri.
        activity.startActivityForResult(Intent.createChooser(intent, ""), requestCode);
    }

    public static void pickImageFromFragment(Fragment fragment, int requestCode) {
        // A fragment that is not added cannot start activities, so the call returns without
        // effect.
        if (!fragment.isAdded()) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(Intent.createChooser(intent, ""), requestCode);
    }

    private static boolean isDownloadsDocument(Uri uri) {
        // Each authority helper compares against one fixed provider string; a URI with a null
        // authority makes all of them return false.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isTencentMttUri(Uri uri) {
        return "com.tencent.mtt.fileprovider".equals(uri.getAuthority());
    }

    /**
     * Returns the intended file even when activity is null or launching failed, so a non-null
     * result does not prove the camera started; any Throwable from building or launching the
     * intent shows the unsupported-device toast.
     */
    @Nullable
    public static File takePhotoFromActivity(final Activity activity, int requestCode, boolean isFront) {
        if (!DeviceFeatureChecker.checkCameraAvailable(true)) {
            return null;
        }
        File imageFilePath = new File(getCaptureDirectory(), System.currentTimeMillis()+".png");
        if (activity != null) {
            try {
                Intent takePictureIntent = createCameraIntent(isFront);
                Uri photoUri = FileUtils.getUriForFile(imageFilePath);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                activity.startActivityForResult(takePictureIntent, requestCode);
            } catch (Throwable e) {
                e.printStackTrace();
                ToastUtils.showTopToastRes(R.string.common_meg_live_device_not_support);
            }
        }
        return imageFilePath;
    }

    /**
     * Same flow as takePhotoFromActivity, but only ActivityNotFoundException is caught, so other
     * exceptions from building the URI or starting the activity reach the caller.
     */
    @Nullable
    public static File takePhotoFromFragment(Fragment fragment, int requestCode, boolean isFront) {
        if(!DeviceFeatureChecker.checkCameraAvailable(true)) {
            return null;
        }
        File imageFilePath = new File(getCaptureDirectory(),System.currentTimeMillis()+".png");
        if (fragment != null) {
            try {
                Intent takePictureIntent = createCameraIntent(isFront);
                Uri photoUri = FileUtils.getUriForFile(imageFilePath);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                fragment.startActivityForResult(takePictureIntent, requestCode);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ToastUtils.showTopToastRes(R.string.common_meg_live_device_not_support);
            }
        }
        return imageFilePath;
    }

    /**
     * Uses a caller-supplied file and skips the camera availability check; true means only that
     * the intent was launched, false that fragment was null or no camera app was found.
     */
    public static boolean takePhotoToFile(Fragment fragment, int requestCode, File filePath, boolean isFront)
    {
        if(fragment != null)
        {
            try{
                Intent takePictureIntent = createCameraIntent(isFront);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(filePath));
                fragment.startActivityForResult(takePictureIntent, requestCode);
                return true;
            }catch(ActivityNotFoundException e)
            {
                e.printStackTrace();
                ToastUtils.showTopToastRes(R.string.common_meg_live_device_not_support);
            }
        }
        return false;
    }
}
