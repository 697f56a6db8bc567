package com.melritec.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melritec.account.databinding.LayoutAccountUserInfoBinding;
import com.melritec.account.mvvm.viewmodel.UserInfoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account module's data-binding mapper, as DataBindingUtil asks it once the app's root mapper
 * lists it: the mine page's user card resolves to its generated binding, which shows the model's
 * observable fields and follows their changes.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDataBinderMapperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private LayoutAccountUserInfoBinding inflateUserCard() {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_account_user_info, null, false);
        ViewDataBinding binding = mapper.getDataBinder(null, root, R.layout.layout_account_user_info);
        assertTrue(binding instanceof LayoutAccountUserInfoBinding);
        return (LayoutAccountUserInfoBinding) binding;
    }

    @Test
    public void theUserCardShowsTheModelAndFollowsItsChanges() {
        LayoutAccountUserInfoBinding binding = inflateUserCard();
        UserInfoViewModel model = new UserInfoViewModel();
        model.name.set("Ann Lee");
        model.accountStr.set("ID 1024");
        binding.setModel(model);
        binding.executePendingBindings();
        assertEquals("Ann Lee", binding.nameText.getText().toString());
        assertEquals("ID 1024", binding.accountStrText.getText().toString());

        // An observable field set later marks the binding dirty; the next pass shows the new value.
        model.name.set("Bea Chan");
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("Bea Chan", binding.nameText.getText().toString());
    }

    @Test
    public void aLayoutOfAnotherModuleIsLeftToTheOtherMappers() {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_account_user_info, null, false);
        assertNull(mapper.getDataBinder(null, root, com.melritec.watchlist.R.layout.market_item_may_follow_stock));
        assertEquals(R.layout.layout_account_user_info, mapper.getLayoutId("layout/layout_account_user_info_0"));
    }
}
