package com.solvodor.iwds.slpt.view.digital;

import com.solvodor.iwds.slpt.view.core.SlptViewComponent;
import com.solvodor.iwds.slpt.view.utils.KeyWriter;

/**
 * A run of digits on the low-power display; initCapacity() says how many it holds.
 */
public abstract class SlptTimeView extends SlptViewComponent {

	protected abstract int initCapacity();

	/** Writes the base fields, then the capacity. */
	@Override
	public void writeConfigure(KeyWriter writer) {
		super.writeConfigure(writer);
		writer.writeInt(initCapacity());
	}
}
