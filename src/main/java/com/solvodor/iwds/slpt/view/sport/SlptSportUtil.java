package com.solvodor.iwds.slpt.view.sport;

import com.solvodor.iwds.slpt.view.core.SlptPictureView;
import com.solvodor.iwds.slpt.view.core.SlptViewComponent;

/**
 * The utilities for sport view components. 
 *
 */
public class SlptSportUtil {
	/**
	 * Starts at zero and is post-incremented by each constant below, so ids run 0, 1, 2 in
	 * declaration order.
	 */
	protected static short counter;

	/**
	 * Ids follow textual order: BG_NORMAL is 0, BG_HEARTRATE_INVALID is 1, and BG_CLOCK_SECOND,
	 * the 36th, is 35. Inserting, removing or reordering a line shifts every later id, and counter
	 * ends at 36.
	 */
	protected static final short BG_NORMAL = counter++;
	protected static final short BG_HEARTRATE_INVALID = counter++;
	protected static final short BG_HEARTRATE_BURNING = counter++;
	protected static final short BG_HEARTRATE_HIGH = counter++;
	protected static final short BG_SPEED_SEP = counter++;
	protected static final short BG_AVG_SPEED_SEP = counter++;
	protected static final short BG_DISTANCE_SEP = counter++;
	protected static final short BG_MESSAGE_VIEW = counter++;
	protected static final short BG_VERTICALSPEED_SEP = counter++;
	protected static final short BG_PACE_SEP = counter++;
	protected static final short BG_AVG_PACE_SEP = counter++;
	protected static final short BG_TOTALDISTANCE_SEP = counter++;
	protected static final short BG_ALTITUDE_NEGATIVE = counter++;
	protected static final short BG_TOTALDISTANCE_VIEW = counter++;
	protected static final short BG_KM_ICON_VIEW = counter++;
	protected static final short BG_DATE_VIEW = counter++;
	protected static final short BG_WEEK_VIEW = counter++;
	protected static final short BG_LOW_BATTERY_TEXT_VIEW = counter++;
	protected static final short BG_LOW_BATTERY_ICON_VIEW = counter++;
	protected static final short BG_ALTITUDE_INVALID = counter++;
	protected static final short BG_TODAY_SPORT_DISTACNE = counter++;
	protected static final short BG_LASTHEART_INVALID = counter++;
	protected static final short BG_DISTANCE_START_POINT = counter++;
	protected static final short BG_VERTICALSEEPD_NEGATIVE = counter++;
	protected static final short BG_HEARTRATE_STRENGTH = counter++;
	protected static final short BG_HEARTRATE_AEROBIC = counter++;
	protected static final short BG_HOUR_AM = counter++;
	protected static final short BG_HOUR_PM = counter++;
	protected static final short BG_FLOOR_INVALID = counter++;
	protected static final short BG_HEARTRATE_NORMAL = counter++;
	protected static final short BG_HEARTRATE_ANAEROBIC = counter++;
	protected static final short BG_PACE_INVISABLE = counter++;
	protected static final short BG_AVG_PACE_INVISABLE = counter++;
	protected static final short BG_PACE_LAYOUT = counter++;
	protected static final short BG_AVG_PACE_LAYOUT = counter++;
	/**
	 * New ids belong after this line so existing values stay unchanged.
	 */
	protected static final short BG_CLOCK_SECOND = counter++;

	/**
	 * This method set the altitude invalid view component. 
	 *
	 * @param component the altitude invalid view component. 
	 */
	public static void setAltitudeInvalidView(SlptPictureView component) {
		// Only the id and initial visibility are set; the component starts hidden and its other
		// fields keep what the caller gave them.
		component.id = BG_ALTITUDE_INVALID;
		component.show = false;
	}

	/**
	 * This method set the altitude negative view component. 
	 *
	 * @param component the altitude negative view component. 
	 */
	public static void setAltitudeNegativeView(SlptPictureView component) {
		// Takes only a picture view, unlike the am, pm and heart-rate setters, which take any
		// component.
		component.id = BG_ALTITUDE_NEGATIVE;
		component.show = false;
	}

	/**
	 * This method set the am view component. 
	 *
	 * @param component the am view component. 
	 */
	public static void setAmBgView(SlptViewComponent component) {
		// AM and PM follow one pattern: each gets its own id and starts hidden.
		component.id = BG_HOUR_AM;
		component.show = false;
	}

	/**
	 * This method set the average speed separator view component. 
	 *
	 * @param component the average speed separator view component. 
	 */
	public static void setAvgSpeedSeparatorView(SlptPictureView component) {
		// Separator setters assign only the id and leave show unchanged, so the separator keeps
		// whatever visibility the caller set.
		component.id = BG_AVG_SPEED_SEP;
	}

	/**
	 * This method set the clock second view component. 
	 *
	 * @param component the clock second view component. 
	 */
	public static void setClockSecondView(SlptViewComponent component) {
		component.id = BG_CLOCK_SECOND;
		component.show = false;
	}

	/**
	 * This method set the distance separator view component. 
	 *
	 * @param component the distance separator view component. 
	 */
	public static void setDistanceSeparatorView(SlptPictureView component) {
		component.id = BG_DISTANCE_SEP;
	}

	/**
	 * This method set the heartrate burning view component. 
	 *
	 * @param component the heartrate burning view component. 
	 */
	public static void setHeartRateBurningView(SlptViewComponent component) {
		// Each heart-rate setter tags a distinct id and hides the component.
		component.id = BG_HEARTRATE_BURNING;
		component.show = false;
	}

	/**
	 * This method set the heartrate high view component. 
	 *
	 * @param component the heartrate high view component. 
	 */
	public static void setHeartRateHighView(SlptViewComponent component) {
		component.id = BG_HEARTRATE_HIGH;
		component.show = false;
	}

	/**
	 * This method set the heartrate invalid view component. 
	 *
	 * @param component the heartrate invalid view component. 
	 */
	public static void setHeartRateInvalidView(SlptViewComponent component) {
		component.id = BG_HEARTRATE_INVALID;
		component.show = false;
	}

	/**
	 * This method set the heartrate aerobic view component. 
	 *
	 * @param component the heartrate aerobic view component. 
	 */
	public static void setHeartrateAerobic(SlptViewComponent component) {
		component.id = BG_HEARTRATE_AEROBIC;
		component.show = false;
	}

	/**
	 * This method set the heartrate strength view component. 
	 *
	 * @param component the heartrate strength view component. 
	 */
	public static void setHeartrateStrength(SlptViewComponent component) {
		component.id = BG_HEARTRATE_STRENGTH;
		component.show = false;
	}

	/**
	 * This method set the last heartrate invalid view component. 
	 *
	 * @param component the last heartrate invalid view component. 
	 */
	public static void setLastHeartRateInvalidView(SlptViewComponent component) {
		component.id = BG_LASTHEART_INVALID;
		component.show = false;
	}

	/**
	 * This method set the pm view component. 
	 *
	 * @param component the pm view component. 
	 */
	public static void setPmBgView(SlptViewComponent component) {
		component.id = BG_HOUR_PM;
		component.show = false;
	}

	/**
	 * This method set the speed separator view component. 
	 *
	 * @param component the speed separator view component. 
	 */
	public static void setSpeedSeparatorView(SlptPictureView component) {
		component.id = BG_SPEED_SEP;
	}

	/**
	 * This method set today's distance dot view component. 
	 *
	 * @param component today's distance dot view component. 
	 */
	public static void setTodayDistanceDotView(SlptViewComponent component) {
		// Only the id is assigned here; visibility is left as the caller set it.
		component.id = BG_TODAY_SPORT_DISTACNE;
	}

	/**
	 * This method set today floor invalid view component. 
	 *
	 * @param component the today floor invalid view component. 
	 */
	public static void setTodayFloorInvalidView(SlptViewComponent component) {
		// Starts hidden, like the other invalid-state views.
		component.id = BG_FLOOR_INVALID;
		component.show = false;
	}

	/**
	 * This method set total distance dot view. 
	 *
	 * @param component the total distance dot view. 
	 */
	public static void setTotalDistanceDotView(SlptViewComponent component) {
		// Uses the total-distance separator id and leaves show unchanged.
		component.id = BG_TOTALDISTANCE_SEP;
	}

	/**
	 * This method set vertical speed negative view. 
	 *
	 * @param component the vertical speed negative view. 
	 */
	public static void setVerticalSpeedNegativeView(SlptPictureView component) {
		// Starts hidden, whereas the vertical speed separator setter below leaves show alone.
		component.id = BG_VERTICALSEEPD_NEGATIVE;
		component.show = false;
	}

	/**
	 * This method set vertical speed separator view. 
	 *
	 * @param component the vertical speed separator view. 
	 */
	public static void setVerticalSpeedSeparatorView(SlptPictureView component) {
		component.id = BG_VERTICALSPEED_SEP;
	}

}
