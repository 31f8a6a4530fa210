/*
 * Loads the plugin's images through one lazily created shared instance: an about banner and one
 * fly icon per SnakeIcons size. Each image is read from the classpath relative to this class's
 * package.
 */
package plugins.big.flylimbtracker.rsc;

import icy.image.ImageUtil;

import java.awt.Image;

import plugins.big.flylimbtracker.rsc.icon.SnakeIcons;

public class ResourceUtil {

	private static ResourceUtil instance_ = null;

	/**
	 * Creates the instance on the first call and returns that same instance on later calls.
	 */
	public static ResourceUtil getInstance() {
		if (instance_ == null)
			instance_ = new ResourceUtil();
		return instance_;
	}

	public Image getAboutBanner() {
		return ImageUtil.load(getClass().getResourceAsStream("about.png"));
	}

	/**
	 * Each size maps to icon/fly<size>.png. A null argument makes the switch throw a
	 * NullPointerException. The default branch is reached only by a constant outside the seven
	 * listed.
	 */
	public Image getIcon(SnakeIcons icon) {
		switch (icon) {
		case ICON16:
			return ImageUtil.load(getClass().getResourceAsStream(
					"icon/fly16.png"));
		case ICON24:
			return ImageUtil.load(getClass().getResourceAsStream(
					"icon/fly24.png"));
		case ICON32:
			return ImageUtil.load(getClass().getResourceAsStream(
					"icon/fly32.png"));
		case ICON48:
			return ImageUtil.load(getClass().getResourceAsStream(
					"icon/fly48.png"));
		case ICON64:
			return ImageUtil.load(getClass().getResourceAsStream(
					"icon/fly64.png"));
		case ICON128:
			return ImageUtil.load(getClass().getResourceAsStream(
					"icon/fly128.png"));
		case ICON256:
			return ImageUtil.load(getClass().getResourceAsStream(
					"icon/fly256.png"));
		default:
			return null;
		}

	}

}
