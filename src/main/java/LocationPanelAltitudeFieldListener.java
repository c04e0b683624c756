/*
 * Each key release calls storeValue(12) on the LocationPanel, so the field is stored after every
 * keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class LocationPanelAltitudeFieldListener extends KeyAdapter
{
	private final LocationPanel panel;

	public void keyReleased(KeyEvent e)
	{
		panel.storeValue(12);
	}


	LocationPanelAltitudeFieldListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
