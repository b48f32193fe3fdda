/*
 * A mutable x, y, z triple. get1 to get3 return the same fields as x(), y() and z(). The
 * one-argument setters overwrite a single coordinate.
 */
package seldeza;

class attachedValue3 {

	float x;

	float y;

	float z;

	public attachedValue3(float x0, float y0, float z0) {
		set(x0, y0, z0);
	}

	public void set(float x0, float y0, float z0) {
		x = x0;
		y = y0;
		z = z0;
	}

	public float get1() { return x; }

	public float get2() { return y; }

	public float get3() { return z; }

	public float x() { return x; }

	public float y() { return y; }

	public float z() { return z; }

	public void x(float v) { x = v; }

	public void y(float v) { y = v; }

	public void z(float v) { z = v; }

	/**
	 * The plus and minus methods shift one coordinate in place by the given delta.
	 */
	public void plusx(float d) { x += d; }

	public void plusy(float d) { y += d; }

	public void plusz(float d) { z += d; }

	public void minusx(float d) { x -= d; }

	public void minusy(float d) { y -= d; }

	public void minusz(float d) { z -= d; }
}
