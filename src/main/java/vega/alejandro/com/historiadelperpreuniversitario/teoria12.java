/*
 * Displays the PDF asset capi12.pdf with a banner ad and makes one attempt to show an interstitial
 * ad ten seconds after creation. onCreate starts the banner, renders the PDF, begins the
 * interstitial load and posts a delayed check to handler. The field mInterstitialAd links the two
 * halves: the load callback sets it, and the delayed check shows the ad only if it is set by then.
 * onDestroy removes the pending check so it never runs after the screen is gone.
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

public class teoria12  extends AppCompatActivity {

    AdView adView;
    PDFView pdfView;
    InterstitialAd mInterstitialAd;
    /**
     * Holds the single delayed check; onDestroy empties its queue.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teoria12);


        adView = findViewById(R.id.adView);
        MobileAds.initialize(this);
        // Shared by the banner load and the interstitial load further down.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        pdfView= findViewById(R.id.massi12);
        pdfView.fromAsset("capi12.pdf").load();


        // The interstitial unit id is read from the inters_id string resource; the result arrives
        // later through one of the two callbacks below.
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
                                // Drops the reference as soon as the ad appears, so the displayed
                                // ad object is not held for a second show.
                                mInterstitialAd=null;
                            }
                        });
                    }


                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The field stays null here, so when the timer fires it only logs.
                        Log.e("Error", loadAdError.toString());
                    }
                });

        // Fires once, 10,000 ms (1000 * 10) after onCreate, unless the screen is destroyed first.
        // If the ad has not loaded by then, it is never shown and the load is not retried.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(teoria12.this);
                } else {
                    Log.e("AdPending", "Ad is not ready yet!");
                }

            }
        }, 1000 * 10);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes all pending posts on this handler, so the ten-second check is
        // cancelled.
        handler.removeCallbacksAndMessages(null);
    }
}
