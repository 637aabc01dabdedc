package com.normezo.watch.watchface.custom.model;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One custom resource shown in the picker: its id, its view and the file it comes from.
 */
public abstract class AbsCustomViewHolder {
  protected final int mId;
  protected final View mView;
  protected final PathInfo mPathInfo;

  protected AbsCustomViewHolder(View view, int id, PathInfo pathInfo) {
    mView = view;
    mId = id;
    mPathInfo = pathInfo;
  }

  public int getId() {
    return mId;
  }

  public PathInfo getPathInfo() {
    return mPathInfo;
  }

  /** The resource as a drawable, or null when it could not be decoded. */
  public abstract Drawable getDrawable();
}
