/*
 * Displays the PDF asset capi1.pdf in the layout's PDFView when the screen is created, with no
 * ads.
 */
package vega.alejandro.com.historiadelperpreuniversitario;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class teoria1 extends AppCompatActivity {

    PDFView pdfView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teoria1);

        pdfView=findViewById(R.id.massi1);
        // fromAsset only configures the viewer; load() starts rendering.
        pdfView.fromAsset("capi1.pdf").load();
    }
}
