/*
 * Called with the refresh layout when a pull-down refresh is triggered.
 */
package app.refresh2;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 下拉刷新监听器
 */
public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

}
