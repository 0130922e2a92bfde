// Stand-in for Play Billing's BillingClient: connects at once and answers every call synchronously
// on the caller's thread. Product details come from catalogue.txt beside this class. The store
// answers unpaid: a purchase flow ends USER_CANCELED and owned purchases start empty; only the test
// hook deliverPurchaseForTest adds a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases are accepted; the stand-in never makes one. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** The client that connected last; deliverPurchaseForTest hands purchases to its listener. */
    private static volatile BillingClient liveClient;
    private static List<ProductDetails> catalogue;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    /** Purchases this client's store account owns; each new client starts with none. */
    private final List<Purchase> ownedPurchases = new CopyOnWriteArrayList<>();

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Connects at once: the listener gets OK before this returns. */
    public void startConnection(BillingClientStateListener listener) {
        liveClient = this;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    /** Answers with the catalogue entries whose id and type both match a requested product. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = findInCatalogue(product.getProductId());
            if (details != null && details.getProductType().equals(product.getProductType())) {
                found.add(details);
            }
        }
        listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    /** Answers with the owned purchases of the requested type. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getProductType().equals(params.getProductType())) {
                found.add(purchase);
            }
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    /** Marks the owned purchase with the token acknowledged; ITEM_NOT_OWNED when there is none. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.markAcknowledged();
                listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
                return;
            }
        }
        listener.onAcknowledgePurchaseResponse(
                new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No owned purchase has this token"));
    }

    /**
     * Shows the flow (returns OK), and the store answers unpaid: the purchases listener gets
     * USER_CANCELED with null purchases, called before this returns.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED, "The stand-in store takes no payment"),
                null);
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * Test hook, for tests only: the store sells productId to the client that connected last. It
     * builds a purchase (PURCHASED, not acknowledged) of that catalogue product, records it as owned
     * so later purchase queries include it, and hands it to that client's purchases listener with
     * OK, synchronously on the calling thread. Nothing else adds a purchase.
     *
     * @throws IllegalStateException when no client has connected
     * @throws IllegalArgumentException when productId is not in catalogue.txt
     */
    public static void deliverPurchaseForTest(String productId) {
        BillingClient client = liveClient;
        if (client == null) {
            throw new IllegalStateException("No BillingClient has connected");
        }
        ProductDetails details = findInCatalogue(productId);
        if (details == null) {
            throw new IllegalArgumentException(productId + " is not in catalogue.txt");
        }
        Purchase purchase = new Purchase(productId, details.getProductType(),
                "token-" + productId + "-" + client.ownedPurchases.size());
        client.ownedPurchases.add(purchase);
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        client.purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.OK, ""), purchases);
    }

    private static ProductDetails findInCatalogue(String productId) {
        for (ProductDetails details : catalogue()) {
            if (details.getProductId().equals(productId)) {
                return details;
            }
        }
        return null;
    }

    /** Reads catalogue.txt once: one product a line, "productId type formattedPrice"; # starts a comment. */
    private static synchronized List<ProductDetails> catalogue() {
        if (catalogue == null) {
            List<ProductDetails> products = new ArrayList<>();
            try (InputStream in = BillingClient.class.getResourceAsStream("catalogue.txt");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] fields = line.split("\\s+");
                    products.add(new ProductDetails(fields[0], fields[1], fields[2]));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            catalogue = products;
        }
        return catalogue;
    }
}
