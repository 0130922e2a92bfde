// Stand-in for Play Billing's AcknowledgePurchaseResponseListener: receives an acknowledgement's answer.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
