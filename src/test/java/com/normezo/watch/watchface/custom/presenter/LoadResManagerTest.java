/*
 * Checks the LoadResManager singleton of the Robolectric application on two paths. The first turns
 * file paths into picker holders. The second finds the saved preview drawable that a template
 * holds for a ConfigInfo. The templates used save the second entry, so reading entry zero by
 * mistake fails. Null, empty and out-of-range inputs are expected to give null rather than throw.
 */
package com.normezo.watch.watchface.custom.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.normezo.watch.watchface.custom.model.AbsCustomViewHolder;
import com.normezo.watch.watchface.custom.model.ConfigInfo;
import com.normezo.watch.watchface.util.WatchFaceConfigTemplate;
import com.normezo.watch.watchface.util.WatchFaceConfigTemplate.BasePreviewConfig;
import com.normezo.watch.watchface.util.WatchFaceConfigTemplate.DataWidgetPositionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadResManagerTest {
  private final LoadResManager mManager = LoadResManager.getInstance(RuntimeEnvironment.getApplication());

  @Test
  public void loadsOneHolderPerFileWithConsecutiveIds() {
    // The paths are never created on disk, yet each holder is expected to carry a drawable, with
    // ids running 0, 1 in list order; a null list must give an empty list.
    List<AbsCustomViewHolder> holders = mManager.loadWatchFaceCustomSDcardRes(Arrays.asList("/a.png", "/b.png"));
    assertEquals(2, holders.size());
    for (int i = 0; i < holders.size(); i++) {
      assertEquals(i, holders.get(i).getId());
      assertNotNull(holders.get(i).getDrawable());
    }
    assertEquals("/b.png", holders.get(1).getPathInfo().path);
    assertEquals(0, mManager.loadWatchFaceCustomSDcardRes(null).size());
  }

  /** Two entries, the second saved, so an index slip shows. */
  private static List<BasePreviewConfig> configs(Drawable saved) {
    return Arrays.asList(new BasePreviewConfig(new ColorDrawable()), new BasePreviewConfig(saved));
  }

  @Test
  public void returnsTheSavedPreviewOfEachConfigType() {
    Drawable[] saved = new Drawable[5];
    for (int i = 0; i < saved.length; i++) {
      saved[i] = new ColorDrawable(i);
    }
    WatchFaceConfigTemplate template = new WatchFaceConfigTemplate();
    template.setBackgrounds(configs(saved[0]), 1);
    template.setTimeHands(configs(saved[1]), 1);
    template.setGraduations(configs(saved[2]), 1);
    // Position 0 has no list, so only position 1, which ConfigInfo(type, 1) names, can yield
    // saved[3].
    template.setDataWidgetPositionConfigs(Arrays.asList(new DataWidgetPositionConfig(null, 0),
        new DataWidgetPositionConfig(configs(saved[3]), 1)));
    template.setTimeDigitals(configs(saved[4]), 1);
    for (int type = 0; type < saved.length; type++) {
      // Type i is checked against saved[i], so types 0 to 4 map in order to background, time hand,
      // graduation, data widget and time digital.
      assertSame(saved[type], mManager.getDefaultDrawable(template, "pkg", new ConfigInfo(type, 1)));
    }
  }

  @Test
  public void returnsNullWithoutASavedPreview() {
    WatchFaceConfigTemplate template = new WatchFaceConfigTemplate();
    template.setBackgrounds(new ArrayList<BasePreviewConfig>(), 0);
    template.setDataWidgetPositionConfigs(Collections.singletonList(new DataWidgetPositionConfig(null, 0)));
    assertNull(mManager.getDefaultDrawable(null, "pkg", new ConfigInfo(0, 0)));
    assertNull(mManager.getDefaultDrawable(template, "pkg", null));
    // An empty background list with saved index 0 must give null, not an index error. Type 1 has
    // no list set, type 3 reaches a null widget list, and type 5 is no known type.
    assertNull(mManager.getDefaultDrawable(template, "pkg", new ConfigInfo(0, 0)));
    assertNull(mManager.getDefaultDrawable(template, "pkg", new ConfigInfo(1, 0)));
    assertNull(mManager.getDefaultDrawable(template, "pkg", new ConfigInfo(3, 0)));
    assertNull(mManager.getDefaultDrawable(template, "pkg", new ConfigInfo(5, 0)));
  }
}
