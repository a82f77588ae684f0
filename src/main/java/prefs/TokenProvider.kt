package prefs

import app.consent.SessionStore

/** The session store as DI hands it to the repositories and ViewModels; [app.consent.TokenManager] implements it. */
interface TokenProvider : SessionStore
