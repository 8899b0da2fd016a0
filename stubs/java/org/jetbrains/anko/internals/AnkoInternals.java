/* Stand-in for Anko (org.jetbrains.anko.internals.AnkoInternals), which no registry serves: starts an activity with the pairs as extras. */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    private AnkoInternals() {
    }

    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity,
                                             Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, activity);
        if (params != null) {
            for (Pair<String, ?> pair : params) {
                // Numbers and strings are kept as they are, so getIntExtra and getStringExtra read them.
                intent.putExtra(pair.getFirst(), (Serializable) pair.getSecond());
            }
        }
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
