/*
 * Runnable for three jobs chosen by kind. Kind 0 answers a BillingResponseListener with the fixed
 * result f_2.m and a null second argument. Kind 1 drains the queued requests of an n5.m_2 client
 * while its state a is 2, recording each under its id, scheduling a 30-second DeferredRunnable,
 * and sending it as a Message through whichever messenger is present. Any other kind passes a
 * ComponentName for the measurement service class to v6_2.u.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import k6.u6_2;
import k6.v6_2;

public final class ServiceRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ServiceRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void run() {


        switch (kind){

            case 0:
                BillingResponseListener listener = (BillingResponseListener) target;
                com.android.billingclient.api.c result = com.android.billingclient.api.f_2.m;
                listener.onResponse(result, null);

            return;

            case 1:
                n5.m_2 client = (n5.m_2) target;
                // Each pass holds the client lock only while taking one request; building and
                // sending the message happen outside the lock.
                while (true) {
                    n5.o_2 request;
                    synchronized (client) {
                        if (client.a != 2) {
                            return;
                        }
                        if (client.d.isEmpty()) {
                            // On an empty queue client.c() is called before the job ends.
                            client.c();
                            return;
                        }
                        request = (n5.o_2) client.d.poll();
                        // Recorded in e under the same id that is sent as arg1 below.
                        client.e.put(request.a, request);
                        // drops the request if no reply arrives in time
                        client.f.b.schedule(new DeferredRunnable(1, client, request), 30, TimeUnit.SECONDS);
                    }

                    // Level 3 is Log.DEBUG, so the log string is built only when debug logging is
                    // enabled for this tag.
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        String valueOf = String.valueOf(request);
                        Log.d("MessengerIpcClient", new StringBuilder(valueOf.length() + 8).append("Sending ").append(valueOf).toString());
                    }

                    Context context = client.f.a;
                    Messenger replyMessenger = client.b;

                    Message message = Message.obtain();
                    // what carries the request code c, arg1 the request id a, and replyTo the
                    // client's own messenger b.
                    message.what = request.c;
                    message.arg1 = request.a;
                    message.replyTo = replyMessenger;

                    Bundle bundle = new Bundle();
                    // The outer bundle wraps the request's own bundle d together with a one-way
                    // flag and this app's package name.
                    bundle.putBoolean("oneWay", request.b());
                    bundle.putString("pkg", context.getPackageName());
                    bundle.putBundle("data", request.d);

                    message.setData(bundle);

                    try {
                        j4.d_2 messengers = client.c;
                        Messenger messenger = (Messenger) messengers.l;
                        // The messenger in l is preferred; the one inside m is used only when l is
                        // null, and if both are null the IllegalStateException leaves run()
                        // uncaught.
                        if (messenger != null) {
                            messenger.send(message);
                            // After a successful send the loop moves on to the next queued
                            // request.
                            continue;
                        }
                        n5.h_2 wrapper = (n5.h_2) messengers.m;
                        if (wrapper == null) {
                            throw new IllegalStateException("Both messengers are null");
                        }
                        Messenger fallback = wrapper.l;
                        fallback.send(message);
                    } catch (RemoteException e2) {
                        // A failed send reports its message with code 2 to the client and the loop
                        // continues; the next pass checks state a again before sending more.
                        client.a(e2.getMessage(), 2);
                    }
                }


            default:
                v6_2 service = ((u6_2) target).c;

                // The context comes from the measurement service reached through target.c.
                Context context = service.l.l;
                v6_2.u(service, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;

        }

    }
}
