/*
 * Checks the bytes that views write through KeyWriter. A distance view's fields must come in the
 * expected order, and each sport view and the picture view must write a distinct type code. It
 * also checks the ids and show flags that SlptSportUtil sets.
 */
package com.solvodor.iwds.slpt.view.sport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvodor.iwds.slpt.view.core.SlptPictureView;
import com.solvodor.iwds.slpt.view.core.SlptViewComponent;
import com.solvodor.iwds.slpt.view.utils.KeyWriter;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SlptSportViewsTest {

  /**
   * A fresh KeyWriter per call means the bytes belong to this one view alone.
   */
  private static byte[] configure(SlptViewComponent view) {
    KeyWriter writer = new KeyWriter();
    view.writeConfigure(writer);
    return writer.getBytes();
  }

  @Test
  public void distanceViewWritesBaseFieldsThenCapacityThenUnit() {
    SlptDistanceLView view = new SlptDistanceLView();
    // The value 0x0102 writes the big-endian id bytes 1 then 2, so a swapped byte order would
    // show; the capacity and the unit are each expected as four bytes.
    view.id = 0x0102;
    view.unit = 3;
    // After the two bytes of the type code: id, show, capacity 10, unit.
    assertArrayEquals(new byte[] {1, 2, 1, 0, 0, 0, 10, 0, 0, 0, 3}, Arrays.copyOfRange(configure(view), 2, 13));
  }

  @Test
  public void eachSportViewWritesItsOwnTypeCode() {
    Set<Short> types = new HashSet<Short>();
    SlptViewComponent[] views = {new SlptSportHView(), new SlptSportMView(), new SlptSportSView(),
        new SlptDistanceFView(), new SlptDistanceLView(), new SlptPictureView()};
    for (SlptViewComponent view : views) {
      byte[] bytes = configure(view);
      // Rebuilds the big-endian type code from the first two bytes; masking the low byte keeps its
      // sign from spilling into the high bits.
      types.add((short) ((bytes[0] << 8) | (bytes[1] & 0xff)));
    }
    assertEquals(views.length, types.size());
  }

  @Test
  public void utilTagsIdsInDeclarationOrderAndHidesOnlyWhereItSays() {
    assertEquals(35, SlptSportUtil.BG_CLOCK_SECOND);
    SlptPictureView clock = new SlptPictureView();
    SlptSportUtil.setClockSecondView(clock);
    assertEquals(35, clock.id);
    assertFalse(clock.show);

    SlptPictureView separator = new SlptPictureView();
    SlptSportUtil.setSpeedSeparatorView(separator);
    assertEquals(4, separator.id);
    assertTrue(separator.show);
  }
}
