/*
 * Runnable that renders the detail activity's article to a PDF using that activity's print
 * attributes and fit-to-page flag, then saves it in the app's external Share directory under a
 * name taken from InsightPrefs. The outcome reaches the activity's handler as message 1 carrying
 * the file path on success, or empty message 2 when writing fails. The PDF document is closed in
 * the finally block once the write has been attempted.
 */
package app.detail.tasks;

import android.os.Handler;
import android.os.Message;
import android.print.PrintAttributes;
import android.print.pdf.PrintedPdfDocument;

import app.insight.model.Article;
import app.insight.ArticlePdfWriter;
import app.insight.InsightPrefs;

import com.google.android.insight.ui.detail.ArticleDetailActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class PrintShareTask implements Runnable {

    public final ArticleDetailActivity activity;

    public PrintShareTask(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ArticleDetailActivity detail = this.activity;
        Handler handler = detail.handler;
        Article article = detail.getArticle();
        boolean islive = detail.fitToPage;
        PrintAttributes attributes = detail.printAttributes;
        PrintedPdfDocument pdfDocument = new PrintedPdfDocument(detail, attributes);
        ArticlePdfWriter.PageDocument pageDocument = new ArticlePdfWriter.PageDocument(pdfDocument);
        // Drawing runs before the try block, so an exception from it leaves run before any handler
        // message is sent.
        ArticlePdfWriter.drawPages(detail, article, attributes, islive, pageDocument);
        File file = detail.getExternalFilesDir("Share");
        boolean exists = file.exists();
        // Creates the directory tree when it is missing, with a second mkdirs if it still is not a
        // directory.
        if (!exists) {
            file.mkdirs();
            if (!file.isDirectory()) {
                file.mkdirs();
            }
        }
        String path = file.getAbsolutePath();
        String fileName = InsightPrefs.getInstance().getPdfFileName(detail.getArticle().id);
        File pageDocument2 = new File(path, fileName);
        // try-with-resources closes the file stream before the finally block closes the PDF
        // document.
        try (FileOutputStream fileOutputStream = new FileOutputStream(pageDocument2)) {
            pdfDocument.writeTo(fileOutputStream);
            Message it = Message.obtain();
            it.what = 1;
            String absFile = pageDocument2.getAbsoluteFile().toString();
            it.obj = absFile;
            // Success message has what 1 and the absolute file path as obj, delivered 1000 ms
            // later.
            handler.sendMessageDelayed(it, 1000);
        } catch (Exception e) {
            handler.sendEmptyMessage(2);
            e.printStackTrace();
        } finally {
            pdfDocument.close();
        }
    }

}
