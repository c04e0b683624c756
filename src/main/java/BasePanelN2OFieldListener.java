/*
 * Each key release passes 15 and this listener's fixed row to storeRowValue, storing after every
 * keystroke.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class BasePanelN2OFieldListener extends KeyAdapter {
	private final BasePanel panel;
	private final int row;

	public void keyReleased(KeyEvent e) {
		panel.storeRowValue(15, row);
	}

	BasePanelN2OFieldListener(int row, BasePanel panel) {
		this.row = row;
		this.panel = panel;
	}
}
