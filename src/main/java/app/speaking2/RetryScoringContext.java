/*
 * Holds eight values in public final fields: five required strings, two optional strings (audioUrl
 * and draleLorId) and the int durationSeconds. The constructor passes the five required strings to
 * Intrinsics.f before it assigns any field. copy builds a new instance from its arguments alone,
 * and copy$default fills those arguments from the receiver for each bit set in mask. equals,
 * hashCode and toString all walk the fields in declaration order. A new field therefore has to be
 * added to all three of them and to both copy methods.
 */
package app.speaking2;

import xe.Intrinsics;

public final class RetryScoringContext {
  public final String taskId;
  public final String questionId;
  public final String subQuestionId;
  public final String recognizedText;
  public final String audioUrl;
  /**
   * A plain int with no range check, so zero or negative values are stored as given.
   */
  public final int durationSeconds;
  public final String practiceType;
  public final String draleLorId;

  public RetryScoringContext(
      String taskId,
      String questionId,
      String subQuestionId,
      String recognizedText,
      String audioUrl,
      int durationSeconds,
      String practiceType,
      String draleLorId
  ) {

    // audioUrl and draleLorId are the only strings left out here. hashCode gives them 0 when null,
    // while it hashes the five checked strings without a null test, so those must never be null.
    Intrinsics.f(taskId, "taskId");
    Intrinsics.f(questionId, "questionId");
    Intrinsics.f(subQuestionId, "subQuestionId");
    Intrinsics.f(recognizedText, "recognizedText");
    Intrinsics.f(practiceType, "practiceType");
    this.taskId = taskId;
    this.questionId = questionId;
    this.subQuestionId = subQuestionId;
    this.recognizedText = recognizedText;
    this.audioUrl = audioUrl;
    this.durationSeconds = durationSeconds;
    this.practiceType = practiceType;
    this.draleLorId = draleLorId;
  }

  // Copies the context, keeping the current value of every field whose bit is set in the mask.
  public static RetryScoringContext copy$default(
      RetryScoringContext retryScoringContext,
      String taskId,
      String questionId,
      String subQuestionId,
      String recognizedText,
      String audioUrl,
      int durationSeconds,
      String practiceType,
      String draleLorId,
      int mask,
      Object obj
  ) {
    // Bits run in declaration order from 1 (taskId) to 128 (draleLorId). Example: mask 17 is 1 +
    // 16, so taskId and audioUrl keep their current values and the other six come from the
    // arguments. Mask 0 takes every argument, and mask 255 returns a copy with all current values.
    return retryScoringContext.copy(
        (mask & 1) != 0 ? retryScoringContext.taskId : taskId,
        (mask & 2) != 0 ? retryScoringContext.questionId : questionId,
        (mask & 4) != 0 ? retryScoringContext.subQuestionId : subQuestionId,
        (mask & 8) != 0 ? retryScoringContext.recognizedText : recognizedText,
        (mask & 16) != 0 ? retryScoringContext.audioUrl : audioUrl,
        (mask & 32) != 0 ? retryScoringContext.durationSeconds : durationSeconds,
        (mask & 64) != 0 ? retryScoringContext.practiceType : practiceType,
        (mask & 128) != 0 ? retryScoringContext.draleLorId : draleLorId
    );
  }

  /**
   * The getters return the field references themselves. Because the fields are public final,
   * callers can also read them directly.
   */
  public final String getAudioUrl() {
    return this.audioUrl;
  }

  public final int getDurationSeconds() {
    return this.durationSeconds;
  }

  public final String getDraleLorId() {
    return this.draleLorId;
  }

  public final String getPracticeType() {
    return this.practiceType;
  }

  public final String getQuestionId() {
    return this.questionId;
  }

  public final String getRecognizedText() {
    return this.recognizedText;
  }

  public final String getSubQuestionId() {
    return this.subQuestionId;
  }

  public final String getTaskId() {
    return this.taskId;
  }

  /**
   * Reads nothing from the receiver; every value comes from the arguments. A caller that wants to
   * keep a field must pass its current value or go through copy$default. The same five strings go
   * through Intrinsics.f here and again in the constructor.
   */
  public final RetryScoringContext copy(
      String taskId,
      String questionId,
      String subQuestionId,
      String recognizedText,
      String audioUrl,
      int durationSeconds,
      String practiceType,
      String draleLorId
  ) {

    Intrinsics.f(taskId, "taskId");
    Intrinsics.f(questionId, "questionId");
    Intrinsics.f(subQuestionId, "subQuestionId");
    Intrinsics.f(recognizedText, "recognizedText");
    Intrinsics.f(practiceType, "practiceType");
    return new RetryScoringContext(
        taskId,
        questionId,
        subQuestionId,
        recognizedText,
        audioUrl,
        durationSeconds,
        practiceType,
        draleLorId
    );
  }

  /**
   * Compares fields in declaration order and stops at the first mismatch. draleLorId is compared
   * last and settles the result when all others match.
   */
  @Override
  public boolean equals(Object obj) {
    boolean sameTaskId;
    boolean sameQuestionId;
    boolean sameSubQuestionId;
    boolean sameRecognizedText;
    boolean sameAudioUrl;
    boolean sameDuration;
    boolean samePracticeType;
    // An identity short-cut that returns true before any field is read.
    if (this == obj) {
      return true;
    }
    // instanceof is false for null, so a null argument returns false here without a separate
    // check.
    if (!(obj instanceof RetryScoringContext)) {
      return false;
    }
    if (!Intrinsics.b(this.taskId, ((RetryScoringContext)obj).taskId)) {
      sameTaskId = false;
    } else {
      sameTaskId = true;
    }

    if (!sameTaskId) {
      return false;
    }
    if (!Intrinsics.b(this.questionId, ((RetryScoringContext)obj).questionId)) {
      sameQuestionId = false;
    } else {
      sameQuestionId = true;
    }

    if (!sameQuestionId) {
      return false;
    }
    if (!Intrinsics.b(this.subQuestionId, ((RetryScoringContext)obj).subQuestionId)) {
      sameSubQuestionId = false;
    } else {
      sameSubQuestionId = true;
    }

    if (!sameSubQuestionId) {
      return false;
    }
    if (!Intrinsics.b(this.recognizedText, ((RetryScoringContext)obj).recognizedText)) {
      sameRecognizedText = false;
    } else {
      sameRecognizedText = true;
    }

    if (!sameRecognizedText) {
      return false;
    }
    if (!Intrinsics.b(this.audioUrl, ((RetryScoringContext)obj).audioUrl)) {
      sameAudioUrl = false;
    } else {
      sameAudioUrl = true;
    }

    if (!sameAudioUrl) {
      return false;
    }
    // durationSeconds is an int, so it is compared by value with != instead of through
    // Intrinsics.b.
    if (this.durationSeconds != ((RetryScoringContext)obj).durationSeconds) {
      sameDuration = false;
    } else {
      sameDuration = true;
    }

    if (!sameDuration) {
      return false;
    }
    if (!Intrinsics.b(this.practiceType, ((RetryScoringContext)obj).practiceType)) {
      samePracticeType = false;
    } else {
      samePracticeType = true;
    }

    if (!samePracticeType) {
      return false;
    }
    if (!Intrinsics.b(this.draleLorId, ((RetryScoringContext)obj).draleLorId)) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same field order as equals, with 31 as the multiplier. A null audioUrl or draleLorId
   * adds 0, and draleLorId is added last with no trailing multiply. Example: two contexts
   * differing only by 1 in durationSeconds differ in hash by 31 * 31 = 961.
   */
  @Override
  public int hashCode() {
    int fieldHash;
    int optionalHash;
    // Starts from taskId's hash alone. Each later field is added, and the running total is
    // multiplied by 31 before the next field.
    int result = this.taskId.hashCode();

    int scaled = 31 * result;
    fieldHash = this.questionId.hashCode();

    result = (scaled + fieldHash) * 31;
    fieldHash = this.subQuestionId.hashCode();

    result = (result + fieldHash) * 31;
    fieldHash = this.recognizedText.hashCode();

    result = (result + fieldHash) * 31;

    String str = this.audioUrl;
    if (str == null) {
      optionalHash = 0;
    } else {
      optionalHash = str.hashCode();
    }

    // Two fields join in this step. The audioUrl term is added and the total multiplied by 31.
    // Then durationSeconds is added (Integer.hashCode returns the int unchanged) and the total is
    // multiplied by 31 again.
    result = ((result + optionalHash) * 31 + Integer.hashCode(this.durationSeconds)) * 31;
    fieldHash = this.practiceType.hashCode();

    result = (result + fieldHash) * 31;

    String str2 = this.draleLorId;
    if (str2 == null) {
      optionalHash = 0;
    } else {
      optionalHash = str2.hashCode();
    }

    // Int arithmetic wraps on overflow without error. That only scrambles the value; equal objects
    // still produce equal hashes.
    return result + optionalHash;
  }

  @Override
  public String toString() {
    // Concatenation prints a null audioUrl or draleLorId as the text null and includes
    // recognizedText in full.
    return "RetryScoringContext(taskId=" + this.taskId + ", questionId=" + this.questionId + ", subQuestionId=" + this.subQuestionId + ", recognizedText=" + this.recognizedText + ", audioUrl=" + this.audioUrl + ", durationSeconds=" + this.durationSeconds + ", practiceType=" + this.practiceType + ", draleLorId=" + this.draleLorId + ")";
  }
}
