/*
 * Holds one wrapped composable for each piece of the topic-selector UI, each built once during
 * class initialization from a fixed key, false and a renderer INSTANCE. Each key equals the id its
 * renderer passes to traceEventStart. The two SummaryAction fields wrap button labels that take a
 * row scope; the ComposeLambda2 fields take only a composer and flags.
 */
package feature.custom;

import functions.ComposeLambda2;
import functions.SummaryAction;

import composition.ComposableLambdaKt;

/**
 * TopicSelectorScreen 所有 composable lambda 单例集合。
 * 对应 TopicSelectorScreen.kt 中的 ComposableSingletons$TopicSelectorScreenKt。
 */
public final class TopicSelectorLambdas {

    /**
     * Shared object for getter-based access; all getters read static fields, so every instance
     * returns the same wrappers.
     */
    public static final TopicSelectorLambdas instance = new TopicSelectorLambdas();

    /** 标题 "选择题目" */
    public static ComposeLambda2 topicTitle =
            ComposableLambdaKt.composableLambdaInstance(196374400, false, TopicTitleLambda.INSTANCE);

    /** "取消" 文字按钮 */
    public static SummaryAction cancelButtonLabel =
            ComposableLambdaKt.composableLambdaInstance(1243881377, false, TopicCancelButtonLambda.INSTANCE);

    /** "好的" 文字按钮 */
    public static SummaryAction confirmButtonLabel =
            ComposableLambdaKt.composableLambdaInstance(2005330712, false, TopicConfirmButtonLambda.INSTANCE);

    /** 搜索框 placeholder */
    public static ComposeLambda2 searchPlaceholder =
            ComposableLambdaKt.composableLambdaInstance(-1307068530, false, SearchPlaceholderLambda.INSTANCE);

    /** 搜索图标 */
    public static ComposeLambda2 searchIcon =
            ComposableLambdaKt.composableLambdaInstance(1330892525, false, SearchIconLambda.INSTANCE);

    /** 清空搜索图标 */
    public static ComposeLambda2 clearSearchLabel =
            ComposableLambdaKt.composableLambdaInstance(1943382356, false, ClearSearchLabelLambda.INSTANCE);

    /**
     * Empty, since no state belongs to an instance.
     */
    public TopicSelectorLambdas() {
    }

    /**
     * Reads the static field on each call, so a later reassignment of topicTitle is seen here.
     */
    public ComposeLambda2 getTopicTitle() {
        return topicTitle;
    }

    public SummaryAction getCancelButtonLabel() {
        return cancelButtonLabel;
    }

    public SummaryAction getConfirmButtonLabel() {
        return confirmButtonLabel;
    }

    public ComposeLambda2 getSearchPlaceholder() {
        return searchPlaceholder;
    }

    public ComposeLambda2 getSearchIcon() {
        return searchIcon;
    }

    /**
     * Returns the wrapper around ClearSearchLabelLambda, the 18 dp clear icon with its fixed tint.
     */
    public ComposeLambda2 getClearSearchLabel() {
        return clearSearchLabel;
    }
}
