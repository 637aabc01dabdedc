/*
 * Inherits all time view behaviour and changes only the type code and capacity.
 */
package com.solvodor.iwds.slpt.view.sport;

import com.solvodor.iwds.slpt.view.digital.SlptTimeView;

/**
 * The sport hour view component. 
 *
 */
public class SlptSportHView extends SlptTimeView {

	@Override
	protected short initType() {
		return SVIEW_SPORTH;
	}

	@Override
	protected int initCapacity() {
		// Same capacity of 10 as the other sport views.
		return 10;
	}

}
