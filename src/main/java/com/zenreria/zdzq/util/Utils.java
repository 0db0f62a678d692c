/*
 * Small static helpers: a bounded random int, comma splitting, a string id chosen by the ad
 * setting, and a list of six tab icon ids.
 */
package com.zenreria.zdzq.util;

import com.zenreria.zdzq.ad.AdConfig;
import com.zenreria.zdzq.R;

import java.util.ArrayList;
import java.util.Random;

public class Utils {

    public static int randomInt(int min, int max) {
        // The result lies in [min, max): randomInt(3, 7) gives 3 to 6. If max is not above min,
        // nextInt throws.
        return new Random().nextInt(max - min) + min;
    }

    public static String[] split(String s) {
        // Trailing empty strings are dropped, so "1,2," gives two parts.
        return s.split(",");
    }

    public static int beianStringId() {
        if (AdConfig.isAdEnabled())
            return R.string.beianhao;
        else
            return R.string.beianhao1;
    }

    public static ArrayList<Integer> tabIcons() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.mipmap.tab1_ic4);
        list.add(R.mipmap.tab1_ic5);
        list.add(R.mipmap.tab1_ic6);
        list.add(R.mipmap.tab1_ic7);
        list.add(R.mipmap.tab1_ic8);
        list.add(R.mipmap.tab1_ic9);
        return list;
    }
}
