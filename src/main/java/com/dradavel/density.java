/*
 * Runs the pro-upgrade screen and its in-app purchase flow. When MainMenu.iconsLoaded is already
 * set, it only shows the active layout. Otherwise it shows the licence layout and builds the
 * billing client; after a successful setup it reads stored "inapp" purchases. Purchases from setup
 * and from onPurchasesResult go through processPurchases, which verifies them, acknowledges them
 * and can call showUpgradeProgress to post three timed steps. onDestroy tears down the billing
 * connection whenever a client was created.
 */
package com.dradavel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import billing.AcknowledgeParams;
import billing.AcknowledgeTask;
import billing.AcknowledgeTimeout;
import billing.BillingConnection;
import billing.OperationListener;
import billing.OperationResult;
import billing.OperationResults;
import billing.ProductParam;
import billing.ProductQueryTask;
import billing.PurchasesListener;
import billing.TimeoutAction;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.json.JSONObject;

import app.clicks.ToolClickListener;

import app.listeners.ActivityHolder;
import app.listeners.FinishClickListener;
import app.listeners.LicenseStepRunnable;
import app.listeners.MenuClickListener;
import app.listeners.ViewClickListener;

import logging.BillingLogger;

import app.main.DelayedStep;
import app.main.MainMenu;
import app.main.PlainActivity;

import purchases.ProductDetailsListener;

import security.PurchaseVerifier;

public class density extends PlainActivity implements PurchasesListener {

    /**
     * Assigned only in the licence branch of onCreate, where it is built as b_2; the other methods
     * cast it back. It stays null on the active layout, which onDestroy checks.
     */
    public com.android.billingclient.api.a_2 billingClient;
    /**
     * Matched by substring against each purchase's b() value, and sent as the only product in
     * queryProducts.
     */
    public String productId = "linux_upgrade_pro";
    public ActivityHolder purchaseHelper = new ActivityHolder(this);
    /**
     * These three views are found only in the licence branch of onCreate, and showUpgradeProgress
     * needs them; it cannot run on the active layout.
     */
    public TextView processText;
    public ImageView processImage;
    public RelativeLayout processLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int colorValue = getResources().getColor(R.color.toolbar_back);
        getWindow().setStatusBarColor(colorValue);
        if (MainMenu.iconsLoaded) {
            setContentView(R.layout.app_is_active);
            ImageView img1 = (ImageView) findViewById(R.id.img1);
            // Square image one third of the screen width; for example, lastWidth 1080 gives 360 by
            // 360.
            MainMenu.setWidth(img1, MainMenu.lastWidth / 3);
            ViewGroup.LayoutParams img1Params = img1.getLayoutParams();
            img1Params.height = MainMenu.lastWidth / 3;
            img1.setLayoutParams(img1Params);
            MainMenu.iconsLoaded = true;
        }
        else {
            setContentView(R.layout.activity_license);
            final Button bt = (Button) findViewById(R.id.license_b_buy_now);
            processText = (TextView) findViewById(R.id.ltx_process);
            processImage = (ImageView) findViewById(R.id.lim_process_image);
            processLayout = (RelativeLayout) findViewById(R.id.lrl_process_activation);
            RelativeLayout buylayout = (RelativeLayout) findViewById(R.id.relativeLayout9);
            android.widget.Button upmenubackbutton = (android.widget.Button) findViewById(R.id.upmenubackbutton);
            upmenubackbutton.setOnClickListener(new FinishClickListener(this, 0));
            final EditText licenseNum = (EditText) findViewById(R.id.lic_num);
            final Button activate = (Button) findViewById(R.id.activate_manually);
            ImageView getlicense = (ImageView) findViewById(R.id.infoLicense);
            getlicense.setOnClickListener(new ViewClickListener(this, 5));
            activate.setOnClickListener(new ToolClickListener(this, licenseNum, 2));
            ImageView img1 = (ImageView) findViewById(R.id.img2);
            ImageView img2 = (ImageView) findViewById(R.id.img3);
            ImageView img4 = (ImageView) findViewById(R.id.img5);
            // Sizes are fractions of the stored screen size using integer division. For example,
            // lastHeight 1920 gives a 147 px buy button and a 384 px buy area, and lastWidth 1080
            // gives 90 px square icons.
            MainMenu.setHeight(bt, MainMenu.lastHeight / 13);
            MainMenu.setHeight(buylayout, MainMenu.lastHeight / 5);
            MainMenu.setWidth(img1, MainMenu.lastWidth / 12);
            ViewGroup.LayoutParams img1Params = img1.getLayoutParams();
            img1Params.height = MainMenu.lastWidth / 12;
            img1.setLayoutParams(img1Params);
            MainMenu.setWidth(img2, MainMenu.lastWidth / 12);
            ViewGroup.LayoutParams img2Params = img2.getLayoutParams();
            img2Params.height = MainMenu.lastWidth / 12;
            img2.setLayoutParams(img2Params);
            MainMenu.setWidth(img4, MainMenu.lastWidth / 12);
            ViewGroup.LayoutParams img4Params = img4.getLayoutParams();
            img4Params.height = MainMenu.lastWidth / 12;
            img4.setLayoutParams(img4Params);
            // Created and assigned before the setup listener is attached and the buy button is
            // wired, so billingClient is set before either callback can read it.
            b_2 impl = new b_2(null, true, this, this);
            billingClient = impl;
            impl.c(new OperationListener() {
                @Override
                public void onServiceDisconnected() {}
                @Override
                public void onSetupFinished(OperationResult resultOp) {
                    int responseCode = resultOp.responseCode;
                    // Only setup code 0 reads the stored "inapp" purchases; a null or empty list
                    // does nothing, and a disconnect is ignored.
                    if (responseCode == 0) {
                        List<Purchase> purchases = billingClient.b("inapp").a;
                        if (purchases != null && purchases.size() > 0) {
                            processPurchases(purchases);
                        }
                    }
                }
            });
            bt.setOnClickListener(new MenuClickListener(this, bt, 1));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the active layout was shown, since no client was created then.
        if (billingClient != null) {
            // end the billing connection
            b_2 impl = (b_2) billingClient;
            try {
                impl.d.e();
                if (impl.g != null) {
                    BillingConnection connection = impl.g;
                    // The listener is cleared and the disconnected flag is set together under the
                    // connection's lock.
                    synchronized (connection.lock) {
                        connection.listener = null;
                        connection.disconnected = true;
                    }
                }
                // Unbinding happens only when both impl.g and impl.f are set; impl.g is then
                // nulled, so a later pass skips the unbind.
                if (impl.g != null && impl.f != null) {
                    BillingLogger.info("BillingClient", "Unbinding from service.");
                    impl.e.unbindService(impl.g);
                    impl.g = null;
                }
                impl.f = null;
                ExecutorService executor = impl.q;
                if (executor != null) {
                    // shutdownNow interrupts running tasks and drops queued ones; the field is
                    // then nulled.
                    executor.shutdownNow();
                    impl.q = null;
                }
            } catch (Exception e) {
                BillingLogger.warn("BillingClient", "There was an exception while ending connection: " + e);
            } finally {
                impl.a = 3;
            }
        }
    }

    /**
     * Walks every purchase but acts only on those whose b() contains productId. An a() value of 1
     * goes through verification and acknowledgement, 2 shows the pending toast, 0 shows the
     * unknown toast, and other values are skipped.
     */
    public void processPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.b().contains(productId) && purchase.a() == 1) {
                boolean verified = false;
                try {
                    verified = PurchaseVerifier.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", purchase.a, purchase.b);
                } catch (IOException e) {}
                // A failed check, including one that threw IOException, shows a toast and returns,
                // so later purchases in the list are not examined.
                if (!verified) {
                    Toast.makeText(getApplicationContext(), R.string.invalid_purchase, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A missing acknowledged key counts as acknowledged, so such a purchase goes to
                // the else-if branch and unlocks when iconsLoaded is false.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    // acknowledge purchase
                    JSONObject jo = purchase.c;
                    // Reads token first and falls back to purchaseToken. If neither key exists,
                    // optString yields an empty string, which the isEmpty check below handles.
                    String purchaseToken = jo.optString("token", jo.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeParams acknowledgePurchaseParams = new AcknowledgeParams();
                    acknowledgePurchaseParams.purchaseToken = purchaseToken;
                    b_2 impl = (b_2)billingClient;
                    density activity = purchaseHelper.activity;
                    // Each failed check here moves on to the next purchase; showUpgradeProgress
                    // runs from these branches only if the returned result's code is 0.
                    if (!impl.a()) {
                        OperationResult errorResult = OperationResults.NOT_CONNECTED;
                        if (errorResult.responseCode == 0) {
                            activity.showUpgradeProgress();
                        }
                        continue;
                    }
                    if (TextUtils.isEmpty(acknowledgePurchaseParams.purchaseToken)) {
                        BillingLogger.warn("BillingClient", "Please provide a valid purchase token.");
                        OperationResult emptyResult = OperationResults.INVALID_TOKEN;
                        if (emptyResult.responseCode == 0) {
                            activity.showUpgradeProgress();
                        }
                        continue;
                    }
                    if (!impl.k) {
                        OperationResult errorResult = OperationResults.NOT_SUPPORTED;
                        if (errorResult.responseCode == 0) {
                            activity.showUpgradeProgress();
                        }
                        continue;
                    }
                    // Submits the acknowledge task with a 30000 ms value and an AcknowledgeTimeout
                    // over purchaseHelper. When the returned Future is null, the result of
                    // impl.f() is checked the same way.
                    Future<?> response = (Future<?>) impl.g(new AcknowledgeTask(impl, acknowledgePurchaseParams, purchaseHelper, 0), 30000L, new AcknowledgeTimeout(purchaseHelper), impl.d());
                    if (response == null) {
                        OperationResult errorResult = impl.f();
                        if (errorResult.responseCode == 0) {
                            activity.showUpgradeProgress();
                        }
                    }
                    continue;
                } else if (!MainMenu.iconsLoaded) {
                    // Already acknowledged: the upgrade runs only if the app is not yet unlocked.
                    showUpgradeProgress();
                }
            } else if (purchase.b().contains(productId) && purchase.a() == 2) {
                Toast.makeText(getApplicationContext(), R.string.purchase_pending, Toast.LENGTH_SHORT).show();
            } else if (purchase.b().contains(productId) && purchase.a() == 0) {
                Toast.makeText(getApplicationContext(), R.string.purchase_uknown, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Requests details for productId alone. Failures are reported straight to
     * ProductDetailsListener with a null list: when not connected, on an empty SKU type, or on a
     * null Future, whose error comes from impl.f().
     */
    public void queryProducts() {
        List<String> skuList = new ArrayList<>();
        skuList.add(productId);
        final List<String> productIds = new ArrayList<>(skuList);
        com.android.billingclient.api.a_2 bc = billingClient;
        ProductDetailsListener productDetailsResponseListener = new ProductDetailsListener(this);
        b_2 impl = (b_2) bc;
        OperationResult errorResult;
        if (!impl.a()) {
            errorResult = OperationResults.NOT_CONNECTED;
            productDetailsResponseListener.onProductDetailsResult(errorResult, null);
        } else if (TextUtils.isEmpty("inapp")) {
            BillingLogger.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
            OperationResult emptyResult = OperationResults.INVALID_SKU_TYPE;
            productDetailsResponseListener.onProductDetailsResult(emptyResult, null);
        } else {
            final ArrayList<ProductParam> skuDetailsParamsList = new ArrayList<>();
            for (final String productId : productIds) {
                if (TextUtils.isEmpty(productId)) {
                    // An empty product id throws before any task is submitted.
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuDetailsParamsList.add(new ProductParam(productId));
            }
            Future<?> response = (Future<?>) impl.g(new ProductQueryTask(impl, "inapp", skuDetailsParamsList, productDetailsResponseListener),30000L, new TimeoutAction(productDetailsResponseListener, 1), impl.d());
            if (response == null) {
                errorResult = impl.f();
                productDetailsResponseListener.onProductDetailsResult(errorResult, null);
            }
        }
    }

    @Override
    public void onPurchasesResult(OperationResult resultOp, List<Purchase> purchases) {
        int responseCode = resultOp.responseCode;
        // Code 0 with a list processes that list, and code 7 reloads and processes the stored
        // "inapp" purchases. Code 1 shows the cancelled toast. Anything else, including 0 with a
        // null list, shows the debug message.
        if (responseCode == 0 && purchases != null) {
            processPurchases(purchases);
        } else if (responseCode == 7) {
            List<Purchase> purchases2 = billingClient.b("inapp").a;
            if (purchases2 != null) {
                processPurchases(purchases2);
            }
        } else if (responseCode == 1) {
            Toast.makeText(getApplicationContext(), R.string.purchase_cancaled, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "Error " + resultOp.debugMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /** Manual licence accepted: runs the upgrade steps. */
    public void unlock() {
        showUpgradeProgress();
    }

    public void showUpgradeProgress() {
        processLayout.setVisibility(View.VISIBLE);
        processText.setText(R.string.upgrading);

        // Three steps are posted on the main looper 1000 ms apart: LicenseStepRunnable 0 at 500
        // ms, DelayedStep 6 at 1500 ms, then LicenseStepRunnable 1 at 2500 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new LicenseStepRunnable(this, 0), 500L);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedStep(this, 6), 1500L);
        new Handler(Looper.getMainLooper()).postDelayed(new LicenseStepRunnable(this, 1), 2500L);
    }
}
