/*
 * Displays the PDF asset capi10.pdf with a banner ad and tries to show one full-screen
 * interstitial ad ten seconds after the screen is created. onCreate loads the banner, renders the
 * PDF, starts the interstitial load and schedules a one-shot check on handler. The load callback
 * stores the ad in mInterstitialAd, and the scheduled check reads that field: it shows the ad if
 * the field is set and logs if it is still null. onDestroy drops the pending check so it cannot
 * run after the screen is gone.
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

public class teoria10 extends AppCompatActivity {

    AdView adView;
    PDFView pdfView;
    InterstitialAd mInterstitialAd;
    /**
     * Built when the activity is constructed; onDestroy clears everything posted to it.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teoria10);


        adView = findViewById(R.id.adView);
        MobileAds.initialize(this);
        // This one request object serves both the banner and the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        pdfView= findViewById(R.id.massi10);
        pdfView.fromAsset("capi10.pdf").load();

        // The ad unit id comes from the inters_id string resource; loading is asynchronous, so
        // onCreate returns before either callback runs.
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
                                // Clears the field once the ad is on screen, so the shown ad
                                // object is not kept for another show.
                                mInterstitialAd=null;
                            }
                        });
                    }


                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // After a failed load the field stays null, so the scheduled check only
                        // logs.
                        Log.e("Error", loadAdError.toString());
                    }
                });

        // Runs once, 10,000 ms (1000 * 10) after onCreate, on the thread that created the Handler,
        // unless the screen is destroyed first.
        // A late-loading ad is not shown, and nothing retries.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(teoria10.this);
                } else {
                    Log.e("AdPending", "Ad is not ready yet!");
                }

            }
        }, 1000 * 10);


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, including the
        // ten-second check.
        handler.removeCallbacksAndMessages(null);
    }
}
