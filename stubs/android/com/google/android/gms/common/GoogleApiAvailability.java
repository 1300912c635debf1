// Stand-in for com.google.android.gms.common.GoogleApiAvailability (play-services-base, not in the build;
// the served play-services-basement holds its parent GoogleApiAvailabilityLight and ConnectionResult).
// The only Google service the app asks for is push messaging, which on this host is the FirebaseMessaging
// stand-in, so the services count as available; error codes are resolved by the served parent.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /**
     * A dialog that names the error and offers its resolution, or null when there is none.
     */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        Intent resolution = getErrorResolutionIntent(activity, errorCode, "d");
        if (resolution == null) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(getErrorString(errorCode))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivityForResult(resolution, requestCode))
                .create();
    }
}
