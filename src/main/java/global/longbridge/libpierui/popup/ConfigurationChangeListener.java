package global.longbridge.libpierui.popup;

import android.content.res.Configuration;

/** Receives the configuration changes that {@link ActivityConfigListener} forwards. */
public interface ConfigurationChangeListener {

    void onConfigurationChange(Configuration newConfig);
}
