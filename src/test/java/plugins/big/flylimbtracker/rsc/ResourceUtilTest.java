/*
 * Checks that the banner loads and that each icon is square, with its side given by the digits
 * after the fourth character of its constant name.
 */
package plugins.big.flylimbtracker.rsc;

import static org.junit.Assert.*;

import java.awt.Image;

import org.junit.Test;

import plugins.big.flylimbtracker.rsc.icon.SnakeIcons;

public class ResourceUtilTest {

	@Test
	public void loadsBannerAndEachIconAtItsSize() {
		assertNotNull(ResourceUtil.getInstance().getAboutBanner());
		for (SnakeIcons icon : SnakeIcons.values()) {
			Image image = ResourceUtil.getInstance().getIcon(icon);
			int size = Integer.parseInt(icon.name().substring(4));
			assertEquals(size, image.getWidth(null));
			assertEquals(size, image.getHeight(null));
		}
	}
}
