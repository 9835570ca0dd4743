/*
 * Walks a season through menu choices and finishRace: driver choice, track summary, qualifying,
 * grid, race, results and standings. The tests also cover retiring, unlocking a track by a podium,
 * sessions limited by racesPerSession, overwriting a running season and the end after race
 * sixteen. newSeason and qualifyAndRace are the shared steps. Some tests set seasonRace or
 * racesPerSession directly before playing on.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.GameController.*;

import org.junit.Test;

public class SeasonTest extends GameTest
{
   /**
    * From the main menu, two presses of -5 pass the driver screen and reach the summary of the
    * first race.
    */
   void newSeason()
   {
      choose(1);
      press(-5);
      assertEquals(CHOOSE_DRIVER, g.screen);
      press(-5);
      assertEquals(TRACK_SUMMARY, g.screen);
   }

   /**
    * Qualifying ends on GRID, and the race after it ends on RESULTS.
    */
   void qualifyAndRace()
   {
      choose(0);
      finishRace();
      assertEquals(GRID, g.screen);
      choose(0);
      finishRace();
      assertEquals(RESULTS, g.screen);
   }

   @Test
   public void aSeasonRunsSummaryQualifyingGridRaceAndStandings()
   {
      choose(1);
      assertSame(EnglishText.newSeasonMenuItems, g.items());
      press(-5);
      choose(1);
      assertSame(EnglishText.driverProfiles[1], g.body());
      press(-1);
      press(-5);
      assertEquals("Race 1 of 16", g.body()[0]);
      choose(0);
      assertTrue(g.qualifying);
      finishRace();
      assertEquals(GRID, g.screen);
      for(int id = 1; id < CARS; id++)
         assertTrue(g.qualTime[id] - g.lapLength() / g.pace[id] < 8);
      for(int p = 1; p < CARS; p++)
         assertTrue(g.qualTime[g.grid[p - 1]] <= g.qualTime[g.grid[p]]);
      assertEquals(0, g.grid[0]);
      assertEquals("1 Kimi Raikkonen\t" + time(g.qualTime[0]), g.body()[0]);
      choose(0);
      // Driving one tile from the grid must not count a lap.
      driveTiles(1);
      assertEquals(0, g.lapsDone[0]);
      finishRace();
      assertEquals(RESULTS, g.screen);
      // The winner's line ends with its 10 points.
      assertTrue(g.results[0].startsWith("1 Kimi Raikkonen\t") && g.results[0].endsWith(" 10"));
      choose(0);
      assertEquals(SEASON_RESULTS, g.screen);
      assertEquals("After Race 1", g.body()[0]);
      assertEquals("1 Kimi Raikkonen\t10 PTS", g.body()[1]);
      choose(0);
      assertEquals(TRACK_SUMMARY, g.screen);
      assertEquals(1, g.track);
   }

   @Test
   public void retiringPutsThePlayerLastOnTheGridAndWinsNoPoints()
   {
      newSeason();
      choose(0);
      press(-7);
      choose(2);
      assertEquals(GRID, g.screen);
      // Retiring in qualifying puts the player last on the grid.
      assertEquals(0, g.grid[CARS - 1]);
      choose(0);
      press(-7);
      choose(2);
      // After the player retires the race, cars 1 to 5 take 10, 8, 6, 5 and 4 points and the
      // player none.
      int[] expected = { 0, 10, 8, 6, 5, 4 };
      for(int id = 0; id < CARS; id++)
         assertEquals(expected[id], g.points[id]);
      choose(0);
      assertEquals("6 " + g.name(0) + "\t0 PTS", g.body()[CARS]);
   }

   @Test
   public void aPodiumOnALockedTrackOpensItWithCongratulations()
   {
      newSeason();
      qualifyAndRace();
      choose(0);
      choose(0);
      // Track 1 stays locked after the race on track 0, and the next race on it opens it.
      assertFalse(g.unlocked[1]);
      qualifyAndRace();
      assertTrue(g.unlocked[1]);
      choose(0);
      choose(0);
      assertEquals(CONGRATULATIONS, g.screen);
      assertSame(EnglishText.podiumMessage, g.body());
      choose(0);
      assertEquals(TRACK_SUMMARY, g.screen);
      assertEquals(2, g.track);
   }

   @Test
   public void aSessionEndsAfterItsRacesAndContinueGoesOnWithTheNext()
   {
      // Set before the season starts, so each session holds a single race.
      g.racesPerSession = 1;
      newSeason();
      qualifyAndRace();
      choose(1);
      assertEquals(MAIN, g.screen);
      choose(1);
      assertSame(EnglishText.seasonMenuItems, g.items());
      // The season menu now offers the next session's range.
      assertEquals("Race 2 to 2", g.body()[0]);
      choose(0);
      assertEquals(TRACK_SUMMARY, g.screen);
      assertEquals("Race 2 of 16", g.body()[0]);
      qualifyAndRace();
      choose(0);
      choose(0);
      assertEquals(CONGRATULATIONS, g.screen);
      choose(0);
      assertEquals(MAIN, g.screen);
   }

   @Test
   public void startingANewSeasonOverOneAsksFirst()
   {
      newSeason();
      qualifyAndRace();
      choose(1);
      // Starting a new season while one runs leads to OVERWRITE, where choice 0 goes back and
      // choice 1 goes on to CHOOSE_DRIVER.
      choose(1);
      choose(1);
      assertEquals(OVERWRITE, g.screen);
      choose(0);
      assertEquals(SEASON, g.screen);
      choose(1);
      choose(1);
      assertEquals(CHOOSE_DRIVER, g.screen);
      press(-5);
      // Confirming the new driver resets the race count and all points.
      assertEquals(0, g.seasonRace);
      assertEquals(0, g.points[1]);
   }

   @Test
   public void theSeasonEndsAfterRaceSixteen()
   {
      newSeason();
      // With seasonRace at 15, the next race is on track 15, the last of the sixteen.
      g.seasonRace = 15;
      choose(1);
      choose(0);
      assertEquals(15, g.track);
      qualifyAndRace();
      choose(0);
      choose(0);
      assertEquals(CONGRATULATIONS, g.screen);
      choose(0);
      assertEquals(SEASON_END, g.screen);
      choose(0);
      assertEquals(MAIN, g.screen);
      choose(1);
      // After SEASON_END, the main menu offers a new season again.
      assertSame(EnglishText.newSeasonMenuItems, g.items());
   }
}
