/*
 * Immutable value pairing a document title with its ordered content blocks, which PdfExporter
 * draws in list order under the title. Equality and hashing combine both fields, so documents with
 * equal titles and equal block lists compare equal.
 */
package app.pdf;

import java.util.List;

import xe.t_2;

public final class PdfExportDocument {
   public final String title;
   public final List<ContentItem> blocks;

   public PdfExportDocument(String title, List<? extends ContentItem> blocks) {
      t_2.f(title, "title");
      t_2.f(blocks, "blocks");
      this.title = title;
      // The caller's list is stored as the same reference, not copied, so later changes to that
      // list show through getBlocks, equals and hashCode.
      this.blocks = (List)blocks;
   }

   public final String getTitle() {
      return this.title;
   }

   public final List<ContentItem> getBlocks() {
      return this.blocks;
   }

   public String toString() {
      return "PdfExportDocument(title=" + this.title + ", blocks=" + this.blocks + ")";
   }

   public int hashCode() {
      int result = this.title.hashCode();
      result = result * 31 + this.blocks.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PdfExportDocument)) {
         return false;
      } else {
         PdfExportDocument that = (PdfExportDocument)other;
         if (!t_2.b(this.title, that.title)) {
            return false;
         } else {
            return t_2.b(this.blocks, that.blocks);
         }
      }
   }
}
