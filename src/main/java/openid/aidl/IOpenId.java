/*
 * Turns a Binder handle into an IOpenId. A same-process object registered under the descriptor
 * string and already implementing IOpenId is returned as it is. Any other binder is wrapped in an
 * OpenIdProxy whose only behaviour is to hand that binder back.
 */
package openid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenId extends IInterface {

    abstract class OpenIdStub extends Binder implements IOpenId {
        public static IOpenId asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy, so callers must check the result.
            if (binder == null)
                return null;
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");

            if (iInterface != null && iInterface instanceof IOpenId) {
                IOpenId openId = (IOpenId) iInterface;
                return openId;
            }

            // No proxy is cached, so each call with a remote binder builds a new wrapper around
            // the same handle.
            return new OpenIdProxy(binder);
        }

        public static class OpenIdProxy implements IOpenId {
            public IBinder remote;

            public OpenIdProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
