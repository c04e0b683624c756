/*
 * Every item event, selection or deselection alike, calls viewAsChanged on the panel, always
 * passing false.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelViewAsListener implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		panel.viewAsChanged(false);
	}

	BasePanelViewAsListener(BasePanel panel) {
		this.panel = panel;
	}
}
