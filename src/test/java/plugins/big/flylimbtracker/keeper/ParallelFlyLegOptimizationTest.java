/*
 * Fits three nodes, with the middle node and the tip off the band, and checks that every output
 * node ends within 2 of y = 32. It also checks that the editable anchor keeps (10,32) with no
 * flags and that the input nodes stay unfrozen.
 */
package plugins.big.flylimbtracker.keeper;

import static org.junit.Assert.*;

import java.awt.geom.Point2D;

import org.junit.Test;

import plugins.big.bigsnakeutils.icy.snake2D.Snake2DNode;
import plugins.big.flylimbtracker.Example;

public class ParallelFlyLegOptimizationTest {

	@Test
	public void fitsFreeNodesOnTheLegAndFlagsTheAnchor() {
		Snake2DNode[] X = { new Snake2DNode(10, 32, false, false),
				new Snake2DNode(30, 38, false, false), new Snake2DNode(50, 27, false, false) };
		ParallelFlyLegOptimization leg = Example.fitLeg(true, X);
		leg.run();
		Snake2DNode[] out = leg.getOutput();
		// Point2D equality compares only x and y, so the node matches a plain point.
		assertEquals(new Point2D.Double(10, 32), out[0]);
		assertFalse(out[0].frozen || out[0].hidden);
		for (int i = 0; i < X.length; i++) {
			assertEquals(32, out[i].y, 2);
			assertFalse(X[i].frozen);
		}
		// A non-editable anchor comes back frozen and hidden; no snake, no output
		X[0] = new Snake2DNode(10, 32, true, true);
		leg = Example.fitLeg(false, X);
		leg.run();
		assertTrue(leg.getOutput()[0].frozen && leg.getOutput()[0].hidden);
		assertNull(new ParallelFlyLegOptimization(null, X, null, null).getOutput());
	}
}
