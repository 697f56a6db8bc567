/*
 * Implements ProfileApi by turning each call into a task object queued on the NumberFormatUtil
 * executor. Every method therefore returns at once, while the runtime check and the server request
 * happen on that executor. The manager holds no state of its own; it is handed to each task, and
 * callbacks receive the result later.
 */
package com.vivo.push.profile;

import com.vivo.push.util.NumberFormatUtil;

import com.vivo.push.restructure.request.ResultCallback;

import java.util.List;
import java.util.concurrent.Executor;

public final class ProfileManager implements ProfileApi {


    @Override
    public final void deleteAllProfiles(ResultCallback<Integer> resultCallback) {
        // A null callback is passed through unchanged; the tasks and the response callbacks test
        // it before calling it.
        Executor executor = NumberFormatUtil.getExecutor();
        Runnable task =
                new DeleteAllProfilesTask(this, resultCallback);
        executor.execute(task);
    }

    @Override
    public final void deleteProfile(String profileId, ResultCallback<Integer> resultCallback) {
        Executor executor = NumberFormatUtil.getExecutor();
        Runnable task =
                new DeleteProfileTask(this, profileId, resultCallback);
        executor.execute(task);
    }

    @Override
    public final void addProfile(String profileId, ResultCallback<Integer> resultCallback) {
        Executor executor = NumberFormatUtil.getExecutor();
        Runnable task =
                new AddProfileTask(this, profileId, resultCallback);
        executor.execute(task);
    }

    @Override
    public final void queryAllProfiles(ResultCallback<List<String>> resultCallback) {
        Executor executor = NumberFormatUtil.getExecutor();
        Runnable task =
                new QueryAllProfilesTask(this, resultCallback);
        executor.execute(task);
    }
}
