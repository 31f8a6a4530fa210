/*
 * Scores a chain of nodes against a grey image. The energy sums pixel samples along each straight
 * segment, the weighted squared distance from each keypoint to its nearest node, and each node's
 * squared shift from its previous position. setNodes must come before getEnergy. It keeps the
 * array itself, so moving those nodes in place changes the next energy.
 */
package plugins.big.flylimbtracker.snake;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;

import plugins.big.bigsnakeutils.icy.snake2D.Snake2D;
import plugins.big.bigsnakeutils.icy.snake2D.Snake2DNode;

/**
 * Open snake along one leg: straight segments from the anchor (node 0) to the tip (last node).
 */
public class FlyLegSnake implements Snake2D {
	private final BufferedImage image_;
	private final boolean anchorsEditable_;
	private Snake2DNode[] nodes_;
	private HashMap<Point2D, Double> kpts_;
	private Snake2DNode[] prevCoefs_;
	private boolean alive_ = true;

	public FlyLegSnake(BufferedImage image, boolean anchorsEditable) {
		this.image_ = image;
		this.anchorsEditable_ = anchorsEditable;
	}

	@Override
	public double getEnergy() {
		double energy = 0;
		// Lowest on a dark leg, near the keypoints and the previous nodes
		for (int i = 1; i < this.nodes_.length; i++) {
			final Snake2DNode a = this.nodes_[i - 1], b = this.nodes_[i];
			// Takes one sample per pixel of length, with at least one. k stops before n, so a
			// segment from (10,32) to (30,38), about 20.9 long, gets 21 samples, and the last node
			// is never sampled.
			final int n = Math.max(1, (int) Math.round(a.distance(b)));
			for (int k = 0; k < n; k++)
				energy += intensity(a.x + (b.x - a.x) * k / n, a.y + (b.y - a.y) * k / n);
		}
		if (this.kpts_ != null)
			for (Point2D kpt : this.kpts_.keySet()) {
				double nearest = Double.MAX_VALUE;
				for (Snake2DNode node : this.nodes_)
					nearest = Math.min(nearest, node.distanceSq(kpt));
				energy += this.kpts_.get(kpt) * nearest;
			}
		if (this.prevCoefs_ != null)
			for (int i = 0; i < this.nodes_.length; i++)
				energy += this.nodes_[i].distanceSq(this.prevCoefs_[i]);
		return energy;
	}

	private int intensity(double x, double y) {
		// Coordinates are clamped to the image, so points off the edge read the nearest border
		// pixel from band 0.
		final int i = (int) Math.round(Math.min(Math.max(x, 0), this.image_.getWidth() - 1));
		final int j = (int) Math.round(Math.min(Math.max(y, 0), this.image_.getHeight() - 1));
		return this.image_.getRaster().getSample(i, j, 0);
	}

	@Override
	public void setNodes(Snake2DNode[] nodes) {
		this.nodes_ = nodes;
	}

	public Snake2DNode[] getNodes() {
		return this.nodes_;
	}

	@Override
	public boolean isAlive() {
		return this.alive_;
	}

	public void reviveSnake() {
		this.alive_ = true;
	}

	public boolean areAnchorsEditable() {
		return this.anchorsEditable_;
	}

	public void setKeypoints(HashMap<Point2D, Double> kpts) {
		this.kpts_ = kpts;
	}

	public void setPrevCoef(Snake2DNode[] prevCoefs) {
		this.prevCoefs_ = prevCoefs;
	}
}
