/*
 * Displays the PDF asset capi16.pdf with a banner ad and attempts a single interstitial ad ten
 * seconds after creation. onCreate sets up the banner, renders the PDF, starts the interstitial
 * load and posts a delayed check to handler. The load callback writes mInterstitialAd and the
 * delayed check reads it: a set field is shown and a null one is only logged. onDestroy removes
 * the check so it cannot fire after the screen is gone.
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

public class teoria16 extends AppCompatActivity {

    AdView adView;
    PDFView pdfView;
    InterstitialAd mInterstitialAd;
    /**
     * Posts the single delayed check; onDestroy clears whatever is still queued on it.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teoria16);


        adView = findViewById(R.id.adView);
        MobileAds.initialize(this);
        // The same request object goes to both the banner and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        pdfView= findViewById(R.id.massi16);
        pdfView.fromAsset("capi16.pdf").load();



        // The unit id comes from the inters_id string resource; completion is reported
        // asynchronously through the callback below.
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
                                // Nulls the field once the ad is showing, so the displayed ad
                                // object is not kept for a second show.
                                mInterstitialAd=null;
                            }
                        });
                    }


                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The field remains null, so the timed check only logs.
                        Log.e("Error", loadAdError.toString());
                    }
                });

        // Fires once, 10,000 ms (1000 * 10) after onCreate, unless the screen is destroyed first.
        // If loading has not finished by then, the ad is never shown and the load is not retried.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(teoria16.this);
                } else {
                    Log.e("AdPending", "Ad is not ready yet!");
                }

            }
        }, 1000 * 10);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes all of this handler's pending posts, cancelling the ten-second
        // check.
        handler.removeCallbacksAndMessages(null);
    }
}
