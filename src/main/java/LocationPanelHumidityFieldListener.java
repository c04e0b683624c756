/*
 * Each key release calls storeValue(20) on the LocationPanel, so the field is stored after every
 * keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class LocationPanelHumidityFieldListener extends KeyAdapter
{
	private final LocationPanel panel;

	public void keyReleased(KeyEvent e)
	{
		panel.storeValue(20);
	}


	LocationPanelHumidityFieldListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
