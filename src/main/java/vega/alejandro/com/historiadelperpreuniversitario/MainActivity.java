/*
 * Builds the chapter menu: after the layout is inflated, each listed button id gets a click
 * listener that starts its chapter activity through an explicit Intent.
 */
package vega.alejandro.com.historiadelperpreuniversitario;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // One button per chapter screen that exists; chapters 2-9 have none.
        open(R.id.button, teoria1.class);
        open(R.id.button10, teoria10.class);
        open(R.id.button11, teoria11.class);
        open(R.id.button12, teoria12.class);
        open(R.id.button13, teoria13.class);
        open(R.id.button14, teoria14.class);
        open(R.id.button15, teoria15.class);
        open(R.id.button16, teoria16.class);
    }

    private void open(int buttonId, Class<?> chapter) {
        // The view must exist in activity_main, because findViewById gives null for an unknown id
        // and the call then throws; the lambda keeps this activity as the Intent's context.
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, chapter)));
    }
}
