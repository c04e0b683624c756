/*
 * Every item event on the lock control calls lockRow for the row fixed at construction, on both
 * check and uncheck.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class FleetPanelLockListener implements ItemListener
{
	public void itemStateChanged (ItemEvent e) { panel.lockRow(row);}
	
	private final int row;
	private final FleetPanel panel;
	FleetPanelLockListener (int row, FleetPanel panel)
	{
		this.row = row;
		this.panel = panel;
	}
}
