/*
 * Simulates a player body that moves over a height field. Key handlers (setW, setS, setA, setD and
 * the others) change speed, heading or position for one frame. move() then applies a whole frame:
 * it syncs the path animation, computes the target height yZiel, steps x/z along the heading,
 * clamps to the world box, starts jumps and eases or falls toward yZiel. move() clears heightNode,
 * the delta offsets and lastDepth, so these must be set again before each call.
 */
package seldeza;

class Player {

	/**
	 * Gravity for falling in move(); it is multiplied by 5 unless canFly is positive.
	 */
	static final float g = 100; // m*s^-2

	boolean jumpStart;

	float deltaX;

	float deltaY;

	float deltaZ;

	float deltaAngle;

	float bound;

	float boundx1;

	float boundx2;

	float boundy1;

	float boundy2;

	float boundz1;

	float boundz2;

	float minXWorld;

	float maxXWorld;

	float minYWorld;

	float maxYWorld;

	float minZWorld;

	float maxZWorld;

	JoglNodeContainer.CollisionObject heightNode;

	JoglNode node;

	long executionNumber;

	float wx;

	float wz;

	ObjectCoordinates path;

	float oldx;

	float oldz;

	float oldV;

	public float canFly;

	public void setBound() {
		setBound(bound);
	}

	/**
	 * Builds a cube of side b centred on loc, e.g. b=20 and x=100 gives x bounds 90..110. The
	 * bounds do not follow later moves until this is called again.
	 */
	public void setBound(float b) {
		bound = b;
		boundx1 = loc.get1() - b/2;
		boundx2 = loc.get1() + b/2;
		boundy1 = loc.get2() - b/2;
		boundy2 = loc.get2() + b/2;
		boundz1 = loc.get3() - b/2;
		boundz2 = loc.get3() + b/2;

	}

	/**
	 * Used for the ceiling checks in move(). It drops from 55 to 25 (the constructor values) while
	 * the animation's movement is non-zero.
	 */
	public float bodyHeight() {
		if (path != null && path.animate != null) {
			if (path.animate.getMovement() == 0)
				return bodyHeight;
			else
				return bodyHeight2;
		} else {
			return bodyHeight;
		}
	}

	public void setA(float deltaTime) {
		rot.sub(50*deltaTime);
	}

	public void setW(float deltaTime) {
		v += deltaTime*acceleration;
	}

	public void setS(float deltaTime) {
		v -= deltaTime*acceleration;
	}

	/**
	 * Brakes ten times faster than setW/setS and clamps at zero so v cannot flip sign. With
	 * acceleration 100 and deltaTime 0.01, v=5 becomes -5 and is clamped to 0.
	 */
	public void deaccelerate(float deltaTime) {
		if (v > 0) {
			v -= deltaTime*10*acceleration;
			if (v < 0) { v = 0; }
		} else {
			v += deltaTime*10*acceleration;
			if (v > 0) { v = 0; }
		}
	}

	public void setD(float deltaTime) {
		rot.add(50*deltaTime);
	}

	/**
	 * Sideways step using cos/sin, perpendicular to move()'s sin/-cos direction, kept 5 units
	 * inside the world edges.
	 */
	public void setE(float deltaTime) {
		loc.plusx( JoglPrimitives.COS(rot.get())*deltaTime*50);
		if (loc.x() <= minXWorld + 5) { loc.x(minXWorld +5); }
		if (loc.x() >= maxXWorld - 5) { loc.x(maxXWorld-5); }
		loc.plusz (JoglPrimitives.SIN(rot.get())*deltaTime*50);
		if (loc.z() <= minZWorld + 5) { loc.z(minZWorld +5); }
		if (loc.z() >= maxZWorld - 5) { loc.z(maxZWorld-5); }
	}

	/**
	 * space is set even when the jump is refused, so a flyer still gets lift in move(). A jump is
	 * only queued when the player is within 10 of the ground and the animation is not moving.
	 */
	public void setJump(float deltaTime) {
		space = true;
		if (loc.y() > yZiel + 10)
			return;
		if (path != null && path.animate != null && path.animate.getMovement() != 0)
			return;
		jumpStart = true;
	}

	public void setQ(float deltaTime) {
		loc.minusx(JoglPrimitives.COS(rot.get())*deltaTime*50);
		if (loc.x() <= minXWorld + 5) { loc.x(minXWorld +5); }
		if (loc.x() >= maxXWorld - 5) { loc.x(maxXWorld-5); }
		loc.minusz (JoglPrimitives.SIN(rot.get())*deltaTime*50);
		if (loc.z() <= minZWorld + 5) { loc.z(minZWorld +5); }
		if (loc.z() >= maxZWorld - 5) { loc.z(maxZWorld-5); }
	}

	public void setR(float deltaTime) {
		loc.plusy(100*deltaTime);
	}

	public void setF(float deltaTime) {
		loc.minusy(100*deltaTime);
	}

	public void setB(float deltaTime) {
		if (path != null && path.animate != null)
			path.animate.decMovement();
	}

	public void setV(float deltaTime) {
		if (path != null && path.animate != null)
			path.animate.incMovement();
	}

	public void setVisible(boolean t) {
		if (node != null) {
			node.visible = t;
		}
	}

	public void move(float deltaTime) {
		rot.sub(deltaAngle);

		if (path != null) {
			// Restarts or stops the path scene only on the frame where speed crosses to or from
			// zero.
			if (v == 0) {
				if (oldV != 0) { // alte speed war nicht 0
					path.setSceneAt0(1);
				}
				if (path.animate != null) { path.animate.setSpeed(true); }
			} else {
				if (oldV == 0) { // alte speed war 0
					path.setSceneAtStart(v,0);
				}
				path.setSpeed(v);
				if (path.animate != null) { path.animate.setSpeed(false); }
			}
			path.setAngleAt0(rot.get());
			oldV = v;
		}
		float x = 0;
		float z = 0;
		if (heightNode == null) {
			yZiel = deltaY;
		} else {
			// The slide values push the x/z step against the slope; heightNode is used once, then
			// cleared.
			yZiel = heightNode.getHeight(loc.x(), loc.z())+deltaY;
			x = heightNode.slideX;
			z = heightNode.slideZ;
			heightNode = null;
		}
		oldx = loc.x();
		oldz = loc.z();

		loc.plusx( JoglPrimitives.SIN(rot.get())*deltaTime*v + deltaX -deltaTime*x);
		if (loc.x() <= minXWorld + 10) { loc.x(minXWorld +10); vx = 0;}
		if (loc.x() >= maxXWorld - 10) { loc.x(maxXWorld-10); vx = 0;}
		loc.minusz( JoglPrimitives.COS(rot.get())*deltaTime*v -deltaZ + deltaTime*z);
		if (loc.z() <= minZWorld + 10) { loc.z(minZWorld +10); vz = 0;}
		if (loc.z() >= maxZWorld - 10) { loc.z(maxZWorld-10); vz = 0;}
		// A jump needs head room below lastDepth. The immediate 11-unit lift puts y more than 10
		// above yZiel, so the falling branch takes over next.
		if (jumpStart && loc.y()+11+bodyHeight() < lastDepth-1) {
			if (canFly > 0)
				vy = canFly;
			else
				vy = 200;
			loc.plusy(11);
		} else if (space && canFly > 0) {
			vy = canFly;
		}
		space = false;
		// Touching the ceiling cancels any upward velocity.
		if (loc.y()+bodyHeight() >= lastDepth) {
			vy = 0;
		}
		jumpStart = false;
		deltaAngle = 0;
		deltaX = 0;
		deltaY = 0;
		deltaZ = 0;
		if (loc.y() != yZiel) {
			if (loc.y() > yZiel) {
				// More than 10 above target means a ballistic fall. Within 10, 60% of the gap
				// closes each frame, e.g. 5 above becomes 2 above.
				if (loc.y()-10 > yZiel) {
					if (canFly > 0) {
						vy -= g*deltaTime;
					} else {
						vy -= g*deltaTime*5;
					}
					loc.plusy(vy*deltaTime);
				} else {
					loc.minusy((loc.y()-yZiel)*0.6f);
				}
				if (loc.y() < yZiel) { loc.y(yZiel); }
			} else {
				// Below target, the climb speeds up with forward speed, capped at 10. Near the
				// target, the gap closes by 0.5 plus up to 0.025, e.g. a gap of 8 at vv=10 rises
				// 4.2.
				float vv = Math.min(Math.abs(v),10);
				if (loc.y()+10 < yZiel) {
					vy = g*deltaTime*8 + g*3*deltaTime*vv;
					loc.plusy(vy*deltaTime);
				} else {
					loc.plusy((yZiel - loc.y()) * (0.5f + 0.25f*0.01f*vv) );
				}
				if (loc.y() > yZiel) { loc.y(yZiel); }
			}
		} else
			vy = 0;
		// Clears the ceiling so a stale lastDepth never blocks the next jump.
		lastDepth = Float.MAX_VALUE;
	}


	float vx;
	float vy;
	float vz;
	float acceleration;
	float yZiel;
	float v;
	public attachedValue3 loc = new attachedValue3(0, 0, 0);
	public attachedValue rot = new attachedValue(0);
	float stepHeight;
	float bodyHeight;
	float bodyHeight2;

	float lastDepth;

	public boolean space;

	public Player(float x0, float y0, float z0, float r0)
	{
		node = null;
		executionNumber = 0;
		vy = 0;
		acceleration = 100;
		yZiel = 0;
		stepHeight = 20;
		bodyHeight = 55;
		bodyHeight2 = 25;
		lastDepth = Float.MAX_VALUE;
		jumpStart = false;
		deltaX = 0;
		deltaY = 0;
		deltaZ = 0;
		deltaAngle = 0;
		bound = 20;
		minXWorld = -1500;
		maxXWorld = 1500;
		minYWorld = 0;
		maxYWorld = 600;
		minZWorld = -1500;
		maxZWorld = 1500;
		heightNode = null;
		oldV = 0;
		canFly = 0;
		space = false;
		loc.set(x0,y0,z0);
		rot.set(r0);
	}

}
