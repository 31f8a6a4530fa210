// Stand-in for the snake library's snake type.
package plugins.big.bigsnakeutils.icy.snake2D;

public interface Snake2D {
	double getEnergy();

	void setNodes(Snake2DNode[] nodes);

	boolean isAlive();
}
