/*
 * Turns Part 2 materials, adaptations and schemes into either one text string or a
 * PdfExportDocument of ContentItem entries. The text and PDF paths share splitAdaptationSections,
 * which decides the heading lines above each adaptation section, and the join helpers, which drop
 * sentences whose P0 result has length zero. English sentences go to z_2.e0 with a space and
 * Chinese ones with no separator; joinSentencesOrNull returns null so a Chinese block can be left
 * out. The class has no instance fields, so calls share no state.
 */
package brironia;

import com.solvanix.android.core.model.Part2AdaptSection;
import com.solvanix.android.core.model.Part2AdaptSentence;
import com.solvanix.android.core.model.Part2Adaptation;
import com.solvanix.android.core.model.Part2CueBullet;
import com.solvanix.android.core.model.Part2Expression;
import com.solvanix.android.core.model.Part2MaterialDetail;
import com.solvanix.android.core.model.Part2SchemeDetail;
import com.solvanix.android.core.model.Part2SchemeQuestion;
import com.solvanix.android.core.model.Part2Section;
import com.solvanix.android.core.model.Part2Sentence;
import com.solvanix.android.core.model.Part2Slot;
import com.solvanix.android.core.model.SectionStatus;

import app.dictionary.Part2AdaptGroup;

import app.pdf.ContentItem;
import app.pdf.PdfExportDocument;
import app.pdf.PdfExporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.q_2;
import kotlin.collections.r_2;
import kotlin.collections.w_2;
import kotlin.collections.z_2;

import xe.t_2;

/**
 * Builds spoken text and PDF content for Part 2 materials, adaptations
 * and schemes.
 */
public final class Part2SpokenTextBuilder {

    /**
     * Collects chunks in order: a topic from titleEn and zh (zh may be null, since
     * joinNonBlankLines skips nulls), then one chunk per section holding a 【heading】 line, the
     * English sentences, an optional Chinese block and an optional 高分表达 line. Zero-length chunks
     * are dropped before the final z_2.e0 call with "\n\n".
     */
    public String buildMaterialText(Part2MaterialDetail m, String zh, boolean includeZh) {
        t_2.f(m, "m");
        List<String> chunks = new ArrayList<String>();
        String topic = joinNonBlankLines(m.getMaterial().getTitleEn(), zh);
        if (topic.length() > 0) chunks.add(topic);
        for (Part2Section sec : m.getMaterial().getSections()) {
            List<String> lines = new ArrayList<String>();
            // Full-width brackets wrap the heading, e.g. headingCn 细节 becomes 【细节】; this line is
            // added even when the section has no sentences.
            lines.add("【" + sec.getHeadingCn() + "】");
            List<String> enLines = new ArrayList<String>();
            for (Part2Sentence s : sec.getSentences()) enLines.add(s.getEn());
            // The English line is added even when every sentence is blank, whereas the Chinese
            // block is added only when includeZh is set and joinSentencesOrNull returns non-null.
            lines.add(joinSentences(enLines));
            if (includeZh) {
                List<String> zhLines = new ArrayList<String>();
                for (Part2Sentence s : sec.getSentences()) zhLines.add(s.getZh());
                String zhBlock = joinSentencesOrNull(zhLines);
                if (zhBlock != null) lines.add(zhBlock);
            }
            List<Part2Expression> exprs = sec.getExpressions();
            if (!exprs.isEmpty()) {
                // Each expression goes through formatExpression, giving en（zh） items that are
                // passed to z_2.e0 with a full-width semicolon.
                lines.add("高分表达：" + z_2.e0(exprs, "；", null, null, 0, null,
                        expression -> formatExpression(expression), 30, null));
            }
            chunks.add(z_2.e0(lines, "\n", null, null, 0, null, null, 62, null));
        }
        List<String> nonEmptyChunks = new ArrayList<String>();
        for (String chunk : chunks) {
            if (chunk.length() > 0) nonEmptyChunks.add(chunk);
        }
        return z_2.e0(nonEmptyChunks, "\n\n", null, null, 0, null, null, 62, null);
    }

    /**
     * Follows buildMaterialText's chunk layout, but headings come from splitAdaptationSections, so
     * a part may carry zero, one or several heading lines, and no expressions line is written.
     */
    public String buildAdaptationText(Part2Adaptation a, String titleCn, String titleEn, boolean includeZh) {
        t_2.f(a, "a");
        t_2.f(titleCn, "titleCn");
        t_2.f(titleEn, "titleEn");
        List<String> chunks = new ArrayList<String>();
        // The head chunk holds titleCn then titleEn, each only if non-empty after P0, and is left
        // out when both are empty.
        String head = joinNonBlankLines(titleCn, titleEn);
        if (head.length() > 0) chunks.add(head);
        for (SpokenPart part : splitAdaptationSections(a)) {
            List<String> lines = new ArrayList<String>();
            List<String> headings = new ArrayList<String>();
            for (String h : part.getHeadings()) headings.add("【" + h + "】");
            lines.addAll(headings);
            List<String> enLines = new ArrayList<String>();
            for (Part2AdaptSentence s : part.getSection().getSentences()) enLines.add(s.getEn());
            lines.add(joinSentences(enLines));
            if (includeZh) {
                List<String> zhLines = new ArrayList<String>();
                for (Part2AdaptSentence s : part.getSection().getSentences()) zhLines.add(s.getZh());
                String zhBlock = joinSentencesOrNull(zhLines);
                if (zhBlock != null) lines.add(zhBlock);
            }
            chunks.add(z_2.e0(lines, "\n", null, null, 0, null, null, 62, null));
        }
        List<String> nonEmptyChunks = new ArrayList<String>();
        for (String chunk : chunks) {
            if (chunk.length() > 0) nonEmptyChunks.add(chunk);
        }
        return z_2.e0(nonEmptyChunks, "\n\n", null, null, 0, null, null, 62, null);
    }

    /**
     * Items run: titleEn paragraph, 所属模板 topic paragraph and focusCn paragraph, each only when
     * non-empty (topic may also be null), then an unconditional Divider and the adaptation items.
     */
    public PdfExportDocument buildAdaptationCard(Part2Adaptation a, String titleCn, String titleEn, String topic) {
        t_2.f(a, "a");
        t_2.f(titleCn, "titleCn");
        t_2.f(titleEn, "titleEn");
        List<ContentItem> items = new ArrayList<ContentItem>();
        if (titleEn.length() > 0) items.add(new ContentItem.Paragraph(titleEn));
        if (topic != null && topic.length() > 0) {
            items.add(new ContentItem.Paragraph("所属模板：" + topic));
        }
        if (a.getFocusCn().length() > 0) {
            items.add(new ContentItem.Paragraph(a.getFocusCn()));
        }
        items.add(ContentItem.Divider.INSTANCE);
        w_2.D(items, buildAdaptationItems(a));
        // An empty titleCn falls back to titleEn for the document title, e.g. titleCn empty and
        // titleEn A trip yields buildTitle("A trip").
        String name = titleCn.length() == 0 ? titleEn : titleCn;
        String title = buildTitle(name);
        return new PdfExportDocument(title, items);
    }

    /**
     * Unlike buildAdaptationText there is no includeZh switch: the Chinese paragraph appears
     * whenever buildSpokenItems gets a non-null Chinese block, and each heading becomes its own
     * 【h】 paragraph.
     */
    public List<ContentItem> buildAdaptationItems(Part2Adaptation a) {
        List<ContentItem> items = new ArrayList<ContentItem>();
        for (SpokenPart part : splitAdaptationSections(a)) {
            for (String h : part.getHeadings()) items.add(new ContentItem.Paragraph("【" + h + "】"));
            List<String> enLines = new ArrayList<String>();
            for (Part2AdaptSentence s : part.getSection().getSentences()) enLines.add(s.getEn());
            List<String> zhLines = new ArrayList<String>();
            for (Part2AdaptSentence s : part.getSection().getSentences()) zhLines.add(s.getZh());
            w_2.D(items, buildSpokenItems(enLines, zhLines));
        }
        return items;
    }

    /**
     * detail may be null; the common-ask line, the story-element list and the 用于 lines are then
     * left out, and the title falls back to the material's titleEn, then 万能素材. The 万能素材 heading
     * and the per-section blocks are written in every case.
     */
    public PdfExportDocument buildSchemeCard(
            Part2SchemeDetail detail,
            Part2MaterialDetail material,
            Map<String, Part2Adaptation> adaptations
    ) {
        t_2.f(material, "material");
        t_2.f(adaptations, "adaptations");
        List<ContentItem> items = new ArrayList<ContentItem>();
        String topic = material.getMaterial().getTitleEn();
        if (topic != null && topic.length() > 0) {
            items.add(new ContentItem.Paragraph(topic));
        }
        if (detail != null) {
            String common = detail.getCommonAsk();
            if (common != null && common.length() > 0) {
                items.add(new ContentItem.Paragraph("共同问法：" + common));
            }
        }
        if (detail != null) {
            List<String> slotLines = new ArrayList<String>();
            for (Part2Slot slot : detail.getSlots()) {
                // Fills are keyed by the slot index as a string, e.g. idx 3 looks up "3"; a
                // missing fill, or one whose P0 result has length zero, skips the slot.
                String v = (String) material.getFills().get(String.valueOf(slot.getIdx()));
                String value = v != null ? kotlin.text.z_2.P0(v).toString() : null;
                if (value == null) value = "";
                if (value.length() == 0) continue;
                String prefix = slot.getLabel();
                slotLines.add(prefix + "：" + value);
            }
            if (!slotLines.isEmpty()) {
                // isExample on the material summary picks the heading, 示范故事要素 for an example and
                // 我的故事要素 otherwise; it is added only when at least one slot had a value.
                boolean model = material.getSummary().isExample();
                String heading = model ? "示范故事要素" : "我的故事要素";
                items.add(new ContentItem.Heading(2, heading));
                items.add(new ContentItem.BulletList(slotLines));
            }
        }
        String heading = "万能素材";
        items.add(new ContentItem.Heading(2, heading));
        for (Part2Section sec : material.getMaterial().getSections()) {
            String title = sec.getIdx() + ". " + sec.getHeadingCn();
            items.add(new ContentItem.Heading(3, title));
            // Titles of the scheme questions this section is used for
            List<String> parts = new ArrayList<String>();
            // Each served qid is searched linearly in detail's questions and the first equal qid
            // wins; a qid with no match, or whose match has a null titleCn, adds nothing.
            for (String qid : sec.getServes()) {
                Part2SchemeQuestion q = null;
                if (detail != null) {
                    List<Part2SchemeQuestion> qs = detail.getQuestions();
                    if (qs == null) qs = r_2.n();
                    for (Part2SchemeQuestion item : qs) {
                        if (t_2.b(item.getQid(), qid)) {
                            q = item;
                            break;
                        }
                    }
                }
                Part2SchemeQuestion matched = q;
                String usedBy = matched != null ? matched.getTitleCn() : null;
                if (usedBy != null) parts.add(usedBy);
            }
            if (!parts.isEmpty()) {
                String prefix = "用于：" + z_2.e0(parts, " · ", null, null, 0, null, null, 62, null);
                items.add(new ContentItem.Paragraph(prefix));
            }
            List<String> enLines = new ArrayList<String>();
            for (Part2Sentence s : sec.getSentences()) enLines.add(s.getEn());
            List<String> zhLines = new ArrayList<String>();
            for (Part2Sentence s : sec.getSentences()) zhLines.add(s.getZh());
            w_2.D(items, buildSpokenItems(enLines, zhLines));
            // Expressions keep the en（zh） shape of formatExpression, but go into a bullet list
            // rather than one line.
            if (!sec.getExpressions().isEmpty()) {
                List<String> bullets = new ArrayList<String>();
                for (Part2Expression e : sec.getExpressions()) {
                    bullets.add(e.getEn() + "（" + e.getZh() + "）");
                }
                items.add(new ContentItem.BulletList(bullets));
            }
        }
        List<Part2SchemeQuestion> questions = detail != null ? detail.getQuestions() : null;
        if (questions == null) questions = r_2.n();
        if (!questions.isEmpty()) {
            items.add(ContentItem.Divider.INSTANCE);
            items.add(new ContentItem.Heading(2, "逐题改编"));
            // qIdx rises before use, so question headings are numbered from 1 in list order.
            int qIdx = 0;
            for (Part2SchemeQuestion q : questions) {
                qIdx++;
                String title = q.getTitleCn();
                // The title falls back from titleCn to titleEn to an empty string; a question with
                // only titleEn Describe a book gets heading "1. Describe a book" and the same text
                // again as the English paragraph below.
                if (title == null) title = q.getTitleEn();
                if (title == null) title = "";
                String prefix = qIdx + ". " + title;
                items.add(new ContentItem.Heading(3, prefix));
                String enLine = q.getTitleEn();
                if (enLine != null && enLine.length() > 0) {
                    items.add(new ContentItem.Paragraph(enLine));
                }
                // Adaptations are matched by qid; a question without one gets a paragraph asking
                // the user to generate the adaptation in the App and export again.
                Part2Adaptation a = adaptations.get(q.getQid());
                if (a != null) {
                    w_2.D(items, buildAdaptationItems(a));
                } else {
                    items.add(new ContentItem.Paragraph("还没改编。在 App 里打开这道题生成改编后，重新导出即可收录。"));
                }
            }
        }
        // The document name falls back from detail's name to the material's titleEn to 万能素材 before
        // buildTitle adds its prefix.
        String name = detail != null ? detail.getName() : null;
        if (name == null) name = material.getMaterial().getTitleEn();
        if (name == null) name = "万能素材";
        String title = buildTitle(name);
        return new PdfExportDocument(title, items);
    }

    /**
     * Pairs the heading lines printed above one adaptation section with that section; equality
     * compares both fields, and hashCode is 31 times the headings hash plus the section hash.
     */
    public static final class SpokenPart {
        public final List<String> headings;
        public final Part2AdaptSection section;

        public SpokenPart(List<String> headings, Part2AdaptSection section) {
            t_2.f(headings, "headings");
            t_2.f(section, "section");
            this.headings = headings;
            this.section = section;
        }

        public List<String> getHeadings() {
            return headings;
        }

        public Part2AdaptSection getSection() {
            return section;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof SpokenPart)) return false;
            SpokenPart o = (SpokenPart) object;
            if (!t_2.b(headings, o.headings)) return false;
            if (!t_2.b(section, o.section)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 31 * headings.hashCode() + section.hashCode();
        }

        @Override
        public String toString() {
            return "SpokenPart(headings=" + headings + ", section=" + section + ")";
        }
    }

    /**
     * Without bullets, each section not marked SKIP becomes a part headed by its headingCn via
     * q_2.e. With bullets, sections come grouped from groupBulletsBySection and this branch does
     * no SKIP filtering of its own; e.g. a group with bullets 1 and 2 and sections A and B yields
     * A headed by two formatCueBullet lines and B with r_2.n() as headings.
     */
    public List<SpokenPart> splitAdaptationSections(Part2Adaptation a) {
        t_2.f(a, "a");
        if (!a.getHasBullets()) {
            List<Part2AdaptSection> sections = new ArrayList<Part2AdaptSection>();
            for (Part2AdaptSection s : a.getSections()) {
                if (s.getSectionStatus() != SectionStatus.SKIP) sections.add(s);
            }
            List<SpokenPart> out = new ArrayList<SpokenPart>();
            for (Part2AdaptSection sec : sections) {
                List<String> h = q_2.e(sec.getHeadingCn());
                out.add(new SpokenPart(h, sec));
            }
            return out;
        }
        List<Part2AdaptGroup> groups = a.groupBulletsBySection();
        List<SpokenPart> out = new ArrayList<SpokenPart>();
        for (Part2AdaptGroup g : groups) {
            List<SpokenPart> thisGroup = new ArrayList<SpokenPart>();
            int idx = 0;
            for (Part2AdaptSection sec : g.getSections()) {
                idx++;
                if (idx - 1 < 0) {
                    r_2.x();
                }
                // Only the first section of a group is headed by the group's cue bullets
                List<String> h;
                List<Part2CueBullet> bullets = g.getBullets();
                if (idx - 1 == 0) {
                    List<String> mapped = new ArrayList<String>();
                    for (Part2CueBullet b : bullets) mapped.add(formatCueBullet(b));
                    h = mapped;
                } else {
                    h = r_2.n();
                }
                thisGroup.add(new SpokenPart(h, sec));
            }
            out.addAll(thisGroup);
        }
        return out;
    }

    /**
     * Puts the name, passed through PdfExporter.sanitizeFileName, after the fixed Part 2 串题｜
     * prefix, which buildAdaptationCard and buildSchemeCard both rely on.
     */
    public String buildTitle(String name) {
        t_2.f(name, "name");
        return "Part 2 串题｜" + PdfExporter.INSTANCE.sanitizeFileName(name);
    }

    /**
     * The English paragraph is always added, even when joinSentences yields an empty string; the
     * Chinese paragraph is added only for a non-null block.
     */
    public List<ContentItem> buildSpokenItems(List<String> en, List<String> zh) {
        List<ContentItem> out = q_2.c();
        out.add(new ContentItem.Paragraph(joinSentences(en)));
        String zhBlock = joinSentencesOrNull(zh);
        if (zhBlock != null) out.add(new ContentItem.Paragraph(zhBlock));
        return q_2.a(out);
    }

    /**
     * Builds 要点, the bullet number and the English text around the character with code 183; cn is
     * appended in full-width brackets only when it is non-null and non-empty after P0, so no 1, en
     * Who and cn null give the base text alone.
     */
    public String formatCueBullet(Part2CueBullet b) {
        t_2.f(b, "b");
        String cn = b.getCn();
        String cnTrim = cn != null ? kotlin.text.z_2.P0(cn).toString() : null;
        String cnOut = cnTrim != null ? cnTrim : "";
        String sep = String.valueOf((char) 183);
        String base = "要点 " + b.getNo() + " " + sep + " " + b.getEn();
        if (cnOut.length() == 0) return base;
        return base + "（" + cnOut + "）";
    }

    /**
     * userId may be null and is passed on to buildFooter as is.
     */
    public String formatWatermark(Long userId) {
        return PdfExporter.INSTANCE.buildFooter(userId);
    }

    /**
     * Returns en followed by zh in full-width brackets, e.g. en vivid and zh 生动 give vivid（生动）;
     * buildMaterialText uses it for its 高分表达 line.
     */
    public static CharSequence formatExpression(Part2Expression it) {
        t_2.f(it, "it");
        return it.getEn() + "（" + it.getZh() + "）";
    }

    /**
     * Null arguments are skipped before P0 and zero-length results are dropped, so ("Travel",
     * null) leaves only Travel for the z_2.e0 call with "\n".
     */
    public String joinNonBlankLines(String... lines) {
        List<String> acc = new ArrayList<String>();
        for (String s : lines) {
            String t = s != null ? kotlin.text.z_2.P0(s).toString() : null;
            if (t != null) acc.add(t);
        }
        List<String> nonEmpty = new ArrayList<String>();
        for (String t : acc) {
            if (t.length() > 0) nonEmpty.add(t);
        }
        return z_2.e0(nonEmpty, "\n", null, null, 0, null, null, 62, null);
    }

    /**
     * Unlike joinNonBlankLines there is no null check before P0; zero-length results are dropped,
     * the rest go to z_2.e0 with a single space, and the result is returned even when nothing
     * remains.
     */
    public String joinSentences(List<String> parts) {
        List<String> trimmed = new ArrayList<String>();
        for (String s : parts) trimmed.add(kotlin.text.z_2.P0(s).toString());
        List<String> nonEmpty = new ArrayList<String>();
        for (String t : trimmed) {
            if (t.length() > 0) nonEmpty.add(t);
        }
        return z_2.e0(nonEmpty, " ", null, null, 0, null, null, 62, null);
    }

    /**
     * Filters like joinSentences but passes "" to z_2.e0 instead of a space, so Chinese sentences
     * sit back to back; a zero-length result becomes null, which callers use to skip the Chinese
     * block.
     */
    public String joinSentencesOrNull(List<String> parts) {
        List<String> trimmed = new ArrayList<String>();
        for (String s : parts) trimmed.add(kotlin.text.z_2.P0(s).toString());
        List<String> nonEmpty = new ArrayList<String>();
        for (String t : trimmed) {
            if (t.length() > 0) nonEmpty.add(t);
        }
        String joined = z_2.e0(nonEmpty, "", null, null, 0, null, null, 62, null);
        return joined.length() == 0 ? null : joined;
    }

    public static final Part2SpokenTextBuilder INSTANCE = new Part2SpokenTextBuilder();
}
