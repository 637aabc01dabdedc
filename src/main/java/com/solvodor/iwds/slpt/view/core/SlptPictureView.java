package com.solvodor.iwds.slpt.view.core;

/**
 * A picture on the low-power display.
 */
public class SlptPictureView extends SlptViewComponent {
	@Override
	protected short initType() {
		return SVIEW_PIC;
	}
}
