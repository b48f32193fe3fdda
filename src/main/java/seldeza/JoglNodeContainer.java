/*
 * Checks each box that overlaps the player's horizontal bounds against the player's height plus
 * step height. A box whose top is at or below that level is a floor, and the highest one is kept.
 * A box whose bottom is above it lowers lastDepth. Any other box puts x and z back to their old
 * values.
 */
package seldeza;

import java.util.ArrayList;

class JoglNodeContainer {

	ArrayList<CollisionObject> objects = new ArrayList<CollisionObject>();

	// Hands the player the floor under it and the ceiling over it, and stops it at walls.
	void collide(Player p) {
		float step = p.loc.y() + p.stepHeight;
		for (CollisionObject o : objects) {
			// The comparisons are strict, so a box that only touches the bounds is skipped.
			if (o.x2 <= p.boundx1 || o.x1 >= p.boundx2 || o.z2 <= p.boundz1 || o.z1 >= p.boundz2)
				continue;
			if (o.y2 <= step) {
				if (p.heightNode == null || o.y2 > p.heightNode.y2) { p.heightNode = o; }
			} else if (o.y1 > step) {
				p.lastDepth = Math.min(p.lastDepth, o.y1);
			} else {
				p.loc.x(p.oldx);
				p.loc.z(p.oldz);
			}
		}
	}

	static class CollisionObject {

		float x1, y1, z1, x2, y2, z2;

		float slideX;

		float slideZ;

		public CollisionObject(float x1, float y1, float z1, float x2, float y2, float z2) {
			this.x1 = x1;
			this.y1 = y1;
			this.z1 = z1;
			this.x2 = x2;
			this.y2 = y2;
			this.z2 = z2;
		}

		public float getHeight(float x, float z) { return y2; }
	}
}
