/*
 * Steps through a chain of zxmodel records stored with LitePal, one record per screen. initViews
 * loads the record whose id is the incoming position, picks one id at random from its
 * comma-separated dec list, and shows that next record's image and title. A next record whose dec
 * is "0" marks the end: the p button changes image, and tapping it shows a toast and closes the
 * screen. Otherwise tapping p closes this screen and opens a new one with the next record's id as
 * position.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.zxmodel;
import com.zenreria.zdzq.util.Utils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.zenreria.zdzq.R;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;
import java.util.Random;

import org.litepal.LitePal;

public final class Start3Activity extends AdActivity {


    /**
     * Set only when the shown record's dec equals "0". The p click handler reads it to choose
     * between ending and advancing.
     */
    private boolean isEnded;
    public static final class Launcher {

        private Launcher() {
        }

        public final void start(Context context, int position, int type) {
            if (context == null) {
                return;
            }
            AnkoInternals.internalStartActivity(context, Start3Activity.class, new Pair[]{TuplesKt.to("position", position), TuplesKt.to("type", type)});
        }
    }

    public static final Launcher launcher = new Launcher();


    private int position;

    public zxmodel data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start3;
    }

    @Override
    protected void initViews() {
        data = new zxmodel();
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "AlimamaDongFangDaKai-Regular.otf");
        ((TextView) findCachedView(R.id.H)).setTypeface(tf);
        ((TextView) findCachedView(R.id.S)).setTypeface(tf);
        int type = getIntent().getIntExtra("type", 0);
        position = getIntent().getIntExtra("position", 0);
        // the current entry lists the ids of its possible next entries, one is picked at random
        String[] nums = Utils.split(LitePal.find(zxmodel.class, position).dec);
        // Example: dec "4,7,9" splits into three strings, nextInt(3) picks index 0 to 2, and the
        // chosen text is parsed as a long id; text that is not a number makes parseLong throw.
        String num = nums[new Random().nextInt(nums.length)];
        data = LitePal.find(zxmodel.class, Long.parseLong(num));
        if (data.dec.equals("0")) {
            isEnded = true;
            ((QMUIAlphaImageButton) this.findCachedView(R.id.p)).setImageResource(R.mipmap.de2_end);
        }
        Glide.with(activity).load(data.img).into((QMUIRadiusImageView2) findCachedView(R.id.m));
        ((TextView) findCachedView(R.id.S)).setText(data.title);
        this.findCachedView(R.id.p).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (isEnded) {
                    Toast.makeText(Start3Activity.this, "您的鹅生已结束", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                } else {
                    finish();
                    // Passes type 1 here, where Start1Activity passes 0. The long id is cast to
                    // int to fit the position extra.
                    Start3Activity.launcher.start(activity, (int) data.id, 1);
                }
            }
        });
    }

    private HashMap viewCache;

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

  public zxmodel getData() {
        return data;
  }

}
