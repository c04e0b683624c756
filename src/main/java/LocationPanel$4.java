import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change stores value 6 through the owning panel.
 */
final class LocationPanel$4 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.storeValue(6);
	}


	LocationPanel$4(LocationPanel panel)
	{
		this.panel = panel;
	}
}
