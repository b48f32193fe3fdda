/*
 * A mutable float that is read with get and changed with set, add or sub.
 */
package seldeza;

class attachedValue {

	float value;

	public attachedValue(float v) {
		value = v;
	}

	public float get() { return value; }

	public void set(float v) { value = v; }

	public void add(float d) { value += d; }

	public void sub(float d) { value -= d; }
}
