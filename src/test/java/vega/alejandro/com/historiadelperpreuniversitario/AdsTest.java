/*
 * Checks how chapter screens handle ads, using the stub ad classes, which answer a load later
 * through a post to the main looper. That is why each test idles the looper before it looks. The
 * network state is set through the shadow ConnectivityManager. The ten-second idleFor calls move
 * the paused looper clock far enough to run what a chapter posts for later. ShadowLog then shows
 * whether anything was logged under the AdPending tag.
 */
package vega.alejandro.com.historiadelperpreuniversitario;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void interstitialLoadedInTimeIsShownAfterTenSecondsThenCleared() {
        teoria10 chapter = Robolectric.buildActivity(teoria10.class).setup().get();
        // setup() brings the activity to resumed, but the stub loads have only posted their
        // answers, and idle() runs them so the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(chapter.mInterstitialAd);
        // The stub AdView only sets a background when it saw a connected network.
        assertNotNull(chapter.adView.getBackground());

        // After ten simulated seconds the interstitial field is expected to be cleared, and no
        // AdPending log means the ad was there in time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(chapter.mInterstitialAd);
        assertTrue(ShadowLog.getLogsForTag("AdPending").isEmpty());
    }

    @Test
    public void withoutNetworkNothingLoadsAndTheTimerLogsPending() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes both stub loads fail: the interstitial gets onAdFailedToLoad
        // and the banner keeps no background.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        teoria12 chapter = Robolectric.buildActivity(teoria12.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowLog.getLogsForTag("Error").isEmpty());
        assertNull(chapter.adView.getBackground());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(ShadowLog.getLogsForTag("AdPending").isEmpty());
        assertNull(chapter.mInterstitialAd);
    }

    @Test
    public void leavingAChapterWithinTenSecondsCancelsItsTimer() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Class<? extends Activity> chapter
                : Arrays.asList(teoria10.class, teoria12.class, teoria14.class, teoria16.class)) {
            // Each chapter reaches destroy before any simulated time passes, so a timer left
            // posted would fire in the idleFor below and log AdPending.
            Robolectric.buildActivity(chapter).setup().pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(ShadowLog.getLogsForTag("AdPending").isEmpty());
    }

    @Test
    public void bannerChapterShowsItsLoadedBanner() {
        teoria11 chapter = Robolectric.buildActivity(teoria11.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(chapter.adView.getBackground());
    }
}
