package com.solvodor.iwds.slpt.view.core;

import com.solvodor.iwds.slpt.view.utils.KeyWriter;

/**
 * An element of the low-power display: its type code, its id and whether it shows.
 */
public abstract class SlptViewComponent {
	protected static final short SVIEW_PIC = 1;
	protected static final short SVIEW_SPORTH = 2;
	protected static final short SVIEW_SPORTM = 3;
	protected static final short SVIEW_SPORTS = 4;
	protected static final short SVIEW_DISTANCEF = 5;
	protected static final short SVIEW_DISTANCEL = 6;

	public short id;
	public boolean show = true;

	/** The type code the display knows this component by. */
	protected abstract short initType();

	/** Writes the base fields: type, id, show. */
	public void writeConfigure(KeyWriter writer) {
		writer.writeShort(initType());
		writer.writeShort(id);
		writer.writeBoolean(show);
	}
}
