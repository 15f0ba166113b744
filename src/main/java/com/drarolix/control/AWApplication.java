/*
 * Prepares crash reporting and native code when the app process starts. A static initializer tells
 * the performance tracker the class has loaded. onCreate builds the Bugsnag configuration from
 * manifest metadata, tags the store build, handles the native libraries and checks linking with
 * nativeTest, then starts the Bugsnag client and performance monitoring, reporting any link
 * failure afterwards. getSharedPreferences wraps each preferences file in a cached DebugFlags
 * object.
 */
package com.drarolix.control;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.drarolix.ctl.util.DebugFlags;
import com.bugsnag.android.j_2;
import com.bugsnag.android.MetadataState;

import java.util.HashMap;

public class AWApplication extends Application {

    /**
     * Stays false unless onCreate catches an UnsatisfiedLinkError.
     */
    public static boolean linkFailed = false;
    @Override
    public final SharedPreferences getSharedPreferences(String name, int mode) {
        final SharedPreferences sharedPreferences = super.getSharedPreferences(name, mode);
        // Hand out one wrapper per preferences name.
        HashMap instances = DebugFlags.instances;
        Object wrapper = instances.get(name);
        if (wrapper == null) {
            wrapper = new DebugFlags(sharedPreferences, name);
            instances.put(name, wrapper);
        }
        return (SharedPreferences) wrapper;
    }

    static {
        // Runs once when the class loads, before onCreate, under the tracker's lock.
        synchronized (N0.BugsnagPerformance.lock) {
            N0.BugsnagPerformance.instance.appStartTracker.onApplicationClassLoaded();
        }
    }

  @Override
  public final void onCreate() {
    super.onCreate();

    // Read the Bugsnag configuration from the manifest metadata.
    u0.Configuration config;
    try {
      config = j_2.j(
          this.getPackageManager()
              .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
              .metaData
      );
    } catch (Exception exc) {
      // Failure to read the metadata stops app start, because the Bugsnag client created below
      // needs this configuration.
      throw new IllegalStateException("Bugsnag is unable to read config from manifest.", exc);
    }
    config.impl.persistUser = true;

    // Android 11 and later only.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      com.bugsnag.android.ExitInfoPlugin provider = new com.bugsnag.android.ExitInfoPlugin();
      config.impl.plugins.add(provider);
    }

    // Record the distribution store in the Bugsnag metadata.
    try {
      // Passing false to Class.forName only checks whether the class exists, without initialising
      // it. If both store classes are present, "googleplay" is written last.
      Class.forName("com.drarolix.ctl.AmazonAppStore", false, this.getClass().getClassLoader());
      MetadataState meta = config.impl.metadataState;
      meta.metadata.addMetadata("app", "store", "amazon");
      meta.addMetadata("app", "store", "amazon");
    } catch (ClassNotFoundException ex) {
    }
    try {
      Class.forName("com.drarolix.control.GoogleAppStore", false, this.getClass().getClassLoader());
      MetadataState meta = config.impl.metadataState;
      meta.metadata.addMetadata("app", "store", "googleplay");
      meta.addMetadata("app", "store", "googleplay");
    } catch (ClassNotFoundException ex) {
    }

    // Load the native libraries.
      UnsatisfiedLinkError linkError = null;
      try {
          a2.e ndkLoader = new a2.e(16);
          a2.e.D("Beginning load of %s...", "bugsnag-ndk");
          ndkLoader.C(this, "bugsnag-ndk");
          a2.e anrLoader = new a2.e(16);
          a2.e.D("Beginning load of %s...", "bugsnag-plugin-android-anr");
          anrLoader.C(this, "bugsnag-plugin-android-anr");
          a2.e cppLoader = new a2.e(16);
          a2.e.D("Beginning load of %s...", "c++_shared");
          cppLoader.C(this, "c++_shared");
          a2.e oboeLoader = new a2.e(16);
          a2.e.D("Beginning load of %s...", "oboe");
          oboeLoader.C(this, "oboe");
          a2.e nativeLoader = new a2.e(16);
          a2.e.D("Beginning load of %s...", "native-lib");
          nativeLoader.C(this, "native-lib");
          // nativeTest is a native method of this class. If its implementation cannot be linked,
          // it throws UnsatisfiedLinkError, which is handled like a library failure.
          nativeTest(); // Check that the native library links
      } catch (UnsatisfiedLinkError e) {
          Log.e("AWApplication", "Unsatisfied link", e);
          linkFailed = true;
          // The error is kept rather than reported here because the Bugsnag client is created only
          // further down.
          linkError = e;
      }

    // Start Bugsnag unless it has already been started.
    synchronized (j_2.a) {
      if (j_2.b == null) {
        j_2.b = new com.bugsnag.android.Client(this, config);
      } else {
        j_2.e().logger.warn("Multiple Bugsnag.start calls detected. Ignoring.");
      }
    }
      N0.BugsnagPerformance.start(this);
      // Report any link failure now that Bugsnag is running.
      if (linkError != null) {
          j_2.e().d(linkError, null);
      }
  }

    public native void nativeTest();
}
