// Stand-in for Google's User Messaging Platform ConsentInformation: requestConsentInfoUpdate
// succeeds at once on the caller's thread; from then on canRequestAds() is true.
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.NonNull;

public class ConsentInformation {
    private boolean updated;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(
            @NonNull Activity activity,
            @NonNull ConsentRequestParameters params,
            @NonNull OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            @NonNull OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
        updated = true;
        onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return updated;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(@NonNull FormError formError);
    }
}
