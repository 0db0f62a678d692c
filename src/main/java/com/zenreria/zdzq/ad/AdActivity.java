package com.zenreria.zdzq.ad;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that may show an ad. No ad SDK ships with this app, so showAd() goes
 * straight on to delayFinish().
 */
public abstract class AdActivity extends AppCompatActivity {
    protected AdActivity activity;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        initViews();
    }

    protected void showAd() {
        delayFinish();
    }

    /**
     * Called once the ad is closed.
     */
    protected void delayFinish() {
    }
}
