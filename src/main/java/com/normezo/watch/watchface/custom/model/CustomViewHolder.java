/*
 * Wraps a custom image file on storage for the picker, decoding it once in the constructor so that
 * getDrawable only returns the stored result.
 */
package com.normezo.watch.watchface.custom.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A custom image file on storage, decoded once when the holder is made.
 */
public class CustomViewHolder extends AbsCustomViewHolder {
  private final Drawable mDrawable;

  public CustomViewHolder(Context context, View view, int id, PathInfo pathInfo) {
    super(view, id, pathInfo);
    Bitmap bitmap = BitmapFactory.decodeFile(pathInfo.path);
    // BitmapFactory.decodeFile gives null for a missing or undecodable file, and then the drawable
    // stays null, as getDrawable allows.
    mDrawable = bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
  }

  @Override
  public Drawable getDrawable() {
    return mDrawable;
  }
}
