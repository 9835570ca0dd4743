/*
 * Pairs one MIDP image with an int width and height.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteFrame {
	
	public Image frameImage;
	public int width, height;
	
}
