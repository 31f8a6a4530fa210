/*
 * Builds a 64 by 64 grey image with a black band along y = 32 and two unit-weight keypoints on it,
 * then wraps it in a FlyLegSnake for a ParallelFlyLegOptimization; the test reuses fitLeg. main
 * fits three nodes on a thread and prints each output node with its flags. It then prints the
 * sizes of the about banner and each icon.
 */
package plugins.big.flylimbtracker;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;

import plugins.big.bigsnakeutils.icy.snake2D.Snake2DNode;
import plugins.big.flylimbtracker.keeper.ParallelFlyLegOptimization;
import plugins.big.flylimbtracker.rsc.ResourceUtil;
import plugins.big.flylimbtracker.rsc.icon.SnakeIcons;
import plugins.big.flylimbtracker.snake.FlyLegSnake;

public class Example {

	// A grey image, dark along y = 32, with keypoints on it
	public static ParallelFlyLegOptimization fitLeg(boolean anchorsEditable, Snake2DNode[] X) {
		final BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_BYTE_GRAY);
		final Graphics g = image.getGraphics();
		g.setColor(Color.GRAY);
		g.fillRect(0, 0, 64, 64);
		g.setColor(Color.BLACK);
		// Covers x from 8 to 57 and y from 31 to 33, so the centre of the dark band is y = 32.
		g.fillRect(8, 31, 50, 3);
		final HashMap<Point2D, Double> kpts = new HashMap<>();
		kpts.put(new Point2D.Double(30, 32), 1.0);
		kpts.put(new Point2D.Double(50, 32), 1.0);
		return new ParallelFlyLegOptimization(new FlyLegSnake(image, anchorsEditable), X, kpts, null);
	}

	public static void main(String[] args) throws InterruptedException {
		final ParallelFlyLegOptimization leg = fitLeg(true, new Snake2DNode[] {
				new Snake2DNode(10, 32, false, false), new Snake2DNode(30, 38, false, false),
				new Snake2DNode(50, 27, false, false) });
		final Thread thread = new Thread(leg);
		thread.start();
		// join waits for run to finish before getOutput is read.
		thread.join();
		for (Snake2DNode node : leg.getOutput())
			System.out.println(node.x + " " + node.y + " " + node.frozen + " " + node.hidden);
		Image image = ResourceUtil.getInstance().getAboutBanner();
		System.out.println("about " + image.getWidth(null) + "x" + image.getHeight(null));
		for (SnakeIcons icon : SnakeIcons.values()) {
			image = ResourceUtil.getInstance().getIcon(icon);
			System.out.println(icon + " " + image.getWidth(null) + "x" + image.getHeight(null));
		}
	}
}
