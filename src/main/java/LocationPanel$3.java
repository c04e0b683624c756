import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change stores value 5 through the owning panel.
 */
final class LocationPanel$3 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.storeValue(5);
	}


	LocationPanel$3(LocationPanel panel)
	{
		this.panel = panel;
	}
}
