/*
 * Passes a key code carried by a broadcast on to KeyCodeDispatcher. Intents without an integer
 * KEY_CODE extra are ignored, because -1 marks the missing value.
 */
package com.app.floatwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.KeyCodeDispatcher;

public class FloatWindowReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int keyCode = intent.getIntExtra("KEY_CODE", -1);
        if (keyCode != -1) {
            KeyCodeDispatcher.dispatchKeyCode(keyCode);
        }
    }
}
