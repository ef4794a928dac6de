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

  @Override
  @CheckResult
  @NonNull
  public RequestOptions b(@FloatRange(from = 0, to = 1) float value) {
    return sizeMultiplier(value);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions b(int width, int height) {
    return override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions b(@NonNull RequestOptions options) {
    return apply(options);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions b(@NonNull Priority priority) {
    return priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions b(@NonNull DiskCacheStrategy strategy) {
    return diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions b(@NonNull DownsampleStrategy strategy) {
    return downsample(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions b(@NonNull com.bumptech.glide.load.g option) {
    return encodeOption(option);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions b(@NonNull Option option, @NonNull Object value) {
    return setOption(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions b(@NonNull Transformation transformation) {
    return bitmapTransform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions b(@NonNull Class resourceClass) {
    return decodeType(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions c(@DrawableRes int resourceId) {
    return errorPlaceholder(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions c(boolean skipCacheFlag) {
    return skipCacheFlag(skipCacheFlag);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions d(@DrawableRes int resourceId) {
    return placeholder(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions d(boolean skipMemoryCache) {
    return skipMemoryCache(skipMemoryCache);
  }

  @Override
  @NonNull
  public RequestOptions i() {
    return optionalCenterInside();
  }

  @Override
  @NonNull
  public RequestOptions j() {
    return optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions k() {
    return optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions l() {
    return circleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions m() {
    return centerInside();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions n() {
    return fitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions o() {
    return centerCrop();
  }

  @Override
  @CheckResult
  public RequestOptions p() {
    return autoClone();
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float value) {
    return (GlideRequestOptions) super.b(value);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.d(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.b(strategy);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions) super.b(priority);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions placeholder(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.d(resourceId);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions errorPlaceholder(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.c(resourceId);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions skipCacheFlag(boolean skipCacheFlag) {
    return (GlideRequestOptions) super.c(skipCacheFlag);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.b(width, height);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions encodeOption(@NonNull com.bumptech.glide.load.g option) {
    return (GlideRequestOptions) super.b(option);
  }

  @NonNull
  @CheckResult
  public final <T> GlideRequestOptions setOption(
      @NonNull Option<T> option,
      @NonNull T value) {
    return (GlideRequestOptions) super.b(option, value);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions decodeType(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.b(resourceClass);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.b(strategy);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.o();
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.n();
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.m();
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.l();
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.b(transformation);
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.k();
  }

  @NonNull
  @CheckResult
  public final GlideRequestOptions apply(@NonNull RequestOptions options) {
    return (GlideRequestOptions) super.b(options);
  }

  @NonNull
  public final GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.j();
  }

  @NonNull
  public final GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.i();
  }

  @CheckResult
  public final GlideRequestOptions autoClone() {
    return (GlideRequestOptions) super.p();
  }

  @SuppressWarnings({"CloneDoesntCallSuperClone", "CloneDoesntDeclareCloneNotSupportedException"})
  @Override
  @CheckResult
  public Object clone() {
    return autoClone();
  }
}
