// Stand-in for the ads SDK's MobileAds (the SDK can't be had here): there is no service to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
