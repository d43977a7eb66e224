// Stand-in for Firebase Cloud Messaging's service, whose library can't load here: a plain Service
// to which the host hands new tokens and received messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import bn.z_2;

public class FirebaseMessagingService extends Service {

  public void onNewToken(String token) {
  }

  public void onMessageReceived(z_2 message) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
