/*
 * Each key release passes 2 and this listener's fixed row to storeRowValue, storing after every
 * keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class BasePanelCOFieldListener extends KeyAdapter {
	private final BasePanel panel;
	private final int row;

	public void keyReleased(KeyEvent e) {
		panel.storeRowValue(2, row);
	}

	BasePanelCOFieldListener(int row, BasePanel panel) {
		this.row = row;
		this.panel = panel;
	}
}
