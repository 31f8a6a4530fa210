// Stand-in for the snake library's Powell optimizer, handed on to commons-math3.
package plugins.big.bigsnakeutils.icy.snake2D;

import java.util.Arrays;

import org.apache.commons.math3.optim.InitialGuess;
import org.apache.commons.math3.optim.MaxEval;
import org.apache.commons.math3.optim.nonlinear.scalar.GoalType;
import org.apache.commons.math3.optim.nonlinear.scalar.ObjectiveFunction;
import org.apache.commons.math3.optim.nonlinear.scalar.noderiv.PowellOptimizer;

public class Snake2DPowellOptimizer implements Snake2DOptimizer {

	@Override
	public void optimize(final Snake2D snake, final Snake2DNode[] nodes) {
		snake.setNodes(nodes);
		if (!snake.isAlive())
			return;
		final double[] start = new double[2 * nodes.length];
		int n = 0;
		for (Snake2DNode node : nodes)
			if (!node.frozen) {
				start[n++] = node.x;
				start[n++] = node.y;
			}
		move(nodes, new PowellOptimizer(1e-6, 1e-6).optimize(new MaxEval(Integer.MAX_VALUE),
				new ObjectiveFunction(p -> {
					move(nodes, p);
					return snake.getEnergy();
				}), GoalType.MINIMIZE, new InitialGuess(Arrays.copyOf(start, n))).getPoint());
	}

	private static void move(Snake2DNode[] nodes, double[] p) {
		int n = 0;
		for (Snake2DNode node : nodes)
			if (!node.frozen)
				node.setLocation(p[n++], p[n++]);
	}
}
