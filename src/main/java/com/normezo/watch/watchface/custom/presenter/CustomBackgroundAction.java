package com.normezo.watch.watchface.custom.presenter;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Custom type 0: the watch face's background. Its images are read from
 * {external storage}/watchface/{service name}/background, and the chosen path is kept in the
 * SharedPreferences named after the service, under "background_" + res type.
 */
public class CustomBackgroundAction extends AbsCustomAction {

  public CustomBackgroundAction(Context context, String watchName, int resType) {
    super(context, watchName, resType);
  }

  @Override
  public String getFolderName() {
    return new File(Environment.getExternalStorageDirectory(), "watchface/" + mWatchName + "/background").getPath();
  }

  @Override
  public void saveCustomResult(int index) {
    mContext.getSharedPreferences(mWatchName, Context.MODE_PRIVATE).edit()
        .putString("background_" + mResType, getAdapterViewHolder(index).getPathInfo().path).apply();
  }
}
