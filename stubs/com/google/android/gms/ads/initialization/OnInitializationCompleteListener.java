// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: called by the MobileAds
// stand-in once initialize has run.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(@NonNull InitializationStatus initializationStatus);
}
