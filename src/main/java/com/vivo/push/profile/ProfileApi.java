/*
 * Declares the four profile operations, each of which reports asynchronously through a
 * ResultCallback: an Integer for the add and delete calls, and a list of ids for the query.
 */
package com.vivo.push.profile;

import com.vivo.push.restructure.request.ResultCallback;

import java.util.List;

public interface ProfileApi {

    void deleteAllProfiles(ResultCallback<Integer> resultCallback);

    void deleteProfile(String profileId, ResultCallback<Integer> resultCallback);

    void addProfile(String profileId, ResultCallback<Integer> resultCallback);

    void queryAllProfiles(ResultCallback<List<String>> resultCallback);
}
