/*
 * Builds the design system's vector icons as d_2 values. Three placeholder icons are built during
 * class initialization through buildIcon. The tab icons and crownFill are held in v_2 delegates
 * made by w_2.b from lambdas, and their getters cast the delegate's getValue() result to d_2. Most
 * icons go through buildIcon, which hands a path string to q_2.a, while crownFill feeds
 * coordinates into an f_2 path and its own d_2.a_2 builder.
 */
package app.designsystem;

import java.util.List;

import n1.d2_2;
import n1.j0_2;
import n1.l1_2;

import s1.d_2;
import s1.f_2;
import s1.q_2;

import x2.h_2;

import ee.v_2;
import ee.w_2;

public final class AppIcons {
    public static final AppIcons instance = new AppIcons();
    /**
     * Both names refer to one object, and they sit above the icon fields because those
     * initializers call instance.buildIcon while the class is still being initialized.
     */
    public static final AppIcons INSTANCE = instance;

    // Icons that callers name but whose paths the app does not hold: each is one plain filled shape.
    public static final d_2 Membership = instance.buildIcon("Membership", 24.0f, 24.0f, true, "M4 4h16v16H4z");
    public static final d_2 VipBadge = instance.buildIcon("VipBadge", 24.0f, 24.0f, true, "M12 2l10 10-10 10L2 12z");
    /**
     * Unlike Membership and VipBadge, this placeholder also has a getter, getPremiumIcon, and its
     * builder name is Premium rather than the field name.
     */
    public static final d_2 premiumIcon = instance.buildIcon("Premium", 24.0f, 24.0f, true, "M4 20L12 4l8 16z");
    public static final int defaultPadding = 8;

    /**
     * The lambda calls the static builder below, whose path coordinates fit a 16 by 16 box that is
     * passed to buildIcon as width and height instead of 24.
     */
    public static final v_2 tabHome$delegate = w_2.b(() -> tabHome$delegate$lambda$0());

    public static final d_2 tabHome$delegate$lambda$0() {
        return instance.buildIcon("TabHome", 16.0f, 16.0f, true,
                "M8.38 1.353L8 1.131l-.38.222l-7.25 4.25a.75.75 0 0 0 .76 1.294l.87-.51V14h12V6.387l.87.51a.75.75 0 1 0 .76-1.294l-7.25-4.25Zm4.12 4.154L8 2.87L3.5 5.507V12.5H6V8h4v4.5h2.5V5.507ZM8.5 9.5v3h-1v-3h1Z");
    }

    public static final v_2 tabTopics$delegate = w_2.b(() -> tabTopics$delegate$lambda$1());

    public static final d_2 tabTopics$delegate$lambda$1() {
        return instance.buildIcon("TabTopics", 24.0f, 24.0f, true,
                "M20 4H4a1 1 0 0 0-1 1v14a1 1 0 0 0 1 1h16a1 1 0 0 0 1-1V5a1 1 0 0 0-1-1ZM4 2a3 3 0 0 0-3 3v14a3 3 0 0 0 3 3h16a3 3 0 0 0 3-3V5a3 3 0 0 0-3-3H4Zm2 5h2v2H6V7Zm5 0a1 1 0 1 0 0 2h6a1 1 0 1 0 0-2h-6Zm-3 4H6v2h2v-2Zm2 1a1 1 0 0 1 1-1h6a1 1 0 1 1 0 2h-6a1 1 0 0 1-1-1Zm-2 3H6v2h2v-2Zm2 1a1 1 0 0 1 1-1h6a1 1 0 1 1 0 2h-6a1 1 0 0 1-1-1Z");
    }

    public static final v_2 tabCustom$delegate = w_2.b(() -> tabCustom$delegate$lambda$2());

    /**
     * This is the only buildIcon call with filled set to false, so this icon gets fillTypes.b()
     * instead of fillTypes.a(); its 718 by 709 box is also the only non-square one.
     */
    public static final d_2 tabCustom$delegate$lambda$2() {
        return instance.buildIcon("TabCustom", 718.0f, 709.0f, false,
                "m304.188 151l-29 93l-28-93l-93-29l93-28l28-94l29 94l93 28zm162-51l-14 47l-16-47l-46-15l46-14l16-46l14 46l46 14zm-457 511l573-556c4-5 10-8 17-8c9-1 18 2 25 9c3 2 7 6 13 11c11 10 23 22 32 34c4 6 6 11 6 16c1 10-2 19-8 25l-573 558c-5 5-11 7-18 8c-9 1-18-2-25-9c-3-3-7-6-13-12c-11-9-23-21-31-34c-4-6-6-12-7-17c-1-10 2-18 9-25zm460-404l42 43l133-129l-42-44zm-279 57l-13 46l-14-46l-46-15l46-14l14-47l13 47l48 14zm466-35l15 47l46 14l-46 15l-15 46l-15-46l-46-15l46-14z");
    }

    public static final v_2 tabReport$delegate = w_2.b(() -> tabReport$delegate$lambda$3());

    public static final d_2 tabReport$delegate$lambda$3() {
        return instance.buildIcon("TabReport", 48.0f, 48.0f, true,
                "M10.787 5.002C13.649 4.756 18.053 4.5 24 4.5c.647 0 1.644.003 2.537.009c.733.004 1.389.137 1.94.397c2.486 1.175 4.787 2.885 6.764 4.87c1.99 1.997 3.805 4.355 4.899 6.842q.308.705.322 1.686c.024 1.743.038 3.949.038 5.696c0 7.744-.273 12.997-.526 16.201c-.121 1.53-1.255 2.668-2.76 2.797c-2.863.246-7.267.502-13.214.502s-10.351-.256-13.213-.502c-1.506-.129-2.64-1.267-2.76-2.797C7.772 36.997 7.5 31.744 7.5 24s.273-12.997.526-16.201c.121-1.53 1.255-2.668 2.76-2.797M24 .5c-6.062 0-10.58.26-13.556.516c-3.469.298-6.131 3.002-6.405 6.468C3.777 10.804 3.5 16.164 3.5 24c0 7.837.277 13.196.539 16.516c.274 3.466 2.936 6.17 6.405 6.468c2.976.255 7.494.516 13.556.516s10.58-.26 13.556-.516c3.469-.299 6.131-3.002 6.405-6.468c.262-3.32.539-8.680.539-16.516c0-1.764-.014-3.988-.039-5.752c-.014-1.038-.185-2.16-.66-3.24c-1.355-3.081-3.518-5.839-5.726-8.056c-2.25-2.258-4.922-4.26-7.89-5.662c-1.183-.56-2.437-.774-3.622-.781A442 442 0 0 0 24 .5m3.58 12.037a29 29 0 0 1 6.557-.519a1.39 1.39 0 0 1 1.345 1.345a29 29 0 0 1-.52 6.557c-.232 1.176-1.652 1.518-2.455.715l-1.096-1.095c-1.28 1.151-3.084 2.894-4.501 4.726c-1.465 1.894-4.689 1.762-5.735-.705c-.555-1.309-1.313-3.036-2.018-4.451c-1.034.83-2.537 2.334-4.274 4.99a2.25 2.25 0 1 1-3.766-2.465c2.758-4.215 5.215-6.197 6.763-7.109c1.788-1.054 3.8-.214 4.646 1.316c.665 1.203 1.405 2.792 2.033 4.209a47 47 0 0 1 3.666-3.698l-1.36-1.36c-.804-.803-.46-2.223.715-2.456M13 28.75a2.25 2.25 0 0 0 0 4.5h22a2.25 2.25 0 1 0 0-4.5zm0 7a2.25 2.25 0 0 0 0 4.5h22a2.25 2.25 0 1 0 0-4.5z");
    }

    public static final v_2 tabProfile$delegate = w_2.b(() -> tabProfile$delegate$lambda$4());

    public static final d_2 tabProfile$delegate$lambda$4() {
        // A 14 by 14 box: each tab icon keeps its path numbers in its own box size and passes that
        // size as buildIcon's width and height.
        return instance.buildIcon("TabProfile", 14.0f, 14.0f, true,
                "M1.38 1.38a.44.44 0 0 1 .31-.127h2.124a.625.625 0 0 0 0-1.25H1.69A1.687 1.687 0 0 0 .002 1.69v2.124a.625.625 0 1 0 1.25 0V1.69c0-.116.047-.227.128-.31M9.562.629c0-.345.28-.625.625-.625h2.124A1.687 1.687 0 0 1 14 1.69v2.124a.625.625 0 1 1-1.25 0V1.69a.437.437 0 0 0-.438-.437h-2.124a.625.625 0 0 1-.625-.625m3.812 8.935c.345 0 .624.28.624.624v2.125a1.687 1.687 0 0 1-1.687 1.687h-2.124a.625.625 0 1 1 0-1.25h2.124a.437.437 0 0 0 .438-.437v-2.125c0-.345.28-.625.624-.625m-12.747 0c.346 0 .625.28.625.624v2.125a.437.437 0 0 0 .438.437h2.124a.625.625 0 0 1 0 1.25H1.69a1.687 1.687 0 0 1-1.688-1.687v-2.124c0-.346.28-.625.625-.625M7 2.875a1.375 1.375 0 1 0 0 2.75a1.375 1.375 0 0 0 0-2.75M4.375 4.25a2.625 2.625 0 1 1 5.25 0a2.625 2.625 0 0 1-5.25 0M7 7.75a4.5 4.5 0 0 0-4.358 3.375a.5.5 0 0 0 .484.625h7.748a.5.5 0 0 0 .484-.625A4.5 4.5 0 0 0 7 7.75");
    }

    public static final v_2 crownFill$delegate = w_2.b(() -> crownFill$delegate$lambda$5());

    public static final d_2 crownFill$delegate$lambda$5() {
        // crownFill skips buildIcon and constructs d_2.a_2 itself, with the same 24.0f sizes
        // through h_2.l and a 24 by 24 box.
        d_2.a_2 builder = new d_2.a_2("CrownFill", h_2.l(24.0f), h_2.l(24.0f), 24.0f, 24.0f, 0L, 0, false, 224, null);
        d2_2 fill = new d2_2(j0_2.b.a(), null);
        // Stroke cap, join and fill type are read from q_2 first so they can be handed to
        // d_2.a_2.d below; this fill type comes from q_2.b(), not from l1_2 as in buildIcon.
        int strokeCap = q_2.c();
        int strokeJoin = q_2.d();
        int fillType = q_2.b();
        f_2 path = new f_2();
        // Crown outline
        path.j(5.0f, 16.0f);
        // The seven points are mirrored about x = 12: 5 and 19, 3 and 21, and 8.5 and 15.5 pair
        // up, with the peak at (12, 4).
        path.h(3.0f, 5.0f);
        path.h(8.5f, 10.0f);
        path.h(12.0f, 4.0f);
        path.h(15.5f, 10.0f);
        path.h(21.0f, 5.0f);
        path.h(19.0f, 16.0f);
        path.b();
        // Band below the crown
        path.j(19.0f, 19.0f);
        path.c(19.0f, 19.6f, 18.6f, 20.0f, 18.0f, 20.0f);
        path.h(6.0f, 20.0f);
        path.c(5.4f, 20.0f, 5.0f, 19.6f, 5.0f, 19.0f);
        path.h(5.0f, 18.0f);
        path.h(19.0f, 18.0f);
        path.b();
        // The return of d_2.a_2.d is not used; builder.f() on the next line is called on the same
        // builder, whereas buildIcon chains f() onto d's result.
        d_2.a_2.d(builder, path.e(), fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }

    // 24x24 icon drawn from SVG-style path data inside the given viewport
    public final d_2 buildIcon(String name, float width, float height, boolean filled, String pathData) {
        // The two h_2.l arguments are always 24.0f, whatever width and height hold; only the box
        // passed next changes per icon.
        d_2.a_2 builder = new d_2.a_2(name, h_2.l(24.0f), h_2.l(24.0f), width, height, 0L, 0, false, 224, null);
        // The pathData string goes to q_2.a, and the resulting list is what the builder receives
        // as the path.
        List pathNodes = q_2.a(pathData);
        l1_2.a_2 fillTypes = l1_2.a;
        // filled chooses between fillTypes.a() and fillTypes.b(); the same kind of d2_2 fill,
        // built from j0_2.b.a(), is used for every icon made here.
        return d_2.a_2.d(builder, pathNodes, filled ? fillTypes.a() : fillTypes.b(), null, new d2_2(j0_2.b.a(), null), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 16372, null).f();
    }

    public final d_2 getPremiumIcon() {
        return premiumIcon;
    }

    public final d_2 getCrownFill() {
        return (d_2) crownFill$delegate.getValue();
    }

    public final d_2 getTabCustom() {
        return (d_2) tabCustom$delegate.getValue();
    }

    public final d_2 getTabHome() {
        return (d_2) tabHome$delegate.getValue();
    }

    public final d_2 getTabProfile() {
        return (d_2) tabProfile$delegate.getValue();
    }

    public final d_2 getTabReport() {
        return (d_2) tabReport$delegate.getValue();
    }

    public final d_2 getTabTopics() {
        return (d_2) tabTopics$delegate.getValue();
    }
}
