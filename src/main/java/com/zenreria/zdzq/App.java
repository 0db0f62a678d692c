/*
 * Sets up the process at startup. It stores the application as a static context, opens LitePal's
 * database and, when the zxmodel table is empty, fills it from the bundled JSON array.
 */
package com.zenreria.zdzq;

import android.app.Application;
import android.content.Context;

import com.zenreria.zdzq.entity.zxmodel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.LitePal;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The application: keeps the context for the helpers and fills LitePal's database from
 * assets/zxmodel.json on the first run.
 */
public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so helpers that call getContext during the rest of startup already see it.
        context = this;
        LitePal.initialize(this);
        // Entries are loaded only while the table is empty, so later starts keep the stored rows.
        if (LitePal.count(zxmodel.class) == 0) {
            loadEntries();
        }
    }

    private void loadEntries() {
        try (InputStream in = getAssets().open("zxmodel.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token. An empty file makes next() throw.
            JSONArray entries = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                zxmodel model = new zxmodel();
                model.id = entry.getLong("id");
                model.title = entry.getString("title");
                model.img = entry.getString("img");
                model.dec = entry.getString("dec");
                model.save();
            }
        } catch (Exception e) {
            // Any read or parse error, or a missing key (each getX throws on an absent key), stops
            // startup here.
            throw new IllegalStateException("assets/zxmodel.json can't be read", e);
        }
    }
}
