/*
 * Builds the practice history page with Jetpack Compose. practiceHistoryScreen takes a
 * RecordListViewModel, creating one from the current ViewModelStoreOwner when the argument is
 * defaulted, and reads its UI state. After the top bar it shows exactly one of a loading panel, an
 * empty panel or the history list. historyList hands the items to buildHistoryList, which keys
 * each row through historyItemKey and draws it via ItemRowContent and practiceHistoryRow; a row
 * holds a score ring, the title, a category chip, an optional count and date, and two mini scores.
 * Score colors come from scoreColor, and score text is one decimal or a dash. Each composable that
 * opens with composer.p ends by giving the scope from v(), when not null, a lambda that re-enters
 * it through its restart method.
 */
package feature.summary;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.w1_2;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.lazylist.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import g1.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import x2.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.designsystem.AppThemeKt;
import app.designsystem.FontFallbacksKt;
import app.designsystem.ImmersiveInsetsKt;

import com.solvanix.android.core.model.PracticeHistoryItem;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PracticeHistoryScreenKt {
   /**
    * Reads the state's current value and casts it; a value of any other type throws
    * ClassCastException. The branch test in practiceHistoryScreen calls this again for each check
    * rather than keeping one snapshot.
    */
   public static final RecordListViewModel.UiState unwrapState(State state) {
      return (RecordListViewModel.UiState) state.getValue();
   }

   /**
    * Each parameter owns a three-bit slot in changed: onDismiss uses 2 or 4, onItemClick 16 or 32,
    * modifier 128 or 256, viewModel 1024 or 2048, and bit 0 marks a restart. defaults has one bit
    * per parameter in the same order: 1, 2, 4 and 8. For the two callbacks a default bit only
    * marks the slot, and the passed value is still used.
    */
   public static final void practiceHistoryScreen(final Function0 onDismiss, final Function1 onItemClick, Modifier modifier,
         RecordListViewModel viewModel, Composer composer, final int changed, final int defaults) {
      int dirty = changed;
      Composer restartComposer = composer.p(-1920286759);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.k(onDismiss) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.k(onItemClick) ? 32 : 16;
      }

      // modifierDefault is kept for the rest of the call. On the non-restart path it swaps the
      // caller's modifier for Modifier.Companion, while the restart path leaves the passed
      // modifier alone.
      int modifierDefault = defaults & 4;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= restartComposer.S(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      RecordListViewModel currentViewModel;
      // The viewModel slot is filled only when the caller left 0xc00 clear. A defaulted viewModel
      // gets 1024 there, the value the check gives when k(viewModel) is false, because it is
      // created below instead of checked.
      if ((changed & 0xc00) == 0) {
         int viewModelFlag;
         if ((defaults & 8) == 0) {
            currentViewModel = viewModel;
            if (restartComposer.k(viewModel)) {
               viewModelFlag = 2048;
            } else {
               viewModelFlag = 1024;
            }
         } else {
            currentViewModel = viewModel;
            viewModelFlag = 1024;
         }
         dirty |= viewModelFlag;
      } else {
         currentViewModel = viewModel;
      }

      // 0x493 is 1171 and 1170 is that without bit 0. Skipping needs bits 1, 4, 7 and 10 set, bit
      // 0 clear and s() true. For example, 2|16|128|1024 = 1170 can skip, while 2|16|128|2048 =
      // 2194 lacks bit 10 and runs the body.
      if ((dirty & 0x493) == 1170 && restartComposer.s()) {
         restartComposer.y();
      } else {
         restartComposer.o();
         // A restart sets bit 0 in changed. With F() false, the arguments are taken as already
         // resolved, since the restart lambda carries the modifier and view model chosen on the
         // first pass. Only the viewModel slot bits are cleared, and only when that parameter was
         // defaulted.
         if ((changed & 1) != 0 && !restartComposer.F()) {
            restartComposer.y();
            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = Modifier.Companion;
            }
            // Without a ViewModelStoreOwner the call throws IllegalStateException before the
            // column below is built. The factory comes from o4.a_2.a with the owner and this
            // composer.
            if ((defaults & 8) != 0) {
               restartComposer.e(1890788296);
               ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, LocalViewModelStoreOwner.$stable);
               if (owner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               }
               ViewModelProvider.Factory factory = o4.a_2.a(owner, restartComposer, 0);
               restartComposer.e(1729797275);
               // Extras come from the owner when it implements HasDefaultViewModelProviderFactory,
               // and are CreationExtras.Empty.INSTANCE otherwise. Owner, factory and extras go to
               // ViewModelKt.b, whose result is cast to RecordListViewModel.
               CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                     ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
               ViewModel created = ViewModelKt.b(RecordListViewModel.class, owner, null, factory, extras, restartComposer, 36936, 0);
               // These two O() calls pair with e(1729797275) and e(1890788296) above, closing them
               // in reverse order.
               restartComposer.O();
               restartComposer.O();
               currentViewModel = (RecordListViewModel) created;
               // Clearing bits 10 to 12 removes the viewModel slot from dirty, so the flags traced
               // below carry no value for a parameter that was created here.
               dirty &= ~0x1c00;
            }
         }

         restartComposer.Q();
         if (ComposerKt.H()) {
            ComposerKt.Q(-1920286759, dirty, -1, "com.solvanix.android.feature.summary.PracticeHistoryScreen (PracticeHistoryScreen.kt:64)");
         }

         // The view model's getUiState() is turned into uiState through SnapshotStateKt.b.
         // Everything below reads it only through unwrapState.
         State uiState = SnapshotStateKt.b(currentViewModel.getUiState(), null, restartComposer, 0, 1);
         // The resolved modifier, either the caller's or Modifier.Companion, is extended through
         // ImmersiveInsetsKt.immersivePageBackground with the theme background color before the
         // column materializes it.
         Modifier screenModifier = ImmersiveInsetsKt.immersivePageBackground(currentModifier,
               AppThemeKt.appColors(MaterialTheme.INSTANCE, restartComposer, MaterialTheme.$stable).getBackground());
         // This node set-up is repeated for every box, row and column in this file. The measure
         // policy, key hash, local map and materialized modifier are gathered first, and
         // ComposablesKt.c() runs when t() is null. After r(), the node is built from constructor
         // when m() is true, else H() is called. Then Updater.b records policy, locals and
         // modifier under node.c(), node.e() and node.d().
         MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.g(), Alignment.Companion.k(), restartComposer, 0);
         int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.E();
         Modifier materialized = ComposedModifierKt.e(restartComposer, screenModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.a();
         if (restartComposer.t() == null) {
            ComposablesKt.c();
         }

         restartComposer.r();
         if (restartComposer.m()) {
            restartComposer.B(constructor);
         } else {
            restartComposer.H();
         }

         Composer updater = Updater.a(restartComposer);
         Updater.b(updater, measurePolicy, node.c());
         Updater.b(updater, localMap, node.e());
         Function2 setCompositeKeyHash = node.b();
         // The key hash is written only when m() is true or the stored value from f() differs, so
         // on a pass where the hash is unchanged neither J nor w runs.
         if (updater.m() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.w(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.b(updater, materialized, node.d());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // dirty & 0xe passes only the onDismiss slot, which lands in the first slot, where
         // practiceHistoryTopBar expects onBack.
         practiceHistoryTopBar(onDismiss, restartComposer, dirty & 0xe);
         // Loading wins: a loading state that already holds items still shows loadingPanel. Only
         // when not loading does an empty item list choose emptyPanel, and any non-empty list goes
         // to historyList. Each branch opens with its own T key and closes with I().
         if (unwrapState(uiState).isLoading()) {
            restartComposer.T(-141654562);
            loadingPanel(restartComposer, 0);
            restartComposer.I();
         } else if (unwrapState(uiState).getItems().isEmpty()) {
            restartComposer.T(-141652872);
            // getErrorMessage may be null, and emptyPanel then shows its fixed hint instead.
            emptyPanel(unwrapState(uiState).getErrorMessage(), restartComposer, 0);
            restartComposer.I();
         } else {
            restartComposer.T(-141650901);
            // dirty & 0x70 keeps only the onItemClick slot at bits 4 to 6, the slot historyList
            // uses for its second parameter. The items slot stays 0, so historyList fills it from
            // its own check.
            historyList(unwrapState(uiState).getItems(), onItemClick, restartComposer, dirty & 0x70);
            restartComposer.I();
         }

         // P() pairs with the column's r() above; the top bar and the chosen branch are emitted
         // between them.
         restartComposer.P();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      // The restart lambda captures the resolved modifier and view model together with the
      // original changed and defaults. A restart that takes the bit-0 path therefore keeps the
      // same view model instead of creating another.
      final RecordListViewModel restartViewModel = currentViewModel;
      ScopeUpdateScope scope = restartComposer.v();
      if (scope != null) {
         final Modifier restartModifier = currentModifier;
         scope.a((nextComposer, force) -> restartPracticeHistoryScreen(onDismiss, onItemClick, restartModifier, restartViewModel,
               changed, defaults, (Composer) nextComposer, (int) force));
      }
   }

   // Re-runs the screen when its recompose scope is invalidated.
   public static final Unit restartPracticeHistoryScreen(Function0 onDismiss, Function1 onItemClick, Modifier modifier,
         RecordListViewModel viewModel, int changed, int defaults, Composer composer, int force) {
      // changed | 1 sets the restart bit before RecomposeScopeImplKt.a is applied, while defaults
      // passes through unchanged.
      practiceHistoryScreen(onDismiss, onItemClick, modifier, viewModel, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * onBack is the only argument; it is captured by the content lambda and handed to the icon
    * button. The background color and the title color are read from the theme on each pass.
    */
   public static final void practiceHistoryTopBar(final Function0 onBack, Composer composer, final int changed) {
      int dirty = changed;
      Composer restartComposer = composer.p(-1314298838);
      if ((changed & 6) == 0) {
         dirty = (restartComposer.k(onBack) ? 4 : 2) | changed;
      }

      // With one argument the skip test is (dirty & 3) == 2. Flags of 2 or 6 skip when s() is
      // true, while 3, 4 or 5 run the body.
      if ((dirty & 3) == 2 && restartComposer.s()) {
         restartComposer.y();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(-1314298838, dirty, -1, "com.solvanix.android.feature.summary.PracticeHistoryTopBar (PracticeHistoryScreen.kt:81)");
         }

         // The background color is read once here and passed third. The title inside the content
         // reads the theme again for its own color.
         long background = AppThemeKt.appColors(MaterialTheme.INSTANCE, restartComposer, MaterialTheme.$stable).getBackground();
         // The flags 12582918 at the end of this call are 0xc00006. They set the first and eighth
         // slots, matching the modifier passed first and the content lambda passed eighth.
         SurfaceKt.a(SizeKt.h(Modifier.Companion, 0.0F, 1, null), null, background, 0L, 0.0F, 0.0F, null,
               ComposableLambdaKt.e(1747227077, true, new Function2() {
            // The content lambda, stored under key 1747227077, runs its own skip test on changed1
            // with the same rule as the outer call.
            public final void content(Composer composer1, int changed1) {
               if ((changed1 & 3) == 2 && composer1.s()) {
                  composer1.y();
                  return;
               }

               if (ComposerKt.H()) {
                  ComposerKt.Q(1747227077, changed1, -1, "com.solvanix.android.feature.summary.PracticeHistoryTopBar.<anonymous> (PracticeHistoryScreen.kt:86)");
               }

               Modifier.Companion companion = Modifier.Companion;
               // The modifier chain is applied in order: full width from SizeKt.h, then
               // WindowInsetsPadding_androidKt.c, then PaddingKt.j with 4 and 6.
               Modifier boxModifier = PaddingKt.j(WindowInsetsPadding_androidKt.c(SizeKt.h(companion, 0.0F, 1, null)),
                     Dp.l(4), Dp.l(6));
               Function0 onClick = onBack;
               Alignment.Companion alignment = Alignment.Companion;
               MeasurePolicy measurePolicy = BoxKt.h(alignment.o(), false);
               int compositeKeyHash = ComposablesKt.a(composer1, 0);
               CompositionLocalMap localMap = composer1.E();
               Modifier materialized = ComposedModifierKt.e(composer1, boxModifier);
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 constructor = node.a();
               if (composer1.t() == null) {
                  ComposablesKt.c();
               }

               composer1.r();
               if (composer1.m()) {
                  composer1.B(constructor);
               } else {
                  composer1.H();
               }

               Composer updater = Updater.a(composer1);
               Updater.b(updater, measurePolicy, node.c());
               Updater.b(updater, localMap, node.e());
               Function2 setCompositeKeyHash = node.b();
               if (updater.m() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                  updater.J(compositeKeyHash);
                  updater.w(compositeKeyHash, setCompositeKeyHash);
               }

               Updater.b(updater, materialized, node.d());
               BoxScope boxScope = BoxScopeInstance.INSTANCE;
               // The button's content is the shared getBackButtonContent lambda. Button and title
               // sit in the same box, each placed by its own alignment from Alignment.Companion.
               IconButtonKt.a(onClick, boxScope.i(companion, alignment.h()), false, null, null,
                     ComposableSingletons$PracticeHistoryScreenKt.INSTANCE.getBackButtonContent(), composer1, 196608, 28);
               Modifier titleModifier = boxScope.i(companion, alignment.e());
               FontFamily fontFamily = FontFallbacksKt.getFontFamilies();
               long fontSize = TextUnitKt.f(18);
               FontWeight fontWeight = FontWeight.Companion.f();
               // Fixed title text at size 18, with the shared font families and the theme's
               // primary text color.
               TextKt.b("\u7ec3\u4e60\u5386\u53f2", titleModifier,
                     AppThemeKt.appColors(MaterialTheme.INSTANCE, composer1, MaterialTheme.$stable).getTextPrimary(), fontSize, null,
                     fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 199686, 0, 130960);
               // P() pairs with the box's r() above.
               composer1.P();
               if (ComposerKt.H()) {
                  ComposerKt.P();
               }
            }

            @Override
            public Object invoke(Object composer1, Object changed1) {
               this.content((Composer) composer1, ((Number) changed1).intValue());
               return Unit.INSTANCE;
            }
         }, restartComposer, 54), restartComposer, 12582918, 122);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      // The top bar's restart needs only onBack and the original changed.
      ScopeUpdateScope scope = restartComposer.v();
      if (scope != null) {
         scope.a((nextComposer, force) -> restartPracticeHistoryTopBar(onBack, changed, (Composer) nextComposer, (int) force));
      }
   }

   public static final Unit restartPracticeHistoryTopBar(Function0 onBack, int changed, Composer composer, int force) {
      practiceHistoryTopBar(onBack, composer, RecomposeScopeImplKt.a(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * score is boxed and may be null, so its slot comes from S(score), while the primitive color
    * fills its slot from i(color).
    */
   public static final void scoreRing(final Double score, final long color, Composer composer, final int changed) {
      Composer restartComposer = composer.p(1388800077);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (restartComposer.S(score) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.i(color) ? 32 : 16;
      }

      // 0x13 is 19 and 18 drops bit 0, so skipping needs bits 1 and 4 set, bit 0 clear and s()
      // true. 2|16 = 18 can skip, while 2|32 = 34 runs. historyList, miniScoreRow and
      // practiceHistoryRow use the same two-argument test.
      if ((dirty & 0x13) == 18 && restartComposer.s()) {
         restartComposer.y();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(1388800077, dirty, -1, "com.solvanix.android.feature.summary.ScoreRing (PracticeHistoryScreen.kt:270)");
         }

         // The ring is SizeKt.q with 50, wrapped by BorderKt.f with width 3 in color and the shape
         // from RoundedCornerShapeKt.f(). The same color is used for the text inside.
         Modifier ringModifier = BorderKt.f(SizeKt.q(Modifier.Companion, Dp.l(50)), Dp.l(3), color, RoundedCornerShapeKt.f());
         MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.e(), false);
         int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.E();
         Modifier materialized = ComposedModifierKt.e(restartComposer, ringModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.a();
         if (restartComposer.t() == null) {
            ComposablesKt.c();
         }

         restartComposer.r();
         if (restartComposer.m()) {
            restartComposer.B(constructor);
         } else {
            restartComposer.H();
         }

         Composer updater = Updater.a(restartComposer);
         Updater.b(updater, measurePolicy, node.c());
         Updater.b(updater, localMap, node.e());
         Function2 setCompositeKeyHash = node.b();
         if (updater.m() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.w(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.b(updater, materialized, node.d());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         String scoreText;
         // A null score shows a dash. Otherwise %.1f rounds to one decimal in the default locale,
         // so 8.46 gives 8.5 and 7 gives 7.0, and some locales print a comma instead of a point.
         if (score != null) {
            scoreText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(score.doubleValue())}, 1));
         } else {
            scoreText = "-";
         }

         FontFamily fontFamily = FontFallbacksKt.getFontFamilies();
         // dirty << 3 & 0x380 moves the color slot from bits 4-6 to bits 7-9, the slot for the
         // third argument of TextKt.b, where color is passed: 32 becomes 256 and 16 becomes 128.
         // 0x30c00 sets the fourth and sixth slots, for the size and weight arguments.
         TextKt.b(scoreText, null, color, TextUnitKt.f(14), null, FontWeight.Companion.a(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, restartComposer, dirty << 3 & 0x380 | 0x30c00, 0, 130962);
         // P() pairs with the ring box's r().
         restartComposer.P();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      ScopeUpdateScope scope = restartComposer.v();
      if (scope != null) {
         scope.a((nextComposer, force) -> restartScoreRing(score, color, changed, (Composer) nextComposer, (int) force));
      }
   }

   public static final Unit restartScoreRing(Double score, long color, int changed, Composer composer, int force) {
      scoreRing(score, color, composer, RecomposeScopeImplKt.a(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * showCategory, showMiniScore, showHistoryRow and showScoreRing forward their arguments and
    * flags unchanged. The flags a caller passes must therefore already follow the callee's slot
    * layout.
    */
   public static final void showCategory(String category, Composer composer, int changed) {
      categoryChip(category, composer, changed);
   }

   public static final void showMiniScore(String label, Double score, Composer composer, int changed) {
      miniScoreRow(label, score, composer, changed);
   }

   public static final void showHistoryRow(PracticeHistoryItem item, Function0 onClick, Composer composer, int changed) {
      practiceHistoryRow(item, onClick, composer, changed);
   }

   public static final void showScoreRing(Double score, long color, Composer composer, int changed) {
      scoreRing(score, color, composer, changed);
   }

   // Shortens text longer than 10 characters.
   public static final String truncateText(String text) {
      String result;
      // The limit counts chars as String.length does. A 10-char text comes back as is, a 16-char
      // text keeps its first 10, and an empty text comes back empty. A null text throws
      // NullPointerException at length().
      if (text.length() <= 10) {
         result = text;
      } else {
         result = StringsKt.take(text, 10);
      }

      return result;
   }

   // Green from 7, amber from 6, red above 0, grey otherwise.
   public static final long scoreColor(double score) {
      // Bands are tested from the top, so a boundary belongs to the higher band. Exactly 7.0 takes
      // the first color, 6.99 the second, and 0.0 or any negative the last. NaN fails every
      // comparison, so it takes the last as well. Callers map a null score to 0.0 first.
      if (score >= 7.0) {
         return ColorKt.Color(4283071577L);
      }
      if (score >= 6.0) {
         return ColorKt.Color(4291198030L);
      }
      if (score > 0.0) {
         return ColorKt.Color(4290794821L);
      }
      return ColorKt.Color(4289374890L);
   }

   /**
    * label is the only argument. The chip's background is Color.k applied to the same base color
    * the text uses, with 0.1F as its first float, under corners of 4 from RoundedCornerShapeKt.c.
    */
   public static final void categoryChip(final String label, Composer composer, final int changed) {
      int dirty = changed;
      Composer restartComposer = composer.p(-1405644846);
      if ((changed & 6) == 0) {
         dirty = (restartComposer.S(label) ? 4 : 2) | changed;
      }

      if ((dirty & 3) == 2 && restartComposer.s()) {
         restartComposer.y();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(-1405644846, dirty, -1, "com.solvanix.android.feature.summary.CategoryChip (PracticeHistoryScreen.kt:288)");
         }

         // 12583296 at the end of this call is 0xc00180. It sets the third and eighth slots,
         // matching the color passed third and the content lambda passed eighth.
         SurfaceKt.a(null, RoundedCornerShapeKt.c(Dp.l(4)), Color.k(ColorKt.Color(4284186531L), 0.1F, 0.0F, 0.0F, 0.0F, 14, null), 0L, 0.0F,
               0.0F, null, ComposableLambdaKt.e(-1095889427, true, new Function2() {
            public final void content(Composer composer1, int changed1) {
               if ((changed1 & 3) == 2 && composer1.s()) {
                  composer1.y();
                  return;
               }

               if (ComposerKt.H()) {
                  ComposerKt.Q(-1095889427, changed1, -1, "com.solvanix.android.feature.summary.CategoryChip.<anonymous> (PracticeHistoryScreen.kt:293)");
               }

               // The label gets padding 6 and 2 and size 11. 3504 is 0xdb0, setting the second,
               // third and fourth slots for the modifier, color and size arguments, while the
               // label's own slot is left 0.
               Modifier chipModifier = PaddingKt.j(Modifier.Companion, Dp.l(6), Dp.l(2));
               FontFamily fontFamily = FontFallbacksKt.getFontFamilies();
               long fontSize = TextUnitKt.f(11);
               long textColor = ColorKt.Color(4284186531L);
               TextKt.b(label, chipModifier, textColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                     composer1, 3504, 0, 130992);
               if (ComposerKt.H()) {
                  ComposerKt.P();
               }
            }

            @Override
            public Object invoke(Object composer1, Object changed1) {
               this.content((Composer) composer1, ((Number) changed1).intValue());
               return Unit.INSTANCE;
            }
         }, restartComposer, 54), restartComposer, 12583296, 121);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      ScopeUpdateScope scope = restartComposer.v();
      if (scope != null) {
         scope.a((nextComposer, force) -> restartCategoryChip(label, changed, (Composer) nextComposer, (int) force));
      }
   }

   public static final Unit restartCategoryChip(String label, int changed, Composer composer, int force) {
      categoryChip(label, composer, RecomposeScopeImplKt.a(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * message is the only argument and affects only the hint; icon, title and column layout are
    * fixed. The column set-up matches loadingPanel: padding 32, spacing 16 from arrangement.p with
    * alignment.i(), and alignment.g().
    */
   public static final void emptyPanel(final String message, Composer composer, final int changed) {
      String shownMessage = message;
      int dirty = changed;
      Composer restartComposer = composer.p(945246629);
      if ((changed & 6) == 0) {
         dirty = (restartComposer.S(message) ? 4 : 2) | changed;
      }

      if ((dirty & 3) == 2 && restartComposer.s()) {
         restartComposer.y();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(945246629, dirty, -1, "com.solvanix.android.feature.summary.EmptyPanel (PracticeHistoryScreen.kt:147)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier panelModifier = PaddingKt.i(SizeKt.f(companion, 0.0F, 1, null), Dp.l(32));
         Arrangement arrangement = Arrangement.INSTANCE;
         float spacing = Dp.l(16);
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy measurePolicy = ColumnKt.a(arrangement.p(spacing, alignment.i()), alignment.g(), restartComposer, 54);
         int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.E();
         Modifier materialized = ComposedModifierKt.e(restartComposer, panelModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.a();
         if (restartComposer.t() == null) {
            ComposablesKt.c();
         }

         restartComposer.r();
         if (restartComposer.m()) {
            restartComposer.B(constructor);
         } else {
            restartComposer.H();
         }

         Composer updater = Updater.a(restartComposer);
         Updater.b(updater, measurePolicy, node.c());
         Updater.b(updater, localMap, node.e());
         Function2 setCompositeKeyHash = node.b();
         if (updater.m() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.w(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.b(updater, materialized, node.d());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         s1.d_2 icon = o0.b0_2.a(k0.c_2.b_2.a);
         long iconTint = ColorKt.Color(4289374890L);
         // The icon is drawn at size 60 with null as its second argument. Its tint is the same
         // color value as the hint text below.
         IconKt.b(icon, null, SizeKt.q(companion, Dp.l(60)), iconTint, restartComposer, 3504, 0);
         FontFamily fontFamily = FontFallbacksKt.getFontFamilies();
         long titleSize = TextUnitKt.f(16);
         FontWeight fontWeight = FontWeight.Companion.f();
         // Fixed title text at size 16, in the weight from FontWeight.Companion.f(), the same
         // weight call the top bar title uses.
         TextKt.b("\u6682\u65e0\u7ec3\u4e60\u8bb0\u5f55", null, ColorKt.Color(4287269514L), titleSize, null, fontWeight, fontFamily, 0L, null,
               null, 0L, 0, false, 0, 0, null, null, restartComposer, 200070, 0, 130962);
         // A null message falls back to the fixed hint. Any non-null message, including an empty
         // string, replaces it as is, so an error text from the state takes the hint's place.
         String hint = message == null
               ? "\u5b8c\u6210\u53e3\u8bed\u7ec3\u4e60\u540e\uff0c\u8fd9\u91cc\u4f1a\u663e\u793a\u4f60\u7684\u7ec3\u4e60\u5386\u53f2"
               : shownMessage;
         FontFamily hintFontFamily = FontFallbacksKt.getFontFamilies();
         long hintSize = TextUnitKt.f(13);
         TextKt.b(hint, null, ColorKt.Color(4289374890L), hintSize, null, null, hintFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, restartComposer, 3456, 0, 130994);
         restartComposer.P();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      ScopeUpdateScope scope = restartComposer.v();
      if (scope != null) {
         scope.a((nextComposer, force) -> restartEmptyPanel(message, changed, (Composer) nextComposer, (int) force));
      }
   }

   public static final Unit restartEmptyPanel(String message, int changed, Composer composer, int force) {
      emptyPanel(message, composer, RecomposeScopeImplKt.a(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * items and onItemClick fill slots 1 and 2 from k(). The content lambda built from both is
    * cached in the composer and handed to LazyDslKt.a with the padding and spacing worked out
    * here.
    */
   public static final void historyList(final List items, final Function1 onItemClick, Composer composer, final int changed) {
      int dirty = changed;
      Composer restartComposer = composer.p(1857329312);
      if ((changed & 6) == 0) {
         dirty = (restartComposer.k(items) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.k(onItemClick) ? 32 : 16;
      }

      if ((dirty & 0x13) == 18 && restartComposer.s()) {
         restartComposer.y();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(1857329312, dirty, -1, "com.solvanix.android.feature.summary.HistoryList (PracticeHistoryScreen.kt:181)");
         }

         Modifier listModifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
         // Horizontal padding is 16 and vertical 12. The bottom adds navigationBarHeight to 12, so
         // a bar height of 24 gives a bottom of 36 while the top stays 12.
         float horizontal = 16;
         float start = Dp.l(horizontal);
         float end = Dp.l(horizontal);
         float vertical = 12;
         // Bottom padding also clears the bottom inset.
         PaddingValues contentPadding = PaddingKt.d(start, Dp.l(vertical), end,
               Dp.l(AppThemeKt.navigationBarHeight(restartComposer, 0) + Dp.l(vertical)));
         Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.n(Dp.l(10));
         restartComposer.T(626587591);
         // invalid is true when k(items) is true or the onItemClick slot holds 32; then a new
         // lambda replaces the stored one. Otherwise the stored lambda is reused, and it still
         // holds the items and listener it was built with.
         boolean invalid = restartComposer.k(items) | (dirty & 0x70) == 32;
         Object cached = restartComposer.f();
         if (invalid || cached == Composer.Companion.a()) {
            cached = (Function1) scope -> buildHistoryList(items, onItemClick, (LazyListScope) scope);
            restartComposer.J(cached);
         }

         Function1 content = (Function1) cached;
         restartComposer.I();
         // 24582 is 0x6006. It sets the first and fifth slots, for listModifier passed first and
         // spacing passed fifth.
         LazyDslKt.a(listModifier, null, contentPadding, false, spacing, null, null, false, content, restartComposer, 24582, 234);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      ScopeUpdateScope scope = restartComposer.v();
      if (scope != null) {
         scope.a((nextComposer, force) -> restartHistoryList(items, onItemClick, changed, (Composer) nextComposer, (int) force));
      }
   }

   /**
    * Registers items.size() entries on the LazyListScope. Each index is keyed by ItemKeyFunction
    * over historyItemKey and typed by ItemContentTypeFunction over ItemNullKey, so every content
    * type is null. Each is drawn by ItemRowContent with the same list and onItemClick, under key
    * -632812321. An empty list registers no entries.
    */
   public static final Unit buildHistoryList(List items, Function1 onItemClick, LazyListScope $this$LazyColumn) {
      Function1 key = item -> historyItemKey((PracticeHistoryItem) item);
      ItemNullKey contentType = ItemNullKey.instance;
      $this$LazyColumn.items(items.size(), new ItemKeyFunction(key, items), new ItemContentTypeFunction(contentType, items),
            ComposableLambdaKt.c(-632812321, true, new ItemRowContent(items, onItemClick)));
      return Unit.INSTANCE;
   }

   // List key: the record id, else its session id, else an empty string.
   public static final Object historyItemKey(PracticeHistoryItem it) {
      // An id wins even when a session id is present. Since a Long never equals a String, an id
      // key cannot match a session-id key.
      Long id = it.getId();
      if (id == null) {
         String sessionId = it.getPracticeId();
         // Lazy list keys must be unique. Items that have neither value get the empty key, which
         // ItemKeyFunction replaces with their position.
         return sessionId == null ? "" : sessionId;
      }
      return id;
   }

   public static final Unit restartHistoryList(List items, Function1 onItemClick, int changed, Composer composer, int force) {
      historyList(items, onItemClick, composer, RecomposeScopeImplKt.a(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * loadingPanel has no arguments, so it skips only when changed is 0 and s() is true; any call
    * with a flag bit set runs the body.
    */
   public static final void loadingPanel(Composer composer, final int changed) {
      Composer restartComposer = composer.p(-2036767133);
      if (changed == 0 && restartComposer.s()) {
         restartComposer.y();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(-2036767133, changed, -1, "com.solvanix.android.feature.summary.LoadingPanel (PracticeHistoryScreen.kt:128)");
         }

         Modifier panelModifier = PaddingKt.i(SizeKt.f(Modifier.Companion, 0.0F, 1, null), Dp.l(32));
         Arrangement arrangement = Arrangement.INSTANCE;
         float spacing = Dp.l(16);
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy measurePolicy = ColumnKt.a(arrangement.p(spacing, alignment.i()), alignment.g(), restartComposer, 54);
         int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.E();
         Modifier materialized = ComposedModifierKt.e(restartComposer, panelModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.a();
         if (restartComposer.t() == null) {
            ComposablesKt.c();
         }

         restartComposer.r();
         if (restartComposer.m()) {
            restartComposer.B(constructor);
         } else {
            restartComposer.H();
         }

         Composer updater = Updater.a(restartComposer);
         Updater.b(updater, measurePolicy, node.c());
         Updater.b(updater, localMap, node.e());
         Function2 setCompositeKeyHash = node.b();
         if (updater.m() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.w(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.b(updater, materialized, node.d());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The progress indicator takes the theme's primary color as its second argument. The text
         // below is fixed, at size 14.
         ProgressIndicatorKt.a(null, AppThemeKt.appColors(MaterialTheme.INSTANCE, restartComposer, MaterialTheme.$stable).getPrimary(), 0.0F,
               0L, 0, restartComposer, 0, 29);
         FontFamily fontFamily = FontFallbacksKt.getFontFamilies();
         long fontSize = TextUnitKt.f(14);
         TextKt.b("\u52a0\u8f7d\u4e2d...", null, ColorKt.Color(4287269514L), fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false,
               0, 0, null, null, restartComposer, 3462, 0, 130994);
         restartComposer.P();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      ScopeUpdateScope scope = restartComposer.v();
      if (scope != null) {
         scope.a((nextComposer, force) -> restartLoadingPanel(changed, (Composer) nextComposer, (int) force));
      }
   }

   public static final Unit restartLoadingPanel(int changed, Composer composer, int force) {
      loadingPanel(composer, RecomposeScopeImplKt.a(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * A missing score is colored as 0.0, the same band as a zero or negative score, and its text is
    * a dash. Label and score share a row spaced 4 apart, aligned by alignment.i().
    */
   public static final void miniScoreRow(final String label, final Double score, Composer composer, final int changed) {
      Composer restartComposer = composer.p(-235432574);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (restartComposer.S(label) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.S(score) ? 32 : 16;
      }

      if ((dirty & 0x13) == 18 && restartComposer.s()) {
         restartComposer.y();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(-235432574, dirty, -1, "com.solvanix.android.feature.summary.MiniScoreRow (PracticeHistoryScreen.kt:304)");
         }

         long valueColor = scoreColor(score != null ? score.doubleValue() : 0.0);
         Alignment.Vertical verticalAlignment = Alignment.Companion.i();
         Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.n(Dp.l(4));
         Modifier.Companion companion = Modifier.Companion;
         MeasurePolicy measurePolicy = RowKt.b(spacing, verticalAlignment, restartComposer, 54);
         int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.E();
         Modifier materialized = ComposedModifierKt.e(restartComposer, companion);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.a();
         if (restartComposer.t() == null) {
            ComposablesKt.c();
         }

         restartComposer.r();
         if (restartComposer.m()) {
            restartComposer.B(constructor);
         } else {
            restartComposer.H();
         }

         Composer updater = Updater.a(restartComposer);
         Updater.b(updater, measurePolicy, node.c());
         Updater.b(updater, localMap, node.e());
         Function2 setCompositeKeyHash = node.b();
         if (updater.m() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.w(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.b(updater, materialized, node.d());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         FontFamily fontFamily = FontFallbacksKt.getFontFamilies();
         long labelSize = TextUnitKt.f(11);
         // dirty & 0xe forwards the label slot as is, because label is the first argument here and
         // in TextKt.b. 0xd80 adds the third and fourth slots for color and size.
         TextKt.b(label, null, ColorKt.Color(4287269514L), labelSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               restartComposer, dirty & 0xe | 0xd80, 0, 130994);
         String scoreText;
         if (score != null) {
            scoreText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(score.doubleValue())}, 1));
         } else {
            scoreText = "-";
         }

         FontFamily scoreFontFamily = FontFallbacksKt.getFontFamilies();
         // 199680 is 0x30c00, setting only the size and weight slots. The color comes from
         // scoreColor, so its slot is left 0.
         TextKt.b(scoreText, null, valueColor, TextUnitKt.f(11), null, FontWeight.Companion.d(), scoreFontFamily, 0L, null, null, 0L, 0,
               false, 0, 0, null, null, restartComposer, 199680, 0, 130962);
         restartComposer.P();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      ScopeUpdateScope scope = restartComposer.v();
      if (scope != null) {
         scope.a((nextComposer, force) -> restartMiniScoreRow(label, score, changed, (Composer) nextComposer, (int) force));
      }
   }

   public static final Unit restartMiniScoreRow(String label, Double score, int changed, Composer composer, int force) {
      miniScoreRow(label, score, composer, RecomposeScopeImplKt.a(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * item and onClick fill slots 1 and 2 from k(). onClick goes to ClickableKt.d on a full-width
    * modifier. The content row holds the score ring, a details column whose modifier comes from
    * w1_2.e with 1.0F, and a column of two mini scores.
    */
   public static final void practiceHistoryRow(final PracticeHistoryItem item, final Function0 onClick, Composer composer, final int changed) {
      int dirty = changed;
      Composer restartComposer = composer.p(593950224);
      if ((changed & 6) == 0) {
         dirty = (restartComposer.k(item) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.k(onClick) ? 32 : 16;
      }

      if ((dirty & 0x13) == 18 && restartComposer.s()) {
         restartComposer.y();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(593950224, dirty, -1, "com.solvanix.android.feature.summary.PracticeHistoryRow (PracticeHistoryScreen.kt:203)");
         }

         Double overallScore = item.getOverallScore();
         // ringColor is computed once per pass, outside the content lambda, and captured by it. A
         // null overall score maps to 0.0 and takes the lowest band, while the ring's text shows a
         // dash.
         final long ringColor = scoreColor(overallScore != null ? overallScore.doubleValue() : 0.0);
         // 14155776 at the end of this call is 0xd80000. It sets the seventh and eighth slots,
         // matching the border passed seventh and the content lambda passed eighth.
         SurfaceKt.a(ClickableKt.d(SizeKt.h(Modifier.Companion, 0.0F, 1, null), false, null, null, onClick, 7, null),
               RoundedCornerShapeKt.c(Dp.l(12)), AppThemeKt.appColors(MaterialTheme.INSTANCE, restartComposer, MaterialTheme.$stable).getSurface(),
               0L, 0.0F, 0.0F, BorderStrokeKt.a(Dp.l(1), ColorKt.Color(4293321433L)),
               ComposableLambdaKt.e(2069844437, true, new Function2() {
            public final void content(Composer composer1, int changed1) {
               if ((changed1 & 3) == 2 && composer1.s()) {
                  composer1.y();
                  return;
               }

               if (ComposerKt.H()) {
                  ComposerKt.Q(2069844437, changed1, -1, "com.solvanix.android.feature.summary.PracticeHistoryRow.<anonymous> (PracticeHistoryScreen.kt:213)");
               }

               Modifier.Companion companion = Modifier.Companion;
               Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
               float horizontalPadding = Dp.l(14);
               float gap = 12;
               // PaddingKt.j gets 14 and 12, and the row spacing reuses 12 from gap, so changing
               // gap moves both.
               Modifier rowModifier = PaddingKt.j(fillWidth, horizontalPadding, Dp.l(gap));
               Alignment.Companion alignment = Alignment.Companion;
               Alignment.Vertical centerVertically = alignment.i();
               Arrangement arrangement = Arrangement.INSTANCE;
               Arrangement.HorizontalOrVertical rowSpacing = arrangement.n(Dp.l(gap));
               PracticeHistoryItem historyItem = item;
               long scoreRingColor = ringColor;
               MeasurePolicy rowPolicy = RowKt.b(rowSpacing, centerVertically, composer1, 54);
               int rowHash = ComposablesKt.a(composer1, 0);
               CompositionLocalMap rowLocals = composer1.E();
               Modifier rowMaterialized = ComposedModifierKt.e(composer1, rowModifier);
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 rowConstructor = node.a();
               if (composer1.t() == null) {
                  ComposablesKt.c();
               }

               composer1.r();
               if (composer1.m()) {
                  composer1.B(rowConstructor);
               } else {
                  composer1.H();
               }

               Composer rowUpdater = Updater.a(composer1);
               Updater.b(rowUpdater, rowPolicy, node.c());
               Updater.b(rowUpdater, rowLocals, node.e());
               Function2 rowSetHash = node.b();
               if (rowUpdater.m() || !Intrinsics.areEqual(rowUpdater.f(), rowHash)) {
                  rowUpdater.J(rowHash);
                  rowUpdater.w(rowHash, rowSetHash);
               }

               Updater.b(rowUpdater, rowMaterialized, node.d());
               RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
               // The ring gets the raw overall score, null included, and the precomputed color.
               // Flags of 0 leave both slots for scoreRing to fill.
               PracticeHistoryScreenKt.showScoreRing(historyItem.getOverallScore(), scoreRingColor, composer1, 0);
               Modifier weighted = w1_2.e(rowScope, companion, 1.0F, false, 2, null);
               MeasurePolicy detailsPolicy = ColumnKt.a(arrangement.n(Dp.l(4)), alignment.k(), composer1, 6);
               int detailsHash = ComposablesKt.a(composer1, 0);
               CompositionLocalMap detailsLocals = composer1.E();
               Modifier detailsMaterialized = ComposedModifierKt.e(composer1, weighted);
               Function0 detailsConstructor = node.a();
               if (composer1.t() == null) {
                  ComposablesKt.c();
               }

               composer1.r();
               if (composer1.m()) {
                  composer1.B(detailsConstructor);
               } else {
                  composer1.H();
               }

               Composer detailsUpdater = Updater.a(composer1);
               Updater.b(detailsUpdater, detailsPolicy, node.c());
               Updater.b(detailsUpdater, detailsLocals, node.e());
               Function2 detailsSetHash = node.b();
               if (detailsUpdater.m() || !Intrinsics.areEqual(detailsUpdater.f(), detailsHash)) {
                  detailsUpdater.J(detailsHash);
                  detailsUpdater.w(detailsHash, detailsSetHash);
               }

               Updater.b(detailsUpdater, detailsMaterialized, node.d());
               ColumnScopeInstance detailsScope = ColumnScopeInstance.INSTANCE;
               String title = historyItem.getDisplayTitle();
               FontFamily titleFontFamily = FontFallbacksKt.getFontFamilies();
               long titleSize = TextUnitKt.f(15);
               FontWeight titleWeight = FontWeight.Companion.f();
               // Unlike the other texts in this file, the title passes TextOverflow.Companion.b()
               // twelfth and 1 fourteenth, with 3120 as the second flag word instead of 0.
               TextKt.b(title, null, AppThemeKt.appColors(MaterialTheme.INSTANCE, composer1, MaterialTheme.$stable).getTextPrimary(), titleSize,
                     null, titleWeight, titleFontFamily, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 1, 0, null, null, composer1,
                     199680, 3120, 120722);
               Alignment.Vertical metaAlignment = alignment.i();
               MeasurePolicy metaPolicy = RowKt.b(arrangement.n(Dp.l(8)), metaAlignment, composer1, 54);
               int metaHash = ComposablesKt.a(composer1, 0);
               CompositionLocalMap metaLocals = composer1.E();
               Modifier metaMaterialized = ComposedModifierKt.e(composer1, companion);
               Function0 metaConstructor = node.a();
               if (composer1.t() == null) {
                  ComposablesKt.c();
               }

               composer1.r();
               if (composer1.m()) {
                  composer1.B(metaConstructor);
               } else {
                  composer1.H();
               }

               Composer metaUpdater = Updater.a(composer1);
               Updater.b(metaUpdater, metaPolicy, node.c());
               Updater.b(metaUpdater, metaLocals, node.e());
               Function2 metaSetHash = node.b();
               if (metaUpdater.m() || !Intrinsics.areEqual(metaUpdater.f(), metaHash)) {
                  metaUpdater.J(metaHash);
                  metaUpdater.w(metaHash, metaSetHash);
               }

               Updater.b(metaUpdater, metaMaterialized, node.d());
               // getEffectiveCategory2 goes straight to the chip; flags of 0 leave its label slot
               // for categoryChip to fill.
               PracticeHistoryScreenKt.showCategory(historyItem.getEffectiveCategory2(), composer1, 0);
               Number practiceCount = historyItem.getPracticeCount();
               // Counts that are null, zero or negative hide the count text: 0 or -1 become null.
               // A count of 3 gives the fixed prefix, then 3, then the fixed suffix.
               if (practiceCount == null || practiceCount.intValue() <= 0) {
                  practiceCount = null;
               }

               // The optional count sits between T(150638521) and I(), and the optional date below
               // sits between T(-1284139865) and I(). Each pair runs whether or not its text is
               // emitted.
               composer1.T(150638521);
               if (practiceCount != null) {
                  String countText = "\u7ec3\u4e60" + practiceCount.intValue() + "\u6b21";
                  FontFamily countFontFamily = FontFallbacksKt.getFontFamilies();
                  long countSize = TextUnitKt.f(11);
                  TextKt.b(countText, null, ColorKt.Color(4287269514L), countSize, null, null, countFontFamily, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer1, 3456, 0, 130994);
                  Unit letResult = Unit.INSTANCE;
               }

               composer1.I();
               // This P() pairs with the meta row's r(), so the date that follows comes after the
               // meta row inside the details column.
               composer1.P();
               // A null creation time emits nothing. Otherwise previewText keeps the first 10
               // characters, so a longer timestamp string is cut to that prefix and a shorter one
               // is shown whole.
               String createdAt = historyItem.getCreateAt();
               composer1.T(-1284139865);
               if (createdAt != null) {
                  String shortDate = PracticeHistoryScreenKt.previewText(createdAt);
                  FontFamily dateFontFamily = FontFallbacksKt.getFontFamilies();
                  long dateSize = TextUnitKt.f(11);
                  TextKt.b(shortDate, null, ColorKt.Color(4289374890L), dateSize, null, null, dateFontFamily, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer1, 3456, 0, 130994);
                  Unit letResult = Unit.INSTANCE;
               }

               composer1.I();
               // Pairs with the details column's r(); the score column that follows is the third
               // part of the row.
               composer1.P();
               Alignment.Horizontal scoreAlignment = alignment.j();
               // The score column uses spacing 2 and alignment.j(). Each mini score passes 6,
               // which fills its label slot, so miniScoreRow fills only the score slot itself.
               MeasurePolicy scoresPolicy = ColumnKt.a(arrangement.n(Dp.l(2)), scoreAlignment, composer1, 54);
               int scoresHash = ComposablesKt.a(composer1, 0);
               CompositionLocalMap scoresLocals = composer1.E();
               Modifier scoresMaterialized = ComposedModifierKt.e(composer1, companion);
               Function0 scoresConstructor = node.a();
               if (composer1.t() == null) {
                  ComposablesKt.c();
               }

               composer1.r();
               if (composer1.m()) {
                  composer1.B(scoresConstructor);
               } else {
                  composer1.H();
               }

               Composer scoresUpdater = Updater.a(composer1);
               Updater.b(scoresUpdater, scoresPolicy, node.c());
               Updater.b(scoresUpdater, scoresLocals, node.e());
               Function2 scoresSetHash = node.b();
               if (scoresUpdater.m() || !Intrinsics.areEqual(scoresUpdater.f(), scoresHash)) {
                  scoresUpdater.J(scoresHash);
                  scoresUpdater.w(scoresHash, scoresSetHash);
               }

               Updater.b(scoresUpdater, scoresMaterialized, node.d());
               PracticeHistoryScreenKt.showMiniScore("\u6d41\u5229", historyItem.getFluencyScore(), composer1, 6);
               PracticeHistoryScreenKt.showMiniScore("\u8bcd\u6c47", historyItem.getVocabularyScore(), composer1, 6);
               // The first P() pairs with the score column's r(), and the second with the outer
               // row's r().
               composer1.P();
               composer1.P();
               if (ComposerKt.H()) {
                  ComposerKt.P();
               }
            }

            @Override
            public Object invoke(Object composer1, Object changed1) {
               this.content((Composer) composer1, ((Number) changed1).intValue());
               return Unit.INSTANCE;
            }
         }, restartComposer, 54), restartComposer, 14155776, 56);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      ScopeUpdateScope scope = restartComposer.v();
      if (scope != null) {
         scope.a((nextComposer, force) -> restartPracticeHistoryRow(item, onClick, changed, (Composer) nextComposer, (int) force));
      }
   }

   public static final Unit restartPracticeHistoryRow(PracticeHistoryItem item, Function0 onClick, int changed, Composer composer, int force) {
      practiceHistoryRow(item, onClick, composer, RecomposeScopeImplKt.a(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * previewText only forwards to truncateText; the row uses it for the creation time.
    */
   public static final String previewText(String text) {
      return truncateText(text);
   }
}
