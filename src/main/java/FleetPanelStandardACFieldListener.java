/*
 * Each key release calls storeRowStandardAC for the row fixed at construction, so the field is
 * stored after every keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class FleetPanelStandardACFieldListener extends KeyAdapter
{
	public void keyReleased (KeyEvent e) {panel.storeRowStandardAC(row);}
	
	private final int row;
	private final FleetPanel panel;
	FleetPanelStandardACFieldListener (int row, FleetPanel panel)
	{
		this.row = row;
		this.panel = panel;
	}
}
