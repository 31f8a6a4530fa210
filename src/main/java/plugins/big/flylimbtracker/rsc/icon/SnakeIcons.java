/*
 * Names the seven icon sizes, from 16 to 256, that ResourceUtil maps to image files.
 */
package plugins.big.flylimbtracker.rsc.icon;

public enum SnakeIcons {
	ICON16, ICON24, ICON32, ICON48, ICON64, ICON128, ICON256
}
