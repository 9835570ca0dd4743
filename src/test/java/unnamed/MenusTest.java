/*
 * Tests the menus by simulated key presses: choose() moves the highlight down with -2 and selects
 * with -5. They cover the Exit answers, the sound, laps and session options, Instructions paging
 * and wraparound, and Edit Names through the TextBox.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.GameController.*;

import MILE.MILEENTRY;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;

public class MenusTest extends GameTest
{
   @Test
   public void exitYesEndsTheGameLoop()
   {
      // Exit is row 4 of the main menu.
      choose(4);
      assertEquals(EXIT, g.screen);
      choose(1);
      assertEquals(1, c.exitRequested);
   }

   @Test
   public void exitNoGoesBackToTheMainMenu()
   {
      choose(4);
      choose(0);
      assertEquals(MAIN, g.screen);
      assertEquals(0, c.exitRequested);
   }

   @Test
   public void optionsToggleSoundAndCycleLapsAndRaces()
   {
      choose(2);
      assertEquals(OPTIONS, g.screen);
      press(-5);
      assertEquals(0, c.musicEnabled);
      assertEquals(0, c.effectsEnabled);
      // Switching sound back on sets tune to -1, and the following update's music() starts the
      // menu tune.
      press(-5);
      frame();
      assertEquals(1, c.musicEnabled);
      assertEquals(1, g.tune);
      // Moving to row 1 and selecting changes laps from 5 to 8; three more presses give 12, 3,
      // then 5.
      choose(1);
      assertEquals(8, g.laps);
      press(-5);
      press(-5);
      press(-5);
      assertEquals(5, g.laps);
      g.racesPerSession = 16;
      choose(1);
      assertEquals(1, g.racesPerSession);
      // From row 2, three rows down lands on row 5, which returns to the main menu.
      choose(3);
      assertEquals(MAIN, g.screen);
   }

   @Test
   public void instructionsTurnPagesAndWrapToTheFirst()
   {
      choose(2);
      choose(4);
      assertEquals(INSTRUCTIONS, g.screen);
      assertEquals(EnglishText.helpText[0], g.body()[0]);
      int pages = 1;
      for(press(-5); g.page != 0; press(-5))
         pages++;
      assertEquals((EnglishText.helpText.length + linesPerPage() - 1) / linesPerPage(), pages);
      choose(1);
      assertEquals(OPTIONS, g.screen);
   }

   @Test
   public void editNameTakesTheTextBoxNameAndShowsTheGameAgain() throws Exception
   {
      choose(2);
      choose(3);
      choose(1);
      assertEquals(1, g.editIndex);
      MusicHandle menuTune = c.music;
      choose(2);
      Display display = Display.getDisplay(MILEENTRY.instance);
      // The TextBox is not shown straight away, so the test waits up to a second for it.
      for(int i = 0; i < 50 && !(display.getCurrent() instanceof TextBox); i++)
         Thread.sleep(20);
      TextBox box = (TextBox)display.getCurrent();
      assertEquals(g.names[1], box.getString());
      box.setString("Nils Holm");
      // Called directly, in place of pressing OK.
      g.commandAction(null, box);
      for(int i = 0; i < 50 && display.getCurrent() != c; i++)
         Thread.sleep(20);
      assertSame(c, display.getCurrent());
      assertEquals("Nils Holm", g.names[1]);
      assertEquals(g.names[1], g.body()[1]);
      // Two frames let tick() clear quitState and music() start the menu tune again after the
      // canvas was hidden.
      frame();
      frame();
      assertEquals(0, GameController.quitState);
      assertNotSame("the menu music starts again", menuTune, c.music);
      assertEquals(EDIT_NAMES, g.screen);
   }
}
