/*
 * Subclasses AppGlideModule without overriding anything, so Glide's defaults apply.
 */
package com.drararel.app;

import com.bumptech.glide.module.AppGlideModule;

public class MyGlideApp extends AppGlideModule {
}
