/*
 * Each mouse click calls distanceTimeMultiStateChanged on the LocationPanel; the adapter's other
 * mouse methods stay empty and do nothing.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LocationPanelDistanceTimeToggleListener extends MouseAdapter
{
	private final LocationPanel panel;

	public void mouseClicked(MouseEvent e)
	{
		panel.distanceTimeMultiStateChanged();
	}


	LocationPanelDistanceTimeToggleListener(LocationPanel panel)
	{
		this.panel = panel;
	}
}
