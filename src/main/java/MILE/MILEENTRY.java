/*
 * MIDlet entry point: on start it records itself in a static field, starts the shared race canvas
 * and makes it the current display, and quit() later ends the application through that field.
 */
package MILE;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.RaceCanvas;

public class MILEENTRY extends MIDlet 
{
	public static MILEENTRY instance;

	public final void startApp() throws MIDletStateChangeException
	{
		// Stored first so the static quit() can reach this MIDlet.
		instance = this;

		RaceCanvas.instance.start();
		Display.getDisplay(this).setCurrent(RaceCanvas.instance);
	}

	public final void destroyApp(boolean bUnconditional) throws MIDletStateChangeException
	{
		
	}

	public final void pauseApp()
	{
		
	}

	public static final void quit()
	{
		instance.notifyDestroyed();
		instance = null;
	}
}
