/*
 * Every item event, selection or deselection, runs the FleetPanel's hourChanged, so one change may
 * call it twice.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class FleetPanelHourListener implements ItemListener
{
	public void itemStateChanged (ItemEvent e) { panel.hourChanged();}
	
	private final FleetPanel panel;
	FleetPanelHourListener (FleetPanel panel)
	{
		this.panel = panel;
	}
}
