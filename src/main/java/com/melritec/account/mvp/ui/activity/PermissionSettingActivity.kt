/*
 * Shows a screen listing permission groups, where each row has a title and a hint, and tapping a
 * row or the all-permissions text opens the system app-details settings page. getCustomHeaderView
 * inflates and stores mBinding, and refreshPermissionItems reads it, so calling
 * refreshPermissionItems first would throw on the uninitialized lateinit. onResume rebuilds the
 * rows, so hints reflect changes made in system settings. PermissionInfo holds each row's title,
 * hint check and click action, and a row's view reads them by list index.
 */
package com.melritec.account.mvp.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.annotation.StringRes
import appcontext.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.R
import com.melritec.account.databinding.AccountActivityPermissionsSettingBinding
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.DebugConfig
import com.melritec.common.utils.PermissionUtils
import unnamed.setOnThrottledClickListener

@Route(path = "/mine/account/permission_entrance")
class PermissionSettingActivity : SettingBaseActivity<IPresenter<*>>() {
    lateinit var mBinding: AccountActivityPermissionsSettingBinding

    override fun getContentLayoutId(): Int = 0

    override fun getCustomHeaderView(): View {
        mBinding = AccountActivityPermissionsSettingBinding.inflate(this.layoutInflater)
        return mBinding.root
    }

    override fun initViews() {
        setTitleRes(R.string.account_permission_management)
    }

    override fun initParams() {
    }

    /**
     * Runs on every resume, including the return from the system settings page, so rows show the
     * current grant state.
     */
    override fun onResume() {
        super.onResume()
        refreshPermissionItems()
    }

    /**
     * Returns the permission_apply_right_btn string when PermissionUtils.hasPermissions accepts
     * the given permissions, otherwise an empty string.
     */
    private fun buildPermissionHint(vararg permissions: String): String {
        return with(PermissionUtils) { if (hasPermissions(this@PermissionSettingActivity, *permissions)) getString(R.string.permission_apply_right_btn) else "" }
    }

    fun refreshPermissionItems() {
        // Targets this app's details page by the package from DebugConfig.applicationId;
        // runCatching swallows any exception from startActivity, such as no matching activity, so
        // a tap cannot crash the screen.
        val openSetting: () -> Unit = {
            val intent = Intent().apply {
                action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                data = Uri.fromParts("package", DebugConfig.applicationId, null)
            }
            runCatching { startActivity(intent) }
        }

        // itemList and list must stay the same length and order, because row views are paired with
        // entries by index: five of each, or six of each below API 33.
        val itemList = arrayListOf(
            mBinding.permissionItem0, mBinding.permissionItem1, mBinding.permissionItem2,
            mBinding.permissionItem3, mBinding.permissionItem4,
        )
        val list = arrayListOf<PermissionInfo>().apply {
            add(
                PermissionInfo(
                    R.string.account_permission_phone,
                    { buildPermissionHint(Manifest.permission.READ_PHONE_STATE) },
                    { openSetting() },
                )
            )
            add(
                PermissionInfo(
                    R.string.account_permission_microphone,
                    { buildPermissionHint(Manifest.permission.RECORD_AUDIO) },
                    { openSetting() },
                )
            )
            add(
                PermissionInfo(
                    R.string.account_permission_calendar,
                    {
                        buildPermissionHint(
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR
                        )
                    },
                    { openSetting() },
                )
            )
            add(
                PermissionInfo(
                    R.string.account_permission_location,
                    {
                        buildPermissionHint(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                        )
                    },
                    { openSetting() },
                )
            )
            add(
                PermissionInfo(
                    R.string.account_permission_camera,
                    { buildPermissionHint(Manifest.permission.CAMERA) },
                    { openSetting() },
                )
            )
            // The media-file entry is added only below API 33, and permissionItem6 is appended
            // alongside it so the two lists stay aligned; permissionItem5 is hidden and never
            // bound.
            if (Build.VERSION.SDK_INT < 33) {
                add(
                    PermissionInfo(
                        R.string.account_permission_media_file,
                        {
                            buildPermissionHint(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        },
                        { openSetting() },
                    )
                )
                mBinding.permissionItem5.visibility = View.GONE
                itemList.add(mBinding.permissionItem6)
            }
        }
        // Each refresh shows, titles and re-binds every row; list[index] would throw if itemList
        // were longer than list.
        itemList.forEachIndexed { index, itemView ->
            itemView.visibility = View.VISIBLE
            itemView.setText(list[index].titleText)
            itemView.setInfoText(list[index].infoText)
            // Replaces the row's listener on each refresh so it calls the current entry's
            // callback.
            itemView.setOnThrottledClickListener {
                list[index].clickCallback()
            }
        }
        mBinding.allPermissionsText.setOnThrottledClickListener {
            openSetting()
        }
    }

    private data class PermissionInfo(
        @StringRes private val titleRes: Int,
        private val checkPermission: () -> String,
        val clickCallback: () -> Unit
    ) {
        // titleText and infoText only evaluated when called upon
        val titleText by lazy { AppContextHolder.getContext().getString(titleRes) }
        /**
         * Evaluated once per PermissionInfo, but a new list is built on every refresh, so each
         * resume checks permissions again.
         */
        val infoText by lazy { checkPermission() }
    }
}
