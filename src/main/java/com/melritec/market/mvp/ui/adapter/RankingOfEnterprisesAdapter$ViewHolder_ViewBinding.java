/*
 * Wires up the ten views of one enterprise-ranking row holder and releases them again. The row has
 * a name, a code, a bar, a main value and three label/value pairs. The constructor looks up each
 * required id in the row view and casts it to the expected type, so a missing or mistyped view
 * fails at bind time. unbind clears this binding's reference before nulling the holder's fields,
 * so calling unbind a second time throws.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class RankingOfEnterprisesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RankingOfEnterprisesAdapter.ViewHolder target;

    @UiThread
    public RankingOfEnterprisesAdapter$ViewHolder_ViewBinding(RankingOfEnterprisesAdapter.ViewHolder target, View source) {
        // The target is stored first so unbind can later reach the same holder whose fields are
        // filled below.
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.tv_name_desc, "field 'tvNameDesc'", TextView.class);
        target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
        target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
        target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingOfEnterprisesAdapter.ViewHolder target = this.target;
        // A repeated unbind ends here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be collected even if the holder outlives them.
        target.tvName = null;
        target.tvNameDesc = null;
        target.progressBar1 = null;
        target.tvValue = null;
        target.tvName1 = null;
        target.tvName2 = null;
        target.tvName3 = null;
        target.tvValue1 = null;
        target.tvValue2 = null;
        target.tvValue3 = null;
    }
}
