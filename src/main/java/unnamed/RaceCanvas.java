/*
 * Full-screen canvas that runs the game loop on its own thread and supplies the drawing, camera,
 * input, sound and resource helpers that the controller calls. run() calls engine.update and then
 * repeats timed frames, each of which samples keys, repaints synchronously and sleeps. This
 * continues until frameDone turns nonzero, then GameController.tick is called, and the whole cycle
 * repeats until exitRequested is set. paint() stores the Graphics in a field and hands control to
 * GameController.draw, so the draw helpers only have a valid context during a paint. updateCamera
 * writes the shared camera, offset and clip state, and the sprite methods subtract it to get
 * screen positions.
 */
package unnamed;

import MILE.MILEENTRY;

import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;

public final class RaceCanvas extends FullCanvas implements Runnable
{
   /**
    * Created when the class loads, so the constructor and its GameController exist before any
    * caller touches the instance.
    */
   public static RaceCanvas instance = new RaceCanvas();
   /**
    * Holds the loop thread started by start(); each call to start() replaces it with a new thread.
    */
   private static volatile Thread thread = null;
   public GameController engine;
   /**
    * run() keeps looping while this is 0; any nonzero value ends the loop after the current tick,
    * and then MILEENTRY.quit() is called.
    */
   public int exitRequested = 0;
   /**
    * Reset to 0 before each frame wait; the frame loop in run() repeats until something sets it
    * nonzero.
    */
   public int frameDone = 0;
   /**
    * Target frames per second; a frame is due once more than 1000 / frameRate ms have passed,
    * which is more than 71 ms at 14 by integer division.
    */
   public int frameRate = 14;
   /**
    * Measured as 1000 / elapsed ms and never allowed below 1.
    */
   public int fps = 0;
   public int frameCount;
   /**
    * Linear congruential state advanced by nextRandom; the fixed start value makes the sequence
    * the same on every run.
    */
   public int seed = 564356;
   /**
    * Set by paint; it is null until the first paint, so the draw helpers need a paint in progress.
    */
   public Graphics graphics;
   public int screenWidth = 128;
   public int screenHeight = 128;
   /**
    * Screen position of the viewport's top-left corner, added to every sprite's screen coordinate.
    */
   public int offsetX = 0;
   public int offsetY = 0;
   /**
    * Camera limits in 3/4-scaled units, set by setClipBounds; updateCamera keeps cameraX between
    * clipMinX and clipMaxX - viewportWidth.
    */
   public int clipMaxX = 0;
   public int clipMinX = 0;
   public int viewportWidth = 128;
   public int clipMaxY = 0;
   public int clipMinY = 0;
   public int viewportHeight = 128;
   /**
    * Top-left of the view in scaled world units; the sprite methods subtract it.
    */
   public int cameraX = 0;
   public int cameraY = 0;
   /**
    * While positive, updateCamera jitters the camera and counts this down by one per call.
    */
   public int shakeTimer = 0;
   /**
    * Running estimate of image memory: loadImage adds width * height * 2 per image, and nothing
    * here subtracts it.
    */
   public int memoryUsed = 0;
   /**
    * Offsets eased toward the sine wobble in camera modes 256..511 and set directly in modes 512
    * and up.
    */
   public int swayX;
   public int swayY;
   /**
    * Nonzero mirrors sprites horizontally across the screen width.
    */
   public int mirrored;
   public int effectsEnabled;
   /**
    * A value of 0 turns playMusic and stopMusic into no-ops.
    */
   public int musicEnabled;
   public MusicHandle music;
   /**
    * keyPressed and keyReleased write slots 0..18 of keys, 1 while a key is down. updateKeys fills
    * combined slots 19..28 in heldKeys and prevKeys and also widens slot 18 there.
    */
   public static int[] keys = new int[29];
   /**
    * prevKeys holds the previous frame's states and heldKeys the current frame's; pressedKeys is 1
    * only on the frame a slot goes from 0 to nonzero.
    */
   public static int[] prevKeys = new int[29];
   public static int[] heldKeys = new int[29];
   public static int[] pressedKeys = new int[29];
   /**
    * Base paths without an extension; playMidi appends .mid.
    */
   public static String[] tunes;

   static
   {
      tunes = new String[] { "/D/f1", "/D/f2", "/D/f3" };
   }

    public RaceCanvas() {
        this.swayX = 0;
        this.swayY = 0;
        this.effectsEnabled = 1;
        this.musicEnabled = 1;
        this.engine = new GameController();
    }

   public final void start()
   {
      // Each call starts another thread running run(), so calling it twice would run two loops
      // over the same shared state.
      thread = new Thread(this);
      thread.start();
   }

   public final void yieldThread()
   {
      Thread.yield();
   }

   public static final void sleepMillis(int ms)
   {
      try
      {
         Thread.sleep(ms);
      }
      catch (Exception e)
      {
      }
   }

   public final void showNotify()
   {
   }

   public final void hideNotify()
   {
      // Raises quitState from 0 to 1 and leaves any other value alone.
      if(GameController.quitState == 0)
         GameController.quitState = 1;
      // Stops the music and the three sound players. Any exception, such as from a null player,
      // ends the stopping early but is swallowed, so clearKeys still runs.
      try
      {
         stopMusic();
         engine.sounds[0].player.stop();
         engine.sounds[1].player.stop();
         engine.sounds[2].player.stop();
      }
      catch (Exception e)
      {
      }

      // Clears the raw key states so no key reads as held after the canvas is hidden.
      clearKeys();
   }

   public final void run()
   {
      long lastTime = 0L;
      boolean needFps = true;

      // Sound handles are created on the loop thread before the first frame.
      loadSounds();
      while(exitRequested == 0)
      {
         engine.update(this);
         // Spins until frameDone is nonzero; each pass either renders a due frame or takes one fps
         // sample and keeps waiting.
         for(frameDone = 0; frameDone == 0; )
         {
            long time;

            // A frame is due after more than 1000 / frameRate ms. For example, at 14 that means
            // more than 71 ms, and 80 ms elapsed gives fps = 1000 / 80 = 12.
            if(((time = System.currentTimeMillis()) - lastTime) > 1000 / frameRate)
            {
               if(needFps)
               {
                  // Skips the division when two readings fall in the same millisecond.
                  if(time - lastTime != 0L)
                     fps = (int)(1000L / (time - lastTime));
                  if(fps == 0)
                     fps = 1;
               }
               // Keys are sampled right before the repaint, so each painted frame sees one
               // consistent key snapshot.
               updateKeys();
               repaint();
               // serviceRepaints blocks until paint finishes, so the frame is fully drawn before
               // the sleep.
               serviceRepaints();
               try
               {
                  Thread.sleep(30L);
                  Thread.yield();
               }
               catch (Exception e)
               {
               }
               lastTime = time;
               frameCount++;
               // Re-arms the single fps sample for the next waiting period.
               needFps = true;
            }
            else
            if(needFps)
            {
               // On the first pass that is not yet due, fps is estimated from the partial elapsed
               // time and is not measured again until a frame renders.
               if(time - lastTime != 0L)
                  fps = (int)(1000L / (time - lastTime));
               if(fps == 0)
                  fps = 1;
               needFps = false;
            }
         }
         // Called once per completed frame wait, after frameDone turns nonzero.
         GameController.tick(this);
      }
      // Reached only once exitRequested is nonzero.
      MILEENTRY.quit();
   }
   public final void paint(Graphics graphics)
    {
        // Kept so that the drawing helpers called from GameController.draw use this paint's
        // context.
        this.graphics = graphics;
        GameController.draw(this);
    }
   public final int nextRandom()
   {
      // Int arithmetic wraps modulo 2^32, and Java's truncating division keeps the sign, so
      // results range from -32767 to 32767 rather than 0 to 32767.
      seed = seed * 1103515245 + 12345;
      return seed / 65536 % 32768;
   }

   public final int abs(int val)
   {
      // Integer.MIN_VALUE has no positive counterpart and is returned unchanged.
      if(val < 0)
         val = -val;
      return val;
   }
   
   public final void centerViewport()
    {
        // The viewport is set to the full screen, so both offsets come out 0, e.g. (128 - 128) >>
        // 1 = 0.
        this.viewportWidth = this.screenWidth;
        this.viewportHeight = this.screenHeight;
        this.offsetX = this.screenWidth - this.viewportWidth >> 1;
        this.offsetY = this.screenHeight - this.viewportHeight >> 1;
    }

   public final void setClipBounds(int clipLeft, int clipTop, int clipRight, int clipBottom)
   {
      // Scales the bounds by 3/4 into camera units, truncating toward zero; a right edge of 1000
      // becomes 750.
      clipMinX = clipLeft * 3 / 4;
      clipMinY = clipTop * 3 / 4;
      clipMaxX = clipRight * 3 / 4;
      clipMaxY = clipBottom * 3 / 4;
   }

    // Mode 0 eases halfway, 1 snaps, 2 follows slowly; 256..511 and 512+ add a sine-based sway
    public final void updateCamera(final int targetX, final int targetY, final int cameraMode) {
        int wobbleX = 0;
        int wobbleY = 0;
        int targetCamX = 0;
        int targetCamY = 0;
        // The target is scaled by 3/4 like the clip bounds, so 200 becomes 150.
        final int focusX = targetX * 3 / 4;
        final int focusY = targetY * 3 / 4;

        // The low 8 bits of the mode pick the wobble phase. X is the negated table entry and Y
        // reads 64 entries further on; both are shifted right by 10, with the negation applied
        // before the shift.
        if (cameraMode >= 256 && cameraMode < 512) {
            wobbleX = -SineTable.sineTable[cameraMode - 256 & 0xFF] >> 10;
            wobbleY = SineTable.sineTable[cameraMode - 256 + 64 & 0xFF] >> 10;
        }
        if (cameraMode >= 512) {
            wobbleX = -SineTable.sineTable[cameraMode - 512 & 0xFF] >> 10;
            wobbleY = SineTable.sineTable[cameraMode - 512 + 64 & 0xFF] >> 10;
        }

        // Places the camera's left edge half a viewport left of the focus; focus 150 with width
        // 128 gives 86.
        targetCamX = focusX - (this.viewportWidth >> 1);
        if (cameraMode == 1) {
            this.cameraX = targetCamX;
            this.swayX = 0;
        }
        else if (cameraMode == 2) {
            // Halves the gap while it exceeds 8, then creeps one unit per call; going from 0
            // toward 20, the camera moves to 10, then 15, then 16, 17 and so on up to 20.
            if (this.abs(targetCamX - this.cameraX) > 8) {
                this.cameraX = this.cameraX + targetCamX >> 1;
            }
            else if (targetCamX > this.cameraX) {
                ++this.cameraX;
            }
            else if (targetCamX < this.cameraX) {
                --this.cameraX;
            }
        }
        else if (cameraMode == 0) {
            // Computes (cameraX + targetCamX) >> 1, because + binds tighter than >>; going from 10
            // toward 30 gives 20. The shift rounds toward negative infinity.
            this.cameraX = this.cameraX + targetCamX >> 1;
        }
        else if (cameraMode >= 256 && cameraMode < 512) {
            // Three paired steps move swayX at most 3 units per call toward the wobble; going from
            // 0 toward 5, it reaches 3 on this call and 5 on the next.
            if (wobbleX > this.swayX) {
                ++this.swayX;
            }
            if (wobbleX < this.swayX) {
                --this.swayX;
            }
            if (wobbleX > this.swayX) {
                ++this.swayX;
            }
            if (wobbleX < this.swayX) {
                --this.swayX;
            }
            if (wobbleX > this.swayX) {
                ++this.swayX;
            }
            if (wobbleX < this.swayX) {
                --this.swayX;
            }
            this.cameraX = targetCamX - this.swayX;
        }
        else if (cameraMode >= 512) {
            // Modes 512 and up apply the wobble at once instead of easing toward it.
            this.swayX = wobbleX;
            this.cameraX = targetCamX - wobbleX;
        }
        if (this.shakeTimer > 0) {
            // nextRandom() % 3 lies in -2..2, so this adds 0 to 4 to cameraX.
            this.cameraX -= this.nextRandom() % 3 - 2;
        }
        // The upper clamp runs first, so when the clip range is narrower than the viewport, the
        // lower clamp wins and cameraX ends at clipMinX.
        if (this.cameraX > this.clipMaxX - this.viewportWidth) {
            this.cameraX = this.clipMaxX - this.viewportWidth;
        }
        if (this.cameraX < this.clipMinX) {
            this.cameraX = this.clipMinX;
        }
        targetCamY = focusY - (this.viewportHeight >> 1);
        if (cameraMode == 1) {
            this.cameraY = targetCamY;
            this.swayY = 0;
        }
        else if (cameraMode == 2) {
            if (this.abs(targetCamY - this.cameraY) > 8) {
                this.cameraY = this.cameraY + targetCamY >> 1;
            }
            else if (targetCamY > this.cameraY) {
                ++this.cameraY;
            }
            else if (targetCamY < this.cameraY) {
                --this.cameraY;
            }
        }
        else if (cameraMode == 0) {
            this.cameraY = this.cameraY + targetCamY >> 1;
        }
        else if (cameraMode >= 256 && cameraMode < 512) {
            if (wobbleY > this.swayY) {
                ++this.swayY;
            }
            if (wobbleY < this.swayY) {
                --this.swayY;
            }
            if (wobbleY > this.swayY) {
                ++this.swayY;
            }
            if (wobbleY < this.swayY) {
                --this.swayY;
            }
            if (wobbleY > this.swayY) {
                ++this.swayY;
            }
            if (wobbleY < this.swayY) {
                --this.swayY;
            }
            this.cameraY = targetCamY - this.swayY;
        }
        else if (cameraMode >= 512) {
            this.swayY = wobbleY;
            this.cameraY = targetCamY - wobbleY;
        }
        if (this.shakeTimer > 0) {
            // nextRandom() % 4 lies in -3..3, so this adds 0 to 6 to cameraY.
            this.cameraY -= this.nextRandom() % 4 - 3;
        }
        if (this.cameraY > this.clipMaxY - this.viewportHeight) {
            this.cameraY = this.clipMaxY - this.viewportHeight;
        }
        if (this.cameraY < this.clipMinY) {
            this.cameraY = this.clipMinY;
        }
        // Counted down once per call, after both axes, so each unit of shakeTimer shakes one
        // update.
        if (this.shakeTimer > 0) {
            --this.shakeTimer;
        }
    }

    /**
     * Computes the screen position as world position minus camera plus viewport offset. When
     * mirrored, x is reflected across screenWidth and drawn flipped, so screen x 10 for a 16-wide
     * sprite on a 128-wide screen becomes 102.
     */
    public final void drawSprite(final SpriteFrame frameSprite, final int spriteX, final int spriteY) {
        if (this.mirrored == 0) {
            this.drawImage(frameSprite, this.offsetX + spriteX - this.cameraX, this.offsetY + spriteY - this.cameraY);
        }
        else {
            this.drawImageRegion(frameSprite, this.screenWidth - (this.offsetX + spriteX - this.cameraX) - frameSprite.width, this.offsetY + spriteY - this.cameraY, frameSprite.width, frameSprite.height, 0, 0, 1);
        }
    }

    /**
     * Unmirrored, the world position is scaled by 3/4. Mirrored, the position is used unscaled,
     * while the size and source offsets are scaled by 3/4 and flag bit 0 is toggled.
     */
    public final void drawSpriteRegion(final SpriteFrame frameSprite, final int spriteX, final int spriteY, final int drawWidth, final int drawHeight, final int regionX, final int regionY, final int flags) {
        if (this.mirrored == 0) {
            this.drawImageRegion(frameSprite, this.offsetX + spriteX * 3 / 4 - this.cameraX, this.offsetY + spriteY * 3 / 4 - this.cameraY, drawWidth, drawHeight, regionX, regionY, flags);
        }
        else {
            this.drawImageRegion(frameSprite, this.offsetX + spriteX - this.cameraX, this.offsetY + spriteY - this.cameraY, drawWidth * 3 / 4, drawHeight * 3 / 4, regionX * 3 / 4, regionY * 3 / 4, flags ^ 0x1);
        }
    }

    // flags bit 0 flips horizontally, bit 1 vertically; skipped when no corner lies on screen
    public final void drawImageRegion(final SpriteFrame img, int destX, final int destY, final int drawWidth, final int drawHeight, int srcX, int srcY, final int flags) {
        // Wraps the current paint's Graphics so flipped images can be drawn.
        final DirectGraphics dg = DirectUtils.getDirectGraphics(this.graphics);
        int mode = 0;
        boolean skip = true;
        if (img == null) {
            return;
        }
        if (img.frameImage == null) {
            return;
        }
        // A flip mirrors the whole image, so the source offset is mirrored too. With width 64,
        // srcX 0 and drawWidth 16, srcX becomes 48, whose flipped columns are the original first
        // 16.
        if ((flags & 0x1) == 0x1) {
            mode |= DirectGraphics.FLIP_HORIZONTAL;
            srcX = img.width - srcX - drawWidth;
        }
        if ((flags & 0x2) == 0x2) {
            mode |= DirectGraphics.FLIP_VERTICAL;
            srcY = img.height - srcY - drawHeight;
        }
        if (destX >= 0 && destX < this.screenWidth && destY >= 0 && destY < this.screenHeight) {
            skip = false;
        }
        if (destX + drawWidth >= 0 && destX + drawWidth < this.screenWidth && destY + drawHeight >= 0 && destY + drawHeight < this.screenHeight) {
            skip = false;
        }
        if (destX >= 0 && destX < this.screenWidth && destY + drawHeight >= 0 && destY + drawHeight < this.screenHeight) {
            skip = false;
        }
        if (destX + drawWidth >= 0 && destX + drawWidth < this.screenWidth && destY >= 0 && destY < this.screenHeight) {
            skip = false;
        }
        if (skip) {
            return;
        }
        // The clip limits drawing to the destination rectangle, so drawing the whole image at
        // destX - srcX, destY - srcY shows only the chosen region. The clip stays set afterwards.
        this.graphics.setClip(destX, destY, drawWidth, drawHeight);
        this.graphics.clipRect(destX, destY, drawWidth, drawHeight);
        if (mode != 0) {
            dg.drawImage(img.frameImage, destX - srcX, destY - srcY, Graphics.TOP | Graphics.LEFT, mode);
        }
        else {
            this.graphics.drawImage(img.frameImage, destX - srcX, destY - srcY, Graphics.TOP | Graphics.LEFT);
        }
    }

    public final void drawImage(final SpriteFrame img, final int destX, final int destY) {
        if (img == null) {
            return;
        }
        if (img.frameImage == null) {
            return;
        }
        // Clips to the image's own bounds, since an earlier region draw may have left a narrower
        // clip.
        this.graphics.setClip(destX, destY, img.width, img.height);
        this.graphics.clipRect(destX, destY, img.width, img.height);
        this.graphics.drawImage(img.frameImage, destX, destY, Graphics.TOP | Graphics.LEFT);
    }

   public final void fillScreenRect(int x, int y, int w, int h, int color)
   {
      // Resets the clip to the full screen first, because the sprite methods leave their clip in
      // place.
      graphics.setClip(0, 0, screenWidth, screenHeight);
      graphics.setColor(color);
      graphics.fillRect(x, y, w, h);
   }

   public final void flushFrame()
   {
      // Forces a paint now; serviceRepaints returns only after the pending paint has run.
      repaint();
      serviceRepaints();
      Thread.yield();
   }

   public final void loadSounds()
   {
      // Handles are created only when slot 0 is empty, so later calls keep the existing ones.
      if(engine.sounds[0] == null)
      {
         engine.sounds[0] = createSound(0, "/sound/A.amr");
         engine.sounds[1] = createSound(1, "/sound/l1.amr");
         engine.sounds[2] = createSound(2, "/sound/l2.amr");
      }
   }

   public final void playMidi(String fileName)
   {
      // Stops and closes the previous player before replacing it, ignoring any failures.
      if(music != null && music.player != null)
      {
         try
         {
            music.player.stop();
            music.player.close();
         }
         catch (Exception e)
         {
         }
         music.player = null;
      }
      music = new MusicHandle();
      // On any failure the message is printed and music keeps a null player, which makes playMusic
      // and stopMusic do nothing.
      try
      {
         InputStream is = getClass().getResourceAsStream(fileName + ".mid");
         music.player = Manager.createPlayer(is, "audio/midi");
         // Prefetched and rewound here so that playMusic can start playback without loading.
         music.player.prefetch();
         music.player.realize();
         music.player.setMediaTime(0L);
         is.close();
      }
      catch (Exception ex)
      {
         System.out.println("PlayTune: " + ex.getMessage());
      }
   }

   // loopMode 99 plays the tune once; any other value loops it
   public final void playMusic(int loopMode)
   {
      if(musicEnabled == 0)
         return;
      // Stopping first lets setLoopCount succeed, since the media API rejects it on a started
      // player; a loop count of -1 repeats until stopped.
      stopMusic();
      if(music != null && music.player != null)
      {
         try
         {
            if(loopMode == 99)
            {
               music.player.setLoopCount(1);
            }
            else
               music.player.setLoopCount(-1);
            music.player.start();
         }
         catch (Exception e)
         {}
         
      }
   }

   public final void stopMusic()
   {
      // With music disabled, nothing is stopped, even if a player is running.
      if(musicEnabled == 0)
         return;
      if(music == null || music.player == null)
         return;
      try
      {
         music.player.stop();
      }
      catch (Exception e)
      {
      }
   }

   public final MusicHandle createSound(int idx, String name)
   {
      // Stores a fresh handle in the slot and returns that same object.
      engine.sounds[idx] = new MusicHandle();
      return engine.sounds[idx];
   }

   // Combines keypad and soft-key states into shared slots and marks keys newly pressed this frame
   public static final void updateKeys()
   {
      // prevKeys takes the previous frame's held states, including the combined slots.
      for(int i = 0; i < 29; i++)
         prevKeys[i] = heldKeys[i];

      prevKeys[19] = heldKeys[0] | heldKeys[5];
      prevKeys[20] = heldKeys[1] | heldKeys[11];
      prevKeys[21] = heldKeys[2] | heldKeys[7];
      prevKeys[22] = heldKeys[3] | heldKeys[9];
      prevKeys[23] = heldKeys[8] | heldKeys[18] | heldKeys[16];
      prevKeys[18] = heldKeys[8] | heldKeys[18];
      prevKeys[25] = heldKeys[11];
      prevKeys[26] = heldKeys[14];
      prevKeys[24] = heldKeys[13];
      prevKeys[27] = heldKeys[4];
      prevKeys[28] = heldKeys[6];

      for(int i = 0; i < 29; i++)
         heldKeys[i] = keys[i];

      // Combined slots OR alternative keys together, so keys[7] being down sets heldKeys[21]. Slot
      // 18 is widened to include keys[8], and slots 24..28 copy single keys.
      heldKeys[19] = keys[0] | keys[5];
      heldKeys[20] = keys[1] | keys[11];
      heldKeys[21] = keys[2] | keys[7];
      heldKeys[22] = keys[3] | keys[9];
      heldKeys[23] = keys[8] | keys[18] | keys[16];
      heldKeys[18] = keys[8] | keys[18];
      heldKeys[25] = keys[11];
      heldKeys[26] = keys[14];
      heldKeys[24] = keys[13];
      heldKeys[27] = keys[4];
      heldKeys[28] = keys[6];

      // A slot counts as pressed only on the frame it changes from 0 to nonzero: held 0 then 1
      // gives pressedKeys 1, and held 1 then 1 gives 0.
      for(int i = 0; i < 29; i++)
         if(heldKeys[i] != 0 && prevKeys[i] == 0)
         {
            pressedKeys[i] = 1;
         }
         else
            pressedKeys[i] = 0;
   }

   public static final void clearKeys()
   {
      // Only raw slots 0..23 are cleared; slots 24..28 are rebuilt from raw slots on the next
      // updateKeys.
      keys[0] = 0;
      keys[1] = 0;
      keys[2] = 0;
      keys[3] = 0;
      keys[18] = 0;
      keys[16] = 0;
      keys[17] = 0;
      keys[4] = 0;
      keys[5] = 0;
      keys[6] = 0;
      keys[7] = 0;
      keys[8] = 0;
      keys[9] = 0;
      keys[10] = 0;
      keys[11] = 0;
      keys[12] = 0;
      keys[13] = 0;
      keys[14] = 0;
      keys[15] = 0;
      keys[19] = 0;
      keys[20] = 0;
      keys[21] = 0;
      keys[22] = 0;
      keys[23] = 0;
   }

   public final void keyPressed(int code)
   {
      // Maps each code to one raw slot and ignores unlisted codes; negative codes use slots 0..3
      // and 16..18, and keypad keys use slots 4..15.
      switch(code)
      {
      case -7:
         keys[17] = 1;
         break;

      case -6:
         keys[16] = 1;
         break;

      case -5:
         keys[18] = 1;
         break;

      case -4:
         keys[3] = 1;
         break;

      case -3:
         keys[2] = 1;
         break;

      case -2:
         keys[1] = 1;
         break;

      case -1:
         keys[0] = 1;
         break;

      case KEY_POUND:
         keys[15] = 1;
         break;

      case KEY_STAR:
         keys[14] = 1;
         break;

      case KEY_NUM0:
         keys[13] = 1;
         break;

      case KEY_NUM1:
         keys[4] = 1;
         break;

      case KEY_NUM2:
         keys[5] = 1;
         break;

      case KEY_NUM3:
         keys[6] = 1;
         break;

      case KEY_NUM4:
         keys[7] = 1;
         break;

      case KEY_NUM5:
         keys[8] = 1;
         break;

      case KEY_NUM6:
         keys[9] = 1;
         break;

      case KEY_NUM7:
         keys[10] = 1;
         break;

      case KEY_NUM8:
         keys[11] = 1;
         break;

      case KEY_NUM9:
         keys[12] = 1;
         break;
      }
   }

   public final void keyReleased(int code)
   {
      // Mirrors keyPressed slot for slot, writing 0 instead of 1.
      switch(code)
      {
      case -7:
         keys[17] = 0;
         break;

      case -6:
         keys[16] = 0;
         break;

      case -5:
         keys[18] = 0;
         break;

      case -4:
         keys[3] = 0;
         break;

      case -3:
         keys[2] = 0;
         break;

      case -2:
         keys[1] = 0;
         break;

      case -1:
         keys[0] = 0;
         break;

      case KEY_POUND:
         keys[15] = 0;
         break;

      case KEY_STAR:
         keys[14] = 0;
         break;

      case KEY_NUM0:
         keys[13] = 0;
         break;

      case KEY_NUM1:
         keys[4] = 0;
         break;

      case KEY_NUM2:
         keys[5] = 0;
         break;

      case KEY_NUM3:
         keys[6] = 0;
         break;

      case KEY_NUM4:
         keys[7] = 0;
         break;

      case KEY_NUM5:
         keys[8] = 0;
         break;

      case KEY_NUM6:
         keys[9] = 0;
         break;

      case KEY_NUM7:
         keys[10] = 0;
         break;

      case KEY_NUM8:
         keys[11] = 0;
         break;

      case KEY_NUM9:
         keys[12] = 0;
         break;
      }
   }

   public final int readResource(String path, byte[] buf)
   {
      // Fills buf from the start until it is full or the stream ends and returns the bytes read.
      // It returns 0 when the resource is missing and the count so far if reading throws. A
      // 100-byte resource read into a 64-byte buffer returns 64, and the rest is never read.
      int count = 0;
      int bytesRead = 0;
      try
      {
         InputStream is;
         if((is = getClass().getResourceAsStream(path)) == null)
            return 0;
         DataInputStream dis = new DataInputStream(is);
         do
         {
            count = dis.read(buf, bytesRead, buf.length - bytesRead);
            if(count != -1)
               bytesRead += count;
         }
         while(count != -1 && bytesRead < buf.length);
         dis.close();
         return bytesRead;
      }
      catch (Exception e)
      {
         System.out.println("Error: " + e.getMessage());
      }
      return bytesRead;
   }

   public final SpriteFrame loadImage(SpriteFrame oldImg, String path)
    {
        // A non-null argument is returned as is, so callers can pass their current field and load
        // each image only once.
        if (oldImg != null) {
            return oldImg;
        }
        SpriteFrame newImg;
        try {
            newImg = new SpriteFrame();
            newImg.frameImage = Image.createImage(path + ".png");
        }
        catch (Exception ex) {
            System.out.println("Failed to load image: " + path + ".png");
            ex.printStackTrace();
            // On failure, returns null and adds nothing to memoryUsed.
            return null;
        }
        newImg.width = newImg.frameImage.getWidth();
        newImg.height = newImg.frameImage.getHeight();
        // Counts two bytes per pixel, so a 32 by 16 image adds 1024.
        this.memoryUsed += newImg.width * newImg.height * 2;
        return newImg;
    }

   public final SpriteFrame loadImageCached(SpriteFrame oldImg, String path, int x, int y)
    {
        return this.loadImage(oldImg, path);
    }

   public final SpriteFrame releaseImage(SpriteFrame img)
    {
        // Always returns null, so callers can drop their reference with img = releaseImage(img).
        return null;
    }
}
