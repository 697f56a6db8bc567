/*
 * Logs the class name of each activity the framework asks it to create, under the tag
 * AppComponentFactory, then leaves creation itself to the androidx AppComponentFactory. It
 * requires API 28 or later.
 */
package global.melritec.android;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.RequiresApi;
import androidx.core.app.AppComponentFactory;

import com.melritec.core.uitls.LogUtils2;

@RequiresApi(28)
public class LBAppComponentFactory extends AppComponentFactory {
    @Override
    public Activity instantiateActivityCompat(ClassLoader cl, String className, Intent intent) throws IllegalAccessException, ClassNotFoundException, InstantiationException {
        LogUtils2.log("AppComponentFactory", "instantiateActivityCompat::" + className);
        return super.instantiateActivityCompat(cl, className, intent);
    }
}
