/*
 * Handles taps on PDF link regions. A link with a non-empty URI opens through an ACTION_VIEW
 * intent, and otherwise a link with a page number goes to jumpToPage on the PDFView.
 */
package pdf.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.pdf.PageRegion;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfLinkHandler implements LinkHandler {
    private static final String TAG = "a";
    private PDFView pdfView;

    public PdfLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    private void jumpToPage(int page) {
        pdfView.S(page);
    }

    private void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        Context context = pdfView.getContext();
        // resolveActivity returns null when no installed activity can handle the URI. In that case
        // the tap is ignored instead of starting an activity that would throw.
        if (i.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(i);
        }
    }

    @Override
    public void handleLinkTap(PageRegion pageRegion) {
        final String uri = pageRegion.getLink().getUri();
        // page is a boxed Integer and is unboxed only after the null check below.
        final Integer page = pageRegion.getLink().getPage();
        // An empty string counts as no URI, so a link with "" and page 3 calls jumpToPage(3). With
        // neither a URI nor a page, the tap does nothing.
        boolean hasUri = (uri != null && !uri.isEmpty());

        if (hasUri) {
            openUrl(uri);
        } else if (page != null) {
            jumpToPage(page);
        }
    }

}
