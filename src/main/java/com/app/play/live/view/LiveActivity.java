/*
 * Shows the activity_live layout with a ViewPager that holds a single LiveFragment, then gives the
 * view with id test initial focus. The adapter is an inner class built on the activity's support
 * fragment manager.
 */
package com.app.play.live.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.app.base.activity.BaseActivity;

import cooltv.tv.R;

import unnamed.LiveFragment;

public class LiveActivity extends BaseActivity {
    private View focusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(new LivePagerAdapter(getSupportFragmentManager()));
        // Focus is requested after setContentView because findViewById needs the inflated layout.
        // Focus navigation then starts from this view.
        focusView = findViewById(R.id.test);
        focusView.requestFocus();
    }

    class LivePagerAdapter extends FragmentPagerAdapter {
        public LivePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment stored for the page, so
            // each call builds a new LiveFragment.
            return new LiveFragment();
        }

        @Override
        public int getCount() {
            // A fixed count of one page, so the pager has nothing to swipe to.
            return 1;
        }
    }

}
