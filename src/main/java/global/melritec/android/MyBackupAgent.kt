/*
 * Backup agent whose backup and restore callbacks have empty bodies. After a restore finishes, it
 * wipes AppPreferences and AccountStorage. Only then does it record that a restore finished, so
 * that flag is written after both stores are cleared.
 */
package global.melritec.android

import android.app.backup.BackupAgent
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.os.ParcelFileDescriptor
import app.account.AccountStorage
import app.account.AppPreferences

class MyBackupAgent : BackupAgent() {

    override fun onBackup(
        oldState: ParcelFileDescriptor?,
        data: BackupDataOutput?,
        newState: ParcelFileDescriptor?
    ) {
    }

    override fun onRestore(data: BackupDataInput?, appVersionCode: Int, newState: ParcelFileDescriptor?) {
    }

    override fun onRestoreFinished() {
        // Clears restored local data and flags that a restore has finished
        AppPreferences.clearAll()
        AccountStorage.clearAll()
        AppPreferences.setBackUpOnRestoreFinished(true)
    }
}
