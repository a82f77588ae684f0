/*
 * Declares six tables (questions, sub_questions, practices, practice_details, chats,
 * chat_messages) and answers the SolvanixDatabase base class through its overridden methods. h
 * builds a p1_2 callback whose hooks create the tables, drop them, store the opened handle, and
 * compare each table on disk against an expected column description. It then passes that callback,
 * with config.a and config.b, to config.c and returns the resulting h_2. g lists the same six
 * table names, q pairs each DAO interface with a list, and p and j return fresh empty collections.
 * dao lazily builds one QuestionDaoImpl per instance and shares it across threads through a
 * volatile field.
 */
package com.solvanix.android.core.database;

import c5.l_2;
import c5.p1_2;

import app.question.ChatDao;
import app.question.EmptyListProvider;
import app.question.EmptyListSource;
import app.question.PracticeDao;
import app.question.QuestionDao;
import app.question.QuestionDaoImpl;

import e5.d_2;

import h5.g_2;
import h5.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The same six tables are named in the CREATE statements in a, the DROP statements in b, the
 * checks in g(db) and the name list in g(), so adding, renaming or removing a table means changing
 * all four places together.
 */
public final class SolvanixDatabase_Impl extends SolvanixDatabase {
  /**
   * Written only inside dao()'s synchronized block but read there without a lock; volatile makes a
   * finished assignment visible to that unlocked read on other threads.
   */
  public volatile QuestionDao _questionDao;

  @Override
  public h_2 h(final l_2 config) {
    // The literal "d9f117857bcd687890767ac0663817ba" passed to this constructor after the callback
    // is also written into room_master_table in a, so if one of the two copies is edited and the
    // other is not, they stop matching.
    final p1_2 _openCallback = new p1_2(config, new p1_2.b_2(4) {
      @Override
      public void a(final g_2 db) {
        // Columns with DEFAULT clauses here must show the same default in g(db) below; for example
        // `titleCn` DEFAULT '' appears there as the string "''", and a mismatch makes validation
        // fail.
        db.x("CREATE TABLE IF NOT EXISTS `questions` (`questionId` TEXT NOT NULL, `title` TEXT NOT NULL, `part` TEXT, `category` TEXT, `labels` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `titleCn` TEXT DEFAULT '', `titleEn` TEXT DEFAULT '', `category1` TEXT DEFAULT '', `category2` TEXT DEFAULT '', `categoryId` TEXT DEFAULT '', `categoryName` TEXT DEFAULT '', `labelIds` TEXT DEFAULT '', `freq` INTEGER NOT NULL DEFAULT 0, `isCompleted` INTEGER NOT NULL DEFAULT 0, `completedSubCount` INTEGER NOT NULL DEFAULT 0, `totalSubCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`questionId`))");
        db.x("CREATE TABLE IF NOT EXISTS `sub_questions` (`subQuestionId` TEXT NOT NULL, `questionId` TEXT NOT NULL, `text` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isPracticed` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`subQuestionId`))");
        db.x("CREATE TABLE IF NOT EXISTS `practices` (`practiceId` TEXT NOT NULL, `questionId` TEXT, `subQuestionId` TEXT, `overallScore` REAL, `fluencyScore` REAL, `grammarScore` REAL, `vocabularyScore` REAL, `pronunciationScore` REAL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`practiceId`))");
        db.x("CREATE TABLE IF NOT EXISTS `practice_details` (`detailId` TEXT NOT NULL, `practiceId` TEXT NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `audioPath` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`detailId`))");
        db.x("CREATE TABLE IF NOT EXISTS `chats` (`chatId` TEXT NOT NULL, `title` TEXT NOT NULL, `mode` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`chatId`))");
        db.x("CREATE TABLE IF NOT EXISTS `chat_messages` (`messageId` TEXT NOT NULL, `chatId` TEXT NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 overwrites the one row on every run instead of
        // adding a duplicate.
        db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9f117857bcd687890767ac0663817ba')");
      }

      @Override
      public void b(final g_2 db) {
        db.x("DROP TABLE IF EXISTS `questions`");
        db.x("DROP TABLE IF EXISTS `sub_questions`");
        db.x("DROP TABLE IF EXISTS `practices`");
        db.x("DROP TABLE IF EXISTS `practice_details`");
        db.x("DROP TABLE IF EXISTS `chats`");
        db.x("DROP TABLE IF EXISTS `chat_messages`");
        final List _callbacks = SolvanixDatabase_Impl.this.h;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            androidx.appcompat.widget.a_2.a(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void c(final g_2 db) {
        final List _callbacks = SolvanixDatabase_Impl.this.h;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            androidx.appcompat.widget.a_2.a(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void d(final g_2 db) {
        SolvanixDatabase_Impl.this.a = db;
        SolvanixDatabase_Impl.this.w(db);
        final List _callbacks = SolvanixDatabase_Impl.this.h;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            androidx.appcompat.widget.a_2.a(_iterator.next());
            throw null;
          }
        }
      }

      // Intentionally does nothing for this hook.
      @Override
      public void e(final g_2 db) {
      }

      @Override
      public void f(final g_2 db) {
        e5.b_2.b(db);
      }

      @Override
      public p1_2.c_2 g(final g_2 db) {
        // The initial capacity equals the column count: 18 for questions, 6 for sub_questions, 9
        // for practices, 6 for practice_details, 5 for chats and 5 for chat_messages.
        final HashMap<String, d_2.a_2> _columnsQuestions = new HashMap<String, d_2.a_2>(18);
        // Arguments run name, SQL type, a flag that is true exactly where the CREATE statement
        // says NOT NULL, 1 only for the PRIMARY KEY column (0 otherwise), the DEFAULT text or
        // null, and 1.
        _columnsQuestions.put("questionId", new d_2.a_2("questionId", "TEXT", true, 1, null, 1));
        _columnsQuestions.put("title", new d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("part", new d_2.a_2("part", "TEXT", false, 0, null, 1));
        _columnsQuestions.put("category", new d_2.a_2("category", "TEXT", false, 0, null, 1));
        _columnsQuestions.put("labels", new d_2.a_2("labels", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("sortOrder", new d_2.a_2("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsQuestions.put("updatedAt", new d_2.a_2("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsQuestions.put("titleCn", new d_2.a_2("titleCn", "TEXT", false, 0, "''", 1));
        _columnsQuestions.put("titleEn", new d_2.a_2("titleEn", "TEXT", false, 0, "''", 1));
        _columnsQuestions.put("category1", new d_2.a_2("category1", "TEXT", false, 0, "''", 1));
        _columnsQuestions.put("category2", new d_2.a_2("category2", "TEXT", false, 0, "''", 1));
        _columnsQuestions.put("categoryId", new d_2.a_2("categoryId", "TEXT", false, 0, "''", 1));
        _columnsQuestions.put("categoryName", new d_2.a_2("categoryName", "TEXT", false, 0, "''", 1));
        _columnsQuestions.put("labelIds", new d_2.a_2("labelIds", "TEXT", false, 0, "''", 1));
        // Worked case: `freq` is declared INTEGER NOT NULL DEFAULT 0 in the CREATE statement, so
        // its entry passes "INTEGER", true, 0 and "0".
        _columnsQuestions.put("freq", new d_2.a_2("freq", "INTEGER", true, 0, "0", 1));
        _columnsQuestions.put("isCompleted", new d_2.a_2("isCompleted", "INTEGER", true, 0, "0", 1));
        _columnsQuestions.put("completedSubCount", new d_2.a_2("completedSubCount", "INTEGER", true, 0, "0", 1));
        _columnsQuestions.put("totalSubCount", new d_2.a_2("totalSubCount", "INTEGER", true, 0, "0", 1));
        // Empty because none of the CREATE statements declares a foreign key or an index; adding
        // one to the schema requires adding it to these sets.
        final HashSet _foreignKeysQuestions = new HashSet(0);
        final HashSet _indicesQuestions = new HashSet(0);
        final d_2 _infoQuestions = new d_2("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final d_2 _existingQuestions = d_2.a(db, "questions");
        // equals decides the whole outcome, so a difference in any column's type, nullability, key
        // position or default ends validation here.
        if (!_infoQuestions.equals(_existingQuestions)) {
          // The failure message names the table and the entity class, then prints the expected and
          // found descriptions one after the other so they can be compared.
          return new p1_2.c_2(false, "questions(com.solvanix.android.core.database.entity.QuestionEntity).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions);
        }
        final HashMap<String, d_2.a_2> _columnsSubQuestions = new HashMap<String, d_2.a_2>(6);
        _columnsSubQuestions.put("subQuestionId", new d_2.a_2("subQuestionId", "TEXT", true, 1, null, 1));
        _columnsSubQuestions.put("questionId", new d_2.a_2("questionId", "TEXT", true, 0, null, 1));
        _columnsSubQuestions.put("text", new d_2.a_2("text", "TEXT", true, 0, null, 1));
        _columnsSubQuestions.put("sortOrder", new d_2.a_2("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsSubQuestions.put("updatedAt", new d_2.a_2("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsSubQuestions.put("isPracticed", new d_2.a_2("isPracticed", "INTEGER", true, 0, "0", 1));
        final HashSet _foreignKeysSubQuestions = new HashSet(0);
        final HashSet _indicesSubQuestions = new HashSet(0);
        final d_2 _infoSubQuestions = new d_2("sub_questions", _columnsSubQuestions, _foreignKeysSubQuestions, _indicesSubQuestions);
        final d_2 _existingSubQuestions = d_2.a(db, "sub_questions");
        if (!_infoSubQuestions.equals(_existingSubQuestions)) {
          return new p1_2.c_2(false, "sub_questions(com.solvanix.android.core.database.entity.SubQuestionEntity).\n"
                  + " Expected:\n" + _infoSubQuestions + "\n"
                  + " Found:\n" + _existingSubQuestions);
        }
        final HashMap<String, d_2.a_2> _columnsPractices = new HashMap<String, d_2.a_2>(9);
        _columnsPractices.put("practiceId", new d_2.a_2("practiceId", "TEXT", true, 1, null, 1));
        // Unlike in sub_questions, questionId and subQuestionId here are nullable, matching the
        // CREATE statement for practices, which leaves them without NOT NULL.
        _columnsPractices.put("questionId", new d_2.a_2("questionId", "TEXT", false, 0, null, 1));
        _columnsPractices.put("subQuestionId", new d_2.a_2("subQuestionId", "TEXT", false, 0, null, 1));
        _columnsPractices.put("overallScore", new d_2.a_2("overallScore", "REAL", false, 0, null, 1));
        _columnsPractices.put("fluencyScore", new d_2.a_2("fluencyScore", "REAL", false, 0, null, 1));
        _columnsPractices.put("grammarScore", new d_2.a_2("grammarScore", "REAL", false, 0, null, 1));
        _columnsPractices.put("vocabularyScore", new d_2.a_2("vocabularyScore", "REAL", false, 0, null, 1));
        _columnsPractices.put("pronunciationScore", new d_2.a_2("pronunciationScore", "REAL", false, 0, null, 1));
        _columnsPractices.put("createdAt", new d_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPractices = new HashSet(0);
        final HashSet _indicesPractices = new HashSet(0);
        final d_2 _infoPractices = new d_2("practices", _columnsPractices, _foreignKeysPractices, _indicesPractices);
        final d_2 _existingPractices = d_2.a(db, "practices");
        if (!_infoPractices.equals(_existingPractices)) {
          return new p1_2.c_2(false, "practices(com.solvanix.android.core.database.entity.PracticeEntity).\n"
                  + " Expected:\n" + _infoPractices + "\n"
                  + " Found:\n" + _existingPractices);
        }
        final HashMap<String, d_2.a_2> _columnsPracticeDetails = new HashMap<String, d_2.a_2>(6);
        _columnsPracticeDetails.put("detailId", new d_2.a_2("detailId", "TEXT", true, 1, null, 1));
        _columnsPracticeDetails.put("practiceId", new d_2.a_2("practiceId", "TEXT", true, 0, null, 1));
        _columnsPracticeDetails.put("role", new d_2.a_2("role", "TEXT", true, 0, null, 1));
        _columnsPracticeDetails.put("content", new d_2.a_2("content", "TEXT", true, 0, null, 1));
        // audioPath is the only nullable column in practice_details; every other column passes
        // true.
        _columnsPracticeDetails.put("audioPath", new d_2.a_2("audioPath", "TEXT", false, 0, null, 1));
        _columnsPracticeDetails.put("createdAt", new d_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPracticeDetails = new HashSet(0);
        final HashSet _indicesPracticeDetails = new HashSet(0);
        final d_2 _infoPracticeDetails = new d_2("practice_details", _columnsPracticeDetails, _foreignKeysPracticeDetails, _indicesPracticeDetails);
        final d_2 _existingPracticeDetails = d_2.a(db, "practice_details");
        if (!_infoPracticeDetails.equals(_existingPracticeDetails)) {
          return new p1_2.c_2(false, "practice_details(com.solvanix.android.core.database.entity.PracticeDetailEntity).\n"
                  + " Expected:\n" + _infoPracticeDetails + "\n"
                  + " Found:\n" + _existingPracticeDetails);
        }
        final HashMap<String, d_2.a_2> _columnsChats = new HashMap<String, d_2.a_2>(5);
        _columnsChats.put("chatId", new d_2.a_2("chatId", "TEXT", true, 1, null, 1));
        _columnsChats.put("title", new d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsChats.put("mode", new d_2.a_2("mode", "TEXT", true, 0, null, 1));
        _columnsChats.put("createdAt", new d_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsChats.put("updatedAt", new d_2.a_2("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysChats = new HashSet(0);
        final HashSet _indicesChats = new HashSet(0);
        final d_2 _infoChats = new d_2("chats", _columnsChats, _foreignKeysChats, _indicesChats);
        final d_2 _existingChats = d_2.a(db, "chats");
        if (!_infoChats.equals(_existingChats)) {
          return new p1_2.c_2(false, "chats(com.solvanix.android.core.database.entity.ChatEntity).\n"
                  + " Expected:\n" + _infoChats + "\n"
                  + " Found:\n" + _existingChats);
        }
        final HashMap<String, d_2.a_2> _columnsChatMessages = new HashMap<String, d_2.a_2>(5);
        _columnsChatMessages.put("messageId", new d_2.a_2("messageId", "TEXT", true, 1, null, 1));
        _columnsChatMessages.put("chatId", new d_2.a_2("chatId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("role", new d_2.a_2("role", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("content", new d_2.a_2("content", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("createdAt", new d_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysChatMessages = new HashSet(0);
        final HashSet _indicesChatMessages = new HashSet(0);
        final d_2 _infoChatMessages = new d_2("chat_messages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
        final d_2 _existingChatMessages = d_2.a(db, "chat_messages");
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return new p1_2.c_2(false, "chat_messages(com.solvanix.android.core.database.entity.ChatMessageEntity).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages);
        }
        // Reached only when all six descriptions were equal; the null message goes with the
        // passing result.
        return new p1_2.c_2(true, null);
      }
    }, "d9f117857bcd687890767ac0663817ba", "543ecacf39d3d4f23f7c119b99050125");
    // Chains the builder from config.a, then config.b, then the callback built above, and finishes
    // with a().
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public androidx.room.d_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.d_2(this, _shadowTablesMap, _viewTables, "questions","sub_questions","practices","practice_details","chats","chat_messages");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QuestionDao.class, QuestionDaoImpl.emptyList());
    _typeConvertersMap.put(PracticeDao.class, EmptyListSource.getEmpty());
    _typeConvertersMap.put(ChatDao.class, EmptyListProvider.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set p() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List j(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public QuestionDao dao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        // Checks again under the lock because another thread may have assigned the field between
        // the first check and entering the block.
        if(_questionDao == null) {
          _questionDao = new QuestionDaoImpl(this);
        }
        return _questionDao;
      }
    }
  }
}
