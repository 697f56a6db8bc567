package global.melritec.android.compliance;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.account.AppPreferences;
import global.melritec.android.MainTabs;
import global.melritec.android.R;
import global.melritec.android.databinding.DialogRecomendSwitchTipBinding;

/**
 * Tells the user once, the first time the main screen shows the feed tab, that its content is
 * recommended for them and that the recommendation switch is in the privacy settings
 * (dialog_recomend_switch_tip: title, description, close and "got it").
 */
public class RecommendationSwitchTipProxy2 {
    private static final String KEY_TIP_SHOWN = "recommendation_switch_tip_shown";

    public RecommendationSwitchTipProxy2(FragmentActivity activity, ViewPager2 viewPager) {
        if (AppPreferences.getBooleanByKey(KEY_TIP_SHOWN)) {
            return;
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (!"feed".equals(MainTabs.getTabKey(position)) || activity.isFinishing()) {
                    return;
                }
                // The pager is still dispatching this call: the callback leaves once it is done.
                viewPager.post(() -> viewPager.unregisterOnPageChangeCallback(this));
                AppPreferences.putBoolean(KEY_TIP_SHOWN, true);
                showTip(activity);
            }
        });
    }

    private static void showTip(FragmentActivity activity) {
        DialogRecomendSwitchTipBinding binding = DialogRecomendSwitchTipBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.recommendation_switch_tip_title);
        binding.tvDec.setText(R.string.recommendation_switch_tip);
        binding.tvClose.setText(R.string.recommendation_switch_tip_close);
        binding.tvKnow.setText(R.string.recommendation_switch_tip_know);
        binding.tvClose.setOnClickListener(v -> dialog.dismiss());
        binding.tvKnow.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
