/*
 * Bottom sheet that offers taking a photo, recording a video or choosing from the album, and
 * reports the outcome through a Callback. The menu is built in onCreate from the showPhoto and
 * showVideo flags, so those setters must be called before the dialog is created, and setCallback
 * before any choice is made. A camera choice first passes a permission check. That check may
 * launch capture into a new timestamped file under the app's lb_pictures directory, may open a
 * settings guide, or may end in cancel or failure. The capture result comes back in
 * onActivityResult. Cancel and failure delete the pending file, and its path survives recreation
 * through saved instance state.
 */
package com.melritec.common.uiLib.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.R;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.CameraUtils;
import com.melritec.common.utils.DeviceFeatureChecker;
import com.melritec.common.utils.PermissionDialogHelper;
import com.melritec.common.utils.PermissionUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.helper.CameraIntentHelper;
import com.melritec.core.uitls.FileUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.Permission;

import app.account.AppPreferences;
import io.reactivex.functions.Consumer;
import appcontext.AppContextHolder;

import global.longbridge.libpierui.dialog.AlertBottomSheetDialog;
import global.longbridge.libpierui.dialog.DialogItem;

import java.io.File;
import java.util.ArrayList;

public class MediaPickerDialog extends AlertBottomSheetDialog {

  /**
   * These serve both as menu item ids and as activity request codes, so onActivityResult can tell
   * which capture returned.
   */
  public static final int REQUEST_PHOTO = 0x0000c000;
  public static final int REQUEST_VIDEO = 0x0000c001;

  private boolean showPhoto = false;

  private boolean showVideo = false;

  /**
   * Set in onCreate; capture files are created inside this directory.
   */
  private File saveDir;

  private ArrayList<DialogItem> items = new ArrayList<>();

  /**
   * Pending capture target; it is handed to onSuccess, or deleted on cancel or failure.
   */
  private File outputFile;

  private Callback callback;

  public MediaPickerDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

  /**
   * True only when the camera is not granted and an earlier refusal was recorded in preferences.
   */
  private boolean shouldShowCameraRationale() {
    return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED && AppPreferences.isRefuseCameraPermission();
  }

  /**
   * Cases are checked in order. A grant starts capture, and so does a system check that already
   * reports the camera as granted. A denial without a rationale stores the refusal and opens the
   * settings guide. Any other denial dismisses the sheet and reports failure.
   */
  private void onCameraPermissionResult(Activity activity, final int type, Permission permission) throws Exception {
    // The result can arrive after the dialog has gone away; in that case nothing is done.
    if (activity == null || isDetached()) {
      return;
    }
    if (!isAdded()) {
      return;
    }
    if (permission.granted) {
            launchCapture(type);
    } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      launchCapture(type);
    } else if (!permission.shouldShowRequestPermissionRationale) {
      String permissionText = getString(R.string.common_permission_camera);
      AppPreferences.setRefuseCameraPermission();
      PermissionUtils.INSTANCE.showPermissionDialog(
              activity,
              permissionText
      );
    } else {
      logEvent("has no permission,");
      dismissAllowingStateLoss();
      notifyFailure();
    }
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Positions match the order in which items were added in onCreate.
    handleItemType(items.get(position).getItemId());
  }

  @SensorsDataInstrumented
  private void onCancelClick(View view) {
    notifyCancel();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  private void handleItemType(int type) {
    if (REQUEST_PHOTO == type || REQUEST_VIDEO == type) {
      requestCameraPermission(type);
    } else {
      // Any other id, which here is only the album item with id 0, dismisses the sheet and hands
      // over to the caller.
      dismissAllowingStateLoss();
      callback.onAlbumSelected();
    }
  }

  private void logEvent(String event) {
    LbTrackerManager.reportPhotoLoad("1", "0", "0", "0", "0",
        "0", event);
  }

  /**
   * The callback runs first; then any pending file is deleted and forgotten. With no file, this
   * only notifies.
   */
  private void notifyCancel() {
    callback.onCancel();
    if (outputFile != null) {
      FileUtils.deleteRecursive(outputFile);
    }
    outputFile = null;
  }

  private void notifyFailure() {
    callback.onFail();
    if (outputFile != null) {
      FileUtils.deleteRecursive(outputFile);
    }
    outputFile = null;
  }

  private void requestCameraPermission(final int type) {
    Consumer<Permission> consumer = null;
    Activity activity = getActivity();
    // Without an activity the request ends here: nothing is shown and no callback is made.
    if (activity == null) {
      // we don't show dialog to user or launch photo capture, because context is null
      logEvent("context lost");
    } else if (isAdded() && !isDetached()) {
      // Built only while attached, and used only by the runtime permission request below.
      consumer = permission -> onCameraPermissionResult(activity, type, permission);
      if (hasPermission(Manifest.permission.CAMERA)) {
        // we have CAMERA permission
        logEvent("has camera permission");
        launchCapture(type);
      } else if (shouldShowCameraRationale()) {
        // user refused permission, show guide to set permission explicitly
        logEvent("no camera permission, show guild to set");
        String permissionText = getString(R.string.common_permission_camera);
                PermissionUtils.INSTANCE.showPermissionDialog(
                        activity,
                        permissionText
                );
      }else {
        logEvent("request camera permission");
        // Cancelling the prompt dismisses the sheet and reports a cancel; an error opens the
        // settings guide instead.
        PermissionDialogHelper.requestPermissionWithCallback(getActivity(), consumer, R.string.common_permission_tip, R.string.common_permission_camera, new PermissionDialogHelper.PermissionCancelListener() {
          @Override
          public void onError(Throwable throwable) {
            logEvent("onPermissionError:" + (throwable != null?throwable.getMessage():""));
            String permissionText = getString(R.string.common_permission_camera);
            PermissionUtils.INSTANCE.showPermissionDialog(
                    activity,
                    permissionText
            );
          }

          @Override
          public void cancel() {
            logEvent("cancel camera permission");
            dismissAllowingStateLoss();
            notifyCancel();
          }
        }, "normal_type", Manifest.permission.CAMERA);
      }

    }
  }
  private void launchCapture(int type) {
    if (type == REQUEST_PHOTO) {
      // A name built from the current time in milliseconds keeps each capture distinct; any
      // leftover file with that name is removed first.
      outputFile = new File(saveDir, System.currentTimeMillis() + ".jpg");
      FileUtils.deleteRecursive(outputFile);
      boolean result = CameraUtils.takePhotoToFile(MediaPickerDialog.this, type, outputFile, false);
      // A false return means no capture started, so the caller is told of the failure at once.
      if (!result) {
        notifyFailure();
      }
    } else if (type == REQUEST_VIDEO) {
      outputFile = new File(saveDir, System.currentTimeMillis() + ".mp4");
      FileUtils.deleteRecursive(outputFile);
      Intent intent = CameraIntentHelper.createVideoCaptureIntent(outputFile, 300);
      try {
        // Throws when no app can handle the video intent; the user then sees a toast and the
        // caller gets a failure.
        startActivityForResult(intent, REQUEST_VIDEO);
      } catch (Exception e) {
        ToastUtils.showTopToastRes(R.string.common_meg_live_device_not_support);
        notifyFailure();
      }
    }
  }

  private boolean hasPermission(String permission) {
    return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Other request codes are ignored. The sheet is dismissed before the outcome is reported: OK
    // hands over outputFile, a cancel deletes it, and any other code deletes it and reports
    // failure.
    if (requestCode == REQUEST_PHOTO || requestCode == REQUEST_VIDEO) {
      dismissAllowingStateLoss();
      if (resultCode == Activity.RESULT_OK) {
        callback.onSuccess(outputFile);
      } else if (resultCode == Activity.RESULT_CANCELED) {
        notifyCancel();
      } else {
        notifyFailure();
      }
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    notifyCancel();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    saveDir = FileUtils.getAppFilesDir(AppContextHolder.getContext(), "lb_pictures", true);

    items.clear();
    boolean isCameraEnable = DeviceFeatureChecker.isCameraAvailable();
    // Camera rows appear only when they were requested and the device has a camera.
    if (showPhoto && isCameraEnable) {
      DialogItem item = new DialogItem()
              .withItemId(REQUEST_PHOTO);
      item.setText(getString(R.string.common_media_picker_take_photo));
      items.add(item);
    }
    if (showVideo && isCameraEnable) {
      DialogItem item = new DialogItem()
              .withItemId(REQUEST_VIDEO);
      item.setText(getString(R.string.common_media_picker_record_video));
      items.add(item);
    }
    // The album row is always added last with id 0. Its label reads "select photo" whenever
    // showPhoto is set, even if showVideo is set too.
    DialogItem item = new DialogItem()
            .withItemId(0);
    item.setText(showPhoto ? getString(R.string.common_media_picker_select_photo) : getString(R.string.common_media_picker_select_video));
    items.add(item);

    setItems(items);
    setItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    setCancelClickListener(this::onCancelClick);
    setHideable(false);

    // Restores the pending capture file saved before this dialog was recreated.
    String savedPath = savedInstanceState != null ? savedInstanceState.getString("output_file") : null;
    // Replaces any earlier value; with no saved state, the pending file starts as null.
    outputFile = savedPath != null ? new File(savedPath) : null;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved only while a capture is pending; otherwise the key is absent and onCreate restores
    // null.
    if (outputFile != null) {
      outState.putString("output_file", outputFile.getAbsolutePath());
    }
  }

  public MediaPickerDialog setShowPhoto(boolean showPhoto) {
    this.showPhoto = showPhoto;
    return this;
  }

  public MediaPickerDialog setShowVideo(boolean showVideo) {
    this.showVideo = showVideo;
    return this;
  }

  /**
   * The outcomes this sheet reports: a captured file, a request to open the album, a cancel, or a
   * failure.
   */
  public interface Callback {
    void onSuccess(File file);

    void onAlbumSelected();

    void onCancel();

    void onFail();
  }
}
