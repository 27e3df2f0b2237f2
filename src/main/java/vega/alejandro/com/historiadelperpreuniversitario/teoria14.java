/*
 * Displays the PDF asset capi14.pdf with a banner ad and tries once to show an interstitial ad ten
 * seconds after the screen opens. onCreate requests the banner, renders the PDF, starts loading
 * the interstitial and posts a delayed check to handler. mInterstitialAd is the state the load
 * callback and the delayed check share: it is set on a successful load and the check shows the ad
 * only when it is non-null. onDestroy cancels the check if it has not yet run.
 */
package vega.alejandro.com.historiadelperpreuniversitario;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class teoria14  extends AppCompatActivity {

    AdView adView;
    PDFView pdfView;
    InterstitialAd mInterstitialAd;
    /**
     * Carries the one delayed check posted in onCreate; onDestroy clears it.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teoria14);


        adView = findViewById(R.id.adView);
        MobileAds.initialize(this);
        // Reused below for the interstitial load as well as the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        pdfView= findViewById(R.id.massi14);
        pdfView.fromAsset("capi14.pdf").load();



        // The unit id is taken from the inters_id string resource; the load runs in the background
        // and reports back through the callback object.
        InterstitialAd.load(this, getString(R.string.inters_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        super.onAdLoaded(interstitialAd);

                        mInterstitialAd= interstitialAd;

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){

                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                            }

                            public void onAdFailedToShowFullScreenContent(AdError adError){



                            }

                            public void onAdImpression() {
                                super.onAdImpression();

                            }

                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                // Resets the field once the ad is displayed, so the same ad object
                                // is not kept for another show.
                                mInterstitialAd=null;
                            }
                        });
                    }


                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load leaves the field null, so the delayed check just logs.
                        Log.e("Error", loadAdError.toString());
                    }
                });

        // Fires once, 10,000 ms (1000 * 10) after onCreate, unless the screen is destroyed first.
        // An ad that finishes loading later is never shown, and nothing retries.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(teoria14.this);
                } else {
                    Log.e("AdPending", "Ad is not ready yet!");
                }

            }
        }, 1000 * 10);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With a null token every pending message and callback on this handler is removed,
        // including the delayed check.
        handler.removeCallbacksAndMessages(null);
    }
}
