/*
 * Each key release calls storeValue(18) on the LocationPanel, so the field is stored after every
 * keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class LocationPanelRoadGradeFieldListener extends KeyAdapter
{
	private final LocationPanel panel;

	public void keyReleased(KeyEvent e)
	{
		panel.storeValue(18);
	}


	LocationPanelRoadGradeFieldListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
