/*
 * Holds the splash screen while MainActivity.keepSplash is true. ActionRunnable code 0 clears that
 * flag, after which shouldKeepSplash returns false.
 */
package app.main;

import com.iranpay.services.MainActivity;

import condition.FlagCondition;

import runtime.NullChecks;

import splash.KeepSplashCondition;

public final class SplashCondition implements KeepSplashCondition, FlagCondition {
   public final MainActivity activity;

   public SplashCondition(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean shouldKeepSplash() {
      NullChecks.checkParameterNotNull(activity, "this$0");
      return activity.keepSplash;
   }
}
