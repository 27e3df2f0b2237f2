/*
 * Clicks each menu button in turn and checks that the next started intent names the matching
 * chapter class.
 */
package vega.alejandro.com.historiadelperpreuniversitario;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachMenuButtonStartsItsChapter() {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays pair by index and must list the same buttons as MainActivity's open
        // calls; a button left out here goes unchecked.
        int[] buttons = {R.id.button, R.id.button10, R.id.button11, R.id.button12, R.id.button13,
                R.id.button14, R.id.button15, R.id.button16};
        Class<?>[] chapters = {teoria1.class, teoria10.class, teoria11.class, teoria12.class,
                teoria13.class, teoria14.class, teoria15.class, teoria16.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // one its own click started.
            assertEquals(chapters[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
