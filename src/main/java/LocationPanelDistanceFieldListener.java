/*
 * Each key release calls storeValue(13) on the LocationPanel, so the field is stored after every
 * keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class LocationPanelDistanceFieldListener extends KeyAdapter
{
	private final LocationPanel panel;

	public void keyReleased(KeyEvent e)
	{
		panel.storeValue(13);
	}


	LocationPanelDistanceFieldListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
