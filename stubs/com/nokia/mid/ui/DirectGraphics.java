// Stand-in for the handset's Nokia UI API, which no registry serves: the one member the game calls.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics
{
   // manipulation: 0x2000 flips horizontally, 0x4000 vertically
   void drawImage(Image img, int x, int y, int anchor, int manipulation);
}
