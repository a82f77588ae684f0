package com.solvanix.android;

import app.consent.FontSizeStore;

/**
 * Static inject methods for MembersInjector.
 */
public abstract class MainActivityMembersInjector implements zc.g_2 {

  /**
   * Sets the field MainActivity.fontScalePreferences on the given instance.
   */
  public static void injectDependency(MainActivity instance, FontSizeStore object) {
    // Plain field assignment with no null check, so a null store is written as is.
    instance.fontScalePreferences = object;
  }

}
