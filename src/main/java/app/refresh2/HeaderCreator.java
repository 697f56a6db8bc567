/*
 * Factory callback that builds the pull-down header for a given refresh layout; the result must
 * not be null.
 */
package app.refresh2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 创建header
 */
public interface HeaderCreator {

    @NonNull
    RefreshHeader createHeader(@NonNull Context context, @NonNull RefreshLayout layout);

}
