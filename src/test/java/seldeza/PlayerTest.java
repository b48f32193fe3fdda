/*
 * Drives a new Main through run with key strings and checks the player's position, speed, heading,
 * posture, jump and animation fields after a set number of 0.1 s frames. typedFrame instead pipes
 * one line through main and compares the printed frame text.
 */
package seldeza;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class PlayerTest {

	/**
	 * Sends the same keys for the given number of frames and returns the same Main, so calls can
	 * chain.
	 */
	static Main run(Main m, String keys, int frames) {
		for (int i = 0; i < frames; i++)
			m.frame(keys);
		return m;
	}

	@Test
	public void walkAndBrake() {
		Main m = run(new Main(0), "w", 3);
		// The speed reads 10, 20 and then 30, and each frame moves 0.1 times the speed, so z is
		// -(1+2+3) = -6.
		assertEquals(-6, m.p.loc.z(), 1e-4);
		assertEquals(30, m.p.v, 0);
		// A frame with neither w nor s calls deaccelerate, which brings v from 30 straight to 0
		// here.
		assertEquals(0, run(m, "", 1).p.v, 0);
		m = run(new Main(0), "s", 1);
		assertEquals(1, m.p.loc.z(), 1e-4);
		assertEquals(0, run(m, "", 1).p.v, 0);
	}

	@Test
	public void turn() {
		Main m = run(new Main(0), "d", 18);
		// 18 frames reach 90 degrees, which is 5 degrees per frame.
		assertEquals(90, m.p.rot.get(), 0);
		m.frame("a");
		assertEquals(85, m.p.rot.get(), 0);
	}

	@Test
	public void strafeHeldAtWorldEdge() {
		Main m = run(new Main(0), "e", 1);
		assertEquals(5, m.p.loc.x(), 1e-4);
		// Strafing 320 frames at 5 per frame would pass -1595, but x is held at -1490.
		assertEquals(-1490, run(m, "q", 320).p.loc.x(), 0);
	}

	@Test
	public void raiseAndLower() {
		assertTrue(run(new Main(0), "r", 1).p.loc.y() > 0);
		assertTrue(run(new Main(0), "f", 1).p.loc.y() < 0);
	}

	@Test
	public void postureRefusesJump() {
		Main m = run(new Main(0), "vv", 1);
		// Two crouch presses give height 25, and standing height is 55.
		assertEquals(25, m.p.bodyHeight(), 0);
		assertEquals(0, run(m, " ", 1).p.loc.y(), 0);
		assertEquals(55, run(m, "b", 1).p.bodyHeight(), 0);
		assertEquals(25, run(m, "bv", 1).p.bodyHeight(), 0);
	}

	@Test
	public void jump() {
		Main m = run(new Main(0), " ", 1);
		float top = 0;
		for (int i = 0; i < 10; i++)
			top = Math.max(top, run(m, "", 1).p.loc.y());
		assertTrue(top > 35);
		assertEquals(0, m.p.loc.y(), 0);
		// With canFly at 150, one jump frame puts y at 25.
		assertEquals(25, run(new Main(150), " ", 1).p.loc.y(), 1e-4);
	}

	@Test
	public void zHeldAtZBounds() {
		Main m = new Main(0);
		m.p.minZWorld = -200;
		m.p.maxZWorld = 200;
		m.p.rot.set(180);
		// At rot 180, w moves toward +z, and z stops at 190 below maxZWorld 200.
		assertEquals(190, run(m, "w", 30).p.loc.z(), 0);
	}

	@Test
	public void showAndHide() {
		Main m = run(new Main(0), "h", 1);
		assertFalse(m.p.node.visible);
		assertTrue(run(m, "h", 1).p.node.visible);
	}

	@Test
	public void figureFollowsSpeedAndHeading() {
		Main m = run(new Main(0), "w", 2);
		assertEquals(0, m.p.path.scene);
		assertEquals(20, m.p.path.speed, 0);
		assertFalse(m.p.path.animate.still);
		run(m, "d", 1);
		assertEquals(1, m.p.path.scene);
		assertEquals(0, m.p.path.speed, 0);
		assertEquals(5, m.p.path.angle, 0);
		assertTrue(m.p.path.animate.still);
	}

	@Test
	public void typedFrame() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setIn(new ByteArrayInputStream("wd\n".getBytes()));
		System.setOut(new PrintStream(out));
		try {
			Main.main(new String[0]);
		} finally {
			// System.out is restored in finally, so a failing main still leaves later output
			// visible.
			System.setOut(old);
		}
		assertEquals("x=0.1 y=0.0 z=-1.0 rot=5.0 v=10.0 height=55 scene=0 speed=10.0 visible=true", out.toString().trim());
	}
}
