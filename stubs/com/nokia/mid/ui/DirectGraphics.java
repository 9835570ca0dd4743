// Stand-in for the handset's Nokia UI API, which no registry serves: the one method the game calls and its flips.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics
{
   int FLIP_HORIZONTAL = 0x2000;
   int FLIP_VERTICAL = 0x4000;

   // manipulation: FLIP_HORIZONTAL, FLIP_VERTICAL or both
   void drawImage(Image img, int x, int y, int anchor, int manipulation);
}
