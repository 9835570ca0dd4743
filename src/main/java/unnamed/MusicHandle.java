package unnamed;

import javax.microedition.media.Player;

public final class MusicHandle {

	/**
	 * Public and non-final, so any holder of this handle may reassign the Player.
	 */
	public Player player;

}
