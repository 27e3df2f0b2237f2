// Replacement for pdfium-android's PdfiumCore, whose native library the JVM can't load. It holds
// only the members that android-pdf-viewer calls, and hands the work on to Apache PDFBox.
// Page sizes and link areas are in PDF points (1/72 inch).
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {

    /**
     * The context is ignored, whereas pdfium-android reads the screen density from it to scale
     * page sizes.
     */
    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return new PdfDocument(Loader.loadPDF(data, password == null ? "" : password));
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pdf.getNumberOfPages();
    }

    /** Checks that the page exists; PDFBox needs nothing opened, so the index stands for it. */
    public long openPage(PdfDocument doc, int pageIndex) {
        doc.pdf.getPage(pageIndex);
        return pageIndex;
    }

    public Size getPageSize(PdfDocument doc, int index) {
        PDPage page = doc.pdf.getPage(index);
        PDRectangle box = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        int width = Math.round(box.getWidth());
        int height = Math.round(box.getHeight());
        return turned ? new Size(height, width) : new Size(width, height);
    }

    /** Draws the whole page scaled to sizeX by sizeY, its corner at (startX, startY) of the bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int sizeX, int sizeY, boolean annotations) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Size page = getPageSize(doc, pageIndex);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setBackground(Color.WHITE);
        graphics.clearRect(0, 0, width, height);
        graphics.translate(startX, startY);
        doc.renderer.setAnnotationsFilter(annotation -> annotations);
        doc.renderer.renderPageToGraphics(pageIndex, graphics,
                (float) sizeX / page.getWidth(), (float) sizeY / page.getHeight());
        graphics.dispose();
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    public void closeDocument(PdfDocument doc) throws IOException {
        doc.pdf.close();
    }

    /**
     * Returns an empty Meta without reading the document, while pdfium-android fills in the title,
     * author and the other information fields.
     */
    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        // Gives one bare Bookmark per top-level outline item, while pdfium-android gives titles,
        // page indexes and nested children.
        List<PdfDocument.Bookmark> bookmarks = new ArrayList<>();
        PDDocumentOutline outline = doc.pdf.getDocumentCatalog().getDocumentOutline();
        if (outline != null) {
            for (PDOutlineItem ignored : outline.children()) {
                bookmarks.add(new PdfDocument.Bookmark());
            }
        }
        return bookmarks;
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) throws IOException {
        List<PdfDocument.Link> links = new ArrayList<>();
        for (PDAnnotation annotation : doc.pdf.getPage(pageIndex).getAnnotations()) {
            if (!(annotation instanceof PDAnnotationLink)) {
                continue;
            }
            PDAnnotationLink link = (PDAnnotationLink) annotation;
            PDAction action = link.getAction();
            PDDestination destination = action instanceof PDActionGoTo
                    ? ((PDActionGoTo) action).getDestination() : link.getDestination();
            Integer page = destination instanceof PDPageDestination
                    ? ((PDPageDestination) destination).retrievePageNumber() : null;
            String uri = action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
            PDRectangle r = link.getRectangle();
            links.add(new PdfDocument.Link(new RectF(r.getLowerLeftX(), r.getUpperRightY(),
                    r.getUpperRightX(), r.getLowerLeftY()), page, uri));
        }
        return links;
    }

    /** Maps a rectangle in page units (y up) to the device area where the page is drawn (y down). */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF rect) {
        // The rotate argument is ignored here, while pdfium-android applies the page rotation when
        // it maps to device coordinates.
        PDRectangle box = doc.pdf.getPage(pageIndex).getCropBox();
        float scaleX = sizeX / box.getWidth();
        float scaleY = sizeY / box.getHeight();
        return new RectF(startX + (rect.left - box.getLowerLeftX()) * scaleX,
                startY + (box.getUpperRightY() - rect.top) * scaleY,
                startX + (rect.right - box.getLowerLeftX()) * scaleX,
                startY + (box.getUpperRightY() - rect.bottom) * scaleY);
    }
}
