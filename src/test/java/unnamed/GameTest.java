package unnamed;

import MILE.MILEENTRY;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.microemu.app.Headless;

// Boots MicroEmulator's headless device, then drives the real canvas and game frame by frame.
public abstract class GameTest
{
   /**
    * Shared by every test class and booted once per JVM.
    */
   static RaceCanvas c;
   static Image screen;
   GameController g;

   @BeforeClass
   public static void boot()
   {
      if(c == null)
      {
         Headless.main(new String[0]);
         c = RaceCanvas.instance;
         screen = Image.createImage(128, 128);
      }
   }

   @Before
   public void freshGame()
   {
      if(MILEENTRY.instance == null)
         MILEENTRY.instance = new MILEENTRY();
      Display.getDisplay(MILEENTRY.instance).setCurrent(c);
      // Each test gets a fresh controller, clear keys and quitState 0.
      c.engine = g = new GameController();
      c.exitRequested = 0;
      RaceCanvas.clearKeys();
      GameController.quitState = 0;
      // The first frame loads the track and starts the menu tune.
      frame();
   }

   // one frame as RaceCanvas.run makes it
   void frame()
   {
      // Same order as the run loop: update, keys, paint, tick.
      g.update(c);
      RaceCanvas.updateKeys();
      c.frameDone = 0;
      c.paint(screen.getGraphics());
      assertEquals("a drawn frame ends RaceCanvas.run's wait", 1, c.frameDone);
      GameController.tick(c);
   }

   void press(int code)
   {
      // One frame with the key down and one after release counts as a single press.
      c.keyPressed(code);
      frame();
      c.keyReleased(code);
      frame();
   }

   // moves the highlight down, then selects
   void choose(int down)
   {
      for(int i = 0; i < down; i++)
         press(-2);
      press(-5);
   }

   // puts the player's car on each road tile in turn, the loop driven in order
   void driveTiles(int tiles)
   {
      // pt may be negative before the line, so it is wrapped first.
      int k = (g.pt % g.pathLen + g.pathLen) % g.pathLen;
      for(int i = 1; i <= tiles && g.screen == GameController.RACE; i++)
      {
         int j = (k + i) % g.pathLen;
         // Places the car on the next loop tile's centre, one step per frame.
         g.px = g.pathX[j] * GameController.TILE + GameController.TILE / 2 << 8;
         g.py = g.pathY[j] * GameController.TILE + GameController.TILE / 2 << 8;
         frame();
      }
   }

   void finishRace()
   {
      // The extra lap covers the run-up from behind the start line.
      driveTiles((g.raceLaps + 1) * g.pathLen);
   }
}
