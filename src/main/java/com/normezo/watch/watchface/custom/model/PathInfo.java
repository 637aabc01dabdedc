package com.normezo.watch.watchface.custom.model;

/**
 * Where a custom resource comes from: its path, and whether it is packed with the watch face
 * (true) or a file on storage (false, as LoadResManager passes).
 */
public class PathInfo {
  public final String path;
  public final boolean isAsset;

  public PathInfo(String path, boolean isAsset) {
    this.path = path;
    this.isAsset = isAsset;
  }
}
