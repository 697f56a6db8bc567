/*
 * Callback that configures a refresh layout; it returns nothing, so all setup is done by changing
 * the layout.
 */
package app.refresh2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 初始化RefreshLayout的接口
 */
public interface LayoutInitializer {

    void onInitialize(@NonNull Context context, @NonNull RefreshLayout layout);

}
