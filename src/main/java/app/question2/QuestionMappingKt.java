/*
 * Converts between the Question and SubQuestion models and their QuestionEntity and
 * SubQuestionEntity forms, in both directions. The four short public methods only delegate to the
 * build methods, which do the work. Writing fills each primary field from a chain of fallbacks and
 * stamps the entity with System.currentTimeMillis() at build time. Reading copies each optional
 * column back, turns null or z_2.X-matching text into null and then falls back to an older column,
 * and splits the stored label string on commas into a list. All methods are static and keep no
 * state between calls.
 */
package app.question2;

import com.solvanix.android.core.database.entity.QuestionEntity;
import com.solvanix.android.core.database.entity.SubQuestionEntity;
import com.solvanix.android.core.model.Question;
import com.solvanix.android.core.model.SubQuestion;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.s_2;
import kotlin.text.z_2;

public abstract class QuestionMappingKt {
    /**
     * Same result as buildQuestionEntity; i goes into the entity unchanged, in the slot right
     * after the labels string.
     */
    public static final QuestionEntity questionToEntity(Question question, int i) {
        return buildQuestionEntity(question, i);
    }

    /**
     * fallbackQuestionId is used only when the sub-question carries no question id of its own.
     */
    public static final SubQuestionEntity subQuestionToEntity(SubQuestion subQuestion, String fallbackQuestionId) {
        return buildSubQuestionEntity(subQuestion, fallbackQuestionId);
    }

    /**
     * Same result as buildQuestion, including its fallbacks and label splitting.
     */
    public static final Question entityToQuestion(QuestionEntity questionEntity) {
        return buildQuestion(questionEntity);
    }

    public static final SubQuestion entityToSubQuestion(SubQuestionEntity subQuestionEntity) {
        return buildSubQuestion(subQuestionEntity);
    }

    /**
     * The title is kept unless z_2.X(title) holds; then titleCn is used if non-null, else titleEn,
     * else "Untitled". A non-null titleCn is taken without the z_2.X test.
     */
    public static final QuestionEntity buildQuestionEntity(Question question, int i) {
        String title = question.getTitle();
        if (z_2.X(title)) {
            String title_cn = question.getTitleCn();
            title = title_cn;
            if (title == null) {
                String title_en = question.getTitleEn();
                if (title_en != null) {
                    title = title_en;
                } else {
                    title = "Untitled";
                }
            }
        }
        String part = question.getPart();
        // Only a null part falls back to category2, and the result can still be null.
        if (part == null) {
            part = question.getCategory2();
        }
        // Tries category, then categoryName, then category1, moving on only when the value is
        // null, so the result can still be null.
        String category = question.getCategory();
        if (category == null) {
            String category_name = question.getCategoryName();
            category = category_name;
            if (category == null) {
                category = question.getCategory1();
            }
        }
        String resolvedCategory = category;
        String labels;
        // A non-empty label list wins and goes to kotlin.collections.z_2.e0 with a "," argument.
        // For an empty list the raw labelIds string is kept, or "" when that is null, so labels is
        // never null.
        if (question.getLabels().isEmpty()) {
            labels = question.getLabelIds();
            if (labels == null) {
                labels = "";
            }
        } else {
            labels = kotlin.collections.z_2.e0(question.getLabels(), ",", null, null, 0, null, null, 62, null);
        }
        String question_id = question.getQuestionId();
        String title_cn2 = question.getTitleCn();
        String title_en2 = question.getTitleEn();
        String category1 = question.getCategory1();
        String category2 = question.getCategory2();
        String category_id = question.getCategoryId();
        String category_name2 = question.getCategoryName();
        String problem_label_ids = question.getLabelIds();
        Integer freq = question.getFreq();
        boolean is_completed = question.isCompleted();
        int completed_sub_count = question.getCompletedSubCount();
        int total_sub_count = question.getTotalSubCount();
        // The timestamp is read here, so mapping the same question twice gives different entities.
        // A null freq is stored as 0: freq null gives 0, freq 7 gives 7. The raw titleCn, titleEn
        // and category fields are copied unchanged beside the resolved ones.
        return new QuestionEntity(question_id, title, part, resolvedCategory, labels, i, System.currentTimeMillis(), title_cn2, title_en2, category1, category2, category_id, category_name2, problem_label_ids, freq != null ? freq.intValue() : 0, is_completed, completed_sub_count, total_sub_count);
    }

    public static final SubQuestionEntity buildSubQuestionEntity(SubQuestion subQuestion, String fallbackQuestionId) {
        String sub_question_id = subQuestion.getSubQuestionId();
        String question_id = subQuestion.getQuestionId();
        // A non-null model id overrides the fallback; with both null, the entity gets a null
        // question id.
        if (question_id != null) {
            fallbackQuestionId = question_id;
        }
        String content_en = subQuestion.getContentEn();
        // When z_2.X(contentEn) holds, contentCn is used instead, or "" if that is null.
        if (z_2.X(content_en)) {
            content_en = subQuestion.getContentCn();
            if (content_en == null) {
                content_en = "";
            }
        }
        return new SubQuestionEntity(sub_question_id, fallbackQuestionId, content_en, subQuestion.getSubQuestionNo(), System.currentTimeMillis(), subQuestion.isPracticed());
    }

    public static final Question buildQuestion(QuestionEntity questionEntity) {
        String question_id = questionEntity.getQuestionId();
        String title_cn = questionEntity.getTitleCn();
        String secondCategory;
        // Each optional column follows one pattern: null stays null, text matching z_2.X becomes
        // null, and then, where one is given, an older column fills in. For example, titleCn ""
        // with title "Speak" yields "Speak", while titleEn has no fallback and stays null.
        String title_cn2 = title_cn != null ? z_2.X(title_cn) ? null : title_cn : null;
        if (title_cn2 == null) {
            title_cn2 = questionEntity.getTitle();
        }
        String title_en = questionEntity.getTitleEn();
        String title_en2 = title_en != null ? z_2.X(title_en) ? null : title_en : null;
        String category1 = questionEntity.getCategory1();
        String category12 = category1 != null ? z_2.X(category1) ? null : category1 : null;
        String category2 = questionEntity.getCategory2();
        String category22 = category2 != null ? z_2.X(category2) ? null : category2 : null;
        if (category22 == null) {
            category22 = questionEntity.getPart();
        }
        String category_id = questionEntity.getCategoryId();
        String category_id2 = category_id != null ? z_2.X(category_id) ? null : category_id : null;
        String category_name = questionEntity.getCategoryName();
        String category_name2 = category_name != null ? z_2.X(category_name) ? null : category_name : null;
        if (category_name2 == null) {
            category_name2 = questionEntity.getCategory();
        }
        String problem_label_ids = questionEntity.getLabelIds();
        String problem_label_ids2 = problem_label_ids != null ? z_2.X(problem_label_ids) ? null : problem_label_ids : null;
        if (problem_label_ids2 == null) {
            problem_label_ids2 = questionEntity.getLabels();
        }
        Integer freq = questionEntity.getFreq();
        Integer sortOrder = questionEntity.getSortOrder();
        boolean isCompleted = questionEntity.isCompleted();
        int completedSubCount = questionEntity.getCompletedSubCount();
        int totalSubCount = questionEntity.getTotalSubCount();
        // The trailing fields repeat the earlier fallbacks. secondCategory resolves like
        // category22 (category2, else part) and secondCategoryName like category_name2
        // (categoryName, else category), so each pair holds the same value.
        String title = questionEntity.getTitle();
        String category23 = questionEntity.getCategory2();
        if (category23 != null) {
            String nonBlankCategory = z_2.X(category23) ? null : category23;
            if (nonBlankCategory != null) {
                secondCategory = nonBlankCategory;
            } else {
                secondCategory = questionEntity.getPart();
            }
        } else {
            secondCategory = questionEntity.getPart();
        }
        String category = questionEntity.getCategoryName();
        String secondCategoryName = category != null ? z_2.X(category) ? null : category : null;
        if (secondCategoryName == null) {
            secondCategoryName = questionEntity.getCategory();
        }
        String problem_label_ids3 = questionEntity.getLabelIds();
        String labelIds = problem_label_ids3 != null ? z_2.X(problem_label_ids3) ? null : problem_label_ids3 : null;
        if (labelIds == null) {
            labelIds = questionEntity.getLabels();
        }
        // Split the comma separated labels, trim them and drop blank entries
        Iterable splitLabels = z_2.t0(labelIds, new char[]{','}, false, 0, 6, null);
        ArrayList trimmedLabels = new ArrayList(s_2.y(splitLabels, 10));
        Iterator<String> it = ((Iterable<String>) splitLabels).iterator();
        while (it.hasNext()) {
            String trimmed = z_2.P0(it.next()).toString();
            trimmedLabels.add(trimmed);
        }
        // Example: labelIds "a, ,b" gives ["a", "b"].
        ArrayList nonBlankLabels = new ArrayList();
        for (Object label : trimmedLabels) {
            if (!z_2.X((String) label)) {
                nonBlankLabels.add(label);
            }
        }
        // Unlike buildQuestionEntity, freq passes through as a possibly null Integer.
        // problem_label_ids2 keeps the raw string, while nonBlankLabels carries the split list.
        return new Question(question_id, title_cn2, title_en2, category12, category22, category_id2, category_name2, problem_label_ids2, freq, null, sortOrder, null, isCompleted, completedSubCount, totalSubCount, title, secondCategory, secondCategoryName, nonBlankLabels);
    }

    /**
     * The entity's sort order and text go into the third and fourth arguments and its practiced
     * flag goes last; the three nulls leave those slots unset.
     */
    public static final SubQuestion buildSubQuestion(SubQuestionEntity subQuestionEntity) {
        return new SubQuestion(subQuestionEntity.getSubQuestionId(), subQuestionEntity.getQuestionId(), subQuestionEntity.getSortOrder(), subQuestionEntity.getText(), null, null, null, subQuestionEntity.isPracticed());
    }
}
