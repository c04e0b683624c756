import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change stores value 4 through the owning panel.
 */
final class LocationPanel$2 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.storeValue(4);
	}


	LocationPanel$2(LocationPanel panel)
	{
		this.panel = panel;
	}
}
