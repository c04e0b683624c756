import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change stores value 3 through the owning panel.
 */
final class LocationPanel$1 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.storeValue(3);
	}


	LocationPanel$1(LocationPanel panel)
	{
		this.panel = panel;
	}
}
