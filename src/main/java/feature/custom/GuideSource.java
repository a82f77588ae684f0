/*
 * Builds the ordered onboarding guide as GuideStep entries, each with a key, a Chinese heading and
 * a body. The steps cover choosing a mode, writing what to express, follow-up questions and
 * re-opening help, plus a history step when includeHistory is true.
 */
package feature.custom;

import java.util.List;

import kotlin.collections.q_2;

import brironia.GuideStep;

public final class GuideSource {
    /**
     * The method reads no fields, so all callers can share this one instance.
     */
    public static final GuideSource INSTANCE = new GuideSource();

    public final List getGuideItems(boolean includeHistory) {
        List items = q_2.c();
        items.add(new GuideStep("custom.mode", "第一步：选模式", "「真题模式」先挑一道雅思口语真题，答案围绕这道题写；「自由模式」用在面试、职场、日常等场景，不绑题。"));
        items.add(new GuideStep("custom.input", "第二步：说说你想表达什么", "用中文或英文写你的大意、经历、观点，写得越具体答案越像你自己的。写完点右边的箭头发送，几秒后进入对话页看参考答案。"));
        items.add(new GuideStep("custom.tips", "答案不满意可以追问", "进入对话后可以继续追问，让它换个说法、调整用词或结构。这里的技巧卡左右滑动还有更多用法。"));
        // The history step is added between the tips step and the help step, so the help step
        // stays last either way.
        if (includeHistory) {
            items.add(new GuideStep("nav.menu", "历史对话", "每次对话都会自动保存，点左上角随时回看、继续或删除。"));
        }
        items.add(new GuideStep("nav.help", "随时重看", "忘了怎么用，点右上角的问号再看一遍。"));
        return q_2.a(items);
    }
}
