/*
 * Requests a native ad from the fb_native string resource and, once it loads, inflates the
 * fb_native_ads layout into the given NativeAdLayout and fills it with the ad's advertiser name,
 * body, social context, call-to-action and sponsored label. The options view goes into an
 * ad_choices_container looked up across the whole activity, not inside the inflated layout. The
 * inflated view is then registered with the ad, so the title and call-to-action respond to clicks.
 * The other callbacks do nothing.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.dradavel.R;

import java.util.ArrayList;

public class NativeAdLoader extends Activity {

    public static void loadNativeAd(Activity activity, NativeAdLayout adLayout) {
        final NativeAd nativeAd = new NativeAd(activity,
                activity.getString(R.string.fb_native));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            // Errors are ignored, so a failed load leaves adLayout untouched.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Ignores load callbacks for any ad other than the one created in this call.
                if (nativeAd != ad) {
                    return;
                }

                // Clears any view registration the ad already has before
                // registerViewForInteraction binds it to the new layout below.
                nativeAd.unregisterView();

                LayoutInflater inflater = LayoutInflater.from(activity);
                // Add the Ad view into the ad container.
                LinearLayout adView =
                        (LinearLayout) inflater.inflate(R.layout.fb_native_ads, adLayout, false);
                // The view is inflated with attachToRoot false and then added explicitly, so each
                // successful load appends another copy to adLayout without removing earlier
                // children.
                adLayout.addView(adView);

                // Add the AdOptionsView
                LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adLayout);
                // If the activity has no ad_choices_container, the options view is created but
                // never shown; otherwise it replaces the container's previous content at position
                // 0.
                if (adChoicesContainer != null) {
                    adChoicesContainer.removeAllViews();
                }
                if (adChoicesContainer != null) {
                    adChoicesContainer.addView(adOptionsView, 0);
                }

                // Create native UI using the ad metadata.
                MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action, and its text is still set below.
                nativeAdCallToAction.setVisibility(
                        nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Create a list of clickable views
                ArrayList<View> clickableViews = new ArrayList<>();
                // Only the title and the call-to-action are clickable; the body, social context
                // and sponsored label are not.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }
}
