/*
 * Each key release calls storeRowStandard for the row fixed at construction, so the field is
 * stored after every keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class FleetPanelStandardFieldListener extends KeyAdapter
{
	public void keyReleased (KeyEvent e) {panel.storeRowStandard(row);}
	
	private final int row;
	private final FleetPanel panel;
	FleetPanelStandardFieldListener (int row, FleetPanel panel)
	{
		this.row = row;
		this.panel = panel;
	}
}
