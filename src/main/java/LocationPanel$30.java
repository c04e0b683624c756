import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change calls the panel's linkChanged; the event is ignored.
 */
final class LocationPanel$30 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.linkChanged();
	}


	LocationPanel$30(LocationPanel panel)
	{
		this.panel = panel;
	}
}
