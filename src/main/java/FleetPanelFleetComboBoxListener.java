/*
 * Every item event, deselection and selection alike, runs the FleetPanel's fleetChanged, so one
 * change may call it twice.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class FleetPanelFleetComboBoxListener implements ItemListener
{
	public void itemStateChanged (ItemEvent e) { panel.fleetChanged();}
	
	private final FleetPanel panel;
	FleetPanelFleetComboBoxListener (FleetPanel panel)
	{
		this.panel = panel;
	}
}
