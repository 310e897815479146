/*
 * Renders an article's cards into a PrintedPdfDocument the caller supplies, one page per card.
 * Each page holds the card's title and then each non-image text run, stacked down from the top
 * margin. PageDocument carries the next page number, so repeated drawPages calls can fill one
 * document in sequence. Each drawText call returns the y just below its run, where the next run
 * starts.
 */
package app.insight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.print.PrintAttributes;
import android.print.pdf.PrintedPdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;

import app.insight.model.Article;
import app.insight.model.InsightCard;
import app.insight.model.InsightText;

/** Draws an insight article into a PDF, one page per card: its colour, title and text rows. */
public final class ArticlePdfWriter {

    /** The PDF being filled and how many pages it holds so far. */
    public static final class PageDocument {
        public final PrintedPdfDocument document;
        public int pageCount;

        public PageDocument(PrintedPdfDocument document) {
            this.document = document;
        }
    }

    private static final float MARGIN = 36f;

    /** With fitToPage the text is scaled from a 360-point-wide card to the page width. */
    public static void drawPages(Context context, Article article, PrintAttributes attributes, boolean fitToPage,
                                 PageDocument pageDocument) {
        for (InsightCard card : article.pages) {
            PdfDocument.Page page = pageDocument.document.startPage(pageDocument.pageCount);
            Canvas canvas = page.getCanvas();
            // Example: with fitToPage on a 612-point-wide canvas, the scale is 612 / 360 = 1.7, so
            // a size-16 run is drawn at 27.2.
            float scale = fitToPage ? canvas.getWidth() / 360f : 1f;
            if (!TextUtils.isEmpty(card.primaryColor)) {
                // An unreadable colour paints the page white; an empty or null colour leaves the
                // page unpainted.
                canvas.drawColor(parseColor(card.primaryColor, Color.WHITE));
            }
            // Runs wrap inside 36 points on each side, so a 612-wide canvas leaves 540 for text.
            int width = (int) (canvas.getWidth() - 2 * MARGIN);
            float y = MARGIN;
            if (card.titleText != null) {
                y = drawText(canvas, card.titleText, width, y, scale);
            }
            ArrayList<ArrayList<InsightText>> rows = card.pages2;
            if (rows != null) {
                for (ArrayList<InsightText> row : rows) {
                    for (InsightText text : row) {
                        // Type 2 marks an inline image, which is not drawn into the PDF.
                        if (text.type != 2) {
                            y = drawText(canvas, text, width, y, scale);
                        }
                    }
                }
            }
            // A page must be finished before the next one is started; the count then numbers the
            // page of the following card.
            pageDocument.document.finishPage(page);
            pageDocument.pageCount++;
        }
    }

    private static float drawText(Canvas canvas, InsightText text, int width, float y, float scale) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(parseColor(text.getTextColor(), Color.BLACK));
        paint.setTextSize(text.getTextSize() * scale);
        // Alignment 1 maps to the opposite edge, 2 to centre, and any other value to the normal
        // edge.
        Layout.Alignment alignment = text.getAlignment() == 1 ? Layout.Alignment.ALIGN_OPPOSITE
                : text.getAlignment() == 2 ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
        StaticLayout layout = StaticLayout.Builder.obtain(text.text, 0, text.text.length(), paint, width)
                .setAlignment(alignment).build();
        canvas.save();
        canvas.translate(MARGIN, y);
        layout.draw(canvas);
        canvas.restore();
        return y + layout.getHeight();
    }

    private static int parseColor(String color, int fallback) {
        try {
            // An unknown colour string makes Color.parseColor throw IllegalArgumentException,
            // which ends in the fallback here.
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
