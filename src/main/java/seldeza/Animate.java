/*
 * Holds a movement index kept between 0 and movements minus 1, and a still flag.
 */
package seldeza;

class Animate {

	// 0 is upright, any other movement crouched.
	int movement;

	int movements;

	boolean still;

	public Animate(int n) {
		movements = n;
	}

	public int getMovement() { return movement; }

	public void incMovement() {
		// With 2 movements, the index never goes above 1.
		if (movement < movements - 1) { movement++; }
	}

	public void decMovement() {
		if (movement > 0) { movement--; }
	}

	public void setSpeed(boolean s) { still = s; }
}
