/*
 * Static helper for converting dp to pixels.
 */
package org.welsalor.base.util;

/**
 * Converts dp to whole pixels with the given display scale, rounded to the nearest pixel.
 */
public class DensityUtil {
	public static int dpToPx(float dp, float scale) {
		// Adding 0.5 before the int cast rounds: 3 dp at scale 1.5 is 4.5, plus 0.5 is 5.0, which
		// casts to 5.
		return (int) (dp * scale + 0.5f);
	}
}
