/*
 * Several callbacks share one class: the kind number and target object fixed at construction pick
 * and feed a branch, and each interface method casts target to the type its branch needs, so a
 * kind paired with the wrong target fails with ClassCastException. Only e and g switch on kind;
 * apply, b and d always take their single path. g's default branch reports a config activation as
 * true only when the task succeeded, clearing the cache and the stored file first and passing any
 * experiments on.
 */
package app.callbacks;

import android.util.Log;

import com.google.firebase.abt.AbtException;

import java.util.ArrayList;
import java.util.Objects;

import app.callbacks.x_2;
import k9.i0_2;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Library code (Room's begin-transaction function, the Crashlytics native-component callback,
 * Firebase Messaging's topic-sync and task callbacks, and Remote Config's fetch and activate
 * continuations) that R8 merged into ActionDispatcher, kept verbatim from the decompiled tree.
 * It needs non-public library internals (x_2, i8, k9, o6, n9, o9 and the other obfuscated
 * classes), so it is kept out of the build (build-excludes.txt); the app's branches stay in
 * ActionDispatcher.java.
 */
public final class ActionDispatcherLibraryParts implements m.a_2, e9.a_2.a_3, o6.a_2, o6.f_2, o6.c {
    /**
     * Read only by e (7, else default) and g (6, else default); apply, b and d ignore it.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcherLibraryParts(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Calls a() first, then hands the writable handle to e.g before choosing U() or g() by
        // N(); apply always returns null.
        x_2 database = (x_2) target;
        database.a();
        o1.a_2 writableDatabase = database.d.j0();
        database.e.g(writableDatabase);
        if (writableDatabase.N()) {
            writableDatabase.U();
        } else {
            writableDatabase.g();
        }
        return null;
    }

    @Override
    public final void b(e9.b_2 provider) {
        i8.c crashlyticsNative = (i8.c) target;
        // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider is read once, when this callback runs, and its value stored in the target's
        // b.
        crashlyticsNative.b.set((i8.a_2) provider.get());
    }

    @Override
    public final void d(o6.g_2 task) {
        i0_2.a_2 request = (i0_2.a_2) target;
        // The request is completed with null whatever task's outcome; task itself is never read.
        request.b.c(null);
    }

    @Override
    public final o6.g_2 e(Object obj) {
        switch (kind) {
            case 7:
                {
                    String topicName = (String) target;
                    k9.e0_2 topicsSubscriber = (k9.e0_2) obj;
                    // The sync task is built before f() runs and is what the caller gets back to
                    // chain on.
                    o6.s_2 syncTask = topicsSubscriber.e(new k9.b0_2("U", topicName));
                    topicsSubscriber.f();
                    return syncTask;
                }
            default:
                {
                    com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
                    return o6.j_2.e(fetchResponse);
                }
        }
    }

    @Override
    public final Object g(o6.g_2 task) {
        switch (kind) {
            case 6:
                {
                    o6.h_2 completionSource = (o6.h_2) target;
                    // On success the result goes to c; on failure the exception goes to b, and a
                    // failed task with no exception throws NullPointerException here instead.
                    if (task.m()) {
                        completionSource.c(task.i());
                    } else {
                        Exception e = task.h();
                        Objects.requireNonNull(e);
                        completionSource.b(e);
                    }
                    return null;
                }
            default:
                {
                    n9.c remoteConfig = (n9.c) target;
                    boolean activated;
                    // A failed task returns false and leaves the cache and stored file untouched.
                    if (task.m()) {
                        o9.d_2 configCache = remoteConfig.c;
                        // The cache's c is replaced and the stored file deleted each under that
                        // object's own lock.
                        synchronized (configCache) {
                            configCache.c = o6.j_2.e(null);
                        }
                        o9.i_2 storage = configCache.b;
                        synchronized (storage) {
                            storage.a.deleteFile(storage.b);
                        }
                        // A null result is only logged; the call still returns true.
                        if (task.i() != null) {
                            JSONArray abtExperiments = ((o9.e_2) task.i()).d;
                            // Experiments are passed on only when remoteConfig.a is set; a parse
                            // or update error is logged and activation is still reported as true.
                            if (remoteConfig.a != null) {
                                try {
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    if (false) {
                                        throw (AbtException) null;
                                    }
                                    ArrayList experimentList = n9.c.c(abtExperiments);
                                    remoteConfig.a.b(experimentList);
                                } catch (JSONException e) {
                                    Log.e("FirebaseRemoteConfig",
                                            "Could not parse ABT experiments from the JSON response.", e);
                                } catch (AbtException e) {
                                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                                }
                            }
                        } else {
                            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                        }
                        activated = true;
                    } else {
                        activated = false;
                    }
                    return activated;
                }
        }
    }
}
