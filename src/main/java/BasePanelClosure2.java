import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelClosure2 implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		// Any state change, selection or deselection, requests pollutant group 't' from the panel.
		panel.pollutantGroupSelected('t');
	}

	BasePanelClosure2(BasePanel panel) {
		this.panel = panel;
	}
}
