/*
 * Holds one wrapped composable for each piece of the chat-detail UI. Each is built once, during
 * class initialization, by passing a fixed key, false and a renderer INSTANCE to
 * composableLambdaInstance. Each key equals the id its renderer passes to traceEventStart, so the
 * two change together. Fields typed SummaryAction wrap renderers that also take a scope argument;
 * ComposeLambda2 fields wrap renderers that take only a composer and flags.
 */
package feature.custom;

import functions.ComposeLambda2;
import functions.SummaryAction;

import composition.ComposableLambdaKt;

/**
 * 自定义话题聊天详情页所用的 composable lambda 单例集合，
 * 对应 CustomChatDetailScreen.kt 中的 ComposableSingletons$CustomChatDetailScreenKt。
 */
public final class CustomChatDetailLambdas {

    /**
     * Shared object for callers that go through the getters; since all fields are static, any
     * instance returns the same wrappers.
     */
    public static final CustomChatDetailLambdas instance = new CustomChatDetailLambdas();

    /** "AI 正在思考..." 列表项 */
    public static SummaryAction aiThinkingItem =
            ComposableLambdaKt.composableLambdaInstance(1982631972, false, CustomChatAiThinkingLambda.INSTANCE);

    /** "删除" TextButton 标签 */
    public static SummaryAction deleteButtonLabel =
            ComposableLambdaKt.composableLambdaInstance(2008139936, false, CustomChatDeleteButtonLambda.INSTANCE);

    /** "取消" TextButton 标签 */
    public static SummaryAction cancelButtonLabel =
            ComposableLambdaKt.composableLambdaInstance(334550050, false, CustomChatCancelButtonLambda.INSTANCE);

    /** "删除对话" 标题 */
    public static ComposeLambda2 deleteChatTitle =
            ComposableLambdaKt.composableLambdaInstance(1482014055, false, CustomChatDeleteTitleLambda.INSTANCE);

    /** 删除对话的确认提示文字 */
    public static ComposeLambda2 deleteChatWarning =
            ComposableLambdaKt.composableLambdaInstance(645219112, false, CustomChatDeleteWarningLambda.INSTANCE);

    /** "新建对话" 文字 */
    public static ComposeLambda2 newChatLabel =
            ComposableLambdaKt.composableLambdaInstance(127979345, false, CustomChatNewChatLambda.INSTANCE);

    /** 新建对话图标 */
    public static ComposeLambda2 clearIcon =
            ComposableLambdaKt.composableLambdaInstance(-2042909138, false, CustomChatClearIconLambda.INSTANCE);

    /** "删除对话" 文字（错误色） */
    public static ComposeLambda2 deleteChatButtonText =
            ComposableLambdaKt.composableLambdaInstance(-782852010, false, CustomChatDeleteConfirmLambda.INSTANCE);

    /** 删除对话图标（错误色） */
    public static ComposeLambda2 trailingIcon =
            ComposableLambdaKt.composableLambdaInstance(870469363, false, CustomChatTrailingIconLambda.INSTANCE);

    /** AnimatedVisibility 空内容 */
    public static SummaryAction animatedVisibilityContent =
            ComposableLambdaKt.composableLambdaInstance(1469829927, false, CustomChatAnimatedVisibilityLambda.INSTANCE);

    /**
     * Empty, because every piece of state lives in the static fields.
     */
    public CustomChatDetailLambdas() {
    }

    /**
     * Reads the static field on each call, so a later reassignment of aiThinkingItem is seen here.
     */
    public SummaryAction getAiThinkingItem() {
        return aiThinkingItem;
    }

    public SummaryAction getDeleteButtonLabel() {
        return deleteButtonLabel;
    }

    public SummaryAction getCancelButtonLabel() {
        return cancelButtonLabel;
    }

    public ComposeLambda2 getDeleteChatTitle() {
        return deleteChatTitle;
    }

    public ComposeLambda2 getDeleteChatWarning() {
        return deleteChatWarning;
    }

    public ComposeLambda2 getNewChatLabel() {
        return newChatLabel;
    }

    /**
     * Returns the wrapper around CustomChatClearIconLambda, which draws the new-chat icon.
     */
    public ComposeLambda2 getClearIcon() {
        return clearIcon;
    }

    public ComposeLambda2 getDeleteChatButtonText() {
        return deleteChatButtonText;
    }

    /**
     * Returns the wrapper around CustomChatTrailingIconLambda, which draws the delete icon in the
     * error color.
     */
    public ComposeLambda2 getTrailingIcon() {
        return trailingIcon;
    }
}
