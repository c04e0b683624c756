import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Any item change calls the panel's vehicleGroupChanged; the event is ignored.
 */
final class LocationPanel$28 implements ItemListener
{
	private final LocationPanel panel;

	public void itemStateChanged(ItemEvent e)
	{
		panel.vehicleGroupChanged();
	}


	LocationPanel$28(LocationPanel panel)
	{
		this.panel = panel;
	}
}
