// Stand-in for Google Mobile Ads' AdListener: the load listener an AdLoader is built with. The
// stand-in loads never fail, so onAdFailedToLoad is never called.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
