// Replacement for pdfium-android's PdfDocument (see PdfiumCore): an open document, held by PDFBox.
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfDocument {

    final PDDocument pdf;
    final PDFRenderer renderer;

    PdfDocument(PDDocument pdf) {
        this.pdf = pdf;
        this.renderer = new PDFRenderer(pdf);
    }

    /** The document's information; the viewer only hands it on. */
    public static class Meta {
    }

    /** An entry of the document's outline; the viewer only hands it on. */
    public static class Bookmark {
    }

    /** A link on a page: its area in page units, and the page or address it leads to. */
    public static class Link {

        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
