/*
 * Extends Glide's RequestBuilder so every chained call returns GlideRequestBuilder, and callers
 * can keep calling the app's own methods after any step. Each option setter first checks whether
 * the builder's current options are already GlideRequestOptions. If they are, it changes them
 * through that type; if not, it wraps the existing requestOptions in a new GlideRequestOptions so
 * the new setting lands on top of the earlier ones. Pass-through methods call the superclass and
 * cast the result back, which holds because those Glide methods return the builder they were
 * called on.
 */
package com.drararel.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestBuilder} whose chained methods return this type and which can apply
 * {@link GlideRequestOptions} directly.
 *
 * @param <TranscodeType> The type of resource that will be decoded.
 */
@SuppressWarnings({"unused", "deprecation", "NullableProblems", "CheckResult"})
public class GlideRequestBuilder<TranscodeType>
    extends RequestBuilder<TranscodeType>
    implements Cloneable {

  // GlideRequests.as builds instances through this package-private constructor; transcodeClass is
  // the type the loaded resource ends up as, such as Bitmap or Drawable.
  GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
    // getMutableOptions gives options this builder may change; when they are already
    // GlideRequestOptions, the placeholder is set through them and the returned object is stored
    // back in requestOptions.
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).placeholder(resourceId);
    } else {
      // Otherwise a fresh GlideRequestOptions first copies every setting from requestOptions
      // through apply, then adds the placeholder, so an earlier override(100, 100), for example,
      // is kept.
      requestOptions = new GlideRequestOptions().apply(requestOptions).placeholder(resourceId);
    }
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).error(resourceId);
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).error(resourceId);
    }
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    // Width and height are in pixels and follow the same two-branch pattern; for example,
    // override(300, 200) asks for a 300-by-200 result.
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).override(width, height);
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).override(width, height);
    }
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> fitCenter() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).fitCenter();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).fitCenter();
    }
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).transform(transformation);
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).transform(transformation);
    }
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> centerCrop() {
    if (getMutableOptions() instanceof GlideRequestOptions) {
      // Uses optionalCenterCrop rather than centerCrop, so the crop applies only to resource types
      // that have a matching transformation and other types load uncropped.
      requestOptions = ((GlideRequestOptions) getMutableOptions()).optionalCenterCrop();
    } else {
      requestOptions = new GlideRequestOptions().apply(requestOptions).optionalCenterCrop();
    }
    return this;
  }

  /**
   * The options the app's ad images load with: center crop.
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> applyDefaultOptions() {
    return centerCrop();
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
    // Glide's apply merges the given options over the current ones; the cast holds because the
    // call returns this same builder.
    return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    // listener replaces any listeners set earlier, whereas addListener below keeps them and adds
    // one more.
    return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
    // The String and Integer overloads below let those argument types reach Glide's typed
    // overloads rather than load(Object).
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable String ref) {
    return (GlideRequestBuilder<TranscodeType>) super.load(ref);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  @CheckResult
  public GlideRequestBuilder<TranscodeType> copy() {
    // The superclass clone also copies the options, so later changes to the copy do not reach this
    // builder, and the copy keeps this subclass type.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @SuppressWarnings({"deprecation", "CheckResult"})
  @Override
  @CheckResult
  public GlideRequestBuilder<TranscodeType> clone() {
    // Routes through copy so both names share the one cast and give the same result.
    return copy();
  }
}
