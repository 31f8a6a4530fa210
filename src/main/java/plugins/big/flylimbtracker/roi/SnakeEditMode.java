/*
 * Names three snake edit modes: moving, zooming and rotating.
 */
package plugins.big.flylimbtracker.roi;

public enum SnakeEditMode {
	MOVE_SNAKE, ZOOM_SNAKE, ROTATE_SNAKE
}
