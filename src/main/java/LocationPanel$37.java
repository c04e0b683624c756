import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change stores value 1 through the owning panel.
 */
final class LocationPanel$37 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.storeValue(1);
	}


	LocationPanel$37(LocationPanel panel)
	{
		this.panel = panel;
	}
}
