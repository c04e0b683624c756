import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Each key release stores percentage 's' for the fixed row index.
 */
final class LocationPanel$34 extends KeyAdapter
{
	private final LocationPanel panel;
	private final int index;

	public void keyReleased(KeyEvent e)
	{
		panel.storePercentage('s', index);
	}


	LocationPanel$34(int index, LocationPanel panel)
	{
		this.index = index;
		this.panel = panel;
	}
}
