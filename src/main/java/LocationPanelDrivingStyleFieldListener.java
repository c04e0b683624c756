import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Each key release stores driving-style percentage 'd' for this field's index (10*row + column).
 */
final class LocationPanelDrivingStyleFieldListener extends KeyAdapter
{
	private final LocationPanel panel;
	private final int index;

	/**
	 * The index is fixed at construction, so each field needs its own listener.
	 */
	public void keyReleased(KeyEvent e)
	{
		panel.storePercentage('d', index);
	}


	LocationPanelDrivingStyleFieldListener(int index, LocationPanel panel)
	{
		this.index = index;
		this.panel = panel;
	}
}
