/*
 * Connects Glide's generated-module lookup to MyGlideApp. The constructor creates one MyGlideApp,
 * and each configuration callback passes its arguments to it unchanged. Glide's options, component
 * registration and manifest-parsing choice therefore all come from MyGlideApp. This class itself
 * excludes no modules and supplies the request manager factory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.drararel.app.MyGlideApp;

import java.util.Collections;
import java.util.Set;

/**
 * The module Glide's annotation processor generates for the app's {@link MyGlideApp}; Glide finds it by this name.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyGlideApp appGlideModule;

  GeneratedAppGlideModuleImpl() {
    // Created once per instance and reused by every forwarding method below, so any state
    // MyGlideApp keeps is shared across them.
    appGlideModule = new MyGlideApp();
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.drararel.app.MyGlideApp");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no manifest-declared module class is skipped.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
