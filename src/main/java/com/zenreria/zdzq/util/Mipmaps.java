/*
 * Builds on first use, then reuses, a static list of 26 mipmap ids: kb first, then mb1 to mb25,
 * each found by resource name through the App context.
 */
package com.zenreria.zdzq.util;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.R;

import java.util.ArrayList;
import java.util.Locale;

public class Mipmaps {
    private static final ArrayList<Integer> mipmapList = new ArrayList<>();

    public static ArrayList<Integer> getMipmapList() {
        if (mipmapList.isEmpty()) {
            loadMipmaps();
        }
        return mipmapList;
    }

    private static void loadMipmaps() {
        mipmapList.clear();
        mipmapList.add(R.mipmap.kb);
        // mb1 .. mb25 are looked up by name
        for (int i = 1; i <= 25; i++) {
            // getIdentifier yields 0 for a name with no matching resource, so such an entry is 0.
            mipmapList.add(App.getContext().getResources()
                    .getIdentifier(String.format(Locale.CHINA, "mb%d", i),
                            "mipmap", App.getContext().getPackageName()));
        }
    }
}
