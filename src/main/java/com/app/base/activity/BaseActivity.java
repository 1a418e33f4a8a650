package com.app.base.activity;

import android.support.v4.app.FragmentActivity;

import unnamed.KeyCodeDispatcher;

/** The app's activities; the resumed one gets the remote's key codes. */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onResume() {
        super.onResume();
        KeyCodeDispatcher.setActivity(this);
    }

    @Override
    protected void onPause() {
        KeyCodeDispatcher.setActivity(null);
        super.onPause();
    }
}
