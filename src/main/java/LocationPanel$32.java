import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The event is never read, so a null event still triggers the update.
 */
final class LocationPanel$32 extends MouseAdapter
{
	private final LocationPanel panel;

	public void mouseClicked(MouseEvent e)
	{
		panel.distanceTimeMultiStateChanged();
	}


	LocationPanel$32(LocationPanel panel)
	{
		this.panel = panel;
	}
}
