import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change calls the panel's speedUnitsChanged; the event is ignored.
 */
final class LocationPanel$29 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.speedUnitsChanged();
	}


	LocationPanel$29(LocationPanel panel)
	{
		this.panel = panel;
	}
}
