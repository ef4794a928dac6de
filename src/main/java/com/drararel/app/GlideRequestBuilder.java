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

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder b(@NonNull RequestOptions requestOptions) {
    return apply(requestOptions);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder b(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return loadResourceId(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder b(@Nullable Object model) {
    return load(model);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder b(@Nullable String ref) {
    return loadString(ref);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder c(@Nullable RequestListener requestListener) {
    return addListener(requestListener);
  }

  @Override
  @CheckResult
  public RequestBuilder d() {
    return copy();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder d(@Nullable RequestListener requestListener) {
    return listener(requestListener);
  }

  GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
    if (e() instanceof GlideRequestOptions) {
      b = ((GlideRequestOptions) e()).placeholder(resourceId);
    } else {
      b = new GlideRequestOptions().apply(b).placeholder(resourceId);
    }
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
    if (e() instanceof GlideRequestOptions) {
      b = ((GlideRequestOptions) e()).errorPlaceholder(resourceId);
    } else {
      b = new GlideRequestOptions().apply(b).errorPlaceholder(resourceId);
    }
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    if (e() instanceof GlideRequestOptions) {
      b = ((GlideRequestOptions) e()).override(width, height);
    } else {
      b = new GlideRequestOptions().apply(b).override(width, height);
    }
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> fitCenter() {
    if (e() instanceof GlideRequestOptions) {
      b = ((GlideRequestOptions) e()).fitCenter();
    } else {
      b = new GlideRequestOptions().apply(b).fitCenter();
    }
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    if (e() instanceof GlideRequestOptions) {
      b = ((GlideRequestOptions) e()).bitmapTransform(transformation);
    } else {
      b = new GlideRequestOptions().apply(b).bitmapTransform(transformation);
    }
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> centerCrop() {
    if (e() instanceof GlideRequestOptions) {
      b = ((GlideRequestOptions) e()).optionalCenterCrop();
    } else {
      b = new GlideRequestOptions().apply(b).optionalCenterCrop();
    }
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.b(requestOptions);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.d(requestListener);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.c(requestListener);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.b(model);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> loadString(@Nullable String ref) {
    return (GlideRequestBuilder<TranscodeType>) super.b(ref);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.b(resourceId);
  }

  @CheckResult
  public GlideRequestBuilder<TranscodeType> copy() {
    return (GlideRequestBuilder<TranscodeType>) super.d();
  }

  @SuppressWarnings({"deprecation", "CheckResult"})
  @Override
  @CheckResult
  public Object clone() {
    return copy();
  }
}
