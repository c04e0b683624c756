import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Each key release stores percentage 'd' for the fixed row index.
 */
final class LocationPanel$33 extends KeyAdapter
{
	private final LocationPanel panel;
	private final int index;

	public void keyReleased(KeyEvent e)
	{
		panel.storePercentage('d', index);
	}


	LocationPanel$33(int index, LocationPanel panel)
	{
		this.index = index;
		this.panel = panel;
	}
}
