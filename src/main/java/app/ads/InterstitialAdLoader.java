/*
 * Creates an interstitial ad from the fb_intersitial string resource and starts loading it, with
 * an InterstitialListener that shows the ad once it loads and destroys it when dismissed or on
 * error.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.dradavel.R;

/**
 * This class loads interstitial ad
 *
 */
public class InterstitialAdLoader extends Activity {

    public static void loadInterstitialAd(Activity activity) {
        //Instantiate InterstitialAd
        InterstitialAd interstitialAd = new InterstitialAd(activity,
                activity.getString(R.string.fb_intersitial));

        //Load the ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialListener(interstitialAd))
                        .build());

    }

}
