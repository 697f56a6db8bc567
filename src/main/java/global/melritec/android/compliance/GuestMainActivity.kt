package global.melritec.android.compliance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import global.melritec.android.MainTabs
import global.melritec.android.databinding.ActivityGuestMainBinding

/**
 * Home of a guest who declined the privacy agreement: the main tabs and a list that needs no
 * account and no SDK; nothing here is tracked or sent.
 */
class GuestMainActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GuestMainActivity::class.java))
        }
    }

    private lateinit var binding: ActivityGuestMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        for (item in MainTabs.getTabItems()) {
            binding.mainTab.addTab(binding.mainTab.newTab().setText(item.label))
        }
    }
}
