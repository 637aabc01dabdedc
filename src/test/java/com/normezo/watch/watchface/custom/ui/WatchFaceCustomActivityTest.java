/*
 * Drives the custom picker activity under Robolectric with real PNG files written into the watch
 * face's background folder. It reads results back through StartWatchFaceCustom's screen text and
 * the SharedPreferences entry that CustomBackgroundAction writes. Adapter position 0 holds no
 * image row, so files start at position 1, and click takes adapter positions. Listing, selecting
 * and saving, edit-mode deletion and the missing-extra case are each checked.
 */
package com.normezo.watch.watchface.custom.ui;

import static com.normezo.watch.watchface.custom.ui.StartWatchFaceCustom.folder;
import static com.normezo.watch.watchface.custom.ui.StartWatchFaceCustom.idle;
import static com.normezo.watch.watchface.custom.ui.StartWatchFaceCustom.intent;
import static com.normezo.watch.watchface.custom.ui.StartWatchFaceCustom.launch;
import static com.normezo.watch.watchface.custom.ui.StartWatchFaceCustom.recycler;
import static com.normezo.watch.watchface.custom.ui.StartWatchFaceCustom.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.marekzima.DigitalRoyalLT.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class WatchFaceCustomActivityTest {

  private static File[] writeImages(String... names) throws IOException {
    File[] files = new File[names.length];
    for (int i = 0; i < names.length; i++) {
      files[i] = new File(folder(), names[i]);
      // A 4 by 4 PNG is enough to be a decodable image; the listed order comes from the file
      // names, not the write order.
      ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", files[i]);
    }
    return files;
  }

  private static void click(WatchFaceCustomActivity activity, int position, int viewId, boolean longPress) {
    View view =
        recycler(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    if (longPress) {
      view.performLongClick();
    } else {
      view.performClick();
    }
    // Running the main looper finishes the click's posted work and layout before the next screen
    // read.
    idle();
  }

  /** The path the watch face's saved choice names, as CustomBackgroundAction keeps it. */
  private static String savedPath(Activity activity) {
    return activity.getSharedPreferences(StartWatchFaceCustom.WATCH, Context.MODE_PRIVATE)
        .getString("background_0", null);
  }

  private static void control(WatchFaceCustomActivity activity) {
    activity.findViewById(R.id.custom_control_container).performClick();
    idle();
  }

  @Test
  public void listsTheWatchFaceImagesOrNoContent() throws Exception {
    assertEquals("control: Choose a background\nno content: true\n", screen(launch(intent(0))));

    // Written b then a, yet listed a then b, because CustomTask sorts the files by name.
    writeImages("b.png", "a.png");
    assertEquals("row 1: a.png\nrow 2: b.png\ncontrol: Choose a background\nno content: false\n",
        screen(launch(intent(0))));
  }

  @Test
  public void selectsAndSavesTheTappedImage() throws Exception {
    File[] files = writeImages("a.png", "b.png");
    WatchFaceCustomActivity activity = launch(intent(0));
    // With nothing selected, pressing the control is expected to leave the activity open.
    control(activity);
    assertFalse(activity.isFinishing());

    // Tapping position 2 selects b.png and turns the control into Save. The next press finishes
    // with RESULT_OK and the refresh flag, and stores b.png's path.
    click(activity, 2, R.id.custom_image, false);
    assertEquals("row 1: a.png\nrow 2: b.png selected\ncontrol: Save\nno content: false\n", screen(activity));
    control(activity);

    ShadowActivity shadow = shadowOf(activity);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    assertTrue(shadow.getResultIntent().getBooleanExtra("custom_refresh_ui", false));
    assertEquals(files[1].getPath(), savedPath(activity));
  }

  @Test
  public void deletesInEditModeAndKeepsTheSelectedFile() throws Exception {
    File[] files = writeImages("a.png", "b.png", "c.png");
    WatchFaceCustomActivity activity = launch(intent(0));
    // Selecting c.png first shows that deleting a.png, which shifts c.png from position 3 to 2,
    // keeps c.png as the saved choice.
    click(activity, 3, R.id.custom_image, false);
    // A long press enters edit mode: every row shows its delete marker and the control reads Done.
    click(activity, 1, R.id.custom_image, true);
    assertEquals("row 1: a.png delete\nrow 2: b.png delete\nrow 3: c.png delete\ncontrol: Done\nno content: false\n",
        screen(activity));

    click(activity, 1, R.id.custom_delete, false);
    assertFalse(files[0].exists());
    // The first press leaves edit mode, and the second saves the kept selection.
    control(activity);
    assertEquals("row 1: b.png\nrow 2: c.png\ncontrol: Choose a background\nno content: false\n",
        screen(activity));
    control(activity);
    assertEquals(files[2].getPath(), savedPath(activity));
  }

  @Test
  public void deletingEveryImageShowsNoContent() throws Exception {
    writeImages("a.png", "b.png");
    WatchFaceCustomActivity activity = launch(intent(0));
    click(activity, 1, R.id.custom_image, true);
    // Each delete at position 1 removes whichever row is then first, so two presses clear both
    // files.
    click(activity, 1, R.id.custom_delete, false);
    click(activity, 1, R.id.custom_delete, false);
    assertEquals("control: Done\nno content: true\n", screen(activity));
  }

  @Test
  public void rowsShiftedByDeletesKeepTheirFiles() throws Exception {
    File[] files = writeImages("a.png", "b.png", "c.png", "d.png", "e.png", "f.png", "g.png", "h.png",
        "i.png", "j.png", "k.png", "l.png");
    WatchFaceCustomActivity activity = launch(intent(0));
    // Scrolling down and back leaves rows 9 and 10 in the RecyclerView's cache while two deletions
    // shift them to 7 and 8.
    recycler(activity).scrollToPosition(10);
    idle();
    recycler(activity).scrollToPosition(1);
    idle();
    click(activity, 1, R.id.custom_image, true);
    click(activity, 1, R.id.custom_delete, false);
    click(activity, 1, R.id.custom_delete, false);
    control(activity);
    recycler(activity).scrollToPosition(10);
    idle();
    // After the two deletions j.png, files[9], sits at position 8. Its row must show j.png, and
    // saving must name files[9], not the file that was first at position 8.
    click(activity, 8, R.id.custom_image, true);
    assertTrue(screen(activity).contains("row 8: j.png delete\n"));
    control(activity);
    click(activity, 8, R.id.custom_image, false);
    control(activity);
    assertEquals(files[9].getPath(), savedPath(activity));
  }

  @Test
  public void missingCustomTypeThrows() {
    // Without the customtype extra, launching is expected to throw IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> launch(intent(null)));
  }
}
