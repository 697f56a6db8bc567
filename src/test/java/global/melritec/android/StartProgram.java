package global.melritec.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Starts the program as a device would (README, tools/start.sh): the launcher Activity that the
 * manifest names is created with the launcher intent, the main looper runs the start's delays, and
 * each Activity it starts is created in turn. Prints the screen reached and the text it shows, and
 * writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        online(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName());
        Activity screen = null;
        // Follow the start from screen to screen, as long as a screen hands on to another one.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type;
            try {
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("the start stops: " + e.getMessage() + " is not in the build (build/excludes/)");
            }
            System.out.println("started: " + type.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            screen = controller.get();
            intent = shadowOf(app).getNextStartedActivity();
            // -Dstart.agree=true: agree to the privacy agreement shown on a first start, as a user
            // would, and follow the start on from there.
            if (intent == null && Boolean.getBoolean("start.agree") && pressAgree(screen)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        if (screen == null) {
            throw new AssertionError("the manifest names no launcher Activity");
        }
        System.out.println("screen reached: " + screen.getClass().getName() + (screen.isFinishing() ? " (finishing)" : ""));
        List<View> windows = new ArrayList<>();
        windows.add(screen.getWindow().getDecorView());
        if (screen instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("dialog: " + fragment.getClass().getName());
                    windows.add(dialog.getWindow().getDecorView());
                }
            }
        }
        for (View window : windows) {
            printText(window);
        }
        writeScreenshot(windows, new File("target/start-screen.png"));
    }

    /**
     * The host reports what a device online has: an active network with internet access, which the
     * app's connectivity checks read (Robolectric's host reports its network without it).
     */
    public static void online(Application app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Clicks the "agree" button of a dialog shown over the screen; false if none shows one. */
    private static boolean pressAgree(Activity screen) {
        if (!(screen instanceof FragmentActivity)) {
            return false;
        }
        String agree = screen.getString(R.string.common_agree);
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            View button = dialog != null && dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), agree) : null;
            if (button != null) {
                System.out.println("agreed: " + fragment.getClass().getName());
                button.performClick();
                return true;
            }
        }
        return false;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The screen's window with its dialogs drawn over it, each dialog centred. */
    private static void writeScreenshot(List<View> windows, File file) throws Exception {
        View root = windows.get(0);
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            System.out.println("no screenshot: the window was not laid out");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            int save = canvas.save();
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
