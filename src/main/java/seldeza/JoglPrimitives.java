/*
 * Float sine and cosine helpers that convert the angle to radians first.
 */
package seldeza;

class JoglPrimitives {

	// Angles are in degrees.
	public static float COS(float a) {
		return (float)Math.cos(Math.toRadians(a));
	}

	public static float SIN(float a) {
		return (float)Math.sin(Math.toRadians(a));
	}
}
