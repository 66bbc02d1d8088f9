package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Google Play Billing Library 1.x client (com.android.billingclient:billing),
 * which no registry serves here; the store it talks to is not rebuilt. It answers as the store
 * does for a user who pays for nothing: a purchase flow ends with USER_CANCELED and no purchase is
 * owned. Only a test's own call, {@link #setTestPurchase}, makes the next flow for a sku end in a
 * purchase. What is bought stays owned on its device: here the application it was bought in, so a
 * new application (each test's) owns nothing.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    /** The 1.x name of the response codes. */
    public static final class BillingResponse {
        public static final int OK = BillingResponseCode.OK;
        public static final int USER_CANCELED = BillingResponseCode.USER_CANCELED;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context.getApplicationContext(), listener);
        }
    }

    private static final Map<Context, List<Purchase>> devices = new WeakHashMap<>();
    private static Purchase testPurchase;

    private final List<Purchase> owned;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(Context application, PurchasesUpdatedListener listener) {
        synchronized (devices) {
            List<Purchase> list = devices.get(application);
            if (list == null) devices.put(application, list = Collections.synchronizedList(new ArrayList<Purchase>()));
            this.owned = list;
        }
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** For tests only: the next purchase flow for this purchase's sku ends in it. */
    public static void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                stateListener.onBillingSetupFinished(BillingResponseCode.OK);
            }
        });
    }

    public int isFeatureSupported(String feature) {
        return FeatureType.SUBSCRIPTIONS.equals(feature) ? BillingResponseCode.OK : BillingResponseCode.DEVELOPER_ERROR;
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (Purchase purchase : owned) {
            if (purchase.getSku().equals(params.getSku())) return BillingResponseCode.ITEM_ALREADY_OWNED;
        }
        final Purchase bought = testPurchase != null && testPurchase.getSku().equals(params.getSku()) ? testPurchase : null;
        testPurchase = null;
        if (bought != null) owned.add(bought);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (bought != null) {
                    listener.onPurchasesUpdated(BillingResponseCode.OK, new ArrayList<>(Collections.singletonList(bought)));
                } else {
                    listener.onPurchasesUpdated(BillingResponseCode.USER_CANCELED, null);
                }
            }
        });
        return BillingResponseCode.OK;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> list = new ArrayList<>();
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.getSkuType().equals(skuType)) list.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(BillingResponseCode.OK, list);
    }

    public void consumeAsync(final String purchaseToken, final ConsumeResponseListener consumeListener) {
        boolean consumed = false;
        synchronized (owned) {
            for (Iterator<Purchase> it = owned.iterator(); it.hasNext(); ) {
                if (it.next().getPurchaseToken().equals(purchaseToken)) {
                    it.remove();
                    consumed = true;
                }
            }
        }
        final int code = consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(new Runnable() {
            @Override
            public void run() {
                consumeListener.onConsumeResponse(code, purchaseToken);
            }
        });
    }
}
