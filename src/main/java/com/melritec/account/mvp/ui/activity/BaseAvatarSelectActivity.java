/*
 * Base activity for changing the user's avatar, and subclasses supply three hooks. The picker
 * dialog offers two routes. A photo from the camera or a picked file is cropped to a square of at
 * most 400 by 400 pixels, uploaded through AvatarUploadCallback, and then its URL is committed. A
 * preset ChangQiaoAvatar skips upload and cropping and is committed straight away through
 * AvatarCommitCallback. Both routes show progress here and leave the dismissal to the callbacks.
 */
package com.melritec.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.account.R;
import com.melritec.account.ui.dialog.SelectAvatarDialog;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.ChangQiaoAvatar;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ImageUploadUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader;
import com.melritec.core.uitls.BitmapUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import app.account.api.AccountApi;

public abstract class BaseAvatarSelectActivity extends FBaseTrackActivity {

    /**
     * Wires the dialog's listeners: camera, pick and cancel each report a tracking event with code
     * "40003", a selected file goes to cropping, and a chosen preset avatar goes to commitAvatar.
     */
    void showAvatarPicker() {
        SelectAvatarDialog dialog = new SelectAvatarDialog();
        dialog.show(getSupportFragmentManager(), "UserInfoActivity");
        dialog.setCameraListener(() -> {
            dialog.takePhoto();
            LbTrackerManager.reportBehaviorWithDetail("40003", 1, "\u62cd\u7167");
        });
        dialog.setPickStartListener(() -> LbTrackerManager.reportBehaviorWithDetail("40003", 1, "\u4ece\u624b\u673a\u76f8\u518c\u9009\u62e9"));
        dialog.setCancelListener(() -> LbTrackerManager.reportBehaviorWithDetail("40003", 1, "\u53d6\u6d88"));
        dialog.setFileSelectedListener(this::startCropDelayed);
        dialog.setAvatarListener(this::commitAvatar);
    }


    /**
     * Called after the server accepts a new avatar from either route.
     */
    abstract void onAvatarUpdated();

    /**
     * Called with the local cropped image Uri once its uploaded URL has been saved.
     */
    abstract void onAvatarUploaded(@NonNull Uri uri);

    /**
     * Receives the preset avatar before its request and again on success, and null when a commit
     * fails.
     */
    abstract void onAvatarCommitted(@Nullable ChangQiaoAvatar avatar);

    /**
     * Hides uCrop's bottom controls.
     */
    private UCrop.Options buildCropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        return options;
    }

    private void startCrop(@NonNull String imagePath) {
        Uri src = Uri.fromFile(new File(imagePath));
        // The crop result goes to a new path from BitmapUtils.generateImagePath.
        Uri dst = Uri.fromFile(new File(BitmapUtils.generateImagePath()));
        // Fixes a 1:1 aspect ratio and caps the output at 400 by 400 pixels; the result comes back
        // through onActivityResult.
        UCrop.of(src, dst)
                .withAspectRatio(1, 1)
                .withMaxResultSize(400, 400)
                .withOptions(buildCropOptions())
                .start(this);
    }

    private void startCropDelayed(@NonNull String imagePath) {
        // Starts the crop 200 ms after the dialog reports the file, through TaskExecutor, not from
        // inside the dialog's callback.
        TaskExecutor.postDelayed(() -> startCrop(imagePath), 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful uCrop result is handled; a cancelled crop or another request code does
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            // If uCrop returns no output Uri, nothing is uploaded and no progress is shown.
            if (resultUri != null) {
                uploadAvatar(resultUri);
            }
        }
    }

    private void uploadAvatar(@NonNull Uri uri) {
        // The crop output was created with Uri.fromFile, so its path is the local file path.
        String imagePath = uri.getPath();
        // The progress dialog stays open until AvatarUploadCallback or
        // AvatarCommitAfterUploadCallback dismisses it.
        showProgress(R.string.account_avatar_committing);
        ImageUploadUtils.uploadImage(ImageLoader.ImageRequest.createDefault(imagePath).build(), new AvatarUploadCallback(this, uri));
    }

    private void commitAvatar(@Nullable ChangQiaoAvatar avatar) {
        // A null avatar from the dialog is ignored, with no progress and no request.
        if (avatar != null) {
            showProgress();
            // The subclass hears about the avatar before the request is sent, and
            // AvatarCommitCallback later calls the hook again with the avatar on success or with
            // null on failure.
            onAvatarCommitted(avatar);
            AccountApi.api.updateAvatar(avatar.value)
                    .bindLifecycle(this)
                    .enqueue(new AvatarCommitCallback(this, avatar));
        }
    }
}
