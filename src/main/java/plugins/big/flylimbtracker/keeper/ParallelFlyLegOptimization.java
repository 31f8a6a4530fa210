/*
 * Fits one leg snake in two Powell-optimizer passes, as a Runnable that can run on its own thread.
 * The first pass fits the snake to the keypoint map with no previous coefficients. The second
 * drops the keypoints, adds the previous coefficients if any were given, and keeps the last node
 * frozen. getOutput builds new nodes from the snake's current positions, so it reflects the fit
 * only after run has returned.
 */
package plugins.big.flylimbtracker.keeper;

import java.awt.geom.Point2D;
import java.util.HashMap;

import plugins.big.bigsnakeutils.icy.snake2D.Snake2DNode;
import plugins.big.bigsnakeutils.icy.snake2D.Snake2DOptimizer;
import plugins.big.bigsnakeutils.icy.snake2D.Snake2DPowellOptimizer;
import plugins.big.flylimbtracker.snake.FlyLegSnake;

public class ParallelFlyLegOptimization implements Runnable {
	private final Snake2DOptimizer optimizer_ = new Snake2DPowellOptimizer();
	private final FlyLegSnake legSnake_;
	/**
	 * Node array the optimizer works on. It is kept by reference, so freezing its nodes also
	 * changes the caller's array.
	 */
	private final Snake2DNode[] X_;
	private final HashMap<Point2D, Double> kpts_;
	private final Snake2DNode[] prevCoefs_;

	public ParallelFlyLegOptimization(FlyLegSnake legSnake, Snake2DNode[] X,
			HashMap<Point2D, Double> kpts, Snake2DNode[] prevCoefs) {
		this.legSnake_ = legSnake;
		this.X_ = X;
		this.kpts_ = kpts;
		this.prevCoefs_ = prevCoefs;
	}

	@Override
	public void run() {
		// Fit leg part ----------------------
		if (this.legSnake_ != null) {
			this.legSnake_.reviveSnake();
			
			// Keep the anchor fixed during optimization
			if (legSnake_.areAnchorsEditable()) {
				this.X_[0].freeze();
			}

			this.legSnake_.setKeypoints(this.kpts_);
			this.legSnake_.setPrevCoef(null);

			// Rough first optimization using the keypoints
			this.optimizer_.optimize(this.legSnake_, this.X_);

			// Now optimize again without keypoints
			this.legSnake_.reviveSnake();
			this.legSnake_.setKeypoints(null);
			// With no previous coefficients, the null set before the first pass stays in effect.
			if (prevCoefs_ != null)
				this.legSnake_.setPrevCoef(prevCoefs_);

			// Fix last node
			this.X_[this.X_.length - 1].freeze();

			this.optimizer_.optimize(this.legSnake_, this.X_);

			// Unfreeze for later edition
			if (this.legSnake_.areAnchorsEditable()) {
				this.legSnake_.getNodes()[0].unfreeze();
			}
			// Indexing the snake's nodes by X_.length assumes the snake holds as many nodes as X_.
			this.legSnake_.getNodes()[this.X_.length - 1].unfreeze();
		}
	}

	public Snake2DNode[] getOutput() {
		if (this.legSnake_ != null) {
			final Snake2DNode[] legNodes = this.legSnake_.getNodes();
			final Snake2DNode[] legNodesCopy = new Snake2DNode[legNodes.length];
			// Starts at 1 because the anchor at index 0 takes its flags from the anchor-editable
			// setting below.
			for (int j = 1; j < legNodes.length; j++) {
				legNodesCopy[j] = new Snake2DNode(legNodes[j].x, legNodes[j].y,
						false, false);
			}
			// Copy anchor position
			if (this.legSnake_.areAnchorsEditable()) {
				legNodesCopy[0] = new Snake2DNode(legNodes[0].x, legNodes[0].y,
						false, false);
			} else {
				legNodesCopy[0] = new Snake2DNode(legNodes[0].x, legNodes[0].y,
						true, true);
			}
			return legNodesCopy;
		} else {
			return null;
		}
	}
}
