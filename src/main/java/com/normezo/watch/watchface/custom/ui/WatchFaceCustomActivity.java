/*
 * Hosts the customization screen. onCreate reads the watch name, the custom type and the resource
 * type from the launching intent, then sets the container layout. It then places a single
 * WatchFaceCustomFragment built from those values into that layout.
 */
package com.normezo.watch.watchface.custom.ui;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import com.marekzima.DigitalRoyalLT.R;

import com.normezo.watch.watchface.custom.model.WatchFaceResType;

public class WatchFaceCustomActivity extends FragmentActivity {

  private String mWatchName;
  /**
   * Stays -1 when the intent lacks the extra, and the fragment then throws in onCreateView.
   */
  private int mBackgroundType = -1;
  private int mResType = WatchFaceResType.NORMAL;

  private void init() {

    WatchFaceCustomFragment f = WatchFaceCustomFragment.newInstance(mWatchName, mBackgroundType, mResType);
    final FragmentManager fm = getFragmentManager();
    final FragmentTransaction transaction = fm.beginTransaction();
    // replace rather than add, so a re-created activity swaps any restored fragment for a fresh
    // one instead of stacking a second.
    transaction.replace(R.id.custom_container, f);
    // Commits even if the activity state is already saved, accepting that the change may be lost
    // on restore.
    transaction.commitAllowingStateLoss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mWatchName = getIntent().getStringExtra("normezo.watchface.servicename");
    mBackgroundType = getIntent().getIntExtra("normezo.watchface.customtype", -1);
    mResType = getIntent().getIntExtra("watch_face_res_type", WatchFaceResType.NORMAL);
    // Must come before init, since the transaction targets custom_container inside this layout.
    setContentView(R.layout.activity_watch_face_custom);
    init();
  }
}
