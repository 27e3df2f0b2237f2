// Stand-in for the ads SDK's LoadAdError (the SDK can't be had here): why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
