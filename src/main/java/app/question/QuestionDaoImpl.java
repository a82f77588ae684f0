/*
 * Implements the question DAO over Room, mapping rows of the questions and sub_questions tables to
 * QuestionEntity and SubQuestionEntity. The constructor builds one upsert adapter per table, each
 * pairing an INSERT with an UPDATE keyed on the row id. The two upsert methods run those adapters
 * inside a write transaction on the shared database. getQuestions and getSubQuestions return Flows
 * that re-run their query whenever their table changes, while getQuestionSortOrders is a one-shot
 * suspending read of just ids and sort orders. Every read turns a cursor into a fresh list by
 * resolving column indexes first and then copying row by row.
 */
package app.question;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvanix.android.core.database.entity.QuestionEntity;
import com.solvanix.android.core.database.entity.SubQuestionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class QuestionDaoImpl implements QuestionDao {

    /**
     * Database that every query, adapter and transaction in this class runs against; it is also
     * the source of the table-change events that drive the returned Flows.
     */
    public final RoomDatabase __db;

    /**
     * Writes questions by attempting the INSERT and, when the row's key already exists, falling
     * back to the UPDATE, so re-saving a question replaces its columns rather than adding a
     * duplicate.
     */
    public final EntityUpsertionAdapter<QuestionEntity> __upsertAdapterOfQuestionEntity;

    /**
     * Same insert-then-update scheme for sub_questions, keyed on subQuestionId.
     */
    public final EntityUpsertionAdapter<SubQuestionEntity> __upsertAdapterOfSubQuestionEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteQuestions;

    /**
     * Wires every adapter to the same database passed in here, which all later reads and writes
     * share.
     */
    public QuestionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfDeleteQuestions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM questions";
            }
        };
        // The INSERT lists its 18 columns in a fixed order; bind below must fill placeholders 1 to
        // 18 in exactly that order, so adding or moving a column means changing both together.
        this.__upsertAdapterOfQuestionEntity = new EntityUpsertionAdapter<QuestionEntity>(new EntityInsertionAdapter<QuestionEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT INTO `questions` (`questionId`,`title`,`part`,`category`,`labels`,`sortOrder`,`updatedAt`,`titleCn`,`titleEn`,`category1`,`category2`,`categoryId`,`categoryName`,`labelIds`,`freq`,`isCompleted`,`completedSubCount`,`totalSubCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuestionEntity entity) {
                // questionId, title and labels are bound without a null check, so these fields are
                // treated as always present; the nullable columns go through bindNull branches
                // instead.
                statement.bindString(1, entity.getQuestionId());
                statement.bindString(2, entity.getTitle());
                // A null field becomes SQL NULL via bindNull rather than being handed to
                // bindString.
                if (entity.getPart() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPart());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCategory());
                }
                statement.bindString(5, entity.getLabels());
                statement.bindLong(6, entity.getSortOrder());
                statement.bindLong(7, entity.getUpdatedAt());
                if (entity.getTitleCn() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getTitleCn());
                }
                if (entity.getTitleEn() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTitleEn());
                }
                if (entity.getCategory1() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCategory1());
                }
                if (entity.getCategory2() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getCategory2());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getCategoryId());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCategoryName());
                }
                if (entity.getLabelIds() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getLabelIds());
                }
                statement.bindLong(15, entity.getFreq());
                // Booleans are stored as integers: true binds 1 and false binds 0, matching the !=
                // 0 test used when rows are read back.
                statement.bindLong(16, (long) (entity.isCompleted() ? 1 : 0));
                statement.bindLong(17, entity.getCompletedSubCount());
                statement.bindLong(18, entity.getTotalSubCount());
            }
        }, new EntityDeletionOrUpdateAdapter<QuestionEntity>(__db) {
            @Override
            public String createQuery() {
                // The UPDATE rewrites every column, including the key itself, and locates the row
                // by the extra 19th placeholder.
                return "UPDATE `questions` SET `questionId` = ?,`title` = ?,`part` = ?,`category` = ?,`labels` = ?,`sortOrder` = ?,`updatedAt` = ?,`titleCn` = ?,`titleEn` = ?,`category1` = ?,`category2` = ?,`categoryId` = ?,`categoryName` = ?,`labelIds` = ?,`freq` = ?,`isCompleted` = ?,`completedSubCount` = ?,`totalSubCount` = ? WHERE `questionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuestionEntity entity) {
                // Placeholders 1 to 18 are bound exactly as in the INSERT, so both paths of an
                // upsert store identical values.
                statement.bindString(1, entity.getQuestionId());
                statement.bindString(2, entity.getTitle());
                if (entity.getPart() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPart());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCategory());
                }
                statement.bindString(5, entity.getLabels());
                statement.bindLong(6, entity.getSortOrder());
                statement.bindLong(7, entity.getUpdatedAt());
                if (entity.getTitleCn() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getTitleCn());
                }
                if (entity.getTitleEn() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTitleEn());
                }
                if (entity.getCategory1() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCategory1());
                }
                if (entity.getCategory2() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getCategory2());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getCategoryId());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCategoryName());
                }
                if (entity.getLabelIds() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getLabelIds());
                }
                statement.bindLong(15, entity.getFreq());
                statement.bindLong(16, (long) (entity.isCompleted() ? 1 : 0));
                statement.bindLong(17, entity.getCompletedSubCount());
                statement.bindLong(18, entity.getTotalSubCount());
                // Placeholder 19 is the WHERE key; it is the same id as placeholder 1, so the key
                // column is rewritten with its own value and never changes.
                statement.bindString(19, entity.getQuestionId());
            }
        });
        this.__upsertAdapterOfSubQuestionEntity = new EntityUpsertionAdapter<SubQuestionEntity>(new EntityInsertionAdapter<SubQuestionEntity>(__db) {
            @Override
            public String createQuery() {
                // Six columns, bound in the same order by the bind method that follows; the ids,
                // the text and the numbers are all bound without null checks.
                return "INSERT INTO `sub_questions` (`subQuestionId`,`questionId`,`text`,`sortOrder`,`updatedAt`,`isPracticed`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SubQuestionEntity entity) {
                statement.bindString(1, entity.getSubQuestionId());
                statement.bindString(2, entity.getQuestionId());
                statement.bindString(3, entity.getText());
                statement.bindLong(4, entity.getSortOrder());
                statement.bindLong(5, entity.getUpdatedAt());
                statement.bindLong(6, (long) (entity.isPracticed() ? 1 : 0));
            }
        }, new EntityDeletionOrUpdateAdapter<SubQuestionEntity>(__db) {
            @Override
            public String createQuery() {
                // Updates locate the sub-question by placeholder 7, bound to the same
                // subQuestionId as placeholder 1.
                return "UPDATE `sub_questions` SET `subQuestionId` = ?,`questionId` = ?,`text` = ?,`sortOrder` = ?,`updatedAt` = ?,`isPracticed` = ? WHERE `subQuestionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SubQuestionEntity entity) {
                statement.bindString(1, entity.getSubQuestionId());
                statement.bindString(2, entity.getQuestionId());
                statement.bindString(3, entity.getText());
                statement.bindLong(4, entity.getSortOrder());
                statement.bindLong(5, entity.getUpdatedAt());
                statement.bindLong(6, (long) (entity.isPracticed() ? 1 : 0));
                statement.bindString(7, entity.getSubQuestionId());
            }
        });
    }

    /**
     * Returns the JDK's shared immutable empty list, raw typed, so it can be assigned to any List
     * without copying.
     */
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Flow getQuestions() {
        // Rows come highest sortOrder first; equal sortOrders are ordered by questionId ascending,
        // so the output order is stable. Example: (b,5), (a,5), (c,3) are emitted as a, b, c.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM questions ORDER BY sortOrder DESC, questionId ASC", 0);
        // Observes only the questions table: each change to it re-runs call() and emits a new
        // list, while changes to sub_questions alone trigger no emission. The false argument means
        // the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"questions"}, new Callable<List<QuestionEntity>>() {
            @Override
            public List<QuestionEntity> call() {
                // The cursor is read directly rather than copied first, and no cancellation signal
                // is passed.
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                List<QuestionEntity> list;
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column makes getColumnIndexOrThrow throw instead of reading the wrong
                    // column.
                    int indexOfQuestionId = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
                    int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int indexOfPart = CursorUtil.getColumnIndexOrThrow(cursor, "part");
                    int indexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int indexOfLabels = CursorUtil.getColumnIndexOrThrow(cursor, "labels");
                    int indexOfSortOrder = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int indexOfTitleCn = CursorUtil.getColumnIndexOrThrow(cursor, "titleCn");
                    int indexOfTitleEn = CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
                    int indexOfCategory1 = CursorUtil.getColumnIndexOrThrow(cursor, "category1");
                    int indexOfCategory2 = CursorUtil.getColumnIndexOrThrow(cursor, "category2");
                    int indexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int indexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int indexOfLabelIds = CursorUtil.getColumnIndexOrThrow(cursor, "labelIds");
                    int indexOfFreq = CursorUtil.getColumnIndexOrThrow(cursor, "freq");
                    int indexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted");
                    int indexOfCompletedSubCount = CursorUtil.getColumnIndexOrThrow(cursor, "completedSubCount");
                    int indexOfTotalSubCount = CursorUtil.getColumnIndexOrThrow(cursor, "totalSubCount");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String questionId = cursor.getString(indexOfQuestionId);
                        String title = cursor.getString(indexOfTitle);
                        // Nullable columns are checked with isNull first so they come back as Java
                        // null; the non-null columns are read directly.
                        String part = cursor.isNull(indexOfPart) ? null : cursor.getString(indexOfPart);
                        String category = cursor.isNull(indexOfCategory) ? null : cursor.getString(indexOfCategory);
                        String labels = cursor.getString(indexOfLabels);
                        int sortOrder = cursor.getInt(indexOfSortOrder);
                        long updatedAt = cursor.getLong(indexOfUpdatedAt);
                        String titleCn = cursor.isNull(indexOfTitleCn) ? null : cursor.getString(indexOfTitleCn);
                        String titleEn = cursor.isNull(indexOfTitleEn) ? null : cursor.getString(indexOfTitleEn);
                        String category1 = cursor.isNull(indexOfCategory1) ? null : cursor.getString(indexOfCategory1);
                        String category2 = cursor.isNull(indexOfCategory2) ? null : cursor.getString(indexOfCategory2);
                        String categoryId = cursor.isNull(indexOfCategoryId) ? null : cursor.getString(indexOfCategoryId);
                        String categoryName = cursor.isNull(indexOfCategoryName) ? null : cursor.getString(indexOfCategoryName);
                        String labelIds;
                        if (cursor.isNull(indexOfLabelIds)) {
                            labelIds = null;
                        } else {
                            labelIds = cursor.getString(indexOfLabelIds);
                        }
                        int freq = cursor.getInt(indexOfFreq);
                        // Any nonzero integer reads as true, so a stored 1 becomes true and 0
                        // becomes false.
                        boolean isCompleted = cursor.getInt(indexOfIsCompleted) != 0;
                        int completedSubCount = cursor.getInt(indexOfCompletedSubCount);
                        int totalSubCount = cursor.getInt(indexOfTotalSubCount);
                        list.add(new QuestionEntity(questionId, title, part, category, labels, sortOrder, updatedAt, titleCn, titleEn,
                                category1, category2, categoryId, categoryName, labelIds, freq, isCompleted, completedSubCount,
                                totalSubCount));
                    }
                } finally {
                    // Only the cursor is closed here; the statement stays acquired because the
                    // Flow runs it again on every change.
                    cursor.close();
                }
                return list;
            }

            // The query is reused on every emission, so it is only released with the callable.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object getQuestionSortOrders(Continuation $completion) {
        // Selects only two columns, so rows are read by position: index 0 is questionId and index
        // 1 is sortOrder, matching the SELECT order.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT questionId, sortOrder FROM questions", 0);
        // Lets cancellation of the calling coroutine interrupt the query while it runs.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // A one-shot read: the result is delivered once through $completion rather than observed.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<QuestionSortOrder>>() {
            @Override
            public List<QuestionSortOrder> call() {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                List<QuestionSortOrder> list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String questionId = cursor.getString(0);
                        int sortOrder = cursor.getInt(1);
                        list.add(new QuestionSortOrder(questionId, sortOrder));
                    }
                } finally {
                    cursor.close();
                    // Unlike the Flow queries, this statement is used once, so it is returned to
                    // the pool right after its cursor is closed.
                    statement.release();
                }
                return list;
            }
        }, $completion);
    }

    @Override
    public Object upsertQuestions(final List questions, Continuation $completion) {
        // The true argument marks this work as a write; the explicit transaction below makes the
        // whole list succeed or fail together.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Each element is inserted, or updated if its questionId already exists.
                    __upsertAdapterOfQuestionEntity.upsert(questions);
                    // Reached only if every upsert succeeded; if one throws, this is skipped and
                    // endTransaction rolls back the rows already written in this call.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow getSubQuestions(String questionId) {
        // Only this question's sub-questions, lowest sortOrder first. Example: sortOrders 3, 1, 2
        // come out as 1, 2, 3.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM sub_questions WHERE questionId = ? ORDER BY sortOrder ASC", 1);
        // Bound once, before the Flow is created, because the same statement object is re-run for
        // every emission.
        statement.bindString(1, questionId);
        // Watches the whole sub_questions table, so a change to any question's sub-questions
        // re-runs this query and emits again.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"sub_questions"}, new Callable<List<SubQuestionEntity>>() {
            @Override
            public List<SubQuestionEntity> call() {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                List<SubQuestionEntity> list;
                try {
                    int indexOfSubQuestionId = CursorUtil.getColumnIndexOrThrow(cursor, "subQuestionId");
                    int indexOfQuestionId = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
                    int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int indexOfSortOrder = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int indexOfIsPracticed = CursorUtil.getColumnIndexOrThrow(cursor, "isPracticed");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String subQuestionId = cursor.getString(indexOfSubQuestionId);
                        // The row's own questionId, which equals the bound filter value because of
                        // the WHERE clause.
                        String parentQuestionId = cursor.getString(indexOfQuestionId);
                        String text = cursor.getString(indexOfText);
                        int sortOrder = cursor.getInt(indexOfSortOrder);
                        long updatedAt = cursor.getLong(indexOfUpdatedAt);
                        boolean isPracticed = cursor.getInt(indexOfIsPracticed) != 0;
                        list.add(new SubQuestionEntity(subQuestionId, parentQuestionId, text, sortOrder, updatedAt, isPracticed));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // The query is reused on every emission, so it is only released with the callable.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object upsertSubQuestions(final List subQuestions, Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Inserts or updates each sub-question by subQuestionId; any failure rolls
                    // back the whole list because setTransactionSuccessful is skipped.
                    __upsertAdapterOfSubQuestionEntity.upsert(subQuestions);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
