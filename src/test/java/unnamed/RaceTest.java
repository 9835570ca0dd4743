/*
 * Exercises a quick race end to end through the shared game state g and controller c from
 * GameTest: menu choices start it, then the tests steer, teleport the car or set fields directly
 * and run frames. Each test asserts on the screen reached and on laps, fuel, pit, pause, places or
 * records. steer feeds frames to the race-to-results test, and putCar moves the car for the lap,
 * pit and grass tests.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.GameController.*;

import org.junit.Test;

public class RaceTest extends GameTest
{
   /**
    * Three choices reach QUICK_RACE and a fourth starts the RACE screen, which most tests below
    * begin from.
    */
   void startQuickRace()
   {
      choose(0);
      choose(0);
      choose(0);
      assertEquals(QUICK_RACE, g.screen);
      choose(0);
      assertEquals(RACE, g.screen);
   }

   // steers with 4 and 6 (7 and 9 in sharp turns) towards the road two tiles ahead
   void steer()
   {
      // While pitting, steering only presses 53, the key that the pit test shows ends pitting.
      if(g.pitting)
      {
         press(53);
         return;
      }
      // Index of the path tile two ahead, kept in range for any pt: with pathLen 20, pt -1 gives
      // (-1 + 20 + 2) % 20 = 1 and pt 19 gives 41 % 20 = 1.
      int k = (g.pt % g.pathLen + g.pathLen + 2) % g.pathLen;
      // px and py hold 8 fractional bits, as putCar shows, so >> 8 puts them in the same units as
      // tile * TILE.
      double want = Math.atan2((g.pathY[k] * TILE + TILE / 2) - (g.py >> 8), (g.pathX[k] * TILE + TILE / 2) - (g.px >> 8));
      // Radians become 256 steps per turn (π is 128), and the difference from heading wraps to
      // -128..127: want π/2 (64) with heading 250 gives 70.
      int turn = (((int)Math.round(want * 128 / Math.PI) - g.heading + 384) & 255) - 128;
      boolean sharp = c.abs(turn) > 40 && g.speed > 640;
      // A dead band of ±3 presses no key, so the car runs straight when nearly on course.
      int key = turn < -3 ? (sharp ? 55 : 52) : turn > 3 ? (sharp ? 57 : 54) : 0;
      // The key is held for exactly one frame and released, so each call steers one step.
      if(key != 0)
         c.keyPressed(key);
      frame();
      if(key != 0)
         c.keyReleased(key);
   }

   @Test
   public void aQuickRaceIsSteeredRoundToItsResultsAndLapRecord()
   {
      startQuickRace();
      // The 20000-step cap ends the test rather than hanging it if the car never finishes.
      for(int i = 0; i < 20000 && g.screen == RACE; i++)
         steer();
      assertEquals(RESULTS, g.screen);
      assertEquals(5, g.lapsDone[0]);
      // Each results line starts with its place and a space.
      for(int p = 0; p < CARS; p++)
         assertTrue(g.results[p].startsWith((p + 1) + " "));
      assertTrue(g.bestLap[0] > 0);
      choose(0);
      assertEquals(MAIN, g.screen);
      choose(3);
      assertEquals(LAP_RECORDS, g.screen);
      assertEquals(EnglishText.lapRecordLabel + time(g.bestLap[0]), g.body()[1]);
      assertEquals(g.bestLapBy[0], g.body()[2]);
   }

   void putCar(int x, int y)
   {
      // + binds tighter than <<, so the whole tile-centre sum is shifted into fixed point.
      g.px = x * TILE + TILE / 2 << 8;
      g.py = y * TILE + TILE / 2 << 8;
      // One frame lets the game react to the jump: lap counting, pit entry or grass.
      frame();
   }

   @Test
   public void aLapCountsOnlyWhenTheWholeLoopIsDrivenInOrder()
   {
      startQuickRace();
      driveTiles(3);
      assertEquals(0, g.lapsDone[0]);
      int last = g.pathLen - 1;
      // Jumping from the last path tile to the first crosses the line without the loop and must
      // not count.
      putCar(g.pathX[last], g.pathY[last]);
      putCar(g.pathX[0], g.pathY[0]);
      assertEquals(0, g.lapsDone[0]);
      driveTiles(g.pathLen);
      assertEquals(1, g.lapsDone[0]);
   }

   @Test
   public void aLockedTrackOffersOnlyLocked()
   {
      choose(0);
      choose(1);
      assertEquals(1, g.track);
      assertSame(EnglishText.lockedTrackMenuItems, g.items());
      press(-1);
      press(-5);
      assertEquals(CHOOSE_TRACK, g.screen);
   }

   @Test
   public void aDryCarCrawlsAndThePitRefuelsItWhileTheRaceGoesOn()
   {
      startQuickRace();
      g.fuel = 0;
      for(int i = 0; i < 40; i++)
         frame();
      assertTrue(g.speed <= 256);
      // Scans columns for the first where row 1 or row 0 holds a 'P' tile, and putCar prefers row
      // 1.
      int x = 0;
      while(g.tile(x, 1) != 'P' && g.tile(x, 0) != 'P')
         x++;
      putCar(x, g.tile(x, 1) == 'P' ? 1 : 0);
      assertTrue(g.pitting);
      assertEquals(0, g.speed);
      // The clock and car 1's progress are recorded to show the race goes on while the player is
      // in the pit.
      int time = g.raceTime, cpu = g.progress[1];
      c.keyPressed(54);
      // Key 54 is held until fillerX comes within 5 of carFillerX.
      while(c.abs(g.fillerX - g.carFillerX) >= 6)
         frame();
      c.keyReleased(54);
      for(int i = 0; i < 10; i++)
         frame();
      assertTrue(g.fuel > 0);
      assertTrue(g.raceTime > time && g.progress[1] > cpu);
      press(53);
      assertFalse(g.pitting);
      // On leaving the pit, the car stands on a tile of the path.
      assertTrue(g.pathIndex((g.px >> 8) / TILE, (g.py >> 8) / TILE) >= 0);
   }

   @Test
   public void pauseStopsTheClockAndRetireGivesADnf()
   {
      startQuickRace();
      press(-7);
      assertEquals(PAUSED, g.screen);
      int time = g.raceTime;
      frame();
      assertEquals(time, g.raceTime);
      choose(0);
      assertEquals(RACE, g.screen);
      // hideNotify pauses the race like the key did and leaves quitState at 0.
      c.hideNotify();
      frame();
      assertEquals(PAUSED, g.screen);
      assertEquals(0, GameController.quitState);
      choose(2);
      assertEquals(RESULTS, g.screen);
      assertTrue(g.results[CARS - 1].endsWith(g.name(0) + "\t" + EnglishText.dnfLabel));
   }

   @Test
   public void placesPutFinishersByTimeThenTheRestByDistance()
   {
      startQuickRace();
      int lap = g.lapLength();
      g.raceLaps = 2;
      g.raceTime = 500;
      // Cars 0 and 1 finish both laps at 400 and 500. Car 2 gets a time projected from its last
      // half lap at pace[2]. Cars 5, 3 and 4 follow by distance, with car 3 shown a lap down.
      int[] done = { 2, 2, 1, 0, 0, 1 }, progress = { 2 * lap, 2 * lap + 9, lap + lap / 2, lap / 2, lap / 4, lap + 5 };
      for(int id = 0; id < CARS; id++)
      {
         g.lapsDone[id] = done[id];
         g.progress[id] = progress[id];
      }
      g.finish[0] = 500;
      g.finish[1] = 400;
      g.endRace(c);
      assertEquals("1 " + g.name(1) + "\t" + time(400), g.results[0]);
      assertEquals("2 " + g.name(0) + "\t" + time(500), g.results[1]);
      assertEquals("3 " + g.name(2) + "\t" + time(500 + (lap / 2) / g.pace[2]), g.results[2]);
      assertTrue(g.results[3].startsWith("4 " + g.name(5)));
      assertEquals("5 " + g.name(3) + "\t+1" + EnglishText.lapsLabel, g.results[4]);
      assertTrue(g.results[5].startsWith("6 " + g.name(4)));
   }

   @Test
   public void onlyAnEightLapQuickRaceSetsTheQuickRaceRecord()
   {
      startQuickRace();
      finishRace();
      // The default quick race leaves bestQuick[0] at 0.
      assertEquals(0, g.bestQuick[0]);
      choose(0);
      choose(0);
      choose(0);
      choose(1);
      assertEquals(8, g.laps);
      press(-1);
      press(-5);
      choose(0);
      finishRace();
      assertEquals(g.finish[0], g.bestQuick[0]);
      choose(0);
      choose(3);
      assertEquals(time(g.bestQuick[0]), g.body()[4]);
   }

   @Test
   public void grassSlowsAndShakesAndTheWetGivesLessGrip()
   {
      startQuickRace();
      g.speed = 1280;
      // Tile (0, 0) is off the road, so the car starts on grass at high speed.
      putCar(0, 0);
      assertTrue(c.shakeTimer > 0);
      for(int i = 0; i < 20; i++)
         frame();
      assertTrue(g.speed <= 512);
      int[] turned = new int[2];
      // From the same dir 0 and heading 40, one frame in the wet must turn dir less than one in
      // the dry.
      for(int wet = 0; wet < 2; wet++)
      {
         g.wet = wet == 1;
         g.dir = 0;
         g.heading = 40;
         frame();
         turned[wet] = g.dir;
      }
      assertTrue(turned[1] < turned[0]);
   }
}
