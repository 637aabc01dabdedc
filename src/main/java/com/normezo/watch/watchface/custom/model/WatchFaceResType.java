package com.normezo.watch.watchface.custom.model;

/**
 * The kinds of resources a watch face asks for, passed as the extra watch_face_res_type.
 */
public class WatchFaceResType {
  public static final int NORMAL = 0;
}
