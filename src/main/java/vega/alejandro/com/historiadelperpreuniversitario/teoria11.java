/*
 * Displays the PDF asset capi11.pdf together with a banner ad, with no interstitial, so nothing is
 * scheduled and onDestroy needs no cleanup.
 */
package vega.alejandro.com.historiadelperpreuniversitario;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class teoria11 extends AppCompatActivity {

    AdView adView;
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teoria11);


        adView = findViewById(R.id.adView);
        // The SDK is initialised before the banner request is made; the request carries no extra
        // options.
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        pdfView= findViewById(R.id.massi11);
        pdfView.fromAsset("capi11.pdf").load();





    }
}
