/*
 * Turns stored speaking-practice results into PdfExportDocument content made of ContentItem
 * headings, paragraphs, bullet lists and dividers. buildPracticeReport handles a single practice
 * report and buildMockReport a mock exam made of several parts. Both hand each scored question to
 * buildQuestionBlock, which merges the question's own scores with feedback parsed by
 * FeedbackParser. Numbers go through formatScore, per-dimension comments through
 * formatDimensionLine, and free text through splitParagraphs. The class has no instance fields, so
 * its methods can be called in any order.
 */
package feature.summary;

import app.pdf.ContentItem;
import app.pdf.PdfExportDocument;
import app.pdf.PdfExporter;
import com.solvanix.android.core.model.DraleLor;
import com.solvanix.android.core.model.PracticeReport;
import com.solvanix.android.core.model.PracticeSummaryItem;
import com.solvanix.android.core.model.StructuredFeedback;
import db.FeedbackParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.q_2;
import kotlin.collections.r_2;
import kotlin.collections.s_2;
import kotlin.collections.w_2;
import kotlin.text.Regex;
import kotlin.text.y_2;
import kotlin.text.z_2;

public final class ReportFormatter {
    /**
     * Shared instance; the builders reach their helper methods through this field rather than
     * through this.
     */
    public static final ReportFormatter INSTANCE = new ReportFormatter();

    /**
     * Formats with Locale.ROOT so the decimal separator is always a dot whatever the device
     * locale, giving one decimal place (7.0 gives "7.0", 6.46 gives "6.5"); a null score prints as
     * "-".
     */
    public final String formatScore(Double score) {
        return (score != null) ? String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(score.doubleValue())}, 1)) : "-";
    }

    public final List<ContentItem> splitParagraphs(String text) {
        // Paragraphs are separated by blank lines; line breaks inside a paragraph become spaces.
        Regex regex = new Regex("\\n\\s*\\n");
        // The pattern matches two newlines with only whitespace between them, so "a\nb\n\n  \nc"
        // splits into the chunks "a\nb" and "c".
        Iterable chunks = regex.split(text, 0);
        Collection joinedChunks = new ArrayList(s_2.y(chunks, 10));
        for (Object chunk : chunks) {
            String chunkText = (String) chunk;
            joinedChunks.add(z_2.P0(y_2.z(chunkText, '\n', ' ', false, 4, null)).toString());
        }
        Iterable joined = (List) joinedChunks;
        Collection nonEmptyChunks = new ArrayList();
        for (Object element : joined) {
            String line = (String) element;
            // Chunks whose final text has zero length are dropped, so no empty Paragraph item is
            // emitted.
            if (line.length() > 0) {
                nonEmptyChunks.add(element);
            }
        }
        Iterable nonEmpty = (List) nonEmptyChunks;
        Collection paragraphs = new ArrayList(s_2.y(nonEmpty, 10));
        for (Object item : nonEmpty) {
            String paragraph = (String) item;
            paragraphs.add(new ContentItem.Paragraph(paragraph));
        }
        return (List) paragraphs;
    }

    /**
     * Returns "Part " followed by the first digit character found, so "part2" gives "Part 2" and
     * "Part 12" gives "Part 1"; null input or text with no digit gives null.
     */
    public final String findPartLabel(String questionText) {
        if (questionText == null) {
            return null;
        }
        for (int i = 0; i < questionText.length(); i++) {
            char it = questionText.charAt(i);
            // Character.isDigit also accepts non-ASCII digits, and such a digit is copied into the
            // label as it stands.
            if (Character.isDigit(it)) {
                return "Part " + it;
            }
        }
        return null;
    }

    public final PdfExportDocument buildPracticeReport(PracticeReport report) {
        String fileName = report.getQuestionTitle();
        String title = null;
        // The question title is used only if it passes this check; otherwise the fixed default
        // title on the next line names the document.
        if (fileName != null && !z_2.X(fileName)) {
            title = fileName;
        }
        String safeFileName = title != null ? title : "练习报告";
        ArrayList items = new ArrayList();
        String subtitle = report.getQuestionTitleEn();
        if (subtitle != null && !z_2.X(subtitle)) {
            items.add(new ContentItem.Paragraph(subtitle));
        }
        String dateText = PracticeReportComponents.formatDateText(report.getLastPracticeAt());
        // The label is null when the category has no digit; it is joined with the date text using
        // " · " into one paragraph.
        List parts = r_2.s(new String[]{findPartLabel(report.getCategory2()), dateText});
        items.add(new ContentItem.Paragraph(kotlin.collections.z_2.e0(parts, " · ", null, null, 0, null, null, 62, null)));
        items.add(new ContentItem.Paragraph("评分与点评由 AI 生成，仅供参考"));
        items.add(new ContentItem.Heading(2, "总体评分"));
        Object[] bandLines = new Object[5];
        bandLines[0] = "总分（Overall Band）：" + INSTANCE.formatScore(report.getTotalScore());
        bandLines[1] = "流利度：" + INSTANCE.formatScore(report.getAvgFluency());
        bandLines[2] = "发音：" + INSTANCE.formatScore(report.getAvgPronunciation());
        bandLines[3] = "词汇量：" + INSTANCE.formatScore(report.getAvgVocabulary());
        bandLines[4] = "语法：" + INSTANCE.formatScore(report.getAvgGrammar());
        // Five fixed lines: the total score followed by the four average dimension scores, each
        // formatted by formatScore.
        items.add(new ContentItem.BulletList(r_2.q(bandLines)));
        if (!report.getPracticeSummary().isEmpty()) {
            items.add(new ContentItem.Heading(2, "逐题点评"));
            Iterator iterator = report.getPracticeSummary().iterator();
            // The zero-based position is passed to buildQuestionBlock, which uses it only when a
            // question carries no question number.
            int index = 0;
            while (iterator.hasNext()) {
                int current = index;
                index++;
                // Guards against index overflow.
                if (current < 0) {
                    r_2.x();
                }
                PracticeSummaryItem q = (PracticeSummaryItem) iterator.next();
                w_2.D(items, INSTANCE.buildQuestionBlock(current, q));
            }
        }
        // The document name is a fixed prefix plus the title after PdfExporter.sanitizeFileName.
        return new PdfExportDocument("口语练习报告｜" + PdfExporter.INSTANCE.sanitizeFileName(safeFileName), items);
    }

    public final PdfExportDocument buildMockReport(DraleLor exam, int attemptNumber, List<MockPartExport> parts) {
        List items = new ArrayList();
        String createdAt = exam.getEndTime();
        // The end time is preferred; the start time is used only when the end time is null, and
        // the result is normalized by ReportUtils.normalize.
        String dateText = ReportUtils.normalize(createdAt != null ? createdAt : exam.getStartTime());
        if (z_2.X(dateText)) {
            dateText = null;
        }
        if (dateText != null) {
            items.add(new ContentItem.Paragraph(dateText));
        }
        items.add(new ContentItem.Paragraph("评分与点评由 AI 生成，仅供参考"));
        items.add(new ContentItem.Heading(2, "总体评分"));
        // The overall band is rounded with ReportUtils.round1 before formatting; a null overall
        // score prints as "-".
        List overallLines = q_2.e(new StringBuilder().append("总分（Overall Band）：").append(INSTANCE.formatScore(exam.getOverallScore() != null ? Double.valueOf(ReportUtils.round1(exam.getOverallScore().doubleValue())) : null)).toString());
        Iterable<MockPartExport> iterable = parts;
        Collection partLines = new ArrayList(s_2.y(iterable, 10));
        for (MockPartExport mockPartExport : iterable) {
            String name = mockPartExport.getLabel();
            String score = INSTANCE.formatScore(mockPartExport.getBand() != null ? Double.valueOf(ReportUtils.round1(mockPartExport.getBand().doubleValue())) : null);
            String description = mockPartExport.getDescription();
            String suffix = "";
            // A usable description is appended in full-width brackets, giving lines like
            // "label：6.5（description）"; otherwise the line ends after the score.
            if (description != null && !z_2.X(description)) {
                suffix = "（" + description + "）";
            }
            partLines.add(name + "：" + score + suffix);
        }
        // The overall line comes first, followed by one line per part in the given order, all in a
        // single bullet list.
        items.add(new ContentItem.BulletList(kotlin.collections.z_2.m0(overallLines, partLines)));
        // Each part opens with a divider and a level-2 heading built from its label and optional
        // description.
        for (MockPartExport part : parts) {
            items.add(ContentItem.Divider.INSTANCE);
            String label = part.getLabel();
            String description = part.getDescription();
            if (description == null || z_2.X(description)) {
                description = null;
            }
            List segments = r_2.s(new String[]{label, description});
            items.add(new ContentItem.Heading(2, kotlin.collections.z_2.e0(segments, " · ", null, null, 0, null, null, 62, null)));
            PracticeReport report = part.getReport();
            // A part without a report still gets its heading, followed by a fixed notice paragraph
            // in place of scores.
            if (report == null) {
                items.add(new ContentItem.Paragraph("这部分没有找到详细评分记录。"));
            } else {
                String subtitle = report.getQuestionTitleEn();
                if (subtitle != null && !z_2.X(subtitle)) {
                    items.add(new ContentItem.Paragraph(subtitle));
                }
                items.add(new ContentItem.Paragraph("Part 得分 " + INSTANCE.formatScore(report.getTotalScore()) + " ｜ 流利 " + INSTANCE.formatScore(report.getAvgFluency()) + " ｜ 发音 " + INSTANCE.formatScore(report.getAvgPronunciation()) + " ｜ 词汇 " + INSTANCE.formatScore(report.getAvgVocabulary()) + " ｜ 语法 " + INSTANCE.formatScore(report.getAvgGrammar())));
                Iterator iterator = report.getPracticeSummary().iterator();
                // Numbering restarts at zero for each part, so fallback question numbers begin
                // again at Q1 inside every part.
                int index = 0;
                while (iterator.hasNext()) {
                    int current = index;
                    index++;
                    // Guards against index overflow.
                    if (current < 0) {
                        r_2.x();
                    }
                    PracticeSummaryItem q = (PracticeSummaryItem) iterator.next();
                    w_2.D(items, INSTANCE.buildQuestionBlock(current, q));
                }
            }
        }
        // The mock-report name is built from the attempt number alone, with no sanitizing step.
        return new PdfExportDocument("口语模考报告｜第" + attemptNumber + "次模考", items);
    }

    public final List<ContentItem> buildQuestionBlock(int index, PracticeSummaryItem q) {
        List blocks = q_2.c();
        Integer questionNumber = q.getQuestionNo();
        // An explicit question number wins; otherwise position plus one is used, so index 2
        // becomes "Q3".
        int number = questionNumber != null ? questionNumber.intValue() : index + 1;
        String questionText = q.getQuestionContent();
        if (questionText == null) {
            questionText = "";
        }
        blocks.add(new ContentItem.Heading(3, "Q" + number + ". " + z_2.P0(questionText).toString()));
        blocks.add(new ContentItem.Paragraph("得分：总分 " + INSTANCE.formatScore(q.getOverallScore()) + " ｜ 流利 " + INSTANCE.formatScore(q.getFluencyScore()) + " ｜ 发音 " + INSTANCE.formatScore(q.getPronunciationScore()) + " ｜ 词汇 " + INSTANCE.formatScore(q.getVocabularyScore()) + " ｜ 语法 " + INSTANCE.formatScore(q.getGrammarScore())));
        String transcript = q.getUserAnswer();
        String userAnswer = transcript != null ? z_2.P0(transcript).toString() : null;
        // The answer section and its label are added only when the answer is non-null and its
        // processed text has nonzero length.
        if (userAnswer != null) {
            String answerText = userAnswer.length() > 0 ? userAnswer : null;
            if (answerText != null) {
                blocks.add(new ContentItem.Paragraph("【你的回答】"));
                blocks.addAll(INSTANCE.splitParagraphs(answerText));
            }
        }
        StructuredFeedback structured = FeedbackParser.INSTANCE.parse(q.getAiFeedback());
        Iterable sourceCorrections = structured.getCorrections();
        // Missing corrections are replaced with a fallback list, so the loop below does not need a
        // null check.
        if (sourceCorrections == null) {
            sourceCorrections = r_2.n();
        }
        Collection correctionLines = new ArrayList();
        for (Object element : sourceCorrections) {
            StructuredFeedback.Correction c = (StructuredFeedback.Correction) element;
            String raw = c.getCorrected();
            String trimmedCorrected = raw != null ? z_2.P0(raw).toString() : null;
            String corrected = trimmedCorrected != null ? trimmedCorrected : "";
            String line;
            // A correction with no corrected text is skipped entirely, even if it has an original
            // or an explanation.
            if (corrected.length() == 0) {
                line = null;
            } else {
                String rawOriginal = c.getOriginal();
                String trimmedOriginal = rawOriginal != null ? z_2.P0(rawOriginal).toString() : null;
                String original = trimmedOriginal != null ? trimmedOriginal : "";
                String change = original.length() != 0 ? original + " → " + corrected : corrected;
                String rawReason = c.getExplanation();
                String trimmedReason = rawReason != null ? z_2.P0(rawReason).toString() : null;
                String reason = trimmedReason != null ? trimmedReason : "";
                line = c.getType() + "：" + change + (reason.length() == 0 ? "" : "（" + reason + "）");
            }
            if (line != null) {
                correctionLines.add(line);
            }
        }
        List corrections = (List) correctionLines;
        if (!corrections.isEmpty()) {
            // The count in the heading paragraph is the number of lines kept after skipping, not
            // the number of corrections parsed.
            blocks.add(new ContentItem.Paragraph("【改进建议】共 " + corrections.size() + " 处"));
            blocks.add(new ContentItem.BulletList(corrections));
        }
        StructuredFeedback.DimensionScores scores = structured.getDimensions();
        ReportFormatter reportFormatter = INSTANCE;
        // Scores come from the question item while comments come from the parsed feedback, and a
        // missing dimensions object leaves every comment null.
        Double fluencyScore = q.getFluencyScore();
        StructuredFeedback.DimensionDetail fluency = scores != null ? scores.getFluency() : null;
        String fluencyLine = reportFormatter.formatDimensionLine("流利度", fluencyScore, fluency != null ? fluency.getComment() : null);
        StructuredFeedback.DimensionDetail vocabulary = scores != null ? scores.getVocabulary() : null;
        String vocabularyLine = reportFormatter.formatDimensionLine("词汇量", q.getVocabularyScore(), vocabulary != null ? vocabulary.getComment() : null);
        StructuredFeedback.DimensionDetail grammar = scores != null ? scores.getGrammar() : null;
        String grammarLine = reportFormatter.formatDimensionLine("语法", q.getGrammarScore(), grammar != null ? grammar.getComment() : null);
        StructuredFeedback.DimensionDetail pronunciation = scores != null ? scores.getPronunciation() : null;
        String pronunciationLine = reportFormatter.formatDimensionLine("发音", q.getPronunciationScore(), pronunciation != null ? pronunciation.getComment() : null);
        // The order here is fluency, vocabulary, grammar, pronunciation, which differs from the
        // score paragraph above; each entry is null when its dimension has no comment.
        List dimensionLines = r_2.s(new String[]{fluencyLine, vocabularyLine, grammarLine, pronunciationLine});
        if (!dimensionLines.isEmpty()) {
            blocks.add(new ContentItem.Paragraph("【维度点评】"));
            blocks.add(new ContentItem.BulletList(dimensionLines));
        }
        String rawPolished = structured.getBetterAnswer();
        String trimmedPolished = rawPolished != null ? z_2.P0(rawPolished).toString() : null;
        // The polished answer gets its label and paragraphs only when its processed text is
        // non-empty.
        if (trimmedPolished != null) {
            String polished = trimmedPolished.length() > 0 ? trimmedPolished : null;
            if (polished != null) {
                blocks.add(new ContentItem.Paragraph("【润色后的回答】"));
                blocks.addAll(reportFormatter.splitParagraphs(polished));
            }
        }
        return q_2.a(blocks);
    }

    /**
     * Returns null when the comment is null or has zero length after processing; otherwise, for
     * example, label "语法", score 6.5 and comment "ok" give "语法 6.5：ok".
     */
    public final String formatDimensionLine(String label, Double score, String comment) {
        String trimmed;
        if (comment != null) {
            trimmed = z_2.P0(comment).toString();
        } else {
            trimmed = null;
        }
        String text = trimmed;
        if (text == null) {
            text = "";
        }
        if (text.length() == 0) {
            return null;
        }
        return label + " " + formatScore(score) + "：" + text;
    }
}
