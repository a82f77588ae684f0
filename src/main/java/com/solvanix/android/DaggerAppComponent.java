/*
 * Wires the app's dependency graph for Hilt across four nested scopes: app, activity-retained,
 * activity and ViewModel. Builder creates AppComponentImpl. Its provider fields are filled from
 * numbered SwitchingProvider cases, and its create methods return a new object on every call. Each
 * lower component keeps a reference to AppComponentImpl and reads those same fields, so activities
 * and ViewModels all draw the network stack, stores and repositories from one set of app slots.
 * ViewModels are looked up by fully qualified class-name strings that are paired with providers in
 * getHiltViewModelMap and with feature flags in getViewModelKeys. Dependencies are cast to their
 * expected types inside the switch cases, so a wrong slot type only surfaces when that case runs.
 */
package com.solvanix.android;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import app.media.AudioFocusManager;
import app.media.AudioRecorder;
import app.media.TtsPlayer;

import app.auth2.CarrierSupport;
import app.auth2.AuthRepository;
import app.auth2.NoOpAuthHandler;
import app.auth2.OneTapLogin;
import app.auth2.AuthFlow;
import app.auth2.StringState;
import app.auth2.TextStore;

import app.chat.ChatRepository;

import com.google.common.collect.ImmutableMap;

import com.solvanix.android.core.database.SolvanixDatabase;

import config.ConfigRepository;
import config.MaintenanceRepository;

import repository.ContentRepository;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dailyplan.DailyPlanRepository;

import data.repository.ApiRepository;

import database.QuestionDaoModule;
import database.RoomDatabaseModule;

import app.dictionary2.DictOverrideStore;
import app.dictionary2.DictionaryLookup;

import java.util.Map;

import zalrotec.LoginViewModel;

import feature.custom.ChatViewModel;
import feature.custom.FeatureGate;
import feature.custom.FeatureGate2;

import app.devices.ApiDeviceSource;

import app.dralelor.DraleLorRepository;

import app.monitor.AppMonitor;
import app.monitor.SolvanixMonitor;
import app.monitor.UncaughtExceptionReporter;

import app.network.AuthInterceptor;
import app.network.ChatApi;
import app.network.AppInfo;
import app.network.AppInfoFactory;
import app.network.AuthApiFactory;
import app.network.AuthTokenStore;
import app.network.JsonFactory;
import app.network.FriendlyErrorInterceptor;
import app.network.OkHttpClientFactory;
import app.network.Part2Api;
import app.network.RepoApiFactory;
import app.network.RetrofitFactory;
import app.network.SessionApiFactory;
import app.network.SpeakingApi;
import app.network.SseClient;
import app.network.TokenAuthenticator;

import brironia.AdaptationViewModel;
import brironia.Part2KeyModule;

import app.error.Part2Repository;

import app.payment.PaymentRepositoryImpl;

import app.part2link.ReaderViewModel;
import app.part2link.RecordKeyModule;

import app.practice.data.PracticeRepository;

import app.consent.AnnouncementPrefs;
import app.consent.CompletionMarkStore;
import app.consent.DarkThemeStore;
import app.consent.FontSizeStore;
import app.consent.IgnoredBuildStore;
import app.consent.ItemSetStore;
import app.consent.PageFlagStore;
import app.consent.PrivacyConsentPrefs;
import app.consent.TokenManager;
import prefs.TokenProvider;
import app.consent.VoiceStore;

import app.privilege.PrivilegeRepository;


import app.question.QuestionDao;

import app.question2.QuestionRepository;

import app.home.DefaultFlagsKt;

import recordings.RecordRepository;


import app.membership.ui.AccountKeyModule;
import app.membership.ui.MembershipViewModel;

import speaking.SpeakingRepository;

import storage.LocalDataStore;

import streaming.StreamingRepository;

import app.melvovo.DraleLorViewModel;

import translate.LocalTranslator;
import translate.TranslationRepository;

import app.tts.TtsRepository;

import app.profile.AccountViewModel;
import app.profile.DeviceListViewModel;

import app.user.UserRepository;

import pronunciation.PronunciationFlags;
import pronunciation.PronunciationViewModel;

import app.resources.ResourcesFeatureFlags;
import app.resources.StudyViewModel;

import app.speaking2.TtsViewModel;

import feature.summary.FeatureToggles;
import feature.summary.RecordListViewModel;

import app.bootstrap.AlwaysAllowed;
import app.bootstrap.AlwaysEnabled;
import app.bootstrap.SessionViewModel;
import app.bootstrap.VersionViewModel;

/*
 * Hilt 依赖注入组件的实现：按编号创建单例、Activity 与 ViewModel 所需的依赖。
 */
public abstract class DaggerAppComponent {

  /**
   * Entry point for the app scope. The returned Builder needs contextHolder(...) before build(),
   * because every context-taking case later reads the holder it receives.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Kept only until build(), which passes it to the new AppComponentImpl. A second contextHolder
     * call before build() replaces the first value.
     */
    public jd.a_2 contextHolder;

    public Builder() {
    }

    public Builder contextHolder(jd.a_2 contextHolder) {
      this.contextHolder = (jd.a_2) xd.l_2.b(contextHolder);
      return this;
    }

    /**
     * Each call constructs a separate AppComponentImpl with freshly created provider fields. Two
     * components built from one Builder share the holder but none of the provider objects created
     * here.
     */
    public AppComponentBase build() {
      xd.l_2.a(contextHolder, jd.a_2.class);
      return new AppComponentImpl(contextHolder);
    }
  }

  /**
   * App-wide scope. Each provider field is paired with one SwitchingProvider case, and the case
   * number, not the field name, tells what a slot holds: apiClient holds case 12's TokenManager,
   * factorySet holds case 11's HTTP client and repository holds case 14's TokenAuthenticator.
   */
  public static final class AppComponentImpl extends AppComponentBase {
    /**
     * Case 1, the SolvanixMonitor. Every case that takes an AppMonitor reads this slot, so crash
     * reporting, the ANR watchdog, the HTTP client, the authenticator, TTS playback, recording and
     * two ViewModels all get it from one provider.
     */
    public xd.m_2 bridgeHelper;

    /**
     * Case 0, the UncaughtExceptionReporter that injectSolvanixApplication hands to the
     * application as its crash handler.
     */
    public xd.m_2 dataSource;

    public xd.m_2 sessionStore;

    /**
     * Case 3, a TextStore. It is read both by application injection and by AuthRepository in case
     * 16, so both go through this one slot.
     */
    public xd.m_2 tokenStore;

    /**
     * Case 4, PrivacyConsentPrefs. It is read by application injection, VersionViewModel
     * (ViewModel case 2) and AccountViewModel (ViewModel case 13).
     */
    public xd.m_2 networkClient;

    /**
     * Case 6, the AnrWatchdog. Only case 5 reads it.
     */
    public xd.m_2 cacheStore;

    /**
     * Case 10, the content value decoder. Retrofit takes the decoder object itself, while
     * Part2Repository, ChatRepository and StreamingRepository read only its json member.
     */
    public xd.m_2 converterFactory;

    /**
     * Case 12, a TokenManager. Consumers cast it to AuthTokenStore, TokenProvider or TokenManager,
     * so TokenManager must be assignable to all three, or the cast throws ClassCastException when
     * that consumer is resolved.
     */
    public xd.m_2 apiClient;

    /**
     * Case 13, the AppInfo built from the context. Both the AuthInterceptor and the
     * TokenAuthenticator read it.
     */
    public xd.m_2 callAdapter;

    /**
     * The HTTP client from case 11, cast to dg.z_2 by Retrofit (case 9) and by SseClient. It is
     * created through xd.d_2 rather than xd.e_2.a so that case 14 can hold it before case 11 has
     * run.
     */
    public xd.m_2 factorySet;

    /**
     * Case 14, the TokenAuthenticator. Case 11 is its only reader.
     */
    public xd.m_2 repository;

    /**
     * Case 9. Cases 8, 33 and 36 derive the ChatApi, Part2Api and SpeakingApi services from this
     * one instance.
     */
    public xd.m_2 retrofit;

    /**
     * Case 8, the ChatApi service. Most repositories in this document are built over it.
     */
    public xd.m_2 apiService;

    /**
     * Case 7, a DictOverrideStore shared by ConsentGatedStartup (case 5) and DictionaryLookup
     * (case 25).
     */
    public xd.m_2 localDataSource;

    /**
     * Case 5, the ConsentGatedStartup. It is given to the application and to VersionViewModel.
     */
    public xd.m_2 appSettings;

    public xd.m_2 fontSizeStore;

    public xd.m_2 authRepository;

    public xd.m_2 oneTapLogin;

    public xd.m_2 noOpAuthHandler;

    public xd.m_2 ignoredBuildStore;

    /**
     * Case 21, the LocalTranslator. Only TranslationRepository in case 20 reads it.
     */
    public xd.m_2 mapper;

    public xd.m_2 translationRepository;

    public xd.m_2 ttsRepository;

    public xd.m_2 ttsPlayer;

    public xd.m_2 voiceStore;

    public xd.m_2 dictionaryLookup;

    public xd.m_2 pageFlagStore;

    /**
     * Case 28, the SolvanixDatabase. It is read only through createJobStore.
     */
    public xd.m_2 roomDatabase;

    public xd.m_2 questionRepository;

    public xd.m_2 completionMarkStore;

    public xd.m_2 configRepository;

    public xd.m_2 announcementPrefs;

    public xd.m_2 repoApi;

    public xd.m_2 part2Repository;

    public xd.m_2 darkThemeStore;

    public xd.m_2 speakingApi;

    public xd.m_2 speakingRepository;

    public xd.m_2 audioFocusManager;

    public xd.m_2 audioRecorder;

    public xd.m_2 itemSetStore;

    /**
     * Self reference handed to every SwitchingProvider so that each case can read sibling slots
     * and create methods.
     */
    public final AppComponentImpl appComponent = this;

    /**
     * No context object is stored here. Each context-taking case calls jd.b_2.a on this holder
     * when it runs.
     */
    public final jd.a_2 contextHolder;

    /**
     * The holder is stored before any provider is created because the cases read it.
     * initFeatureProviders runs second because its cases read slots such as apiService, retrofit,
     * apiClient and bridgeHelper from initProviders, while no case set up in initProviders reads a
     * field from initFeatureProviders.
     */
    public AppComponentImpl(jd.a_2 contextHolderParam) {
      this.contextHolder = contextHolderParam;
      initProviders(contextHolderParam);
      initFeatureProviders(contextHolderParam);
    }

    /**
     * This builds a new AuthInterceptor per call. apiClient (case 12) is cast to AuthTokenStore here and
     * callAdapter (case 13) to AppInfo.
     */
    public final AuthInterceptor createApiClient() {
      return new AuthInterceptor((AuthTokenStore) apiClient.get(), (AppInfo) callAdapter.get());
    }

    /**
     * This builds a new ApiDeviceSource per call over apiService. Only case 5 uses it.
     */
    public final ApiDeviceSource createMembershipViewModel() {
      return new ApiDeviceSource((ChatApi) apiService.get());
    }

    /**
     * Returns a new MaintenanceRepository over the shared ChatApi on each call. Only ViewModel
     * case 2 calls it.
     */
    public final MaintenanceRepository createCacheStore() {
      return new MaintenanceRepository((ChatApi) apiService.get());
    }

    /**
     * Returns a new ApiRepository per call. ViewModel cases 8 and 13 each receive their own
     * instance.
     */
    public final ApiRepository createSyncQueue() {
      return new ApiRepository((ChatApi) apiService.get());
    }

    /**
     * Returns a new PaymentRepositoryImpl per call. Only ViewModel case 8 uses it.
     */
    public final PaymentRepositoryImpl createWorkStore() {
      return new PaymentRepositoryImpl((ChatApi) apiService.get());
    }

    /**
     * Gets a QuestionDao from the roomDatabase slot through QuestionDaoModule.provide on each
     * call. Only case 27 calls it, so QuestionRepository's DAO always comes from case 28's
     * database.
     */
    public final QuestionDao createJobStore() {
      return QuestionDaoModule.provide((SolvanixDatabase) roomDatabase.get());
    }

    /**
     * Returns a new LocalDataStore over ChatApi, not a database. VersionViewModel and
     * AccountViewModel each get their own.
     */
    public final LocalDataStore createRoomDatabase() {
      return new LocalDataStore((ChatApi) apiService.get());
    }

    /**
     * Slots are assigned in dependency order: each provider's inputs are set on earlier lines. For
     * example, bridgeHelper (case 1) precedes dataSource (case 0), which reads it, and retrofit
     * precedes apiService, which case 8 builds from it.
     */
    public final void initProviders(jd.a_2 contextHolderParam) {
      bridgeHelper = xd.e_2.a(new SwitchingProvider(appComponent, 1));
      dataSource = xd.e_2.a(new SwitchingProvider(appComponent, 0));
      sessionStore = xd.e_2.a(new SwitchingProvider(appComponent, 2));
      tokenStore = xd.e_2.a(new SwitchingProvider(appComponent, 3));
      networkClient = xd.e_2.a(new SwitchingProvider(appComponent, 4));
      cacheStore = xd.e_2.a(new SwitchingProvider(appComponent, 6));
      converterFactory = xd.e_2.a(new SwitchingProvider(appComponent, 10));
      apiClient = xd.e_2.a(new SwitchingProvider(appComponent, 12));
      callAdapter = xd.e_2.a(new SwitchingProvider(appComponent, 13));
      // HTTP 客户端与 TokenAuthenticator 互相依赖，先用委托占位，再补上实际提供者
      factorySet = new xd.d_2();
      // The repository slot is created between the delegate's creation and its fill-in. Case 14
      // passes the factorySet object itself, not factorySet.get(), to TokenAuthenticator.
      // Resolving the client runs case 11, then repository.get(), then case 14; if case 14 called
      // factorySet.get(), it would re-enter case 11 before the first client existed.
      repository = xd.e_2.a(new SwitchingProvider(appComponent, 14));
      // Case 11 is attached to the delegate only here. retrofit (case 9) reaches the client
      // through factorySet.get(), so its slot is assigned on the following line.
      xd.d_2.a(factorySet, xd.e_2.a(new SwitchingProvider(appComponent, 11)));
      retrofit = xd.e_2.a(new SwitchingProvider(appComponent, 9));
      apiService = xd.e_2.a(new SwitchingProvider(appComponent, 8));
      localDataSource = xd.e_2.a(new SwitchingProvider(appComponent, 7));
      appSettings = xd.e_2.a(new SwitchingProvider(appComponent, 5));
      fontSizeStore = xd.e_2.a(new SwitchingProvider(appComponent, 15));
      authRepository = xd.e_2.a(new SwitchingProvider(appComponent, 16));
      oneTapLogin = xd.e_2.a(new SwitchingProvider(appComponent, 17));
      noOpAuthHandler = xd.e_2.a(new SwitchingProvider(appComponent, 18));
      ignoredBuildStore = xd.e_2.a(new SwitchingProvider(appComponent, 19));
      mapper = xd.e_2.a(new SwitchingProvider(appComponent, 21));
      translationRepository = xd.e_2.a(new SwitchingProvider(appComponent, 20));
      ttsRepository = xd.e_2.a(new SwitchingProvider(appComponent, 22));
      ttsPlayer = xd.e_2.a(new SwitchingProvider(appComponent, 23));
    }

    /**
     * Cases 24 to 39 follow the same dependency order. roomDatabase precedes questionRepository,
     * repoApi precedes part2Repository and speakingApi precedes speakingRepository, because each
     * later case reads the earlier slot.
     */
    public final void initFeatureProviders(jd.a_2 contextHolderParam) {
      voiceStore = xd.e_2.a(new SwitchingProvider(appComponent, 24));
      dictionaryLookup = xd.e_2.a(new SwitchingProvider(appComponent, 25));
      pageFlagStore = xd.e_2.a(new SwitchingProvider(appComponent, 26));
      roomDatabase = xd.e_2.a(new SwitchingProvider(appComponent, 28));
      questionRepository = xd.e_2.a(new SwitchingProvider(appComponent, 27));
      completionMarkStore = xd.e_2.a(new SwitchingProvider(appComponent, 29));
      configRepository = xd.e_2.a(new SwitchingProvider(appComponent, 30));
      announcementPrefs = xd.e_2.a(new SwitchingProvider(appComponent, 31));
      repoApi = xd.e_2.a(new SwitchingProvider(appComponent, 33));
      part2Repository = xd.e_2.a(new SwitchingProvider(appComponent, 32));
      darkThemeStore = xd.e_2.a(new SwitchingProvider(appComponent, 34));
      speakingApi = xd.e_2.a(new SwitchingProvider(appComponent, 36));
      speakingRepository = xd.e_2.a(new SwitchingProvider(appComponent, 35));
      audioFocusManager = xd.e_2.a(new SwitchingProvider(appComponent, 37));
      audioRecorder = xd.e_2.a(new SwitchingProvider(appComponent, 38));
      itemSetStore = xd.e_2.a(new SwitchingProvider(appComponent, 39));
    }

    /**
     * Hands five app-scope objects to the application's injector methods and returns the same
     * instance it received.
     */
    public final SolvanixApplication injectSolvanixApplication(SolvanixApplication solvanixApplication) {
      SolvanixApplicationInjector.injectAppCrashHandler(solvanixApplication, (UncaughtExceptionReporter) dataSource.get());
      SolvanixApplicationInjector.injectWechatAppIdHolder(solvanixApplication, (StringState) sessionStore.get());
      SolvanixApplicationInjector.injectMarketChannelHolder(solvanixApplication, (TextStore) tokenStore.get());
      SolvanixApplicationInjector.injectPrivacyConsentPreferences(solvanixApplication, (PrivacyConsentPrefs) networkClient.get());
      // Resolving appSettings runs case 5, which reads localDataSource (case 7), then apiService
      // (case 8), then retrofit (case 9), then converterFactory (case 10) and factorySet (case
      // 11). Case 11 in turn calls createApiClient and resolves repository (case 14), so this
      // single injection builds the whole HTTP stack.
      SolvanixApplicationInjector.injectConsentGatedStartup(solvanixApplication, (ConsentGatedStartup) appSettings.get());
      return solvanixApplication;
    }

    @Override
    public void inject(SolvanixApplication solvanixApplication) {
      injectSolvanixApplication(solvanixApplication);
    }

    /**
     * Each call returns a new builder bound to this component. Every retained component built from
     * it reads this component's slots.
     */
    @Override
    public ed.b_2 activityRetainedBuilder() {
      return new ActivityRetainedComponentBuilder(appComponent);
    }

    // 按编号创建对应的单例依赖
    public static final class SwitchingProvider implements xd.m_2 {
      public final AppComponentImpl appComponent;

      /**
       * Selects the switch case in get(). An id with no matching case makes get() throw an
       * AssertionError carrying that id.
       */
      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }

      /**
       * Each case builds one object and resolves its inputs through appComponent's slots with a
       * cast. A slot whose object does not fit the cast fails here with ClassCastException, not
       * when the component is constructed.
       */
      @Override
      public Object get() {
        switch (id) {
          case 0:
          return new UncaughtExceptionReporter((AppMonitor) appComponent.bridgeHelper.get());

          case 1:
          return new SolvanixMonitor();

          case 2:
          return new StringState();

          case 3:
          return new TextStore();

          case 4:
          return new PrivacyConsentPrefs(jd.b_2.a(appComponent.contextHolder));

          case 5:
          // Takes three slots (the monitor, case 6's AnrWatchdog and case 7's DictOverrideStore)
          // plus a context from the holder.
          return new ConsentGatedStartup(jd.b_2.a(appComponent.contextHolder), (AppMonitor) appComponent.bridgeHelper.get(), (AnrWatchdog) appComponent.cacheStore.get(), (DictOverrideStore) appComponent.localDataSource.get());

          case 6:
          return new AnrWatchdog(jd.b_2.a(appComponent.contextHolder), (AppMonitor) appComponent.bridgeHelper.get());

          case 7:
          return new DictOverrideStore(jd.b_2.a(appComponent.contextHolder), (ChatApi) appComponent.apiService.get());

          case 8:
          // Builds the ChatApi from the retrofit slot. Cases 33 and 36 build their services from
          // the same slot.
          return AuthApiFactory.provideAuthService((retrofit2.y_2) appComponent.retrofit.get());

          case 9:
          // Joins the case 10 decoder with the HTTP client, which is reached through the
          // factorySet delegate.
          return RetrofitFactory.provideRetrofit((ag.b_2) appComponent.converterFactory.get(), (dg.z_2) appComponent.factorySet.get());

          case 10:
          return JsonFactory.provideContentValueDecoder();

          case 11:
          // createApiClient() makes a new AuthInterceptor on each call, so this client gets its own
          // AuthInterceptor, built from apiClient (case 12) and callAdapter (case 13).
          return OkHttpClientFactory.provideOkHttpClient(new FriendlyErrorInterceptor(), appComponent.createApiClient(), (TokenAuthenticator) appComponent.repository.get(), (AppMonitor) appComponent.bridgeHelper.get());

          case 12:
          return new TokenManager(jd.b_2.a(appComponent.contextHolder));

          case 13:
          return AppInfoFactory.provideAppInfo(jd.b_2.a(appComponent.contextHolder));

          case 14:
          // TokenAuthenticator receives the TokenManager as an AuthTokenStore and the same AppInfo
          // slot as the AuthInterceptor, so both read from one token store and one AppInfo.
          return new TokenAuthenticator((AuthTokenStore) appComponent.apiClient.get(), appComponent.factorySet, (AppMonitor) appComponent.bridgeHelper.get(), (AppInfo) appComponent.callAdapter.get());

          case 15:
          return new FontSizeStore(jd.b_2.a(appComponent.contextHolder));

          case 16:
          // Reads the TokenManager slot as a TokenProvider and the case 3 TextStore, the same slot
          // that is also injected into the application.
          return new AuthRepository((ChatApi) appComponent.apiService.get(), (TokenProvider) appComponent.apiClient.get(), (AppMonitor) appComponent.bridgeHelper.get(), (TextStore) appComponent.tokenStore.get());

          case 17:
          return new OneTapLogin(jd.b_2.a(appComponent.contextHolder));

          case 18:
          return new NoOpAuthHandler();

          case 19:
          return new IgnoredBuildStore(jd.b_2.a(appComponent.contextHolder));

          case 20:
          return new TranslationRepository((ChatApi) appComponent.apiService.get(), (LocalTranslator) appComponent.mapper.get());

          case 21:
          return new LocalTranslator();

          case 22:
          return new TtsRepository((ChatApi) appComponent.apiService.get());

          case 23:
          return new TtsPlayer(jd.b_2.a(appComponent.contextHolder), (AppMonitor) appComponent.bridgeHelper.get());

          case 24:
          return new VoiceStore(jd.b_2.a(appComponent.contextHolder));

          case 25:
          return new DictionaryLookup(jd.b_2.a(appComponent.contextHolder), (ChatApi) appComponent.apiService.get(), (DictOverrideStore) appComponent.localDataSource.get());

          case 26:
          return new PageFlagStore(jd.b_2.a(appComponent.contextHolder));

          case 27:
          // Calls createJobStore each time this case runs, which resolves roomDatabase (case 28)
          // to obtain the DAO.
          return new QuestionRepository((ChatApi) appComponent.apiService.get(), appComponent.createJobStore());

          case 28:
          return RoomDatabaseModule.provideRoomDatabase(jd.b_2.a(appComponent.contextHolder));

          case 29:
          return new CompletionMarkStore(jd.b_2.a(appComponent.contextHolder));

          case 30:
          return new ConfigRepository((ChatApi) appComponent.apiService.get());

          case 31:
          return new AnnouncementPrefs(jd.b_2.a(appComponent.contextHolder));

          case 32:
          // Passes the decoder's json member, not the decoder object, along with the TokenManager
          // as a TokenProvider and a context.
          return new Part2Repository((Part2Api) appComponent.repoApi.get(), ((ag.b_2) appComponent.converterFactory.get()).json, (TokenProvider) appComponent.apiClient.get(), jd.b_2.a(appComponent.contextHolder));

          case 33:
          return RepoApiFactory.provideRepoService((retrofit2.y_2) appComponent.retrofit.get());

          case 34:
          return new DarkThemeStore(jd.b_2.a(appComponent.contextHolder));

          case 35:
          return new SpeakingRepository((SpeakingApi) appComponent.speakingApi.get());

          case 36:
          return SessionApiFactory.provideSessionService((retrofit2.y_2) appComponent.retrofit.get());

          case 37:
          return new AudioFocusManager(jd.b_2.a(appComponent.contextHolder));

          case 38:
          // Reads the same audioFocusManager slot (case 37) as PronunciationViewModel in ViewModel
          // case 14.
          return new AudioRecorder(jd.b_2.a(appComponent.contextHolder), (AppMonitor) appComponent.bridgeHelper.get(), (AudioFocusManager) appComponent.audioFocusManager.get());

          case 39:
          return new ItemSetStore(jd.b_2.a(appComponent.contextHolder));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the saved-state holder for one retained scope. build() creates a new
   * ActivityRetainedComponentImpl from that holder and the shared app component.
   */
  public static final class ActivityRetainedComponentBuilder implements BaseHiltFragment.FragmentEntryPoint {
    public hd.i_2 savedStateHandleHolder;

    public final AppComponentImpl appComponent;

    public ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaseHiltFragment build() {
      xd.l_2.a(savedStateHandleHolder, hd.i_2.class);
      return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(hd.i_2 savedStateHandleHolder) {
      this.savedStateHandleHolder = (hd.i_2) xd.l_2.b(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Middle scope between the app and activity scopes. It adds only a lifecycle slot and passes its
   * own reference down to the activity and ViewModel components.
   */
  public static final class ActivityRetainedComponentImpl extends BaseHiltFragment {
    /**
     * Case 0 of the nested provider. activityRetainedLifecycle() casts its result to
     * ActivityRetainedLifecycle.
     */
    public xd.m_2 activityComponentBuilderCache;

    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public final AppComponentImpl appComponent;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponent,
        hd.i_2 savedStateHandleHolder) {
      this.appComponent = appComponent;
      initSingletons(savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedLifecycle activityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityComponentBuilderCache.get();
    }

    @Override
    public ed.a_2 activityBuilder() {
      // Returns a new ActivityComponentBuilder per call. Every activity component built from it
      // shares this retained component.
      return new ActivityComponentBuilder(appComponent, activityRetainedComponent);
    }

    public final void initSingletons(hd.i_2 savedStateHandleHolder) {
      activityComponentBuilderCache = xd.e_2.a(new SwitchingProvider(appComponent, activityRetainedComponent, 0));
    }

    /**
     * Single-case provider. initSingletons passes only id 0; any other id throws AssertionError.
     */
    public static final class SwitchingProvider implements xd.m_2 {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
          return hd.c_2.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-ViewModel scope built by ViewModelComponentBuilder. Its twenty slots are plain
   * SwitchingProviders, not wrapped by xd.e_2.a as the app slots are, so every get() constructs a
   * new ViewModel. App-level inputs still come from appComponent's slots.
   */
  public static final class ViewModelComponentImpl extends GeneratedBase {
    /**
     * Slot for case 0. The nineteen fields below hold cases 1 to 19 in order, and
     * getHiltViewModelMap pairs them with keys in that same order.
     */
    public xd.m_2 sessionViewModel;

    public xd.m_2 groupRepository;

    public xd.m_2 callViewModel;

    public xd.m_2 typingHelper;

    public xd.m_2 formatHelper;

    public xd.m_2 searchHelper;

    public xd.m_2 callHelper;

    public xd.m_2 syncHelper;

    public xd.m_2 maintenanceHelper;

    public xd.m_2 navigationHelper;

    public xd.m_2 notificationHelper;

    public xd.m_2 adminHelper;

    public xd.m_2 actionHelper;

    public xd.m_2 messageHelper;

    public xd.m_2 presenceHelper;

    public xd.m_2 receiptHelper;

    public xd.m_2 userHelper;

    public xd.m_2 mediaHelper;

    public xd.m_2 profileHelper;

    public xd.m_2 statsHelper;

    public final ViewModelComponentImpl viewModelComponent = this;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Read only by case 9, which passes it to DraleLorViewModel, so each ViewModel component's
     * DraleLorViewModel is bound to that component's own handle.
     */
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.savedStateHandle = savedStateHandleParam;
      initViewModels(savedStateHandleParam, viewModelLifecycleParam);
    }

    @Override
    public Map getHiltViewModelMap() {
      // Keys map to providers in this order: session 0, login 1, startup 2, chat 3, dailyPlan 4,
      // membership 5, question 6, home 7, account 8, draleLor 9, part2 10, record 11, practice 12,
      // profile 13, speaking 14, content 15, speakingPractice 16, exercise 17, questionList 18,
      // tts 19. The 20 keys must be the same set as in getViewModelKeys. Two equal key strings
      // make build() throw IllegalArgumentException.
      return xd.k_2.a(ImmutableMap.<String, xd.m_2>builderWithExpectedSize(20).put(LazyClassKeyProvider.session, sessionViewModel).put(LazyClassKeyProvider.login, groupRepository).put(LazyClassKeyProvider.startup, callViewModel).put(LazyClassKeyProvider.chat, typingHelper).put(LazyClassKeyProvider.dailyPlan, formatHelper).put(LazyClassKeyProvider.membership, searchHelper).put(LazyClassKeyProvider.question, callHelper).put(LazyClassKeyProvider.home, syncHelper).put(LazyClassKeyProvider.account, maintenanceHelper).put(LazyClassKeyProvider.draleLor, navigationHelper).put(LazyClassKeyProvider.part2, notificationHelper).put(LazyClassKeyProvider.record, adminHelper).put(LazyClassKeyProvider.practice, actionHelper).put(LazyClassKeyProvider.profile, messageHelper).put(LazyClassKeyProvider.speaking, presenceHelper).put(LazyClassKeyProvider.content, receiptHelper).put(LazyClassKeyProvider.speakingPractice, userHelper).put(LazyClassKeyProvider.exercise, mediaHelper).put(LazyClassKeyProvider.questionList, profileHelper).put(LazyClassKeyProvider.tts, statsHelper).build());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // Always returns an empty map, so none of the twenty ViewModels here is offered through the
      // assisted map.
      return ImmutableMap.of();
    }

    /**
     * Returns a new ChatRepository per call, combining ChatApi, a fresh SseClient from
     * createUserViewModel, the decoder's json member and the shared TranslationRepository slot.
     * ViewModel cases 3 and 11 each get their own instance.
     */
    public final ChatRepository createChatViewModel() {
      return new ChatRepository((ChatApi) appComponent.apiService.get(), createUserViewModel(), ((ag.b_2) appComponent.converterFactory.get()).json, (TranslationRepository) appComponent.translationRepository.get());
    }

    /**
     * Returns a new DailyPlanRepository per call. Cases 4 and 7 each receive a separate one.
     */
    public final DailyPlanRepository createGroupViewModel() {
      return new DailyPlanRepository((ChatApi) appComponent.apiService.get());
    }

    /**
     * No ordering is needed here: these providers reach only appComponent slots and this
     * component's create methods, never each other's fields.
     */
    public final void initViewModels(SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      sessionViewModel = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 0);
      groupRepository = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 1);
      callViewModel = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 2);
      typingHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 3);
      formatHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 4);
      searchHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 5);
      callHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 6);
      syncHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 7);
      maintenanceHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 8);
      navigationHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 9);
      notificationHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 10);
      adminHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 11);
      actionHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 12);
      messageHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 13);
      presenceHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 14);
      receiptHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 15);
      userHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 16);
      mediaHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 17);
      profileHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 18);
      statsHelper = new SwitchingProvider(appComponent, activityRetainedComponent, viewModelComponent, 19);
    }

    /**
     * This builds a new DraleLorRepository per call. Cases 9 and 17 each get their own.
     */
    public final DraleLorRepository createAttachmentViewModel() {
      return new DraleLorRepository((ChatApi) appComponent.apiService.get());
    }

    /**
     * Returns a new RecordRepository per call. Only case 11 uses it.
     */
    public final RecordRepository createCallViewModel() {
      return new RecordRepository((ChatApi) appComponent.apiService.get());
    }

    /**
     * Returns a new StreamingRepository with its own SseClient. Only case 16 uses it.
     */
    public final StreamingRepository createSearchViewModel() {
      return new StreamingRepository((ChatApi) appComponent.apiService.get(), createUserViewModel(), ((ag.b_2) appComponent.converterFactory.get()).json);
    }

    /**
     * This builds a new UserRepository per call. Case 13 receives a separate
     * instance.
     */
    public final UserRepository createMessageViewModel() {
      return new UserRepository((ChatApi) appComponent.apiService.get());
    }

    /**
     * Returns a new PrivilegeRepository per call. Cases 3, 9, 11, 13 and 16 each receive a
     * separate instance.
     */
    public final PrivilegeRepository createProfileViewModel() {
      return new PrivilegeRepository((ChatApi) appComponent.apiService.get());
    }

    /**
     * Returns a new ContentRepository per call, used by cases 7 and 15.
     */
    public final ContentRepository createPollViewModel() {
      return new ContentRepository((ChatApi) appComponent.apiService.get());
    }

    /**
     * Builds an SseClient over the HTTP client from factorySet and the TokenManager cast to
     * AuthTokenStore. It is called by createChatViewModel and createSearchViewModel, so each of
     * their repositories holds its own SseClient over the one shared client.
     */
    public final SseClient createUserViewModel() {
      return new SseClient((dg.z_2) appComponent.factorySet.get(), (AuthTokenStore) appComponent.apiClient.get());
    }

    /**
     * Returns a new PracticeRepository per call over ChatApi and the shared TranslationRepository.
     * Cases 12 and 17 each get their own.
     */
    public final PracticeRepository createContactViewModel() {
      return new PracticeRepository((ChatApi) appComponent.apiService.get(), (TranslationRepository) appComponent.translationRepository.get());
    }

    // 按编号创建对应的 ViewModel
    public static final class SwitchingProvider implements xd.m_2 {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final ViewModelComponentImpl viewModelComponent;

      /**
       * Selects the ViewModel to build. Ids outside 0 to 19 make get() throw AssertionError.
       */
      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
          return new SessionViewModel((TokenProvider) appComponent.apiClient.get(), (AuthRepository) appComponent.authRepository.get());

          case 1:
          // The oneTapLogin slot (case 17's OneTapLogin) is cast to AuthFlow, and the
          // noOpAuthHandler slot (case 18) to CarrierSupport.
          return new LoginViewModel((AuthRepository) appComponent.authRepository.get(), (AuthFlow) appComponent.oneTapLogin.get(), (CarrierSupport) appComponent.noOpAuthHandler.get());

          case 2:
          // Gets a fresh LocalDataStore and MaintenanceRepository, plus the consent prefs and
          // ConsentGatedStartup slots that the application also received.
          return new VersionViewModel(appComponent.createRoomDatabase(), appComponent.createCacheStore(), (IgnoredBuildStore) appComponent.ignoredBuildStore.get(), (PrivacyConsentPrefs) appComponent.networkClient.get(),
              (ConsentGatedStartup) appComponent.appSettings.get());

          case 3:
          return new ChatViewModel(viewModelComponent.createChatViewModel(), viewModelComponent.createProfileViewModel(), (TokenProvider) appComponent.apiClient.get(), (TtsRepository) appComponent.ttsRepository.get(),
              (TtsPlayer) appComponent.ttsPlayer.get(), (VoiceStore) appComponent.voiceStore.get(), (DictionaryLookup) appComponent.dictionaryLookup.get(),
              (PageFlagStore) appComponent.pageFlagStore.get());

          case 4:
          return new app.dailyplan.DailyPlanViewModel(viewModelComponent.createGroupViewModel(), (QuestionRepository) appComponent.questionRepository.get(), (TokenProvider) appComponent.apiClient.get());

          case 5:
          return new DeviceListViewModel(appComponent.createMembershipViewModel());

          case 6:
          return new app.home.QuestionViewModel((QuestionRepository) appComponent.questionRepository.get(), (TokenManager) appComponent.apiClient.get(), (DictionaryLookup) appComponent.dictionaryLookup.get(),
              (TtsRepository) appComponent.ttsRepository.get(), (TtsPlayer) appComponent.ttsPlayer.get(), (VoiceStore) appComponent.voiceStore.get(),
              (CompletionMarkStore) appComponent.completionMarkStore.get());

          case 7:
          return new app.home.DailyPlanViewModel(viewModelComponent.createGroupViewModel(), (ConfigRepository) appComponent.configRepository.get(), viewModelComponent.createPollViewModel(), (TokenProvider) appComponent.apiClient.get(),
              (AnnouncementPrefs) appComponent.announcementPrefs.get());

          case 8:
          // createSyncQueue and createWorkStore each build a new repository just for this
          // ViewModel, next to the TokenManager as a TokenProvider and the monitor.
          return new MembershipViewModel(appComponent.createSyncQueue(), appComponent.createWorkStore(), (TokenProvider) appComponent.apiClient.get(), (AppMonitor) appComponent.bridgeHelper.get());

          case 9:
          return new DraleLorViewModel(viewModelComponent.createAttachmentViewModel(), viewModelComponent.createProfileViewModel(), (TokenManager) appComponent.apiClient.get(), (QuestionRepository) appComponent.questionRepository.get(), viewModelComponent.savedStateHandle);

          case 10:
          return new AdaptationViewModel((Part2Repository) appComponent.part2Repository.get(), (TokenProvider) appComponent.apiClient.get(), (PageFlagStore) appComponent.pageFlagStore.get());

          case 11:
          // Builds three fresh repositories for itself: RecordRepository, PrivilegeRepository and
          // a ChatRepository with its own SseClient.
          return new ReaderViewModel(viewModelComponent.createCallViewModel(), viewModelComponent.createProfileViewModel(), (TokenProvider) appComponent.apiClient.get(), (TtsRepository) appComponent.ttsRepository.get(),
              (TtsPlayer) appComponent.ttsPlayer.get(), (VoiceStore) appComponent.voiceStore.get(), viewModelComponent.createChatViewModel(), (ConfigRepository) appComponent.configRepository.get(),
              (DictionaryLookup) appComponent.dictionaryLookup.get());

          case 12:
          return new RecordListViewModel(viewModelComponent.createContactViewModel(), (TokenManager) appComponent.apiClient.get());

          case 13:
          // Takes an ApiRepository from createSyncQueue and a LocalDataStore from
          // createRoomDatabase, both new per call, plus a context from jd.b_2.a.
          return new AccountViewModel(viewModelComponent.createMessageViewModel(), appComponent.createSyncQueue(), viewModelComponent.createProfileViewModel(), (TokenManager) appComponent.apiClient.get(), (DarkThemeStore) appComponent.darkThemeStore.get(),
              (FontSizeStore) appComponent.fontSizeStore.get(), (PrivacyConsentPrefs) appComponent.networkClient.get(), appComponent.createRoomDatabase(), jd.b_2.a(appComponent.contextHolder));

          case 14:
          return new PronunciationViewModel(jd.b_2.a(appComponent.contextHolder), (SpeakingRepository) appComponent.speakingRepository.get(), (TtsRepository) appComponent.ttsRepository.get(),
              (VoiceStore) appComponent.voiceStore.get(), (AppMonitor) appComponent.bridgeHelper.get(), (AudioFocusManager) appComponent.audioFocusManager.get());

          case 15:
          return new StudyViewModel(viewModelComponent.createPollViewModel(), (DictionaryLookup) appComponent.dictionaryLookup.get(), (TtsRepository) appComponent.ttsRepository.get(),
              (TtsPlayer) appComponent.ttsPlayer.get(), (VoiceStore) appComponent.voiceStore.get());

          case 16:
          return new app.speaking2.PracticeViewModel((AudioRecorder) appComponent.audioRecorder.get(), viewModelComponent.createSearchViewModel(), viewModelComponent.createProfileViewModel(), (TranslationRepository) appComponent.translationRepository.get(),
              (TtsRepository) appComponent.ttsRepository.get(), (TtsPlayer) appComponent.ttsPlayer.get(), (TokenManager) appComponent.apiClient.get(),
              (VoiceStore) appComponent.voiceStore.get(), (DictionaryLookup) appComponent.dictionaryLookup.get(), (CompletionMarkStore) appComponent.completionMarkStore.get());

          case 17:
          // Reads the apiClient slot twice, once cast to TokenManager and once to TokenProvider.
          // Both casts apply to the same case 12 object.
          return new feature.summary.PracticeViewModel(viewModelComponent.createContactViewModel(), viewModelComponent.createAttachmentViewModel(), (TokenManager) appComponent.apiClient.get(), (TtsRepository) appComponent.ttsRepository.get(),
              (TtsPlayer) appComponent.ttsPlayer.get(), (VoiceStore) appComponent.voiceStore.get(), (DictionaryLookup) appComponent.dictionaryLookup.get(),
              (TokenProvider) appComponent.apiClient.get(), (ItemSetStore) appComponent.itemSetStore.get());

          case 18:
          // Shares the questionRepository slot with cases 4, 6 and 9.
          return new feature.custom.QuestionViewModel((QuestionRepository) appComponent.questionRepository.get());

          case 19:
          return new TtsViewModel((TtsRepository) appComponent.ttsRepository.get());

          default: throw new AssertionError(id);
        }
      }
    }

    // ViewModel 类的查找键
    public abstract static class LazyClassKeyProvider {
      /**
       * Each string is the fully qualified name of the class its paired provider returns; session,
       * for example, names the SessionViewModel built in case 0. Moving or renaming a ViewModel
       * class means changing the string here and in ActivityComponentImpl's copy.
       */
      public static String session = "app.bootstrap.SessionViewModel";
      public static String draleLor = "app.melvovo.DraleLorViewModel";
      public static String login = "zalrotec.LoginViewModel";
      public static String content = "app.resources.StudyViewModel";
      public static String membership = "app.profile.DeviceListViewModel";
      public static String part2 = "brironia.AdaptationViewModel";
      public static String profile = "app.profile.AccountViewModel";
      public static String account = "app.membership.ui.MembershipViewModel";
      public static String chat = "feature.custom.ChatViewModel";
      public static String dailyPlan = "app.dailyplan.DailyPlanViewModel";
      public static String speakingPractice = "app.speaking2.PracticeViewModel";
      public static String speaking = "pronunciation.PronunciationViewModel";
      public static String practice = "feature.summary.RecordListViewModel";
      public static String question = "app.home.QuestionViewModel";
      public static String startup = "app.bootstrap.VersionViewModel";
      public static String record = "app.part2link.ReaderViewModel";
      public static String tts = "app.speaking2.TtsViewModel";
      public static String questionList = "feature.custom.QuestionViewModel";
      public static String exercise = "feature.summary.PracticeViewModel";
      public static String home = "app.home.DailyPlanViewModel";
    }
  }

  public static final class ActivityComponentImpl extends BaseHiltActivity {
    public final ActivityComponentImpl activityComponent = this;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories() {
      // Each call builds a new key map and a new ViewModelComponentBuilder, so every flag method
      // in getViewModelKeys is evaluated again on every call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public Map getViewModelKeys() {
      // Several keys share one flag: membership and profile read app.profile.FeatureFlags2,
      // question and home read DefaultFlagsKt, practice and exercise read
      // isSummaryComposeRouteEnabled, and speakingPractice and tts read
      // app.speaking2.FeatureFlags2. Changing one such flag changes both entries. The keys are put
      // in the same order as in getHiltViewModelMap.
      return xd.k_2.a(ImmutableMap.<String, Boolean>builderWithExpectedSize(20).put(LazyClassKeyProvider.session, AlwaysAllowed.isAllowed()).put(LazyClassKeyProvider.login, zalrotec.FeatureFlags2.isEnabled())
          .put(LazyClassKeyProvider.startup, AlwaysEnabled.isEnabled()).put(LazyClassKeyProvider.chat, FeatureGate.isEnabled()).put(LazyClassKeyProvider.dailyPlan, app.dailyplan.FeatureFlags2.isEnabled())
          .put(LazyClassKeyProvider.membership, app.profile.FeatureFlags2.isEnabled()).put(LazyClassKeyProvider.question, DefaultFlagsKt.isEnabled()).put(LazyClassKeyProvider.home, DefaultFlagsKt.isEnabled()).put(LazyClassKeyProvider.account, AccountKeyModule.provide())
          .put(LazyClassKeyProvider.draleLor, app.melvovo.FeatureFlags2.isEnabled()).put(LazyClassKeyProvider.part2, Part2KeyModule.provide()).put(LazyClassKeyProvider.record, RecordKeyModule.provide()).put(LazyClassKeyProvider.practice, FeatureToggles.isSummaryComposeRouteEnabled())
          .put(LazyClassKeyProvider.profile, app.profile.FeatureFlags2.isEnabled()).put(LazyClassKeyProvider.speaking, PronunciationFlags.isEnabled()).put(LazyClassKeyProvider.content, ResourcesFeatureFlags.isEnabled()).put(LazyClassKeyProvider.speakingPractice, app.speaking2.FeatureFlags2.isEnabled())
          .put(LazyClassKeyProvider.exercise, FeatureToggles.isSummaryComposeRouteEnabled()).put(LazyClassKeyProvider.questionList, FeatureGate2.isEnabled()).put(LazyClassKeyProvider.tts, app.speaking2.FeatureFlags2.isEnabled()).build());
    }

    @Override
    public ed.f_2 getViewModelComponentBuilder() {
      // Returns a new builder per call. The ViewModel component it builds reads this activity's
      // app and retained components.
      return new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
    }

    public final MainActivity injectMainActivity(MainActivity mainActivity) {
      // Injects only the fontSizeStore slot, which AccountViewModel (ViewModel case 13) also
      // reads.
      MainActivityMembersInjector.injectDependency(mainActivity, (FontSizeStore) appComponent.fontSizeStore.get());
      return mainActivity;
    }

    // ViewModel 类的查找键
    public abstract static class LazyClassKeyProvider {
      /**
       * Holds the same twenty name strings as ViewModelComponentImpl's key class, in a different
       * order. getViewModelKeys reads these and getHiltViewModelMap reads the other copy, so
       * editing a string in only one class leaves the two maps with different key sets.
       */
      public static String speakingPractice = "app.speaking2.PracticeViewModel";
      public static String question = "app.home.QuestionViewModel";
      public static String chat = "feature.custom.ChatViewModel";
      public static String account = "app.membership.ui.MembershipViewModel";
      public static String dailyPlan = "app.dailyplan.DailyPlanViewModel";
      public static String content = "app.resources.StudyViewModel";
      public static String session = "app.bootstrap.SessionViewModel";
      public static String draleLor = "app.melvovo.DraleLorViewModel";
      public static String startup = "app.bootstrap.VersionViewModel";
      public static String membership = "app.profile.DeviceListViewModel";
      public static String questionList = "feature.custom.QuestionViewModel";
      public static String login = "zalrotec.LoginViewModel";
      public static String practice = "feature.summary.RecordListViewModel";
      public static String part2 = "brironia.AdaptationViewModel";
      public static String tts = "app.speaking2.TtsViewModel";
      public static String exercise = "feature.summary.PracticeViewModel";
      public static String record = "app.part2link.ReaderViewModel";
      public static String home = "app.home.DailyPlanViewModel";
      public static String profile = "app.profile.AccountViewModel";
      public static String speaking = "pronunciation.PronunciationViewModel";
    }
  }

  /**
   * Needs both savedStateHandle(...) and viewModelLifecycle(...) before build(). Each build
   * creates a separate ViewModelComponentImpl, which keeps the handle for case 9.
   */
  public static final class ViewModelComponentBuilder implements GeneratedBase.ActivityEntryPoint {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public GeneratedBase build() {
      xd.l_2.a(savedStateHandle, SavedStateHandle.class);
      xd.l_2.a(viewModelLifecycle, ViewModelLifecycle.class);
      // Both held values go to the new component. Only the SavedStateHandle is stored there;
      // initViewModels receives the lifecycle as a parameter.
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = (SavedStateHandle) xd.l_2.b(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = (ViewModelLifecycle) xd.l_2.b(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Needs activity(...) before build(). Each build creates a new ActivityComponentImpl that shares
   * the app and retained components given to this builder.
   */
  public static final class ActivityComponentBuilder implements BaseHiltActivity.ActivityEntryPoint {
    public Activity activity;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = (Activity) xd.l_2.b(activity);
      return this;
    }

    @Override
    public BaseHiltActivity build() {
      xd.l_2.a(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
    }
  }
}
