/*
 * Inherits all time view behaviour and changes only the type code and capacity.
 */
package com.solvodor.iwds.slpt.view.sport;

import com.solvodor.iwds.slpt.view.digital.SlptTimeView;

/**
 * The sport minute view component. 
 *
 */
public class SlptSportMView extends SlptTimeView {

	@Override
	protected short initType() {
		return SVIEW_SPORTM;
	}

	@Override
	protected int initCapacity() {
		// Same capacity of 10 as the other sport views.
		return 10;
	}

}
