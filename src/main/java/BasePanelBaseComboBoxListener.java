/*
 * Any item event, selection or deselection, makes the BasePanel run baseChanged, so one change may
 * call it twice.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelBaseComboBoxListener implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		panel.baseChanged();
	}

	BasePanelBaseComboBoxListener(BasePanel panel) {
		this.panel = panel;
	}
}
