/*
 * Every item event on the units control makes the panel rerun writeRows; selection and deselection
 * each trigger it.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelUnitsListener implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		panel.writeRows();
	}

	BasePanelUnitsListener(BasePanel panel) {
		this.panel = panel;
	}
}
