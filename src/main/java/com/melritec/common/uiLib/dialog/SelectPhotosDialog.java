/*
 * Builds the sheet's items in onCreate: a camera item when showCamera is set, then the album item,
 * so the list holds one or two entries. A tap maps the list position to an item id and goes
 * through selectItem. selectItem either hands off to a listener or starts the camera or the picker
 * for a result. onActivityResult turns that result into a file path, dismisses the sheet and
 * passes the path on. A non-OK result for either request counts as a cancel.
 */
package com.melritec.common.uiLib.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.R;
import com.melritec.common.utils.CameraUtils;

import java.io.File;
import java.util.ArrayList;

import global.longbridge.libpierui.dialog.AlertBottomSheetDialog;
import global.longbridge.libpierui.dialog.DialogItem;

/**
 * Bottom sheet that picks one photo: "take photo" captures with the camera, "select photo" opens
 * the system picker, and the path of the file is handed to the OnFileSelectedListener. A camera
 * listener or a custom-pick listener, when set, takes over its item instead. Cancel reports to the
 * cancel listener.
 */
public class SelectPhotosDialog extends AlertBottomSheetDialog {
    /**
     * These are item ids, not list positions. With the camera hidden, the album item sits at
     * position 0 but keeps id 1.
     */
    public static final int ITEM_CAMERA = 0;
    public static final int ITEM_ALBUM = 1;
    /**
     * These codes match each result in onActivityResult to the request that started it.
     */
    private static final int REQUEST_CAMERA = 0x0000c010;
    private static final int REQUEST_ALBUM = 0x0000c011;

    private OnFileSelectedListener fileSelectedListener;
    private OnCustomPickListener customPickListener;
    private OnCameraListener cameraListener;
    private OnCancelListener cancelListener;
    /**
     * Kept from takePhoto until the camera result arrives. The camera branch of onActivityResult
     * reads the path from here, not from the returned Intent.
     */
    private File outputFile;
    private boolean showCamera = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<DialogItem> items = new ArrayList<>();
        // Read only here, so setShowCamera must be called before the sheet is created.
        if (showCamera) {
            DialogItem camera = new DialogItem().withItemId(ITEM_CAMERA);
            camera.setText(getString(R.string.common_media_picker_take_photo));
            items.add(camera);
        }
        DialogItem album = new DialogItem().withItemId(ITEM_ALBUM);
        album.setText(getString(R.string.common_media_picker_select_photo));
        items.add(album);
        setItems(items);
        // A listener given through setOnItemClickListener before creation is replaced here. One
        // given after creation replaces this id-based routing.
        setItemClickListener(this::onItemClick);
        setCancelClickListener(this::onCancelClick);
    }

    /** Whether the "take photo" item is offered; set before the dialog is shown. */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public ArrayList<DialogItem> getDialogItems() {
        return getItems();
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        setItemClickListener(listener);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped item's id, so the position shift from a hidden camera item does not
        // matter.
        selectItem(getItems().get(position).getItemId());
    }

    private void onCancelClick(View view) {
        // Also reached for a non-OK activity result, with a null view. The sheet is dismissed
        // before the cancel listener is told.
        dismissAllowingStateLoss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    /**
     * Any id other than ITEM_CAMERA takes the album branch. A custom-pick listener replaces the
     * picker, and pickStartListener is then not told. Otherwise pickStartListener hears first and
     * then the picker opens.
     */
    public void selectItem(int itemId) {
        if (itemId == ITEM_CAMERA) {
            if (cameraListener != null) {
                cameraListener.onCamera();
            } else {
                takePhoto();
            }
        } else if (customPickListener != null) {
            customPickListener.onCustomPick();
        } else {
            if (pickStartListener != null) {
                pickStartListener.onCustomPick();
            }
            CameraUtils.pickImageFromFragment(this, REQUEST_ALBUM);
        }
    }

    /** Opens the camera; the photo's path reaches the file listener once it is taken. */
    public void takePhoto() {
        CameraUtils.CameraCaptureRequest request = CameraUtils.prepareCameraCapture(false);
        // When the helper returns null, the camera is not started and no listener is told.
        if (request == null) {
            return;
        }
        outputFile = request.outputFile;
        startActivityForResult(request.captureIntent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes only reach super. For the two codes here, a non-OK
        // result dismisses the sheet and reports a cancel.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_ALBUM) {
                onCancelClick(null);
            }
            return;
        }
        String path = null;
        // path stays null for a camera result without outputFile, or for an album result with no
        // Intent or Uri.
        if (requestCode == REQUEST_CAMERA && outputFile != null) {
            path = outputFile.getPath();
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            path = CameraUtils.getFilePathFromUri(requireContext(), data.getData());
        }
        // The sheet is dismissed on any OK result, even one that yields no path. The file listener
        // is called only with a non-null path.
        dismissAllowingStateLoss();
        if (path != null && fileSelectedListener != null) {
            fileSelectedListener.onFileSelected(path);
        }
    }

    /**
     * Set through setPickStartListener; unlike customPickListener, it does not replace the default
     * picker.
     */
    private OnCustomPickListener pickStartListener;

    public void setFileSelectedListener(OnFileSelectedListener listener) {
        this.fileSelectedListener = listener;
    }

    public void setCustomPickListener(OnCustomPickListener listener) {
        this.customPickListener = listener;
    }

    /** Told when the album picker is about to open (the default pick, not a custom one). */
    public void setPickStartListener(OnCustomPickListener listener) {
        this.pickStartListener = listener;
    }

    public void setCameraListener(OnCameraListener listener) {
        this.cameraListener = listener;
    }

    public void setCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public interface OnFileSelectedListener {
        void onFileSelected(String path);
    }

    public interface OnCustomPickListener {
        void onCustomPick();
    }

    public interface OnCameraListener {
        void onCamera();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
