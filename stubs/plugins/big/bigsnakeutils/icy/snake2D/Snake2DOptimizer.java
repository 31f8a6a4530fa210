// Stand-in for the snake library's optimizer type.
package plugins.big.bigsnakeutils.icy.snake2D;

public interface Snake2DOptimizer {
	void optimize(Snake2D snake, Snake2DNode[] nodes);
}
