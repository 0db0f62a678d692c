/*
 * Puts TestFragment straight into the window's content view; the activity has no layout of its
 * own.
 */
package com.zenreria.zdzq.activty;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenreria.zdzq.fragment.TestFragment;

/**
 * Hosts TestFragment, the media picker's test screen.
 */
public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreate the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new TestFragment())
                    .commit();
        }
    }
}
