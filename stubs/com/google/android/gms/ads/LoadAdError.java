// Stand-in for Google Mobile Ads' LoadAdError: the error a failed load reports. The stand-in
// loads never fail, so nothing here builds one.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
