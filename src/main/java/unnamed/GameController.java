/*
 * Runs the whole game as one state machine. The screen field chooses which menu, or the race, is
 * live. Each frame update() reads the keys and either advances the race or moves the menu
 * highlight, passing the chosen item's string to select(), and draw() paints whatever screen is
 * current. A layout resource is read into map and traced into pathX/pathY, the loop of road tiles
 * along which every car's progress is measured. Computer cars just add their pace to progress,
 * while the player steers px/py freely and scores progress by counting road tiles passed. endRace
 * ranks the cars, awards points and records, and the season screens chain on through
 * afterSeasonRace.
 */
package unnamed;

import MILE.MILEENTRY;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public final class GameController implements CommandListener
{
   /**
    * tick() reacts when this is 1: it pauses a running race, forces the music to restart, then
    * sets it back to 0.
    */
   public static int quitState = 0;
   public MusicHandle[] sounds = new MusicHandle[3];

   /**
    * title() indexes its array by these numbers, so their order must stay in step with it; RACE
    * has no title entry because draw() never asks for one while racing.
    */
   public static final int MAIN = 0, EXIT = 1, OPTIONS = 2, INSTRUCTIONS = 3, EDIT_NAMES = 4, LAP_RECORDS = 5,
      CHOOSE_TRACK = 6, QUICK_OPTIONS = 7, QUICK_RACE = 8, SEASON = 9, OVERWRITE = 10, CHOOSE_DRIVER = 11,
      TRACK_SUMMARY = 12, GRID = 13, RESULTS = 14, SEASON_RESULTS = 15, CONGRATULATIONS = 16, SEASON_END = 17,
      PAUSED = 18, RACE = 19;
   public static final int TILE = 48;   // world units a layout tile; drawn 36 pixels wide
   /**
    * The laps option looks up the current laps in this array, so laps must always hold one of
    * these values or that search runs off the end.
    */
   public static final int[] LAP_CHOICES = { 3, 5, 8, 12 };
   /**
    * Indexed by finishing place 0..5, so it needs one entry for each of the CARS cars.
    */
   public static final int[] POINTS = { 10, 8, 6, 5, 4, 3 };
   public static final int FUEL_LAPS = 7; // laps a full tank lasts
   public static final int CARS = 6;
   /**
    * Direction d matches heading d*64 on pathPoint's 256-step circle: 0 east, 64 south, 128 west,
    * 192 north.
    */
   static final int[] DX = { 1, 0, -1, 0 }, DY = { 0, 1, 0, -1 };   // east, south, west, north
   /**
    * Indexed as drawRace picks them: 0 grass, 1 road '#', 2 start 'S', 3 pit 'P'.
    */
   static final String[] TILE_NAMES = { "/T/grass", "/T/road", "/T/start", "/T/pit" };
   static final Font FONT = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

   // tune: the music on now, 0 none, 1..3 RaceCanvas.tunes[0..2]; -1 until music() starts the right one
   public int screen = MAIN, item, page, laps = 5, racesPerSession = 4, editIndex, track, driver, tune = -1;
   /**
    * Names of computer drivers 1..5, so name(id) reads names[id - 1]; nationalities runs parallel
    * and Edit Names steps through both with editIndex.
    */
   public String[] names = { "Lars Ekdahl", "Marco Ferri", "Jean Dulac", "Hans Berger", "Ken Oshiro" };
   public String[] nationalities = { "Swedish", "Italian", "French", "German", "Japanese" };
   /**
    * Frame counts indexed by track 0..15; 0 means no record yet, which time() shows as dashes and
    * every new time beats.
    */
   public int[] bestLap = new int[16], bestQuick = new int[16];
   public String[] bestLapBy = new String[16];
   /**
    * Only track 0 starts open; a player podium in a season race on a locked track unlocks it for
    * Choose Track.
    */
   public boolean[] unlocked = new boolean[16];

   // the season: seasonActive while one is under way, season when the race on or just run is one of
   // its races; seasonRace is the next race (0..15), 16 once all are run
   public boolean seasonActive, season, congratulate;
   /**
    * sessionStart is the seasonRace at which the current run of racesPerSession races began.
    */
   public int seasonRace, sessionStart;
   public int[] points = new int[CARS];

   // the layout: rows of mapW tiles, each row ending in '\n'; the loop's road tiles in driving order
   public byte[] map = new byte[1024];
   /**
    * mapW excludes the '\n', so rows are mapW + 1 bytes apart in map; loadedTrack -1 makes the
    * first update() load a layout.
    */
   public int mapW, mapH, pathLen, loadedTrack = -1;
   public int[] pathX = new int[200], pathY = new int[200];

   // the race; car 0 is the player, 1..5 the computer drivers. progress: world units << 8 from the start
   // line; pt: the player's progress in road tiles; fuel: world units << 8 left; camera: updateCamera's mode
   public boolean wet, qualifying, retired, pitting;
   /**
    * raceTime counts frames and is advanced by tick(). heading is where the player steers; dir is
    * where the car actually travels and follows heading at a grip-limited rate. fillerX and
    * carFillerX are the pit game's two marker positions.
    */
   public int raceLaps, raceTime, heading, dir, speed, fuel, pt, fillerX, carFillerX, camera;
   public int px, py;   // player position in world units << 8
   /**
    * Arrays indexed by car id, except grid, which lists ids in starting order. lapsDone is -1
    * until the start line is first crossed. lapStart is the raceTime at which the current lap
    * began. finish is the raceTime at which the car completed raceLaps, or 0 if it has not.
    */
   public int[] grid = new int[CARS], qualTime = new int[CARS], pace = new int[CARS], progress = new int[CARS],
      lapsDone = new int[CARS], lapStart = new int[CARS], best = new int[CARS], finish = new int[CARS];
   public String[] results = new String[CARS];
   /**
    * Loaded in startRace and released in endRace, so they hold images only while a race is on.
    */
   SpriteFrame[] tiles = new SpriteFrame[4];
   SpriteFrame car, cpu;
   /**
    * pathPoint's outputs; each call overwrites them, so callers copy them out straight away.
    */
   int tmpX, tmpY, tmpHeading;

   /**
    * (i + 1) % CARS gives the grid 1, 2, 3, 4, 5, 0, so the player starts last unless qualifying
    * reorders it.
    */
   public GameController()
   {
      unlocked[0] = true;
      for(int i = 0; i < CARS; i++)
         grid[i] = (i + 1) % CARS;
   }

   public String name(int id)
   {
      // The player's name is the first line of the chosen driver profile with the nameLabel prefix
      // stripped.
      return id == 0 ? EnglishText.driverProfiles[driver][0].substring(EnglishText.nameLabel.length()) : names[id - 1];
   }

   /**
    * Frames become m:ss.cc through centiseconds. For example, at a frameRate of 20, 1234 frames
    * give cs 6170, which shows as "1:01.70". Zero or less shows dashes.
    */
   public static String time(int frames)
   {
      if(frames <= 0)
         return "-:--.--";
      int cs = frames * 100 / RaceCanvas.instance.frameRate;
      int s = cs / 100 % 60;
      return cs / 6000 + ":" + (s < 10 ? "0" : "") + s + "." + (cs % 100 < 10 ? "0" : "") + cs % 100;
   }

   public int lapLength()
   {
      // Lap length in world units << 8; multiplication binds before the shift, so a 40-tile loop
      // gives 40 * 48 << 8 = 491520.
      return pathLen * TILE << 8;
   }

   public final void show(int s)
   {
      // Resetting item and page makes every screen open on its first item and page.
      screen = s;
      item = 0;
      page = 0;
   }

   // Layouts are /L/0../L/15, one text line a row of tiles: '.' grass, '#' road, 'S' the start line
   // (the lap is driven from it eastwards), 'P' the pit lane beside the start; the road is one tile wide.
   public final void loadTrack(RaceCanvas c)
   {
      // n is used as the count of bytes read; mapH = n / (mapW + 1) only counts the last row if it
      // also ends in '\n'.
      int n = c.readResource("/L/" + track, map);
      for(mapW = 0; map[mapW] != '\n'; mapW++)
         ;
      mapH = n / (mapW + 1);
      int s = 0;
      // The layout must contain an 'S', or this scan runs past the data.
      while(map[s] != 'S')
         s++;
      // Putting lastX one tile west makes it look as if the car came from the west, so the first
      // step cannot go west.
      int x = s % (mapW + 1), y = s / (mapW + 1), lastX = x - 1, lastY = y;
      pathLen = 0;
      // Walks the one-tile-wide road. Each step takes the first neighbour, in DX/DY order, that is
      // road or start and is not the tile just left. It stops on returning to 'S'. 'P' is never
      // followed, so the pit lane stays out of the path, and the loop must close within 200 tiles.
      do
      {
         pathX[pathLen] = x;
         pathY[pathLen++] = y;
         for(int d = 0; d < 4; d++)
         {
            int nx = x + DX[d], ny = y + DY[d];
            if((nx != lastX || ny != lastY) && (tile(nx, ny) == '#' || tile(nx, ny) == 'S'))
            {
               lastX = x;
               lastY = y;
               x = nx;
               y = ny;
               break;
            }
         }
      }
      while(map[y * (mapW + 1) + x] != 'S');
      loadedTrack = track;
   }

   public final int tile(int x, int y)
   {
      // Anything off the map reads as grass, so neighbour checks at the edges need no bounds of
      // their own.
      if(x < 0 || y < 0 || x >= mapW || y >= mapH)
         return '.';
      return map[y * (mapW + 1) + x];
   }

   public final int pathIndex(int x, int y)
   {
      // Linear search; -1 for grass, pit or any tile not on the loop.
      for(int i = 0; i < pathLen; i++)
         if(pathX[i] == x && pathY[i] == y)
            return i;
      return -1;
   }

   // sets tmpX, tmpY and tmpHeading to the point of the loop at progress p (world units << 8)
   public final void pathPoint(int p)
   {
      // Wraps p into 0..l-1 even when it is negative, then i is the path tile and f how far past
      // its centre the point lies. For example, with l = 491520 and p = -(32 << 8), p becomes
      // 483328, i = 39 and f = 4096, which is 16 units from the centre of the last tile toward the
      // start tile.
      int l = lapLength();
      p = (p % l + l) % l;
      int i = p / (TILE << 8), f = p % (TILE << 8), j = (i + 1) % pathLen;
      int dx = pathX[j] - pathX[i], dy = pathY[j] - pathY[i];
      // Neighbouring path tiles are one tile apart, so dx * f moves exactly f units from tile i's
      // centre toward tile j's.
      tmpX = (pathX[i] * TILE + TILE / 2 << 8) + dx * f;
      tmpY = (pathY[i] * TILE + TILE / 2 << 8) + dy * f;
      tmpHeading = dx == 1 ? 0 : dy == 1 ? 64 : dx == -1 ? 128 : 192;
   }

   public static int lapsOf(int p, int lap)
   {
      // Division truncates toward zero, so any negative progress is mapped to -1 explicitly;
      // crossing the start line then moves a car from -1 to 0 laps.
      return p < 0 ? -1 : p / lap;
   }

   public final void setPaces(RaceCanvas c)
   {
      for(int id = 1; id < CARS; id++)
      {
         // The base pace falls with the id: id 1 gets 1270..1301 and id 5 gets 1174..1205, before
         // wet weather cuts it by 7/8.
         pace[id] = 1150 + (CARS - id) * 24 + (c.nextRandom() & 31);
         if(wet)
            pace[id] = pace[id] * 7 / 8;
      }
   }

   public final void startRace(RaceCanvas c, boolean qualifying)
   {
      this.qualifying = qualifying;
      // Qualifying is three laps with the player alone.
      raceLaps = qualifying ? 3 : laps;
      for(int i = 0; i < 4; i++)
         tiles[i] = c.loadImage(tiles[i], TILE_NAMES[i]);
      car = c.loadImageCached(car, "/C/car", 0, 0);
      cpu = c.loadImageCached(cpu, "/C/cpu", 0, 0);
      c.setClipBounds(0, 0, mapW * TILE, mapH * TILE);
      c.centerViewport();
      // 1 on the first frame only; driveRace passes it to updateCamera once and then sets it to 0.
      camera = 1;
      raceTime = 0;
      retired = pitting = false;
      // A full tank is FUEL_LAPS laps of distance in progress units; drive() subtracts speed from
      // it each frame.
      fuel = FUEL_LAPS * lapLength();
      speed = 0;
      // In qualifying only the player is placed, in slot 0; in a race grid[g] takes slot g, which
      // starts at -32 world units for g = 0 and -152 for g = 5.
      for(int g = 0; g < (qualifying ? 1 : CARS); g++)
      {
         int id = qualifying ? 0 : grid[g];
         progress[id] = -((g + 1) * TILE / 2 + 8) << 8;   // half a tile apart, behind the line, off tile edges
         lapsDone[id] = -1;
         lapStart[id] = best[id] = finish[id] = 0;
      }
      pathPoint(progress[0]);
      px = tmpX;
      py = tmpY;
      heading = dir = tmpHeading;
      // Counts the start tile as a lap below zero so that lapsOf(pt, pathLen) gives -1 until the
      // line is crossed. For example, a car on the last path tile starts at pt = -1.
      pt = pathIndex((px >> 8) / TILE, (py >> 8) / TILE) - pathLen;
      show(RACE);
   }

   public final void lapDone(int id, int done)
   {
      // done 0 is the first crossing of the line, which only starts lap timing; from 1 on a whole
      // lap has been timed, and any car's lap can set the track record.
      if(done >= 1)
      {
         int t = raceTime - lapStart[id];
         if(bestLap[track] == 0 || t < bestLap[track])
         {
            bestLap[track] = t;
            bestLapBy[track] = name(id);
         }
         if(best[id] == 0 || t < best[id])
            best[id] = t;
      }
      lapStart[id] = raceTime;
      lapsDone[id] = done;
      // finish is written only once, at the first crossing that reaches raceLaps.
      if(done >= raceLaps && finish[id] == 0)
         finish[id] = raceTime;
   }

   public final int place()
   {
      // One plus the computer cars whose progress is greater; in qualifying it is always 1. The
      // player's progress is counted in whole tiles, while a computer car's is continuous.
      int p = 1;
      for(int id = 1; id < CARS && !qualifying; id++)
         if(progress[id] > progress[0])
            p++;
      return p;
   }

   public final void driveRace(RaceCanvas c)
   {
      // The pause key is checked before anything moves, so a paused frame changes nothing.
      if(RaceCanvas.pressedKeys[17] != 0)
      {
         show(PAUSED);
         return;
      }
      int lap = lapLength();
      for(int id = 1; id < CARS && !qualifying; id++)
      {
         int before = lapsOf(progress[id], lap);
         progress[id] += pace[id];
         if(lapsOf(progress[id], lap) > before)
            lapDone(id, before + 1);
      }
      if(pitting)
      {
         // The player's marker moves 3 pixels a frame within 0..90. While it is within 6 of the
         // car's marker, each frame adds 1/40 of a full tank, capped at full.
         if(RaceCanvas.heldKeys[21] != 0 && fillerX > 0)
            fillerX -= 3;
         if(RaceCanvas.heldKeys[22] != 0 && fillerX < 90)
            fillerX += 3;
         if(c.abs(fillerX - carFillerX) < 6)
            fuel = Math.min(FUEL_LAPS * lap, fuel + FUEL_LAPS * lap / 40);
         if(RaceCanvas.pressedKeys[23] != 0)
         {
            // back onto the road beside the pit
            int tx = (px >> 8) / TILE, ty = (py >> 8) / TILE;
            // The car rejoins at the centre of the first neighbouring loop tile in DX/DY order,
            // facing along the lap; if no neighbour is on the loop the car stays in the pit.
            for(int d = 0; d < 4; d++)
            {
               int k = pathIndex(tx + DX[d], ty + DY[d]);
               if(k >= 0)
               {
                  pathPoint(k * TILE << 8);
                  px = tmpX;
                  py = tmpY;
                  heading = dir = tmpHeading;
                  pitting = false;
                  break;
               }
            }
         }
      }
      else
         drive(c);
      int k = pathIndex((px >> 8) / TILE, (py >> 8) / TILE);
      // step is how many tiles forward the current tile is from pt's tile. Adding 2 * pathLen
      // keeps it non-negative while pt is negative. For example, with pathLen 40, pt -1 and k 0,
      // step is 1.
      int step = (k - pt % pathLen + 2 * pathLen) % pathLen;
      // Only 1 to 3 tiles forward scores, so reversing, stopping, or cutting across grass to a far
      // part of the loop gains nothing.
      if(k >= 0 && step >= 1 && step <= 3)
      {
         int before = lapsOf(pt, pathLen);
         pt += step;
         if(lapsOf(pt, pathLen) > before)
            lapDone(0, before + 1);
      }
      // The player's progress snaps to the start of the tile reached, which is what place() and
      // endRace compare.
      progress[0] = pt * TILE << 8;
      c.updateCamera(px >> 8, py >> 8, camera);
      camera = 0;
      // The race ends as soon as the player finishes, whatever the other cars have done.
      if(finish[0] != 0)
         endRace(c);
   }

   public final void drive(RaceCanvas c)
   {
      // Keys 10 and 12 turn and brake at once, while 21 and 22 only turn.
      boolean left = RaceCanvas.heldKeys[21] != 0 || RaceCanvas.heldKeys[10] != 0;
      boolean right = RaceCanvas.heldKeys[22] != 0 || RaceCanvas.heldKeys[12] != 0;
      boolean brake = RaceCanvas.heldKeys[25] != 0 || RaceCanvas.heldKeys[10] != 0 || RaceCanvas.heldKeys[12] != 0;
      int max = wet ? 1152 : 1280;
      int t = tile((px >> 8) / TILE, (py >> 8) / TILE);
      // Driving onto the pit lane stops the car and starts the refuelling game, with the target
      // placed 20..83 pixels along.
      if(t == 'P')
      {
         pitting = true;
         speed = 0;
         fillerX = 0;
         carFillerX = 20 + (c.nextRandom() & 63);
         return;
      }
      if(t == '.')
      {
         // Off the road the top speed drops to 512 and an empty tank allows 256; a car going
         // faster than the cap loses speed over several frames.
         max = 512;
         if(speed > max)
            c.shakeTimer = 3;
      }
      if(fuel <= 0)
         max = 256;
      // Accelerates by 32 a frame or brakes by 96. Above the cap speed drops by 96 a frame, never
      // below the cap.
      speed += brake ? -96 : 32;
      if(speed > max)
         speed = Math.max(max, speed - 96);
      if(speed < 0)
         speed = 0;
      // Steering only works while the car moves, at 6 of 256 steps a frame.
      if(speed > 0)
      {
         if(left)
            heading -= 6;
         if(right)
            heading += 6;
         heading &= 255;
      }
      int grip = wet ? 3 : 8;
      // The signed difference from dir to heading, in -128..127. For example, heading 10 and dir
      // 250 give 16, so dir moves by the dry grip of 8 to 2; wet grip of 3 makes the car slide
      // longer.
      int turn = ((heading - dir + 128) & 255) - 128;
      dir = (dir + Math.max(-grip, Math.min(grip, turn))) & 255;
      // Cosine is read as the sine a quarter turn on; the position is clamped inside the map.
      px = Math.max(0, Math.min((mapW * TILE << 8) - 1, px + (speed * SineTable.sineTable[(dir + 64) & 255] >> 15)));
      py = Math.max(0, Math.min((mapH * TILE << 8) - 1, py + (speed * SineTable.sineTable[dir] >> 15)));
      // Qualifying uses no fuel.
      if(!qualifying)
         fuel = Math.max(0, fuel - speed);
   }

   public final void retire(RaceCanvas c)
   {
      // Retiring ends the race at once and marks the player as not finished.
      retired = true;
      endRace(c);
   }

   public final void endRace(RaceCanvas c)
   {
      for(int i = 0; i < 4; i++)
         tiles[i] = c.releaseImage(tiles[i]);
      car = c.releaseImage(car);
      cpu = c.releaseImage(cpu);
      if(qualifying)
      {
         // The player qualifies with their best lap, or last if they retired or set no lap. grid
         // is then sorted so the lowest time starts first.
         qualTime[0] = retired || best[0] == 0 ? Integer.MAX_VALUE : best[0];
         sort(grid, qualTime, false);
         show(GRID);
         return;
      }
      int lap = lapLength(), lead = 0;
      int[] key = new int[CARS], order = new int[CARS];
      for(int id = 0; id < CARS; id++)
      {
         order[id] = id;
         // lead is the most laps any car has completed, capped at raceLaps.
         lead = Math.max(lead, Math.min(raceLaps, lapsDone[id]));
         // Finishers get -finish, so an earlier finish ranks higher. Cars still running get
         // progress - MAX_VALUE/2, which is below any finisher.
         key[id] = finish[id] != 0 ? -finish[id] : progress[id] - Integer.MAX_VALUE / 2;   // finishers first
      }
      if(retired)
         key[0] = Integer.MIN_VALUE;
      sort(order, key, true);
      congratulate = false;
      for(int p = 0; p < CARS; p++)
      {
         // a car less than a lap down gets the time it would finish in at its pace
         int id = order[p], down = lead - 1 - lapsDone[id];
         String s = id == 0 && retired ? EnglishText.dnfLabel : finish[id] != 0 || down < 1
            ? time(finish[id] != 0 ? finish[id] : raceTime + (raceLaps * lap - progress[id]) / pace[id])
            : "+" + down + EnglishText.lapsLabel;
         // Points go by place, so POINTS[p] is in step with the sorted order; a retired player
         // scores none.
         if(season && !(id == 0 && retired))
         {
            points[id] += POINTS[p];
            s += " " + POINTS[p];
         }
         results[p] = (p + 1) + " " + name(id) + "\t" + s;
         if(id == 0 && !retired && season && p < 3 && !unlocked[track])
            congratulate = unlocked[track] = true;
      }
      // A season race moves on to the next one. Only an 8-lap quick race the player completes sets
      // that track's quick race record.
      if(season)
         seasonRace++;
      else if(raceLaps == 8 && !retired && (bestQuick[track] == 0 || finish[0] < bestQuick[track]))
         bestQuick[track] = finish[0];
      show(RESULTS);
   }

   // orders ids by their values, the highest first or the lowest first
   public static void sort(int[] ids, int[] value, boolean highest)
   {
      // Exchange sort on the id array, comparing value[id]; with only six entries the n² cost is
      // small.
      for(int i = 0; i < ids.length; i++)
         for(int j = i + 1; j < ids.length; j++)
            if(highest ? value[ids[j]] > value[ids[i]] : value[ids[j]] < value[ids[i]])
            {
               int t = ids[i];
               ids[i] = ids[j];
               ids[j] = t;
            }
   }

   public final void trackSummary(RaceCanvas c)
   {
      // Season race n is always run on track n.
      track = seasonRace;
      // Wet when the low two bits of nextRandom are zero.
      wet = (c.nextRandom() & 3) == 0;
      show(TRACK_SUMMARY);
   }

   public final boolean underway()
   {
      return seasonActive && seasonRace < 16;
   }

   // where Season Results and Congratulations go on to
   public final void afterSeasonRace(RaceCanvas c)
   {
      // Order matters: an unlock is congratulated before anything else. The Congratulations screen
      // calls back here with the flag cleared, and only then does the season end or the session
      // stop. For example, with sessionStart 4 and racesPerSession 4, reaching seasonRace 8
      // returns to the main menu.
      if(congratulate)
      {
         congratulate = false;
         show(CONGRATULATIONS);
      }
      else if(seasonRace == 16)
      {
         seasonActive = false;
         show(SEASON_END);
      }
      else if(seasonRace - sessionStart >= racesPerSession)
         show(MAIN);
      else
         trackSummary(c);
   }

   public final void music(RaceCanvas c)
   {
      // 0 is silence during the race and pause, 2 the results tune, 3 the congratulations and
      // season end tune, and 1 every other menu.
      int want = screen == RACE || screen == PAUSED ? 0 : screen == RESULTS ? 2
         : screen == CONGRATULATIONS || screen == SEASON_END ? 3 : 1;
      // Runs every frame but only acts on a change; setting tune to -1 forces the wanted tune to
      // start again.
      if(want == tune)
         return;
      tune = want;
      if(want == 0)
         c.stopMusic();
      else
      {
         c.playMidi(RaceCanvas.tunes[want - 1]);
         c.playMusic(want == 1 ? 0 : 99);
      }
   }

   public final String[] items()
   {
      // GRID, SEASON_END and any unlisted screen fall through to a single Continue list.
      switch(screen)
      {
      case MAIN: return EnglishText.mainMenuItems;
      case EXIT: case OVERWRITE: return EnglishText.yesNoItems;
      case OPTIONS: return EnglishText.optionsMenuItems;
      case INSTRUCTIONS: return EnglishText.instructionsMenuItems;
      case EDIT_NAMES: return EnglishText.editNamesMenuItems;
      case LAP_RECORDS: return EnglishText.lapRecordsMenuItems;
      case CHOOSE_TRACK: return unlocked[track] ? EnglishText.chooseTrackMenuItems : EnglishText.lockedTrackMenuItems;
      case QUICK_OPTIONS: return EnglishText.quickRaceOptionsMenuItems;
      case QUICK_RACE: return EnglishText.quickRaceMenuItems;
      case SEASON: return underway() ? EnglishText.seasonMenuItems : EnglishText.newSeasonMenuItems;
      case CHOOSE_DRIVER: return EnglishText.chooseDriverMenuItems;
      case TRACK_SUMMARY: return EnglishText.continueBackItems;
      case RESULTS: return season ? EnglishText.leaveSeasonMenuItems : EnglishText.resultsContinueItems;
      case SEASON_RESULTS: return EnglishText.seasonResultsMenuItems;
      case CONGRATULATIONS: return EnglishText.congratulationsMenuItems;
      case PAUSED: return EnglishText.pauseMenuItems;
      }
      return EnglishText.continueItems;
   }

   public final String title()
   {
      String[] t = { EnglishText.mainMenuTitle, EnglishText.exitLabel, EnglishText.optionsTitle,
         EnglishText.instructionsTitle, EnglishText.editNamesTitle, EnglishText.lapRecordsTitle,
         EnglishText.chooseTrackTitle, EnglishText.quickRaceOptionsTitle, EnglishText.quickRaceTitle,
         EnglishText.seasonTitle, EnglishText.seasonTitle, EnglishText.chooseDriverTitle,
         EnglishText.trackSummaryTitle, EnglishText.gridSummaryTitle, EnglishText.raceResultsTitle,
         EnglishText.seasonResultsTitle, EnglishText.congratulationsTitle, EnglishText.seasonEndTitle,
         EnglishText.gamePausedTitle };
      return t[screen];
   }

   public static int linesPerPage()
   {
      // Screen rows left for help text below the title and above the Instructions items. For
      // example, a 12-pixel font with two items gives (128 - 4 - 36) / 12 = 7 lines.
      return (128 - 4 - FONT.getHeight() * (1 + EnglishText.instructionsMenuItems.length)) / FONT.getHeight();
   }

   public final String[] body()
   {
      String conditions = wet ? EnglishText.wetConditionsLabel : EnglishText.dryConditionsLabel;
      String country = EnglishText.countryNames[track];
      String record = EnglishText.lapRecordLabel + time(bestLap[track]);
      // Each path tile counts as 100 m.
      String distance = EnglishText.distanceLabel + pathLen * 100 + "m";
      switch(screen)
      {
      case INSTRUCTIONS:
         String[] lines = new String[linesPerPage()];
         // On the last page, unfilled lines stay null and draw() skips them.
         for(int i = 0; i < lines.length && page * lines.length + i < EnglishText.helpText.length; i++)
            lines[i] = EnglishText.helpText[page * lines.length + i];
         return lines;
      case EDIT_NAMES:
         return new String[] { EnglishText.driverNameLabel + (editIndex + 1), names[editIndex],
            EnglishText.driverNationalityLabel, nationalities[editIndex] };
      case LAP_RECORDS:
         return new String[] { EnglishText.countryNames[page], EnglishText.lapRecordLabel + time(bestLap[page]),
            bestLapBy[page], EnglishText.quickRaceRecordTitle, time(bestQuick[page]) };
      case CHOOSE_TRACK:
         return new String[] { EnglishText.nameLabel + country, record, distance };
      case QUICK_RACE:
         return new String[] { EnglishText.nameLabel + country, laps + EnglishText.lapsLabel, conditions };
      case SEASON:
         if(!underway())
            return null;
         return new String[] { EnglishText.raceLabel + (seasonRace + 1) + " " + EnglishText.toLabel + " "
            + Math.min(16, seasonRace + racesPerSession) };
      case OVERWRITE: return EnglishText.overwriteWarning;
      case CHOOSE_DRIVER: return EnglishText.driverProfiles[driver];
      case TRACK_SUMMARY:
         return new String[] { EnglishText.raceLabel + (seasonRace + 1) + EnglishText.ofLabel + 16,
            EnglishText.nameLabel + country, record, distance, conditions };
      case GRID:
         String[] g = new String[CARS];
         for(int p = 0; p < CARS; p++)
            g[p] = (p + 1) + " " + name(grid[p]) + "\t" + time(qualTime[grid[p]] == Integer.MAX_VALUE ? 0 : qualTime[grid[p]]);
         return g;
      case RESULTS: return results;
      case SEASON_RESULTS: case SEASON_END:
         // Standings are sorted by points, highest first, on a copy of the ids so that grid is
         // left untouched.
         int[] order = { 0, 1, 2, 3, 4, 5 };
         sort(order, points, true);
         String[] s = new String[CARS + 1];
         s[0] = screen == SEASON_END ? "" : EnglishText.afterRaceLabel + seasonRace;
         for(int p = 0; p < CARS; p++)
            s[p + 1] = (p + 1) + " " + name(order[p]) + "\t" + points[order[p]] + " " + EnglishText.pointsLabel;
         return s;
      case CONGRATULATIONS: return EnglishText.podiumMessage;
      }
      return null;
   }

   // s is the item's own string: an item that several menus share acts the same in each
   public final void select(RaceCanvas c, String s)
   {
      // The three option items are matched by reference before the screen switch. Turning sound on
      // sets tune to -1 so music() restarts the current tune next frame.
      if(s == EnglishText.optionsMenuItems[0])
      {
         if(c.musicEnabled != 0)
         {
            c.stopMusic();
            c.musicEnabled = c.effectsEnabled = 0;
         }
         else
         {
            c.musicEnabled = c.effectsEnabled = 1;
            tune = -1;
         }
         return;
      }
      if(s == EnglishText.optionsMenuItems[1])
      {
         int i = 0;
         while(LAP_CHOICES[i] != laps)
            i++;
         // Cycles 3, 5, 8, 12, then back to 3.
         laps = LAP_CHOICES[(i + 1) % LAP_CHOICES.length];
         return;
      }
      if(s == EnglishText.optionsMenuItems[2])
      {
         // Cycles 1..16; 16 % 16 + 1 gives 1.
         racesPerSession = racesPerSession % 16 + 1;
         return;
      }
      switch(screen)
      {
      case MAIN:
         // Main menu rows map by position to these screens.
         int[] next = { CHOOSE_TRACK, SEASON, OPTIONS, LAP_RECORDS, EXIT };
         show(next[item]);
         break;
      case EXIT:
         if(item == 0)
            show(MAIN);
         else
            c.exitRequested = 1;
         break;
      case OPTIONS:
         show(item == 3 ? EDIT_NAMES : item == 4 ? INSTRUCTIONS : MAIN);
         break;
      case INSTRUCTIONS:
         if(item == 0)
            page = (page + 1) % ((EnglishText.helpText.length + linesPerPage() - 1) / linesPerPage());
         else
            show(OPTIONS);
         break;
      case EDIT_NAMES:
         if(item == 0)
         {
            // The box is titled with the item's text and holds up to 16 characters; commandAction
            // stores what is typed when OK is chosen.
            TextBox box = new TextBox(s, names[editIndex], 16, TextField.ANY);
            box.addCommand(new Command("OK", Command.OK, 1));
            box.setCommandListener(this);
            Display.getDisplay(MILEENTRY.instance).setCurrent(box);
         }
         else if(item == 1)
            editIndex = (editIndex + 1) % names.length;
         else
            show(OPTIONS);
         break;
      case LAP_RECORDS:
         if(item == 0)
            page = (page + 1) % 16;
         else
            show(MAIN);
         break;
      case CHOOSE_TRACK:
         if(item == 1)
            track = (track + 1) % 16;
         else if(item == 2)
            show(MAIN);
         else if(unlocked[track])
            show(QUICK_OPTIONS);
         break;
      case QUICK_OPTIONS:
         if(item == 0)
         {
            wet = (c.nextRandom() & 3) == 0;
            show(QUICK_RACE);
         }
         else
            show(CHOOSE_TRACK);
         break;
      case QUICK_RACE:
         if(item == 0)
         {
            season = false;
            // A quick race has no qualifying, so the grid goes back to the player starting last.
            for(int i = 0; i < CARS; i++)
               grid[i] = (i + 1) % CARS;
            setPaces(c);
            startRace(c, false);
         }
         else
            show(QUICK_OPTIONS);
         break;
      case SEASON:
         // Matched by string because this screen shows one of two menus, depending on underway().
         if(s == EnglishText.seasonMenuItems[0])
         {
            sessionStart = seasonRace;
            trackSummary(c);
         }
         else if(s == EnglishText.seasonMenuItems[1])
            show(underway() ? OVERWRITE : CHOOSE_DRIVER);
         else
            show(MAIN);
         break;
      case OVERWRITE:
         show(item == 0 ? SEASON : CHOOSE_DRIVER);
         break;
      case CHOOSE_DRIVER:
         if(item == 0)
         {
            seasonActive = true;
            seasonRace = sessionStart = 0;
            // A new array, so points from the previous season are dropped.
            points = new int[CARS];
            trackSummary(c);
         }
         else if(item == 1)
            driver = (driver + 1) % EnglishText.driverProfiles.length;
         else
            show(SEASON);
         break;
      case TRACK_SUMMARY:
         if(item == 0)
         {
            season = true;
            setPaces(c);
            for(int id = 1; id < CARS; id++)
               qualTime[id] = lapLength() / pace[id] + (c.nextRandom() & 7);
            startRace(c, true);
         }
         else
            show(SEASON);
         break;
      case GRID:
         startRace(c, false);
         break;
      case RESULTS:
         show(season && item == 0 ? SEASON_RESULTS : MAIN);
         break;
      case SEASON_RESULTS: case CONGRATULATIONS:
         if(item == 0)
            afterSeasonRace(c);
         else
            show(SEASON);
         break;
      case SEASON_END:
         show(MAIN);
         break;
      case PAUSED:
         if(item == 0)
            screen = RACE;
         else
            retire(c);
         break;
      }
   }

   public void commandAction(Command command, Displayable displayable)
   {
      // Only the Edit Names TextBox uses this listener; whatever it holds replaces the name being
      // edited, and the canvas is shown again.
      names[editIndex] = ((TextBox)displayable).getString();
      Display.getDisplay(MILEENTRY.instance).setCurrent(RaceCanvas.instance);
   }

   public void update(RaceCanvas c)
   {
      // The layout loads before anything else whenever track changes, so body()'s distance and
      // startRace's path match the chosen track.
      if(loadedTrack != track)
         loadTrack(c);
      music(c);
      if(screen == RACE)
      {
         driveRace(c);
         return;
      }
      String[] items = items();
      // Keys 19 and 20 move the highlight up and down with wraparound, and 23 selects.
      if(RaceCanvas.pressedKeys[19] != 0)
         item = (item + items.length - 1) % items.length;
      if(RaceCanvas.pressedKeys[20] != 0)
         item = (item + 1) % items.length;
      if(RaceCanvas.pressedKeys[23] != 0)
         select(c, items[item]);
   }

   public static void tick(RaceCanvas c)
   {
      GameController g = c.engine;
      if(quitState == 1)
      {
         if(g.screen == RACE)
            g.show(PAUSED);
         // Forcing a restart makes music() start the right tune on the next update.
         g.tune = -1;   // hideNotify stopped the music
         quitState = 0;
      }
      // Counted after each frame and only while racing, so pausing stops the race clock.
      if(g.screen == RACE)
         g.raceTime++;
   }

   // a line "left\tright" has its right part set against the right edge
   static void drawLine(Graphics gr, String line, int y)
   {
      int tab = line.indexOf('\t');
      if(tab >= 0)
      {
         // The right part is drawn at the right edge first. The clip then stops the left text 2
         // pixels short of it, and is reset to the full 128 by 128 screen afterwards.
         String right = line.substring(tab + 1);
         gr.drawString(right, 126, y, Graphics.TOP | Graphics.RIGHT);
         gr.setClip(0, 0, 124 - FONT.stringWidth(right), 128);
         line = line.substring(0, tab);
      }
      gr.drawString(line, 2, y, Graphics.TOP | Graphics.LEFT);
      gr.setClip(0, 0, 128, 128);
   }

   public static void draw(RaceCanvas c)
   {
      GameController g = c.engine;
      // Tells the canvas loop that a frame was drawn.
      c.frameDone = 1;
      if(g.screen == RACE)
      {
         g.drawRace(c);
         return;
      }
      c.fillScreenRect(0, 0, c.screenWidth, c.screenHeight, 0x102040);
      Graphics gr = c.graphics;
      int h = FONT.getHeight();
      gr.setFont(FONT);
      gr.setColor(0xffd000);
      gr.drawString(g.title(), 64, 1, Graphics.TOP | Graphics.HCENTER);
      gr.setColor(0xffffff);
      String[] body = g.body(), items = g.items();
      for(int i = 0; body != null && i < body.length; i++)
         if(body[i] != null)
            drawLine(gr, body[i], h + 3 + i * Math.min(h, (125 - h - items.length * h) / body.length));
      for(int i = 0; i < items.length; i++)
      {
         int y = 127 - (items.length - i) * h;
         String s = items[i];
         // Items ending in ": " show a value: sound on or off for the first option, laps for the
         // second, and racesPerSession for any other.
         if(s.endsWith(": "))
            s += s == EnglishText.optionsMenuItems[0] ? (c.musicEnabled != 0 ? EnglishText.onLabel : EnglishText.offLabel)
               : "" + (s == EnglishText.optionsMenuItems[1] ? g.laps : g.racesPerSession);
         if(i == g.item)
            c.fillScreenRect(0, y, c.screenWidth, h, 0xc02020);
         gr.setColor(0xffffff);
         gr.drawString(s, 64, y, Graphics.TOP | Graphics.HCENTER);
      }
   }

   public final void drawRace(RaceCanvas c)
   {
      c.fillScreenRect(0, 0, c.screenWidth, c.screenHeight, 0x288c28);
      // Draws a 5 by 5 block of tiles starting from the tile where cameraX * 4 / 3 and cameraY * 4
      // / 3 fall, at 3/4 scale.
      int x0 = c.cameraX * 4 / 3 / TILE, y0 = c.cameraY * 4 / 3 / TILE;
      for(int y = y0; y <= y0 + 4; y++)
         for(int x = x0; x <= x0 + 4; x++)
         {
            int t = tile(x, y);
            c.drawSpriteRegion(tiles[t == '#' ? 1 : t == 'S' ? 2 : t == 'P' ? 3 : 0], x * TILE, y * TILE, TILE * 3 / 4, TILE * 3 / 4, 0, 0, 0);
         }
      // Cars are placed at 3/4 of their world position and shifted by 4 to centre the sprite.
      for(int id = 1; id < CARS && !qualifying; id++)
      {
         pathPoint(progress[id]);
         c.drawSprite(cpu, (tmpX >> 8) * 3 / 4 - 4, (tmpY >> 8) * 3 / 4 - 4);
      }
      c.drawSprite(car, (px >> 8) * 3 / 4 - 4, (py >> 8) * 3 / 4 - 4);
      int h = FONT.getHeight(), full = FUEL_LAPS * lapLength();
      c.fillScreenRect(0, 0, c.screenWidth, h + 1, 0);
      Graphics gr = c.graphics;
      gr.setFont(FONT);
      gr.setColor(0xffffff);
      // The shown lap is clamped to 1..raceLaps, so it reads 1 before the line is crossed and
      // never goes past the last lap.
      drawLine(gr, EnglishText.lapsLabel.trim() + " " + Math.max(1, Math.min(raceLaps, lapsDone[0] + 1)) + "/" + raceLaps
         + "  " + place() + "/" + (qualifying ? 1 : CARS) + "\t" + time(raceTime), 0);
      if(!qualifying)
      {
         c.fillScreenRect(2, 122, 40, 4, 0);
         // A 40-pixel fuel bar that turns red under a quarter tank.
         c.fillScreenRect(2, 122, (int)((long)fuel * 40 / full), 4, fuel * 4 < full ? 0xff2020 : 0xffd000);
      }
      if(pitting)
      {
         c.fillScreenRect(10, 70, 108, 40, 0);
         // Red marks the car's filler target, yellow the player's marker; fuel is filled only
         // while they overlap, shown on a 100-pixel green bar.
         c.fillScreenRect(14 + carFillerX, 76, 10, 10, 0xdc1414);
         c.fillScreenRect(14 + fillerX, 92, 10, 10, 0xffd000);
         c.fillScreenRect(14, 104, (int)((long)fuel * 100 / full), 3, 0x20c020);
      }
   }
}
