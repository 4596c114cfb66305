// Stand-in for com.nined.fcm's FcmFireBaseMessagingService (that library is not served here):
// the Firebase messaging service the manifest names; runFcm() starts no push set-up, because no
// Firebase project is reachable here.
package com.nined.fcm.services;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FcmFireBaseMessagingService extends FirebaseMessagingService {
    public static void runFcm() {
        Log.d("FcmFireBaseMessaging", "push messaging not set up: no Firebase project");
    }
}
