/*
 * Holds one static lookup table, FONTS, indexed by digit 0 to 9. Each digit maps to a list of
 * three-int entries that describe its cube layout.
 */
package com.normezo.watch.watchface.cubedigital;

/**
 * Digits have different numbers of entries (the digit 1 has four, the digits 4 and 7 have five,
 * the rest six), so callers must read each digit's own array length rather than assume a fixed
 * count.
 */
public class CubeUtils {
	
	// Cube layouts for the digits 0 to 9.
	public static final int [][][] FONTS = {
		{
			{2, 5, 0}, {2, 6, 1}, {2, 4, 2}, 
			{0, 7, 4}, {1, 8, 5}, {1, 4, 3}
		},
		{
			{0, 3, 0}, {1, 4, 1}, {2, 2, 5},
			{1, 4, 3}
		},
		{
			{2, 5, 0}, {2, 6, 1}, {0, 3, 2}, 
			{2, 8, 3}, {1, 0, 5}, {1, 4, 4}
		},
		{
			{2, 1, 0}, {2, 4, 1}, {1, 4, 3}, 
			{0, 3, 4}, {2, 4, 5}, {1, 4, 2}
		},
		{
			{1, 3, 0}, {0, 3, 1}, {2, 4, 3}, 
			{2, 4, 5}, {1, 4, 2}
		},
		{
			{1, 4, 0}, {0, 2, 1}, {2, 6, 3}, 
			{2, 3, 4}, {2, 8, 5}, {1, 4, 2}
		},
		{
			{1, 5, 0}, {0, 2, 1}, {2, 6, 3}, 
			{2, 7, 4}, {2, 8, 5}, {1, 4, 2}
		},
		{
			{0, 1, 0}, {2, 3, 2}, {1, 2, 3}, 
			{0, 2, 4}, {1, 4, 1}
		},
		{
			{1, 9, 0}, {1, 10, 1}, {2, 5, 2}, 
			{0, 6, 3}, {2, 7, 4}, {2, 8, 5}
		},
		{
			{2, 5, 0}, {2, 6, 1}, {2, 7, 2}, 
			{0, 3, 4}, {1, 8, 5}, {1, 4, 3}
		}
	};

}
