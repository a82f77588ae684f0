/*
 * Composable that hands url, contentDescription, modifier and contentScale to e6.w_2.a, along with
 * a fixed loading lambda and an error lambda that stacks errorIcon over a fixed text. It first
 * folds each parameter into $dirty2 at three bits per slot: url bits 0-2, contentDescription 3-5,
 * modifier 6-8, contentScale 9-11, errorIcon 12-14. From those bits it either skips, or fills
 * defaults and makes the call. Last, it registers a lambda that reruns RemoteImage with the
 * resolved values.
 */
package app.designsystem;

import androidx.compose.foundation.layout.l_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.x0_2;
import androidx.compose.ui.d_2;

import c2.MeasurePolicy;

import e2.g_2;

import e6.b0_2;
import e6.f_2;

import ee.Unit;

import n0.i_2;

import u0.Composer;
import u0.e5_2;
import u0.h3_2;
import u0.v3_2;

import we.Function0;
import we.p_2;

import xe.Intrinsics;

public abstract class RemoteImageKt {
    public static final void RemoteImage(final String url, final String contentDescription, d_2 modifier, c2.k_2 contentScale, s1.d_2 errorIcon, Composer composer, final int changed, final int defaults) {
        d_2 currentModifier;
        c2.k_2 currentContentScale;
        s1.d_2 currentErrorIcon;
        int $dirty;
        Intrinsics.f(url, "url");
        // The key 438027750 is the same one given to the trace call below, and composer is
        // replaced by what p returns, so every later call uses that instance.
        composer = composer.p(438027750);
        int $dirty2 = changed;
        // Bit 1 of defaults sets 6 in url's slot without asking the composer; otherwise, unless
        // changed already holds url bits, the slot gets 4 or 2 from the result of composer.S(url).
        if ((defaults & 1) != 0) {
            $dirty2 |= 6;
        } else {
            if ((changed & 6) == 0) {
                $dirty2 |= ((composer.S(url) ? 4 : 2) | $dirty2);
            }
        }
        if ((defaults & 2) != 0) {
            $dirty2 |= 48;
        } else {
            if ((changed & 48) == 0) {
                $dirty2 |= (composer.S(contentDescription) ? 32 : 16);
            }
        }
        // The same scheme repeats with each slot three bits higher: defaults bit 4 gives 384 for
        // modifier, bit 8 gives 3072 for contentScale, else 256/128 or 2048/1024.
        if ((defaults & 4) != 0) {
            $dirty2 |= 384;
            currentModifier = modifier;
        } else {
            if ((changed & 384) == 0) {
                $dirty2 |= (composer.S(modifier) ? 256 : 128);
                currentModifier = modifier;
            } else {
                currentModifier = modifier;
            }
        }
        if ((defaults & 8) != 0) {
            $dirty2 |= 3072;
            currentContentScale = contentScale;
        } else {
            if ((changed & 3072) == 0) {
                $dirty2 |= (composer.S(contentScale) ? 2048 : 1024);
                currentContentScale = contentScale;
            } else {
                currentContentScale = contentScale;
            }
        }
        // errorIcon is tested against changed first; with defaults bit 16 set, its slot is fixed
        // at 8192 without asking the composer.
        if ((changed & 24576) == 0) {
            if ((defaults & 16) == 0) {
                currentErrorIcon = errorIcon;
                if (composer.S(currentErrorIcon)) {
                    $dirty = 16384;
                } else {
                    $dirty = 8192;
                }
            } else {
                currentErrorIcon = errorIcon;
                $dirty = 8192;
            }
            $dirty2 |= $dirty;
        } else {
            currentErrorIcon = errorIcon;
        }
        // 9363 picks bit 0 plus the low bit of each slot (2, 16, 128, 1024, 8192), which sum to
        // 9362; url at 4 gives 9360, so the body runs, while all five at their low value with bit
        // 0 clear leaves the choice to composer.s().
        if (($dirty2 & 9363) != 9362 || !composer.s()) {
            composer.o();
            // Defaults are filled only here, when bit 0 of changed is clear or F() returns true:
            // modifier becomes d_2.a_5, contentScale c2.k_2.a.a(), errorIcon i_2.a(k0.c_2.a_2.a).
            if ((changed & 1) == 0 || composer.F()) {
                if ((defaults & 4) != 0) {
                    currentModifier = d_2.a_5;
                }
                if ((defaults & 8) != 0) {
                    currentContentScale = c2.k_2.a.a();
                }
                if ((defaults & 16) != 0) {
                    // -57345 is the complement of 57344 (8192+16384+32768), clearing errorIcon's
                    // three slot bits because its value now comes from the default, not the
                    // caller.
                    $dirty2 &= -57345;
                    currentErrorIcon = i_2.a(k0.c_2.a_2.a);
                }
            } else {
                composer.y();
                // No default values are assigned on this branch, but errorIcon's bits are still
                // cleared when bit 16 of defaults is set.
                if ((defaults & 16) != 0) {
                    $dirty2 &= -57345;
                }
            }
            composer.Q();
            if (u0.v_2.H()) {
                u0.v_2.Q(438027750, $dirty2, -1, "com.solvanix.android.core.designsystem.RemoteImage (RemoteImage.kt:45)");
            }
            we.r_2 loading = ComposableSingletons.INSTANCE.getLambda();
            // The anonymous class can capture only an effectively final local, and
            // currentErrorIcon is reassigned above.
            final s1.d_2 shownErrorIcon = currentErrorIcon;
            e6.w_2.a(url, contentDescription, currentModifier, null, loading, null, c1.c_2.e(111973603, true, new we.r_2() {
                // Error state: the fallback icon above a failure message, centered in the available space.
                public final void content(b0_2 $this$SubcomposeAsyncImage, f_2.b_2.b_3 it, Composer innerComposer, int innerChanged) {
                    Intrinsics.f($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
                    Intrinsics.f(it, "it");
                    // 0x81 is 129: bit 7 set with bit 0 clear is the only case where s() is
                    // consulted and the body may end early through y().
                    if ((innerChanged & 0x81) == 128 && innerComposer.s()) {
                        innerComposer.y();
                        return;
                    }
                    if (u0.v_2.H()) {
                        u0.v_2.Q(111973603, innerChanged, -1,
                                "com.solvanix.android.core.designsystem.RemoteImage.<anonymous> (RemoteImage.kt:57)");
                    }
                    d_2.a_2 modifierCompanion = d_2.a_5;
                    d_2 fillModifier = androidx.compose.foundation.layout.a2_2.f(modifierCompanion, 0.0F, 1, null);
                    g1.c_2.a_2 alignments = g1.c_2.a;
                    g1.c_2 boxAlignment = alignments.e();
                    s1.d_2 icon = shownErrorIcon;
                    String description = contentDescription;
                    // A box is built around fillModifier, then a column inside it; each node runs
                    // the same sequence of key hash, locals, modifier, t() check, r(), node step
                    // and updater writes.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.i_2.h(boxAlignment, false);
                    int boxKeyHash = u0.o_2.a(innerComposer, 0);
                    u0.e0_2 boxLocals = innerComposer.E();
                    d_2 boxModifier = androidx.compose.ui.c_2.e(innerComposer, fillModifier);
                    g_2.a_2 nodeCompanion = g_2.d0;
                    Function0 boxFactory = nodeCompanion.a();
                    // u0.o_2.c() is called only when t() returns null, before r().
                    if (innerComposer.t() == null) {
                        u0.o_2.c();
                    }
                    innerComposer.r();
                    // When m() is true, boxFactory goes to B; otherwise H() is called, and the
                    // updater writes below run on both paths.
                    if (innerComposer.m()) {
                        innerComposer.B(boxFactory);
                    } else {
                        innerComposer.H();
                    }
                    Composer boxUpdater = e5_2.a(innerComposer);
                    e5_2.b(boxUpdater, boxPolicy, nodeCompanion.c());
                    e5_2.b(boxUpdater, boxLocals, nodeCompanion.e());
                    p_2 boxKeyHashSetter = nodeCompanion.b();
                    // The key hash is written only when m() is true or f() does not match
                    // boxKeyHash under Intrinsics.b, so an equal hash skips both J and w.
                    if (boxUpdater.m() || !Intrinsics.b(boxUpdater.f(), boxKeyHash)) {
                        boxUpdater.J(boxKeyHash);
                        boxUpdater.w(boxKeyHash, boxKeyHashSetter);
                    }
                    e5_2.b(boxUpdater, boxModifier, nodeCompanion.d());
                    l_2 boxScope = l_2.a;
                    g1.c_2.b_2 columnAlignment = alignments.g();
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.p_2.a(androidx.compose.foundation.layout.e_2.a.g(),
                            columnAlignment, innerComposer, 48);
                    int columnKeyHash = u0.o_2.a(innerComposer, 0);
                    u0.e0_2 columnLocals = innerComposer.E();
                    // Unlike the box, the column gets the bare modifierCompanion, not
                    // fillModifier.
                    d_2 columnModifier = androidx.compose.ui.c_2.e(innerComposer, modifierCompanion);
                    Function0 columnFactory = nodeCompanion.a();
                    if (innerComposer.t() == null) {
                        u0.o_2.c();
                    }
                    innerComposer.r();
                    if (innerComposer.m()) {
                        innerComposer.B(columnFactory);
                    } else {
                        innerComposer.H();
                    }
                    Composer columnUpdater = e5_2.a(innerComposer);
                    e5_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
                    e5_2.b(columnUpdater, columnLocals, nodeCompanion.e());
                    p_2 columnKeyHashSetter = nodeCompanion.b();
                    if (columnUpdater.m() || !Intrinsics.b(columnUpdater.f(), columnKeyHash)) {
                        columnUpdater.J(columnKeyHash);
                        columnUpdater.w(columnKeyHash, columnKeyHashSetter);
                    }
                    e5_2.b(columnUpdater, columnModifier, nodeCompanion.d());
                    androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
                    // The captured contentDescription labels this icon as well as the outer image
                    // call.
                    x0_2.b(icon, description, null, 0L, innerComposer, 0, 12);
                    // The text style comes from z0_2.a.c(innerComposer, z0_2.b).m(); the last
                    // argument, 65534, is 0xFFFE.
                    o3_2.b("\u52a0\u8f7d\u5931\u8d25", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, androidx.compose.material3.z0_2.a.c(innerComposer, androidx.compose.material3.z0_2.b).m(),
                            innerComposer, 6, 0, 65534);
                    // Two P() calls, one for each r() at the box and the column, close the column
                    // first and then the box.
                    innerComposer.P();
                    innerComposer.P();
                    if (u0.v_2.H()) {
                        u0.v_2.P();
                    }
                }

                @Override
                public Object l(Object scope, Object state, Object composerArg, Object changedArg) {
                    // Casts each untyped argument and unboxes changedArg through Number.intValue,
                    // so a non-Number there throws ClassCastException.
                    content((b0_2) scope, (f_2.b_2.b_3) state, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }, composer, 54), null, null, null, null, currentContentScale, 0.0f, null, 0, false, null, composer, ($dirty2 & 14) | 1597440 | ($dirty2 & 112) | ($dirty2 & 896), ($dirty2 >> 6) & 112, 128936);
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        } else {
            composer.y();
        }
        // The rerun lambda is registered only when v() returns non-null; the final copies exist
        // because a lambda can capture only effectively final locals.
        v3_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            d_2 finalModifier = currentModifier;
            c2.k_2 finalContentScale = currentContentScale;
            s1.d_2 finalErrorIcon = currentErrorIcon;
            recomposeScope.a((scopeComposer, changedFlags) -> RemoteImageKt.RemoteImage$lambda$1(url, contentDescription, finalModifier, finalContentScale, finalErrorIcon, changed, defaults, scopeComposer, (int) changedFlags));
        }
    }

    public static final Unit RemoteImage$lambda$1(String str, String str2, d_2 modifier, c2.k_2 contentScale, s1.d_2 errorIcon, int changed, int defaults, Composer composer, int changedFlags) {
        // changed gets bit 0 set before passing through h3_2.a, while defaults is passed as given,
        // so a rerun keeps the same default mask.
        RemoteImage(str, str2, modifier, contentScale, errorIcon, composer, h3_2.a(changed | 1), defaults);
        return Unit.a;
    }
}
