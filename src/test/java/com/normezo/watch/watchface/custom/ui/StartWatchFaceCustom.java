package com.normezo.watch.watchface.custom.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.marekzima.DigitalRoyalLT.R;
import com.normezo.watch.watchface.custom.model.WatchFaceResType;
import com.normezo.watch.watchface.custom.presenter.CustomBackgroundAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The app's start under Robolectric: copies the files of -Dimages=DIR into a watch face's custom
 * folder, starts the picker as that watch face's settings would and prints what the screen shows.
 * Run it with: mvn test -Dtest=StartWatchFaceCustom -Dimages=DIR
 */
@RunWith(RobolectricTestRunner.class)
public class StartWatchFaceCustom {
  static final String WATCH = "com.example.watchface.DigitalService";

  @Test
  public void start() throws Exception {
    File folder = folder();
    File[] images = new File(System.getProperty("images", ".")).listFiles();
    for (File image : images == null ? new File[0] : images) {
      if (image.isFile()) {
        Files.copy(image.toPath(), new File(folder, image.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    }
    System.out.print(screen(launch(intent(0))));
  }

  /** The watch face's custom background folder, made if missing. */
  static File folder() {
    File folder = new File(new CustomBackgroundAction(RuntimeEnvironment.getApplication(), WATCH,
        WatchFaceResType.NORMAL).getFolderName());
    folder.mkdirs();
    return folder;
  }

  /** The intent a watch face's settings send; a null customType leaves that extra out. */
  static Intent intent(Integer customType) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchFaceCustomActivity.class)
        .putExtra("normezo.watchface.servicename", WATCH)
        .putExtra("watch_face_res_type", WatchFaceResType.NORMAL);
    return customType == null ? intent : intent.putExtra("normezo.watchface.customtype", customType);
  }

  /** Starts the activity and runs the main looper until the file list has loaded and shows. */
  static WatchFaceCustomActivity launch(Intent intent) throws InterruptedException {
    WatchFaceCustomActivity activity =
        Robolectric.buildActivity(WatchFaceCustomActivity.class, intent).setup().get();
    for (int i = 0; i < 500 && recycler(activity).getAdapter() == null; i++) {
      Thread.sleep(10);
      idle();
    }
    idle();
    return activity;
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static RecyclerView recycler(WatchFaceCustomActivity activity) {
    return activity.findViewById(R.id.custom_recycler);
  }

  /** One line a content row: its position, its file, and its markers; then the control and "no content". */
  static String screen(WatchFaceCustomActivity activity) {
    StringBuilder out = new StringBuilder();
    RecyclerView recycler = recycler(activity);
    for (int i = 0; i < recycler.getChildCount(); i++) {
      View row = recycler.getChildAt(i);
      View image = row.findViewById(R.id.custom_image);
      if (image != null) {
        String path = shadowOf(((BitmapDrawable) image.getBackground()).getBitmap()).getCreatedFromPath();
        out.append("row ").append(recycler.getChildAdapterPosition(row)).append(": ")
            .append(new File(path).getName())
            .append(shown(row, R.id.custom_selected) ? " selected" : "")
            .append(shown(row, R.id.custom_delete) ? " delete" : "").append('\n');
      }
    }
    out.append("control: ").append(((Button) activity.findViewById(R.id.custom_control_btn)).getText()).append('\n');
    out.append("no content: ").append(shown(activity.findViewById(android.R.id.content), R.id.custom_no_content)).append('\n');
    return out.toString();
  }

  private static boolean shown(View parent, int id) {
    return parent.findViewById(id).getVisibility() == View.VISIBLE;
  }
}
