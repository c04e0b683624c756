import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Each key release stores soak-time percentage 's' for this field's index (its column in the single row).
 */
final class LocationPanelSoakTimeFieldListener extends KeyAdapter
{
	private final LocationPanel panel;
	private final int index;

	/**
	 * The index is fixed at construction, so each soak-time field needs its own listener.
	 */
	public void keyReleased(KeyEvent e)
	{
		panel.storePercentage('s', index);
	}


	LocationPanelSoakTimeFieldListener(int index, LocationPanel panel)
	{
		this.index = index;
		this.panel = panel;
	}
}
