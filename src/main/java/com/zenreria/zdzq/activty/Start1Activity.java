/*
 * Shows four tappable option images and a continue control, and applies one asset font to nine
 * text views. Each option tap calls resetImages, which draws all four options with de1_ic6, and
 * then draws only the tapped one with de1_ic5, so after a tap only that one looks picked. The pick
 * does not change position. position comes from the launching intent, and tapping p passes it,
 * with type 0, to Start3Activity and closes this screen. All view lookups go through
 * findCachedView.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.R;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class Start1Activity extends AdActivity {

        /**
         * Starts this activity with position as an int extra; a null context makes start return
         * without doing anything. Callers use the shared launcher instance because the constructor
         * is private.
         */
        public static final class Launcher {

            private Launcher() {
            }

            public final void start(Context context, int position) {
                if (context == null) {
                    return;
                 }
                AnkoInternals.internalStartActivity(context, Start1Activity.class, new Pair[]{TuplesKt.to("position", position)});
            }
        }

        public static final Start1Activity.Launcher launcher = new Start1Activity.Launcher();
        private  int position;

        @Override
        protected int getLayoutId() {
            return R.layout.activity_start1;
        }

        @Override
        protected void initViews() {
            Typeface tf = Typeface.createFromAsset(this.getAssets(), "AlimamaDongFangDaKai-Regular.otf");
            // Defaults to 0 when the intent carries no such extra.
            this.position = getIntent().getIntExtra("position", 0);
            ((TextView)this.findCachedView(R.id.H)).setTypeface(tf);
            ((TextView)this.findCachedView(R.id.K)).setTypeface(tf);
            ((TextView)this.findCachedView(R.id.L)).setTypeface(tf);
            ((TextView)this.findCachedView(R.id.M)).setTypeface(tf);
            ((TextView)this.findCachedView(R.id.N)).setTypeface(tf);
            ((TextView)this.findCachedView(R.id.O)).setTypeface(tf);
            ((TextView)this.findCachedView(R.id.P)).setTypeface(tf);
            ((TextView)this.findCachedView(R.id.Q)).setTypeface(tf);
            ((TextView)this.findCachedView(R.id.R)).setTypeface(tf);
            this.findCachedView(R.id.c).setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Start1Activity.this.resetImages();
                    ((ImageView)Start1Activity.this.findCachedView(R.id.c)).setImageResource(R.mipmap.de1_ic5);
                }
            });
            this.findCachedView(R.id.d).setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Start1Activity.this.resetImages();
                    ((ImageView)Start1Activity.this.findCachedView(R.id.d)).setImageResource(R.mipmap.de1_ic5);
                }
            });
            this.findCachedView(R.id.e).setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Start1Activity.this.resetImages();
                    ((ImageView) Start1Activity.this.findCachedView(R.id.e)).setImageResource(R.mipmap.de1_ic5);
                }
            });

            this.findCachedView(R.id.f).setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Start1Activity.this.resetImages();
                    ((ImageView)Start1Activity.this.findCachedView(R.id.f)).setImageResource(R.mipmap.de1_ic5);
                }
            });
            this.findCachedView(R.id.p).setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Passes on the position received from the intent unchanged, since option taps
                    // here never alter it, then finishes so this screen is not returned to.
                    Start3Activity.launcher.start(Start1Activity.this.activity, Start1Activity.this.position, 0);
                    Start1Activity.this.finish();

                }
            });
        }

        /**
         * Restores all four option images to de1_ic6. The click handlers call it before marking
         * their own image, which is what keeps the mark on a single option.
         */
        private final void resetImages() {
            ((ImageView)this.findCachedView(R.id.c)).setImageResource(R.mipmap.de1_ic6);
            ((ImageView)this.findCachedView(R.id.d)).setImageResource(R.mipmap.de1_ic6);
            ((ImageView) this.findCachedView(R.id.e)).setImageResource(R.mipmap.de1_ic6);
            ((ImageView)this.findCachedView(R.id.f)).setImageResource(R.mipmap.de1_ic6);
        }

        private HashMap viewCache;

        /**
         * Memoises findViewById per id in a map created on first use. A lookup that returns null
         * is stored as null and reads back as a miss, so it is repeated on the next call instead
         * of being cached.
         */
        public View findCachedView(int id) {
            if(this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View)this.viewCache.get(id);
            if(view == null) {
                view = this.findViewById(id);
                this.viewCache.put(id, view);
            }
            return view;
        }

}
