/*
 * Any item event, selected or deselected, reports pollutant group 't' to the panel through
 * pollutantGroupSelected.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelToxicsListener implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		panel.pollutantGroupSelected('t');
	}

	BasePanelToxicsListener(BasePanel panel) {
		this.panel = panel;
	}
}
