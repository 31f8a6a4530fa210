// Plain stand-in for the host's ImageUtil: load through ImageIO.
package icy.image;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class ImageUtil {

	public static BufferedImage load(InputStream input) {
		try {
			return ImageIO.read(input);
		} catch (IOException e) {
			return null;
		}
	}
}
