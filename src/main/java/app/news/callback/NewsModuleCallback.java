/*
 * Single-method callback that receives a loaded NewsModulePage.
 */
package app.news.callback;

import com.melritec.android.mdnews.export.entity.NewsModulePage;

public interface NewsModuleCallback {
    void onModuleLoaded(NewsModulePage data);
}
