/*
 * Reuses the time view's layout and configuration, differing only in type code and a capacity of
 * 10, and appends one int, unit.
 */
package com.solvodor.iwds.slpt.view.sport;

import com.solvodor.iwds.slpt.view.digital.SlptTimeView;
import com.solvodor.iwds.slpt.view.utils.KeyWriter;

public class SlptDistanceLView extends SlptTimeView {
    public int unit = 0;
    @Override
    protected short initType() {
        return SVIEW_DISTANCEL;
    }

    @Override
    protected int initCapacity() {
        return 10;
    }

    @Override
    public void writeConfigure(KeyWriter writer) {
        super.writeConfigure(writer);
        // Written after the parent's fields, so unit is always the last value in this view's
        // configuration.
        writer.writeInt(unit);
    }
}
