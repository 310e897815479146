/*
 * Print adapter that renders one article into a PrintedPdfDocument for the Android print
 * framework. The document is first built in the constructor, then replaced and redrawn by
 * ArticlePdfWriter in onLayout whenever the attributes change. onWrite streams it to the
 * framework's file, and onFinish logs a finish event under eventName before closing it.
 * pdfDocument and pageDocument are shared between these callbacks, and the page count reported by
 * onLayout comes from pageDocument.
 */
package app.detail.tasks;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import app.insight.model.Article;
import app.insight.Analytics;
import app.insight.ArticlePdfWriter;

import java.io.FileDescriptor;
import java.io.FileOutputStream;

public final class PdfPrintAdapter extends PrintDocumentAdapter {

    public final Context context;
    public final Article article;
    public final String fileName;
    /**
     * Latest attributes; starts as the constructor value and is replaced in onLayout when the
     * framework sends different ones.
     */
    public PrintAttributes attributes;
    /**
     * Passed through unchanged to ArticlePdfWriter.drawPages.
     */
    public final boolean fitToPage;
    /**
     * Analytics event name used by onFinish.
     */
    public final String eventName;
    /**
     * Document currently being filled and written; replaced on each attribute change and set to
     * null after onFinish closes it.
     */
    public PrintedPdfDocument pdfDocument;
    /**
     * Wrapper that ArticlePdfWriter draws into; its pageCount becomes the page count in the layout
     * result.
     */
    public ArticlePdfWriter.PageDocument pageDocument;

    public PdfPrintAdapter(Context context, Article article, String fileName,
                           PrintAttributes attributes, boolean fitToPage,
                           String eventName) {
        this.context = context;
        this.article = article;
        this.fileName = fileName;
        this.attributes = attributes;
        this.fitToPage = fitToPage;
        this.eventName = eventName;

        pdfDocument = new PrintedPdfDocument(context, this.attributes);
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        // Event value is a fixed prefix plus the article id, for example id 42 gives
        // screenShot_finish_42.
        String str = "screenShot_finish_" + article.id;
        Analytics.logEvent(context, eventName, str);
        // Setting the field to null after closing means a repeated onFinish does not close the
        // document twice.
        if (pdfDocument != null) {
            pdfDocument.close();
            pdfDocument = null;
        }
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes,
                               PrintAttributes newAttributes,
                               CancellationSignal cancellationSignal,
                               PrintDocumentAdapter.LayoutResultCallback callback,
                               Bundle metadata) {
        // A cancelled layout reports cancellation and closes the current document without sending
        // a layout result.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            pdfDocument.close();
            return;
        }
        // Pages are rebuilt only when the attributes differ; equal attributes reuse the existing
        // document and its page count.
        if (!newAttributes.equals(oldAttributes)) {
            attributes = newAttributes;
            // The previous document is closed before its replacement is created.
            if (this.pdfDocument != null) {
                this.pdfDocument.close();
            }

            PrintedPdfDocument pdfDocument = new PrintedPdfDocument(
                    context, attributes);
            this.pdfDocument = pdfDocument;
            ArticlePdfWriter.PageDocument pageDocument = new ArticlePdfWriter.PageDocument(pdfDocument);
            this.pageDocument = pageDocument;

            // Drawing errors are printed and swallowed, so layout still finishes with whatever
            // pageCount the page document holds.
            try {
                ArticlePdfWriter.drawPages(context, article, attributes, fitToPage, pageDocument);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Content type 0 is PrintDocumentInfo.CONTENT_TYPE_DOCUMENT; fileName becomes the print
        // job's document name.
        PrintDocumentInfo layoutInfo = new PrintDocumentInfo.Builder(
                fileName).setContentType(0)
                .setPageCount(pageDocument.pageCount).build();
        // Passing true tells the framework the layout changed, so it requests a fresh write.
        callback.onLayoutFinished(layoutInfo, true);
    }

    @Override
    public final void onWrite(PageRange[] ranges,
                              ParcelFileDescriptor file,
                              CancellationSignal cancellationSignal,
                              PrintDocumentAdapter.WriteResultCallback callback) {
        // The whole document is written whatever ranges were asked for, and ALL_PAGES is reported
        // to match.
        try {
            FileDescriptor fileDescriptor = file.getFileDescriptor();
            FileOutputStream fileOutputStream = new FileOutputStream(fileDescriptor);
            pdfDocument.writeTo(fileOutputStream);
            PageRange[] range = new PageRange[]{PageRange.ALL_PAGES};
            callback.onWriteFinished(range);
        } catch (Exception e) {
            callback.onWriteFailed(e.toString());
            e.printStackTrace();
        }
    }

}
