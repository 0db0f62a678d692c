/*
 * Returns a random mipmap id drawn from a fixed list of qd icons. iconList builds a fresh 49-entry
 * list on every call, and randomIcon picks one index from it.
 */
package com.zenreria.zdzq.util;

import com.zenreria.zdzq.R;

import java.util.ArrayList;
import java.util.Random;

public class RandomIcons {
    public static Integer randomIcon() {
        Random rand = new Random();
        // nextInt(49) yields 0 to 48, exactly the index range of the 49 entries in iconList.
        // Adding or removing an entry without changing this bound either leaves icons out or
        // throws IndexOutOfBoundsException.
        int i = rand.nextInt(49);
        return iconList().get(i);
    }

    public static ArrayList<Integer> iconList() {
        // A new list is allocated on each call, so a caller can change it without touching another
        // caller's copy. As a result randomIcon builds all 49 entries just to read one.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.mipmap.qd_01);
        list.add(R.mipmap.qd_02);
        list.add(R.mipmap.qd_03);
        list.add(R.mipmap.qd_04);
        list.add(R.mipmap.qd_05);
        list.add(R.mipmap.qd_06);
        list.add(R.mipmap.qd_07);
        list.add(R.mipmap.qd_08);
        list.add(R.mipmap.qd_09);
        list.add(R.mipmap.qd_10);
        list.add(R.mipmap.qd_11);
        list.add(R.mipmap.qd_12);
        list.add(R.mipmap.qd_13);
        list.add(R.mipmap.qd_14);
        list.add(R.mipmap.qd_15);
        list.add(R.mipmap.qd_16);
        list.add(R.mipmap.qd_17);
        list.add(R.mipmap.qd_18);
        list.add(R.mipmap.qd_19);
        list.add(R.mipmap.qd_21);
        list.add(R.mipmap.qd_22);
        list.add(R.mipmap.qd_23);
        list.add(R.mipmap.qd_24);
        list.add(R.mipmap.qd_25);
        list.add(R.mipmap.qd_26);
        list.add(R.mipmap.qd_27);
        list.add(R.mipmap.qd_28);
        list.add(R.mipmap.qd_29);
        list.add(R.mipmap.qd_30);
        list.add(R.mipmap.qd_31);
        list.add(R.mipmap.qd_32);
        list.add(R.mipmap.qd_33);
        list.add(R.mipmap.qd_34);
        list.add(R.mipmap.qd_35);
        list.add(R.mipmap.qd_36);
        list.add(R.mipmap.qd_37);
        list.add(R.mipmap.qd_38);
        list.add(R.mipmap.qd_39);
        list.add(R.mipmap.qd_40);
        list.add(R.mipmap.qd_41);
        list.add(R.mipmap.qd_43);
        list.add(R.mipmap.qd_42);
        list.add(R.mipmap.qd_44);
        list.add(R.mipmap.qd_45);
        list.add(R.mipmap.qd_46);
        list.add(R.mipmap.qd_47);
        list.add(R.mipmap.qd_48);
        list.add(R.mipmap.qd_49);
        list.add(R.mipmap.qd_50);
        return list;
    }
}
