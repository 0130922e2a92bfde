// Stand-in for Google's User Messaging Platform ConsentForm: only its dismissed listener, which
// UserMessagingPlatform.loadAndShowConsentFormIfRequired calls.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
