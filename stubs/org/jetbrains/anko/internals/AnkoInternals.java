/*
 * Stand-in for Anko's AnkoInternals, which no registry here serves: only the member this app calls.
 */
package org.jetbrains.anko.internals;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    /**
     * Starts the activity with each pair as an intent extra.
     */
    public static void internalStartActivity(Context ctx, Class<?> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, activity);
        for (Pair<String, ?> param : params) {
            intent.putExtra(param.getFirst(), (Serializable) param.getSecond());
        }
        ctx.startActivity(intent);
    }
}
