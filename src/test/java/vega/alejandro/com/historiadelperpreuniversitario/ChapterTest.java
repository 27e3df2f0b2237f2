/*
 * Checks that the first chapter's PDF viewer opens a two-page document and really draws a page.
 * Native graphics mode makes Canvas drawing produce real pixels to inspect.
 */
package vega.alejandro.com.historiadelperpreuniversitario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChapterTest {

    @Test
    public void chapterShowsThePagesOfItsPdf() throws Exception {
        teoria1 chapter = Robolectric.buildActivity(teoria1.class).setup().get();
        Bitmap screen = null;
        // Decoding and drawing run on the viewer's own threads and post back to the main looper.
        for (int i = 0; i < 200 && !hasDarkPixel(screen); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The size comes from the laid-out view; a width or height of zero would make
            // createBitmap throw.
            screen = Bitmap.createBitmap(chapter.pdfView.getWidth(), chapter.pdfView.getHeight(), Bitmap.Config.ARGB_8888);
            chapter.pdfView.draw(new Canvas(screen));
        }
        assertEquals(2, chapter.pdfView.getPageCount());
        assertTrue("no page was drawn", hasDarkPixel(screen));
    }

    private static boolean hasDarkPixel(Bitmap bitmap) {
        // A null bitmap, before the first round, counts as not drawn.
        if (bitmap != null) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    // A pixel counts as dark when its red channel is below 100 of 255, so white
                    // paper (255) never passes and black text (0) does.
                    if (Color.red(bitmap.getPixel(x, y)) < 100) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
