/*
 * Marks one notification as read by id by delegating to the account API service and returning the
 * RequestCall it builds.
 */
package app.notification;

import com.melritec.android.mdaccount.export.api.AccountApi;
import com.melritec.common.mvp.BaseModel;
import com.melritec.core.network.RequestCall;

import notificationcontract.NotificationContract;

public class NotificationReadRepository extends BaseModel implements NotificationContract.Model
{
    @Override
    public RequestCall setNotifycatiesReaded(int id)
    {
        return AccountApi.service.setNotifycatiesReaded(id);
    }
}
