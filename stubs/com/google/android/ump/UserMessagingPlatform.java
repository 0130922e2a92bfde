// Stand-in for Google's User Messaging Platform (consent) entry point: no network and no consent
// form; each app is taken to need no form, so loadAndShowConsentFormIfRequired reports success at
// once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    @NonNull
    public static ConsentInformation getConsentInformation(@NonNull Context context) {
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(
            @NonNull Activity activity,
            @NonNull ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        // No form is required, so none is shown and there is no error.
        onConsentFormDismissedListener.onConsentFormDismissed(null);
    }
}
