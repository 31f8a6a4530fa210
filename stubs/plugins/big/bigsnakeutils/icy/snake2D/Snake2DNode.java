// Stand-in for the snake library's node.
package plugins.big.bigsnakeutils.icy.snake2D;

import java.awt.geom.Point2D;

public class Snake2DNode extends Point2D.Double {
	public boolean frozen;
	public boolean hidden;

	public Snake2DNode(double x, double y, boolean frozen, boolean hidden) {
		super(x, y);
		this.frozen = frozen;
		this.hidden = hidden;
	}

	public void freeze() {
		this.frozen = true;
	}

	public void unfreeze() {
		this.frozen = false;
	}
}
