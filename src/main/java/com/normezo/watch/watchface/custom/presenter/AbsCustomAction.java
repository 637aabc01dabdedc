package com.normezo.watch.watchface.custom.presenter;

import android.content.Context;

import com.normezo.watch.watchface.custom.model.AbsCustomViewHolder;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * The presenter behind the custom picker: it holds one view holder per loaded file, in file
 * index order. Subclasses say where the files are and how a choice is saved.
 */
public abstract class AbsCustomAction {
  protected final Context mContext;
  protected final String mWatchName;
  protected final int mResType;
  protected List<AbsCustomViewHolder> mViewHolders = new LinkedList<AbsCustomViewHolder>();

  protected AbsCustomAction(Context context, String watchName, int resType) {
    mContext = context;
    mWatchName = watchName;
    mResType = resType;
  }

  /** The folder whose files are offered. */
  public abstract String getFolderName();

  /** Records the file at index as the watch face's choice. */
  public abstract void saveCustomResult(int index);

  public void onFileListFound(List<String> fileList) {
    mViewHolders = LoadResManager.getInstance(mContext).loadWatchFaceCustomSDcardRes(fileList);
  }

  public int getCount() {
    return mViewHolders.size();
  }

  public AbsCustomViewHolder getAdapterViewHolder(int index) {
    return mViewHolders.get(index);
  }

  /** Drops the holder at index and deletes its file. */
  public void removeView(int index) {
    new File(mViewHolders.remove(index).getPathInfo().path).delete();
  }

  public void destroyView() {
    mViewHolders.clear();
  }
}
