/*
 * RequestManager subclass that hands out GlideRequestBuilder in place of a plain RequestBuilder,
 * so loads started here reach the app's typed option methods. The as method creates each builder.
 * asBitmap, asDrawable and load go through the superclass, which builds through as, so their casts
 * hold. setRequestOptions makes sure the default options stored here are always
 * GlideRequestOptions.
 */
package com.drararel.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestManager} that creates {@link GlideRequestBuilder} instances.
 *
 * @see GlideApp
 */
@SuppressWarnings({"unused", "deprecation"})
public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @CheckResult
  public <ResourceType> GlideRequestBuilder<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // glide and context are fields held by the superclass, and this manager is passed in as the
    // one that tracks the builder's requests.
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<Bitmap> asBitmap() {
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> load(@Nullable String ref) {
    return (GlideRequestBuilder<Drawable>) super.load(ref);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> load(
      @DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.load(resourceId);
  }

  /**
   * Wraps options that are not {@link GlideRequestOptions} before storing them.
   */
  @Override
  protected void setRequestOptions(@NonNull RequestOptions options) {
    if (options instanceof GlideRequestOptions) {
      super.setRequestOptions(options);
    } else {
      // For example, a plain RequestOptions with centerCrop becomes a new GlideRequestOptions
      // carrying that centerCrop, so builders later find it already in the subclass type.
      super.setRequestOptions(new GlideRequestOptions().apply(options));
    }
  }
}
