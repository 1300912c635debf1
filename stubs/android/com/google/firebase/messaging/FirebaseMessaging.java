// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, deliberately not in the
// build): the push service's registration token, made on this device on first use and kept in the app's
// preferences. A new token is handed to the app's FirebaseMessagingService (onNewToken), as FCM does.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Context context;

    FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(currentApplication());
        }
        return instance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application is running", e);
        }
    }

    public Task<String> getToken() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            byte[] secret = new byte[96];
            new SecureRandom().nextBytes(secret);
            token = UUID.randomUUID().toString().replace("-", "").substring(0, 22) + ":"
                    + Base64.encodeToString(secret, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            prefs.edit().putString("token", token).apply();
            deliver(context, new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token));
        }
        return Tasks.forResult(token);
    }

    /**
     * Starts the app's messaging service (the one that handles com.google.firebase.MESSAGING_EVENT)
     * with the given intent.
     */
    static void deliver(Context context, Intent intent) {
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (!services.isEmpty()) {
            intent.setComponent(new ComponentName(context, services.get(0).serviceInfo.name));
            context.startService(intent);
        }
    }
}
