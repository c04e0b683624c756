import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Routes every item event, selected or deselected, to fleetChanged.
 */
final class FleetPanelClosure8 implements ItemListener
{
	public void itemStateChanged (ItemEvent e) { panel.fleetChanged();}
	
	private final FleetPanel panel;
	FleetPanelClosure8 (FleetPanel panel)
	{
		this.panel = panel;
	}
}
