/*
 * Each key release calls storeValue(22) on the LocationPanel, so the field is stored after every
 * keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class LocationPanelTemperatureFieldListener extends KeyAdapter
{
	private final LocationPanel panel;

	public void keyReleased(KeyEvent e)
	{
		panel.storeValue(22);
	}


	LocationPanelTemperatureFieldListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
