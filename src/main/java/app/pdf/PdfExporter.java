/*
 * Renders a PdfExportDocument into a multi-page PDF in the cache directory and offers it through a
 * share chooser. exportPdf drives one PdfPageWriter: the title, each block in order, then finish,
 * which must come last because it closes the open page before the document is written. The writer
 * keeps one vertical cursor across all calls. ensurePage lazily opens a page and resets the
 * cursor, writeText and writeBlock advance it, and finishPage stamps the watermark and closes the
 * page.
 */
package app.pdf;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.text.z_2;

import xe.t_2;

public final class PdfExporter {
   public static final PdfExporter INSTANCE = new PdfExporter();
   /**
    * With a margin of 50 on each side, text wraps at 612 − 100 = 512 and content must end above y
    * = 792 − 50 = 742.
    */
   private static final float PAGE_WIDTH = 612.0F;
   private static final float PAGE_HEIGHT = 792.0F;
   private static final float MARGIN = 50.0F;

   public final File exportPdf(Context context, PdfExportDocument doc, String watermark) {
      try {
         t_2.f(context, "context");
         t_2.f(doc, "doc");
         t_2.f(watermark, "watermark");
         // Exports share one folder under the cache dir, so a later export whose title sanitizes
         // to the same name overwrites the earlier file.
         File dir = new File(context.getCacheDir(), "exports");
         dir.mkdirs();
         File file = new File(dir, this.sanitizeFileName(doc.getTitle()) + ".pdf");
         android.graphics.pdf.PdfDocument pdf = new android.graphics.pdf.PdfDocument();
         try {
            PdfExporter.PdfPageWriter writer = new PdfExporter.PdfPageWriter(pdf, watermark);
            writer.writeTitle(doc.getTitle());
            Iterator iterator = doc.getBlocks().iterator();

            while(iterator.hasNext()) {
               ContentItem block = (ContentItem)iterator.next();
               writer.writeBlock(block);
            }

            // writeTo below needs every page finished, so finish has to run first.
            writer.finish();
            FileOutputStream output = new FileOutputStream(file);
            try {
               pdf.writeTo(output);
            } catch (Throwable e) {
               // output is passed to re.c_2.a on both paths, with the caught throwable here and
               // with null after success, and the failure is then rethrown.
               re.c_2.a(output, e);
               throw e;
            }
            re.c_2.a(output, null);
         } finally {
            pdf.close();
         }

         return file;
      } catch (Throwable undeclared) {
         // Any throwable, checked or not, leaves unchanged through rethrow, so no throws clause is
         // needed.
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public final String sanitizeFileName(String name) {
      t_2.f(name, "name");
      // Keeps the length of name. A character becomes '-' when z_2.I returns true for it and the
      // set "/\\:<>&", and any other character is kept as it is.
      Collection destination = new ArrayList(name.length());

      for(int i = 0; i < name.length(); ++i) {
         char item = name.charAt(i);
         char replaced = z_2.I("/\\:<>&", item, false, 2, (Object)null) ? '-' : item;
         destination.add(replaced);
      }

      return kotlin.collections.z_2.e0(destination, "", null, null, 0, null, null, 62, null);
   }

   public final String buildFooter(Long userId) {
      // Without a user id the footer is one line; with one, a second line carrying the id follows.
      return userId == null ? "Oralis 雅思口语App" : "Oralis 雅思口语App\n用户ID: " + userId;
   }

   public final void shareFile(Context context, File file, String title) {
      t_2.f(context, "context");
      t_2.f(file, "file");
      t_2.f(title, "title");
      // FileProvider throws unless a provider with this authority, the package name plus
      // ".fileprovider", covers the file's directory.
      Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("application/pdf");
      intent.putExtra("android.intent.extra.STREAM", uri);
      intent.putExtra("android.intent.extra.TITLE", title);
      intent.putExtra("android.intent.extra.SUBJECT", title);
      // Setting the URI as ClipData lets the read grant from flag 1
      // (FLAG_GRANT_READ_URI_PERMISSION) reach whichever app the user picks in the chooser.
      intent.setClipData(ClipData.newRawUri((CharSequence)title, uri));
      intent.addFlags(1);
      context.startActivity(Intent.createChooser(intent, (CharSequence)"导出 PDF"));
   }

   // Shifts the id by a fixed offset; null stays null.
   public final Long offsetId(Long id) {
      // Example: 5 becomes 77894.
      return id != null ? id + 77889L : null;
   }

   /**
    * Drawing state for one PdfDocument: at most one open page, and cursorY, the y where the next
    * content starts on it.
    */
   public static final class PdfPageWriter {
      public final PdfDocument document;
      public final String watermark;
      public PdfDocument.Page page;
      public int pageNumber;
      public final int wrapWidth = (int)(PAGE_WIDTH - 2.0F * MARGIN);
      public final float pageBottom = PAGE_HEIGHT - MARGIN;
      public float cursorY;
      public final TextPaint titlePaint;
      public final TextPaint headingPaint;
      public final TextPaint subheadingPaint;
      public final TextPaint bodyPaint;
      public final Paint rulePaint;
      public final TextPaint watermarkPaint;

      public PdfPageWriter(PdfDocument pdf, String watermark) {
         t_2.f(pdf, "pdf");
         t_2.f(watermark, "watermark");
         this.document = pdf;
         this.watermark = watermark;
         this.cursorY = MARGIN;
         this.titlePaint = this.createPaint(17.0F, true, -15066598);
         this.headingPaint = this.createPaint(14.0F, true, -14013910);
         this.subheadingPaint = this.createPaint(12.0F, true, -12961222);
         this.bodyPaint = this.createPaint(10.5F, false, -13421773);
         Paint paint = new Paint();
         paint.setColor(-2236963);
         paint.setStrokeWidth(0.8F);
         this.rulePaint = paint;
         // Alpha 33 of 255 keeps the tiled watermark faint over the text.
         this.watermarkPaint = this.createPaint(13.0F, true, Color.argb(33, 102, 102, 102));
      }

      public final TextPaint createPaint(float sizePt, boolean bold, int color) {
         TextPaint paint = new TextPaint(1);
         paint.setTextSize(sizePt);
         paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
         paint.setColor(color);
         return paint;
      }

      /**
       * Applies defaults for each argument whose bit is set in mask: 4 sets ALIGN_NORMAL, 8 sets
       * spaceBefore 0, 16 sets spaceAfter 0, 32 sets lineSpace 1.2 and 64 sets minRemaining 0. For
       * example, writeTitle's 96 is 32 + 64.
       */
      public static void writeText$default(PdfExporter.PdfPageWriter writer, CharSequence text, TextPaint style, Layout.Alignment alignment, float spaceBefore, float spaceAfter, float lineSpace, float minRemaining, int mask, Object marker) {
         if ((mask & 4) != 0) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
         }

         if ((mask & 8) != 0) {
            spaceBefore = 0.0F;
         }

         if ((mask & 16) != 0) {
            spaceAfter = 0.0F;
         }

         if ((mask & 32) != 0) {
            lineSpace = 1.2F;
         }

         if ((mask & 64) != 0) {
            minRemaining = 0.0F;
         }

         writer.writeText(text, style, alignment, spaceBefore, spaceAfter, lineSpace, minRemaining);
      }

      // Draws the text in page-sized slices, moving to a new page when the remaining lines do not fit.
      public final void writeText(CharSequence text, TextPaint style, Layout.Alignment alignment, float spaceBefore, float spaceAfter, float lineSpace, float minRemaining) {
         // Empty text draws nothing and opens no page.
         if (text.length() != 0) {
            StaticLayout layout = android.text.StaticLayout.Builder.obtain(text, 0, text.length(), style, this.wrapWidth).setAlignment(alignment).setLineSpacing(0.0F, lineSpace).setIncludePad(false).build();
            t_2.e(layout, "build(...)");
            this.ensurePage();
            // Space before is skipped at the top of a page, so a page never begins with a gap.
            if (this.cursorY > MARGIN) {
               this.cursorY += spaceBefore;
            }

            // The whole layout plus minRemaining must fit below the cursor, or the page is closed
            // first. Example: cursor 700, height 20 and minRemaining 60 give 780 > 742, so a
            // heading moves to the next page. Nothing moves when the cursor is already at the top.
            if (minRemaining > 0.0F && this.cursorY + (float)layout.getHeight() + minRemaining > this.pageBottom && this.cursorY > MARGIN) {
               this.finishPage();
            }

            int lineIndex = 0;

            while(lineIndex < layout.getLineCount()) {
               Canvas canvas = this.ensurePage();
               int viewportTop = layout.getLineTop(lineIndex);

               int endLine;
               for(endLine = lineIndex; endLine < layout.getLineCount(); ++endLine) {
                  float h = (float)(layout.getLineBottom(endLine) - viewportTop);
                  if (this.cursorY + h > this.pageBottom) {
                     break;
                  }
               }

               // No line fits. Below the page top, the page is closed and the same line is
               // retried. At the top, one line is drawn anyway, so a line taller than the page
               // cannot loop forever.
               if (endLine == lineIndex) {
                  if (this.cursorY > MARGIN) {
                     this.finishPage();
                     continue;
                  }

                  ++lineIndex;
               } else {
                  lineIndex = endLine;
               }

               float sliceH = (float)(layout.getLineBottom(lineIndex - 1) - viewportTop);
               canvas.save();
               // layout.draw paints every line, so the clip keeps only this slice on the page, and
               // the translate maps viewportTop onto cursorY.
               canvas.clipRect(MARGIN, this.cursorY, PAGE_WIDTH - MARGIN, this.cursorY + sliceH);
               canvas.translate(MARGIN, this.cursorY - (float)viewportTop);
               layout.draw(canvas);
               canvas.restore();
               this.cursorY += sliceH;
               if (lineIndex < layout.getLineCount()) {
                  this.finishPage();
               }
            }

            // This may push cursorY past pageBottom; the next write or divider then breaks the
            // page.
            this.cursorY += spaceAfter;
         }
      }

      public final void writeTitle(String text) {
         t_2.f(text, "text");
         writeText$default(this, text, this.titlePaint, Layout.Alignment.ALIGN_CENTER, 0.0F, 22.0F, 0.0F, 0.0F, 96, (Object)null);
      }

      public final void writeBlock(ContentItem block) {
         t_2.f(block, "block");
         if (block instanceof ContentItem.Heading) {
            if (((ContentItem.Heading)block).getLevel() <= 2) {
               // Levels up to 2 get the larger paint. Mask 36 leaves ALIGN_NORMAL and 1.2 spacing,
               // and minRemaining 60 keeps the heading with following text.
               writeText$default(this, ((ContentItem.Heading)block).getText(), this.headingPaint, null, 16.0F, 8.0F, 0.0F, 60.0F, 36, null);
            } else {
               writeText$default(this, ((ContentItem.Heading)block).getText(), this.subheadingPaint, null, 10.0F, 6.0F, 0.0F, 48.0F, 36, null);
            }
         } else if (block instanceof ContentItem.Paragraph) {
            // Mask 76 sets bits 4, 8 and 64: normal alignment, no space before and no
            // keep-with-next, with 1.4 spacing passed in.
            writeText$default(this, ((ContentItem.Paragraph)block).getText(), this.bodyPaint, null, 0.0F, 8.0F, 1.4F, 0.0F, 76, null);
         } else if (block instanceof ContentItem.BulletList) {
            Iterator items = ((ContentItem.BulletList)block).getItems().iterator();

            while(items.hasNext()) {
               String item = (String)items.next();
               SpannableString text = new SpannableString("•  " + item);
               // Margin 0 for the first line and 12 for the rest indents wrapped lines of an item.
               // Each item is its own writeText, so a page can break between items.
               text.setSpan(new LeadingMarginSpan.Standard(0, 12), 0, text.length(), 18);
               writeText$default(this, text, this.bodyPaint, null, 0.0F, 3.0F, 1.4F, 0.0F, 76, null);
            }

            this.cursorY += 5.0F;
         } else {
            // Any block that is neither handled above nor equal to Divider.INSTANCE ends in the
            // ee.z_2 throw.
            if (!t_2.b(block, ContentItem.Divider.INSTANCE)) {
               throw new ee.z_2();
            }

            Canvas canvas = this.ensurePage();
            // A divider needs 20 of room. When that is short, the page is closed and this divider
            // is not drawn at all.
            if (this.cursorY + 20.0F > this.pageBottom) {
               this.finishPage();
               return;
            }

            this.cursorY += 10.0F;
            canvas.drawLine(MARGIN, this.cursorY, PAGE_WIDTH - MARGIN, this.cursorY, this.rulePaint);
            this.cursorY += 10.0F;
         }

      }

      /**
       * Returns the open page's canvas, or starts page pageNumber + 1 (the first is 1) and resets
       * cursorY to the margin.
       */
      public final Canvas ensurePage() {
         PdfDocument.Page current = this.page;
         if (current != null) {
            Canvas canvas = current.getCanvas();
            t_2.e(canvas, "getCanvas(...)");
            return canvas;
         } else {
            ++this.pageNumber;
            PdfDocument.PageInfo info = (new PdfDocument.PageInfo.Builder((int)PAGE_WIDTH, (int)PAGE_HEIGHT, this.pageNumber)).create();
            PdfDocument.Page p = this.document.startPage(info);
            this.page = p;
            this.cursorY = MARGIN;
            Canvas canvas = p.getCanvas();
            t_2.e(canvas, "getCanvas(...)");
            return canvas;
         }
      }

      /**
       * The watermark goes on last, so it lies over the content. Clearing page makes the next
       * ensurePage start a new one, and with no open page this does nothing.
       */
      public final void finishPage() {
         PdfDocument.Page p = this.page;
         if (p != null) {
            Canvas canvas = p.getCanvas();
            t_2.e(canvas, "getCanvas(...)");
            this.drawWatermark(canvas);
            this.document.finishPage(p);
            this.page = null;
         }
      }

      // Tiles the watermark over the page, rotated by 30 degrees, with every other row shifted by half a step.
      public final void drawWatermark(Canvas canvas) {
         if (!z_2.X(this.watermark)) {
            // The watermark wraps centred within 300 wide, and blockW then holds its widest line.
            StaticLayout text = android.text.StaticLayout.Builder.obtain(this.watermark, 0, this.watermark.length(), this.watermarkPaint, 300).setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).build();
            t_2.e(text, "build(...)");
            float blockW = 0.0F;
            int i = 0;

            for(int lineCount = text.getLineCount(); i < lineCount; ++i) {
               float lw = text.getLineWidth(i);
               blockW = Math.max(blockW, lw);
            }

            float dx = blockW + 90.0F;
            float dy = (float)text.getHeight() + 120.0F;
            // span is the page diagonal, about 1001. Filling a span-wide square around the centre
            // keeps the corners covered after the rotation.
            float span = (float)Math.hypot(PAGE_WIDTH, PAGE_HEIGHT);
            canvas.save();
            canvas.translate(PAGE_WIDTH / 2.0F, PAGE_HEIGHT / 2.0F);
            canvas.rotate(-30.0F);
            float startX = -span / 2.0F;
            int row = 0;

            for(float y = -span / 2.0F; y < span / 2.0F; y += dy) {
               for(float x = row % 2 == 0 ? startX : startX + dx / 2.0F; x < span / 2.0F; x += dx) {
                  canvas.save();
                  // Centred lines sit (300 − blockW) / 2 in from the layout's left, so this shift
                  // puts the widest line's left edge at x. Example: blockW 100 gives a shift of
                  // 100 and a step dx of 190.
                  canvas.translate(x - (300.0F - blockW) / 2.0F, y);
                  text.draw(canvas);
                  canvas.restore();
               }

               ++row;
            }

            canvas.restore();
         }
      }

      /**
       * A document that drew nothing still gets one blank, watermarked page, and the last open
       * page is then closed.
       */
      public final void finish() {
         if (this.page == null) {
            this.ensurePage();
         }

         this.finishPage();
      }
   }
}
