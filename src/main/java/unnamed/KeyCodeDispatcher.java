package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.Window;

/** Presses a key in the resumed activity's window, as the remote does; else in none. */
public class KeyCodeDispatcher {
    private static Activity activity;

    public static void setActivity(Activity resumed) {
        activity = resumed;
    }

    public static void dispatchKeyCode(int keyCode) {
        if (activity != null) {
            Window window = activity.getWindow();
            window.injectInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            window.injectInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }
    }
}
