/*
 * Runs frames against the step, bridge and wall that Main builds, plus a floor box with slideX
 * set.
 */
package seldeza;

import static org.junit.Assert.*;
import static seldeza.PlayerTest.run;

import org.junit.Test;

public class JoglNodeContainerTest {

	@Test
	public void stepUpAndDown() {
		// Walking forward for 14 frames leaves the player standing on the step's top at y 20.
		Main m = run(new Main(0), "w", 14);
		assertEquals(20, m.p.loc.y(), 0);
		assertTrue(run(m, "w", 11).p.loc.y() < 5);
	}

	@Test
	public void ceilingStopsClimb() {
		Main m = run(run(run(new Main(150), "w", 25), "", 8), " ", 8);
		assertTrue(m.p.loc.y() < 50);
	}

	@Test
	public void wallStops() {
		// After turning 90 degrees, walking stops at x 78, before the wall face at x 100.
		assertEquals(78, run(run(new Main(0), "d", 18), "w", 20).p.loc.x(), 0);
	}

	@Test
	public void floorSlides() {
		Main m = new Main(0);
		JoglNodeContainer.CollisionObject floor = new JoglNodeContainer.CollisionObject(-20, -10, -20, 20, 0, 20);
		floor.slideX = 50;
		m.world.objects.add(floor);
		// With slideX at 50, two idle frames move x to -5.
		assertEquals(-5, run(m, "", 2).p.loc.x(), 0);
	}
}
