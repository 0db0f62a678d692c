/*
 * Lets the user pick one of four options, each tied to a position from 2 to 5, and hands that
 * position to Start1Activity. Option taps redraw all four images through resetImages, mark the
 * tapped one and store its position. Tapping p only calls the inherited showAd. The hand-off
 * happens in the overridden delayFinish, which posts the launch of Start1Activity and then
 * finishes this screen.
 */
package com.zenreria.zdzq.activty;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.R;

import java.util.HashMap;

public final class Start2Activity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    /**
     * Starts at 2, the same value the first option sets, so continuing without tapping any option
     * behaves as if the first one were picked.
     */
    private int position = 2;

    @Override
    protected void initViews() {
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "AlimamaDongFangDaKai-Regular.otf");
        ((TextView) this.findCachedView(R.id.H)).setTypeface(tf);
        ((TextView) this.findCachedView(R.id.K)).setTypeface(tf);
        ((TextView) this.findCachedView(R.id.L)).setTypeface(tf);
        ((TextView) this.findCachedView(R.id.M)).setTypeface(tf);
        ((TextView) this.findCachedView(R.id.N)).setTypeface(tf);
        ((TextView) this.findCachedView(R.id.O)).setTypeface(tf);
        ((TextView) this.findCachedView(R.id.P)).setTypeface(tf);
        ((TextView) this.findCachedView(R.id.Q)).setTypeface(tf);
        ((TextView) this.findCachedView(R.id.R)).setTypeface(tf);
        // Mapping: c sets 2, d sets 3, e sets 4 and f sets 5. A later tap overwrites the earlier
        // value and moves the mark.
        this.findCachedView(R.id.c).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                Start2Activity.this.resetImages();
                Start2Activity.this.position = 2;
                ((ImageView) Start2Activity.this.findCachedView(R.id.c)).setImageResource(R.mipmap.de1_ic5);
            }
        });
        this.findCachedView(R.id.d).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                Start2Activity.this.resetImages();
                Start2Activity.this.position = 3;
                ((ImageView) Start2Activity.this.findCachedView(R.id.d)).setImageResource(R.mipmap.de1_ic5);
            }
        });
        this.findCachedView(R.id.e).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                Start2Activity.this.resetImages();
                Start2Activity.this.position = 4;
                ((ImageView) Start2Activity.this.findCachedView(R.id.e)).setImageResource(R.mipmap.de1_ic5);
            }
        });

        this.findCachedView(R.id.f).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                Start2Activity.this.resetImages();
                Start2Activity.this.position = 5;
                ((ImageView) Start2Activity.this.findCachedView(R.id.f)).setImageResource(R.mipmap.de1_ic5);
            }
        });
        this.findCachedView(R.id.p).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                Start2Activity.this.showAd();
            }
        });
    }

    @Override
    protected void delayFinish() {
        super.delayFinish();
        // super.delayFinish runs first. The launch is then posted to the p view's message queue,
        // so it runs later on the UI thread with whatever position is stored at that moment.
        this.findCachedView(R.id.p).post(new Runnable() {
            @Override
            public final void run() {
                Start1Activity.launcher.start(Start2Activity.this.activity, Start2Activity.this.position);
                Start2Activity.this.finish();
            }
        });
    }

    /**
     * Sets every option back to de1_ic6 before a click handler marks its own option, the same
     * reset as in Start1Activity.
     */
    private final void resetImages() {
        ((ImageView) this.findCachedView(R.id.c)).setImageResource(R.mipmap.de1_ic6);
        ((ImageView) this.findCachedView(R.id.d)).setImageResource(R.mipmap.de1_ic6);
        ((ImageView) this.findCachedView(R.id.e)).setImageResource(R.mipmap.de1_ic6);
        ((ImageView) this.findCachedView(R.id.f)).setImageResource(R.mipmap.de1_ic6);
    }

    private HashMap viewCache;

    /**
     * Caches findViewById results per id. Null results are stored but read back as misses, so they
     * are looked up again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }


}
