package com.normezo.watch.watchface.custom.synctask;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the files of a folder off the main thread, sorted by name, and hands their paths to the
 * listener on the main thread. A missing or empty folder gives an empty list.
 */
public class CustomTask extends AsyncTask<String, Void, List<String>> {

  public interface ICustomListener {
    void onFileListFound(List<String> fileList);
  }

  private ICustomListener mListener;

  /** Listing a folder needs no context; the caller's is accepted and not kept. */
  public CustomTask(Context context) {
  }

  public void setCustomListener(ICustomListener listener) {
    mListener = listener;
  }

  @Override
  protected List<String> doInBackground(String... folders) {
    List<String> paths = new ArrayList<String>();
    File[] files = new File(folders[0]).listFiles();
    if (files != null) {
      Arrays.sort(files);
      for (File file : files) {
        if (file.isFile()) {
          paths.add(file.getPath());
        }
      }
    }
    return paths;
  }

  @Override
  protected void onPostExecute(List<String> paths) {
    if (mListener != null) {
      mListener.onFileListFound(paths);
    }
  }
}
