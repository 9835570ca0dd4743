// Stand-in for the handset's Nokia UI API, which no registry serves: flips done with MIDP 2.0's drawRegion.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class DirectUtils
{
   public static DirectGraphics getDirectGraphics(final Graphics g)
   {
      return new DirectGraphics()
      {
         public void drawImage(Image img, int x, int y, int anchor, int manipulation)
         {
            int transform = Sprite.TRANS_NONE;
            if((manipulation & (FLIP_HORIZONTAL | FLIP_VERTICAL)) == (FLIP_HORIZONTAL | FLIP_VERTICAL))
               transform = Sprite.TRANS_ROT180;
            else if((manipulation & FLIP_HORIZONTAL) != 0)
               transform = Sprite.TRANS_MIRROR;
            else if((manipulation & FLIP_VERTICAL) != 0)
               transform = Sprite.TRANS_MIRROR_ROT180;
            // Only the two flip bits are read here, and other manipulation bits are ignored.
            // Nokia's DirectGraphics also accepts rotation values such as ROTATE_90 in
            // manipulation.
            g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transform, x, y, anchor);
         }
      };
   }
}
