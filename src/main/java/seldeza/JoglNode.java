/*
 * Holds only a visibility flag, which starts as true.
 */
package seldeza;

class JoglNode {

	boolean visible = true;
}
