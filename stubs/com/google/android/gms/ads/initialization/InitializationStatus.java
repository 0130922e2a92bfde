// Stand-in for Google Mobile Ads' InitializationStatus: the value handed to the initialization
// listener; the project reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
