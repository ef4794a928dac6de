/*
 * Subclass of Glide's RequestOptions whose option methods call the superclass and cast the result
 * back. This lets chains of settings keep this type and reach the methods declared here. The casts
 * hold because the superclass methods return the options object they act on, or a clone of it once
 * autoClone is on, and a clone keeps the subclass type. GlideRequestBuilder and GlideRequests turn
 * plain RequestOptions into this type with apply, so their later chained calls stay typed.
 */
package com.drararel.app;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} whose option methods return this type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

  @NonNull
  @CheckResult
  public final GlideRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float value) {
    // The annotation limits value to the range 0 to 1; for example, 0.5 with a 200-by-100 target
    // decodes at 100 by 50.
    return (GlideRequestOptions) super.sizeMultiplier(value);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    // true makes the load bypass the memory cache; the disk cache still follows diskCacheStrategy.
    return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions placeholder(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions error(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    // When true, the load only reads from caches and fails rather than fetching from the source.
    return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions override(int width, int height) {
    // Fixes the requested size in pixels, used instead of the target view's size.
    return (GlideRequestOptions) super.override(width, height);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions signature(@NonNull com.bumptech.glide.load.Key option) {
    return (GlideRequestOptions) super.signature(option);
  }

  @NonNull
  @CheckResult
  public final <T> GlideRequestOptions set(
      @NonNull Option<T> option,
      @NonNull T value) {
    // Sets one typed loading option; the shared T makes the value's type match the option's.
    return (GlideRequestOptions) super.set(option, value);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions centerCrop() {
    // The required form of the crop, unlike optionalCenterCrop below, which is the one
    // GlideRequestBuilder.centerCrop uses.
    return (GlideRequestOptions) super.centerCrop();
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions optionalCenterCrop() {
    // The optional form applies only where a transformation exists for the resource type being
    // loaded and skips other types.
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions apply(@NonNull RequestOptions options) {
    // Copies the settings of options over this object's; this is how plain RequestOptions become
    // this type.
    return (GlideRequestOptions) super.apply(options);
  }

  @NonNull
  public final GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @NonNull
  public final GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @CheckResult
  public final GlideRequestOptions autoClone() {
    // After this call, each later option call works on a clone, so the shared instance itself
    // stays unchanged.
    return (GlideRequestOptions) super.autoClone();
  }

  @SuppressWarnings({"CloneDoesntCallSuperClone", "CloneDoesntDeclareCloneNotSupportedException"})
  @Override
  @CheckResult
  public GlideRequestOptions clone() {
    // The superclass clone copies every setting; the cast holds because the copy keeps this class.
    return (GlideRequestOptions) super.clone();
  }
}
